/*
 * Drives the face-payment service screen. On creation it maps the cached user's face state to a
 * display state and fires two independent requests, one for the margin payment record and one for
 * the required deposit amount; their replies together fill the amount text and the button labels.
 * The main button either opens the service or closes it after confirmation. Opening sends an
 * unpaid user through the open-service request, the balance lookup and the margin screen, and
 * otherwise takes a photo and uploads it. Returning from the margin screen reloads both requests,
 * and a successful upload or close changes the cached user's face state locally and finishes the
 * activity.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.PhotoActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.DepositModel;
import com.belmedor.base.model.MarginDetailModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityFaceservicesBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.File;
import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;
import org.xutils.common.Callback;

public class FaceservicesActivity extends BaseViewBindingActivity<ActivityFaceservicesBinding> {

    TextView titleView;//标题
    TextView serviceTypeView;
    TextView startButton;//开通按钮
    TextView closeButton;//关闭按钮
    TextView changePhotoView;//更新人脸照片
    TextView moneyView;//缴纳金额

    /**
     * Cached user read once in onCreate; its raw face state decides what the main button does and
     * its id goes with the upload and close requests, so those paths are only reached behind user
     * null checks.
     */
    UserModel user;
    //帐户余额
    AccountAmountModel accountAmount;
    //保证金信息
    DepositModel deposit;

    //0开通服务上传，1更新人脸照片
    int uploadMode = 0;

    //人脸服务
    int serviceState = 0;//1未开通 2已开通（可关闭）3开通中

    //保证金状态
    int marginState = 0;//1已缴纳保证金，2未缴纳保证金

    /**
     * Maps face state to display state: face state 1 becomes 2 (open) and face state 2 becomes 3
     * (opening), while anything else, including face state 0 or no cached user, becomes 1 (not
     * open).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound before the requests start, because their callbacks write moneyView
        // and the other labels.
        __bindViews();
        __bindClicks();

        titleView.setText("人脸支付服务");
        user = AppCacheUtil.getCachedUser();
        if(user!=null&&user.getFaceState()==1){
            serviceState=2;
        }else if(user!=null&&user.getFaceState()==2){
            serviceState=3;
        }else{
            serviceState=1;
        }

        // Both requests run at the same time with no order between their replies; only the margin
        // reply calls updateServiceView, so the status labels stay unset until it arrives.
        loadMarginDetail();
        loadDeposit(0);
    }

    /**
     * 绑定相关控件
     */
    private void __bindViews() {
        // The title comes from the view binding while the other views are looked up by id in the
        // same layout.
        titleView = mViewBind.mainTitleLayout.titleView;
        serviceTypeView=findViewById(R.id.tv_services_type);
        startButton = findViewById(R.id.start_serivices_btn);
        closeButton = findViewById(R.id.close_serivices_btn);
        changePhotoView= findViewById(R.id.tv_change_photo);
        moneyView= findViewById(R.id.tv_money);
    }

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        // Registers the activity itself as listener, so both clicks are routed by view id through
        // onClick; the close button gets no listener here.
        findViewById(R.id.start_serivices_btn).setOnClickListener(this);
        findViewById(R.id.tv_change_photo).setOnClickListener(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The margin screen is opened with this request code at the end of the open-service flow,
        // so coming back reloads the paid state and the deposit amount whatever the result code
        // is.
        if(requestCode==Contects.nfcSignRequestCode){
            loadMarginDetail();
            loadDeposit(0);
        }
        // Request code 1002 is used by both photo launches; uploadMode, set before each launch,
        // tells the upload which one it was.
        if (resultCode == RESULT_OK && requestCode == 1002 && data!=null) {
            LocalMedia localMedia = data.getParcelableExtra("path");
            String cutPath = "";
            // Picks the file by flags: cut and not compressed gives the cut path; not cut and not
            // compressed gives the original path (the second test reduces to not compressed); any
            // compressed image gives the compressed path, e.g. cut true and compressed true uses
            // getCompressPath.
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                // 裁剪过
                cutPath = localMedia.getCutPath();
            } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                // 原图
                cutPath = localMedia.getPath();
            } else {
                // 裁剪过,也压缩过,或者单单压缩过
                cutPath = localMedia.getCompressPath();
            }

            // An empty path ends here without an upload or any message.
            if(!StringUtils.isEmpty(cutPath)){
                File image = new File(cutPath);
                uploadFacePhoto(image);//上传人脸照片
            }

        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.start_serivices_btn://开通关闭
                // Decides from the cached user's raw face state, not serviceState: 0 (not open)
                // and 2 (opening) lead to the open flow, and every other value, or no user, leads
                // to the close dialog.
                if (user!=null&&(user.getFaceState()==0||user.getFaceState()==2)) {//未开通或开通中
                    uploadMode = 0;
                    // marginState is 2 only after a margin reply with no positive amount; while
                    // that reply is still pending marginState is 0, so the user goes straight to
                    // the photo step.
                    if(marginState==2){
                        new AlertDialog(this).build().setTitle("提示")
                                .setMessageText("开通人脸支付需要缴纳保证金，缴纳后将同时开通扫码乘车服务，是否继续？")
                                .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Confirming starts the chain open request, balance
                                        // lookup, margin screen; the photo step is not reached
                                        // from here.
                                        requestOpenService();//申请开通
                                    }
                                })
                                .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                }).show();
                    }else{
                        // Passes a square 600 by 600 crop setup together with CropEnabled false;
                        // the photo comes back under request code 1002 and uploadMode 0 marks it
                        // as an opening upload.
                        Intent takePhotoIntent = new Intent(FaceservicesActivity.this, PhotoActivity.class);
                        takePhotoIntent.putExtra("dimmedlayer", false);
                        takePhotoIntent.putExtra("aspect_ratio_x",1);
                        takePhotoIntent.putExtra("aspect_ratio_y",1);
                        takePhotoIntent.putExtra("cropWidth",600);
                        takePhotoIntent.putExtra("cropHeight",600);
                        takePhotoIntent.putExtra("CropEnabled",false);
                        startActivityForResult(takePhotoIntent, 1002);
                        overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
                    }
                }else{//已开通
                    // Reached for face state 1 and any other value outside 0 and 2; cancelling
                    // does nothing and confirming sends the close request.
                    new AlertDialog(this).build().setTitle("提示")
                            .setMessageText("选择关闭人脸支付服务后，将无法继续刷脸乘车，如想继续使用需重新开通，但人脸支付关闭后仍能继续使用扫码乘车，是否继续关闭？")
                            .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    closeFaceService();//关闭服务
                                }
                            })
                            .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            }).show();
                }

                break;
            case R.id.tv_change_photo://更新人脸照片
                // Only an open service (face state 1) can replace its photo; this launch carries
                // no crop extras, unlike the opening launch, and uploadMode 1 selects the update
                // wording after the upload.
                if(user!=null&&user.getFaceState()==1){
                    uploadMode=1;
                    Intent takePhotoIntent = new Intent(FaceservicesActivity.this, PhotoActivity.class);
                    takePhotoIntent.putExtra("dimmedlayer", false);
                    startActivityForResult(takePhotoIntent, 1002);
                    overridePendingTransition(R.anim.actionsheet_dialog_in, R.anim.actionsheet_dialog_out);
                }else{
                    ToastUtils.showCSToast("服务未开通，暂不能更新");
                }
                break;
        }
    }

    /**
     * 上传人脸照片
     */
    private void uploadFacePhoto(File file) {
        // The progress indicator shown here is removed in onFinished, whether the post succeeds or
        // fails.
        showLoadingProgressBar("处理中...");
        // user is not null here, because both launches that lead to this upload check it first.
        HttpUtils.getInstance().post(ServerAppURL.uploadFacePhoto(file,user.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("--arg0----", result);
                try {
                    JSONObject object = new JSONObject(result);
                    // The string "1" in ResponseStatus means success; any other status shows the
                    // server Message or, when it is empty, a fixed failure text, and a reply
                    // without ResponseStatus raises a JSONException that is only printed.
                    if (object.getString("ResponseStatus").equals("1")) {
                        showUploadResult(uploadMode);
                    }  else {
                        ToastUtils.showCSToast(object.getString("Message") != null && !object.getString("Message").equals("") ? object.getString("Message") : "开通服务失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            // Transport errors and cancellation show nothing; only a common error with a non-empty
            // message is toasted.
            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }


    /**
     * 上传成功提示
     */
    private void showUploadResult(int uploadMode) {
        String tips="";
        // uploadMode 0 picks the opening wording and any other value picks the update wording.
        if(uploadMode!=0){
            tips="图片上传成功，结果我们将以通知的形式告知，请注意查收，如果更新失败您可以重新提交人脸照片更新。";
        }else{
            tips="图片上传成功，结果我们将以通知的形式告知，请注意查收，开通后将可以使用刷脸乘车功能，如果开通失败则需要重新提交人脸照片。";
        }
        new AlertDialog(this).build().setTitle("提示")
                .setMessageText(tips)
                .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Sets face state 2 (opening) on the cached user object only, without a
                        // request, so screens reading that object afterwards see the service as
                        // pending.
                        user.setFaceState(2);//客户端修改
                        // The dialog is not cancelable, so this confirm button is the only way out
                        // and always closes the screen.
                        AppManager.getInstance(FaceservicesActivity.this).finishActivity(FaceservicesActivity.this);
                    }
                })
                .setCancelable(false)//点击空白处不消失
                .show();
    }

    /**
     * 关闭人脸服务
     */
    private void closeFaceService(){
        // The same loading indicator pattern as the upload; onFinished removes it.
        showLoadingProgressBar("处理中...");
        HttpUtils.getInstance().post(ServerAppURL.getCloseFaceServiceRequest(user.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Log.e("--arg0----", result);
                try {
                    JSONObject object = new JSONObject(result);
                    if (object.getString("ResponseStatus").equals("1")) {
                        ToastUtils.showCSToast("关闭服务成功");
                        // Face state 0 set locally means a new visit to this screen maps the user
                        // to display state 1 and offers opening again.
                        user.setFaceState(0);//客户端修改
                        AppManager.getInstance(FaceservicesActivity.this).finishActivity(FaceservicesActivity.this);
                    } else {
                        // Unlike the upload, a failed close always shows the fixed text and
                        // ignores the server Message.
                        ToastUtils.showCSToast("关闭服务失败");
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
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
     * 开通服务请求
     */
    private void requestOpenService() {
        showLoadingProgressBar("加载中...");
        // The reply body is not inspected; any success reply continues the open flow.
        HttpUtils.getInstance().post(ServerCarcodeURL.openServiceRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Display mode 0 makes the balance lookup end on the margin screen instead of
                // checking a minimum.
                loadAccountAmount(0);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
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
     * 获取帐户余额
     */
    private void loadAccountAmount(int type){
        // Sends only the base parameters and parses the whole reply into accountAmount, which the
        // type 1 branch of loadDeposit compares against.
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                accountAmount= new Gson().fromJson(result, AccountAmountModel.class);
                //type为0显示数据，type=1校验数据
                if(type==0){
                    // In mode 0 a parsed reply opens the margin screen for result with
                    // nfcSignRequestCode, so onActivityResult reloads the margin state when it
                    // closes.
                    if(accountAmount!=null){
                        Bundle bundle=new Bundle();
                        bundle.putString("serviceType",Contects.carCodeTab);
                        // The cast needs the runtime class of the returned services list to
                        // implement Serializable.
                        bundle.putSerializable("list", (Serializable) accountAmount.getServices());//跳转界面
                        ArouterJumpUtil.navigationForResult("/main/MyMarginActivity",FaceservicesActivity.this,bundle,Contects.nfcSignRequestCode);
                    }
                }else if(type==1){//缴纳的时候验证是否大于最低限额
                    // Mode 1 chains into the deposit check only after accountAmount is set, so the
                    // minimum is compared with a fresh balance.
                    loadDeposit(type);
                }

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // No progress indicator is closed here; in mode 1 loadDeposit closes it when its own
            // request finishes.
            @Override
            public void onFinished() {

            }
        });
    }

    /**
     * 获取保证金信息
     */
    private void loadDeposit(int order){
        // Loads the deposit settings for the car-code tab; order 0 only displays the amount and
        // order 1 checks the balance against the minimum.
        HttpUtils.getInstance().get(ServerCarcodeURL.depositAmountRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                deposit= new Gson().fromJson(result, DepositModel.class);
                // The amount text is written here if margin detail has already reported unpaid
                // (2); if this reply lands first, loadMarginDetail writes it.
                if(order==0&&marginState==2){//0为显示，1为检验，未缴纳的显示金额
                    // Amounts are stored in hundredths of the shown unit: an amount of 5000
                    // divides to 50.0 and formats as "50.00".
                    moneyView.setText("需缴纳"+StringUtils.formatNumber(deposit.getAmount()/100.0,"0.00")+"元保证金");
                    moneyView.setVisibility(View.VISIBLE);
                }else if(order==1){//缴纳的时候验证是否大于最低限量
                    // Compares the raw stored values: with minAmount 1000 and a balance of 800 the
                    // recharge dialog opens, while equal values pass and show nothing.
                    if(deposit==null||deposit.getMinAmount()>accountAmount.getBalance()){//不满足限量去充值
                        new AlertDialog(FaceservicesActivity.this).build().setTitle("温馨提示")
                                .setMessageText("因账户余额不满足最低限额"+StringUtils.formatNumber(deposit.getMinAmount()/100.0,"0.00")+"元，暂不能使用乘车码及刷脸服务，请先去充值")
                                .setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_333333), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                    }
                                })
                                .setPositiveButtonWithColor("充值", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The recharge screen is opened without a result, so
                                        // coming back from it does not reload anything here.
                                        ArouterJumpUtil.navigation("/main/AccountBalanceActivity");
                                    }
                                }).show();

                    }
                }

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onFinished() {
                // Closes the loading indicator even for the display-only call from onCreate, where
                // none was shown by this request.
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
     * 获取保证金缴纳详情
     */
    private void loadMarginDetail(){
        // Decides marginState from the margin payment record for the car-code tab, then refreshes
        // the status views.
        HttpUtils.getInstance().get(ServerCarcodeURL.depositServiceRequest(Contects.carCodeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                MarginDetailModel marginDetailModel= new Gson().fromJson(result, MarginDetailModel.class);
                // A positive amount counts as paid (1); a null model or an amount of zero or less
                // counts as unpaid (2).
                if(marginDetailModel!=null&&marginDetailModel.getAmount()>0){
                    moneyView.setText("");
                    moneyView.setVisibility(View.GONE);
                    marginState=1;
                }else{
                    if(deposit!=null){
                        moneyView.setText("需缴纳"+StringUtils.formatNumber(deposit.getAmount()/100.0,"0.00")+"元保证金");
                    }
                    moneyView.setVisibility(View.VISIBLE);
                    marginState=2;
                }
                // Runs last, so its visibility choices override those above; display state 2 hides
                // the amount even when the margin is unpaid.
                updateServiceView();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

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
     * 更新人脸服务显示
     */
    void updateServiceView() {
        // Display states 1 and 3 keep the same button label, so a pending service can be opened
        // again; only state 3 forces the start button visible, and any other value leaves the
        // views unchanged.
        if (serviceState == 1) {
            serviceTypeView.setText("服务未开通");
            serviceTypeView.setVisibility(View.VISIBLE);
            moneyView.setVisibility(View.VISIBLE);
            startButton.setText("开通服务");
        } else if (serviceState == 2) {
            serviceTypeView.setText("服务已开通");
            serviceTypeView.setVisibility(View.VISIBLE);
            moneyView.setText("");
            moneyView.setVisibility(View.GONE);
            startButton.setText("关闭服务");
        } else if (serviceState == 3) {
            serviceTypeView.setText("服务开通中");
            serviceTypeView.setVisibility(View.VISIBLE);
            moneyView.setVisibility(View.VISIBLE);
            startButton.setText("开通服务");
            startButton.setVisibility(View.VISIBLE);
        }
    }


}
