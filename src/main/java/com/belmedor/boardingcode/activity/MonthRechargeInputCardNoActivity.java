/*
 * Lets the user type a transit card number, looks the card up on a server and, if the card may
 * take a monthly recharge, shows its details and opens MonthlyToRechargeActivity with them. A read
 * click clears any earlier result through updateCardInfo, adds a prefix to the number and hands it
 * to queryCard. queryCard's success callback checks the result code, the card state and the
 * recharge flags, then fills monthCardModel, which the recharge click needs. A result code of 9444
 * instead goes through showRefundPrompt and showResultDialog to applyRefund, whose success dialog
 * closes the screen. The recharge button stays gray and unclickable until a lookup succeeds.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityMonthRechargeInputCardnoLayoutBinding;
import com.belmedor.boardingcode.model.CertValidateModel;
import com.belmedor.boardingcode.model.SuccessCardModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 *  非nfc卡=== 月票充值
 */
public class MonthRechargeInputCardNoActivity extends BaseViewBindingActivity<ActivityMonthRechargeInputCardnoLayoutBinding> {

    /**
     * Holds the latest alert so that queryCard can dismiss it before a new lookup; each new dialog
     * replaces it.
     */
    private AlertDialog dialog = null;
    /**
     * Set only by a successful lookup and cleared at the start of every read; the recharge click
     * refuses to go on while it is null.
     */
    private SuccessCardModel monthCardModel=null;
    /**
     * Fixed payload sent with every lookup and passed unchanged to the recharge screen.
     */
    private String apduData = "0000000000000000000000000000000000000000000000000000000000000000";
    /**
     * Channel identifier sent to ServerCarcodeURL.apduSend on each lookup.
     */
    private String channelId = "1213630";

    /**
     * These views are filled in by __bindViews and must be bound before initView or onClick
     * touches them.
     */
    TextView titleView;
    EditText inputCardNoView;
    TextView rechargeButton;
    LinearLayout basicInfoView;
    TextView cardNoView;
    TextView cardTypeView;
    TextView cardOwnerView;
    TextView cardNoLabel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // initView runs last because it uses the views that __bindViews has just bound.
        initView();
    }

    private void  __bindClicks(){
        // Both buttons use the activity as their listener, and onClick tells them apart by view
        // id.
        findViewById(R.id.to_recharge_btn).setOnClickListener(this);
        findViewById(R.id.to_read_btn).setOnClickListener(this);
    }

    private void __bindViews(){
        // The title comes from the included layout in the view binding; the other views are found
        // by id.
        titleView=mViewBind.mainTitleLayout.titleView;
        inputCardNoView=(EditText) findViewById(R.id.input_card_no_view);
        rechargeButton=(TextView) findViewById(R.id.to_recharge_btn);
        basicInfoView=(LinearLayout) findViewById(R.id.basic_info_main_view);
        cardNoView=(TextView)findViewById(R.id.card_no_view);
        cardTypeView=(TextView) findViewById(R.id.card_type_view);
        cardOwnerView=(TextView)findViewById(R.id.card_oname_view);
        cardNoLabel=(TextView)findViewById(R.id.card_no_text);
    }

    private void initView(){
        titleView.setText("非NFC月票充值");
        // Recharge starts disabled and is only enabled after queryCard succeeds.
        rechargeButton.setClickable(false);
        rechargeButton.setBackgroundResource(R.drawable.shape_gray_btn);
        // For every package except one, the label is hidden, the hint is changed and input is
        // capped at 20 characters; that one package keeps the layout's defaults.
        if(!getPackageName().equals("com.belmedor.tmbus.bengbu")){
            cardNoLabel.setVisibility(View.GONE);
            inputCardNoView.setHint("请输入卡号");
            inputCardNoView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(20)});
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId()==R.id.to_read_btn){
            // Stale card info is cleared and recharge is disabled before validation, so a rejected
            // or failing new read never leaves an old card usable.
            updateCardInfo(null,null,false);
            String cardNo=inputCardNoView.getText().toString().trim();
            if (StringUtils.isEmpty(cardNo)) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            }
            // Numbers shorter than 11 characters are rejected; the only upper limit is the input
            // filter, where one is set.
            if(cardNo.length()<11){
                ToastUtils.showCSToast("请输入正确的卡号");
                return;
            }
            String mCardNo="";
            // The prefix depends on the package: one package gets a nine-digit prefix and all
            // others get a single leading zero, e.g. "12345678901" becomes "012345678901".
            if(getPackageName().equals("com.belmedor.tmbus.bengbu")){
                mCardNo="031049900"+cardNo;
            }else{
                mCardNo="0"+cardNo;
            }
            Log.e("----mCardNo----",mCardNo);
           // The prefixed number is what queryCard sends, stores in the card model and displays.
           queryCard(mCardNo);
        }else if(v.getId()==R.id.to_recharge_btn){
            // This only checks that the field is not empty; the card that is sent on is the one
            // from the last successful lookup.
            if (StringUtils.isEmpty(inputCardNoView.getText().toString().trim())) {
                ToastUtils.showCSToast("请输入卡号！");
                return;
            }
            if(monthCardModel==null){
                ToastUtils.showCSToast("请先读卡获取卡信息！");
                return;
            }
            Intent intent=new Intent();
            // Putting monthCardModel in as an extra requires it to be Serializable or Parcelable.
            intent.putExtra("fromType",2);
            intent.putExtra("apduData",apduData);
            intent.putExtra("monthCardModel",monthCardModel);
            intent.setClass(MonthRechargeInputCardNoActivity.this, MonthlyToRechargeActivity.class);
            startActivity(intent);
        }
    }

    /**
     * 读卡查询
     */
    private void queryCard(final String cardNo) {
        showLoadingProgressBar("加载中，请稍后...");
        // Each query disables recharge again and dismisses any open dialog, so nothing from an
        // earlier result stays actionable while the request runs.
        rechargeButton.setClickable(false);
        rechargeButton.setBackgroundResource(R.drawable.shape_gray_btn);
        if (dialog != null) {
            dialog.dismiss();
        }
        HttpUtils.getInstance().post(ServerCarcodeURL.apduSend(cardNo, channelId, "", apduData), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                closeLoadingProgressBar();
                // Gson returns null for an empty body, which falls through to the "query failed"
                // toast.
                CertValidateModel model = new Gson().fromJson(result, CertValidateModel.class);
                if (model != null) {
                    if (model.getResult().equals("9000")) {
                        // Anything thrown inside, such as a missing output field or a non-numeric
                        // count in updateCardInfo, is caught and only printed.
                        try {
                            //0未启用 3挂失卡 4 已退卡 7 退卡登记 11 挂失退卡
                            if("0".equals(model.getOutput().getCState())){
                                ToastUtils.showCSToast("未启用");
                            }else if("3".equals(model.getOutput().getCState())){
                                ToastUtils.showCSToast("挂失卡");
                            }else if("4".equals(model.getOutput().getCState())){
                                ToastUtils.showCSToast("已退卡");
                            }else if("7".equals(model.getOutput().getCState())){
                                ToastUtils.showCSToast("退卡登记");
                            }else if("11".equals(model.getOutput().getCState())){
                                ToastUtils.showCSToast("挂失退卡");
                            }else{
                                if("1".equals(model.getOutput().getCState())){
                                    ToastUtils.showCSToast("查询成功");
                                }
                                // Each early return leaves the recharge button disabled, as
                                // queryCard set it.
                                if(model.getOutput().getRechargeable().equals("1")){
                                    ToastUtils.showCSToast("该卡片暂不支持充值操作");
                                    return;
                                }
                                if(model.getOutput().getIsMonthRecharge().equals("0")){
                                    ToastUtils.showCSToast("该卡片暂不支持月票充值操作");
                                    return;
                                }
                                // A pending order brings up a dialog that cannot be cancelled, and
                                // its only button closes the activity.
                                if (model.getOutput().getIsFinish().equals("1")) {
                                    //有未完成订单
                                    dialog = new AlertDialog(MonthRechargeInputCardNoActivity.this).build().setTitle("提示")
                                            .setMessageText("卡号：" + cardNo + "，该卡有一笔未完成的订单，请先到附近充值网点完成圈存！！！")
                                            .setCanceledOnTouchOutside(false).setCancelable(false)
                                            .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    finish();
                                                }
                                            });
                                    dialog.show();
                                } else {
                                    // updateCardInfo enables the button as well, so both calls
                                    // leave the same state.
                                    rechargeButton.setClickable(true);
                                    rechargeButton.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
                                    updateCardInfo(model,cardNo,true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        // Code 9444 offers a refund using the server's message; any other code
                        // only shows that message.
                        if (model.getResult().equals("9444")) {
                            showRefundPrompt(cardNo, model.getResMsg());
                        } else {
                            ToastUtils.showCSToast(model.getResMsg());
                        }
                    }
                } else {
                    ToastUtils.showCSToast("查询失败");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel m) {
                // closeLoadingProgressBar is called from several callbacks, including onFinished,
                // so it may run more than once per request.
                ToastUtils.showCSToast(m.getMessage() + "");
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

        });
    }


    /**
     * 卡号有退单提示
     *
     * @param cardNo
     */
    private void showRefundPrompt(String cardNo, String message) {
        // Type 1 makes the dialog's button start applyRefund for this card number.
        showResultDialog(1, message, cardNo);
    }

    /**
     * 申请退单
     *
     * @param cardNo
     */
    private void applyRefund(String cardNo) {
        showLoadingProgressBar("申请退单中...");
        // The reply is not parsed: any successful response shows the type-2 dialog, whose button
        // closes the screen.
        HttpUtils.getInstance().post(ServerCarcodeURL.cardNoParams(cardNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("----退单结果---", result);
                showResultDialog(2, "退单业务已受理成功，我们将在2个工作日内将订单金额退还到原充值账号，具体以实际到账为准！", "");
            }

            @Override
            public void onCommonError(ErrorResultModel m) {
                ToastUtils.showCLToast(m.getMessage() + "");
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * When isSuccess is true, model and its output must be non-null; when it is false, the other
     * arguments are ignored and all card state is reset.
     */
    private void updateCardInfo(CertValidateModel model,String strCardNo,boolean isSuccess) {
        //成功则显示卡信息
        if(isSuccess){
            monthCardModel=new SuccessCardModel();
            monthCardModel.setCardNo(strCardNo);
            monthCardModel.setCmType(model.getOutput().getCmType());
            monthCardModel.setMonthMoney(model.getOutput().getMonthMoney());
            monthCardModel.setMonthNum(model.getOutput().getMonthNum());
            monthCardModel.setTypeName(model.getOutput().getTypeName());
            monthCardModel.setCheckYear(model.getOutput().getCheckYear());
            monthCardModel.setMonthEndDate(model.getOutput().getVDate());
            monthCardModel.setMonthStartDate(model.getOutput().getVDate());


            basicInfoView.setVisibility(View.VISIBLE);
            cardNoView.setText(strCardNo);
            // The count defaults to "0" when it is null. For example, "3" shows the type name
            // followed by "（3次卡）", while "0" shows only the type name.
            String cardNum="0";
            if(model.getOutput().getMonthNum()==null){
                cardNum=cardNum;
            }else{
                cardNum=model.getOutput().getMonthNum();
            }
            // parseInt throws NumberFormatException on a non-numeric count; queryCard's try block
            // catches it after monthCardModel has already been set.
            cardTypeView.setText(Integer.parseInt(cardNum)>0?(model.getOutput().getTypeName()+"（"+cardNum+"次卡）"):(model.getOutput().getTypeName()));
            cardOwnerView.setText(model.getOutput().getWMoney());
            rechargeButton.setClickable(true);
            rechargeButton.setBackgroundResource(com.belmedor.base.R.drawable.shape_login_btn);
        }else{
            rechargeButton.setClickable(false);
            rechargeButton.setBackgroundResource(R.drawable.shape_gray_btn);

            // Clearing the model makes the recharge click refuse until the next successful lookup.
            monthCardModel=null;
            basicInfoView.setVisibility(View.GONE);
        }
    }

    /**
     * The dialog cannot be dismissed by touch or back; its single button decides what happens
     * based on type.
     */
    private void showResultDialog(int type, String message, final String cardNo) {
        dialog = new AlertDialog(this).build().setTitle("提示")
                .setMessageText(message)
                .setCanceledOnTouchOutside(false).setCancelable(false)
                .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (type == 1) {
                            // A non-empty card number starts the refund request; an empty one asks
                            // the user to read the card again.
                            if (!cardNo.equals("") && cardNo != null) {
                                applyRefund(cardNo);
                            } else {
                                ToastUtils.showCSToast("未检测到卡号，请重新读卡");
                            }
                        } else if (type == 2) {
                            // Type 2 is used after a refund is accepted and simply closes the
                            // activity; other type values do nothing on click.
                            finish();
                        }
                    }
                });
        dialog.show();
    }
}
