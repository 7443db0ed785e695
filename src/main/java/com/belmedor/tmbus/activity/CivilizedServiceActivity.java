/*
 * Collects a passenger feedback report about a bus trip and posts it together with up to three
 * selected photos or videos. onCreate binds the views, builds the time picker, configures the
 * WebView and the image grid, then fetches a notice to show above the form. Tapping the grid's add
 * cell opens the gallery picker. Its result arrives in onActivityResult and replaces the shared
 * selectedMedia list, which both the adapter and the next picker call read. The save button checks
 * the fields in order and, only when all pass, calls submitReport, which turns each media item
 * into one file path and sends the request; on success the screen closes.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.decoration.GridSpacingItemDecoration;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureCropParameterStyle;
import com.luck.picture.lib.tools.ScreenUtils;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.GridImageAdapter;
import com.belmedor.base.dialog.ActionSheetDialog;
import com.belmedor.base.util.FullyGridLayoutManager;
import com.belmedor.base.util.GlideEngine;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityCivilizedServiceBinding;
import com.belmedor.tmbus.model.CivilizedDataModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;

public class CivilizedServiceActivity extends BaseViewBindingActivity<ActivityCivilizedServiceBinding> {
    private GridImageAdapter imageAdapter;
    private PictureCropParameterStyle cropStyle;
    private TimePickerView timePickerView;
    /**
     * Holds the current picks. It starts empty, each picker result replaces it wholesale, and it
     * is passed back to the picker through selectionMedia so earlier picks open already selected.
     */
    private List<LocalMedia> selectedMedia = new ArrayList<>();
    /**
     * Report category sent with the submission. It starts at 2, the same value the first
     * action-sheet item sets, and the second sheet item switches it to 1.
     */
    int suggestionType = 2;

    /**
     * Opens the gallery when the adapter's add cell is tapped; the picker's result comes back
     * through onActivityResult, not through this listener.
     */
    private GridImageAdapter.onAddPicClickListener addPicClickListener = new GridImageAdapter.onAddPicClickListener() {
        @Override
        public void onAddPicClick() {
            // The CHOOSE_REQUEST passed last is the same value onActivityResult switches on; change both
            // together. The 3 passed here matches the adapter's setSelectMax(3). cropStyle is read
            // at tap time, after onCreate has built it.
            PictureSelector.create(CivilizedServiceActivity.this)
                    .openGallery(PictureMimeType.ofAll())
                    .imageEngine(GlideEngine.getInstance())
                    .theme(R.style.picture_QQ_style)
                    .setPictureCropStyle(cropStyle)
                    .maxSelectNum(3)
                    .imageSpanCount(4)
                    .maxVideoSelectNum(8)
                    .isReturnEmpty(false)
                    .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                    .isSingleDirectReturn(true)
                    .selectionMode(PictureConfig.MULTIPLE)
                    .previewImage(true)
                    .previewVideo(true)
                    .enablePreviewAudio(false)
                    .videoMaxSecond(10)
                    .videoQuality(0)
                    .isCamera(true)
                    .isZoomAnim(true)
                    .imageFormat(".png")
                    .enableCrop(true)
                    .compress(true)
                    .isWithVideoImage(true)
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
    };

    /**
     * Only a successful CHOOSE_REQUEST result is handled, so a cancelled picker leaves the current
     * selection and the grid untouched.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case PictureConfig.CHOOSE_REQUEST:
                    // The field is reassigned rather than filled, so the adapter must be handed
                    // the new list as well, which the next line does; notifyDataSetChanged then
                    // redraws every cell.
                    selectedMedia = PictureSelector.obtainMultipleResult(data);
                    imageAdapter.setList(selectedMedia);
                    imageAdapter.notifyDataSetChanged();
                    break;
            }
        }
    }

    /**
     * Order matters here: the views must be bound before anything uses the fields, and
     * initTimePicker must run before the travel-time field can open the picker, although onClick
     * also tolerates a null picker.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("文明服务");
        // 设置时间选择
        initTimePicker();
        // The WebView only renders the notice HTML that loadContent fetches, and these settings
        // are applied before that request starts.
        WebSettings webSettings = contentWebView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        //设置是否启用DOM存储API
        webSettings.setDomStorageEnabled(true);
        //设置缓存模式：
        //LOAD_NO_CACHE：不使用缓存，只从网络上取数据。
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        //启用插件
        webSettings.setPluginState(WebSettings.PluginState.ON);
        //设置渲染的优先级
        webSettings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        //支持通过JS打开新窗口
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        //不允许web页面直接访问手机中文件内容
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        // Lets http resources referenced by the notice HTML load even inside a page that is
        // otherwise loaded securely.
        webSettings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);

        // Lays the grid out in four columns with 8 dp gaps, converted to pixels for the current
        // screen density.
        FullyGridLayoutManager manager =
                new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        lineList.setLayoutManager(manager);
        lineList.addItemDecoration(new GridSpacingItemDecoration(4, ScreenUtils.dip2px(this, 8), false));
        imageAdapter = new GridImageAdapter(this, addPicClickListener);
        imageAdapter.setList(selectedMedia);
        imageAdapter.setSelectMax(3);
        lineList.setAdapter(imageAdapter);

        // Starts the notice request. Its result only shows or hides contentLayout, so the form
        // stays usable whether the request succeeds or fails.
        loadContent();

        cropStyle = new PictureCropParameterStyle(
                ContextCompat.getColor(this, R.color.title_bar_color),
                ContextCompat.getColor(this, R.color.title_bar_color),
                Color.parseColor("#393a3e"),
                ContextCompat.getColor(this, R.color.white),
                false
        );
        // Only the counter label changes here, for example typing hello shows 5/50; this watcher
        // does not stop input beyond 50 characters.
        infoInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty field takes the else branch, so the label reads 0/50 once the text is
                // cleared.
                if (!StringUtils.isEmpty(s.toString())) {
                    infoCountView.setText(s.toString().length() + "/50");
                } else {
                    infoCountView.setText("0/50");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

    }

    /**
     * Callers must validate first. onClick only reaches this method after every required field and
     * at least one media item are present, and carNumber may be empty.
     */
    private void submitReport(String lineName, String travelDate
            , String travelAddress, String carNumber
            , String content, String userName
            , String userPhone) {
        List<String> files = new ArrayList<>();
        // One path is collected per selected item. There are three branches: isCut() true with
        // isCompressed() false; both false, where the getter also depends on API level 28; and
        // isCompressed() true.
        if (imageAdapter.getData().size() > 0) {
            for (LocalMedia media : imageAdapter.getData()) {
                if (media.isCut() && !media.isCompressed()) {
                    files.add(media.getCutPath());
                } else if (!media.isCompressed() && (!media.isCut() || !media.isCompressed())) {
                    // Example: an uncropped, uncompressed picture on API 29 or higher contributes
                    // getAndroidQToPath, while on API 28 or lower it contributes getPath. A
                    // compressed item contributes getCompressPath on every version.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        files.add(media.getAndroidQToPath());
                    } else {
                        files.add(media.getPath());
                    }
                } else {
                    files.add(media.getCompressPath());
                }
            }
        }
        // The progress bar stays up until onFinished below closes it.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postCivilization(files
                , suggestionType
                , lineName
                , travelDate
                , travelAddress
                , carNumber
                , content
                , userName
                , userPhone), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // On success the activity finishes, so the form and its selection are discarded.
                ToastUtils.showCSToast("提交成功");
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errormodel) {
                // Appending an empty string turns a null message into the text null instead of
                // throwing.
                ToastUtils.showCSToast(errormodel.getMessage() + "");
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
     * Each view is given this activity as its listener, so all three taps arrive in onClick below
     * and are told apart by id.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_type).setOnClickListener(this);
        findViewById(R.id.et_travel_time).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
    }

    /**
     * titleView comes from the view binding's included title layout. The other fields are looked
     * up by id, so each id must exist in this layout or its field stays null.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        lineList = findViewById(R.id.recycler);
        typeView = findViewById(R.id.tv_type);
        lineNumberInput = findViewById(R.id.et_line_number);
        travelTimeView = findViewById(R.id.et_travel_time);
        travelAddressInput = findViewById(R.id.et_travel_address);
        carNumberInput = findViewById(R.id.et_car_number);
        infoInput = findViewById(R.id.et_info);
        infoCountView = findViewById(R.id.tv_info_number);
        userNameInput = findViewById(R.id.et_user_name);
        userPhoneInput = findViewById(R.id.et_user_phone);

        dataTitleView = findViewById(R.id.tv_data_title);
        contentWebView = findViewById(R.id.tv_content);
        contentLayout = findViewById(R.id.content_layout);
    }

    TextView titleView;//标题
    RecyclerView lineList;
    TextView typeView;
    EditText lineNumberInput;
    TextView travelTimeView;
    EditText travelAddressInput;
    EditText carNumberInput;
    EditText infoInput;
    TextView infoCountView;
    EditText userNameInput;
    EditText userPhoneInput;
    TextView dataTitleView;
    WebView contentWebView;
    RelativeLayout contentLayout;

    /**
     * 获取格式化HTML的方法
     *
     * @param htmlStr 待格式化HTLML的字符串
     */
    private String getFormateHtml(String htmlStr) {
        // Wraps the server's HTML fragment in a full page. Its style justifies paragraphs and
        // stretches each image to the WebView's width with a proportional height; for example, a
        // single p element ends up inside html, head, style and body tags.
        return "<html>" + "<head>"
                + "<style type='text/css'>p{text-align:justify;border-style: none;" +
                "border-top-width: 2px;border-right-width: 2px;border-bottom-width: 2px;border-left-width: 2px;}" +
                "img{height:auto;width: auto;width:100%;}" + "</style>" + "</head>" + "<body>" +
                htmlStr + "</body>" + "</html>";
    }

    /**
     * Limits choices to the past year. The range runs from the same month and day one year earlier
     * up to the moment the picker is built, and the wheels open on that moment.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 1, selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE));
        Calendar endDate = Calendar.getInstance();
        //时间选择器
        timePickerView = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Stores minute precision only, and onClick appends the seconds before sending.
                // The six type flags leave the last column off, which matches this pattern.
                travelTimeView.setText(DateTimeUitl.formatDate(date, "yyyy-MM-dd HH:mm"));
            }
        }).setTitleText("请选择乘车日期")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, true, true, false}).isDialog(true).setItemVisibleCount(5)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .build();
        // getDialog is used because the builder set isDialog(true). The null checks skip the
        // restyling if no dialog or window is returned.
        Dialog mDialog = timePickerView.getDialog();
        if (mDialog != null) {

            // FILL_PARENT with zero side margins stretches the picker container edge to edge, and
            // Gravity.BOTTOM pins it to the bottom of the dialog.
            android.widget.FrameLayout.LayoutParams params = new android.widget.FrameLayout.LayoutParams(
                    android.widget.FrameLayout.LayoutParams.FILL_PARENT,
                    android.widget.FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePickerView.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * Fetches the notice shown above the form, wrapping the request in the same progress bar that
     * submitReport uses.
     */
    void loadContent() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getCivilizationNoticeRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // 解析数据
                CivilizedDataModel dataModel = new Gson().fromJson(response, CivilizedDataModel.class);
                // Gson yields null for an empty body, so both a missing model and any status other
                // than 1 hide the notice block.
                if (dataModel != null && dataModel.getStatus() == 1) {
                    contentLayout.setVisibility(View.VISIBLE);
                    dataTitleView.setText(dataModel.getTitle());

                    // Passing null as the base URL leaves relative links in the content without a
                    // base; the body is loaded as UTF-8 text/html.
                    contentWebView.loadDataWithBaseURL(null,
                            getFormateHtml(dataModel.getContent()),
                            "text/html",
                            "utf-8",
                            null);
                } else {
                    contentLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errormodel) {
                ToastUtils.showCSToast("" + errormodel.getMessage());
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The travel-time field opens the picker, the type view opens the category sheet, and save
        // checks the form and submits it.
        switch (v.getId()) {
            case R.id.et_travel_time:
                if (timePickerView != null) {
                    timePickerView.show();
                }
                break;
            case R.id.tv_type:
                // Each sheet item sets both the label and suggestionType, so the two always stay
                // paired; the pos argument is not used.
                new ActionSheetDialog(this).builder()
                        .addSheetItem("表扬", getResources().getColor(R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                            @Override
                            public void onItemClick(int pos) {
                                typeView.setText("表扬");
                                suggestionType = 2;
                            }
                        }).addSheetItem("投诉", getResources().getColor(R.color.color_000000), new ActionSheetDialog.OnSheetItemClickListener() {
                    @Override
                    public void onItemClick(int pos) {
                        typeView.setText("投诉");
                        suggestionType = 1;
                    }
                }).show();
                break;
            case R.id.tv_save:
                // The checks run in a fixed order, and the first one that fails shows its toast
                // and returns, so each tap shows at most one message. carNumber is the only field
                // that is not required.
                if (imageAdapter.getData().size() == 0) {
                    ToastUtils.showCSToast("请选择照片或者视频");
                    return;
                }
                String lineName = lineNumberInput.getText().toString();
                if (StringUtils.isEmpty(lineName)) {
                    ToastUtils.showCSToast("请输入线路号");
                    return;
                }
                String travelDate = travelTimeView.getText().toString();
                if (StringUtils.isEmpty(travelDate)) {
                    ToastUtils.showCSToast("请选择乘车时间");
                    return;
                }
                // Adds seconds to the picker's minute-level text, turning a yyyy-MM-dd HH:mm value
                // into yyyy-MM-dd HH:mm:ss with 00 seconds.
                travelDate = travelDate + ":00";

                String travelAddress = travelAddressInput.getText().toString();
                if (StringUtils.isEmpty(travelAddress)) {
                    ToastUtils.showCSToast("请输入乘车地点");
                    return;
                }
                String carNumber = carNumberInput.getText().toString();
                String info = infoInput.getText().toString();
                if (StringUtils.isEmpty(info)) {
                    ToastUtils.showCSToast("请输入您的想法");
                    return;
                }
                String userName = userNameInput.getText().toString();
                if (StringUtils.isEmpty(userName)) {
                    ToastUtils.showCSToast("请输入您的姓名");
                    return;
                }
                String userPhone = userPhoneInput.getText().toString();
                if (StringUtils.isEmpty(userPhone)) {
                    ToastUtils.showCSToast("请输入您的电话");
                    return;
                }
                submitReport(lineName
                        , travelDate
                        , travelAddress
                        , carNumber
                        , info
                        , userName
                        , userPhone);
                break;
        }
    }
}
