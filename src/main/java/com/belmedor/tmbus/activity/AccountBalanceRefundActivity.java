/*
 * Shows the wallet balance passed in by the caller and lets the user request a cash-out of it. A
 * tap on the refund button sets the refunding flag, then checkUnpaidOrders asks the server for
 * unpaid orders. Only when the parsed reply exists and reports none does confirmRefund run; it
 * either asks for confirmation (when the discount extra is true) or goes straight to
 * requestRefund. requestRefund posts the cash-out request, and its onFinished clears the flag, so
 * the flag spans the chain of calls from tap to server reply.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityAccountBalanceRefundBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class AccountBalanceRefundActivity extends BaseViewBindingActivity<ActivityAccountBalanceRefundBinding> {

    /**
     * Amounts arrive from the intent in hundredths of the display unit and are divided by 100.0
     * for display; both default to 0 when the extra is absent.
     */
    long balance, returnableAmount;
    boolean discountEnabled;
    TextView amountView, balanceView, tipsView;
    TextView titleView;
    /**
     * Set on a button tap. Cleared when the unpaid check reports an error or finds orders, when
     * the confirm dialog appears, and when the cash-out request finishes.
     */
    boolean refunding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        discountEnabled = getIntent().getBooleanExtra("enableDis", false);
        balance = getIntent().getLongExtra("balance", 0);
        returnableAmount = getIntent().getLongExtra("returnableamount", 0);
        // Example: a balance extra of 12345 is shown as 123.45. amountView shows balance, while
        // balanceView shows the returnable amount with the currency suffix.
        amountView.setText(StringUtils.formatNumber(balance / 100.0, "0.00"));
        balanceView.setText(StringUtils.formatNumber(returnableAmount / 100.0, "0.00") + "元");
        titleView.setText("提现");

        // The tips view is made visible only when the running package name equals this one value;
        // requestRefund uses the same check to choose its success handling.
        if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            tipsView.setVisibility(View.VISIBLE);
        }
    }

    private void __bindClicks() {
        findViewById(R.id.refund_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        amountView = findViewById(R.id.ed_input_money);
        balanceView = findViewById(R.id.tv_balance);
        tipsView = findViewById(R.id.refund_tips);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.refund_btn:
                // refunding stays set until the flow ends or the confirm dialog takes the touches, so
                // a second tap sends nothing.
                synchronized (AccountBalanceRefundActivity.class) {
                    if (refunding) {
                        break;
                    }
                    refunding = true;
                    checkUnpaidOrders();
                }
                break;
        }
    }


    /**
     * 检查是否有未支付订单，有则不能申请退款
     */
    private void checkUnpaidOrders() {
        HttpUtils.getInstance().get(ServerBaseURL.createNotPayOrdersParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                NoPayOrderModel model = new Gson().fromJson(result, NoPayOrderModel.class);
                // A null parse result is treated like a reply that reports unpaid orders, so the
                // cash-out is never requested without a readable answer of none.
                if (model == null || model.isResult()) {
                    refunding = false;
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("检测到您有未支付订单，请勿提现！");
                } else {
                    // The flag is left set here; confirmRefund, or requestRefund's onFinished,
                    // decides when it is cleared.
                    confirmRefund();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                // Clears the flag so the user can tap again after a server-reported error; the
                // message is shown only when it is non-empty.
                refunding = false;
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(resultModel.getMessage())) {
                    ToastUtils.showCSToast(resultModel.getMessage());
                }
            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {
                refunding = false;
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    public void confirmRefund() {

        // With the discount extra set, the flag is cleared before the dialog shows and set again
        // only when the user picks the cash-out button, so cancelling leaves the screen ready for
        // another tap.
        if (discountEnabled) {
            refunding = false;
            new AlertDialog(AccountBalanceRefundActivity.this).build()
                    .setTitle("温馨提示")
                    .setCanceledOnTouchOutside(false)
                    .setMessageText("提现将清空对应的优惠余额，确定要提现")
                    .setPositiveButtonWithColor("提现", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            refunding = true;
                            requestRefund();
                        }
                    })
                    .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            closeLoadingProgressBar();
                        }
                    })
                    .show();
        } else {
            // Without the discount extra, the request is sent with no confirmation step.
            requestRefund();
        }

    }

    private void requestRefund() {
        HttpUtils.getInstance().post(ServerAppURL.getCashoutRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    // The reply is read as raw JSON. A non-empty message field replaces or
                    // prefixes the default texts, and success must be present and true to count as
                    // a successful cash-out.
                    JSONObject jo = new JSONObject(result);
                    String msg = "";

                    if (jo.has("message") && !StringUtils.isEmpty(jo.getString("message"))) {
                        msg = jo.getString("message");
                    }

                    if (jo.has("success") && jo.getBoolean("success")) {
                        // In the one package checked, the shown amounts are zeroed and a dialog
                        // explains the delayed return to the original payment channel; the
                        // activity closes only when its OK button is pressed. Other packages toast
                        // and close at once.
                        if (getPackageName().equals("com.belmedor.tmbus.bengbu")) {
                            amountView.setText("0.00");
                            balanceView.setText("0.00元");
                            showRefundDialog((StringUtils.isEmpty(msg) ? "提现申请成功，系统将在24小时后将提现金额退回到原支付渠道账户，由于可能存在订单超过支付渠道退款期限无法退款的情况，此时会将未到账金额返还到应用钱包余额中，用户可继续使用！" : msg + "，提现申请成功，系统将在24小时后将提现金额退回到原支付渠道账户，由于可能存在订单超过支付渠道退款期限无法退款的情况，此时会将未到账金额返还到应用钱包余额中，用户可继续使用！"));
                        } else {
                            ToastUtils.showCLToast(StringUtils.isEmpty(msg) ? "提现成功" : msg);
                            AppManager.getAppManager(AccountBalanceRefundActivity.this).finishActivity(AccountBalanceRefundActivity.this);
                        }
                    } else {
                        // A missing or false success field keeps the activity open so the user can
                        // try again.
                        ToastUtils.showCLToast(StringUtils.isEmpty(msg) ? "提现失败" : msg);
                    }
                } catch (JSONException e) {
                    // A reply that is not valid JSON shows nothing to the user; onFinished still
                    // clears the flag.
                    e.printStackTrace();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                if (!TextUtils.isEmpty(resultModel.getMessage())) {
                    ToastUtils.showCSToast("" + resultModel.getMessage());
                }
            }


            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after both success and error replies, so this is where the flag is cleared
                // for the request step.
                refunding = false;
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Dialog whose only button finishes this activity through AppManager; it is used after a
     * successful cash-out in the checked package.
     */
    private void showRefundDialog(String message) {
        new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText(message)
                .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        AppManager.getAppManager(AccountBalanceRefundActivity.this).finishActivity(AccountBalanceRefundActivity.this);
                    }
                })
                .show();
    }
}
