/*
 * Lets the user edit their nickname. The field is prefilled from the cached user, checked locally
 * for emptiness and a 10-character limit, and then posted to the server. Only a response body of
 * exactly "true" updates the cached UserModel and finishes the screen. Any other body toasts a
 * failure, and common errors show the server's message when it has one.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityChangeUsernameBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class ChangeUsernameActivity extends BaseViewBindingActivity<ActivityChangeUsernameBinding> {
    TextView titleView;
    EditText nameEdit;

    UserModel user;

    private void __bindClicks() {
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        nameEdit = (EditText) findViewById(R.id.ed_user_name);
    }

    /**
     * On a "true" body, the nickname is written into the same UserModel instance loaded in
     * onCreate, then saved with AppCacheUtil.saveUser so later reads of the cache see the new
     * name. onFinished hides the progress bar.
     */
    private void changeUsername(String name) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.updateNickname(name), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (result.equals("true")) {
                    user.setNickname(name);
                    AppCacheUtil.saveUser(user);
                    ToastUtils.showCSToast("修改成功");
                    AppManager.getInstance(ChangeUsernameActivity.this).finishActivity(ChangeUsernameActivity.class);
                }else {
                    ToastUtils.showCSToast("修改失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(""+errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.save_btn:
                String newName = nameEdit.getText().toString().trim();
                if (StringUtils.isEmpty(newName)) {
                    ToastUtils.showCSToast("请输入昵称");
                    return;
                }

                // The length is counted in Java chars after trimming, so surrounding spaces do not
                // count. A 10-character Chinese name passes and an 11-character one is rejected.
                if (newName.length() > 10) {
                    ToastUtils.showCSToast("昵称长度不能超过10个字符");
                    return;
                }
                changeUsername(newName);
                break;
        }
    }

    /**
     * user must be loaded here before any save, because changeUsername writes the new nickname
     * into it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        user = AppCacheUtil.getCachedUser();
        titleView.setText("修改昵称");
        nameEdit.setText(user.getNickname());
    }
}
