/*
 * Shows the cached user's point balance and a server-fetched list of point records. onCreate binds
 * the views, fills the balance from the user cache, attaches the adapter, and then starts
 * loadIntegralRecords. That request's result goes straight into the adapter.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.adapter.IntegralListAdapter;
import com.belmedor.charge.model.IntegralBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityIntegralCommercialCastleBinding;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 积分商城
 */
public class IntegralCommercialCastleActivity extends BaseViewBindingActivity<ActivityIntegralCommercialCastleBinding> {
    TextView titleText;
    TextView integralText;
    ListView integralList;
    IntegralListAdapter integralAdapter;

    /**
     * Taken from the app cache when the page is created, and never refreshed while the page is
     * open.
     */
    UserModel user;

    private void __bindViews() {
        titleText = mViewBind.mainTitleLayout.titleView;
        integralText = findViewById(R.id.tv_integral);
        integralList = findViewById(R.id.integral_listview);
    }

    private void loadIntegralRecords() {
        // The progress bar shown here is closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerChargeNewURL.getIntegralRecords(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The body is parsed without an emptiness check, and whatever Gson returns is
                // handed directly to the adapter.
                List<IntegralBean> records = new Gson().fromJson(s, new TypeToken<ArrayList<IntegralBean>>() {
                }.getType());
                integralAdapter.setList(records);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Errors only raise a toast with the server's message. The list keeps whatever it
                // showed before.
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleText.setText("积分记录");
        user = AppCacheUtil.getCachedUser();
        // The balance comes from the cached user, not from the records request. String.valueOf
        // turns the value into text, because passing an int to setText would look it up as a
        // string resource id.
        integralText.setText(String.valueOf(user.getIntegral()));
        integralAdapter = new IntegralListAdapter(this);
        integralList.setAdapter(integralAdapter);
        loadIntegralRecords();
    }
}
