/*
 * Screen for starting a prepaid charging session: the user picks a preset amount or types one, the
 * balance and any coupon or points deduction decide the payable amount, and the pay button creates
 * a charge order. onResume loads the balance, which unlocks item selection and sets the price of
 * the fill-up item. Selections set chosenRule and call recalculateAmount, which writes payAmount.
 * Paying posts the order and, on success, polls the order status every 5000 ms until it starts,
 * fails or errors. All money values are held in cents and shown divided by 100.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.ConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.charge.adapter.ChargeRechargeMoneyListAdapter;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeRuleBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.model.HostDataNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.model.ParametersBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeRechargeBinding;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 预付费
 */

public class ChargeRechargeActivity extends BaseViewBindingActivity<ActivityChargeRechargeBinding> {
    TextView titleView;

    TextView myMoneyView;

    TextView discountMoneyView;

    RecyclerView moneyRecyclerView;

    EditText rechargeInput;

    TextView payButton;

    LinearLayout dkLayout;

    TextView dkMoneyView;

    View dkView;

    LinearLayout jfLayout;

    TextView jfMoneyView;

    View jfView;

    TextView trueAmountView;

    ChargeRechargeMoneyListAdapter moneyAdapter;

    /**
     * Final amount in cents after coupon and points are subtracted, never below 0; it is sent with
     * the order and passed to the points picker.
     */
    long payAmount = 0;

    //账户余额信息
    AccountAmountModel accountAmount;

    //充电规则列表
    List<ChargeRuleBean> ruleList;

    //充电配置信息，最低充电金额，默认为1元
    long minMoney;

    //用户选中的充值规则
    ChargeRuleBean selectedRule;

    // 最终选中的充电规则
    ChargeRuleBean chosenRule;

    //使用的优惠券
    CouponModel coupon;

    //使用的积分个数
    int jifenAmount;

    /**
     * Vehicle passed in by the caller; when null, an empty car number is sent with the order.
     */
    CarBean car;

    String branchSno;

    /**
     * Order created by startCharging; its order number is what each status poll queries.
     */
    HostDataNewModel hostData;


    /**
     * Runs pollingTask on the main thread's Handler, so its callbacks may touch views directly.
     */
    PollingUtil polling;

    /**
     * Created once on the first startPolling call and reused, so removeTask always gets the same
     * instance that was scheduled.
     */
    Runnable pollingTask;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        polling = new PollingUtil(new Handler(getMainLooper()));
        titleView.setText("预付费充电");
        // The minimum is in cents; a missing or zero extra falls back to 100, that is 1 yuan.
        minMoney =  getIntent().getLongExtra("lowmoney",0);

        if(minMoney==0){
            minMoney = 100;
        }

        car = (CarBean) getIntent().getSerializableExtra("carBeanDefaul");
        branchSno = getIntent().getStringExtra("branchSno");
        ruleList = new ArrayList<>();

        // The fill-up item starts with price 0 and gets the account balance as its price once
        // getMoney returns; every other entry must be a whole number of cents, or Long.parseLong
        // throws.
        String[] moneys = getResources().getStringArray(R.array.chargerecharge_money);
        for (String item:moneys){
            if(item.equals("充满为止")){
                ruleList.add(new ChargeRuleBean(0,item));
            } else {
                ruleList.add(new ChargeRuleBean(Long.parseLong(item),item));
            }
        }
        initView();
        // Paying stays disabled until a valid amount is chosen after the balance has loaded.
        setPayEnabled(false);
        loadPayConfig();
    }


    /**
     * 启动充电
     */
    private void startCharging() {
        ChargeTypeBean typeBean = new ChargeTypeBean();
        // Index 3 selects the amount-based charge type, with the payable cents sent as a string.
        typeBean.setIndex(3);
        typeBean.setData(payAmount + "");

        ParametersBean pbean = new ParametersBean();
        if(coupon !=null){
            pbean.setCouponsNo(coupon.getTicketCode());
        }
        // The points count is always sent, 0 when none were picked.
        pbean.setCodeValue(jifenAmount);
        showLoadingProgressBar("正在启动充电中，请耐心等待...", false);
        HttpUtils.getInstance().post(ServerChargeNewURL.createChargeOrder(car==null?"":car.getCarNo(), branchSno, typeBean, pbean), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                hostData = new Gson().fromJson(result, HostDataNewModel.class);
                // Only a type of 10 means the order was accepted; the progress bar stays open
                // while polling reports the real start.
                if(hostData.getType()==10){
                    startPolling();
                }else {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                closeLoadingProgressBar();
                if(!StringUtils.isEmpty(resultModel.getMessage())){
                    ToastUtils.showCSToast(resultModel.getMessage());
                }
            }
        });
    }

    void startPolling(){
        if(pollingTask==null) {
            pollingTask = new Runnable() {
                @Override
                public void run() {
                    // A tick with no usable cached location (null, or latitude or longitude equal
                    // to 0) skips the status query but keeps the polling schedule, so the check
                    // runs again 5000 ms later.
                    if(LocationUtil.getCachedLocation()==null||LocationUtil.getCachedLocation().getLatitude()==0||LocationUtil.getCachedLocation().getLongitude()==0){
                        return;
                    }
                    queryChargeStatus();
                }
            };
        }
        // Schedules the task every 5000 ms.
        polling.startPolling(pollingTask, 5000, true);
    }

    private void queryChargeStatus( ){
        HttpUtils.getInstance().get(ServerChargeNewURL.getChargerStatus(hostData.getOrderNo()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                HostTypeNewModel hostModel = new Gson().fromJson(result, HostTypeNewModel.class);
                // Status 4 means charging started: polling stops and the details screen opens with
                // the branch and order number, then this screen closes. Status 1 is a start
                // failure and 5 a start error; any other status leaves polling running for the
                // next tick.
                if(hostModel.getStatus()==4){
                    closeLoadingProgressBar();
                    polling.removeTask(pollingTask);
                    Intent intent = new Intent(ChargeRechargeActivity.this,ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno",hostData.getBranchSno());
                    intent.putExtra("orderNo",hostData.getOrderNo());
                    startActivity(intent);
                    ChargeRechargeActivity.this.finish();
                } else if(hostModel.getStatus()==1){
                    polling.removeTask(pollingTask);
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                } else if(hostModel.getStatus()==5){
                    polling.removeTask(pollingTask);
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动异常");
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
                // A network error stops polling.
                polling.removeTask(pollingTask);
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                closeLoadingProgressBar();
                polling.removeTask(pollingTask);
                if(!StringUtils.isEmpty(resultModel.getMessage())){
                    ToastUtils.showCSToast(resultModel.getMessage());
                }
            }
        });
    }
    /**
     * 加载支付配置
     */
    private void loadPayConfig(){
        HttpUtils.getInstance().get(ServerBaseURL.createTypeFormParams(Contects.appUserKey), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Type listType = new TypeToken<ArrayList<ConfigModel>>(){}.getType();
                List<ConfigModel> configs = new Gson().fromJson(result, listType);
                if (configs.size() > 0) {
                    for (ConfigModel config : configs) {
                        // Field type 0 enables the coupon row and 1 the points row, each only when
                        // its enable state is 1; rows not matched keep the visibility set by the
                        // layout.
                        if (config.getFieldType() == 0 && config.getEnableState() == 1) {
                            dkLayout.setVisibility(View.VISIBLE);
                            dkView.setVisibility(View.VISIBLE);
                        } else if (config.getFieldType() == 1 && config.getEnableState() == 1) {
                            jfLayout.setVisibility(View.VISIBLE);
                            jfView.setVisibility(View.VISIBLE);
                        }
                    }
                } else {
                    dkLayout.setVisibility(View.GONE);
                    dkView.setVisibility(View.GONE);
                    jfLayout.setVisibility(View.GONE);
                    jfView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
            }
        });
    }
    /**
     * 获取余额
     */
    private void getMoney() {
        // Runs on every onResume, so the balance is fetched again after returning from the top-up
        // page.
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                accountAmount = new Gson().fromJson(result, AccountAmountModel.class);
                // Balance is in cents, for example 12345 shows as "￥123.45元".
                myMoneyView.setText("￥" + StringUtils.formatDecimal((double) accountAmount.getBalance() / 100, "0.00") + "元");
                if (accountAmount.getDiscountAmount() > 0) {
                    discountMoneyView.setText("赠送金额:￥" + StringUtils.formatDecimal((double) accountAmount.getDiscountAmount() / 100, "0.00") + "元");
                    discountMoneyView.setVisibility(View.VISIBLE);
                } else {
                    discountMoneyView.setVisibility(View.GONE);
                }
                //为充满为止动态赋值
                if (ruleList.size() > 0) {
                    if (ruleList.get(0).getShowStr().equals("充满为止")) {
                        ruleList.get(0).setPrice(accountAmount.getBalance());
                        moneyAdapter.setItems(ruleList);
                    }
                }

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Closing here rather than in onSuccess also hides the progress bar after errors.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel resultModel) {
            }
        });
    }

    /**
     * 初始化
     */
    private void initView() {
        // Three-column grid with 10 dp gaps between preset items.
        FullyGridLayoutManager fullyGridLayoutManager = new FullyGridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);
        moneyRecyclerView.setLayoutManager(fullyGridLayoutManager);
        moneyRecyclerView.addItemDecoration(new GridSpacingItemDecoration(3, ScreenUtils.dp2px(this, 10f), false));
        moneyAdapter = new ChargeRechargeMoneyListAdapter(this);
        moneyRecyclerView.setAdapter(moneyAdapter);
        moneyAdapter.setItems(ruleList);
        moneyAdapter.setOnItemClickListener((view, position) -> {

            onMoneyItemClick(view,position);
        });
        rechargeInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!StringUtils.isEmpty(s.toString())) {
                    // Typed text is whole yuan and is converted to cents, for example "50" becomes
                    // a price of 5000.
                    selectedRule = new ChargeRuleBean(Long.parseLong(s.toString())*100,String.valueOf(Long.parseLong(s.toString())*100));
                    // A typed amount clears every preset selection, so only one source of amount
                    // is active.
                    for (ChargeRuleBean item : moneyAdapter.getItems()) {
                        item.setIsChecked(false);
                    }
                    moneyAdapter.notifyDataSetChanged();
                    // The amount must be strictly above the minimum: with minMoney 100, typing "1"
                    // gives 100 and disables paying with 0 shown.
                    if(minMoney>=selectedRule.getPrice()){
                        payAmount = 0;
                        trueAmountView.setText("￥" + StringUtils.formatDecimal((double) payAmount / 100, "0.00") + "元");
                        setPayEnabled(false);
                    }else if (accountAmount != null) {
                        // Gifted credit counts toward what can be spent, so the limit is balance
                        // plus discount amount.
                        if (selectedRule.getPrice() > (accountAmount.getBalance() + accountAmount.getDiscountAmount())) {
                            ToastUtils.showCSToast("余额不足");
                            payAmount = 0;
                            trueAmountView.setText("￥" + StringUtils.formatDecimal((double) payAmount / 100, "0.00") + "元");
                            setPayEnabled(false);
                        } else {
                            chosenRule = selectedRule;
                            recalculateAmount();
                            setPayEnabled(true);
                        }
                    }else {
                        setPayEnabled(false);
                    }
                } else {
                    setPayEnabled(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        // Hint shows the minimum in whole yuan, for example 100 cents gives "充电金额必须大于1".
        rechargeInput.setHint("充电金额必须大于"+StringUtils.formatDecimal((double) minMoney / 100, "#"));
    }

    /**
     * 点击金额选项
     */
    private void onMoneyItemClick(View view, int position) {
        // Preset items are ignored until getMoney has filled in the balance.
        if(accountAmount==null){
            return;
        }
        selectedRule = moneyAdapter.getItem(position);
        // The fill-up item adds the gifted amount on top of its price, the balance, so it spends
        // both; other presets add nothing.
        if(selectedRule.getShowStr().equals("充满为止")){
           selectedRule.setDiscountAmount(accountAmount.getDiscountAmount());
        }else {
            selectedRule.setDiscountAmount(0);
        }
        // Tapping the item that is already checked changes nothing further.
        if(selectedRule.getIsChecked()){
            return;
        }
        for (ChargeRuleBean item : moneyAdapter.getItems()){
            // Items are matched by price, so any preset sharing the tapped price is checked too.
            if(item.getPrice()==selectedRule.getPrice()){
                item.setIsChecked(true);
            }else {
                item.setIsChecked(false);
            }
        }
        // Clearing the input fires the text watcher, which disables paying; the checks below run
        // afterwards and set the final enabled state.
        rechargeInput.setText("");
        moneyAdapter.notifyDataSetChanged();
        // Rejected when the price exceeds balance plus gifted credit or is not above the minimum;
        // either case zeroes the shown amount.
        if (selectedRule.getPrice() > (accountAmount.getBalance() + accountAmount.getDiscountAmount()) || selectedRule.getPrice() <= minMoney ) {
            payAmount = 0;
            trueAmountView.setText("￥" + StringUtils.formatDecimal((double) payAmount / 100, "0.00") + "元");
            setPayEnabled(false);
            ToastUtils.showCSToast("余额不足");
        } else {
            setPayEnabled(true);
            chosenRule =  selectedRule;
            recalculateAmount();
        }
    }

    void recalculateAmount(){
        // 尚未选择充电金额时无需计算
        if(chosenRule==null){
            return;
        }
        if(coupon!=null){
            // Payable equals price plus the rule's discount, minus coupon value and points, all in
            // cents. For example 5000 + 0 − 500 − 200 = 4300, shown as "￥43.00元".
            payAmount = chosenRule.getPrice()+chosenRule.getDiscountAmount()-coupon.getTicketAmount() - jifenAmount;
        }else {
            payAmount = chosenRule.getPrice()+chosenRule.getDiscountAmount() - jifenAmount;
        }
        // A deduction larger than the price clamps to 0 and warns instead of going negative.
        if(payAmount<0){
            payAmount = 0;
            ToastUtils.showCSToast("您抵扣的金额大于需支付的金额，请确认!");
        }
        trueAmountView.setText("￥" + StringUtils.formatDecimal((double) payAmount / 100, "0.00") + "元");
    }
    /**
     * Every change to the pay button's enabled state goes through here.
     */
    void setPayEnabled(boolean enabled) {
        if (enabled) {
            payButton.setEnabled(true);
        } else {
            payButton.setEnabled(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading the balance on each resume keeps the limits used by selection and input
        // current.
        getMoney();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removing the task stops status queries from running after the screen is gone.
        if(polling!=null&&pollingTask!=null) {
            polling.removeTask(pollingTask);
        }
    }

    /**
     * 绑定控件
     */
    private void __bindViews() {
        // The title comes through view binding; the other views are looked up by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        myMoneyView = ((TextView) findViewById(R.id.tv_my_money));
        discountMoneyView = ((TextView) findViewById(R.id.tv_discount_money));
        moneyRecyclerView = ((RecyclerView) findViewById(R.id.recyclerView));
        rechargeInput = ((EditText) findViewById(R.id.et_recharge_input_money));
        payButton = ((TextView) findViewById(R.id.pay_btn));
        dkMoneyView = ((TextView) findViewById(R.id.tv_dk_money));
        dkView = findViewById(R.id.dk_view);
        dkLayout = ((LinearLayout) findViewById(R.id.dk_layout));
        jfMoneyView = ((TextView) findViewById(R.id.tv_jf_money));
        jfView = findViewById(R.id.jf_view);
        jfLayout = ((LinearLayout) findViewById(R.id.jf_layout));
        trueAmountView = ((TextView) findViewById(R.id.tv_true_pay_money));
    }

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        // All four views route to onClick on this activity.
        findViewById(R.id.pay_btn).setOnClickListener(this);
        findViewById(R.id.tv_charge).setOnClickListener(this);
        findViewById(R.id.dk_layout).setOnClickListener(this);
        findViewById(R.id.jf_layout).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Cancelled pickers leave the current coupon and points unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                //扣费返回
                case 10000:
                    if (data != null) {
                        // A new coupon replaces any earlier one; its value in cents is shown and
                        // subtracted in recalculateAmount.
                        coupon =  (CouponModel) data.getSerializableExtra("couponmodel");
                        dkMoneyView.setText("￥" + StringUtils.formatDecimal((double) coupon.getTicketAmount() / 100, "0.00")+"元");
                        recalculateAmount();
                    }
                    break;
                case 10001:
                    if (data != null) {
                        // The points count is used directly as cents, for example 250 shows
                        // "￥2.50元" and subtracts 250 from the payable amount.
                        jifenAmount = data.getIntExtra("jifennumber",0);
                        jfMoneyView.setText("￥" + StringUtils.formatDecimal((double) jifenAmount/ 100, "0.00")+"元");
                        recalculateAmount();
                    }
                    break;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.pay_btn) {
            // Pay only posts the order; the amount sent is whatever recalculateAmount last left in
            // payAmount.
            startCharging();
        }else if(view.getId() == R.id.tv_charge){
            // Opens the account balance page, where money can be added; onResume reloads the
            // balance on return.
            ArouterJumpUtil.jump("/main/AccountBalanceActivity");
        }else if (view.getId() == R.id.dk_layout) {
            Intent intent = new Intent(ChargeRechargeActivity.this, CheckSelectChargeCouponActivity.class);
            intent.putExtra("type", 1);
            // Request code 10000 matches the coupon branch in onActivityResult; type 1 is passed
            // to the coupon picker.
            startActivityForResult(intent, 10000);
        } else if (view.getId() == R.id.jf_layout) {
            Intent intent = new Intent(ChargeRechargeActivity.this, CheckJiFenActivity.class);
            // The amount to pay is passed along to the picker, which reads it as "money".
            intent.putExtra("money", StringUtils.formatDecimal(payAmount / 100.0, "0.00"));
            // Request code 10001 matches the points branch in onActivityResult; for example a
            // payAmount of 4300 is sent as "43.00".
            startActivityForResult(intent, 10001);
        }
    }
}
