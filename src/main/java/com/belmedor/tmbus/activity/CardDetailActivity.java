/*
 * Shows a card's account balance and links to three related screens. Each time the screen resumes,
 * getMoney requests the balance through HttpUtils, parses the JSON reply into an
 * AccountAmountModel and writes it into balanceView as an amount with two decimals. Taps on the
 * balance, recharge and order rows are routed through onClick to other activities. onCreate binds
 * the views before anything uses them.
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
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityCardDetailLayoutBinding;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class CardDetailActivity extends BaseViewBindingActivity<ActivityCardDetailLayoutBinding> {

    TextView titleView;
    TextView balanceView;
    LinearLayout rechargeLayout;
    LinearLayout orderLayout;
    TextView rightButton;

    AccountAmountModel accountAmount;
    UserModel user;

    /**
     * 绑定views
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        // The same id is used again in __bindClicks, so the balance text is also the tap target
        // that opens the balance screen.
        balanceView = (TextView) findViewById(R.id.tv_my_balance);
        rechargeLayout = (LinearLayout) findViewById(R.id.recharge_layout);
        orderLayout = (LinearLayout) findViewById(R.id.order_layout);
        rightButton = (TextView) findViewById(R.id.right_btn);
    }

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        findViewById(R.id.tv_my_balance).setOnClickListener(this);
        findViewById(R.id.recharge_layout).setOnClickListener(this);
        findViewById(R.id.order_layout).setOnClickListener(this);
    }

    /**
     * 获取账户余额
     */
    private void getMoney() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty reply body, which the next check guards against
                // so the text stays unchanged.
                accountAmount = new Gson().fromJson(result, AccountAmountModel.class);
                if (accountAmount != null) {
                    // The balance is divided by 100.0 before formatting, e.g. 1234 becomes 12.34
                    // and is shown as "¥12.34" with the "0.00" pattern.
                    balanceView.setText(String.format("¥%s", StringUtils.formatDouble(accountAmount.getBalance() / 100.0, "0.00")));
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the indicator opened at the start of getMoney; xUtils calls onFinished
                // after success, error or cancel alike.
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }


    @Override
    public void onClick(View v) {
        // The base class handling runs first; ids not matched below are left to it.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.tv_my_balance:
                startActivity(new Intent(this, AccountBalanceActivity.class));
                break;
            case R.id.recharge_layout:
                startActivity(new Intent(this, TransactionRecordActivity.class));
                break;
            case R.id.order_layout:
                startActivity(new Intent(this, MyOrderListActivity.class));
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before titleView and rightButton are used in the next lines, or
        // those fields are still null.
        __bindViews();
        __bindClicks();
        titleView.setText("卡片详情");
        user = AppCacheUtil.getCachedUser();
        rightButton.setVisibility(View.INVISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than onCreate refreshes the balance whenever the user comes
        // back from one of the linked screens.
        getMoney();
    }
}
