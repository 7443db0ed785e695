/*
 * Shows one charging order, fetched by its order number, and lets the user pay it while it is
 * unpaid. onCreate binds the views, registers a receiver for the WeChat pay broadcast and calls
 * loadOrder. loadOrder fills order and, through updateViews, the amount field that every pay path
 * reads. Tapping pay either settles a zero amount at once with type 3 or opens a PayTypeDialog,
 * first fetching the balance when the station type calls for it. requestPay then asks the server
 * for payment data, and dispatchPay hands it to Alipay, WeChat or the balance result. Each success
 * path ends in payHandler message 2, which marks the order paid locally and hides the pay button.
 */
package com.belmedor.charge.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.charge.model.ChargePlaceholderOrderBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargePlaceholderOrderDetailBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.Map;

import org.xutils.common.Callback;

/**
 * 充电订单详情
 */
public class ChargePlaceholderOrderDetailActivity extends BaseViewBindingActivity<ActivityChargePlaceholderOrderDetailBinding> {

    TextView titleView;
    TextView moneyView;
    TextView orderNoView;
    TextView inTimeView;
    TextView stationNameView;
    TextView chargerNameView;
    TextView branchNameView;
    TextView startTimeView;
    TextView endTimeView;
    TextView timeLengthView;
    TextView payView;

    /**
     * Read from the "orderNo" intent extra in onCreate and used only to load the order.
     */
    String orderNo;

    /**
     * Stays null until loadOrder gets a non-empty body, so onClick ignores taps before that.
     */
    ChargePlaceholderOrderBean order;

    /**
     * Order amount in hundredths of a yuan, copied from order in updateViews. A value of 0 sends
     * the order down the free path that needs no payment app.
     */
    long amount = 0;

    /**
     * Posts a payOrder request for this order with the chosen pay type; the remaining arguments
     * are fixed. The loading bar opened here is closed in onFinished.
     */
    private void requestPay(String orderId, int type) {
        showLoadingProgressBar("支付中...");
        HttpUtils.getInstance().post(ServerChargeNewURL.payOrder(orderId, type, "", 0, 2), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String body) {
                // A zero amount returns no payment data, so the order is marked paid right away
                // instead of being parsed and dispatched.
                if (amount == 0) {
                    ToastUtils.showCSToast("支付成功");
                    order.setPayStatus(1);
                    updateViews();
                } else {
                    // The body is parsed only when money is due; a null parse result ends the flow
                    // with no message shown.
                    PayModel payModel = new Gson().fromJson(body, PayModel.class);
                    if (payModel != null)
                        dispatchPay(payModel, type);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * Dialog callback path used when no balance check is needed.
     */
    private void payWithType(int type) {
        requestPay(order.getOrderNo(), type);
    }

    /**
     * Type 1 is Alipay, type 2 is WeChat and type 3 is the account balance, matching the values
     * passed from the pay dialog and from checkBalance. Any other type does nothing.
     */
    private void dispatchPay(PayModel payModel, int type) {
        switch (type) {
            case 1: {
                if (!StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its
                    // result map is posted to payHandler as message 1 so that the UI work happens
                    // on the main thread.
                    Runnable payRunnable = () -> {
                        PayTask alipay = new PayTask(ChargePlaceholderOrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                        TMLogUtil.d(result.toString());

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    };

                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            }
            case 2: {
                // Tags the pending WeChat payment with this screen's origin so that payReceiver
                // reacts only to payments it started.
                Contects.weChatPayOrigin = 6;
                if (!BaseActivity.isWeixinAvilible(ChargePlaceholderOrderDetailActivity.this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                } else {
                    if (payModel.getPayReturn() != null) {
                        WechatPayUtil.pay(ChargePlaceholderOrderDetailActivity.this, payModel.getPayReturn());
                    }
                }
                break;
            }
            case 3: {
                // A balance payment is settled by the server, so no app is opened. On success,
                // marking the order paid waits 3000 ms behind the loading bar, the same as the
                // other pay paths.
                if (payModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message msg = new Message();
                    msg.what = 2;
                    payHandler.sendMessageDelayed(msg, 3000);
                } else {
                    ToastUtils.showCSToast(StringUtils.isEmpty(payModel.getPayReturn().getMessage()) ? "支付失败" : payModel.getPayReturn().getMessage());
                }
                break;
            }
        }
    }

    // what 1: Alipay result, what 2: mark the order as paid
    private Handler payHandler = new Handler() {
        // Runs on the main thread. Message 1 carries the Alipay result map from the pay thread.
        // Message 2 is the shared end point of every successful payment.
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only resultStatus "9000" counts as success here; every other status is
                    // turned into a toast by showPayResultToast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message msg2 = new Message();
                        msg2.what = 2;
                        payHandler.sendMessageDelayed(msg2, 3000);
                    } else {
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 2:
                    // Closes the loading bar opened by whichever success path queued this message,
                    // then updates the local order instead of reloading it from the server.
                    closeLoadingProgressBar();

                    order.setPayStatus(1);
                    updateViews();
                    ToastUtils.showCSToast("订单支付成功");
                    break;
                default:
                    break;
            }
        }
    };

    private void __bindClicks() {
        findViewById(R.id.tv_pay).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title view comes from the view binding; the other views are looked up by id.
        titleView = this.mViewBind.titleLayout.titleView;
        moneyView = (TextView) findViewById(R.id.tv_order_money);
        orderNoView = (TextView) findViewById(R.id.tv_order_no);
        inTimeView = (TextView) findViewById(R.id.tv_order_instime);
        stationNameView = (TextView) findViewById(R.id.tv_order_station_name);
        chargerNameView = (TextView) findViewById(R.id.tv_order_charger_name);
        branchNameView = (TextView) findViewById(R.id.tv_order_branch_name);
        startTimeView = (TextView) findViewById(R.id.tv_order_start_time);
        endTimeView = (TextView) findViewById(R.id.tv_order_endtime);
        timeLengthView = (TextView) findViewById(R.id.tv_order_timelength);
        payView = (TextView) findViewById(R.id.tv_pay);
    }

    /**
     * Fetches the account balance so the pay dialog can show it next to the order amount. The
     * chosen pay type is then checked against that balance.
     */
    private void getMoney() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String body) {
                AccountAmountModel amountModel = new Gson().fromJson(body, AccountAmountModel.class);
                if (null != amountModel) {
                    // Both figures are divided by 100 for display; for example, a balance of 2550
                    // shows as "25.50".
                    new PayTypeDialog(ChargePlaceholderOrderDetailActivity.this).build()
                            .setMoney(StringUtils.format(amount / 100.0, "0.00"))
                            .setCityCode(Contects.chargeTab)
                            .setBalance(StringUtils.format(amountModel.getBalance() / 100.0, "0.00"))
                            .setOnPayClickListener(type -> {
                                checkBalance(amountModel, type);
                            })
                            .show();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage() + "");
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * Only type 3 is checked against the balance; other types go straight to requestPay. For
     * example, with amount 1500 and balance 1000, the second check shows a toast and no request is
     * sent.
     */
    private void checkBalance(AccountAmountModel amountModel, int type) {

        // type 3 pays from the account balance
        if (type == 3) {
            if (amountModel.getBalance() == 0) {
                ToastUtils.showCSToast("当前余额为0，无法支付");
                return;
            }

            if (amountModel.getBalance() < amount) {
                ToastUtils.showCSToast("当前余额无法完成支付");
                return;
            }
        }
        requestPay(order.getOrderNo(), type);
    }

    /**
     * Loads the order by orderNo. An empty body leaves order as it was and the views unfilled.
     */
    public void loadOrder() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerChargeNewURL.getParkOrderInfo(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String body) {
                if (!StringUtils.isEmpty(body)) {
                    order = new Gson().fromJson(body, ChargePlaceholderOrderBean.class);
                    updateViews();
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage() + "");
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    void updateViews() {
        // Refreshing amount here keeps onClick and checkBalance in step with the latest order
        // data.
        amount = order.getAmount();
        // For example, an amount of 1234 displays as "12.34元".
        moneyView.setText(StringUtils.format(order.getAmount() / 100.0, "0.00") + "元");
        orderNoView.setText(order.getOrderNo());
        inTimeView.setText(order.getCreateTime());
        stationNameView.setText(order.getStationName());
        chargerNameView.setText(order.getChargerName());
        branchNameView.setText(order.getBranchName());
        startTimeView.setText(order.getStartTime());
        endTimeView.setText(order.getEndTime());
        timeLengthView.setText(order.getTimeLength() + "分钟");
        // The pay button is shown only while payStatus is 0, so once the order is marked paid
        // locally the button is hidden.
        if (order.getPayStatus() == 0) {
            payView.setVisibility(View.VISIBLE);
        } else {
            payView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_pay) {
            if (order == null) {
                return;
            }
            // A free order skips the dialog and is settled as a balance-type request, whose
            // success needs no payment data.
            if (amount == 0) {
                requestPay(order.getOrderNo(), 3);
            } else {
                // Station types that support balance payment fetch the balance before the dialog
                // opens. Other types show the dialog without a balance, and their choice goes
                // straight to payWithType.
                if (ViewUtil.hasStationType(Contects.chargeTab))
                    getMoney();
                else
                    new PayTypeDialog(this).build()
                            .setMoney(StringUtils.format(amount / 100.0, "0.00"))
                            .setCityCode(Contects.chargeTab)
                            .setOnPayClickListener(type -> {
                                payWithType(type);
                            })
                            .show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        orderNo = getIntent().getStringExtra("orderNo");
        titleView.setText("订单详情");

        // Listens for the action that the WeChat pay result is broadcast under. From Android 13
        // on, a registration flag is required, and RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        IntentFilter filter = new IntentFilter(Contects.weChatPayTypeKey);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, filter);
        }

        // Loaded last, after the views are bound and the receiver is registered.
        loadOrder();
    }

    /**
     * The broadcast's extras are not read. A broadcast counts as success only when weChatPayOrigin
     * is 6, as set by dispatchPay, and it then queues message 2 like the other success paths.
     */
    BroadcastReceiver payReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            if (Contects.weChatPayOrigin == 6) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message msg2 = new Message();
                msg2.what = 2;
                payHandler.sendMessageDelayed(msg2, 3000);
            }
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops any queued message 2 so that it cannot update views after the activity is
        // destroyed.
        payHandler.removeCallbacksAndMessages(null);
        try {
            unregisterReceiver(payReceiver);
        } catch (IllegalArgumentException e) {
            // Only the "Receiver not registered" case is swallowed; any other
            // IllegalArgumentException is rethrown.
            if (e.getMessage().contains("Receiver not registered")) {
            } else {
                throw e;
            }
        }
    }
}
