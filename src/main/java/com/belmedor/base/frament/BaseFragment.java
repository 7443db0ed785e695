/*
 * Base fragment that gives subclasses a shared loading dialog, helpers to start activities, and
 * padding that keeps a title bar below the status bar. onViewCreated forwards to the abstract
 * initView, so subclasses build their UI there once onCreateView has produced the view. The
 * loading dialog is created lazily, reused while it exists, and dropped once closed.
 * CutScreenRefresh and yiPayResult are empty hooks for subclasses to override.
 */
package com.belmedor.base.frament;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.gyf.immersionbar.ImmersionBar;
import com.belmedor.base.R;
import com.belmedor.base.dialog.LoadingDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.tmkj.library_application.BaseApplication;

import org.xutils.common.Callback;

public abstract class BaseFragment extends Fragment implements View.OnClickListener {
    /**
     * Created lazily by showLoadingProgressBar and cleared by closeLoadingProgressBar.
     */
    LoadingDialog loadingDialog;
    protected LinearLayout title_main_layout;
    private InputMethodManager imm;
    protected ImmersionBar mImmersionBar;
    public UserModel userModel;
    /**
     * Fetched during field initialisation from the application instance, so it is ready before any
     * lifecycle callback runs.
     */
    public CacheUtils mCache = CacheUtils.get(BaseApplication.getInstance());

    protected abstract void initView(@Nullable View view, @Nullable Bundle savedInstanceState);

    /**
     * 关闭进度提示框
     */
    public void closeLoadingProgressBar() {
        // Only a dialog that is showing gets dismissed and released. A dialog that exists but is
        // hidden is kept, so the next show reuses it with its old text.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    public boolean isWeixinAvilible(Context context) {//判断是否安装微信
        return ViewUtil.isWeChatInstalled(context);
    }

    @Override
    public void onClick(View v) {

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Returns the Fragment default; subclasses that supply their own view override this, as
        // BaseViewBindingFragment does.
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after super, so subclasses receive the created view.
        initView(view,savedInstanceState);
    }

    public void yiPayResult(int aRequestCode, int aResultCode, @Nullable Intent aData) {

    }

    /*
     * 保存banner点击数量
     * */
    public void saveBannnerOnClick(String id, String Title) {
        // Fire-and-forget PUT: every callback is empty, so success and failure are both ignored.
        HttpUtils.getInstance().put(ServerBaseURL.createFormattedParams(id, Title), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void setHeight(View title_main_layout) {
        // Top padding equal to the status bar height keeps the title below the status bar; a null
        // view is skipped.
        int statusHeight = ImmersionBar.getStatusBarHeight(getActivity());
        if (title_main_layout != null) {
            title_main_layout.setPadding(0, statusHeight, 0, 0);
        }
    }

    public void showLoadingProgressBar(String loadingText) {
        // A new dialog is built only when none exists. Otherwise loadingText is not applied and
        // the existing dialog is shown again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), loadingText, R.style.loading_dialog, true);
            loadingDialog.setTextColorName("#ffffff");
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor("#ffffff");
            // 8 dp converted to pixels for the rounded corners.
            int cornerRadius = DisplayUtils.dp2px(getActivity(), 8);
            String colorStroke = "#2E3135";
            // The eight-digit form is ARGB, so the fill carries its own alpha and is translucent.
            String colorSolid = "#A0666666";
            int strokeColor = Color.parseColor(colorStroke);
            int fillColor = Color.parseColor(colorSolid);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(fillColor);
            shape.setCornerRadius(cornerRadius);
            loadingDialog.setBackgroundDrawable(shape);
        }
        loadingDialog.show();
    }

    public void startActivity(Class<?> cls) {
        Intent intent = new Intent(getActivity(), cls);
        startActivity(intent);
    }

    public void startActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(getActivity(), cls);
        intent.putExtras(bundle);
        startActivity(intent);
    }

    /**
     * Same as the one-argument version except that isClik is passed to LoadingDialog, and only
     * when a new dialog is created.
     */
    public void showLoadingProgressBar(String loadingText, boolean isClik) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity(), loadingText, R.style.loading_dialog, isClik);
            loadingDialog.setTextColorName("#ffffff");
            loadingDialog.setIndicatorName("BallSpinFadeLoaderIndicator");
            loadingDialog.setIndicatorColor("#ffffff");
            int cornerRadius = DisplayUtils.dp2px(getActivity(), 8);
            String colorStroke = "#2E3135";
            String colorSolid = "#A0666666";
            int strokeColor = Color.parseColor(colorStroke);
            int fillColor = Color.parseColor(colorSolid);
            GradientDrawable shape = new GradientDrawable();
            shape.setColor(fillColor);
            shape.setCornerRadius(cornerRadius);
            loadingDialog.setBackgroundDrawable(shape);
        }
        loadingDialog.show();
    }

    /**
     * Empty by default; WebFrament overrides it to reload its page.
     */
    public void CutScreenRefresh() {
    }
}
