/*
 * Runs a top-up screen where the user picks a preset amount or types one, picks a pay method, and
 * the pay button turns that choice into an amount in cents and a server request. Intent extras
 * read in initView (fromType, cardNo, qCode, apduData, njmoney, checkYear) decide which card
 * fields show, which merType is sent and how the screen reports its outcome through setResult.
 * Balance payment (payType 3) posts straight through submitRecharge, while the other pay types go
 * through submitPayOrder and handlePayModel. A confirmed payment reaches handler message 2 three
 * seconds later, either from handler message 1, from handlePayModel or from paySuccessReceiver,
 * and message 2 either finishes the screen or calls queryRechargeResult. The balance is reloaded
 * on every onResume, and the receiver registered in onCreate is removed in onDestroy.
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
import android.text.Spannable;
import android.text.SpannableStringBuilder;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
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
import com.belmedor.boardingcode.adapter.RechargeDenominationAdapter;
import com.belmedor.boardingcode.databinding.ActivityBoardingCodeToRechargeLayoutBinding;
import com.belmedor.boardingcode.model.OutPutBean;
import com.belmedor.boardingcode.model.RechargableMoneyModel;
import com.belmedor.boardingcode.model.RechargeDenominationModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 公交乘车码-充值页面
 */
@SuppressLint("NewApi")
public final class ToRechargeActivity extends BaseViewBindingActivity<ActivityBoardingCodeToRechargeLayoutBinding> {
    private TextView titleView;
    private GridViewForScroll gridView;
    private EditText inputMoney;
    private EditText inputCardNo;
    private TextView cardNoView;
    private TextView rechargeTips;
    private RadioGroup payGroup;
    private RadioButton alipayRadio;
    private RadioButton weChatRadio;
    private RadioButton balanceRadio;
    /**
     * Package-private radio buttons; onCreate may make the changsha ones visible from the city
     * config, and payGroup's listener maps each button to a payType.
     */
    RadioButton changshaWeChatRadio;
    RadioButton changshaAlipayRadio;
    RadioButton yipayRadio;
    RadioButton uppayRadio;
    private TextView payButton;
    private TextView rechargeText;

    /**
     * Span objects built once in initView and shared by every pay radio and by loadBalance, so
     * loadBalance relies on initView having run first; onCreate runs before onResume, which
     * ensures that.
     */
    CharacterStyle largeSizeSpan;
    CharacterStyle smallSizeSpan;
    ForegroundColorSpan darkColorSpan;
    ForegroundColorSpan grayColorSpan;

    UserModel userModel;
    /**
     * Raw list of RechargeDenominationModel presets filled in initView; the adapter's selected
     * position indexes into it, and -1 means the typed amount is used instead.
     */
    private List denominations = new ArrayList();//面额集合
    private RechargeDenominationAdapter denominationAdapter = null;

    /**
     * Set by payGroup's listener to 1, 2, 3, 5, 6, 7 or 8; while it stays -1, onClick matches
     * neither branch and the pay button sends no request.
     */
    private int payType = -1;//-1 未选择
    /**
     * Read from the "fromType" extra with a default of -1; values 1 to 4 select the card-field
     * layout, the merType sent and how results are returned.
     */
    private int fromType = 0;
    /**
     * Starts from the "cardNo" extra; for fromType 2, onClick overwrites it with the typed number
     * plus a leading "0".
     */
    private String cardNo = "";
    private String qCode = "";
    /**
     * Same unit as the cents amount built in onClick, which is why loadBalance divides it by 100
     * only for display and onClick compares it directly with money.
     */
    private long balance = 0;//客户账户可用余额

    /**
     * Overwritten from the "njmoney" extra in initView and written into inputMoney when fromType
     * is 4.
     */
    private String njMoney = "0"; // 年检金额
    private String checkYear = ""; //年检年份

    /**
     * Taken from the intent, passed unchanged to both order requests and to queryRechargeResult,
     * and echoed back in queryRechargeResult's result intent.
     */
    private String apduData = "";

    /**
     * 订单支付成功后进行监听,3秒之后请求查询充值结果的接口
     */
    private Handler handler = new Handler() {

        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // Message 1 carries a Map of pay-result fields in obj; message 2 is the delayed
            // follow-up sent after a payment is confirmed, by this handler, handlePayModel or
            // paySuccessReceiver.
            switch (msg.what) {
                case 1: {
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    // The value returned here is discarded; only the status read next decides the
                    // branch.
                    payResult.getResult();

                    String resultStatus = payResult.getResultStatus();
                    // resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,请勿移动卡片");
                        // The pay button is greyed and disabled so it cannot start a second
                        // payment during the three-second wait before message 2.
                        payButton.setBackgroundResource(R.drawable.shape_gray_btn);
                        payButton.setClickable(false);
                        Message msg1 = new Message();
                        msg1.what = 2;
                        // Delay of 3000 ms before message 2 closes the progress bar and routes the
                        // result.
                        handler.sendMessageDelayed(msg1, 3000);
                    } else {
                        // Any other status is turned into a toast by Contects.showPayResultToast,
                        // and the button stays enabled for a retry.
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                }
                case 2: {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("支付成功");
                    // Routing by fromType: 1 just finishes; 4 returns RESULT_OK with "type" set to
                    // 1; every other value, including -1, asks the server for the recharge result
                    // using cardNo and apduData.
                    if (fromType != 1) {
                        if (fromType == 4) {
                            Intent intent = new Intent();
                            intent.putExtra("type", 1);
                            setResult(RESULT_OK, intent);
                            finish();
                        } else {
                            queryRechargeResult(cardNo, apduData);
                        }
                    } else {
                        finish();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    BroadcastReceiver paySuccessReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only when handlePayModel has set the shared Contects.payTypeFlag to 7 for
            // payType 6, then follows the same disable-and-wait path as handler message 1.
            if (Contects.payTypeFlag == 7) {
                payButton.setBackgroundResource(R.drawable.shape_gray_btn);
                payButton.setClickable(false);
                showLoadingProgressBar("支付成功,请勿移动卡片");
                Message msg2 = new Message();
                msg2.what = 2;
                handler.sendMessageDelayed(msg2, 3000);
            }
        }
    };

    /**
     * 查询账户余额，并构造余额RadioButton的文字样式
     */
    private void loadBalance() {
        // Fetches the account amount with the base params. onSuccess is the only callback with
        // code, so after an error balance keeps its last value, which is 0 on first load.
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onSuccess(String result) {
                AccountAmountModel amountModel = new Gson().fromJson(result, AccountAmountModel.class);
                if (amountModel != null) {
                    balance = amountModel.getBalance();
                    // Cents to a two-decimal yuan string, for example a balance of 1234 gives
                    // "12.34"; an empty result falls back to "0.00".
                    String money = StringUtils.formatDecimal(amountModel.getBalance() / 100.00, "0.00");
                    if (StringUtils.isEmpty(money)) {
                        money = "0.00";
                    }

                    // In the finished text the four-character label sits at offsets 0 to 3, the
                    // newline at 4 and the amount line from 5 to the end, which is what the span
                    // offsets below rely on.
                    String balanceText = "账户余额\n余额：¥" + money;
                    balanceRadio.setText(balanceText);
                    // The builder is made from the text just set, so its offsets match balanceText
                    // exactly.
                    SpannableStringBuilder builder = new SpannableStringBuilder(balanceRadio.getText().toString());
                    builder.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(smallSizeSpan, 5, balanceRadio.getText().toString().length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(darkColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    builder.setSpan(grayColorSpan, 5, balanceRadio.getText().toString().length(),  Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    balanceRadio.setMovementMethod(LinkMovementMethod.getInstance());
                    balanceRadio.setText(builder);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * 提交充值订单
     */
    private void submitRecharge(String money, String merTrxNo,
                                String cardNo, String payWay, String loadMode, String preSett, String checkYear, String apduData) {
        // The progress bar opened here is closed in onFinished, which runs after every outcome;
        // onError and onCancelled show nothing further.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerCarcodeURL.postCardPayment(money, merTrxNo,
                cardNo, payWay, loadMode, preSett, checkYear, "", apduData),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // Logs the raw server response at error level before it is parsed.
                        Log.e("---arg0---", result);
                        if (fromType == 4) {
                            OutPutBean model = new Gson().fromJson(result, OutPutBean.class);
                            // fromType 4 expects an OutPutBean; only responseStatus "1" returns
                            // RESULT_OK with the data as "outPutBean", and any other status shows
                            // the server's message and keeps the screen open.
                            if (model.getResponseStatus().equals("1")) {
                                Intent intent = new Intent();
                                intent.putExtra("outPutBean", model.getData());
                                setResult(RESULT_OK, intent);
                                finish();
                            } else {
                                ToastUtils.showCSToast(model.getMessage());
                            }
                        } else {
                            // Other fromTypes expect a RechargableMoneyModel, and any non-null
                            // parse is treated as success.
                            RechargableMoneyModel model = new Gson().fromJson(result, RechargableMoneyModel.class);
                            if (model != null) {
                                ToastUtils.showCSToast("支付成功");
                                if (fromType != 1) {
                                    Intent intent = new Intent();
                                    intent.putExtra("from", fromType);
                                    intent.putExtra("isSuccess", true);
                                    intent.putExtra("payMoney", model.getData().getMoney());
                                    intent.putExtra("SERNO", model.getData().getSerNo());
                                    intent.putExtra("ORDERNO", model.getData().getOrderNo());
                                    // The result code is Contects.nfcBindRequestCode rather than
                                    // RESULT_OK, so the caller must compare against that code to
                                    // read the extras.
                                    setResult(Contects.nfcBindRequestCode, intent);
                                    finish();
                                } else {
                                    finish();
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

                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel ex) {
                        ToastUtils.showCSToast(ex.getMessage() + "");
                    }

                });
    }

    /**
     * 订单支付
     *
     * @param payType  5：长沙支付宝支付 6：长沙微信支付
     */
    private void submitPayOrder(String money, String merTrxNo, String cardNo, String qCode, int payType, String loadMode, int merType, String apduData) {
        showLoadingProgressBar("加载中...");
        // merTrxNo and the argument after merType are sent empty; the parsed PayModel is handed to
        // handlePayModel with the payType argument, which shadows the field.
        HttpUtils.getInstance().post(ServerCarcodeURL.orderPaymentPost(money, merTrxNo, cardNo, qCode, payType, loadMode, merType, "", apduData),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        PayModel model = new Gson().fromJson(result, PayModel.class);

                        // A null parse, for example from an empty body, ends here with no message
                        // beyond closing the progress bar.
                        if (model != null) {
                            handlePayModel(model, payType);
                        }
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCommonError(ErrorResultModel ex) {
                        ToastUtils.showCSToast(ex.getMessage() + "");
                    }


                });
    }

    private void handlePayModel(PayModel model, int payType) {
        // Only payType 3 and 6 have cases here; any other value returns with nothing done after
        // the order response.
        switch (payType) {
            case 3: {
                // On success the same three-second message 2 path as the handler is used; on
                // failure the server's message is shown, or "支付失败" when it is empty.
                if (model.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");

                    Message msg1 = new Message();
                    msg1.what = 2;
                    handler.sendMessageDelayed(msg1, 3000);
                } else {
                    ToastUtils.showCSToast(StringUtils.isEmpty(model.getPayReturn().getMessage()) ? "支付失败" : model.getPayReturn().getMessage());
                }
                break;
            }
            case 6: {
                // Sets the shared flag before the install check, so paySuccessReceiver will act on
                // the next pay broadcast it receives.
                Contects.payTypeFlag = 7;
                // Returns early when the WeChat client is missing, so no payment is launched; a
                // null payReturn also skips the launch silently.
                if (!BaseActivity.isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                if (model.getPayReturn() != null)
                    WechatPayUtil.pay(this, model.getPayReturn());
                break;
            }
        }
    }


    /**
     * 根据卡号查询充值结果的详情
     *
     * @param cardNo 卡号
     */
    private void queryRechargeResult(String cardNo, String apduData) {
        // Both onSuccess and onCommonError finish the screen with result code
        // Contects.nfcBindRequestCode and the apduData extra; "isSuccess" tells the caller which
        // path ran, and only the success path adds the money, serial and order number.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerCarcodeURL.cardApduParams(cardNo, apduData),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        RechargableMoneyModel model = new Gson().fromJson(result, RechargableMoneyModel.class);
                        if (model != null) {
                            Intent intent = new Intent();
                            intent.putExtra("from", fromType);
                            intent.putExtra("isSuccess", true);
                            intent.putExtra("payMoney", model.getData().getMoney());
                            intent.putExtra("SERNO", model.getData().getSerNo());
                            intent.putExtra("ORDERNO", model.getData().getOrderNo());
                            intent.putExtra("apduData", apduData);
                            setResult(Contects.nfcBindRequestCode, intent);
                            finish();
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel ex) {
                        ToastUtils.showCSToast(ex.getMessage() + "");
                        Intent intent = new Intent();
                        intent.putExtra("from", fromType);
                        intent.putExtra("isSuccess", false);
                        intent.putExtra("apduData", apduData);
                        setResult(Contects.nfcBindRequestCode, intent);
                        finish();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    public void onFinished() {
                        closeLoadingProgressBar();
                    }
                });
    }


    private void initView() {
        // Without a "fromType" extra the value is -1, which matches no layout branch below and
        // gives merType 0 in onClick.
        fromType = getIntent().getIntExtra("fromType", -1);
        // getStringExtra returns null for a missing extra, so cardNo, qCode and apduData may be
        // null here.
        cardNo = getIntent().getStringExtra("cardNo");
        qCode = getIntent().getStringExtra("qCode");
        apduData = getIntent().getStringExtra("apduData");

        titleView = mViewBind.titleBinding.titleView;
        titleView.setText("充值");

        gridView = findViewById(R.id.gridview);
        rechargeText = findViewById(R.id.recharge_text);

        // A transparent selector removes the grid's default press highlight.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        denominations.clear();
        // Six presets stored as yuan strings with ids 1 to 6; onClick multiplies the string by
        // 100, so "20" is sent as 2000.
        denominations.add(new RechargeDenominationModel(1, "20"));
        denominations.add(new RechargeDenominationModel(2, "30"));
        denominations.add(new RechargeDenominationModel(3, "40"));
        denominations.add(new RechargeDenominationModel(4, "100"));
        denominations.add(new RechargeDenominationModel(5, "200"));
        denominations.add(new RechargeDenominationModel(6, "500"));

        denominationAdapter = new RechargeDenominationAdapter(this, denominations);
        gridView.setAdapter(denominationAdapter);
        // The first preset is selected at start, so paying works without touching the grid.
        denominationAdapter.setSelectedPosition(0);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                denominationAdapter.setSelectedPosition(position);
                denominationAdapter.notifyDataSetChanged();

                // Clearing the typed amount keeps the screen consistent, because onClick reads the
                // grid whenever a position is selected and ignores the input box.
                inputMoney.setText("");
            }

        });

        inputMoney = findViewById(R.id.input_money_view);
        inputMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                TMLogUtil.d(hasFocus + "");
                // Focus on the input deselects the grid so onClick reads the typed amount; losing
                // focus with an empty box reselects the first preset, otherwise the grid stays at
                // -1.
                if (hasFocus) {
                    denominationAdapter.setSelectedPosition(-1);
                    denominationAdapter.notifyDataSetChanged();
                } else {//失去焦点
                    if (StringUtils.isEmpty(inputMoney.getText().toString().trim()))
                        denominationAdapter.setSelectedPosition(0);
                    else
                        denominationAdapter.setSelectedPosition(-1);
                    denominationAdapter.notifyDataSetChanged();
                }
            }
        });
        inputCardNo = findViewById(R.id.input_card_no_view);
        cardNoView = findViewById(R.id.card_no_view);
        rechargeTips = findViewById(R.id.recharge_tips);

        // fromType 1 shows the fixed card number read-only, 2 lets the user type one, and 3 or 4
        // hide every card field.
        if (fromType == 1) {
            inputCardNo.setVisibility(View.GONE);
            cardNoView.setVisibility(View.VISIBLE);
            rechargeTips.setVisibility(View.VISIBLE);
            cardNoView.setText("卡号：" + cardNo);
        } else if (fromType == 2) {
            inputCardNo.setVisibility(View.VISIBLE);
            rechargeTips.setVisibility(View.VISIBLE);
            cardNoView.setVisibility(View.GONE);
        } else if (fromType == 3 || fromType == 4) {
            inputCardNo.setVisibility(View.GONE);
            cardNoView.setVisibility(View.GONE);
            rechargeTips.setVisibility(View.GONE);
        }

        payGroup = findViewById(R.id.pay_rg);

        alipayRadio = findViewById(R.id.alipay_pay_rb);
        weChatRadio = findViewById(R.id.weChat_pay_rb);
        balanceRadio = findViewById(R.id.balance_pay_rb);//余额支付
        changshaAlipayRadio = findViewById(R.id.pay_type_changsha_alipay_rb);//长沙支付宝支付
        changshaWeChatRadio = findViewById(R.id.pay_type_changsha_weChat_rb);//长沙微信支付
        yipayRadio = findViewById(R.id.pay_type_yipay_rb);
        uppayRadio = findViewById(R.id.pay_type_uppay_rb);

        // Each builder copies the radio's layout text; the spans below use fixed character
        // offsets, so the text must be at least as long as the end offset or setSpan throws.
        SpannableStringBuilder builder1 = new SpannableStringBuilder(alipayRadio.getText().toString());
        SpannableStringBuilder builder2 = new SpannableStringBuilder(weChatRadio.getText().toString());
        SpannableStringBuilder builder4 = new SpannableStringBuilder(changshaWeChatRadio.getText().toString());
        SpannableStringBuilder builder5 = new SpannableStringBuilder(changshaAlipayRadio.getText().toString());
        SpannableStringBuilder builder6 = new SpannableStringBuilder(yipayRadio.getText().toString());
        SpannableStringBuilder builder7 = new SpannableStringBuilder(uppayRadio.getText().toString());

        darkColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_333333));
        grayColorSpan = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));

        // AbsoluteSizeSpan with an int takes pixels, so these are 50 px and 35 px text sizes.
        largeSizeSpan = new AbsoluteSizeSpan(50);
        smallSizeSpan = new AbsoluteSizeSpan(35);

        // Three-character labels use 0 to 3 for the large dark part and 4 to the end for the small
        // gray part, skipping the separator at index 3.
        builder1.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(smallSizeSpan, 4,alipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(darkColorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder1.setSpan(grayColorSpan, 4,alipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        alipayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        alipayRadio.setText(builder1);

        // Four-character labels shift the same layout by one: 0 to 4, then 5 to the end.
        builder2.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(smallSizeSpan, 5,weChatRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(darkColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder2.setSpan(grayColorSpan, 5,weChatRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        weChatRadio.setMovementMethod(LinkMovementMethod.getInstance());
        weChatRadio.setText(builder2);

        builder4.setSpan(largeSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder4.setSpan(smallSizeSpan, 5,changshaWeChatRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder4.setSpan(darkColorSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder4.setSpan(grayColorSpan, 5,changshaWeChatRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        changshaWeChatRadio.setMovementMethod(LinkMovementMethod.getInstance());
        changshaWeChatRadio.setText(builder4);

        builder5.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder5.setSpan(smallSizeSpan, 4,changshaAlipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder5.setSpan(darkColorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder5.setSpan(grayColorSpan, 4,changshaAlipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        changshaAlipayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        changshaAlipayRadio.setText(builder5);

        builder6.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder6.setSpan(smallSizeSpan, 4,yipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder6.setSpan(darkColorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder6.setSpan(grayColorSpan, 4,yipayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        yipayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        yipayRadio.setText(builder6);

        builder7.setSpan(largeSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder7.setSpan(smallSizeSpan, 4,uppayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder7.setSpan(darkColorSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder7.setSpan(grayColorSpan, 4,uppayRadio.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        uppayRadio.setMovementMethod(LinkMovementMethod.getInstance());
        uppayRadio.setText(builder7);

        payGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // The mapping never produces payType 4; 3 goes to submitRecharge and the rest to
                // submitPayOrder in onClick.
                if (checkedId == R.id.alipay_pay_rb) {
                    payType = 1;
                } else if (checkedId == R.id.weChat_pay_rb) {
                    payType = 2;
                } else if (checkedId == R.id.balance_pay_rb) {
                    payType = 3;
                } else if (checkedId == R.id.pay_type_changsha_weChat_rb) {
                    payType = 6;
                } else if (checkedId == R.id.pay_type_changsha_alipay_rb) {
                    payType = 5;
                } else if (checkedId == R.id.pay_type_yipay_rb) {
                    payType = 7;
                } else if (checkedId == R.id.pay_type_uppay_rb) {
                    payType = 8;
                }
            }
        });
        payButton = findViewById(R.id.pay_btn);
        payButton.setOnClickListener(this);

        njMoney = getIntent().getStringExtra("njmoney");
        checkYear = getIntent().getStringExtra("checkYear");

        // Annual-check mode prefills the amount from njMoney, deselects and hides the preset grid,
        // so the typed amount is the only source of money.
        if (fromType == 4) {
            titleView.setText("年检缴费");
            inputMoney.setText(njMoney);
            denominationAdapter.setSelectedPosition(-1);
            denominationAdapter.notifyDataSetChanged();
            gridView.setVisibility(View.GONE);
            rechargeText.setVisibility(View.GONE);
        }

        // The button starts enabled; only a confirmed payment in the handler or the receiver
        // disables it.
        payButton.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
        payButton.setClickable(true);

    }


    /**
     * Besides answering the question, this records the focused EditText so dispatchTouchEvent can
     * clear its focus. Bounds come from the view's window position, and the strict comparisons
     * count a touch on the edge as outside; a null or non-EditText view returns false.
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        if (view != null && (view instanceof EditText)) {
            focusedEditText = (EditText) view;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    EditText focusedEditText = null;

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only ACTION_DOWN is checked. Clearing focus here fires inputMoney's focus listener,
        // which restores the first preset when the box is empty.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isTouchOutsideEditText(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    hideInput();
                    if (focusedEditText != null)
                        focusedEditText.clearFocus();
                }
            }
            return super.dispatchTouchEvent(ev);
        }

        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Touches the window did not consume go to the activity's own onTouchEvent.
        return onTouchEvent(ev);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.pay_btn) {
            // money is in cents for every path below.
            int money = 0;
            if (denominationAdapter.getSelectedPosition() == -1) {
                if (StringUtils.isEmpty(inputMoney.getText().toString().trim())) {
                    ToastUtils.showCSToast("请选择金额或则输入其他金额");
                    return;
                }
                // Amounts go to the server in cents. The typed yuan value is multiplied by 100 and
                // rounded to the nearest cent, so "12.5" becomes 1250.
                try {
                    money = (int) Math.round(Double.parseDouble(inputMoney.getText().toString().trim()) * 100);
                } catch (NumberFormatException e) {
                    ToastUtils.showCSToast("请输入正确的金额");
                    return;
                }
            } else {
                // Preset path: the selected model's yuan string is converted the same way, for
                // example "500" becomes 50000.
                RechargeDenominationModel mm = denominationAdapter.getItem(denominationAdapter.getSelectedPosition());
                if (mm == null) {
                    ToastUtils.showCSToast("数据处理异常");
                    return;
                }
                money = (int) Math.round(Double.parseDouble(mm.getMoney()) * 100);
            }

            // merType by fromType: 1 gives 3, 2 gives 2 after a card number is entered, 3 gives 2,
            // 4 gives 4, and any other value keeps 0.
            int merType = 0;
            if (fromType == 1) {
                merType = 3;
            } else {
                if (fromType == 2) {
                    if (StringUtils.isEmpty(inputCardNo.getText().toString().trim())) {
                        ToastUtils.showCSToast("请输入卡号");
                        return;
                    }
                    cardNo = inputCardNo.getText().toString().trim();
                    // A typed "12345" becomes "012345"; the field is overwritten, so a later
                    // queryRechargeResult from the handler uses the prefixed number.
                    cardNo = "0" + cardNo;
                    merType = 2;
                }else if (fromType == 3){
                    merType = 2;
                }
                else if (fromType == 4) {
                    merType = 4;
                }
            }

            if (payType == 1 || payType == 2 || payType == 5 || payType == 6 || payType == 7 || payType == 8) {//第三方支付

                if (fromType == 4) {
                    // For annual-check payments through a third party, merType 4 is replaced with
                    // 10.
                    merType = 10;
                }

                // merTrxNo is sent empty and Contects.carCodeTab is the load mode for every
                // third-party payment.
                submitPayOrder("" + money, "", cardNo, qCode, payType, Contects.carCodeTab, merType, apduData);
            } else if (payType == 3) {//余额支付
                //判断是否满足余额支付的条件
                if (balance < money) {//余额不足
                    ToastUtils.showCSToast("余额不足！");
                    return;
                }

                if (fromType == 4) {

                    // Annual-check balance payments add preSett "10" and the checkYear extra;
                    // other balance payments send both empty.
                    submitRecharge("" + money, "", cardNo, "1", Contects.carCodeTab, "10", checkYear, apduData);

                } else {

                    submitRecharge("" + money, "", cardNo, "1", Contects.carCodeTab, "", "", apduData);
                }
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        userModel = AppCacheUtil.getCachedUser();

        // initView must run before the config loop below, because that loop uses the radio fields
        // it assigns.
        initView();
        IntentFilter filter1 = new IntentFilter(Contects.weChatPayTypeKey);
        // From TIRAMISU on the flagged overload is used; RECEIVER_NOT_EXPORTED limits delivery to
        // broadcasts from this app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(paySuccessReceiver, filter1, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(paySuccessReceiver, filter1);
        }


        // Only config entries whose tabCode equals Contects.nfcTab are read; their comma-separated
        // payTypes show the balance button for "3" and the changsha buttons for "5" and "6". Other
        // codes are ignored, and unlisted buttons keep their layout visibility.
        List<CityConfigModel> configModels = Contects.getCityConfigList();
        for (final CityConfigModel model : configModels) {
            if (model.getTabCode().equals(Contects.nfcTab)) {
                if (!StringUtils.isEmpty(model.getPayTypes())) {
                    String[] ss = model.getPayTypes().split(",");
                    for (String st : ss) {
                        switch (st) {
                            case "3":
                                balanceRadio.setVisibility(View.VISIBLE);
                                break;
                            case "5": {
                                changshaAlipayRadio.setVisibility(View.VISIBLE);
                                break;
                            }
                            case "6": {
                                changshaWeChatRadio.setVisibility(View.VISIBLE);
                                break;
                            }
                        }
                    }
                }
            }
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // unregisterReceiver throws IllegalArgumentException when the receiver is not
            // registered; only that message is swallowed.
            unregisterReceiver(paySuccessReceiver);
        } catch (IllegalArgumentException ex) {
            // receiver was not registered
            if (ex.getMessage().contains("Receiver not registered")) {
                // ignore
            } else {
                // unexpected, re-throw
                throw ex;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume refreshes the balance after returning from another screen or a
        // payment app, before the next balance check in onClick.
        loadBalance();
    }
}
