/*
 * Shows the deposit state for one city configuration and lets the user either pay that deposit or
 * ask for it back. initView reads the config and fromType from the arguments, registers a receiver
 * for WeChat payment results and loads the current deposit. Whether the button pays or refunds
 * depends on whether the loaded amount is above zero. Paying runs getOrderId, then getPayUrl, then
 * pullUpPay. Successful payments and refunds end in mHandler, which either finishes the host
 * activity or reloads the detail; the handler, the last loaded marginDetailModel and the static
 * Contects.weChatPayOrigin carry state between these asynchronous steps.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.FramentMarginDetailLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class FragmentMarginDetail extends BaseViewBindingFragment<FramentMarginDetailLayoutBinding> {

    TextView tvTitleType;
    TextView tvChargingPileMoney;
    TextView rechargeBtn;
    /**
     * Last deposit detail loaded from the server; onClick uses it to choose between refund and
     * payment, so while it is still null the button takes the payment path.
     */
    MarginDetailModel marginDetailModel;
    CityConfigModel cityConfigModel;
    public static final String SERVICEID = "serviceId";
    public static final String FROMTYPE = "fromType";
    /**
     * A non-empty value makes the fragment finish its activity after a payment or refund instead
     * of reloading the detail in place.
     */
    String fromType;
    private static final int SDK_PAY_FLAG = 1;
    TextView tvPrompt;

    /**
     * Ends each flow on the thread that built the fragment: what 1 carries a payment result map, 3
     * starts the wait after a balance payment, 2 completes a payment and 4 completes a refund with
     * its text in obj.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {

                        showLoadingProgressBar("支付成功,正在为您处理");
                        // Message 2 arrives 3000 ms later, so the loading bar stays up that long
                        // before the detail is refreshed or the activity closes.
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessageDelayed(message, 3000);
                    } else {
                        // Any other status is handed to the shared helper, which picks the toast
                        // to show.
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                }
                case 2: {
                    // Closes the bar opened by case 1, case 3 or the WeChat receiver before
                    // leaving or reloading.
                    closeLoadingProgressBar();
                    if(!StringUtils.isEmpty(fromType)) {
                        getActivity().finish();
                    }else{
                        getDepositServiceDetail();
                    }
                    ToastUtils.showCSToast("缴纳保证金成功");
                    break;
                }
                case 3:{
                    // Balance payments are settled by the server before this point, so case 3
                    // starts the same 3000 ms wait as case 1.
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3000);
                }
                    break;
                case 4:{
                    // Refund path: same finish-or-reload choice as case 2, but the toast shows the
                    // server's text or the default set in getReturnMargin.
                    if(!StringUtils.isEmpty(fromType)) {
                        getActivity().finish();
                    }else{
                        getDepositServiceDetail();
                    }
                    ToastUtils.showCSToast(msg.obj.toString());
                }
                break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        // Both arguments are put there by getIntent; the config must be present because the
        // following lines dereference it.
        cityConfigModel = (CityConfigModel) getArguments().getSerializable(SERVICEID);
        fromType= getArguments().getString(FROMTYPE);
        // Turns literal backslash-n pairs in the config text into real line breaks.
        tvPrompt.setText(cityConfigModel.getCertifiedNote().replace("\\n","\n"));
        // Registered here and unregistered in onDestroy; it listens on the shared WeChat pay
        // result key.
        IntentFilter inf = new IntentFilter(Contects.weChatPayTypeKey);
        getActivity().registerReceiver(wechatPayType, inf);
        getDepositServiceDetail();
    }

    private void __bindViews() {
        tvTitleType = mViewBind.titleType;
        tvChargingPileMoney = mViewBind.chargingPileMoney;
        rechargeBtn = mViewBind.rechargeButton;
        tvPrompt = mViewBind.prompt;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    private void __bindClicks() {
        rechargeBtn.setOnClickListener(this);

    }

    /**
     * The detail is looked up by the config id, while ordering, paying and refunding all use the
     * config type.
     */
    private void getDepositServiceDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance(). get(ServerAppURL.getDepositDetailByPath(cityConfigModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String jsonMsg) {
                marginDetailModel = new Gson().fromJson(jsonMsg, MarginDetailModel.class);
                // Amounts are in cents, so 5000 shows as 50.00; a positive amount means a deposit
                // is held, so the button becomes the refund button.
                if (marginDetailModel != null && marginDetailModel.getAmount()>0) {
                    tvChargingPileMoney.setText(StringUtils.formatDecimal(marginDetailModel.getAmount()/100.0, "0.00"));
                    tvTitleType.setText("我的保证金");
                    rechargeBtn.setText("解冻保证金");
                    rechargeBtn.setBackgroundResource(R.drawable.thaw_margin_btn_bg);
                }else{
                    // No deposit held (or nothing parsed): shows the amount the config requires
                    // and turns the button into the pay button.
                    tvTitleType.setText("缴纳保证金");
                    tvChargingPileMoney.setText(StringUtils.formatDecimal(cityConfigModel.getCertifiedAmount()/100.0, "0.00"));
                    rechargeBtn.setText("缴纳保证金");
                    rechargeBtn.setBackgroundResource(R.drawable.shape_login_btn);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage()+"");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Builds the fragment with both arguments that initView reads back; cityConfigModel must not
     * be null.
     */
    public static FragmentMarginDetail getIntent(CityConfigModel cityConfigModel,String fromType) {
        Bundle bundle = new Bundle();
        bundle.putSerializable(SERVICEID, cityConfigModel);
        bundle.putString(FROMTYPE,fromType);
        FragmentMarginDetail fragment = new FragmentMarginDetail();
        fragment.setArguments(bundle);
        return fragment;
    }

    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Reacts only when the last payment started here was a WeChat one (pullUpPay sets
            // weChatPayOrigin to 4) and this fragment is the visible one, so WeChat results meant for
            // other screens are ignored. weChatPayOrigin is shared static state, so any other screen
            // that sets it to 4 also arms this receiver.
            if (Contects.weChatPayOrigin ==4 && getUserVisibleHint()) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    };

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == R.id.recharge_btn){
            // With a deposit held, the button opens a confirmation showing the config's refund
            // note, and only the positive button calls getReturnMargin.
            if (marginDetailModel != null && marginDetailModel.getAmount()>0 ) {
                new  AlertDialog(getActivity()).build().setTitle("提示").setMessageText(cityConfigModel.getDepositBackNote())
                        .setNegativeButtonWithColor("取消", getActivity().getResources().getColor(R.color.color_333333),new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).setPositiveButton("确定", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                getReturnMargin();
                            }
                        }).show();
            }else{

                // When the account tab allows it, the balance is fetched first so the pay dialog
                // can offer it; otherwise the dialog opens straight away without a balance.
                if (ViewUtil.hasStationType(Contects.accountTab)) {
                    getMoney();
                } else {
                    new PayTypeDialog(getActivity()).build().setMoney(StringUtils.formatDecimal(cityConfigModel.getCertifiedAmount() / 100.0, "0.00")).setCityCode(Contects.accountTab).setOnPayClickListener(
                            new PayTypeDialog.ReturnPayType() {
                                @Override
                                public void onPayTypeSelected(int paytype) {
                                    getOrderId(paytype);
                                }
                            }).show();
                }
            }

        }

    }

    /**
     * Fetches the account balance and opens the pay dialog with it formatted in the same
     * cents-to-units way as the deposit amount.
     */
    private void getMoney(){
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getInstance(). get(ServerBaseURL.createBaseParams(),new HttpUtils.HttpCallback(){

            @Override
            public void onSuccess(String jsonMsg) {

                AccountAmountModel amountModel =  new Gson().fromJson(jsonMsg, AccountAmountModel.class);
                if(amountModel!=null){
                    new PayTypeDialog(getActivity()).build().setMoney(StringUtils.formatDecimal(cityConfigModel.getCertifiedAmount() / 100.0, "0.00")).setCityCode(Contects.accountTab).setBalance(
                            StringUtils.formatDecimal(amountModel.getBalance()/100.0,"0.00")).setOnPayClickListener(
                            new PayTypeDialog.ReturnPayType() {
                                @Override
                                public void onPayTypeSelected(int paytype) {
                                    // pay type 3 pays from the account balance
                                    if(paytype==3){
                                        // Both values are in cents: with certifiedAmount 5000, a
                                        // balance of 0 gets the empty-balance toast, 3000 gets the
                                        // insufficient-balance toast, and 5000 or more goes on to
                                        // getOrderId.
                                        if(amountModel.getBalance()==0){
                                            ToastUtils.showCSToast("当前余额为0，无法支付");
                                            return;
                                        }else if(amountModel.getBalance() < cityConfigModel.getCertifiedAmount()){
                                            ToastUtils.showCSToast("当前余额无法完成支付");
                                            return;
                                        }
                                    }
                                    getOrderId(paytype);
                                }
                            }).show();

                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Creates the deposit order for the config type; only a response with a non-empty orderNo
     * moves on to getPayUrl, otherwise the flow stops once the bar closes.
     */
    private void getOrderId(final int payType) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance(). post(ServerAppURL.postOrderDeposit(cityConfigModel.getType()),new HttpUtils.HttpCallback(){
            @Override
            public void onSuccess(String jsonMsg) {
                if (!StringUtils.isEmpty(jsonMsg)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(jsonMsg);
                        if (jsonObject.has("orderNo") && !StringUtils.isEmpty(jsonObject.getString("orderNo"))) {
                            getPayUrl(jsonObject.getString("orderNo"), cityConfigModel.getType(), payType);
                        }
                    } catch (JSONException e) {
                        // Malformed JSON is only printed, so the user sees the bar close with no
                        // message.
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if(!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage() + "");
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Requests the payment data for the order; a parsed PayModel is handed to pullUpPay with the
     * same pay type chosen in the dialog.
     */
    private void getPayUrl(String orderNo,String station,int paytype) {
        showLoadingProgressBar("支付中...");
        HttpUtils.getInstance(). post(ServerAppURL.postPayOrder(orderNo, station, paytype,4), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String jsonMsg) {
                PayModel payModel = new Gson().fromJson(jsonMsg, PayModel.class);
                if (payModel != null) {
                    pullUpPay(payModel, paytype);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage()+"");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }
    /**
     * A refund counts as done only when the JSON has success set to true; then message 4 carries
     * the server's message or a default text. Other JSON shows the server message or a failure
     * toast, and an empty body shows the failure toast.
     */
    private void getReturnMargin() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance(). get(ServerAppURL.getDepositBackByPath(cityConfigModel.getType()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String jsonMsg) {
                if (!StringUtils.isEmpty(jsonMsg)) {
                    JSONObject jsonObject = null;
                    try {
                        jsonObject = new JSONObject(jsonMsg);
                        if (jsonObject.has("success") && jsonObject.getBoolean("success")) {
                            if (jsonObject.has("message") && !StringUtils.isEmpty(jsonObject.getString("message"))) {
                                Message message = new Message();
                                message.what = 4;
                                message.obj = jsonObject.getString("message");
                                // Posting with zero delay runs the finish-or-reload step from the
                                // handler queue instead of inside the HTTP callback.
                                mHandler.sendMessageDelayed(message,0);
                            }else{
                                Message message = new Message();
                                message.what = 4;
                                message.obj = "退回保证金成功";
                                mHandler.sendMessageDelayed(message,0);
                            }
                        }else if(jsonObject.has("message") && !StringUtils.isEmpty(jsonObject.getString("message"))){
                            ToastUtils.showCSToast(jsonObject.getString("message"));
                        }else{
                            ToastUtils.showCSToast("退回保证金失败");
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }else{
                    ToastUtils.showCSToast("退回保证金失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage()+"");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }


    /**
     * Type 6 hands the server's payReturn to the WeChat helper, and the result comes back through
     * wechatPayType. Type 3 is a balance payment the server has already settled, so isSuccess
     * picks between message 3 and a failure toast. Any other type does nothing.
     */
    private void pullUpPay(PayModel payModel, int payType) {
        switch (payType) {

            case 6: {
                Contects.weChatPayOrigin = 4;
                // Without the WeChat client installed the flow ends here with a toast and no
                // payment is started.
                if (!isWeixinAvilible(getActivity())) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                if(payModel.getPayReturn()!=null) {
                    WechatPayUtil.pay(getActivity(),payModel.getPayReturn());
                }
            }
            break;

            case 3: {
                if(payModel.getPayReturn().isSuccess()) {
                    Message message = new Message();
                    message.what = 3;
                    mHandler.sendMessage(message);
                }else{
                    // Falls back to a generic failure text when the server gives no message.
                    ToastUtils.showCSToast(StringUtils.isEmpty(payModel.getPayReturn().getMessage())?"支付失败":payModel.getPayReturn().getMessage());
                }
            }
            break;
        }
    }

    @Override
    public void onDestroy() {
        // Dropping pending messages first stops a delayed message 2 or 4 from finishing the
        // activity or reloading after the fragment is gone.
        mHandler.removeCallbacksAndMessages(null);
        super.onDestroy();
        try {
            // A receiver that was never registered is tolerated; any other
            // IllegalArgumentException is rethrown.
            getActivity().unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e){
            if (e.getMessage().contains("Receiver not registered")) {

            }else {
                throw e;
            }
        }
    }
}
