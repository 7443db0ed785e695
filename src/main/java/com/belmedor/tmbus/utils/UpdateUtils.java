package com.belmedor.tmbus.utils;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.google.gson.Gson;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.model.AppVersionBean;
import com.belmedor.tmbus.dialog.AppCodeUpActicityDialog;

import org.xutils.common.Callback;

/**
 * Checks for a newer version as soon as it is made. The server answers with the version to update
 * to, or with nothing when this one is the latest; a newer version opens the update dialog.
 */
public class UpdateUtils {
    /** Tells the user when there is nothing to update (a check the user asked for). */
    boolean showLatest;
    Activity activity;
    String versionName;

    public UpdateUtils(boolean showLatest, Activity activity, String versionName) {
        this.showLatest = showLatest;
        this.activity = activity;
        this.versionName = versionName;
        checkVersion();
    }

    private void checkVersion() {
        int versionCode;
        try {
            versionCode = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return;
        }
        HttpUtils.getInstance().get(ServerAppURL.getVersionCheck(versionCode), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AppVersionBean version = StringUtils.isEmpty(result) ? null : new Gson().fromJson(result, AppVersionBean.class);
                if (version != null && !StringUtils.isEmpty(version.getDownloadUrl())) {
                    Intent intent = new Intent(activity, AppCodeUpActicityDialog.class);
                    intent.putExtra("version", version);
                    activity.startActivity(intent);
                } else if (showLatest) {
                    ToastUtils.showCSToast("当前已是最新版本" + versionName);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
            }
        });
    }
}
