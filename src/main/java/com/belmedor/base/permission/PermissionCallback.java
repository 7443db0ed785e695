/*
 * The three outcomes of a permission request: granted, denied (with a flag for showing a
 * rationale) and permanently denied.
 */
package com.belmedor.base.permission;

/**
 * 权限回调接口
 */
public interface PermissionCallback {
    void onPermanentlyDenied(String[] permission);

    void onDenied(RequestBean requestBean, String[] permissions, boolean showRationale);

    void onGranted();
}
