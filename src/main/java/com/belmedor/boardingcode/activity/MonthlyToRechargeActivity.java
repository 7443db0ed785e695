/*
 * Runs the monthly-pass top-up screen: it shows the card passed in the intent, lets the user pick
 * months from a grid, checks the choice, and then pays by Alipay, WeChat or account balance.
 * onCreate reads the card and builds the month grid. onResume refreshes the balance and, for
 * fromType 2, the common lines. onClick validates the selection and calls requestRecharge. The
 * server's order reply goes to handlePayModel, which pays according to payType. Success in every
 * channel ends in payHandler message 2 or in a direct setResult and finish, driven by fromType.
 * The WeChat broadcast receiver and payHandler share the static Contects.payTypeFlag.
 */
package com.belmedor.boardingcode.activity;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.GridViewForScroll;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.adapter.RechargeMonthlyAdapter;
import com.belmedor.boardingcode.databinding.ActivityMonthlyRechargeLayoutBinding;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.boardingcode.model.RechargableMoneyModel;
import com.belmedor.boardingcode.model.RechargeMonthlyModel;
import com.belmedor.boardingcode.model.SuccessCardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.boardingcode.util.DateUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * The fields below carry state between the month grid, the payment radios and the click handler.
 * Nearly all of them are written in initView or in listeners and read later in onClick, so their
 * values depend on the order of user actions.
 */
@SuppressLint("NewApi")
public final class MonthlyToRechargeActivity extends BaseViewBindingActivity<ActivityMonthlyRechargeLayoutBinding> {

    /**
     * Read from the app cache in onCreate before initView runs, because loadCommonLines, reached
     * from initView, needs its id.
     */
    UserModel userModel;
    TextView cardTypeView, cardNumView, cardSurplusView, cardNumberView, rechargeMoneyView, titleView, payButton, canRechargeDateView, checkDateView, commonLineView;
    GridViewForScroll monthGridView;
    RadioGroup payGroup;
    RadioButton alipayRadio, weChatRadio, balanceRadio;
    LinearLayout studentLayout,userLinesLayout;
    private SuccessCardModel cardModel;
    private List<RechargeMonthlyModel> rechargeMonths = new ArrayList<>();
    private RechargeMonthlyAdapter monthAdapter = null;
    /**
     * Stays -1 until a payment radio is checked. While it is -1, onClick passes every check and
     * then silently does nothing.
     */
    private int payType = -1; //支付类型:1 支付宝，2 微信，3 账户余额支付
    /**
     * Taken from the "fromType" extra, with -1 when absent. Value 1 just finishes after paying, 2
     * is the online reissue path with a dialog and common lines, and 6 shares rechargeType 17 with
     * 2. Any other value returns the result through setResult.
     */
    private int fromType = 0;
    private String cardNo = "";
    /**
     * Compared directly with amountFen in the balance check, so both are treated as the same fen
     * unit.
     */
    private long balance = 0L;//账户余额 分为单位
    /**
     * Passed through unchanged from the intent to the server in finishWithRechargeResult and back
     * into the result intent.
     */
    private String apduData = "";
    /**
     * Only the first six characters of this and monthEndDate are used, as yyyyMM values for the
     * month list and the no-gap rule. Both must be at least that long.
     */
    private String checkYear = ""; //年检日期
    private String monthEndDate = "";
    private String cardTypeCode = "-1";
    private String cardTypeAmount = "0";
    ForegroundColorSpan darkColorSpan, grayColorSpan;
    CharacterStyle bigTextSpan, smallTextSpan;

    /**
     * Starts at 0 and is only ever set to 17 in onClick, and it is never reset, so it stays 17 for
     * later clicks in the same screen.
     */
    int rechargeType = 0;
    int nfcFlag = 0; //默认0，如果为1表示线上补登圈存的请求
    /**
     * Selected month count times the card's monthMoney, as an integer. onClick requires it to be
     * above zero before any payment starts.
     */
    int amountFen = 0;
    /**
     * The same product as amountFen but as a double, used only to show the amount divided by 100
     * with two decimals.
     */
    double totalAmount = 0;


    /**
     * Runs on the main thread. Message 1 carries the Alipay result map from the background pay
     * thread. Message 2 is the shared post-payment step, sent with a 1-second delay by every
     * payment path that succeeds.
     */
    private Handler payHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    // The map is the one returned by PayTask.payV2; PayResult extracts the status
                    // string from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the status "9000" counts as paid. The button is greyed and made
                    // unclickable so the user cannot pay again during the delay. Any other status
                    // is passed to the toast helper instead.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        payButton.setBackgroundResource(R.drawable.shape_gray_btn);
                        payButton.setClickable(false);
                        Message handleMessage = new Message();
                        handleMessage.what = 2;
                        payHandler.sendMessageDelayed(handleMessage, 1000);
                    } else {
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                }
                // Closes the progress bar opened by whichever path sent this message. The next
                // step depends on fromType: 1 simply finishes, 2 shows a non-cancelable dialog
                // whose button finishes, and everything else asks the server to parse the card
                // data before returning.
                case 2: {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("支付成功,正在为您处理");
                    if (fromType == 1) {
                        finish();
                    }else if (fromType == 2) { //补登圈存
                        closeLoadingProgressBar();
                        new AlertDialog(MonthlyToRechargeActivity.this)
                                .build().setTitle("提示")
                                .setMessageText("充值成功，请使用支持NFC功能的手机或者到附近充值网点补登圈存。")
                                .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        finish();
                                    }
                                }).setCancelable(false).show();
                    } else {
                        finishWithRechargeResult(cardNo, apduData);
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Registered for the Contects.weChatPayTypeKey action. It acts only when payTypeFlag is 7,
     * which handlePayModel sets just before launching WeChat pay. Broadcasts meant for other
     * screens that use a different flag are therefore ignored.
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // When the flag matches, it repeats the Alipay success steps: it disables the button,
            // shows progress, and sends the delayed message 2.
            if (Contects.payTypeFlag == 7) {
                payButton.setBackgroundResource(R.drawable.shape_gray_btn);
                payButton.setClickable(false);
                showLoadingProgressBar("支付成功,正在为您处理");
                Message handleMessage = new Message();
                handleMessage.what = 2;
                payHandler.sendMessageDelayed(handleMessage, 1000);
            }
        }
    };


    /**
     * 查询账户余额
     */
    private void loadBalance() {
        // Errors and cancellations are ignored, so the balance keeps its previous value. On first
        // load that value is 0, and a balance payment will then be refused as insufficient.
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String json) {
                        AccountAmountModel model = new Gson().fromJson(json, AccountAmountModel.class);
                        if (model != null) {
                            // The field keeps the raw fen value for the balance check. The local
                            // string of the same name holds only the display text, e.g. 1234 fen
                            // becomes "12.34".
                            balance = model.getBalance();
                            String balance = "0.00";
                            String balanceValue = StringUtils.formatNumber(model.getBalance() / 100.0, ("0.00"));
                            balance = StringUtils.isEmpty(balanceValue) ? "0.00" : balanceValue;

                            String content = "账户余额\n余额：¥" + balance;
                            balanceRadio.setText(content);
                            SpannableStringBuilder ssb = new SpannableStringBuilder(balanceRadio.getText().toString());
                            // Characters 0 to 4 are the four-character "账户余额" label, index 4 is
                            // the newline, and index 5 to the end is the amount line. The label is
                            // big and dark; the amount is small and grey. The spans are created in
                            // setupMonths, which runs in onCreate before onResume calls this
                            // method.
                            ssb.setSpan(bigTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(smallTextSpan, 5, balanceRadio.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(darkColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                            ssb.setSpan(grayColorSpan, 5, balanceRadio.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                            balanceRadio.setMovementMethod(LinkMovementMethod.getInstance());
                            balanceRadio.setText(ssb);
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errModel) {
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onFinished() {
                    }
                });
    }

    /**
     * 加载常用线路
     */
    private void loadCommonLines() {
        // Only reached when the package name matches one specific value and fromType is 2. It
        // fills commonLineView with the user's saved lines, joined by commas.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerCarcodeURL.userCommonLineRequest(userModel.getId()),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String json) {
                        if (!StringUtils.isEmpty(json)) {
                            List<LinesModel> commonLinesBean = new Gson().fromJson(json, new TypeToken<ArrayList<LinesModel>>() {
                            }.getType());
                            Log.e("---commonLinesBean---", commonLinesBean.toString());
                            // The placeholder text is written first. If the server returns an
                            // empty list, the placeholder remains, and onClick then refuses to pay
                            // until a common line is set.
                            commonLineView.setText("设置常用线路（补登）");
                            if (commonLinesBean.size() > 0) {
                                String commonLinesString = "";
                                // Builds a comma-separated list with no leading comma. For
                                // example, lines named A and B give "A,B".
                                for (int i = 0; i < commonLinesBean.size(); i++) {
                                    if (i == 0) {
                                        commonLinesString = commonLinesString + commonLinesBean.get(i).getLineName();
                                    } else {
                                        commonLinesString = commonLinesString + "," + commonLinesBean.get(i).getLineName();
                                    }
                                }
                                commonLineView.setText(commonLinesString);
                            }
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errModel) {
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
     * Builds the selectable months from the card's month end date, annual check date and type
     * code, and wires up the grid, the payment-radio styling and the payment-type listener. It
     * closes the screen when no month is available.
     */
    private void setupMonths() {

        monthGridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        rechargeMonths.clear();

        // DateUtils receives yyyyMM prefixes. The returned strings are used as grid labels and
        // later compared after their dots are removed, so each is expected to be a dotted
        // year-month.
        List<String> payMonths = DateUtils.getRechargeMonths(monthEndDate.substring(0, 6), checkYear.substring(0, 6), cardTypeCode);
        // An empty or null list means the card cannot be topped up. The screen toasts and finishes
        // without building the grid, the radio spans or the payment listener.
        if (payMonths == null || payMonths.size() == 0) {
            ToastUtils.showCLToast("卡片未年检无可选择的充值月份");
            finish();
            return;
        } else {
            Log.e("---list-date---", payMonths.toString());
        }

        for (int i = 0; i < payMonths.size(); i++) {
            rechargeMonths.add(new RechargeMonthlyModel(i, payMonths.get(i)));
        }
        Log.e("---mList-date---", rechargeMonths.toString());

        // The range shows the first and last entries of the returned list, so it relies on that
        // list being in order.
        canRechargeDateView.setText("月票可充值日期范围：" + payMonths.get(0) + "-" + payMonths.get(payMonths.size() - 1));

        monthAdapter = new RechargeMonthlyAdapter(this, rechargeMonths);
        monthGridView.setAdapter(monthAdapter);
        monthGridView.clearChoices();

        monthGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                monthAdapter.selectPosition(position);
                monthAdapter.notifyDataSetChanged();

                Log.e("---list.size---", monthAdapter.getSelectedCount() + "");
                // Recomputed from the adapter's selected count after each tap, so deselecting
                // lowers it as well. For example, 3 months at a monthMoney of "5000" give 15000.
                // monthMoney must be an integer string, or parseInt throws.
                amountFen = monthAdapter.getSelectedCount() * Integer.parseInt(cardModel.getMonthMoney());
                rechargeMoneyView.setText(amountFen + " 元");
                Log.e("---money----", amountFen + "");

                // The same 15000 becomes 150.0 after division by 100 and is shown as "150.00元",
                // replacing the text set just above.
                totalAmount = monthAdapter.getSelectedCount() * new Double(cardModel.getMonthMoney());
                double moneys = new Double(totalAmount / 100);
                Log.e("---moneys----", moneys + "");

                DecimalFormat df = new DecimalFormat("#0.00");
                df.format(moneys);
                Log.e("---moneys--sss--", df.format(moneys) + "");
                rechargeMoneyView.setText(df.format(moneys) + "元");
            }
        });

        // 支付宝
        SpannableStringBuilder ssbZFB = new SpannableStringBuilder(alipayRadio.getText().toString());
        SpannableStringBuilder ssbWX = new SpannableStringBuilder(weChatRadio.getText().toString());
        // These span objects are kept in fields because loadBalance later reuses them to style the
        // balance radio.
        darkColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_333333));
        grayColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));

        // 自定义大小
        int bigSize = 50;
        int smallSize = 35;
        bigTextSpan = new AbsoluteSizeSpan(bigSize);
        smallTextSpan = new AbsoluteSizeSpan(smallSize);

        // Assumes the Alipay label's first segment fills positions 0 to 3 and its detail starts at
        // 4. The WeChat spans below use 0 to 4 and 5 instead. Changing either label's text in the
        // layout would shift the styling.
        ssbZFB.setSpan(bigTextSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbZFB.setSpan(smallTextSpan, 4, alipayRadio.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbZFB.setSpan(darkColorSpan, 0, 3, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbZFB.setSpan(grayColorSpan, 4, alipayRadio.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);


        alipayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        alipayRadio.setText(ssbZFB);

        // 微信
        ssbWX.setSpan(bigTextSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbWX.setSpan(smallTextSpan, 5, weChatRadio.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbWX.setSpan(darkColorSpan, 0, 4, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        ssbWX.setSpan(grayColorSpan, 5, weChatRadio.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        weChatRadio.setMovementMethod(LinkMovementMethod.getInstance());
        weChatRadio.setText(ssbWX);

        // Maps each radio id to payType 1, 2 or 3. These values are sent to the server and select
        // the branch in handlePayModel.
        payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.alipay_pay_rb) {
                    payType = 1;
                } else if (checkedId == R.id.weChat_pay_rb) {
                    payType = 2;
                } else if (checkedId == R.id.balance_pay_rb) {
                    payType = 3;
                }
            }

        });

    }

    /**
     * Acts on the order reply from requestRecharge. Alipay launches PayTask off the main thread.
     * WeChat sets the shared flag and hands the data to WechatPayUtil, with the result arriving
     * via payResultReceiver. Balance payment is settled by the reply itself. The payType
     * parameter, not the field, picks the branch.
     */
    private void handlePayModel(final PayModel payModel, int payType, final String startMonth, final String endMonth, final String payMoney) {
        if (payType == 1) {
            if (!StringUtils.isEmpty(payModel.getData().getOrderInfo())) {
                // payV2 blocks until the user leaves the Alipay flow, hence the separate thread.
                // Its result reaches payHandler as message 1.
                Runnable payRunnable = new Runnable() {

                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(MonthlyToRechargeActivity.this);
                        Map<String, String> result = alipay.payV2(payModel.getData().getOrderInfo(), true);
                        TMLogUtil.d(result.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        payHandler.sendMessage(msg);
                    }
                };
                // 必须异步调用
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else if (payType == 2) {
            //微信支付
            Contects.payTypeFlag = 7;
            if (!BaseActivity.isWeixinAvilible(this)) {
                ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                return;
            }
            if (payModel.getData() != null)
                WechatPayUtil.pay(this, payModel.getData());
        } else if (payType == 3) {
            // A successful balance reply means the money is already taken. Apart from fromType 2,
            // the screen returns at once without calling finishWithRechargeResult.
            if (payModel.getData().isSuccess()) {
                showLoadingProgressBar("支付成功,正在为您处理");
                if (fromType == 2) { //补登圈存
                    Message message = new Message();
                    message.what = 2;
                    payHandler.sendMessageDelayed(message, 1000);
                } else {
                    // The reply's result field holds a JSON string, which is parsed a second time
                    // to obtain the order number for the result intent.
                    RechargableMoneyModel.DataModel data = new Gson().fromJson(payModel.getData().getResult(), RechargableMoneyModel.DataModel.class);
                    Log.e("---model---", data.toString());

                    if (fromType == 1) {
                        finish();
                    } else {
                        Intent intent = new Intent();
                        intent.putExtra("from", fromType);
                        intent.putExtra("isSuccess", true);
                        intent.putExtra("apduData", apduData);
                        intent.putExtra("payMoney", payMoney);
                        intent.putExtra("startMonth", startMonth);
                        intent.putExtra("endMonth", endMonth);
                        intent.putExtra("SERNO", "");
                        intent.putExtra("ORDERNO", data.getOrderNo());

                        // Contects.nfcBindRequestCode is used as the result code. The caller reads
                        // isSuccess, the months, the amount and ORDERNO from the extras.
                        setResult(Contects.nfcBindRequestCode, intent);
                        finish();
                    }
                }
            } else {
                ToastUtils.showCSToast(StringUtils.isEmpty(payModel.getData().getMessage()) ? "支付失败" : payModel.getData().getMessage());
            }
        }
    }

    /**
     * 充值结果提交给服务器解析，返回解析的数据对象
     */
    private void finishWithRechargeResult(String cardNo, String apduData) {
        // Sends the card number and the apduData from the intent to the server and copies the
        // returned amount, start and end dates and order number into the result intent. A
        // server-reported error still finishes the screen, with isSuccess false. Network errors
        // leave the screen open.
        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(
                ServerCarcodeURL.cardApduParams(cardNo, apduData),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String json) {
                        RechargableMoneyModel model = new Gson().fromJson(json, RechargableMoneyModel.class);
                        Log.e("---model---", model.toString());
                        Log.e("---model---", model.toString());
                        Intent intent = new Intent();
                        intent.putExtra("from", fromType);
                        intent.putExtra("isSuccess", true);
                        intent.putExtra("apduData", apduData);
                        // The amount and dates here come from the server's parse, unlike the
                        // balance branch of handlePayModel, which returns the values the user
                        // selected.
                        intent.putExtra("payMoney", model.getData().getMoney());
                        intent.putExtra("startMonth", model.getData().getSDate());
                        intent.putExtra("endMonth", model.getData().getEDate());
                        intent.putExtra("SERNO", "");
                        intent.putExtra("ORDERNO", model.getData().getOrderNo());
                        setResult(Contects.nfcBindRequestCode, intent);
                        finish();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errModel) {
                        ToastUtils.showCSToast("" + errModel.getMessage());
                        Intent intent = new Intent();
                        intent.putExtra("from", fromType);
                        intent.putExtra("isSuccess", false);
                        intent.putExtra("apduData", apduData);
                        setResult(Contects.nfcBindRequestCode, intent);
                        finish();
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
     * 月票充值接口
     */
    private void requestRecharge(int isNfcReissue, String payMoney, String orderNo, String cardNumber,
                                 String cardBalance, int payType, String cityId,
                                 int rechargeType, final String startMonth, final String endMonth, String  startDate, String endDate) {


        // Creates the order on the server. The card balance and the order number go as empty
        // strings, and the start and end months are yyyyMM strings with dots removed. The reply is
        // handled by handlePayModel, and server errors are shown as a toast.
        showLoadingProgressBar("加载中...");

        String memo = "";
        // The memo field is "1" only for the fromType 2 reissue flow and empty otherwise, matching
        // nfcFlag, which onClick sets for the same case.
        if (fromType == 2) {
            memo = "1";
        }
        HttpUtils.getInstance().post(ServerCarcodeURL.submitRepairOrder(isNfcReissue, payMoney, orderNo,
                cardNumber, cardBalance, payType, cityId, rechargeType, "", memo, "", "", startMonth, endMonth, startDate, endDate),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String json) {
                        PayModel model = new Gson().fromJson(json, PayModel.class);
                        if (model != null) {
                            handlePayModel(model, payType, startMonth, endMonth, payMoney);
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errModel) {
                        ToastUtils.showCSToast("" + errModel.getMessage());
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

    private void __bindClicks() {
        findViewById(R.id.pay_btn).setOnClickListener(this);
        findViewById(R.id.user_lines_layout).setOnClickListener(this);
    }

    private void __bindViews() {
        cardTypeView = findViewById(R.id.tv_monthly_card_type);
        cardNumView = findViewById(R.id.tv_monthly_card_num);
        cardSurplusView = findViewById(R.id.tv_monthly_card_surplus);
        cardNumberView = findViewById(R.id.tv_monthly_card_number);
        monthGridView = findViewById(R.id.month_gridview);
        rechargeMoneyView = findViewById(R.id.recharge_money);
        // The title view belongs to the included title layout in the view binding, so it is read
        // from mViewBind rather than found by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        payGroup = findViewById(R.id.pay_rg);
        alipayRadio = findViewById(R.id.alipay_pay_rb);
        weChatRadio = findViewById(R.id.weChat_pay_rb);
        balanceRadio = findViewById(R.id.balance_pay_rb);
        payButton = findViewById(R.id.pay_btn);
        studentLayout = findViewById(R.id.layout_student);
        canRechargeDateView = findViewById(R.id.tv_can_recharge_date);
        checkDateView = findViewById(R.id.tv_check_date);
        userLinesLayout = findViewById(R.id.user_lines_layout);
        commonLineView = findViewById(R.id.tv_common_line);
    }

    private void initView() {
        fromType = getIntent().getIntExtra("fromType", -1);
        apduData = getIntent().getStringExtra("apduData");
        // The card model is required: it is dereferenced straight away, so starting this screen
        // without the "monthCardModel" extra throws.
        cardModel = (SuccessCardModel) getIntent().getSerializableExtra("monthCardModel");

        cardNo = cardModel.getCardNo();

        checkYear = cardModel.getCheckYear();
        monthEndDate = cardModel.getMonthEndDate();
        cardTypeCode = cardModel.getCmType();
        cardTypeAmount = cardModel.getMonthMoney();

        Log.e("---传值----",
                "---cardNo---" + cardModel.getCardNo()
                        + "\n---checkeYear---" + cardModel.getCheckYear()
                        + "\n---monthEndDate---" + cardModel.getMonthEndDate()
                        + "\n---卡类型---" + cardModel.getCmType()
                        + "\n--卡类型名称--" + cardModel.getTypeName()
                        + "\n---卡类型充值金额---" + cardModel.getMonthMoney()
                        + "\n----卡类型次数---" + cardModel.getMonthNum()
        );

        titleView.setText("月票充值");

        payButton.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
        payButton.setClickable(true);

        // Card type codes "3" and "14" are treated as student cards. They show an annual check
        // window from 7.1 to 8.31 of the current year, e.g. "2025.7.1-2025.8.31" when the year is
        // 2025.
        if (cardTypeCode.equals("3") || cardTypeCode.equals("14")) {// 学生
            studentLayout.setVisibility(View.VISIBLE);
            String currentYear = DateTimeUitl.getCurrentTime("yyyy");
            checkDateView.setText("年检时间：" + currentYear + ".7.1-" + currentYear + ".8.31");
        } else {
            studentLayout.setVisibility(View.GONE);
        }
        setupMonths();

        // The common-line section appears only for one package name combined with fromType 2.
        // onResume repeats this check, so the line summary refreshes after returning from
        // AllLinesActivity.
        if (getPackageName().equals("com.belmedor.tmbus")) {
            if (fromType == 2) { //补登圈存
                userLinesLayout.setVisibility(View.VISIBLE);
                loadCommonLines();
            }
        }
    }

    EditText focusedEditText = null;

    /**
     * Returns true only when the view is an EditText and the event lies outside its window
     * rectangle. The comparisons are strict, so a touch exactly on an edge counts as outside. As a
     * side effect it stores the EditText in focusedEditText for later clearing.
     */
    public boolean isTouchOutside(View view, MotionEvent event) {
        boolean isOutside = false;
        if (view != null && (view instanceof EditText)) {
            focusedEditText = (EditText) view;
            int[] location = {0, 0};
            view.getLocationInWindow(location);
            int left = location[0], top = location[1], bottom = top
                    + view.getHeight(), right = left + view.getWidth();
            isOutside = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return isOutside;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN can hide the keyboard and clear focus. That event then continues
        // through the normal activity dispatch, so taps still reach their targets.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (isTouchOutside(getCurrentFocus(), event)) {
                InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    hideInput();
                    if (focusedEditText != null) {
                        focusedEditText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // 确保所有的event都作用到
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        // Events other than ACTION_DOWN go straight to the window. They fall back to onTouchEvent
        // only when no view consumes them.
        return onTouchEvent(event);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();
        // The pay checks run in this order: an amount above zero, a non-empty selection, the
        // no-gap rule, a set common line, then a known payType, then the balance. The first
        // failure shows a toast and returns.
        if (viewId == R.id.pay_btn) {
            if (amountFen <= 0) {
                ToastUtils.showCSToast("请选择充值月份");
                return;
            }

            if (monthAdapter.getSelectedItems() == null || monthAdapter.getSelectedItems().size() == 0) {
                ToastUtils.showCSToast("请选择充值月份");
                return;
            }
            // The first and last selected items define the month range sent to the server, so the
            // adapter is expected to return them in month order.
            String firstMonth = monthAdapter.getSelectedItems().get(0).getMonth();
            String lastMonth = monthAdapter.getSelectedItems().get(monthAdapter.getSelectedItems().size() - 1).getMonth();

            // 不允许隔月充值
            String currentDate = DateTimeUitl.getCurrentTime("yyyyMM");

            // The no-gap rule applies only while the card's current validity ends in this month or
            // later. A card that has already lapsed may start from any offered month.
            if (Integer.parseInt(monthEndDate.substring(0, 6)) >=
                    Integer.parseInt(currentDate)) {

                // The first chosen month must directly follow monthEndDate. For example, an end of
                // 202405 allows 202406, since the difference is 1. For the year rollover, an end
                // of 202412 allows 202501, since 202501 + 12 - 202412 = 101. Any other start is
                // refused.
                if (Integer.parseInt(firstMonth.replace(".", "")) - Integer.parseInt(monthEndDate.substring(0, 6)) != 1
                        && Integer.parseInt(firstMonth.replace(".", "")) + 12 - Integer.parseInt(monthEndDate.substring(0, 6)) != 101) {
                    ToastUtils.showCSToast("不允许月票隔月充值");
                    return;
                }

            }
            // Blocks payment while loadCommonLines has left its placeholder, meaning no common
            // line is saved for the reissue flow.
            if (commonLineView.getText().toString().trim().equals("设置常用线路（补登）")) {
                ToastUtils.showCSToast("请设置常用线路！");
                return;
            }

            // Both fromType 6 and fromType 2 send recharge type 17. Only fromType 2 also sets the
            // reissue flag, which goes out as the first argument of requestRecharge.
            if (fromType == 6 || fromType == 2) {
                rechargeType = 17;
                if (fromType == 2) {
                    nfcFlag = 1; //默认0，如果为1表示线上补登圈存的请求
                }
            }

            if (payType == 1 || payType == 2 || payType == 3) {

                if (payType == 3) {
                    double moneys = new Double(amountFen / 100);
                    DecimalFormat df = new DecimalFormat("#0.00");
                    df.format(moneys);

                    // The balance is checked only for balance payment, using the fen values loaded
                    // in loadBalance. An equal balance is enough.
                    if (balance < amountFen) {
                        ToastUtils.showCSToast("余额不足！");
                        return;
                    }
                }

                // When DateUtils reports that the first selected month is close to its end, the
                // user must confirm before the order is sent. Otherwise the order is sent directly
                // with the same arguments.
                if (DateUtils.isLateInMonth(firstMonth)) {
                    new AlertDialog(MonthlyToRechargeActivity.this)
                            .build().setTitle("提示").setMessageText("当前日期已接近月末，是否确认选择当前月份继续充值月票？否则请取消当前月份的选择！！！").setCancelable(false).setCanceledOnTouchOutside(false)
                            .setPositiveButtonWithColor("继续充值", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    requestRecharge(nfcFlag, "" + amountFen, "", cardModel.getCardNo(), "", payType, Contects.getSelectCityCode(), rechargeType,
                                            firstMonth.replace(".", ""), lastMonth.replace(".", ""), cardModel.getMonthStartDate(), cardModel.getMonthEndDate());
                                }
                            }).setNegativeButtonWithColor("取消", getResources().getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // When cancelled, it calls selectPosition on 0 (only when exactly one
                            // item is selected) and then on 1. It then recomputes amountFen,
                            // totalAmount and the displayed amount from the adapter's new selected
                            // count, as the grid's click listener does.
                            if (monthAdapter.getSelectedItems().size() == 1) {
                                monthAdapter.selectPosition(0);
                                monthAdapter.notifyDataSetChanged();
                            }
                            monthAdapter.selectPosition(1);
                            monthAdapter.notifyDataSetChanged();
                            amountFen = monthAdapter.getSelectedCount() * Integer.parseInt(cardModel.getMonthMoney());
                            totalAmount = monthAdapter.getSelectedCount() * new Double(cardModel.getMonthMoney());
                            rechargeMoneyView.setText(new DecimalFormat("#0.00").format(totalAmount / 100) + "元");
                        }
                    }).show();
                } else {
                    requestRecharge(nfcFlag, "" + amountFen, "", cardModel.getCardNo(), "", payType, Contects.getSelectCityCode(), rechargeType,
                            firstMonth.replace(".", ""), lastMonth.replace(".", ""), cardModel.getMonthStartDate(), cardModel.getMonthEndDate());
                }
            }
        } else if (viewId == R.id.user_lines_layout) { //设置常用线路
            Intent intent = new Intent(MonthlyToRechargeActivity.this, AllLinesActivity.class);
            startActivity(intent);
        }
    }

    /**
     * The order matters. Views must be bound before initView uses them, and userModel must be
     * loaded before initView may call loadCommonLines. The receiver is registered before any
     * payment can start.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        userModel = AppCacheUtil.getCachedUser();
        initView();
        IntentFilter payFilter = new IntentFilter(
                Contects.weChatPayTypeKey);
        // On API 33 and above, the receiver is registered as not exported, so only broadcasts from
        // inside the app reach it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payResultReceiver, payFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payResultReceiver, payFilter);
        }

        List<CityConfigModel> configList = Contects.getCityConfigList();
        // For the currently selected city, payTypes is either one code or a comma-separated list.
        // Each listed code 1, 2 or 3 makes the matching radio visible. Unknown codes are ignored,
        // and repeating a code has no further effect.
        for (CityConfigModel configModel : configList) {
            if (configModel.getCityCode().equals(Contects.getSelectCityCode()) && !StringUtils.isEmpty(configModel.getPayTypes())) {
                //支付方式 1 支付宝 2 微信 3 账户余额
                String[] typeArr;
                String payTypes = configModel.getPayTypes();
                if (payTypes.contains(",")) { //列表
                    typeArr = payTypes.split(",");
                } else { //单个值
                    typeArr = new String[]{payTypes};
                }

                for (String type : typeArr) {
                    switch (type) {
                        case "1":
                            alipayRadio.setVisibility(View.VISIBLE);
                            break;
                        case "2":
                            weChatRadio.setVisibility(View.VISIBLE);
                            break;
                        case "3":
                            balanceRadio.setVisibility(View.VISIBLE);
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            unregisterReceiver(payResultReceiver);
        } catch (java.lang.IllegalArgumentException e) {
            // Only the "Receiver not registered" error is swallowed, so destroying the screen
            // without a registered receiver does not crash. Any other IllegalArgumentException is
            // rethrown.
            if (!e.getMessage().contains("Receiver not registered"))
                throw e;
        }
    }

    @Override
    protected void onResume() {
        // The balance is reloaded on every resume, so a change made elsewhere is seen before the
        // balance check in onClick.
        super.onResume();
        loadBalance();
        if (getPackageName().equals("com.belmedor.tmbus")) {
            if (fromType == 2) { //补登圈存
                userLinesLayout.setVisibility(View.VISIBLE);
                loadCommonLines();
            }
        }
    }



}
