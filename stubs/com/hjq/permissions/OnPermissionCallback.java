// Stand-in for the XXPermissions library's result callback (com.hjq.permissions): called once a
// request is over with the permissions that are granted and whether all requested ones are.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean allGranted);
}
