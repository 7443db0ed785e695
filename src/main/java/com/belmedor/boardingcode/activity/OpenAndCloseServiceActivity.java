/*
 * Screen for turning the ride-code service on and off and for starting a code ride, driven by a
 * state field (1 not opened, 2 opened) that a server query sets. Clicks start chains of xUtils
 * requests: opening posts the service, fetches the balance and opens the margin page for a result,
 * which then reloads state and deposit; closing unlocks the deposit and, for face users, also
 * closes the face service. Starting a ride reads the balance first, then the deposit, and needs
 * both in that order. The shared fields hold each response so later callbacks and the UI refresh
 * can read it.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebByStrActivity;
import com.belmedor.base.dialog.ActionSheetDialog;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.DepositModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityOpenCloseServiceBinding;
import com.belmedor.boardingcode.model.PubContentBean;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Views are wired by hand in __bindViews, so every field below stays null until onCreate has
 * called it.
 */
public class OpenAndCloseServiceActivity extends BaseViewBindingActivity<ActivityOpenCloseServiceBinding> {

    TextView titleText;

    TextView rightButton;

    ImageView titleBgImage;

    TextView detailsInfo;

    TextView moneyText;

    TextView openServiceButton;

    TextView closeServiceButton;

    TextView startUseButton;

    /**
     * Raw list filled by openAgreement from the parsed content response; only its first element is
     * read.
     */
    List contentList;

    /**
     * Cached user read in initView; the close-service branch of onClick and closeService read its
     * face state and id.
     */
    UserModel user;

    /**
     * Written by loadAccountAmount and read later by loadDeposit(1), so the balance must arrive
     * before the deposit check runs.
     */
    AccountAmountModel accountAmount;
    DepositModel deposit;

    /**
     * Starts from the launching intent's "type" extra; 0 or any other value makes refreshViews
     * leave the views as initView set them.
     */
    private int serviceState = 0;// 1 未开通 2 已开通

    @Override
    public void actionBack(View v){
        // When the service is still not opened, the ride screen underneath is also finished so the
        // user does not land on it without the service.
        super.actionBack(v);
        if(serviceState==1){
            AppManager.getAppManager(this).finishActivityByClass(ScanCodeRideActivity.class);
        }
        this.finish();
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Every back-key event is consumed, but only the first press-down (repeat count 0) acts,
        // so the matching up event or a held key cannot finish twice.
        if(event.getKeyCode() == KeyEvent.KEYCODE_BACK){
            if(event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount()== 0) {
                if(serviceState==1){
                    AppManager.getAppManager(this).finishActivityByClass(ScanCodeRideActivity.class);
                }
                this.finish();
            }
            return true;
        }else{
            return super.dispatchKeyEvent(event);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the margin page opened by loadAccountAmount(0); both queries rerun because the
        // deposit may have been paid or released there.
        if(requestCode== Contects.nfcSignRequestCode){
            loadServiceState();
            loadDeposit(0);
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.btn_open_service){
            openService();
        } else if (id == R.id.btn_close_service) {
            // The face-service warning is shown only when the user's face state is 1, matching the
            // extra closeService call made on confirm.
            String message="";
            if(user.getFaceState()==1){
                message="选择关闭乘车码服务后，保证金解冻，将返还到账户余额中,同时人脸服务也将关闭，将无法继续使用刷脸乘车。如想继续使用乘车码或刷脸乘车服务，需重新开通，是否继续关闭？";
            }else{
                message="选择关闭乘车码服务后，保证金解冻，将返还到账户余额中。如想继续使用乘车码服务，需重新开通，是否继续关闭？";
            }

            new AlertDialog(this).build()
                    .setTitle("提示")
                    .setMessageText(message)
                    .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Both requests start at once on confirm: unlocking the deposit
                            // always, and closing the face service only when face state is 1.
                            unlockDeposit();
                            if (user.getFaceState() == 1) {//关闭人脸
                                closeService();
                            }
                        }
                    })
                    .setNegativeButtonWithColor("取消", getResources().getColor(com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    })
                    .show();

        } else if (id == com.belmedor.base.R.id.right_btn) {
            // Each sheet item fetches a different content type from the server and shows it in the
            // web page in openAgreement.
            new ActionSheetDialog(this).build()
                    .addItem("保证金说明", getResources().getColor(com.belmedor.base.R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onItemClick(int which) {
                            openAgreement("CashPledge");
                        }
                    })
                    .addItem("使用说明", getResources().getColor(com.belmedor.base.R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                        @Override
                        public void onItemClick(int which) {
                            openAgreement("QrCodeRides");
                        }
                    })
                    .show();
        }else if(id==R.id.btn_start_use){
            // Starts the check chain: balance first, then the deposit with type 1, which decides
            // between the recharge prompt and the ride screen.
            loadAccountAmount(1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before the layout sizing and initView below read them, and clicks
        // registered so onClick receives them.
        __bindViews();
        __bindClicks();


        ViewGroup.LayoutParams layoutParams = titleBgImage.getLayoutParams();
        layoutParams.width = ScreenUtils.getScreenWidth(this);
        // Header image spans the screen width at a 5:3 ratio; a 1080-pixel-wide screen gives a
        // height of 1080*3/5 = 648.
        layoutParams.height = ScreenUtils.getScreenWidth(this)*3/5;
        titleBgImage.setLayoutParams(layoutParams);

        // The caller's hint drives the first refresh so the right buttons show at once;
        // loadServiceState then replaces it with the server's answer.
        serviceState=getIntent().getIntExtra("type",0);
        initView();
        refreshViews();

        loadServiceState();
        loadDeposit(0);
    }

    /**
     * 查询账户余额
     * @param type   0  跳转保证金页面  1 校验是否可以开始使用
     */
    private void loadAccountAmount(final int type) {
        // Callbacks arrive asynchronously; errors only toast a non-empty server message, and
        // onError leaves the screen as it is.
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                accountAmount = new Gson().fromJson(arg0, AccountAmountModel.class);

                // Type 0 only navigates when the response parsed into a model; the services list
                // from the response is passed on to the margin page.
                if (type == 0){
                    if (null != accountAmount) {
                        Bundle bundle = new Bundle();
                        bundle.putString("serviceType", Contects.carCodeTab);
                        bundle.putSerializable("list", (Serializable) accountAmount.getServices());
                        ArouterJumpUtil.navigationForResult("/main/MyMarginActivity", OpenAndCloseServiceActivity.this, bundle ,Contects.nfcSignRequestCode);
                    }
                }else if (type == 1){
                    // The balance now stored in accountAmount is what loadDeposit(1) compares
                    // against the lowest amount.
                    loadDeposit(type);
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {
                if (!TextUtils.isEmpty(errorMode.getMessage())){
                    ToastUtils.showCSToast(errorMode.getMessage()+"");
                }
            }
        });

    }

    private void openAgreement(String type){
        // The content type string picks which text the server returns, as a JSON array parsed into
        // content beans.
        HttpUtils.getInstance().get(ServerCarcodeURL.codeParams(type), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                // An empty body and an empty array both end in the same failure toast, so nothing
                // opens.
                if (!StringUtils.isEmpty(arg0)){
                    contentList= new Gson().fromJson(arg0, new TypeToken<ArrayList<PubContentBean>>(){}.getType());
                    if (contentList.size()>0){
                        Intent intent=new Intent(OpenAndCloseServiceActivity.this, WebByStrActivity.class);
                        // Only the first entry's title and detail string are handed to the web
                        // page activity as extras.
                        intent.putExtra("title",((PubContentBean)contentList.get(0)).getPubTitle());
                        intent.putExtra("str",((PubContentBean)contentList.get(0)).getDetailString());
                        startActivity(intent);
                    }else{
                        ToastUtils.showCSToast("获取协议失败");
                    }


                }else{
                    ToastUtils.showCSToast("获取协议失败");
                }

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {
                ToastUtils.showCSToast(errorMode.getMessage());
            }
        });
    }


    /***
     * 查询保证金
     * @param type 0 显示需缴纳保证金 1 校验余额是否满足最低限额
     */
    private void loadDeposit(final int type) {
        // Queries the deposit settings for the ride-code tab; the type chosen by the caller
        // decides what the success branch does.
        HttpUtils.getInstance().get(ServerCarcodeURL.depositServiceRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                deposit = new Gson().fromJson(arg0, DepositModel.class);
                if (type == 0 ) {
                    // Amounts are divided by 100 and shown with two decimals, so 5000 becomes
                    // "50.00"; in state 2 refreshViews right after replaces this text.
                    moneyText.setText("需缴纳" + StringUtils.formatNumber(deposit.getCertifiedAmount()/100.0,"0.00") + "元保证金");
                    refreshViews();
                }else if(type==1){
                    // A missing deposit model counts as failing; otherwise the lowest amount is
                    // compared with the balance in the same units, so lowest 1000 against balance
                    // 800 shows the prompt.
                    if (deposit ==null || deposit.getLowestAmount() > accountAmount.getBalance()) {
                        new AlertDialog(OpenAndCloseServiceActivity.this).build()
                                .setTitle("温馨提示")
                                .setMessageText("因账户余额不满足最低限额" + (deposit == null ? "" : StringUtils.formatNumber(deposit.getLowestAmount()/100.0,"0.00") + "元") + "，暂不能使用乘车码服务，请先去充值")
                                .setNegativeButtonWithColor("取消", getResources().getColor(com.belmedor.base.R.color.color_333333), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                }).setPositiveButtonWithColor("充值", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        ArouterJumpUtil.navigation("/main/AccountBalanceActivity");
                                    }
                                }).show();
                    }else{
                        //开启乘车码activity
                        Intent intent = new Intent(OpenAndCloseServiceActivity.this, ScanCodeRideActivity.class);
                        startActivity(intent);
                        // This screen is finished after launching the ride screen, so back from
                        // there does not return here.
                        finish();
                    }
                }
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {

            }
        });
    }

    /**
     * 查询用户当前的开通服务状态
     */
    private void loadServiceState() {
        // Reads the deposit amount already held for the ride-code tab and derives the opened state
        // from it.
        HttpUtils.getInstance().get(ServerCarcodeURL.depositAmountRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                MarginDetailModel marginDetailModel = new Gson().fromJson(arg0,MarginDetailModel.class);
                // No model or an amount below 1 means not opened (state 1); any amount of 1 or
                // more means opened (state 2).
                if(marginDetailModel==null||marginDetailModel.getAmount()<1){
                    serviceState = 1;
                }else{
                    serviceState = 2;
                }

                refreshViews();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {
            }
        });
    }

    /**
     * 刷新界面显示
     */
    private void refreshViews() {
        // State 1 shows only the open button; state 2 shows close and start buttons and fixed
        // texts; any other state changes nothing.
        if (serviceState == 1) {
            titleText.setText("开通乘车码");
            detailsInfo.setText("");
            closeServiceButton.setVisibility(View.GONE);
            startUseButton.setVisibility(View.GONE);
            openServiceButton.setVisibility(View.VISIBLE);
        } else if (serviceState == 2) {
            titleText.setText("关闭乘车码");
            detailsInfo.setText("服务已开通");
            moneyText.setText("关闭服务，解冻保证金");
            closeServiceButton.setVisibility(View.VISIBLE);
            startUseButton.setVisibility(View.VISIBLE);
            openServiceButton.setVisibility(View.GONE);
        }

    }

    /**
     * 乘车码服务开通
     */
    private void openService() {
        // The loading bar shown here is hidden in onFinished, which runs after either success or
        // failure.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerCarcodeURL.openServiceRequest(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                // Opening leads straight to the margin page with type 0, whose result triggers the
                // reload in onActivityResult.
                loadAccountAmount(0);
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {
                ToastUtils.showCSToast(errorMode.getMessage()+"");
            }
        });
    }

    /**
     * 解锁保证金
     */
    private void unlockDeposit() {
        showLoadingProgressBar("加载中...");
        // Posts the close-service request, which releases the deposit; on success the margin page
        // opens the same way as after opening.
        HttpUtils.getInstance().post(ServerCarcodeURL.closeServiceRequest(),new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                loadAccountAmount(0);
            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {
                ToastUtils.showCSToast(errorMode.getMessage()+"");
            }
        });
    }

    /**
     * 关闭人脸服务
     */
    private void closeService() {
        showLoadingProgressBar("处理中...");
        // Closes the face service for the cached user's id; the response is parsed by hand rather
        // than into a model.
        HttpUtils.getInstance().post(ServerCarcodeURL.userIdParams(user.getId()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String arg0) {
                Log.e("--arg0----", arg0);

                try {
                    JSONObject jsonObject = new JSONObject(arg0);
                    // Only a ResponseStatus of string "1" counts as success; a missing key throws
                    // JSONException, which is caught and logged with no toast.
                    if (jsonObject.getString("ResponseStatus").equals("1")) {
                        ToastUtils.showCSToast("关闭服务成功");
                        // The face state is cleared on the held user object, then this activity is
                        // finished through the app manager.
                        user.setFaceState(0);
                        AppManager.getAppManager(OpenAndCloseServiceActivity.this).finishActivity(OpenAndCloseServiceActivity.this);
                    } else {
                        ToastUtils.showCSToast("关闭服务失败");
                    }
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorMode) {
                if (!TextUtils.isEmpty(errorMode.getMessage())){
                    ToastUtils.showCSToast(errorMode.getMessage()+"");
                }
            }
        });
    }

    /**
     * 初始化界面和数据源
     */
    private void initView() {
        // This title is overwritten by refreshViews once the state is 1 or 2.
        titleText.setText("扫码乘车");
        // The right button becomes an icon with no text, opening the action sheet handled in
        // onClick.
        rightButton.setBackgroundResource(R.mipmap.image_more);
        rightButton.setText("");
        rightButton.setVisibility(View.VISIBLE);
        user = AppCacheUtil.getCachedUser();
    }



    /**
     * 绑定控件点击方法
     */
    private void __bindClicks() {
        // All four ids are routed to this activity's onClick, which branches on the view id.
        this.findViewById(R.id.btn_open_service).setOnClickListener(this);
        this.findViewById(R.id.btn_close_service).setOnClickListener(this);
        // The right button id comes from the base library's title bar layout, not this module's
        // resources.
        this.findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        this.findViewById(R.id.btn_start_use).setOnClickListener(this);
    }

    /**
     * 绑定控件对象
     */
    private void __bindViews() {
        // The title view comes from the view binding's included title layout; the others are
        // looked up by id in the content view.
        titleText = mViewBind.mainTitleLayout.titleView;
        rightButton = findViewById(com.belmedor.base.R.id.right_btn);
        titleBgImage = findViewById(R.id.iv_title_bg);
        detailsInfo = findViewById(R.id.details_info_view);
        moneyText = findViewById(R.id.tv_money);
        openServiceButton = findViewById(R.id.btn_open_service);
        closeServiceButton = findViewById(R.id.btn_close_service);
        startUseButton = findViewById(R.id.btn_start_use);
    }

}
