/*
 * request hands the permissions to PermissionUtil together with a success callback, then registers
 * a failure callback there. The FullCallback hears the outcome. A grant reports every asked
 * permission as granted. A permanent denial reports the denied ones as denied forever, with an
 * empty second list. On a plain denial, if a rationale should be shown and a listener is set, that
 * listener decides whether to ask again with the same RequestBean or to report the denial.
 */
package com.belmedor.base.widget.ScanView;

import android.content.Context;

import com.belmedor.base.permission.FailedCallBack;
import com.belmedor.base.permission.PermissionUtil;
import com.belmedor.base.permission.RequestBean;
import com.belmedor.base.permission.SuccessCallback;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * A permission request built in steps: permission(..), then rationale(..) and callback(..), then
 * request(). It runs through PermissionUtil; a rationale listener decides whether a denied
 * request is asked again.
 */
public class PermissionUtils {

    public interface OnRationaleListener {
        void rationale(ShouldRequest shouldRequest);

        interface ShouldRequest {
            void again(boolean again);
        }
    }

    public interface FullCallback {
        void onGranted(List<String> permissionsGranted);

        void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied);
    }

    private final Context context;
    private final String[] permissions;
    private OnRationaleListener rationaleListener;
    private FullCallback callback;

    private PermissionUtils(Context context, String... permissions) {
        this.context = context;
        this.permissions = permissions;
    }

    public static PermissionUtils permission(Context context, String... permissions) {
        return new PermissionUtils(context, permissions);
    }

    public PermissionUtils rationale(OnRationaleListener listener) {
        this.rationaleListener = listener;
        return this;
    }

    public PermissionUtils callback(FullCallback callback) {
        this.callback = callback;
        return this;
    }

    public void request() {
        PermissionUtil.requestPermissions(context, permissions, new SuccessCallback() {
            @Override
            public void onGranted() {
                // When callback(..) was never called, callback is null and the results are
                // dropped.
                if (callback != null) {
                    callback.onGranted(Arrays.asList(permissions));
                }
            }
        });
        PermissionUtil.setFailedCallBack(new FailedCallBack() {
            @Override
            public void onPermanentlyDenied(String[] denied) {
                if (callback != null) {
                    callback.onDenied(Arrays.asList(denied), new ArrayList<String>());
                }
            }

            @Override
            public void onDenied(final RequestBean requestBean, final String[] denied, boolean showRationale) {
                if (showRationale && rationaleListener != null) {
                    rationaleListener.rationale(new OnRationaleListener.ShouldRequest() {
                        @Override
                        public void again(boolean again) {
                            if (again) {
                                PermissionUtil.requestAgain(context, requestBean);
                            } else if (callback != null) {
                                // Declining to ask again reports the denied permissions as plain
                                // denials, the same as when no rationale is shown.
                                callback.onDenied(new ArrayList<String>(), Arrays.asList(denied));
                            }
                        }
                    });
                } else if (callback != null) {
                    // Reached when no rationale is needed or no listener is set. The denied
                    // permissions go in the second list, and the denied-forever list stays empty.
                    callback.onDenied(new ArrayList<String>(), Arrays.asList(denied));
                }
            }
        });
    }
}
