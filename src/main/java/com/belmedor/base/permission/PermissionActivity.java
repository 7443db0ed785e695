/*
 * Runs the permission request at the head of PermissionUtil.requestQueue and reports the outcome
 * through that request's callback. On create it finds which requested permissions are missing; if
 * none are, or the API level is below 23, it reports success at once. Otherwise it either reports
 * the rationale-worthy permissions as denied with showRationale true, or, when there are none or
 * the request is handled, asks the system for all missing ones with code 100. Each notify method
 * calls the callback, then PermissionUtil.finishRequest, then finish().
 */
package com.belmedor.base.permission;

import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;

/**
 * 用于权限判断的一次性Activity
 * 正确的申请流程：
 * Step 1 : 请求权限，检查权限是否已经被赋予；
 * Step 2 : If 权限没有被赋予, 检查是否应该提供该权限的向用户说明的UI;
 * Step 3 : If 需要提供权限申请理由，则向用户展示和申请该权限相关的文字解释; Otherwise 进行权限申请;
 * <p>
 * 关于动态权限申请，该Activity本身判断权限并根据情况作出相应处理；针对权限被拒绝后的说明UI显示和流程处理，由RequestBean 携带的回调接口提供；如果被拒绝后无需显示，可传null
 */
public class PermissionActivity extends AppCompatActivity {
    //该类名
    private static String TAG = "----" + PermissionActivity.class.getSimpleName();
    //回调接口
    private PermissionCallback callback;
    //本次权限请求的实例
    private RequestBean requestBean;

    //得到需要显示申请理由的权限列表
    private ArrayList getRationalePermissions(ArrayList permissions) {
        // Keeps, in input order, the denied permissions for which the system says a rationale
        // should be shown; these are usually ones the user refused before without choosing "don't
        // ask again".
        ArrayList array = new ArrayList();
        for (int i = 0; i < permissions.size(); i++) {
            if (shouldShowRequestPermissionRationale((String) permissions.get(i))) {
                array.add(permissions.get(i));
            }
        }
        return array;
    }

    //得到不需要显示申请理由的权限列表
    private ArrayList getNonRationalePermissions(ArrayList permissions) {
        // The complement of the rationale list. Right after a refusal, these are the permissions
        // the system will no longer prompt for, and the caller treats them as permanently denied.
        ArrayList array = new ArrayList();
        for (int i = 0; i < permissions.size(); i++) {
            if (!shouldShowRequestPermissionRationale((String) permissions.get(i))) {
                array.add(permissions.get(i));
            }
        }
        return array;
    }

    //通知所有的权限均已赋予
    private void notifyAllGranted() {
        PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onGranted();
        }
        // Runs after the callback and before the activity closes; the same order holds in all
        // three notify methods.
        PermissionUtil.finishRequest(getApplicationContext());
        finish();//结束自己
    }

    //通知被永久拒绝的权限
    private void notifyPermanentlyDenied(String[] permission) {
        PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onPermanentlyDenied(permission);
        }
        PermissionUtil.finishRequest(getApplicationContext());
        finish();
    }

    //通知被拒绝的权限
    private void notifyDenied(String[] permission, boolean before) {
        PermissionCallback cb = this.callback;
        if (cb != null) {
            cb.onDenied(requestBean, permission, before);
        }
        PermissionUtil.finishRequest(getApplicationContext());
        finish();
    }

    //遍历检查权限是否均已赋予
    public ArrayList getDeniedPermissions(String[] permissions) {
        ArrayList array = new ArrayList();
        for (int i = 0; i < permissions.length; i++) {
            // Any result other than PERMISSION_GRANTED counts as denied. An empty input array
            // yields an empty list, which callers read as "all granted".
            if (checkCallingOrSelfPermission(permissions[i]) != PackageManager.PERMISSION_GRANTED) {
                array.add(permissions[i]);
            }
        }
        return array;
    }

    //将ArrayList转换成字符串数组
    public String[] toStringArray(ArrayList arrayList) {
        // Each element is cast to String. An empty list gives an empty array.
        String[] permissions = new String[arrayList.size()];
        for (int i = 0; i < arrayList.size(); i++) {
            permissions[i] = (String) arrayList.get(i);
        }
        return permissions;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //取队列头部的请求
        this.requestBean = PermissionUtil.requestQueue.head;
        // With no pending request, or no callback below, the activity closes without notifying
        // anyone or calling finishRequest.
        if (requestBean == null) {
            finish();
            return;
        }
        this.callback = requestBean.getCallback();

        if (callback == null) {
            finish();
            return;
        }
        //如果API < 23 没有必要定制该页面，系统级别会赋予的
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //获取被拒绝的权限列表
            ArrayList deniedList = getDeniedPermissions(requestBean.permissions);
            //如果本次申请的权限均已被赋予，通知被赋予消息，然后return
            if (deniedList.size() == 0) {
                // For example, if CAMERA and LOCATION are both already granted, no system dialog
                // is shown and onGranted fires at once.
                notifyAllGranted();
                return;
            }
            //如果未被赋予
            //获取被拒绝过的权限列表
            ArrayList rationaleList = getRationalePermissions(deniedList);
            //如果此前没有被拒绝过的权限，则直接申请所有未被赋予的权限
            //或者此前被拒绝过但是请求中标识了忽略解释的RequestBean，则直接申请所有未被赋予的权限
            if (rationaleList.size() == 0 || requestBean.isHandled()) {
                // Only the missing permissions are requested: of CAMERA (granted) and LOCATION
                // (missing), only LOCATION reaches the dialog. In the else branch nothing is
                // requested; the rationale list alone is reported as denied with showRationale
                // true, unless setHandled(true) was called on the request.
                requestPermissions(this.toStringArray(deniedList), 100);
            } else {
                //此前有被拒绝过的权限，且当前请求不忽略解释，向用户解释情况
                notifyDenied(this.toStringArray(rationaleList), true);
            }
        } else {
            // Below API 23 permissions are granted at install time, so success is reported without
            // checking.
            notifyAllGranted();
        }
    }

    //在申请完权限后被回调，requestCode = 100 ,permissions = 申请的权限们, grantResults 申请结果
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == 100) {
            // The grants are re-checked instead of reading grantResults. An empty permissions
            // array, which the system passes when the request is interrupted, falls back to the
            // originally requested list.
            ArrayList deniedList = getDeniedPermissions(permissions.length == 0 ? requestBean.permissions : permissions);
            //如果已被全部赋予
            if (deniedList.size() == 0) {
                notifyAllGranted();
                return;
            }
            //获取被永久拒绝（不再询问）的权限列表
            ArrayList nonRationaleList = getNonRationalePermissions(deniedList);
            //如果没有被永久拒绝的权限，通知本次被拒绝的权限
            if (nonRationaleList.size() == 0) {
                // If every missing permission can still be asked for, all of them go to onDenied
                // with showRationale false. Otherwise only the non-rationale ones are reported:
                // with CAMERA and LOCATION denied and only LOCATION showing no rationale, the
                // callback gets onPermanentlyDenied([LOCATION]) and CAMERA is not mentioned.
                notifyDenied(this.toStringArray(deniedList), false);
            } else {
                //存在被永久拒绝的权限
                notifyPermanentlyDenied(this.toStringArray(nonRationaleList));
            }
        } else {
            // Other request codes close the activity without calling the callback or
            // PermissionUtil.finishRequest.
            finish();
        }
    }

}
