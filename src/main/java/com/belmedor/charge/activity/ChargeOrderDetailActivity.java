/*
 * Shows one charging order and lets the user pay for it, with an optional coupon and points
 * deduction first. loadOrderDetail fetches the order for orderNo, and showOrderDetail fills the
 * views and sets payAmount from the server's price and deduction records. loadConfig then shows
 * the coupon and points rows that are switched on, and picks from the coupon and points screens
 * come back through onActivityResult, which recomputes payAmount. The pay button reaches
 * requestPay either directly or through a PayTypeDialog. Alipay results, WeChat broadcasts and
 * balance results all end in handler message 2, which reloads the order after 3 seconds.
 */
package com.belmedor.charge.activity;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.ConfigModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.charge.model.ChargeOrderDetailBean;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.model.PayLogDeductionBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeOrderDetailBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * All money values here are in hundredths and are divided by 100.0 and shown with two decimals.
 * The fields below are shared mutable state between the network callbacks, the click handler and
 * onActivityResult, all of which run on the main thread except the Alipay call.
 */
public class ChargeOrderDetailActivity extends BaseViewBindingActivity<ActivityChargeOrderDetailBinding> {
    TextView titleView;

    ImageView orderTypeIcon;
    TextView orderTypeText;

    TextView payMoney;//实际支付款
    TextView serverPrice;//包含电费服务费

    TextView orderId;
    //折扣金额
    TextView discountPrice;//折扣   (折扣加服务费折扣)
    TextView serverDiscountPrice;//包含电费折扣 服务费折扣
    LinearLayout discountLayout;//折扣layout
    //充电订单信息

    TextView stationName;//电站名
    TextView chargeName;//充电桩名
    TextView branchName;//电站分桩
    TextView startTime;//开始时间
    TextView endTime;//结束时间
    TextView powerNumber;//充电电量
    TextView chargeLong;//充电时长


    TextView payButton;//立即支付

    //抵扣信息
    TextView couponMoney;//优惠券金额
    TextView couponType;//优惠券状态
    ImageView couponIcon;
    LinearLayout couponLayout;

    TextView jifenMoney;//积分金额
    TextView jifenType;//积分状态
    ImageView jifenIcon;
    LinearLayout jfLayout;

    TextView truePayMoney;//真实支付金额

    /**
     * Amount still to be paid after deductions, in hundredths, clamped to at least 0. It decides
     * whether payment is free (0), it is shown in the pay dialog, and it is checked against the
     * balance.
     */
    long payAmount = 0;//实际支付的金额
    /**
     * Points amount picked on the points screen, in the same units as the price. It is subtracted
     * from the price and sent with every payment request; it stays 0 until a pick comes back.
     */
    int jifenAmount = 0;
    /**
     * Null until a coupon comes back from the coupon screen; while null, requestPay sends an empty
     * ticket code.
     */
    CouponModel coupon;//选中的优惠券
    String orderNo;
    /**
     * Null until the first order load succeeds; click paths other than the copy icon read it
     * without a check.
     */
    ChargeOrderDetailBean orderDetail;//订单详情
    /**
     * Cleared when the order is paid or when a type 1 to 3 deduction record has status 1. It is
     * never set back to true here, so once cleared, the coupon and points rows stay closed until
     * the activity is recreated.
     */
    boolean deductionEnabled = true;//是否已经抵扣优惠  true代表未抵扣  反之则不可操作
    //加载配置  优惠券 enableState 是否启用  0关闭 1开启,积分
    private void loadConfig() {
        // Called only from loadOrderDetail after orderDetail is assigned, so the getUseTicket call
        // below has an order to read.
        HttpUtils instance = HttpUtils.getInstance();
        instance.get(ServerBaseURL.createTypeFormParams(Contects.appUserKey), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                List<ConfigModel> configModels = gson.fromJson(result, new TypeToken<ArrayList<ConfigModel>>() {}.getType());
                if (configModels.size() > 0) {
                    // This loop only ever makes rows visible. Hiding the coupon row is left to
                    // showOrderDetail, which runs first, so the row ends up visible only when the
                    // order allows tickets.
                    for (ConfigModel model : configModels) {
                        //优惠券
                        if (model.getFieldType() == 0) {
                            if (model.getEnableState() == 1) {
                                if (orderDetail.getUseTicket()) {
                                    couponLayout.setVisibility(View.VISIBLE);
                                }
                            }
                        } else if (model.getFieldType() == 1) {
                            if (model.getEnableState() == 1) {
                                jfLayout.setVisibility(View.VISIBLE);
                            }
                        }

                    }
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

            }
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }
        });
    }

    //支付的方法  payType 2微信  3余额  payCode 优惠券码 jifenAmount 积分数量
    private void requestPay(String orderId, int payType) {
        showLoadingProgressBar("支付中...");
        HttpUtils instance = HttpUtils.getInstance();
        // Payment request with the order id, the chosen pay type, the coupon code or an empty
        // string, the points amount and a fixed trailing 1. The loading bar opened above is closed
        // in onFinished.
        instance.post(ServerChargeNewURL.payOrder(orderId, payType, coupon == null ? "" : coupon.getTicketCode(), jifenAmount, 1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                //如果支付金额为0  支付成功
                if (payAmount == 0) {
                    ToastUtils.showCSToast("支付成功");
                    loadOrderDetail();
                    return;
                }
                // For a non-zero amount the response carries a payReturn that is handled by pay
                // type: 1 Alipay, 2 WeChat, 3 balance.
                PayModel model = new Gson().fromJson(result, PayModel.class);
                if (model != null) {
                    //成功
                    handlePayResult(model, payType);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    //payType 2微信  3余额
    private void payByType(int payType) {
        // Used by the pay dialog that shows no balance, so no balance check is made before the
        // request.
        requestPay(orderDetail.getId(), payType);
    }

    private void handlePayResult(PayModel payModel, int payType) {

        // Each branch ends in the same reload: Alipay through handler message 1, WeChat through
        // payReceiver, and balance directly through message 2.
        switch (payType) {
            case 1:
                if (!StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    // PayTask.payV2 blocks while the Alipay client is in front, so it runs on a
                    // new thread. Its result map goes back to the main thread as message 1 on
                    // handler.
                    final Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(ChargeOrderDetailActivity.this);
                            Map<String, String> map = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.d(map.toString());
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = map;
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2:
                // weChatPayOrigin 5 marks that a WeChat payment was started from here, and payReceiver
                // acts only on that value. It is set before the install check, so it stays 5 even
                // when the check returns early.
                Contects.weChatPayOrigin = 5;

                if (!BaseActivity.isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                //调起微信支付的方法
                if (payModel.getPayReturn() != null) {
                    WechatPayUtil.startPay(this, payModel.getPayReturn());
                }

                break;
            case 3:
                // For balance payment the server has already settled the order, so a success flag
                // only schedules the delayed reload; a failure shows the server message or a
                // default text.
                if (payModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessageDelayed(message, 3000);
                } else {
                    ToastUtils.showCSToast(StringUtils.isEmpty(payModel.getPayReturn().getMessage()) ? "支付失败" : payModel.getPayReturn().getMessage());
                }
        }
    }

    /**
     * Main-thread handler shared by all pay paths. Message 1 carries the Alipay result map, and
     * message 2 is the delayed reload that closes the progress bar opened by whichever path sent
     * it.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // The Alipay status "9000" is the only one treated as success here. Every
                    // other status is passed to Contects.showPayResultToast and no reload happens.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        // The 3 second delay gives the server time to record the payment before
                        // loadOrderDetail fetches the order again.
                        handler.sendMessageDelayed(message, 3000);
                    } else {
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 2:
                    closeLoadingProgressBar();
                    loadOrderDetail();
                    ToastUtils.showCSToast("订单支付成功");
                    break;
            }
        }
    };
    /**
     * Registered in onCreate for the Contects.weChatPayTypeKey action and removed in onDestroy. It
     * receives the broadcast sent after a WeChat payment returns.
     */
    BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Any other weChatPayOrigin is ignored, so the broadcast only triggers the reload after a
            // WeChat payment was launched.
            if (Contects.weChatPayOrigin == 5) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * The activity itself is the listener, and onClick dispatches by view id. dk_layout and
     * jf_layout are the same views as couponLayout and jfLayout.
     */
    private void __bindClicks() {
        findViewById(R.id.iv_copy).setOnClickListener(this);
        findViewById(R.id.tv_pay).setOnClickListener(this);
        findViewById(R.id.dk_layout).setOnClickListener(this);
        findViewById(R.id.jf_layout).setOnClickListener(this);


    }

    /**
     * Must run before anything that touches these fields; onCreate calls it first, before the
     * order load whose callbacks write to them.
     */
    private void __bindViews() {
        titleView = mViewBind.titleLayout.titleView;

        orderTypeIcon = (ImageView) findViewById(R.id.iv_order_type);
        orderTypeText = (TextView) findViewById(R.id.tv_order_type);

        payMoney = (TextView) findViewById(R.id.tv_pay_money);
        serverPrice = (TextView) findViewById(R.id.tv_server_price);

        orderId = (TextView) findViewById(R.id.tv_order_id);

        discountPrice = (TextView) findViewById(R.id.discount_price);
        serverDiscountPrice = (TextView) findViewById(R.id.server_discount_price);
        discountLayout = (LinearLayout) findViewById(R.id.discount_layout);

        stationName = (TextView) findViewById(R.id.tv_station_name);
        chargeName = (TextView) findViewById(R.id.tv_charge_name);
        branchName = (TextView) findViewById(R.id.tv_branch_name);
        startTime = (TextView) findViewById(R.id.tv_start_time);
        endTime = (TextView) findViewById(R.id.tv_end_time);
        powerNumber = (TextView) findViewById(R.id.tv_power_number);
        chargeLong = (TextView) findViewById(R.id.tv_charge_long);
        payButton = (TextView) findViewById(R.id.tv_pay);
        couponMoney = (TextView) findViewById(R.id.tv_dk_money);
        couponType = (TextView) findViewById(R.id.tv_dk_type);
        couponIcon = (ImageView) findViewById(R.id.iv_dk);
        couponLayout = (LinearLayout) findViewById(R.id.dk_layout);
        jifenMoney = (TextView) findViewById(R.id.tv_jf_money);
        jifenType = (TextView) findViewById(R.id.tv_jf_type);
        jifenIcon = (ImageView) findViewById(R.id.iv_jf);
        jfLayout = (LinearLayout) findViewById(R.id.jf_layout);
        truePayMoney = (TextView) findViewById(R.id.tv_true_pay_money);
    }

    //支付的类型选择  2、微信 3、余额 1、支付宝
    private void getMoney() {
        // Fetches the account balance so the pay dialog can show it next to the amount. If the
        // response parses to null, no dialog opens.
        showLoadingProgressBar("加载中...", false);
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AccountAmountModel pmodel = new Gson().fromJson(result, AccountAmountModel.class);
                if (pmodel != null) {
                    new PayTypeDialog(ChargeOrderDetailActivity.this).build()
                            .setMoney(StringUtils.formatDecimal(payAmount / 100.0, "0.00"))
                            .setCityCode(Contects.chargeTab)
                            .setBalance(StringUtils.formatDecimal(pmodel.getBalance() / 100.0, "0.00"))
                            .setOnPayClickListener(new PayTypeDialog.ReturnPayType() {
                                @Override
                                public void onPayTypeSelected(int idx) {
                                    // The balance check is made here, when a type is picked, using
                                    // the balance fetched just before.
                                    checkBalanceAndPay(pmodel, idx);
                                }
                            })
                            .show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }
    /**
     * 检查余额是否足够并执行支付
     */
    private void checkBalanceAndPay(AccountAmountModel pmodel, int idx) {
        // Only balance payment (3) is checked, and both values are in hundredths. For example, a
        // balance of 500 against a payAmount of 1200 shows the second toast and sends nothing.
        // Other types go straight to requestPay.
        if (idx == 3) {
            if (pmodel.getBalance() == 0) {
                ToastUtils.showCSToast("当前余额为0，无法支付");
                return;
            }
            if (pmodel.getBalance() < payAmount) {
                ToastUtils.showCSToast("当前余额无法完成支付");
                return;
            }
        }
        requestPay(orderDetail.getId(), idx);
    }

    //加载订单详情
    public void loadOrderDetail() {
        // Also the reload step after every successful payment. An empty response leaves the
        // previous orderDetail and views in place.
        showLoadingProgressBar("加载中...");
        HttpUtils instance = HttpUtils.getInstance();
        instance.get(ServerChargeNewURL.getOrderInfo(orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // showOrderDetail must run before loadConfig, because it may hide the coupon
                    // row, and loadConfig then only re-shows rows.
                    orderDetail = gson.fromJson(result, ChargeOrderDetailBean.class);
                    //填充数据
                    showOrderDetail();

                    //加载配置
                    loadConfig();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Rebuilds every view and payAmount from orderDetail alone. Any coupon or jifenAmount picked
     * earlier stays in its field and is still sent by requestPay, but it is not subtracted from
     * payAmount here.
     */
    void showOrderDetail() {
        orderId.setText("订单编号:" + orderDetail.getId());
        stationName.setText(orderDetail.getStationName());
        chargeName.setText(orderDetail.getChargerName());
        branchName.setText(orderDetail.getBranchName());
        startTime.setText(orderDetail.getInsTime());
        endTime.setText(orderDetail.getCreTime());
        powerNumber.setText(orderDetail.getChargeValue() + "kwh");
        chargeLong.setText(orderDetail.getLength() + "分钟");
        payMoney.setText(StringUtils.formatDecimal(orderDetail.getPrice() / 100.0, "0.00") + "元");
        //电费 服务费
        serverPrice.setText("电费" + StringUtils.formatDecimal(orderDetail.getElecPrice() / 100.0, "0.00") + "元     服务费" + StringUtils.formatDecimal(orderDetail.getServiceFee() / 100.0, "0.00") + "元");
        // The discount row is shown when either the electricity or the service discount is
        // non-zero.
        if (orderDetail.getDiscountAmount() == 0 && orderDetail.getServiceDiscountAmount() == 0) {
            discountLayout.setVisibility(View.GONE);
        } else {
            discountLayout.setVisibility(View.VISIBLE);
            BigDecimal d2 = new BigDecimal(orderDetail.getDiscountAmount());
            BigDecimal d3 = new BigDecimal(orderDetail.getServiceDiscountAmount());
            // The total discount is the sum of both. For example, 150 + 50 gives 200, shown as
            // "-2.00元".
            long countPrice = (d2.add(d3)).longValue();
            discountPrice.setText("-" + StringUtils.formatDecimal(countPrice / 100.0, "0.00") + "元");

            //电费折扣 服务费折扣
            serverDiscountPrice.setText("电费-" + StringUtils.formatDecimal(orderDetail.getDiscountAmount() / 100.0, "0.00") + "元     服务费-" + StringUtils.formatDecimal(orderDetail.getServiceDiscountAmount() / 100.0, "0.00") + "元");
        }
        // Status 0 is unpaid and shows the pay button. Every other status is treated as paid,
        // which hides payment and closes the deduction rows.
        if (orderDetail.getStatus() == 0) {
            orderTypeIcon.setImageResource(R.mipmap.iv_charge_order_nopay);
            orderTypeText.setText("未支付");
            payButton.setVisibility(View.VISIBLE);
            if (orderDetail.getUseTicket()) {
                couponLayout.setVisibility(View.VISIBLE);
            } else {
                couponLayout.setVisibility(View.GONE);
            }
        } else {
            orderTypeIcon.setImageResource(R.mipmap.iv_charge_order_pay);
            orderTypeText.setText("已支付");
            payButton.setVisibility(View.GONE);
            deductionEnabled = false;
            couponMoney.setVisibility(View.GONE);
            couponIcon.setVisibility(View.GONE);

            jifenMoney.setVisibility(View.GONE);
            jifenIcon.setVisibility(View.GONE);

        }
        // Starts from the full price; the deduction records below may replace it.
        payAmount = orderDetail.getPrice();
        //是否已经抵扣
        if (orderDetail.getPayLogDeduction().size() > 0) {
            for (PayLogDeductionBean hisquan : orderDetail.getPayLogDeduction()) {
                switch (hisquan.getDkType()) {
                    case 1:
                    case 2:
                    case 3:
                        // A settled type 1 to 3 record locks the deduction rows and makes its
                        // dkPrice the amount to pay. With several such records, the last one in
                        // the list wins.
                        if (hisquan.getDkStatus() == 1) {
                            deductionEnabled = false;
                            couponMoney.setVisibility(View.GONE);
                            couponIcon.setVisibility(View.GONE);
                            jifenMoney.setVisibility(View.GONE);
                            jifenIcon.setVisibility(View.GONE);
                            payAmount = hisquan.getDkPrice();
                        }
                        break;
                    // Coupon record: status 1 shows the deducted amount in blue, and any other
                    // status shows not deducted.
                    case 88://优惠券

                        couponType.setVisibility(View.VISIBLE);
                        if (hisquan.getDkStatus() == 1) {
                            couponType.setText("已抵扣￥" + StringUtils.formatDecimal(hisquan.getDkPrice() / 100.0, "0.00") + "元");
                            couponType.setTextColor(Color.parseColor("#008ffb"));

                        } else {
                            couponType.setText("未抵扣");
                        }
                        break;
                    // Points record, shown the same way as the coupon record.
                    case 99://积分

                        jifenType.setVisibility(View.VISIBLE);
                        jifenType.setText(hisquan.getDkStatus() == 0 ? "未抵扣" : "已抵扣￥" + StringUtils.formatDecimal(hisquan.getDkPrice() / 100.0, "0.00") + "元");

                        if (hisquan.getDkStatus() == 1) {
                            jifenType.setText("已抵扣￥" + StringUtils.formatDecimal(hisquan.getDkPrice() / 100.0, "0.00") + "元");
                            jifenType.setTextColor(Color.parseColor("#008ffb"));

                        } else {

                            jifenType.setText("未抵扣");
                        }

                        break;
                }
            }
        } else {

            // With no deduction records, both rows show their pick prompt and arrows, and the full
            // price is due.
            couponMoney.setText("去先择");
            couponType.setText("未抵扣");

            jifenMoney.setText("去先择");
            jifenType.setText("未抵扣");
            couponIcon.setVisibility(View.VISIBLE);
            jifenIcon.setVisibility(View.VISIBLE);

            payAmount = orderDetail.getPrice();
        }

        // Any negative result is shown as 0 and sent down the zero-amount pay path.
        if (payAmount < 0) payAmount = 0;
        truePayMoney.setText(StringUtils.formatDecimal(payAmount / 100.0, "0.00") + "元");


    }

    //选择优惠券、积分之后的结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results with any other resultCode, and request codes other than 10000 and 10001, leave
        // the amounts unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                // Coupon pick: the coupon and any points already picked are both subtracted from
                // the price. For example, price 1000, coupon 300 and points 200 give 500. A coupon
                // of 1200 gives -200, which is clamped to 0 with a warning toast.
                case 10000:
                    if (data != null) {
                        couponType.setVisibility(View.GONE);
                        coupon = (CouponModel) data.getSerializableExtra("couponmodel");
                        couponMoney.setText("￥" + StringUtils.formatDecimal(coupon.getTicketAmount() / 100.0, "0.00") + "元");
                        // Recomputed from orderDetail's price rather than from the current
                        // payAmount, so picking again replaces the earlier deduction instead of
                        // adding to it.
                        payAmount = orderDetail.getPrice() - coupon.getTicketAmount() - jifenAmount;
                        if (payAmount < 0) {
                            payAmount = 0;
                            ToastUtils.showCSToast("您抵扣的金额大于需支付的金额，请确认!");
                        }
                        truePayMoney.setText("￥" + StringUtils.formatDecimal(payAmount / 100.0, "0.00") + "元");

                    }
                    break;
                // Points pick: a missing "jifennumber" extra reads as 0. The amount is recomputed
                // from the price minus the points and the coupon, if one is set.
                case 10001:
                    if (data != null) {
                        jifenType.setVisibility(View.GONE);
                        jifenAmount = data.getIntExtra("jifennumber", 0);
                        jifenMoney.setText("￥" + StringUtils.formatDecimal(jifenAmount / 100.0, "0.00") + "元");
                        if (coupon != null) {
                            payAmount = orderDetail.getPrice() - coupon.getTicketAmount() - jifenAmount;
                        } else {
                            payAmount = orderDetail.getPrice() - jifenAmount;
                        }

                        if (payAmount < 0) {
                            payAmount = 0;
                            ToastUtils.showCSToast("您抵扣的金额大于需支付的金额，请确认!");
                        }
                        truePayMoney.setText("￥" + StringUtils.formatDecimal(payAmount / 100.0, "0.00") + "元");
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int i = v.getId();
        // The pay button picks one of three routes. A zero amount, or an order that already has
        // deduction records, goes straight to balance payment (type 3). Otherwise the station type
        // decides whether the balance is fetched and checked first.
        if (i == R.id.tv_pay) {
            //不需要调起支付 支付金额为0
            if (payAmount == 0) {
                // Type 3 with a zero amount reaches requestPay's zero-amount branch, which treats
                // the payment as done without parsing a payReturn.
                requestPay(orderDetail.getId(), 3);
            } else if (orderDetail.getPayLogDeduction().size() > 0) {
                //已经抵扣支付选项只有余额支付
                requestPay(orderDetail.getId(), 3);
            } else {
                //查询余额后调起支付类型选择
                if (ViewUtil.hasStationType(Contects.chargeTab)) {
                    // getMoney shows the balance and checks it through checkBalanceAndPay; the
                    // dialog in the other branch shows no balance.
                    getMoney();
                } else {
                    //调起支付类型选择
                    new PayTypeDialog(this).build()
                            .setMoney(StringUtils.formatDecimal(payAmount / 100.0, "0.00"))
                            .setCityCode(Contects.chargeTab)
                            .setOnPayClickListener(new PayTypeDialog.ReturnPayType() {
                                @Override
                                public void onPayTypeSelected(int idx) {
                                    payByType(idx);
                                }
                            })
                            .show();
                }
            }

        } else if (i == R.id.dk_layout) {//选择优惠券
            // Blocked once a deduction has been settled or the order is paid.
            if (deductionEnabled) {
                Intent intent = new Intent(this, CheckSelectChargeCouponActivity.class);
                intent.putExtra("type", 1);
                startActivityForResult(intent, 10000);
            }
        } else if (i == R.id.jf_layout) {
            if (deductionEnabled) {
                Intent jifenintent = new Intent(this, CheckJiFenActivity.class);
                // The points screen gets the current payAmount, which already has any coupon
                // subtracted, as its limit text.
                jifenintent.putExtra("money", StringUtils.formatDecimal(payAmount / 100.0, "0.00"));
                startActivityForResult(jifenintent, 10001);
            }


        } else if (i == R.id.iv_copy) {
            // The copy icon can be tapped before the first load finishes, so a null orderDetail is
            // skipped.
            if (orderDetail != null) {
                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // 将文本内容放到系统剪贴板里。
                cm.setPrimaryClip(ClipData.newPlainText("simple text", orderDetail.getId()));
                ToastUtils.showCSToast("复制成功");
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views and click listeners are bound before the load whose callbacks fill them.
        __bindViews();
        __bindClicks();

        // orderNo comes only from the launching intent, and every loadOrderDetail call uses it.
        orderNo = getIntent().getStringExtra("orderNo");
        titleView.setText("订单详情");

        IntentFilter intentFilter = new IntentFilter(Contects.weChatPayTypeKey);
        // From Android 13 on, a runtime receiver must declare whether it is exported;
        // RECEIVER_NOT_EXPORTED limits it to broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, intentFilter);
        }
        // The first load; every later reload comes from the pay paths.
        loadOrderDetail();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering a receiver that is not registered throws IllegalArgumentException. Only
        // that case is swallowed, so teardown does not crash, and any other
        // IllegalArgumentException is rethrown.
        try {
            unregisterReceiver(payReceiver);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }
}
