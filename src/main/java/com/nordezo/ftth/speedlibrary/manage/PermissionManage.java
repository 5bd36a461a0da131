/*
 * Requests a fixed set of four Android permissions in one batch. requestMultPermission checks each
 * one through checkSelfPermission and passes only those not yet granted to a single request tagged
 * REQUEST_CODE_MULT. The instance comes from getIntance, which also gives the shared static
 * pending list a fresh empty value, so getIntance must run before requestMultPermission, because
 * until then the list is null.
 */
package com.nordezo.ftth.speedlibrary.manage;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.velmefen.library.JtActivityCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionManage {

    /**
     * Passed as the request code, so the result of this batch comes back tagged 101.
     */
    public static final int REQUEST_CODE_MULT = 101; //请求状态码

    private static PermissionManage permissionManage;

    /**
     * Replaces mPermissionList with a new empty list on every call, even when the instance already
     * exists, so any earlier pending entries are dropped.
     */
    public static PermissionManage getIntance () {
        mPermissionList = new ArrayList<>();

        if (permissionManage == null) {
            permissionManage = new PermissionManage();
        }
        return permissionManage;
    }


    private static final String[] permissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.READ_PHONE_STATE,Manifest.permission.CAMERA };

    private static List<String> mPermissionList ;



    /**
     * 批量授权
     */
    public void requestMultPermission(Activity mActivity) {
        for (int i = 0; i < permissions.length; i++) {
            if (PermissionManage.checkSelfPermission(mActivity, permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                mPermissionList.add(permissions[i]);
            }
        }
        if (!mPermissionList.isEmpty()) {//未授予的权限为空，表示都授予了
            JtActivityCompat.requestPermissions(mActivity, mPermissionList.toArray(new String[mPermissionList.size()]), REQUEST_CODE_MULT);
        }

    }
    /**
     * Asks the Context whether this process, by its own pid and uid, holds the permission, and
     * returns PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED; a null permission name
     * throws instead.
     */
    public static int checkSelfPermission(Context mActivity,String permission) {
        if (permission == null) {
            throw new IllegalArgumentException("permission is null");
        }

        return mActivity.checkPermission(permission, android.os.Process.myPid(), android.os.Process.myUid());
    }
}
