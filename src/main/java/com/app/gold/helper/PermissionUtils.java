/*
 * Checks a list of runtime permissions against the context and asks the system only for those not
 * yet granted.
 */
package com.app.gold.helper;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

public class PermissionUtils {


    /**
     * Returns true at once when nothing is missing, including for an empty array, without any
     * request. Otherwise it requests the missing ones and returns false. The user's answer arrives
     * later through the activity's permission-result callback. A permission repeated in the input
     * is requested once per occurrence.
     */
    public static boolean requestMissingPermissions(Activity activity, String[] permissions) {

        List<String> permissionList = new ArrayList();

        for (int i = 0; i < permissions.length; i++) {
            if (hasPermission(activity, permissions[i])) {
                continue;
            } else {
                permissionList.add(permissions[i]);
            }
        }

        if (permissionList.isEmpty()) {//未授权的权限为空，表示所有的权限都已授予
            return true;
        } else {//请求权限方法
            String[] array = permissionList.toArray(new String[permissionList.size()]);//将List转为数组
            // The callback receives this same request code, so a handler must match on it.
            ActivityCompat.requestPermissions(
                    activity,
                    array,
                    1001001);
            return false;//权限有缺失，需要等回调结果
        }
    }

    public static boolean hasPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) ==
                PackageManager.PERMISSION_GRANTED;
    }

}
