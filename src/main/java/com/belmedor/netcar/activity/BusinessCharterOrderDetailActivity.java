/*
 * Shows one charter or rental order fetched by the id passed in the starting intent, lets the user
 * cancel it, and starts a repeat payment through Alipay, WeChat or a third type whose outcome
 * comes back in the pay response itself. onCreate binds the views, registers a receiver for the
 * WeChat result broadcast and runs loadOrderDetail, which stores the parsed order in orderModel
 * and redraws the screen by order status. The pay and cancel clicks read that orderModel, so they
 * depend on a load having finished. Each success path shown ends by posting message 2 to the
 * shared handler after 3000 ms, which closes the indicator, reloads the order without a new
 * indicator and toasts.
 */
package com.belmedor.netcar.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityBusinessCharterOrderBinding;
import com.belmedor.netcar.model.BusinessCarTypeModel;
import com.belmedor.netcar.model.BusinessCharterOrderModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 租车/包车订单详情
 */
public class BusinessCharterOrderDetailActivity extends BaseViewBindingActivity<ActivityBusinessCharterOrderBinding> {
    /**
     * View references filled once by bindViews; loadOrderDetail rewrites their text and visibility
     * on every successful load.
     */
    TextView titleView;
    TextView startPoiView;
    TextView orderIdView;
    TextView createTimeView;
    TextView statusView;
    TextView endPoiView;
    TextView reservationTimeView;
    TextView returnTimeView;
    LinearLayout returnTimeLayout;
    TextView carTypeView;
    TextView distanceView;
    TextView yuMoneyView;
    TextView payMoneyView;
    TextView priceView;
    LinearLayout bottomLayout;
    LinearLayout payLayout;
    TextView userNameView;
    TextView userPhoneView;
    TextView cancelPayView;

    /**
     * Latest parsed order, replaced on each successful load; cancelOrder and the pay click read
     * its id and payType, so they need it set by a finished load.
     */
    BusinessCharterOrderModel orderModel;

    /**
     * Body of the last continue-pay response, parsed in startPay and handed to handlePay as
     * payInfo.
     */
    PayModel payModel;
    /**
     * Order id from the starting intent's "orderId" extra, used for every detail request,
     * including reloads after cancel or payment.
     */
    private String orderId;

    /**
     * Both buttons route to this activity's onClick, which tells them apart by view id.
     */
    private void bindClicks() {
        findViewById(R.id.tv_cancle_pay).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
    }

    private void bindViews() {
        // The title comes from the binding of the included title layout, while every other view is
        // looked up by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        startPoiView = (TextView) findViewById(R.id.start_poi_view);
        orderIdView = (TextView) findViewById(R.id.tv_order_id);
        createTimeView = (TextView) findViewById(R.id.tv_order_create_time);
        statusView = (TextView) findViewById(R.id.tv_order_type);
        endPoiView = (TextView) findViewById(R.id.end_poi_view);
        reservationTimeView = (TextView) findViewById(R.id.tv_reservation_time);
        returnTimeView = (TextView) findViewById(R.id.tv_return_time);
        returnTimeLayout = (LinearLayout) findViewById(R.id.return_time_layout);
        carTypeView = (TextView) findViewById(R.id.tv_car_type);
        distanceView = (TextView) findViewById(R.id.tv_distance);
        yuMoneyView = (TextView) findViewById(R.id.tv_yu_money);
        payMoneyView = (TextView) findViewById(R.id.tv_pay_money);
        priceView = (TextView) findViewById(R.id.tv_price);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        payLayout = (LinearLayout) findViewById(R.id.pay_layout);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        userPhoneView = (TextView) findViewById(R.id.tv_user_phone);
        cancelPayView = (TextView) findViewById(R.id.tv_cancle_pay);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Cancelling asks for confirmation first: only the positive button calls cancelOrder, and
        // the negative listener is empty.
        if (v.getId() == R.id.tv_cancle_pay) {
            AlertDialog alertDialog = new AlertDialog(this).build();
            alertDialog.setTitle("提示")
                    .setMessageText("确定要取消订单吗?")
                    .setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancelOrder();
                }
            }).show();
        } else if (v.getId() == R.id.tv_pay) {
            // A payType of 15 must pass the Alipay install check before startPay runs; any other
            // value goes straight to startPay with the order's own payType.
            if ((orderModel.getPayType() == 15)) {
                ///先检查支付宝是否安装
                if (ViewUtil.isAlipayInstalled(BusinessCharterOrderDetailActivity.this)) {
                    startPay(orderModel.getPayType());
                } else {
                    ToastUtils.showCSToast("我们检测到您尚未安装支付宝客户端，无法进行支付操作");
                }
            } else {
                ///在线支付
                startPay(orderModel.getPayType());
            }

        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindViews();
        bindClicks();
        titleView.setText("订单详情");
        orderId = getIntent().getStringExtra("orderId");
        // The receiver is registered before the first load so a WeChat result broadcast on
        // Contects.weChatPayTypeKey reaches payResultReceiver while this screen exists; onDestroy
        // unregisters it.
        IntentFilter wxFilter = new IntentFilter(Contects.weChatPayTypeKey);
        registerReceiver(payResultReceiver, wxFilter);
        loadOrderDetail(true);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException; only
        // that message is swallowed and any other one is rethrown.
        try {
            //  注销广播
            unregisterReceiver(payResultReceiver);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }

    /**
     * Created by a field initializer of the activity, so it belongs to the main thread and results
     * sent from the Alipay worker thread are handled on the UI thread. Message 1 carries the
     * Alipay result map; message 2 is the common end of the success paths.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message delayMsg = new Message();
                        delayMsg.what = 2;
                        // Success does not reload at once: message 2 runs after 3000 ms and closes
                        // the indicator shown just above.
                        handler.sendMessageDelayed(delayMsg, 3000);
                    } else {
                        // Any other status is handed to Contects.showPayResultToast, which picks
                        // the message to show.
                        Contects.showPayResultToast(resultStatus);
                    }

                    break;
                case 2:
                    // Closes the indicator from the success step, then refreshes the order so the
                    // new status and buttons are drawn.
                    closeLoadingProgressBar();
                    // 状态查询
                    loadOrderDetail(false);
                    ToastUtils.showCSToast("订单支付成功");
                    break;


            }
        }
    };

    /**
     * 微信支付的回调
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only when handlePay has set weChatPayOrigin to 11 for payType 2. That flag is set
            // before the WeChat install check, so it is already 11 even when that check returns
            // early.
            if (Contects.weChatPayOrigin == 11) {
                // Same delayed message 2 as the Alipay success branch, so WeChat and Alipay end in
                // the same reload.
                showLoadingProgressBar("支付成功,正在为您处理");
                Message delayMsg = new Message();
                delayMsg.what = 2;
                handler.sendMessageDelayed(delayMsg, 3000);
            }
        }
    };

    private void cancelOrder() {
        showLoadingProgressBar("加载中...", false);
        // Sends the cancel request for the loaded order's id; on success the order is fetched
        // again so the status and buttons follow the server. Failures that arrive as onError or
        // onCancelled show nothing, and onFinished closes the indicator in every case.
        HttpUtils.getInstance().post(ServerNetCarURL.buildCancelOrderRequest(orderModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                loadOrderDetail(false);
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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

    /**
     * showLoading is true only for the first load from onCreate. Reloads after cancel or payment
     * pass false.
     */
    private void loadOrderDetail(boolean showLoading) {
        if (showLoading) {
            showLoadingProgressBar("加载中...");
        }
        // Fetches the order by orderId and parses the body with Gson; an empty body or a null
        // parse leaves the screen as it was.
        HttpUtils.getInstance().get(ServerNetCarURL.buildOrderByIdRequest(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    orderModel = new Gson().fromJson(result, new TypeToken<BusinessCharterOrderModel>() {
                    }.getType());

                    if (orderModel != null) {
                        // Only a pending order (status 1) shows the pay row and the pay bar.
                        payLayout.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        // Statuses without a case, such as 7 or 10, hit default and keep the
                        // status text, colour, amount and cancel button from whatever was shown
                        // before.
                        switch (orderModel.getStatus()) {
                            case 1:
                                statusView.setText("待付款");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_F0652E));
                                // Prices come in cents and are divided by 100.0, so 12345 shows as
                                // "￥123.45". Status 1 fills all three price views from originPrice,
                                // hides the cancel button and shows the pay and bottom layouts.
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getOriginPrice() / 100.0), "0.00"));
                                payMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getOriginPrice() / 100.0), "0.00"));
                                priceView.setText("￥" + StringUtils.formatDecimal((orderModel.getOriginPrice() / 100.0), "0.00"));
                                cancelPayView.setVisibility(View.GONE);
                                payLayout.setVisibility(View.VISIBLE);
                                bottomLayout.setVisibility(View.VISIBLE);
                                break;
                            // Status 2 only updates the status, amount and cancel button.
                            case 2:
                                statusView.setText("未支付");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getOriginPrice() / 100.0), "0.00"));
                                cancelPayView.setVisibility(View.GONE);
                                break;
                            // Status 3 is the only case that makes the cancel button visible, and
                            // from here on the amount mostly comes from payPrice instead of
                            // originPrice.
                            case 3:
                                statusView.setText("已支付");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                cancelPayView.setVisibility(View.VISIBLE);
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                break;
                            case 4:
                                statusView.setText("部分退票");
                                statusView.setTextColor(getResources().getColor(R.color.color_999999));
                                cancelPayView.setVisibility(View.GONE);
                                // Status 4 falls back to originPrice when paymentNo is empty, so
                                // originPrice 5000 shows ￥50.00; with a paymentNo it shows
                                // payPrice instead.
                                if (StringUtils.isEmpty(orderModel.getPaymentNo())) {
                                    yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getOriginPrice() / 100.0), "0.00"));
                                } else {
                                    yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                }
                                break;
                            case 5:
                                statusView.setText("已退票");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                cancelPayView.setVisibility(View.GONE);
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                break;
                            case 6:
                                statusView.setText("系统退票");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                cancelPayView.setVisibility(View.GONE);
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                break;
                            case 8:
                                statusView.setText("退款失败");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                cancelPayView.setVisibility(View.GONE);
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                break;
                            case 9:
                                statusView.setText("索票中");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                cancelPayView.setVisibility(View.GONE);
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                break;
                            case 11:
                                statusView.setText("已取消");
                                statusView.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_ff3300));
                                cancelPayView.setVisibility(View.GONE);
                                yuMoneyView.setText("￥" + StringUtils.formatDecimal((orderModel.getPayPrice() / 100.0), "0.00"));
                                break;
                            default:
                                break;
                        }
                        // The fields below are filled for every parsed order, whatever its status.
                        orderIdView.setText(orderModel.getId());
                        createTimeView.setText(orderModel.getOrderTime());
                        startPoiView.setText(orderModel.getUpName());
                        endPoiView.setText(orderModel.getDownName());
                        reservationTimeView.setText(orderModel.getStartTime());
                        // An empty return time hides the whole row instead of leaving a blank
                        // value.
                        if (StringUtils.isEmpty(orderModel.getReturnTime())) {
                            returnTimeLayout.setVisibility(View.GONE);
                        } else {
                            returnTimeLayout.setVisibility(View.VISIBLE);
                            returnTimeView.setText(orderModel.getReturnTime());
                        }
                        userNameView.setText(orderModel.getContacts());
                        userPhoneView.setText(orderModel.getContactPhone());
                        // Joins the model names with commas, so details "A" then "B" give "A,B".
                        // While the string is still empty the next name replaces it, so an empty
                        // first name adds no leading comma.
                        String carTypeStr = "";
                        List<BusinessCarTypeModel> detailList = orderModel.getDetailList();
                        for (BusinessCarTypeModel model : detailList) {
                            if (StringUtils.isEmpty(carTypeStr)) {
                                carTypeStr = model.getModelName();
                            } else {
                                carTypeStr = carTypeStr + "," + model.getModelName();
                            }
                        }
                        carTypeView.setText(carTypeStr);
                        distanceView.setText(AMapUtil.formatDistance(orderModel.getDistance()));
                    }


                }

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                new StringBuilder().append("onCommonError: ").append(ex.getMessage());
                // Appending "" turns a null message into the text "null" rather than passing null
                // to the toast.
                ToastUtils.showCSToast(ex.getMessage() + "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // Transport failures are only printed; the screen keeps its previous content.
                ex.printStackTrace();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Closes the indicator on every outcome, including reloads started with showLoading
                // false.
                closeLoadingProgressBar();
            }
        });

    }

    /**
     * 发起支付
     */
    private void startPay(int payType) {
        // The indicator covers only the network request: onFinished closes it after onSuccess has
        // handed off to handlePay, so the Alipay thread or the WeChat app runs after it is gone.
        showLoadingProgressBar("发起中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildBizContinuePayRequest(orderModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which the null check skips. The payType
                // passed on is the order's, not a field of the response.
                payModel = new Gson().fromJson(result, PayModel.class);
                if (payModel != null) {
                    handlePay(payModel, payType);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getMessage() + "");
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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

    /**
     * 处理支付
     */
    private void handlePay(final PayModel payInfo, int payType) {
        // Only payTypes 1, 2 and 3 have a branch; any other value returns without action.
        switch (payType) {
            case 1:
                ///支付宝支付
                if (!StringUtils.isEmpty(payInfo.getPayReturn().getOrderInfo())) {
                    // PayTask.payV2 blocks until the Alipay flow ends, so it runs on a new thread
                    // and hands its result map to the handler as message 1.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(BusinessCharterOrderDetailActivity.this);
                            Map<String, String> result = alipay.payV2(payInfo.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.d(result.toString());
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    // 在子线程中发起支付
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();

                }

                break;
            case 2:
                /**
                 * 微信相关设置
                 **/
                Contects.weChatPayOrigin = 11;
                if (!BaseActivity.isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                // A null payReturn skips the WeChat call silently.
                if (payInfo.getPayReturn() != null) {
                    WechatPayUtil.pay(BusinessCharterOrderDetailActivity.this, payInfo.getPayReturn());
                }


                break;

            case 3:
                // Type 3 opens no external app: the response's payReturn already says whether
                // payment succeeded, and success joins the same delayed reload as the other types.
                if (payInfo.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message delayMsg = new Message();
                    delayMsg.what = 2;
                    handler.sendMessageDelayed(delayMsg, 3000);

                } else {
                    // Failure shows the server's message, or a generic failure text when that
                    // message is empty.
                    String msg = "";
                    if (StringUtils.isEmpty(payInfo.getPayReturn().getMessage())) {
                        msg = "支付失败";
                    } else {
                        msg = payInfo.getPayReturn().getMessage();
                    }

                    ToastUtils.showCSToast(msg);
                }
                break;

        }

    }


    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Handles a payment result delivered as a new intent to this running activity: errCode
        // "0000" joins the delayed reload, and any other code toasts errStr. A missing errCode
        // makes equals throw inside the try, and the catch drops it without a message.
        if (intent != null) {
            try {
                String errCode = intent.getStringExtra("errCode");
                String errMsg = intent.getStringExtra("errStr");
                if (errCode.equals("0000")) {
                    showLoadingProgressBar("支付成功,正在为您安排行程");
                    Message delayMsg = new Message();
                    delayMsg.what = 2;
                    handler.sendMessageDelayed(delayMsg, 3000);

                } else {
                    ToastUtils.showCSToast(errMsg);
                }
            } catch (Exception e) {
                e.getStackTrace();
            }

        }


    }


}
