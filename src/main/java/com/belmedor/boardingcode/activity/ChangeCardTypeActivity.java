/*
 * Runs a screen where the signed-in user applies for a card type by choosing it from a list loaded
 * from the server and attaching three images. Each picked image is uploaded as soon as it is
 * chosen, and the returned address is kept in photoUrl, faceUrl or emblemUrl according to its
 * upload type code. Tapping save checks the chosen type, the three addresses, the employee fields
 * that type needs and the agreement box, and only then posts the application. selectedCardType
 * gates the flow: no image can be picked and nothing saved until a type has been chosen in the
 * picker, and that picker only opens after the asynchronous card-type load has filled cardTypes.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Checkable;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.belmedor.boardingcode.databinding.ActivityChangeCardTypeBinding;
import com.belmedor.boardingcode.model.UserCardTypeModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * The activity is its own click listener. Every view id registered in __bindClicks is routed
 * through onClick, and picker results come back through onActivityResult keyed by request code.
 */
public class ChangeCardTypeActivity extends BaseViewBindingActivity<ActivityChangeCardTypeBinding> {

    /**
     * View fields are null until __bindViews runs, so onCreate binds them before any other step
     * touches them.
     */
    TextView titleView;
    TextView rightButton;
    TextView cardTypeView;
    TextView userCardView;
    ImageView faceImageView;
    TextView faceCheckView;
    LinearLayout faceLayout;
    ImageView emblemImageView;
    TextView emblemCheckView;
    LinearLayout emblemLayout;
    RecyclerView recyclerView;
    TextView saveButton;
    LinearLayout empIdLayout;
    EditText empIdEdit;
    EditText empNoEdit;
    LinearLayout empLayout;
    Checkable agreementCheckbox;
    TextView agreementView;

    /**
     * Read from the cache in onCreate. Its id goes into every upload and into the submission, and
     * its ID number fills userCardView.
     */
    UserModel userModel;

    /**
     * Built once in initCardTypePicker; onClick hands it the current cardTypes each time it is
     * shown.
     */
    private OptionsPickerView cardTypePicker;
    /**
     * Only the value 0 is ever assigned, and onOptionsSelect acts only in that mode.
     */
    int pickerMode = 0;
    private ArrayList yesNoOptions = new ArrayList<String>();

    private GridImageAdapter imageAdapter;
    private PictureCropParameterStyle cropStyle;
    /**
     * Shared with imageAdapter and passed to the gallery as the current selection.
     * onActivityResult replaces it with each new pick and hands the new list to the adapter.
     */
    private List selectedMedia = new ArrayList<>();
    /**
     * Null until a picker row is confirmed. Image picking and saving both refuse to go on while it
     * is null.
     */
    private UserCardTypeModel selectedCardType;
    /**
     * Starts empty and is replaced by the parsed server list. Picker indexes point into this list.
     */
    private List cardTypes = new ArrayList<>();

    /**
     * Both are final ints with constant initialisers, which lets them serve as case labels in the
     * switch of onActivityResult.
     */
    final int faceRequestCode = 10001;
    final int emblemRequestCode = 10002;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before click listeners, because __bindClicks and the code below both
        // rely on the bound layout.
        __bindViews();
        __bindClicks();
        titleView.setText("网上申请");
        rightButton.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_333333));
        rightButton.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.transparent));

        userModel = AppCacheUtil.getCachedUser();

        userCardView.setText(userModel.getIdNo());

        // Two tiles sit side by side inside a 40dp total margin. Example: a 1080px screen at
        // density 3 gives 1080 - 120 = 960, so each tile is 480px wide and 380px high. The 100 is
        // in pixels, not dp.
        int total = ScreenUtils.getScreenWidth(this);
        int width1 = total - ScreenUtils.dp2px(this, 40);
        int width = width1/2;

        ViewGroup.LayoutParams faceParams = faceLayout.getLayoutParams();
        faceParams.width = width;
        faceParams.height = width-100;
        faceLayout.setLayoutParams(faceParams);

        ViewGroup.LayoutParams emblemParams = emblemLayout.getLayoutParams();
        emblemParams.width = width;
        emblemParams.height = width-100;
        emblemLayout.setLayoutParams(emblemParams);

        // 4代表：每行显示的个数
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                GridLayoutManager.VERTICAL, false);
        // Four columns with 8dp spacing. setSelectMax(1) lets the grid hold a single photo; the
        // adapter calls addPicClickListener when its add slot is tapped.
        recyclerView.setLayoutManager(manager);
        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4,
                com.luck.picture.lib.tools.ScreenUtils.dip2px(this, 8.0F), false));
        imageAdapter = new GridImageAdapter(this, addPicClickListener);
        imageAdapter.setList(this.selectedMedia);
        imageAdapter.setSelectMax(1);// 设置最大张数
        recyclerView.setAdapter(imageAdapter);

        // Built here so the card-type click can show it later; it is only filled with data at show
        // time.
        initCardTypePicker();

        yesNoOptions.add("是");
        yesNoOptions.add("否");
        // Must be set before openPictureSelector runs, which passes it as the crop screen style.
        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                ContextCompat.getColor(this, com.belmedor.base.R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, com.belmedor.base.R.color.white),
                false
        );

        // The span indexes below assume the agreement text is at least 7 characters long. A
        // shorter text makes setSpan throw because start would pass the end.
        SpannableStringBuilder agreementStyle = new SpannableStringBuilder(agreementView.getText().toString());
        //ForegroundColorSpan为文字前景色，BackgroundColorSpan为文字背景色
        ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.color_999999));
        // Highlight colour for the clickable tail of the agreement text.
        ForegroundColorSpan foregroundColorSpan2 = new ForegroundColorSpan(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        // Characters 0 to 6 are grey, and characters 7 to the end are coloured and clickable.
        agreementStyle.setSpan(foregroundColorSpan1, 0, 7, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        agreementStyle.setSpan(foregroundColorSpan2, 7, agreementView.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The empty updateDrawState replaces ClickableSpan's default link colour and underline, so
        // the tail keeps the colour of foregroundColorSpan2.
        agreementStyle.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(ChangeCardTypeActivity.this, WebActivity.class);
                intent.putExtra("url", HttpUrl.userAgreementUrl);
                intent.putExtra("title", "用户协议");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        }, 7, agreementView.getText().toString().length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        //匹配显示的movementmethod组件
        agreementView.setMovementMethod(LinkMovementMethod.getInstance());
        // LinkMovementMethod on the previous line is what delivers taps to the ClickableSpan. The
        // transparent highlight hides the tint a tapped span would otherwise get.
        agreementView.setHighlightColor(getResources().getColor(android.R.color.transparent));
        agreementView.setText(agreementStyle);

        // The load is asynchronous. Until it answers, cardTypes stays empty and tapping the
        // card-type field shows a failure toast and starts another load.
        loadCardTypes();
    }

    /**
     * The face and emblem areas each register two views, a text and a layout, which onClick
     * handles in the same branch.
     */
    private void __bindClicks() {
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.tv_card_type).setOnClickListener(this);
        findViewById(R.id.tv_face_check).setOnClickListener(this);
        findViewById(R.id.face_layout).setOnClickListener(this);
        findViewById(R.id.tv_national_emblem_check).setOnClickListener(this);
        findViewById(R.id.national_emblem_layout).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }

    /**
     * The title comes from view binding and the rest from findViewById. The checkbox is typed as
     * Checkable, so onClick only needs isChecked.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightButton = (TextView) findViewById(com.belmedor.base.R.id.right_btn);
        cardTypeView = (TextView) findViewById(R.id.tv_card_type);
        userCardView = (TextView) findViewById(R.id.tv_user_card);
        faceImageView = (ImageView) findViewById(R.id.image_face);
        faceCheckView = (TextView) findViewById(R.id.tv_face_check);
        faceLayout = (LinearLayout) findViewById(R.id.face_layout);
        emblemImageView = (ImageView) findViewById(R.id.image_national_emblem);
        emblemCheckView = (TextView) findViewById(R.id.tv_national_emblem_check);
        emblemLayout = (LinearLayout) findViewById(R.id.national_emblem_layout);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        saveButton = (TextView) findViewById(R.id.save_btn);
        empIdLayout = (LinearLayout) findViewById(R.id.emp_id_layout);
        empIdEdit = (EditText) findViewById(R.id.ed_emp_id);
        empNoEdit = (EditText) findViewById(R.id.ed_empNo);
        empLayout = (LinearLayout) findViewById(R.id.emp_layout);
        agreementCheckbox = (Checkable) findViewById(R.id.ckb_ok);
        agreementView = (TextView) findViewById(R.id.register_service_agreement);
    }


    /**
     * Opens the gallery with PictureConfig.CHOOSE_REQUEST and a 5:7 crop. The result lands in the
     * first case of onActivityResult and is uploaded as type "00".
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {


            if (selectedCardType == null){
                ToastUtils.showCSToast("请先选择卡类型");
                return;
            }

            openPictureSelector(PictureConfig.CHOOSE_REQUEST, 5, 7);
        }
    };

    /**
     * Posts the card-type request and parses the body as a JSON array of UserCardTypeModel. An
     * empty body or any failure leaves cardTypes as it was.
     */
    private void loadCardTypes(){
        HttpUtils.getInstance().post(ServerCarcodeURL.cardTypeListRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // A JSON null body makes Gson return null, which is why onClick checks
                    // cardTypes for null before showing the picker.
                    cardTypes = gson.fromJson(result, new TypeToken<ArrayList<UserCardTypeModel>>() {}.getType());
                    cardTypes.toString();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                result.getCode();
            }

            @Override
            public void onError(Throwable ex, boolean item) {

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
     * The picker uses a custom layout with its own finish and cancel buttons. onOptionsSelect only
     * runs when the finish button asks for the data.
     */
    private void initCardTypePicker(){
        cardTypePicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                if(pickerMode == 0){
                    // options1 indexes cardTypes, the same list given to setPicker just before the
                    // picker was shown.
                    selectedCardType = (UserCardTypeModel) cardTypes.get(options1);
                    cardTypeView.setText(((UserCardTypeModel)cardTypes.get(options1)).getName());

                    // Code 2 shows the employee block but hides the employee-ID row. Code 3 shows
                    // both. Both clear the two inputs, so switching type never carries old text
                    // over. Any other code hides the block, and the inputs keep their text.
                    if (selectedCardType.getCode() == 2){
                        empLayout.setVisibility(View.VISIBLE);
                        empIdLayout.setVisibility(View.GONE);
                        empIdEdit.setText("");
                        empNoEdit.setText("");
                    }else if(selectedCardType.getCode() == 3){
                        empLayout.setVisibility(View.VISIBLE);
                        empIdLayout.setVisibility(View.VISIBLE);
                        empIdEdit.setText("");
                        empNoEdit.setText("");
                    }else {
                        empLayout.setVisibility(View.GONE);
                    }
                }
            }
        }).setLayoutRes(R.layout.pickerview_apply_card_options, new CustomListener() {

            @Override
            public void customLayout(View v) {
                final TextView finishView = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancelView = (TextView) v.findViewById(R.id.tv_cancle);

                finishView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reads the current wheel positions and fires onOptionsSelect;
                        // it runs before dismiss. Cancel only dismisses, so the selection stays as
                        // it was.
                        cardTypePicker.returnData();
                        cardTypePicker.dismiss();
                    }
                });
                cancelView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cardTypePicker.dismiss();
                    }
                });
            }
        }).build();
    }

    /**
     * Server addresses of the uploaded images. Each stays null until upUserImg succeeds for its
     * type code, and save refuses while any of them is empty.
     */
    String faceUrl;
    String emblemUrl;
    String photoUrl;
    /**
     * 提交申请
     */
    private void submitApplication() {
        // The button is disabled for as long as the request is in flight; onFinished turns it back
        // on.
        saveButton.setEnabled(false);
        showLoadingProgressBar("加载中...");
        // The card code travels as text; for example, code 3 becomes "3". For code 2, onClick has
        // already copied the applicant's own ID number into empIdEdit.
        HttpUtils.getInstance().post(ServerCarcodeURL.submitUserIdentity(
                userModel.getId(),
                selectedCardType.getCode()+"",
                photoUrl,
                faceUrl,
                emblemUrl,
                userCardView.getText().toString(),
                empIdEdit.getText().toString().trim(),
                empNoEdit.getText().toString().trim()
        ), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String arg0) {
                Log.e("---arg0---", arg0);
                JSONObject obj = null;
                try {
                    obj = new JSONObject(arg0);
                    // A body code of 200 closes the screen. Any other code shows the server's
                    // message in a dialog and leaves the form as it is. A body that cannot be
                    // parsed only prints its stack trace.
                    if(obj.getInt("code") == 200){
                        ToastUtils.showCSToast("申请信息上传成功");
                        finish();
                        saveButton.setEnabled(true);
                    }else{
                        new AlertDialog(ChangeCardTypeActivity.this).build()
                                .setTitle("提示")
                                .setMessageText(obj.getString("message"))
                                .setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                    }
                                })
                                .show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                if(!TextUtils.isEmpty(result.getMessage())){
                    ToastUtils.showCSToast(""+result.getMessage());
                }
                saveButton.setEnabled(true);
            }

            @Override
            public void onError(Throwable ex, boolean item) {
                saveButton.setEnabled(true);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
                saveButton.setEnabled(true);
            }

            @Override
            public void onFinished() {
                // Runs after the other callbacks, so the progress bar closes and the button comes
                // back whichever way the request ended.
                closeLoadingProgressBar();
                saveButton.setEnabled(true);
            }
        });
    }

    /**
     * Local file paths of the last image picked for each slot. They are passed to upUserImg, which
     * sends them up.
     */
    String photoPath = "";
    String facePath = "";
    String emblemPath = "";
    /**
     * Uploads one image and stores the returned address in the field its type code selects: "00"
     * photoUrl, "01" faceUrl, "02" emblemUrl. Any other code stores nothing. The callback reads
     * fileType, so the same code picks the field on success and on error.
     */
    private void upUserImg(String path, String fileType) {

        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().post(ServerCarcodeURL.uploadPicture(
                path,
                fileType,
                userModel.getId()
        ), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    JSONObject jsonObject;
                    try {
                        jsonObject = new JSONObject(result);
                        // A 200 code with empty data changes no field. A non-200 code only shows
                        // the message, so an address from an earlier successful upload for that
                        // slot stays in place.
                        if (jsonObject.getInt("code") == 200) {
                            String responseText = jsonObject.getString("data");
                            if (responseText !=null && !responseText.equals("")) {
                                switch (fileType){
                                    case "00":
                                        photoUrl = responseText;

                                        break;
                                    case "01":
                                        faceUrl = responseText;
                                        break;
                                    case "02":
                                        emblemUrl = responseText;
                                        break;
                                }
                            }
                        } else {
                            ToastUtils.showCSToast(jsonObject.getString("message"));
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        ToastUtils.showCSToast("上传图片失败");
                    }

                }
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                if (!TextUtils.isEmpty(result.getMessage())) {
                    ToastUtils.showCSToast("" + result.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean item) {
                // A transport error clears only the matching address, so save blocks until that
                // slot is uploaded again.
                switch (fileType){
                    case "00":
                        photoUrl = null;
                        break;
                    case "01":
                        faceUrl = null;
                        break;
                    case "02":
                        emblemUrl = null;
                        break;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onFinished() {
                // Closes the progress bar opened at the start of this method, whether the upload
                // worked or not.
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 启动相机或相册
     *
     * @param requestCode  请求code
     * @param aspectRatioX 裁切比例x值
     * @param aspectRatioY 裁切比例y值
     */
    public void openPictureSelector(int requestCode, int aspectRatioX, int aspectRatioY) {
        //参数很多，根据需要添加
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .theme(com.belmedor.base.R.style.picture_QQ_style)//第三方样式 例如黑白红主色调
                .setPictureCropStyle(cropStyle)// 裁剪主题样式
                .selectionMode(PictureConfig.SINGLE)
                .imageSpanCount(4)
                .isPreviewVideo(false)
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)//设置相册Activity方向，不设置默认使用系统
                .isPreviewImage(true)
                .setRecyclerAnimationMode(AnimationType.SLIDE_IN_BOTTOM_ANIMATION)
                .isCamera(true)
                .isEnablePreviewAudio(false)
                .isGif(false)
                .isZoomAnim(true)
                .isSingleDirectReturn(true)
                .imageFormat(".png")// 裁剪格式 jpg or png
                .isEnableCrop(true)
                .isCompress(true)
                .compressQuality(80)// 设置裁剪压缩质量
                .synOrAsy(true)
                .withAspectRatio(aspectRatioX, aspectRatioY)// 裁剪宽高比
                .hideBottomControls(false)
                .freeStyleCropEnabled(true)
                .circleDimmedLayer(false)
                .showCropFrame(true)
                .showCropGrid(true)
                .isOpenClickSound(false)
                .selectionData(selectedMedia) // 当前已选中的图片 LocalMedia 对象集合
                .cutOutQuality(90)
                .minimumCompressSize(100)
                .forResult(requestCode);
    }


    /**
     * 选择结果回调
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // A cancelled or failed pick returns here and leaves the paths, addresses and previews
        // unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode != RESULT_OK) {
            return;
        }

        switch (requestCode) {
            case PictureConfig.CHOOSE_REQUEST:
                // The new result list replaces selectedMedia and is handed to the adapter, so the
                // grid shows the pick that is about to be uploaded.
                selectedMedia = PictureSelector.obtainMultipleResult(data);
                if (selectedMedia != null && selectedMedia.size()>0) {
                    imageAdapter.setList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();

                    LocalMedia localMedia = (LocalMedia) selectedMedia.get(0);
                    // Path choice is the same in all three cases. A cut, uncompressed file uses
                    // the cut path. Otherwise, any uncompressed file uses the Android Q copy above
                    // API 28, or the original path at 28 and below. A compressed file uses the
                    // compressed path. Example: cut and compressed goes to getCompressPath;
                    // neither cut nor compressed on API 29 goes to getAndroidQToPath.
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        photoPath = localMedia.getCutPath();
                    } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            photoPath = localMedia.getAndroidQToPath();
                        } else {
                            photoPath = localMedia.getPath();
                        }
                    } else {
                        photoPath = localMedia.getCompressPath();
                    }

                    // Type "00" fills photoUrl, which save checks after the employee fields.
                    upUserImg(photoPath, "00");
                }
                break;
            case faceRequestCode:
                List<LocalMedia> faceImageResult = PictureSelector.obtainMultipleResult(data);
                if(faceImageResult.size()>0) {

                    LocalMedia localMedia = faceImageResult.get(0);
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        facePath = localMedia.getCutPath();
                    } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            facePath = localMedia.getAndroidQToPath();
                        } else {
                            facePath = localMedia.getPath();
                        }
                    } else {
                        facePath = localMedia.getCompressPath();
                    }
                    // The preview is decoded from the local file before uploading, so it shows
                    // even if the upload then fails.
                    Bitmap bitmap = ViewUtil.decodeFile(facePath);
                    faceImageView.setImageBitmap(bitmap);
                    // Type "01" fills faceUrl, the first image save checks.
                    upUserImg(facePath, "01");
                }
                break;
            case emblemRequestCode:
                List<LocalMedia> emblemResult = PictureSelector.obtainMultipleResult(data);
                if(emblemResult.size()>0) {
                    LocalMedia localMedia = emblemResult.get(0);
                    if (localMedia.isCut() && !localMedia.isCompressed()) {
                        emblemPath = localMedia.getCutPath();
                    } else if (!localMedia.isCompressed() && (!localMedia.isCut() || !localMedia.isCompressed())) {
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            emblemPath = localMedia.getAndroidQToPath();
                        } else {
                            emblemPath = localMedia.getPath();
                        }
                    } else {
                        emblemPath = localMedia.getCompressPath();
                    }
                    Bitmap bitmap = ViewUtil.decodeFile(emblemPath);
                    emblemImageView.setImageBitmap(bitmap);

                    // Type "02" fills emblemUrl, checked right after faceUrl.
                    upUserImg(emblemPath, "02");
                }
                break;
        }
    }

    @Override
    public void onClick(View v) {
        // The base class handles the click first; the branches below only react to this screen's
        // ids.
        super.onClick(v);
        int id = v.getId();
        if (id == com.belmedor.base.R.id.right_btn) {
            //申请记录
            startActivity(new Intent(this,ApplyCardRecordingListActivity.class));
        } else if (id == R.id.tv_card_type) {
            //选择卡类型
            if(cardTypes != null && cardTypes.size()>0){
                // setPicker is called on every show, so the wheels reflect whatever list the
                // latest load produced.
                pickerMode = 0;
                cardTypePicker.setPicker(cardTypes);
                cardTypePicker.setTitleText("请先选择电子卡类型");
                cardTypePicker.show();
            }else{
                // An empty or null list triggers a fresh load; the user taps again once it has
                // arrived.
                ToastUtils.showCSToast("获取卡类型失败");
                loadCardTypes();
            }
        } else if (id == R.id.tv_face_check || id == R.id.face_layout) {
            //身份证人像面

            if (selectedCardType == null){
                ToastUtils.showCSToast("请先选择电子卡类型");
                return;
            }

            // Both document sides are cropped at 16:9, unlike the 5:7 single photo. Their results
            // return under their own request codes.
            openPictureSelector(faceRequestCode,16,9);
        } else if (id == R.id.tv_national_emblem_check || id == R.id.national_emblem_layout) {
            //身份证国徽面

            if (selectedCardType == null){
                ToastUtils.showCSToast("请先选择电子卡类型");
                return;
            }
            openPictureSelector(emblemRequestCode,16,9);
        } else if (id == R.id.save_btn) {
            //保存

            if (selectedCardType == null){
                ToastUtils.showCSToast("请先选择电子卡类型");
                return;
            }

            // Save checks run in a fixed order: card type, first image, second image, the fields
            // for the chosen code, the photo, then the agreement. The first check that fails shows
            // its toast and stops.
            if(StringUtils.isEmpty(faceUrl)){
                ToastUtils.showCSToast("请上传证件图片1");
                return;
            }
            if(StringUtils.isEmpty(emblemUrl)){
                ToastUtils.showCSToast("请上传证件图片2");
                return;
            }

            if (selectedCardType.getCode() == 2){
                if (StringUtils.isEmpty(empNoEdit.getText().toString().trim())){
                    ToastUtils.showCSToast("申请员工卡请输入员工编号");
                    return;
                }

                // Code 2 hides the employee-ID row, so the applicant's own ID number is copied
                // into it for submitApplication to send.
                empIdEdit.setText(userCardView.getText().toString().trim());
            }

            if (selectedCardType.getCode() == 3){
                if (StringUtils.isEmpty(empIdEdit.getText().toString().trim())){
                    ToastUtils.showCSToast("申请家属卡请输入所属员工身份证号");
                    return;
                }

                // If isIdCard throws, the trace is printed and validation goes on to the
                // employee-number check instead of stopping.
                try {
                    if (!StringUtils.isIdCard(empIdEdit.getText().toString().trim())){
                        ToastUtils.showCSToast("请输入正确的员工身份证号");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (StringUtils.isEmpty(empNoEdit.getText().toString().trim())){
                    ToastUtils.showCSToast("申请家属卡请输入所属员工员工编号");
                    return;
                }
            }


            if (StringUtils.isEmpty(photoUrl)){
                ToastUtils.showCSToast("请上传一寸照片");
                return;
            }
            if (!agreementCheckbox.isChecked()) {
                ToastUtils.showCSToast("抱歉！未勾选同意协议，暂不能提交");
                return;
            }
            // Reached only when every check above has passed; submitApplication then blocks the
            // button until its request finishes.
            submitApplication();
        }
    }
}
