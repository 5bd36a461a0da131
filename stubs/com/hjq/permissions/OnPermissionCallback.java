package com.hjq.permissions;

import java.util.List;

/**
 * Stand-in for XXPermissions' permission callback (the library is not served by a registry):
 * the outcome of XXPermissions.request.
 */
public interface OnPermissionCallback {

    /**
     * @param permissions the permissions granted
     * @param all         true when every permission asked for was granted
     */
    void onGranted(List<String> permissions, boolean all);

    /**
     * @param permissions the permissions denied
     * @param never       true when one of them was denied for good (only the settings page can grant it)
     */
    void onDenied(List<String> permissions, boolean never);
}
