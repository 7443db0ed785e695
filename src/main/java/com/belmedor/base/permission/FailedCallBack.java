/*
 * A failure-only PermissionCallback base: onGranted does nothing, so subclasses implement just the
 * two denial methods.
 */
package com.belmedor.base.permission;

public abstract class FailedCallBack implements PermissionCallback {

    @Override
    public void onGranted() {
    }
}
