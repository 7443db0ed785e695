/*
 * One queued permission request: the permission names, a failure callback and a success callback,
 * a handled flag and a link to the next request. getCallback lazily builds one PermissionCallback
 * that forwards both denial events to the failure callback and grants to the success callback.
 * Whichever of these is null is skipped.
 */
package com.belmedor.base.permission;

public class RequestBean {
    public RequestBean next;//下一个请求
    SuccessCallback successCallBack;//成功回调
    FailedCallBack failedCallBack;//失败回调
    String[] permissions;//请求的权限集合
    private boolean handled = false;//为true时不再向用户解释，直接申请权限
    private PermissionCallback callback;//权限回调接口

    public RequestBean(String[] permissions, FailedCallBack failedCallBack, SuccessCallback successCallBack) {
        this.permissions = permissions;
        this.failedCallBack = failedCallBack;
        this.successCallBack = successCallBack;
    }


    public PermissionCallback getCallback() {
        // Built once and then reused. The adapter reads failedCallBack and successCallBack when
        // each event fires, so callbacks assigned after this point are still used.
        if (callback == null) {
            callback = new PermissionCallback() {
                @Override
                public void onPermanentlyDenied(String[] permission) {
                    if (failedCallBack != null) {
                        failedCallBack.onPermanentlyDenied(permission);
                    }
                }

                @Override
                public void onDenied(RequestBean requestBean, String[] permissions, boolean guide) {
                    if (failedCallBack != null) {
                        failedCallBack.onDenied(requestBean, permissions, guide);
                    }
                }

                @Override
                public void onGranted() {
                    if (successCallBack != null) {
                        successCallBack.onGranted();
                    }
                }
            };
        }
        return this.callback;
    }


    public boolean isHandled() {
        return handled;
    }

    public void setHandled(boolean handled) {
        this.handled = handled;
    }
}
