/*
 * Feedback form screen: the user picks a problem category from a picker, types a description
 * capped at maxLength characters, optionally attaches one image, and submits it. onCreate binds
 * views and clicks, parses the category list from the "FeedBackType" intent extra, builds the
 * picker from that list, and sets up a one-image grid whose add tile runs a permission check
 * before opening the gallery. Picked images come back through onActivityResult into selectedMedia
 * and the adapter. The submit click validates the fields, chooses one file path from the first
 * image and posts everything through submitFeedback, which closes the screen on success.
 */
package com.belmedor.tmbus.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.GridImageAdapter;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.model.FeedBackTypeModel;
import com.belmedor.tmbus.databinding.ActivityFeedbackLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

public class FeedBackActivity extends BaseViewBindingActivity<ActivityFeedbackLayoutBinding> {

    /**
     * Requested below API 33 (TIRAMISU); mediaPermissions replaces this set from API 33 on, in
     * both addPicListener and showPermissionDialog.
     */
    public static String[] storagePermissions = {
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE,
    };

    public static String[] mediaPermissions = {
        Manifest.permission.READ_MEDIA_IMAGES,
    };

    TextView titleView;


    TextView questionTypeView;


    EditText contentInput;


    TextView lengthView;


    RecyclerView recyclerView;


    private OptionsPickerView pickerView;


    private GridImageAdapter imageAdapter;
    private PictureCropParameterStyle cropStyle;


    FeedBackTypeModel selectedType;
    private CharSequence lastText;
    /**
     * Added to the edited text length to form the counter; nothing shown here changes it from 0.
     */
    private int textOffset = 0;//控件初始文字加载长度

    /**
     * Shared by the text watcher, which trims input past this length, and by the submit check,
     * which rejects longer text; the counter reads e.g. "12/240".
     */
    public int maxLength = 240;


    /**
     * Raw list that holds FeedBackTypeModel items once initView has parsed them; onOptionSelected
     * casts entries back by index.
     */
    private List typeList = new ArrayList<>();

    /**
     * Handed to the selector as its preselection so reopening it shows the current pick; replaced
     * as a whole by each selection result.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();

    private int selectionStart;//光标开始位置

    private int selectionEnd;//光标结束位置

    /**
     * Builds the picker with a custom layout: the finish button calls returnData, which fires the
     * selection lambda with the chosen indices, then dismisses; cancel only dismisses. It reads
     * typeList, so it must run after initView.
     */
    private void initPickerView() {

        pickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            //返回的分别是三个级别的选中位置
            onOptionSelected(options1, options2, options3, v);


        })
                .setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
                    @Override
                    public void customLayout(View v) {

                        final TextView tvFinish = v.findViewById(R.id.tv_finish);
                        final TextView tvCancel = v.findViewById(R.id.tv_cancle);

                        tvFinish.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });


                        tvCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                pickerView.dismiss();
                            }
                        });
                    }
                })
                .build();


        // Gson yields null for a missing extra, and then the picker gets neither a title nor any
        // data.
        if (typeList != null) {
            pickerView.setTitleText("请选择问题点");
            pickerView.setPicker(typeList);
        }
    }

    /**
     * The picker is single-level, so only options1 is used; picking the third entry gives options1
     * = 2, and typeList.get(2) becomes selectedType and supplies the label text.
     */
    private void onOptionSelected(int options1, int options2, int options3, View v) {
        selectedType = (FeedBackTypeModel) typeList.get(options1);

        questionTypeView.setText(((FeedBackTypeModel) typeList.get(options1)).getName());
    }


    /**
     * Uses the title bar colour for the first two colour slots and white for the fourth; onCreate
     * stores the result in cropStyle, which openPictureSelector reads.
     */
    private PictureCropParameterStyle createCropStyle() {

        int color = ContextCompat.getColor(this, R.color.title_bar_color);


        PictureCropParameterStyle mCropParameterStyle = new PictureCropParameterStyle(
                color,
                color,
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                false);


        return mCropParameterStyle;

    }

    private void initView() {


        titleView.setText("意见反馈");

        // The extra is expected to be a JSON array of FeedBackTypeModel objects.
        typeList = new Gson().fromJson(getIntent().getStringExtra("FeedBackType"), new TypeToken<ArrayList<FeedBackTypeModel>>() {
        }.getType());

        contentInput.addTextChangedListener(textWatcher);
    }

    private void openPictureSelector() {
        // Opens the gallery for exactly one image (min and max 1), cropped to a 1:1 frame and
        // compressed at quality 80; the result returns to onActivityResult under CHOOSE_REQUEST.
        PictureSelector.create(FeedBackActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .imageEngine(GlideEngine.getInstance())
                .theme(R.style.picture_QQ_style)


                .setPictureCropStyle(cropStyle)


                .maxSelectNum(1)
                .minSelectNum(1)


                .imageSpanCount(4)


                .isReturnEmpty(false)


                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)


                .isSingleDirectReturn(true)


                .selectionMode(PictureConfig.MULTIPLE)


                .previewImage(true)


                .previewVideo(false)


                .enablePreviewAudio(false)


                .isCamera(true)


                .isZoomAnim(true)


                .imageFormat(".png")
                .enableCrop(true)


                .compress(true)


                .compressQuality(80)


                .synOrAsy(true)


                .withAspectRatio(1, 1)


                .hideBottomControls(false)


                .isGif(true)


                .freeStyleCropEnabled(false)


                .showCropFrame(true)
                .showCropGrid(true)


                .openClickSound(false)


                .selectionMedia(selectedMedia)


                .cutOutQuality(90)


                .minimumCompressSize(100)


                .forResult(PictureConfig.CHOOSE_REQUEST);
    }

    /**
     * Add-tile handler: it picks the permission set by API level, opens the selector at once when
     * every permission in that set is granted, and otherwise shows the explanation dialog, which
     * requests them.
     */
    private GridImageAdapter.onAddPicClickListener addPicListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (EasyPermissions.hasPermissions(FeedBackActivity.this, mediaPermissions)) {
                    openPictureSelector();
                } else {
                    showPermissionDialog();
                }
            } else {
                if (EasyPermissions.hasPermissions(FeedBackActivity.this, storagePermissions)) {
                    openPictureSelector();
                } else {
                    showPermissionDialog();
                }
            }

        }
    };

    @Override

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {

            // CHOOSE_REQUEST is the value passed at the end of the openPictureSelector chain.
            if (requestCode == PictureConfig.CHOOSE_REQUEST) {
                // 图片选择结果回调
                selectedMedia = PictureSelector.obtainMultipleResult(data);


                // Replacing the adapter list and calling notifyDataSetChanged makes the grid show
                // the new pick in place of the old one.
                imageAdapter.setList(selectedMedia);
                imageAdapter.notifyDataSetChanged();
            }
        }

        // Checked outside the RESULT_OK branch, so a result with request code 101 reopens the
        // selector whatever its result code.
        if (requestCode == 101) {
            openPictureSelector();
        }
    }


    @Override

    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Forwarding to EasyPermissions lets its own result handling run for this activity.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, FeedBackActivity.this);



        // 10001 is the code used by showPermissionDialog; hasPermissions re-checks the requested
        // array, so the selector opens only once all of it is granted.
        if (requestCode == 10001 && permissions.length > 0
                && EasyPermissions.hasPermissions(FeedBackActivity.this, permissions)) {
            openPictureSelector();
        }
    }


    /**
     * onTextChanged keeps the full new text in lastText, and afterTextChanged reads it. When it is
     * longer than maxLength, the character before the cursor is removed and the text is set again.
     * That setText runs the watcher once more, but the text is then at most maxLength long, so the
     * trim branch does not repeat.
     */
    private TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {


        }


        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            lastText = charSequence;
        }


        @Override
        public void afterTextChanged(Editable editable) {
            // With 12 characters and textOffset 0 the counter reads "12/240".
            int number = textOffset + editable.length();
            lengthView.setText(number + "/" + maxLength);


            selectionStart = contentInput.getSelectionStart();
            selectionEnd = contentInput.getSelectionEnd();
            if (lastText.length() > maxLength) {
                //删除多余输入的字（不会显示出来）
                editable.delete(selectionStart - 1, selectionEnd);
                int tempSelection = selectionEnd;
                contentInput.setText(editable);
                contentInput.setSelection(tempSelection);
                ToastUtils.showCSToast("反馈信息请控制在" + maxLength + "字以内");
            }
        }

    };


    /**
     * Must run before initView, which writes to titleView and contentInput; the title comes from
     * the view binding and the rest from findViewById.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        questionTypeView = findViewById(R.id.tv_check_question_type);
        contentInput = findViewById(R.id.info_content_view);
        lengthView = findViewById(R.id.info_length_view);
        recyclerView = findViewById(R.id.recycler);
    }


    /**
     * Both views route to this activity's onClick, which dispatches on the view id.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_check_question_type).setOnClickListener(this);
        findViewById(R.id.sure_btn).setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {

            case R.id.tv_check_question_type:
                hideInput();
                pickerView.show();//弹出选择器
                break;

            case R.id.sure_btn:
                // Checks run in order: type chosen, text present, at least 10 characters, at most
                // maxLength. The first failure shows a toast and stops. Lengths are measured on
                // the untrimmed text, while the submitted text is trimmed.
                if (selectedType == null) {
                    ToastUtils.showCSToast("请选择问题点");
                    return;
                }

                if (TextUtils.isEmpty(contentInput.getText().toString())) {
                    ToastUtils.showCSToast("请填写反馈内容");
                    return;
                }

                if (contentInput.getText().toString().length() < 10) {
                    ToastUtils.showCSToast("请输入不少于10字的描述");
                    return;
                }

                if (contentInput.getText().toString().length() > maxLength) {
                    ToastUtils.showCSToast("反馈信息请控制在" + maxLength + "字以内");
                    return;
                }


                // With no image the path stays "". Otherwise: a cropped, uncompressed image uses
                // the crop path. Any other uncompressed image uses the original path, through
                // getAndroidQToPath on Android 10 and later. A compressed image uses the compress
                // path.
                LocalMedia media = null;
                String url = "";
                if (imageAdapter.getData().size() > 0) {
                    media = imageAdapter.getData().get(0);
                    if (media.isCut() && !media.isCompressed()) {


                        // 裁剪 有裁剪的就取裁剪地址path
                        url = media.getCutPath();
                    } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                        // 原图
                        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                            // Android 10 以上适配
                            url = media.getAndroidQToPath();
                        } else {
                            url = media.getPath();
                        }
                    } else {
                        // 压缩
                        url = media.getCompressPath();
                    }
                }

                // selectedType is non-null here because of the first check.
                submitFeedback(selectedType.getId(), contentInput.getText().toString().trim(), url);
                break;
        }
    }


    /**
     * Shows a loading bar, which onFinished closes on every outcome. Success shows a toast and
     * finishes the activity. A common error shows the server message; the appended "" turns a null
     * message into the text "null".
     */
    private void submitFeedback(String typeId, String content, String imgPath) {
        showLoadingProgressBar("提交中...");
        HttpUtils.getInstance().post(

                ServerAppURL.postFeedbackWithImage(typeId, content, imgPath), new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String data) {
                        ToastUtils.showCSToast("提交成功");
                        finish();
                    }


                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {

                        ToastUtils.showCSToast(errorResultModel.getMessage() + "");
                    }


                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }


                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }


                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }


    @Override

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Order matters: views are bound before initView uses them, and typeList is parsed before
        // initPickerView reads it.
        __bindViews();


        __bindClicks();


        initView();


        initPickerView();


        // Four-column grid with 8dp spacing for the attached-image tiles.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(FeedBackActivity.this, 4, GridLayoutManager.VERTICAL, false);


        recyclerView.setLayoutManager(manager);


        recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(FeedBackActivity.this, 8), false));


        imageAdapter = new GridImageAdapter(FeedBackActivity.this, addPicListener);


        imageAdapter.setList(selectedMedia);


        // Matches maxSelectNum(1) in openPictureSelector, so the grid holds at most one image.
        imageAdapter.setSelectMax(1);


        recyclerView.setAdapter(imageAdapter);


        // Built here and read only by openPictureSelector, which runs only after a tap on the add
        // tile.
        cropStyle = createCropStyle();

    }

    /**
     * Explains why file access is needed. The button then requests the permission set for the API
     * level directly with code 10001, and the answer comes back in onRequestPermissionsResult.
     */
    public void showPermissionDialog(){
        new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText("为给您提供上传图片功能，我们会在您授权同意后访问您的本地文件读取和存储权限，以便正常通过相册上传图片！")
                .setPositiveButtonWithColor("我知道了", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                    @SuppressLint("RestrictedApi")
                    @Override
                    public void onClick(View v) {
                        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.TIRAMISU){
                            PermissionHelper permissionHelper = PermissionHelper.newInstance(FeedBackActivity.this);
                            permissionHelper.directRequestPermissions(10001,mediaPermissions);
                        }else {
                            PermissionHelper permissionHelper = PermissionHelper.newInstance(FeedBackActivity.this);
                            permissionHelper.directRequestPermissions(10001,storagePermissions);
                        }

                    }
                }).show();
    }
}
