/*
 * Collects a card application. The user picks a card type loaded from the server and enters an ID
 * number. They then capture both sides of an ID document with the camera screen and pick a
 * one-inch photo from the gallery, and everything is sent in one POST. Each image is uploaded as
 * soon as it is chosen, and the returned URL is kept in photoUrl, idCardFrontUrl or idCardBackUrl,
 * where the submit checks and submitApply read it. Each ID capture also goes through OCR, which
 * can overwrite the ID number field. After a successful submit, a dialog that cannot be cancelled
 * sends the user to the application record list and closes this screen.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.sdk.model.IDCardParams;
import com.baidu.ocr.sdk.model.IDCardResult;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.animators.AnimationType;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.adapter.GridImageAdapter;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityApplyCardBinding;
import com.belmedor.boardingcode.model.CardTypeModel;
import com.belmedor.boardingcode.model.ImageModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.ocr.ui.camera.CameraActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * Views other than the title are found by ID in __bindViews. Clicks on five of them come to
 * onClick, and the add tile of the photo grid goes to addPicListener.
 */
public class ApplyCardActivity extends BaseViewBindingActivity<ActivityApplyCardBinding> {
    TextView titleText;
    TextView rightButton;
    TextView cardTypeText;
    TextView idCardNumberView;
    ImageView faceImage;
    TextView faceCheckText;
    LinearLayout faceLayout;
    ImageView nationalEmblemImage;
    TextView nationalEmblemCheckText;
    LinearLayout nationalEmblemLayout;
    EditText nameEdit;
    EditText phoneEdit;
    RecyclerView photoRecycler;
    CheckBox agreementCheckBox;
    TextView agreementText;
    TextView submitButton;

    /**
     * Tells the shared picker's select listener what the chosen row means. Only 0, the card type,
     * is ever set or handled.
     */
    int pickerMode = 0;//选择器模式,0 卡类型

    /**
     * Crop screen colours, built once in onCreate and handed to every selector opened by
     * openPictureSelector.
     */
    private PictureCropParameterStyle cropStyle;

    /**
     * Shows selectedMedia in a four-column grid capped at one picture. Its add tile calls
     * addPicListener.
     */
    private GridImageAdapter imageAdapter;
    private OptionsPickerView cardTypePicker;
    private ArrayList yesNoOptions = new ArrayList<String>();

    /**
     * The current gallery pick. onActivityResult replaces it with a new list and gives that list
     * to imageAdapter again, and openPictureSelector passes it in as the existing selection.
     */
    private List selectedMedia = new ArrayList();

    /**
     * The cached user, read in onCreate. Its username is sent with the card type lookup and the
     * submit, and is prefilled into the phone field.
     */
    UserModel userModel;
    /**
     * Set only by the picker and null until the user picks. Every image step and the submit check
     * it for null first.
     */
    private CardTypeModel selectedCardType;
    /**
     * Filled by loadCardTypes. Gson returns null for a JSON null body, so this can become null,
     * which is why onClick checks for null as well as for an empty list.
     */
    private List cardTypes = new ArrayList();

    /**
     * The three URLs are written by upUserImg from the server's answers and read by the submit
     * checks and by submitApply.
     */
    String photoUrl; // 一寸证件照
    String idCardFrontUrl; // 证件照1
    String idCardBackUrl; // 证件照2

    /**
     * The local file chosen from the last gallery result. It is written only in onActivityResult
     * and passed on to upUserImg as the type "00" upload.
     */
    String currentImagePath = "";


    /**
     * Fetches the card types for the user and replaces cardTypes with the parsed list. An empty
     * body leaves the old list in place, and the error callbacks do nothing. A failed load
     * therefore shows up only when the user taps the card type field and finds no types, and that
     * tap starts another load.
     */
    private void loadCardTypes() {
        HttpUtils.getInstance().get(ServerCarcodeURL.appPhoneLookup(userModel.getUsername()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    cardTypes = gson.fromJson(result, new TypeToken<ArrayList<CardTypeModel>>() {
                    }.getType());
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                errorResult.getCode();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Builds the card type picker once, in onCreate. Its data is set with setPicker each time it
     * is shown. The custom layout's finish and cancel buttons stand in for the library's own.
     */
    private void initCardTypePicker() {
        cardTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                // options1 indexes cardTypes, so the list must still be the one passed to
                // setPicker when the picker opened. The other two indexes are unused because only
                // one column is set.
                if (pickerMode == 0) {
                    // 选择了卡类型
                    selectedCardType = (CardTypeModel) cardTypes.get(options1);
                    cardTypeText.setText(selectedCardType.getTypeName());
                }
            }
        })
                .setLayoutRes(R.layout.pickerview_apply_card_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        //自定义布局中的控件初始化及事件处理
                        final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                        final TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancle);

                        //对自定义布局中的控件进行事件处理
                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //关闭Picker
                                cardTypePicker.returnData();
                                cardTypePicker.dismiss();
                            }
                        });
                        // Cancel closes without calling returnData, so selectedCardType and the
                        // card type text keep their earlier values.
                        tvCancle.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                //关闭Picker
                                cardTypePicker.dismiss();
                            }
                        });
                    }
                })

                .build();
    }

    /**
     * Sends every collected field in one POST. The save branch of onClick guarantees the
     * preconditions: selectedCardType is non-null, and the three image URLs, ID number, name and
     * phone are all non-empty. The button stays disabled while the request runs so that a second
     * tap cannot send a second request.
     */
    private void submitApply() {
        // 提交
        submitButton.setEnabled(false);
        showLoadingProgressBar("加载中...");
        RequestParams url = ServerCarcodeURL.registerUser(userModel.getUsername(), selectedCardType.getTypeNo(),
                photoUrl, idCardFrontUrl, idCardBackUrl, idCardNumberView.getText().toString(), nameEdit.getText().toString(), phoneEdit.getText().toString());
        HttpUtils.getInstance().post(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // No fee applies when regMoney is null, empty or "0", and the short message is
                // shown instead. Any other regMoney must parse as a number.
                if (selectedCardType.getRegMoney()==null||selectedCardType.getRegMoney().equals("")||selectedCardType.getRegMoney().equals("0")) {
                    showResultDialog("申请信息上传成功, 请在我申请的卡列表中查看申请进度");
                    return;
                }

                // regMoney is divided by 100 and shown with two decimals. For example, "1500"
                // reads as 15.00 and "5" as 0.05.
                showResultDialog("1、申请" + selectedCardType.getTypeName() + "需要缴纳工本费" + StringUtils.formatDouble(Double.parseDouble(selectedCardType.getRegMoney()) / 100, "0.00") +
                        "元。\n" +
                        "2、卡片信息审核结果将通过应用通知的形式发送到用户手机，请注意查收。\n" +
                        "3、请登录APP，在我申请的卡列表中查看申请进度。\n" +
                        "4、卡片审核通过后，登录APP在我申请的卡列表中，选择申请的卡片缴纳工本费，工本费缴纳成功后将会制作卡片，未缴费的将不会制卡。");
            }

            @Override
            public void onFinished() {
                ApplyCardActivity.this.closeLoadingProgressBar();
                submitButton.setEnabled(true);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                submitButton.setEnabled(true);
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // The server's message, if it has one, appears as a toast. An empty message gives
                // no feedback beyond the button working again.
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast("" + errorResult.getMessage());
                }
                submitButton.setEnabled(true);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                submitButton.setEnabled(true);
            }
        });
    }

    /**
     * Back and outside touches are turned off, so the button is the only way out. It opens the
     * application record list and finishes this screen. Both success paths of submitApply end
     * here.
     */
    private void showResultDialog(String msg) {
        new AlertDialog(ApplyCardActivity.this).build()
                .setTitle("温馨提示")
                .setMessageText(msg)
                .setMessageGravity(Gravity.LEFT)
                .setPositiveButtonWithColor("确定",
                        getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                submitButton.setEnabled(true);
                                Intent intent = new Intent(ApplyCardActivity.this, ApplyCardRecordingListActivity.class);
                                startActivity(intent);
                                finish();
                            }
                        })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .show();
    }

    /**
     * Handles the clicks registered in __bindClicks. Each image branch refuses to start until a
     * card type is chosen and the ID number field is non-empty, because upUserImg sends the type
     * number and that ID number with each upload.
     */
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if(view.getId() == com.belmedor.base.R.id.right_btn){
            // 申请记录
            Intent intent = new Intent(ApplyCardActivity.this, ApplyCardRecordingListActivity.class);
            startActivity(intent);
        }else if(view.getId() == R.id.tv_card_type){
            // 卡类型
            if (cardTypes == null || cardTypes.size() <= 0) {
                ToastUtils.showCSToast("暂无可用的卡类型");
                loadCardTypes();
                return;
            }

            pickerMode = 0;
            // The list is set on every show, so a list reloaded since the last show is picked up.
            cardTypePicker.setPicker(cardTypes);
            cardTypePicker.setTitleText("选择申请卡类型");
            cardTypePicker.show();
        }else if(view.getId() == R.id.face_layout){
            // 身份证上传
            if (selectedCardType == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            } else {
                if (StringUtils.isEmpty(idCardNumberView.getText().toString())) {
                    ToastUtils.showCSToast("请输入身份证号或其它证件号码");
                    return;
                }
            }
            // The camera screen writes to the path from ViewUtil.getPicFile. onActivityResult
            // reads contentType from the result, under request code 102, to tell the front from
            // the back.
            Intent intent = new Intent(ApplyCardActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    ViewUtil.getPicFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "IDCardFront");
            startActivityForResult(intent, 102);
        }else if(view.getId() == R.id.national_emblem_layout){
            if (selectedCardType == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            } else {
                if (StringUtils.isEmpty(idCardNumberView.getText().toString())) {
                    ToastUtils.showCSToast("请输入身份证号或其它证件号码");
                    return;
                }
            }
            // Same as the front branch except for contentType. Both sides share request code 102
            // and one output path, so each capture replaces the previous file.
            Intent intent = new Intent(ApplyCardActivity.this, CameraActivity.class);
            intent.putExtra("outputFilePath",
                    ViewUtil.getPicFile(getApplication()).getAbsolutePath());
            intent.putExtra("contentType", "IDCardBack");
            startActivityForResult(intent, 102);
        }else if(view.getId() == R.id.save_btn){
            // 提交申请
            if (selectedCardType == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            } else {
                if (StringUtils.isEmpty(idCardNumberView.getText().toString())) {
                    ToastUtils.showCSToast("请输入身份证号");
                    return;
                } else if (!isValidIdCard(idCardNumberView.getText().toString())) {
                    ToastUtils.showCSToast("请检查身份证号正确性");
                    return;
                } else if (StringUtils.isEmpty(idCardFrontUrl)) {
                    ToastUtils.showCSToast("请上传证件图片1");
                    return;
                } else if (StringUtils.isEmpty(idCardBackUrl)) {
                    ToastUtils.showCSToast("请上传证件图片2");
                    return;
                } else if (StringUtils.isEmpty(nameEdit.getText().toString())) {
                    ToastUtils.showCSToast("请输入姓名");
                    return;
                } else if (StringUtils.isEmpty(phoneEdit.getText().toString())) {
                    ToastUtils.showCSToast("请输入电话");
                    return;
                } else if (StringUtils.isEmpty(photoUrl)) {
                    ToastUtils.showCSToast("请上传一寸照片");
                    return;
                } else if (!agreementCheckBox.isChecked()) {
                    ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能提交");
                    return;
                }
            }

            submitApply();
        }
    }

    /**
     * Called by the grid's add tile. It applies the same card type and ID number checks as the
     * camera branches, then opens the gallery with a 5:7 crop ratio for the one-inch photo.
     */
    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (selectedCardType == null) {
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            } else {
                if (StringUtils.isEmpty(idCardNumberView.getText().toString())) {
                    ToastUtils.showCSToast("请输入身份证号或其它证件号码");
                    return;
                }
            }
            openPictureSelector(PictureConfig.CHOOSE_REQUEST, 5, 7);
        }
    };

    /**
     * The title comes from the binding and the rest by ID from the layout. onCreate calls this
     * before any view field is used.
     */
    private void __bindViews(){
        titleText = mViewBind.mainTitleLayout.titleView;
        rightButton = findViewById(com.belmedor.base.R.id.right_btn);
        cardTypeText = findViewById(R.id.tv_card_type);
        idCardNumberView = findViewById(R.id.ed_user_card);
        faceImage = findViewById(R.id.image_face);
        faceCheckText = findViewById(R.id.tv_face_check);
        faceLayout = findViewById(R.id.face_layout);
        nationalEmblemImage = findViewById(R.id.image_national_emblem);
        nationalEmblemCheckText = findViewById(R.id.tv_national_emblem_check);
        nationalEmblemLayout = findViewById(R.id.national_emblem_layout);
        nameEdit = findViewById(R.id.ed_user_name);
        phoneEdit = findViewById(R.id.ed_user_phone);
        photoRecycler = findViewById(R.id.recycler);
        agreementCheckBox = findViewById(R.id.ckb_ok);
        agreementText = findViewById(R.id.register_service_agreement);
        submitButton = findViewById(R.id.save_btn);
    }
    /**
     * Registers this activity as the listener for five views, so onClick must handle each of these
     * IDs.
     */
    private void __bindClicks(){
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.tv_card_type).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }
    /**
     * Order matters here. Views are bound before they are set up, userModel is read before
     * loadCardTypes uses its username, and the picker is built before a tap can show it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleText.setText("网上申请");

        rightButton.setText("申请记录");
        rightButton.setVisibility(View.VISIBLE);
        rightButton.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_333333));
        rightButton.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.transparent));

        userModel = AppCacheUtil.getCachedUser();
        // The phone field starts with the cached username, and the user can edit it before
        // submitting.
        phoneEdit.setText(userModel.getUsername());

        // 界面部署

        int w = (ScreenUtils.getScreenWidth(this) - ScreenUtils.dp2px(this, 40)) / 2;
        // w is half the screen width after 40 dp is taken off, so the two ID tiles sit side by
        // side, and the height is w minus 100 px. For example, on a 1080 px screen where 40 dp is
        // 120 px, w is 480 and the height is 380.
        ViewGroup.LayoutParams faceLayoutParams = faceLayout.getLayoutParams();
        faceLayoutParams.width = w;
        faceLayoutParams.height = w - 100;

        faceLayout.setLayoutParams(faceLayoutParams);

        ViewGroup.LayoutParams nationalEmblemLayoutParams = nationalEmblemLayout.getLayoutParams();
        nationalEmblemLayoutParams.width = w;
        nationalEmblemLayoutParams.height = w - 100;
        nationalEmblemLayout.setLayoutParams(nationalEmblemLayoutParams);

        // Four columns with 8 dp spacing. setSelectMax(1) caps the grid at one picture.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this,
                4, GridLayoutManager.VERTICAL, false);
        photoRecycler.setLayoutManager(manager);
        photoRecycler.addItemDecoration(new GridSpacingItemDecoration(4, com.luck.picture.lib.tools.ScreenUtils.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, addPicListener);
        // The adapter receives the same list object as selectedMedia. Assigning a new list to
        // selectedMedia later needs another setList.
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(1);
        photoRecycler.setAdapter(imageAdapter);

        initCardTypePicker();
        yesNoOptions.add("是");
        yesNoOptions.add("否");

        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, com.belmedor.base.R.color.white),
                false);

        // Both calls start async work: the card types give the picker its data, and the OCR token
        // is requested before any capture can reach recIDCard.
        loadCardTypes();
        initAccessToken();

        // The agreement text in the layout must be at least 7 characters long. setSpan throws if
        // an index passes the end. Characters 0 to 6 are grey, and everything from index 7 on is
        // coloured and clickable.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(agreementText.getText().toString());
        ForegroundColorSpan firstColor = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));
        ForegroundColorSpan secondColor = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        spannableStringBuilder.setSpan(firstColor, 0, 7, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableStringBuilder.setSpan(secondColor, 7, agreementText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Only the range from index 7 to the end is clickable, and a tap opens the user agreement
        // in WebActivity.
        spannableStringBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ApplyCardActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.userAgreementUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                // 不使用默认的链接样式
            }
        }, 7, agreementText.getText().toString().length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementText.setMovementMethod(LinkMovementMethod.getInstance());//一定要设置不然点击无效
        agreementText.setHighlightColor(getResources().getColor(android.R.color.transparent));//设置点击后背景色透明
        agreementText.setText(spannableStringBuilder);
    }

    /**
     * 初始化ocr
     */
    private void initAccessToken() {
        // The token itself is not kept here. The SDK instance is asked to fetch it, and an error
        // is only printed.
        OCR.getInstance(this).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
            }

            @Override
            public void onError(OCRError error) {
                error.printStackTrace();

            }
        }, getApplicationContext());
    }

    /**
     * Runs OCR on a captured ID image, with idCardSide set to "front" or "back" as passed from
     * onActivityResult. Only a number that passes StringUtils.isIdCardNo replaces the ID number
     * field. OCR can therefore correct a typed number but never clear it, and a failure leaves the
     * field as it was.
     */
    private void recIDCard(String idCardSide, String filePath) {

        IDCardParams param = new IDCardParams();
        param.setImageFile(new File(filePath));
        // 设置身份证正反面
        param.setIdCardSide(idCardSide);
        // 设置方向检测
        param.setDetectDirection(true);
        // 设置图像压缩质量0-100
        param.setImageQuality(20);
        // The error callback does nothing, so a failed recognition keeps whatever the user typed.
        OCR.getInstance(this).recognizeIDCard(param, new OnResultListener<IDCardResult>() {
            @Override
            public void onResult(IDCardResult result) {
                if (result != null) {
                    System.out.println("success=========");
                    String id = String.valueOf(result.getIdNumber());
                    if (!StringUtils.isEmpty(id)) {
                        // Any exception from the format check is swallowed, and the field stays
                        // unchanged.
                        try {
                            if (StringUtils.isIdCardNo(id)) {
                                idCardNumberView.setText(id);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }

            @Override
            public void onError(OCRError error) {

            }
        });
    }

    /**
     * Uploads one image and stores the returned URL by type code: "00" goes to the one-inch photo,
     * "01" to ID image 1 and "02" to ID image 2. An unknown code is ignored. A missing or empty
     * URL in the response or a cancel leaves the earlier value as it was. A failed upload, a
     * server's error answer included, clears the value for that type, so the submit checks treat
     * that image as missing. selectedCardType must be non-null here.
     */
    private void upUserImg(String filePath, String type) {
        // A second upload can start before the first finishes, and each callback writes only the
        // field for its own type.
        showLoadingProgressBar("加载中...");
        // The request carries the type number and ID number as they are at upload time. Changing
        // either one afterwards does not upload again.
        RequestParams url = ServerCarcodeURL.uploadCardPicture(selectedCardType.getTypeNo(), filePath, type, idCardNumberView.getText().toString());
        HttpUtils.getInstance().post(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The body is parsed as an ImageModel, and its data field is taken as the URL of
                // the stored image.
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    ImageModel model = gson.fromJson(result, ImageModel.class);
                    if (model != null) {
                        if (StringUtils.isEmpty(model.getData())) {
                            return;
                        }
                        switch (type) {
                            case "00": // 一寸证件照
                                photoUrl = model.getData();
                                break;
                            case "01": // 证件照1
                                idCardFrontUrl = model.getData();
                                break;
                            case "02": // 证件照2
                                idCardBackUrl = model.getData();
                                break;
                            default:
                                break;
                        }
                    }
                }
            }

            @Override
            public void onFinished() {
                ApplyCardActivity.this.closeLoadingProgressBar();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                switch (type) {
                    case "00": // 一寸证件照
                        photoUrl = null;
                        break;
                    case "01": // 证件照1
                        idCardFrontUrl = null;
                        break;
                    case "02": // 证件照2
                        idCardBackUrl = null;
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast("" + errorResult.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * 打开图片选择器
     */
    public void openPictureSelector(int requestCode, int width, int height) {
        // Opens single-image gallery selection with a camera option, cropping at width:height and
        // compression at quality 80. The pick returns to onActivityResult under requestCode, and
        // selectedMedia is handed in as the existing selection.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .theme(com.belmedor.base.R.style.picture_QQ_style)
                .setPictureCropStyle(cropStyle)
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(4)
                .isPreviewVideo(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .isPreviewImage(true)
                .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
                .isCamera(true)
                .isEnablePreviewAudio(false)
                .isGif(false)
                .isZoomAnim(true)
                .isSingleDirectReturn(true)
                .imageFormat(".png")
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)
                .synOrAsy(true)
                .withAspectRatio(width, height)
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .selectionData(selectedMedia)
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);// 结果回调onActivityResult code
    }

    /**
     * 验证身份证件号是否合法
     */
    public boolean isValidIdCard(String idcard) {
        //简单正则判断
        String REGEX_ID_CARD = "^[1-9](\\d{16}|\\d{13})[0-9xX]$";
        // Accepts a first digit from 1 to 9, then 16 or 13 more digits, then a digit or x/X, which
        // makes 18 or 15 characters in all. A 17-character string, or one that starts with 0,
        // fails. Only the shape is checked, not dates or a check digit.
        Pattern p = Pattern.compile(REGEX_ID_CARD);
        return p.matcher(idcard).matches();
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK does anything. A cancel or any other result code leaves the images and
        // URLs unchanged.
        switch (resultCode) {
            case RESULT_OK:
                if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                    // 一寸照片选择结果回调
                    selectedMedia = PictureSelector.obtainMultipleResult(data);

                    if (selectedMedia != null && selectedMedia.size() > 0) {
                        imageAdapter.setList(selectedMedia);
                        imageAdapter.notifyDataSetChanged();
                        LocalMedia media = (LocalMedia) selectedMedia.get(0);
                        // The file to upload depends on how the library processed the pick. A
                        // compressed file is used first, then a cropped one. Otherwise, above API
                        // level 28 the copy from getAndroidQToPath is used, and below that the
                        // original path.
                        if (media.isCut() && !media.isCompressed()) {//是裁剪的但没有压缩的
                            currentImagePath = media.getCutPath();
                        } else if (media.isCompressed() || (media.isCut() && media.isCompressed())) {//压缩，或者裁剪同时压缩过,以最终压缩过图片为准
                            currentImagePath = media.getCompressPath();
                        } else {
                            if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.P) {
                                currentImagePath = media.getAndroidQToPath();
                            } else {
                                currentImagePath = media.getPath();
                            }
                        }

                        // Type "00" stores the returned URL in photoUrl.
                        upUserImg(currentImagePath, "00");
                    }
                } else if (requestCode == 102) {
                    // 证件照
                    // 身份证拍摄结果回调
                    if (data == null) {
                        break;
                    }
                    String contentType = data.getStringExtra("contentType");
                    // The path is rebuilt with ViewUtil.getPicFile, as it was when the camera
                    // started, so this relies on that call returning the same file both times.
                    String fp = ViewUtil.getPicFile(getApplicationContext()).getAbsolutePath();
                    if (TextUtils.isEmpty(contentType)) {
                        break;
                    }
                    if ("IDCardFront".equals(contentType)) {
                        Bitmap bit = ViewUtil.decodeFile(fp);
                        faceImage.setImageBitmap(bit);
                        // The preview appears at once, but the URL is stored only when the upload
                        // answers. OCR reads the same file while the upload runs.
                        upUserImg(fp, "01");

                        recIDCard("front", fp);
                    } else if ("IDCardBack".equals(contentType)) {
                        Bitmap bit = ViewUtil.decodeFile(fp);
                        nationalEmblemImage.setImageBitmap(bit);
                        upUserImg(fp, "02");

                        recIDCard("back", fp);
                    }
                }
                break;
            case RESULT_CANCELED://取消
                break;
        }
    }
}
