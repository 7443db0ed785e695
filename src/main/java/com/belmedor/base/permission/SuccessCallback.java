/*
 * A success-only PermissionCallback base: both denial methods are empty, leaving onGranted for
 * subclasses to implement.
 */
package com.belmedor.base.permission;

/**
 * 成功的权限回调
 */
public abstract class SuccessCallback implements PermissionCallback {

    @Override
    public void onPermanentlyDenied(String[] permissions) {

    }

    @Override
    public void onDenied(RequestBean requestBean, String[] permissions, boolean shouldShowRationale) {

    }
}
