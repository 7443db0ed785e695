/*
 * Collects a user's name, ID number and sex for real-name verification, and can fill the name and
 * number from photos of both sides of an ID card. Tapping either card area first shows a camera
 * notice, then opens CameraActivity. onActivityResult shows the photo, uploads it through
 * upUserImg and reads it with OCR in recIDCard. The save button validates the form, with stricter
 * checks for the huhehaote package, and verified posts the data with the uploaded paths. A "true"
 * reply marks the cached user as verified and closes the screen. In onCreate, a cached security
 * risk check can block the screen or only show a warning first.
 */
package com.belmedor.tmbus.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.SecurityRiskAdvisor;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.boardingcode.activity.ChangShaBankPayActivity;
import com.belmedor.boardingcode.model.ImageModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.ocr.ui.camera.CameraActivity;
import com.belmedor.tmbus.databinding.ActivityVerifiedBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.File;

import org.xutils.common.Callback;

@Route(path = "/main/VerifiedActivity")
public class VerifiedActivity extends BaseViewBindingActivity<ActivityVerifiedBinding> {

    /**
     * Request code given to startActivityForResult and matched in onActivityResult to pick out
     * camera results.
     */
    private static final int REQUEST_CODE_CAMERA = 102;
    EditText edUserName;
    EditText edUserIdCard;
    RadioButton rbUserSexBoy;
    RadioButton rbUserSexGirl;
    RadioGroup rgUserSex;
    ImageView imageFace;
    ImageView imageNationalEmblem;
    CheckBox ckbOk;
    /**
     * -1 means no sex chosen yet. The RadioGroup listener in onCreate sets 0 for the boy button
     * and 1 for the girl button, and save refuses to submit while the value is still -1.
     */
    int sex = -1;
    TextView serviceAgreement;
    TextView titleView;
    RelativeLayout agreeServiceLayout;
    LinearLayout faceLayout;
    LinearLayout nationalEmblemLayout;
    LinearLayout cardLayout;
    View cardView;

    /**
     * Server paths returned by upUserImg for the front side ("01") and the back side ("02"). They
     * stay null until an upload succeeds. Only the huhehaote package requires them before
     * submitting, but they are always sent.
     */
    String frontImagePath;
    String backImagePath;

    /**
     * 绑定点击事件
     */
    private void __bindClicks() {
        // Only these three views go through onClick. The agreement link uses its own span
        // listener, and the sex radio buttons use the group listener.
        findViewById(R.id.save_btn).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);

    }

    /**
     * 绑定控件
     */
    private void __bindViews() {
        // Must run before any field is used. The blocked branch in onCreate calls only this
        // method, so titleView can be set without binding any clicks.
        titleView = mViewBind.mainTitleLayout.titleView;
        edUserName = findViewById(R.id.ed_user_name);
        edUserIdCard = findViewById(R.id.ed_user_id_card);
        rbUserSexBoy = findViewById(R.id.rb_user_sex_boy);
        rbUserSexGirl = findViewById(R.id.rb_user_sex_girl);
        rgUserSex = findViewById(R.id.rg_user_sex);
        imageFace = findViewById(R.id.image_face);
        imageNationalEmblem = findViewById(R.id.image_national_emblem);
        agreeServiceLayout = findViewById(R.id.agree_service_layout);
        serviceAgreement = findViewById(R.id.service_agreement);
        ckbOk = findViewById(R.id.ckb_ok);
        faceLayout = findViewById(R.id.face_layout);
        nationalEmblemLayout = findViewById(R.id.national_emblem_layout);
        cardLayout = findViewById(R.id.card_layout);
        cardView = findViewById(R.id.card_view);

    }

    /**
     * 初始化OCR的AccessToken
     */
    private void initAccessToken() {
        // Called only for the huhehaote and bengbu packages. The token result is not kept, and a
        // failure is only printed, so a later recognizeIDCard call can fail with no message
        // because recIDCard ignores errors.
        OCR.getInstance(VerifiedActivity.this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken result) {
                // 调用成功，返回AccessToken对象
            }

            @Override
            public void onError(OCRError error) {
                // 调用失败，返回OCRError对象
                error.printStackTrace();
            }
        }, getApplicationContext());
    }

    private void initView() {
        // Styles the agreement text by fixed character offsets: 1–7 grey, 8 to the end in the
        // title colour, and 8–13 clickable. The layout text must therefore be at least 13
        // characters long, or setSpan throws.
        String agreementText = serviceAgreement.getText().toString();
        SpannableStringBuilder spannable = new SpannableStringBuilder(agreementText);
        final ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(this.getResources().getColor(R.color.color_999999));
        final ForegroundColorSpan colorSpan2 = new ForegroundColorSpan(this.getResources().getColor(R.color.title_bar_color));
        spannable.setSpan(colorSpan1, 1, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan2, 8, agreementText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(VerifiedActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.userAgreementUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            // Left empty so the default link colour and underline are not applied, and the span
            // keeps the colour from colorSpan2.
            @Override
            public void updateDrawState(TextPaint ds) {

            }
        }, 8, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the TextView does not pass taps to the ClickableSpan.
        serviceAgreement.setMovementMethod(LinkMovementMethod.getInstance());
        serviceAgreement.setHighlightColor(getResources().getColor(android.R.color.transparent)); //设置点击后的颜色为透明
        serviceAgreement.setText(spannable);
    }

    /**
     * Sends the photo for the given side ("front" or "back") with direction detection and image
     * quality 20. It only fills the form fields and never clears them.
     */
    private void recIDCard(String idCardSide, String filePath) {
        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量
        param.setImageQuality(20);

        OCR.getInstance(VerifiedActivity.this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    // String.valueOf turns a missing field into the text "null". That is why the
                    // name check below also rejects "null".
                    String idNumber = String.valueOf(result.getIdNumber());
                    String name = String.valueOf(result.getName());
                    if (!StringUtils.isEmpty(idNumber)) {
                        // An exception from the validator is swallowed, and the ID field keeps its
                        // current text.
                        try {
                            if (StringUtils.isValidIdCard(idNumber)) {
                                edUserIdCard.setText(idNumber);
                            }
                        } catch (Exception ignored) {

                        }
                    }
                    if (!StringUtils.isEmpty(name) && !name.equals("null")) {
                        edUserName.setText(name);
                    }
                }
            }

            // Recognition errors are ignored, and the user can still type the fields by hand.
            @Override
            public void onError(OCRError error) {
            }
        });
    }

    /**
     * 展示调用摄像头权限提示框
     */
    private void showCameraPermissionDialog(final String contentType) {
        // The camera opens only after "我知道了" is pressed. onActivityResult reads the photo back
        // from ViewUtil.getPicFile, not from this extra, so both calls must resolve to the same
        // file.
        AlertDialog dialog = new AlertDialog(this).build().setTitle("提示").setMessageText
                ("为了进行实名认证，我们需要访问您的相机拍照权限，用于拍摄身份证正反面照片以完成实名认证。").
                setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color), new
                        View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Intent intent = new Intent(VerifiedActivity.this, CameraActivity.class);
                        intent.putExtra("outputFilePath", ViewUtil.getPicFile(VerifiedActivity
                                .this.getApplication()).getAbsolutePath());
                        // CameraActivity returns this value in its result data, and it decides
                        // which side the photo belongs to.
                        intent.putExtra("contentType", contentType);
                        startActivityForResult(intent, REQUEST_CODE_CAMERA);
                    }
                });
        dialog.show();
    }

    /**
     * 安全风险警告/封禁弹窗。
     * <p>
     * {@code finishOnConfirm=true} 表示强制退出（封禁等级，不可关闭弹窗回到页面）；
     * {@code finishOnConfirm=false} 仅警告，用户点击"我知道了"后关闭弹窗，页面继续可用。
     */
    private void showSecurityRiskDialog(String message, boolean finishOnConfirm) {
        AlertDialog dialog = new AlertDialog(this).build()
                .setTitle("安全提示")
                .setMessageText(message)
                .setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color),
                        v -> {
                            if (finishOnConfirm) {
                                finish();
                            }
                        });
        // For the blocking level, back and outside taps are disabled. The only way out is the
        // button, which finishes the activity.
        if (finishOnConfirm) {
            dialog.setCancelable(false).setCanceledOnTouchOutside(false);
        }
        dialog.show();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or unrelated results are ignored. A null data intent also stops here, because
        // the side cannot be known without contentType.
        if (resultCode == RESULT_OK && requestCode == REQUEST_CODE_CAMERA) {
            if (data == null) {
                return;
            }
            String contentType = data.getStringExtra("contentType");
            // The path is rebuilt from ViewUtil.getPicFile, the same place the camera was told to
            // write.
            String filePath = ViewUtil.getPicFile(getApplicationContext()).getAbsolutePath();
            if (!TextUtils.isEmpty(contentType)) {
                if ("IDCardFront".equals(contentType)) {
                    Bitmap bitmap = ViewUtil.decodeFile(filePath);
                    imageFace.setImageBitmap(bitmap);
                    // "01" marks the front side and "02" the back side. upUserImg uses these codes
                    // to choose frontImagePath or backImagePath.
                    upUserImg(filePath, "01");
                    // The upload and the OCR both start from the same file and run independently.
                    // Either can finish first.
                    recIDCard("front", filePath);
                } else if ("IDCardBack".equals(contentType)) {
                    Bitmap bitmap = ViewUtil.decodeFile(filePath);
                    imageNationalEmblem.setImageBitmap(bitmap);
                    upUserImg(filePath, "02");
                    recIDCard("back", filePath);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.face_layout://点击正面
                showCameraPermissionDialog("IDCardFront");
                break;
            case R.id.national_emblem_layout://点击反页
                showCameraPermissionDialog("IDCardBack");
                break;
            case R.id.save_btn://点击保存
                // Checks run in order: name empty, name format, ID empty, ID validity, then the
                // package-specific rules. The first failure shows a toast and stops.
                String userName = edUserName.getText().toString().trim();
                String userIdCard = edUserIdCard.getText().toString().trim();
                if (StringUtils.isEmpty(userName)) {
                    ToastUtils.showCSToast("请先完善用户信息");
                    return;
                }
                // Accepts 2–16 characters made only of CJK ideographs U+4E00–U+9FA5 and the middle
                // dot, with no dot at the start or end and no two dots together. For example,
                // "阿依·古丽" passes, while "·张三" and "张··三" fail.
                if (!userName.matches("^(?!·)(?!.*·$)(?!.*··)[\u4E00-\u9FA5·]{2,16}$")) {
                    ToastUtils.showCSToast("请填写正确格式的姓名");
                    return;
                }
                if (StringUtils.isEmpty(userIdCard)) {
                    ToastUtils.showCSToast("请先完善身份证号信息");
                    return;
                }
                // 校验身份证号:
                try {
                    if (!StringUtils.isValidIdCard(userIdCard)) {
                        ToastUtils.showCSToast("请填写正确的身份证号");
                        return;
                    }
                } catch (Exception ignored) {
                }
                // huhehaote requires both upload paths, a sex and the agreement checkbox. Every
                // other package, including bengbu, which also shows the card and agreement views,
                // is checked only for sex.
                if (getPackageName().equals("com.belmedor.tmbus.huhehaote")) {
                    if (StringUtils.isEmpty(frontImagePath)) {
                        ToastUtils.showCSToast("请上传证件图片1");
                        return;
                    }
                    if (StringUtils.isEmpty(backImagePath)) {
                        ToastUtils.showCSToast("请上传证件图片2");
                        return;
                    }
                    if (sex == -1) {
                        ToastUtils.showCSToast("请完善性别信息");
                        return;
                    }
                    if (!ckbOk.isChecked()) {
                        ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能注册");
                        return;
                    }
                } else {
                    if (sex == -1) {
                        ToastUtils.showCSToast("请完善性别信息");
                        return;
                    }
                }
                verified(userIdCard, userName);
                break;
            default:
                break;
        }
    }

    /**
     * Uploads one photo. type "01" stores the returned path in frontImagePath and "02" in
     * backImagePath. An empty body or empty data keeps the earlier value. The loading bar is closed
     * in onFinished.
     */
    private void upUserImg(String filePath, String type) {
        // The loading bar shown here is closed in onFinished. Each call handles only the type it
        // was given, so uploading one side never clears the other side's path.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerCarcodeURL
                        .uploadCardPicture("", filePath, type, ""),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            ImageModel imageModel = new Gson().fromJson(result, ImageModel.class);
                            if (imageModel != null && !StringUtils.isEmpty(imageModel.getData())) {
                                // Any type other than "01" or "02" is ignored.
                                switch (type) {
                                    case "01"://保存图片路径
                                        frontImagePath = imageModel.getData();
                                        break;
                                    case "02":
                                        backImagePath = imageModel.getData();
                                        break;
                                }

                            }
                        }

                    }

                    // Only a server error message is shown. onError and onCancelled do nothing, so
                    // a failed upload leaves the path unchanged, and under huhehaote save is then
                    // blocked by the "请上传证件图片" checks.
                    @Override
                    public void onCommonError(ErrorResultModel model) {
                        if (!TextUtils.isEmpty(model.getMessage())) {
                            ToastUtils.showCSToast("" + model.getMessage());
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
     * Posts ID number, name, sex and both image paths. The paths may still be null outside
     * huhehaote. Success requires the body to be exactly "true".
     */
    private void verified(String userIdCard, String userName) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL
                        .postRealNameAuth(userIdCard, userName, sex, frontImagePath, backImagePath),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            if(result.equals("true")){
                                ToastUtils.showCSToast("实名认证开通成功");
                                // The cached user is marked with identityState 1 and saved back,
                                // so screens that read the cache see the account as verified. This
                                // assumes getCachedUser returns a user.
                                UserModel userModel = AppCacheUtil.getCachedUser();
                                userModel.setIdentityState(1);
                                AppCacheUtil.saveUser(userModel);
                                // For zhuzhou, the bank payment screen is opened with the user id
                                // and csBankType "01" before this screen finishes.
                                if (getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
                                    Intent intent = new Intent(VerifiedActivity.this, ChangShaBankPayActivity.class);
                                    intent.putExtra("userId", userModel.getId());
                                    intent.putExtra("csBankType", "01");
                                    startActivity(intent);
                                }
                                finish();
                            }else {
                                ToastUtils.showCSToast("实名认证开通失败");
                            }
                        } else {
                            ToastUtils.showCSToast("实名认证开通失败");
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel model) {
                        if (!TextUtils.isEmpty(model.getMessage())) {
                            ToastUtils.showCSToast("" + model.getMessage());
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

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A null assessment means no cached result, and the page works normally. In the blocked
        // branch, no clicks are bound and the form stays inert behind the dialog.
        SecurityRiskAdvisor.RiskAssessment risk = SecurityRiskAdvisor.getCached(this);
        if (risk != null && risk.shouldBlock()) {
            __bindViews();
            titleView.setText("实名认证");
            showSecurityRiskDialog(risk.toUserMessage(), true);
            return;
        }

        __bindViews();
        __bindClicks();

        // Only one dialog is shown at start: the warning replaces the real-name notice.
        if (risk != null && risk.shouldWarn()) {
            showSecurityRiskDialog(risk.toUserMessage(), false);
        } else {
            showPermissionDialog();
        }

        titleView.setText("实名认证");

        // Any other checked id leaves sex unchanged.
        rgUserSex.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rb_user_sex_boy:// 男
                    sex = 0;
                    break;
                case R.id.rb_user_sex_girl:// 女
                    sex = 1;
                    break;
            }
        });
        // Card photos, the agreement line and OCR are set up only for huhehaote and bengbu. Other
        // packages keep the layout's default visibility.
        if (getPackageName().equals("com.belmedor.tmbus.huhehaote") || getPackageName().equals("com.belmedor.tmbus.bengbu")) {
            cardLayout.setVisibility(View.VISIBLE);
            cardView.setVisibility(View.VISIBLE);
            agreeServiceLayout.setVisibility(View.VISIBLE);
            initView();

            // Each photo box gets half of the screen width minus 40dp, and its height is 100px
            // less. Example: a 1080px-wide screen at density 3 gives (1080 − 120) / 2 = 480px wide
            // and 380px tall.
            int w = (ScreenUtils.getScreenWidth(VerifiedActivity.this) - ScreenUtils.dp2px(VerifiedActivity.this, 40)) / 2;

            ViewGroup.LayoutParams layoutParams = faceLayout.getLayoutParams();
            layoutParams.width = w;
            layoutParams.height = w - 100;
            faceLayout.setLayoutParams(layoutParams);
            ViewGroup.LayoutParams layoutParams1 = nationalEmblemLayout.getLayoutParams();
            layoutParams1.width = w;
            layoutParams1.height = w - 100;
            nationalEmblemLayout.setLayoutParams(layoutParams1);
            initAccessToken();
        }

    }

    @SuppressLint("RestrictedApi")
    public void showPermissionDialog() {

        // A notice that cannot be dismissed by back or an outside tap. Its button listener does
        // nothing itself.
        AlertDialog dialog = new AlertDialog(this)
                .build().setTitle("提示").setMessageText
                        ("为了您在使用应用中提供的乘车码功能时，记录用户乘车凭证，以便可追溯乘车信息，我们需要您进行实名认证！").
                        setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color), new
                                View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {


                                    }
                                });
        dialog.setCancelable(false).setCanceledOnTouchOutside(false).show();
    }

}
