/*
 * Lets the user pick or type a recharge amount, choose a payment channel and start the payment,
 * and closes itself once the recharge is reported. Amounts are kept in hundredths: typed yuan are
 * multiplied by 100 and displayed values are divided by 100.0. Channel 4 hands off to
 * ChangShaBankPayActivity and polls the balance when that screen returns RESULT_OK. Channel 6
 * checks that the account is opened, creates a recharge order and then a pay order, and launches
 * WeChat pay. Both channels finish through the handler's what=2 message, and the grid, the input
 * watcher and the focus listener all share the selection in selectedRule.
 */
package com.belmedor.tmbus.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bcs.facesdk.activity.BaseFaceWebActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.ChangShaBackBean;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.NoDoubleClickUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.boardingcode.activity.ChangShaBankPayActivity;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.adapter.RechargeMoneyListAdapter;
import com.belmedor.tmbus.databinding.ActivityRechargeBinding;
import com.belmedor.tmbus.model.RechargeRuleModel;
import com.belmedor.tmbus.model.RuleBean;
import com.belmedor.tmbus.model.RulePriceModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Views are looked up by id in __bindViews, except the title, which comes from the view binding.
 * Click handling goes through the base class's onClick, which __bindClicks wires to the pay
 * button.
 */
public class RechargeActivity extends BaseViewBindingActivity<ActivityRechargeBinding> {

    TextView titleText;
    RecyclerView recyclerView;
    EditText inputMoney;
    RadioButton weChatRb, changShaBankRb;
    RadioGroup payTypeRg;
    TextView discountMoneyTv;//赠送金额
    /**
     * Filled by loadRechargeRules with the fixed amount list, the single free-input rule and the
     * discount flag. The grid click, the input watcher and the bonus request all read from it once
     * it is loaded.
     */
    RechargeRuleModel ruleModel;
    /**
     * Balance passed in through the "balance" extra, defaulting to 0. getMoney treats any larger
     * server balance as proof that a bank recharge has landed.
     */
    private long balance;
    /**
     * Two message codes drive completion: what=1 carries a map of payment results to check, and
     * what=2 ends the flow. Both the success branch and the broadcast receiver reach what=2 after
     * a 3000 ms delay, giving the server time to credit the account before the page closes.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // The message object must be a Map<String, String>; PayResult reads the status
                    // and result fields out of it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息

                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        showLoadingProgressBar("支付成功,正在为您充值");
                        // A new Message is built rather than reusing msg, because msg is still
                        // being handled when this one is queued.
                        Message msg2 = new Message();
                        msg2.what = 2;
                        handler.sendMessageDelayed(msg2, 3000);
                    } else {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                // Final step for every success path: it closes whichever loading bar is showing,
                // reports success and closes the page.
                case 2:
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("充值成功");
                    finish();
                    break;
            }
        }
    };
    RechargeMoneyListAdapter adapter;//金额列表
    RuleBean selectedRule;//选中规则
    UserModel user;
    int payType = -1;//充值方式

    /**
     * Comes from the "restrict" extra and may be null. Only the exact value "0" hides the WeChat
     * radio in onCreate.
     */
    private String restrict = "";

    //加载充值赠送
    private void loadRechargeBonus(String ruleId) {
        // The URL carries the typed amount in hundredths as ruleId, so each keystroke in the
        // free-input box can issue its own request.
        HttpUtils.getInstance().get(ServerAppURL.getRolePriceByPath(ruleId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Drops stale answers. If the user types "5" and then "50", two requests go out
                // with "500" and "5000". When the "500" reply arrives, selectedRule's price is
                // already 5000, so that reply is ignored. Replies are also ignored once a grid
                // amount has replaced the free rule.
                if (selectedRule != ruleModel.getFree() || !ruleId.equals(String.valueOf(selectedRule.getPrice()))) {
                    return;
                }
                RulePriceModel rulePriceModel = new Gson().fromJson(result, RulePriceModel.class);
                // The bonus is in hundredths, so a rulePrice of 250 becomes 2.5 and displays as
                // "赠送金额:2.5元".
                discountMoneyTv.setText("赠送金额:" + StringUtils.format(rulePriceModel.getRulePrice() / 100.0, "#.##") +
                        "元");
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMsg())) {
                    ToastUtils.showCSToast("" + errorModel.getMsg());
                }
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
     * 创建支付订单
     */
    private void createPayOrder(String orderNo, String type, int payCode) {
        // The progress bar stays up until onFinished, so it closes on success, error and cancel
        // alike.
        showLoadingProgressBar("支付中...");

        // Called only from postRuleAmountOrder with type "account" and payCode 6. The same payCode
        // is passed on to launchWechatPay, which acts only on 6.
        HttpUtils.getInstance().post(ServerAppURL.postPayOrder(orderNo, type, payCode, 1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                PayModel payModel = new Gson().fromJson(result, PayModel.class);
                if (payModel != null) {
                    launchWechatPay(payModel, payCode);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast("" + errorModel.getMsg());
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
     * 创建充值规则订单
     */
    private void postRuleAmountOrder() {
        showLoadingProgressBar("加载中...");

        // Sends the selected rule's id and its price in hundredths. For a free-input amount this
        // is the free rule's id and the price last set by the text watcher.
        HttpUtils.getInstance().post(ServerAppURL.postRechargeOrder(selectedRule.getId(), String.valueOf(selectedRule.getPrice())), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    try {
                        JSONObject jsonObject = new JSONObject(result);
                        // A pay order is created only when the reply has a non-empty orderNo.
                        // Otherwise the bar closes in onFinished and nothing else happens.
                        if (jsonObject.has("orderNo") && !StringUtils.isEmpty(jsonObject.getString("orderNo"))) {
                            //创建支付订单
                            createPayOrder(jsonObject.getString("orderNo"), "account", 6);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMsg())) {
                    ToastUtils.showCSToast("" + errorModel.getMsg());
                }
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
     * 加载充值规则
     */
    private void loadRechargeRules() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getPayRuleRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Parses the rule set. The first fixed amount becomes the default selection, so
                // the pay button works without the user touching the grid.
                ruleModel = new Gson().fromJson(result, RechargeRuleModel.class);
                if (ruleModel != null) {
                    if (ruleModel.getFixed().size() > 0) {
                        ruleModel.getFixed().get(0).setChecked(true);//默认选中第一个金额
                        selectedRule = ruleModel.getFixed().get(0);
                        adapter.setData(ruleModel.getFixed());
                    }
                    // Builds the hint from the free rule's minimum price in hundredths; for
                    // example, 1000 formatted with "#" gives "不低于10元".
                    inputMoney.setHint("输入其他金额 (不低于" + StringUtils.format(ruleModel.getFree().getPrice() / 100.0, "#") + "元)");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMsg())) {
                    ToastUtils.showCSToast("" + errorModel.getMsg());
                }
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
     * 金额列表点击事件
     *
     * @param view
     * @param pos
     */
    private void onRuleItemClick(View view, int pos) {
        // The discount text is updated before the already-checked early return, so tapping the
        // current item still refreshes the bonus line.
        selectedRule = adapter.getItem(pos);//选中规则
        if(ruleModel.getEnabledDis()){
            discountMoneyTv.setText("赠送金额:" + StringUtils.format(selectedRule.getDiscountAmount() / 100.0, "#.##") +
                    "元");
        }

        // Tapping the item that is already checked skips clearing the input and redrawing the
        // grid.
        if (selectedRule.isChecked()) {
            return;
        }
        for (RuleBean model : adapter.getData()) {
            // Items are matched by price rather than by position or identity, so all items sharing
            // the tapped price end up checked.
            if (model.getPrice() == selectedRule.getPrice()) {
                model.setChecked(true);
            } else {
                model.setChecked(false);
            }
        }
        // Clearing the box fires onTextChanged with an empty string. The watcher ignores empty
        // text, so selectedRule stays on the tapped grid item.
        inputMoney.setText("");
        adapter.notifyDataSetChanged();
    }

    /**
     * 充值类型变化
     *
     * @param group
     * @param checkedId
     */
    private void onPayTypeChanged(RadioGroup group, int checkedId) {
        // Maps the radio ids to the channel codes that onClick branches on: 4 for the bank radio
        // and 6 for WeChat. Any other id leaves payType unchanged.
        switch (checkedId) {
            case R.id.pay_type_changsha_bank_rb:
                payType = 4;
                break;
            case R.id.pay_type_changsha_weChat_rb:
                payType = 6;
                break;
        }
    }

    /**
     * 唤起微信客户端
     */
    private void launchWechatPay(PayModel payModel, int payType) {
        if (payType == 6) {
            // Shared static marker set before WeChat is launched. The broadcast receiver acts only
            // when it is 3, so pay results started elsewhere do not finish this page.
            Contects.weChatPayOrigin = 3;
            if (!BaseActivity.isWeixinAvilible(RechargeActivity.this)) {
                ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
            } else {
                /**
                 * 微信支付
                 */
                if (payModel.getPayReturn() != null) {
                    // Pay parameters are taken from the pay order reply. When getPayReturn is
                    // null, nothing is launched and the loading bar is simply closed by
                    // createPayOrder.
                    WechatPayUtil.pay(this, payModel.getPayReturn());
                }
            }
        }
    }

    private void __bindClicks() {
        findViewById(R.id.pay_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleText = mViewBind.mainTitleLayout.titleView;

        recyclerView = findViewById(R.id.recyclerView);
        inputMoney = findViewById(R.id.et_recharge_input_money);
        weChatRb = findViewById(R.id.pay_type_changsha_weChat_rb);
        changShaBankRb = findViewById(R.id.pay_type_changsha_bank_rb);
        payTypeRg = findViewById(R.id.pay_type_rg);
        discountMoneyTv = findViewById(R.id.tv_discount_money);
    }

    private void getMoney() {
        // Reads the account balance after the bank screen returns. A larger value than the one
        // passed in sends what=2 at once; an equal or smaller value leaves the page open.
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                AccountAmountModel model = new Gson().fromJson(result, AccountAmountModel.class);
                if (model.getBalance() > balance) {
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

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
     * UI初始化
     */
    private void initView() {
        // Lays the fixed amounts out three per row with 10 dp spacing, and routes item taps to
        // onRuleItemClick.
        adapter = new RechargeMoneyListAdapter(this);
        recyclerView.setAdapter(adapter);
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(3,
                ScreenUtils.dp2px(this, 10F), true));
        adapter.setOnItemClickListener((view, pos) -> onRuleItemClick(view, pos));

        //输入金额变化
        inputMoney.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Typed text is whole yuan; "20" becomes a price of 2000. The free rule object
                // itself is changed and becomes the selection.
                if (!StringUtils.isEmpty(s.toString())) {
                    RuleBean previousRule = selectedRule;
                    selectedRule = ruleModel.getFree();
                    selectedRule.setPrice(Long.parseLong(s.toString()) * 100);

                    // Grid checks are cleared only when switching from another rule, so typing
                    // more digits does not redraw the grid on every keystroke.
                    if (previousRule == null || previousRule.getId() != ruleModel.getFree().getId()) {
                        for (RuleBean model : adapter.getData()) {
                            model.setChecked(false);
                        }
                        adapter.notifyDataSetChanged();
                    }

                    // When discounts are enabled, each change asks the server for the bonus on the
                    // new amount. loadRechargeBonus discards answers that arrive for an older
                    // amount.
                    if (ruleModel.getEnabledDis()) {
                        loadRechargeBonus(String.valueOf(selectedRule.getPrice()));
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        //输入框焦点切换
        inputMoney.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Gaining focus only unchecks the grid and leaves selectedRule as it was. Leaving
                // the box empty when focus is lost falls back to the first fixed amount, which
                // assumes the list has loaded.
                if (hasFocus) {
                    for (RuleBean model : adapter.getData()) {
                        model.setChecked(false);
                    }
                    adapter.notifyDataSetChanged();
                } else {
                    if (StringUtils.isEmpty(inputMoney.getText().toString())) {
                        selectedRule = adapter.getData().get(0);
                        adapter.getData().get(0).setChecked(true);
                        adapter.notifyDataSetChanged();
                    }
                }
            }
        });

        //文字大小
        SpannableStringBuilder spannableString = new SpannableStringBuilder(weChatRb.getText().toString());
        SpannableStringBuilder spannableString2 = new SpannableStringBuilder(changShaBankRb.getText().toString());
        ForegroundColorSpan viewGradeSpan = new ForegroundColorSpan(getResources().getColor(R.color.color_333333));
        ForegroundColorSpan viewGradeSpan2 = new ForegroundColorSpan(getResources().getColor(R.color.color_999999));
        // These sizes are in pixels. The first run of each label, 4 characters for WeChat and 3
        // for the bank, is drawn large and dark. The rest is drawn small and grey, and the single
        // character between the two runs is left unstyled.
        AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(50);
        AbsoluteSizeSpan absoluteSizeSpan2 = new AbsoluteSizeSpan(35);

        // The fixed offsets require each radio label to be at least 5 (WeChat) or 4 (bank)
        // characters long; a shorter label makes setSpan throw.
        spannableString.setSpan(absoluteSizeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(absoluteSizeSpan2, 5, weChatRb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(viewGradeSpan, 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(viewGradeSpan2, 5, weChatRb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        weChatRb.setMovementMethod(LinkMovementMethod.getInstance());
        weChatRb.setText(spannableString);

        spannableString2.setSpan(absoluteSizeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(absoluteSizeSpan2, 4, changShaBankRb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(viewGradeSpan, 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString2.setSpan(viewGradeSpan2, 4, changShaBankRb.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        changShaBankRb.setMovementMethod(LinkMovementMethod.getInstance());
        changShaBankRb.setText(spannableString2);

        payTypeRg.setOnCheckedChangeListener((group, checkedId) -> onPayTypeChanged(group, checkedId));

    }

    /**
     * True only after the receiver has been registered. The blocking path in onCreate returns
     * before registration, and onDestroy uses this flag to skip unregistering.
     */
    private boolean registered = false;

    /**
     * 安全提示弹窗。blocking=true 表示禁止使用，强制关闭。
     */
    private void showSecurityRiskDialog(String message, final boolean blocking) {
        // A blocking dialog cannot be dismissed by back or an outside touch, and its button closes
        // the page. A non-blocking dialog just closes and leaves the page usable.
        AlertDialog dialog = new AlertDialog(this).build()
                .setTitle("安全提示")
                .setMessageText(message)
                .setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color),
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                if (blocking) {
                                    finish();
                                }
                            }
                        });
        if (blocking) {
            dialog.setCancelable(false).setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 安全守卫：缓存中为拦截级风险则不渲染充值页面，直接提示并关闭
        com.belmedor.base.util.SecurityRiskAdvisor.RiskAssessment riskAtOnCreate =
                com.belmedor.base.util.SecurityRiskAdvisor.getCached(this);
        // At block level, only the views and title are set up before returning. No clicks,
        // receiver, radio setup or rule loading happen, so the dialog is the only thing the user
        // can act on.
        if (riskAtOnCreate != null && riskAtOnCreate.shouldBlock()) {
            __bindViews();
            titleText.setText("充值");
            showSecurityRiskDialog(riskAtOnCreate.toUserMessage(), true);
            return;
        }
        __bindViews();
        __bindClicks();
        // 安全守卫：警告级风险，仅弹窗提醒并允许继续使用
        if (riskAtOnCreate != null && riskAtOnCreate.shouldWarn()) {
            showSecurityRiskDialog(riskAtOnCreate.toUserMessage(), false);
        }
        titleText.setText("充值");
        // Extras are read after any warning dialog is shown, but before the rest of
        // initialisation.
        balance = getIntent().getLongExtra("balance", 0);
        restrict = getIntent().getStringExtra("restrict");

        initView();


        // The receiver is not exported, so only broadcasts from inside this app with the action
        // Contects.weChatPayTypeKey reach it.
        IntentFilter intentFilter = new IntentFilter(Contects.weChatPayTypeKey);
        registerReceiver(receiver, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        registered = true;

        //当前城市 充值方式
        for (CityConfigModel configModel : Contects.getCityConfigList()) {
            // Only the account-tab entry controls the radios. Its payType is a comma list; for
            // example, "4,6" shows both radios, subject to restrict.
            if (configModel.getType().equals(Contects.accountTab)) {
                if (!StringUtils.isEmpty(configModel.getPayType())) {
                    //行业卡充值方式
                    String industryCardRechargeModel[] = configModel.getPayType().split(",");
                    // This loop variable hides the payType field, so the field stays -1 until the
                    // user checks a radio.
                    for (String payType : industryCardRechargeModel) {
                        switch (payType) {
                            case "4":
                                changShaBankRb.setVisibility(View.VISIBLE);
                                break;
                            case "6":
                                // For restrict, null, "" and any value other than "0" all keep the
                                // WeChat radio visible.
                                if (restrict != null && !restrict.equals("") && restrict.equals("0")) {
                                    weChatRb.setVisibility(View.GONE);
                                } else {
                                    weChatRb.setVisibility(View.VISIBLE);
                                }
                                break;
                        }
                    }
                }
            }
        }
        // Rules are loaded last, after the adapter exists in initView, because the success
        // callback fills it.
        loadRechargeRules();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (registered) {
            try {
                unregisterReceiver(receiver);
            } catch (IllegalArgumentException e) {
                // 仅忽略接收器未注册的情况，其余异常继续抛出
                if (e.getMessage() == null || !e.getMessage().contains("Receiver not registered")) {
                    // Only the "Receiver not registered" case is swallowed. Other
                    // IllegalArgumentExceptions, or ones with a null message, are rethrown.
                    throw e;
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-read on every resume, so a verification done in VerifiedActivity is seen when the
        // user returns and taps pay again.
        user = AppCacheUtil.getCachedUser();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.pay_btn) {
            // Rapid repeat taps are only logged, so one tap cannot create two orders.
            if (NoDoubleClickUtil.isFastClick()) {
                Log.e("---onlick---", "连续点击");
            } else {
                // Checks run in this order: an amount must be selected, then a channel must be
                // chosen, then real-name verification must be done before any payment step.
                if (selectedRule == null) {
                    ToastUtils.showCSToast("请选择或输入充值金额");
                    return;
                }

                if (payType == -1) {
                    ToastUtils.showCSToast("请选择充值方式");
                    return;
                }

                if (payType == 4) {
                    if (user.getIdentityState() == 0) {
                        ToastUtils.showCSToast("请先实名认证");
                        startActivity(new Intent(this, VerifiedActivity.class));
                    } else {
                        Intent intent = new Intent(this, ChangShaBankPayActivity.class);
                        intent.putExtra("userId", user.getId());
                        intent.putExtra("csBankType", "02");
                        // Request code 1001 links this launch to onActivityResult, which triggers
                        // the balance check.
                        startActivityForResult(intent, 1001);
                    }
                } else if (payType == 6) {
                    if (user.getIdentityState() == 0) {
                        ToastUtils.showCSToast("请先实名认证");
                        startActivity(new Intent(this, VerifiedActivity.class));
                    } else {
                        checkAccountOpened();
                    }
                }
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for 1001 starts the balance check; other results leave the page
        // as it is.
        if (resultCode == RESULT_OK) {
            if (requestCode == 1001) {
                getMoney();
            }
        }
    }

    void checkAccountOpened() {
        // A server reply of exactly "false" means the account is not opened yet. Any other reply,
        // including an empty one, goes straight on to the recharge order.
        HttpUtils.getInstance().get(ServerBaseURL.createUserParams(user.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result) && result.equals("false")) {
                    new AlertDialog(RechargeActivity.this).build().setTitle("开户提醒")
                            .setMessageText("您尚未开户，开通账户后方可继续操作。请开通账户！")
                            .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    openBankH5();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                        }
                    }).show();
                } else {
                    //已开户，创建充值订单
                    postRuleAmountOrder();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMsg())) {
                    ToastUtils.showCSToast("" + errorModel.getMsg());
                }
                // A common error closes the page after the toast, even when the message is empty.
                finish();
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
        });
    }

    //调用H5
    void openBankH5() {
        // Sends the user id, business code "01", and the device IP and MAC address to get an
        // account-opening page URL.
        RequestParams params = new BaseRequestParams(HttpUrl.changShaBankH5Url);
        params.addQueryStringParameter("userId", user.getId());
        params.addQueryStringParameter("bussinessCode", "01");
        params.addQueryStringParameter("requestIp", SystemUtil.getIpAddress(this));
        params.addQueryStringParameter("clientMac", SystemUtil.getMacAddress());
        HttpUtils.getInstance().post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    ChangShaBackBean backBean = new Gson().fromJson(result, ChangShaBackBean.class);
                    // The URL opens in BaseFaceWebActivity and this page stays open. A missing
                    // body or URL shows an error toast and closes this page.
                    if (backBean != null && !StringUtils.isEmpty(backBean.getH5Url())) {
                        Intent intent = new Intent(RechargeActivity.this, BaseFaceWebActivity.class);
                        intent.putExtra("url", backBean.getH5Url());
                        startActivity(intent);
                    } else {
                        ToastUtils.showCSToast("调用H5出现问题");
                        finish();
                    }
                } else {
                    ToastUtils.showCSToast("调用H5出现问题");
                    finish();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!TextUtils.isEmpty(errorModel.getMsg())) {
                    ToastUtils.showCSToast("" + errorModel.getMsg());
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
        });
    }

    EditText focusedEditText = null;

    //注销软键盘
    public boolean shouldHideInput(View v, MotionEvent event) {
        // Also stores the focused box so dispatchTouchEvent can clear its focus. Screen
        // coordinates are checked against the box's bounds in the window, and a touch on the exact
        // edge counts as outside.
        if (v != null && (v instanceof EditText)) {
            focusedEditText = (EditText) v;
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // A touch inside the box keeps the keyboard open, so the user can move the cursor.
            if (event.getX() > left && event.getX() < right && event.getY() > top
                    && event.getY() < bottom) {
                //点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Only ACTION_DOWN is inspected. Clearing focus here fires the focus listener, which may
        // reselect the first fixed amount.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (shouldHideInput(v, event)) {
                InputMethodManager im = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
                if (im != null) {
                    hideInput();
                    if (focusedEditText != null) {
                        focusedEditText.clearFocus();
                    }
                }
            }
            return super.dispatchTouchEvent(event);
        }
        // Other actions go to the window first, and fall back to onTouchEvent when the window does
        // not consume them.
        return getWindow().superDispatchTouchEvent(event) ? true : onTouchEvent(event);
    }

    BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Responds only to payments this page started, marked by origin 3 in launchWechatPay,
            // and follows the same 3000 ms delay as the handler's success branch.
            if (Contects.weChatPayOrigin == 3) {
                showLoadingProgressBar("支付成功,正在为您充值");
                Message msg2 = new Message();
                msg2.what = 2;
                handler.sendMessageDelayed(msg2, 3000);
            }
        }
    };


}
