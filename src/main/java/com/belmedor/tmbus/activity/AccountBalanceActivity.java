/*
 * Fetches the wallet amounts on each resume through HttpUtils with only the base parameters. It
 * shows the balance and the discount converted from hundredths, and keeps the parsed model so the
 * recharge and refund buttons can pass its figures on as extras. A failure that carries a message
 * shows it as a toast. Other errors, cancels and finishes do nothing, and the last shown values
 * stay on screen.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityAccountBalanceBinding;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

/**
 * 账户余额: the wallet balance and discount, with recharge and refund (withdrawal).
 */
@Route(path = "/main/AccountBalanceActivity")
public class AccountBalanceActivity extends BaseViewBindingActivity<ActivityAccountBalanceBinding> {
    /**
     * Null until a fetch succeeds. Until then recharge opens without extras and refund does
     * nothing.
     */
    AccountAmountModel accountAmount;

    /**
     * 获取账户余额
     */
    private void getMoney() {
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson yields null for an empty result. That clears accountAmount, so refund stops
                // working, while the text last shown stays.
                accountAmount = new Gson().fromJson(result, AccountAmountModel.class);
                if (accountAmount != null) {
                    // Amounts arrive in hundredths: 1234 is shown as 12.34.
                    mViewBind.tvAccountBalance.setText(StringUtils.formatDouble(accountAmount.getBalance() / 100.0, "0.00"));
                    // A discount of 250 shows as "优惠金额：2.50元".
                    mViewBind.tvDiscountMoney.setText("优惠金额：" + StringUtils.formatDouble(accountAmount.getDiscountAmount() / 100.0, "0.00") + "元");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // Errors with an empty or null message stay silent.
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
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
            // The recharge screen opens even before the first fetch returns, and then receives
            // neither the balance nor the restrict extra.
            case R.id.recharge_btn: {
                Intent intent = new Intent(this, RechargeActivity.class);
                if (accountAmount != null) {
                    intent.putExtra("balance", accountAmount.getBalance());
                    intent.putExtra("restrict", accountAmount.getRestrict());
                }
                startActivity(intent);
                break;
            }
            case R.id.refund_btn: {
                // Refunding needs the returnable amount and the discount flag, so nothing opens
                // until they have been loaded.
                if (accountAmount == null) {
                    return;
                }
                Intent intent = new Intent(this, AccountBalanceRefundActivity.class);
                intent.putExtra("enableDis", accountAmount.isEnableDis());
                intent.putExtra("balance", accountAmount.getBalance());
                intent.putExtra("returnableamount", accountAmount.getReturnableAmount());
                startActivity(intent);
                break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.mainTitleLayout.titleView.setText("账户余额");
        mViewBind.rechargeBtn.setOnClickListener(this);
        mViewBind.refundBtn.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetched on every resume, so the balance is current after a recharge or a refund.
        getMoney();
    }
}
