/*
 * Requests, in one batch, whichever of a fixed list of four Android runtime permissions the
 * process does not hold yet. getIntance returns a lazily created shared instance and resets the
 * static pending list on each call, so it must be called before requestMultPermission. That method
 * fills the list through checkSelfPermission and hands it to JtActivityCompat.requestPermissions
 * with request code REQUEST_CODE_MULT.
 */
package com.nordezo.ftth.library.manage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.velmefen.library.JtActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManage {
    public static final int REQUEST_CODE_MULT = 101;
    private static final String[] permissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE, Manifest.permission.CAMERA
    };
    private static List<String> mPermissionList;
    private static PermissionManage permissionManage = null;

    public static PermissionManage getIntance() {
        // Replaced on every call so that earlier requests leave no entries behind; calling
        // requestMultPermission twice without this reset would add duplicate names.
        mPermissionList = new ArrayList<>();
        if (permissionManage == null) {
            permissionManage = new PermissionManage();
        }
        return permissionManage;
    }

    public void requestMultPermission(Activity mActivity) {
        for (int i = 0; i < permissions.length; i++) {
            if (checkSelfPermission(mActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (!mPermissionList.isEmpty()) {//未授予的权限不为空，去申请
            JtActivityCompat.requestPermissions(mActivity, mPermissionList.toArray(new String[mPermissionList.size()]), REQUEST_CODE_MULT);
        }
    }

    public static int checkSelfPermission(Context context, String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }

        // Checks against this process's pid and uid and returns PackageManager.PERMISSION_GRANTED
        // or PERMISSION_DENIED.
        return context.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }


}
