/*
 * Shows the wallet: balance and deposit amounts fetched from the server each time the screen
 * resumes, plus links to balance details, the deposit list and a transaction record. onCreate
 * binds the views and clicks, caches the logged-in user and sets up the title-bar button. onResume
 * then calls getMoney, whose callback stores the parsed AccountAmountModel in accountAmount. The
 * deposit click reads that stored model, and the title-bar button's target depends on the build's
 * package name.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.boardingcode.activity.ChangShaBankPayActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.MyCouponEnableAdapter;
import com.belmedor.tmbus.databinding.ActivityWalletBinding;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.Serializable;

import org.xutils.common.Callback;

/**
 * 我的钱包
 */
public class MyWalletActivity extends BaseViewBindingActivity<ActivityWalletBinding> {

    TextView titleView;
    TextView balanceView;
    TextView marginView;
    LinearLayout marginLayout;
    View marginDividerView;
    TextView rightBtn;

    /**
     * Last successfully parsed amount response. It is null until the first load succeeds and is
     * replaced by each later one.
     */
    AccountAmountModel accountAmount;
    /**
     * User cached at creation; its id is passed to the bank pay screen.
     */
    UserModel user;

    private MyCouponEnableAdapter couponAdapter = null;

    private void __bindClicks() {
        findViewById(R.id.right_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // One build, matched by package name, opens the bank pay screen with the user id
                // and a fixed type code. Every other build opens the transaction record instead.
                if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
                    Intent intent = new Intent(MyWalletActivity.this, ChangShaBankPayActivity.class);
                    intent.putExtra("userId", user.getId());
                    intent.putExtra("csBankType", "03");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(MyWalletActivity.this, TransactionRecordActivity.class);
                    startActivity(intent);
                }
            }
        });
        findViewById(R.id.tv_my_balance).setOnClickListener(this);
        findViewById(R.id.tv_my_margin).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        balanceView = (TextView) findViewById(R.id.tv_my_balance);
        marginView = (TextView) findViewById(R.id.tv_my_margin);
        marginLayout = (LinearLayout) findViewById(R.id.margin_layout);
        marginDividerView = findViewById(R.id.view_margin);
        rightBtn = (TextView) findViewById(R.id.right_btn);
    }

    /**
     * Shows a loading indicator, which onFinished closes once the request ends, whatever the
     * outcome.
     */
    private void getMoney() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(
                ServerBaseURL.createBaseParams(),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }


                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onSuccess(String result) {
                        // Both amounts are divided by 100 and formatted with two decimals, so a
                        // balance of 1234 shows as ¥12.34 and 5 shows as ¥0.05.
                        accountAmount = new Gson().fromJson(result, AccountAmountModel.class);
                        if (accountAmount != null) {
                            balanceView.setText("¥" + StringUtils.formatNumber(accountAmount.getBalance() / 100.0, "0.00"));
                            marginView.setText("¥" + StringUtils.formatNumber(accountAmount.getDeposit() / 100.0, "0.00"));
                            // The deposit row and its divider appear only when the response lists
                            // at least one service. A null list and an empty list both hide them.
                            if(accountAmount.getServices()!=null&&accountAmount.getServices().size()>0){
                                marginLayout.setVisibility(View.VISIBLE);
                                marginDividerView.setVisibility(View.VISIBLE);
                            }else{
                                marginLayout.setVisibility(View.GONE);
                                marginDividerView.setVisibility(View.GONE);
                            }
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel ex) {
                        // A server error message is shown only when it is non-empty.
                        if (!TextUtils.isEmpty(ex.getMessage())) {
                            ToastUtils.showCSToast("" + ex.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }
                });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_my_balance:
                startActivity(new Intent(MyWalletActivity.this, AccountBalanceActivity.class));
                break;
            case R.id.tv_my_margin:
                // Until a load succeeds there is no service list to open.
                if (accountAmount == null) break;
                Intent intent=new Intent(this, MyMarginActivity.class);
                // Passes the service list as a Serializable extra. The cast requires the list
                // returned by getServices to be serializable.
                intent.putExtra("list", (Serializable) accountAmount.getServices());
                startActivity(intent);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        getMoney();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("我的钱包");
        user = AppCacheUtil.getCachedUser();
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setText("交易记录");
        rightBtn.setTextColor(getResources().getColor(R.color.color_333333));
        rightBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
        couponAdapter = new MyCouponEnableAdapter(this);
    }
}
