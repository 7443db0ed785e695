/*
 * Shows and edits the signed-in user's profile: avatar, nickname, phone, birthday, region,
 * real-name state and face-service state, plus logout. onResume draws the cached user at once,
 * then fetches the server copy, which replaces userModel, is saved to the cache and is redrawn.
 * Birthday, region and avatar edits each post to the server, and a body of exactly "true" triggers
 * another fetch so the screen follows the server. The region picker is built lazily: the first tap
 * downloads the three-level region list, fills the three option lists, then builds and shows the
 * picker.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.entity.LocalMedia;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.PhotoActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityPersonalInformationBinding;
import com.belmedor.tmbus.model.CityModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 个人中心
 */
@Route(path = "/main/PersonalInformationActivity")
public class PersonalInformationActivity extends BaseViewBindingActivity<ActivityPersonalInformationBinding> {

    TextView titleView;
    LinearLayout userVerifiedLayout,userChangePhoneLayout;
    CircularImage imageUserAvatar;
    TextView tvUserNickname;
    TextView tvUserPhone;
    TextView tvUserBirthday;
    TextView tvUserArea;
    TextView tvUserFaceServicesType;
    TextView tvUserVerifiedType;
    TextView tvVerifiedName;
    TextView tvLogOffInfo;
    TextView outLoginBtn;
    /**
     * Built once in initView; the birthday tap null-checks it before showing.
     */
    private TimePickerView pvTime;
    /**
     * Stays null until the region list has loaded. The area tap shows it only when options1Items
     * is non-empty, which becomes true in the same callback that builds it.
     */
    OptionsPickerView pvOptions;

    /**
     * Request code for the photo screen; onActivityResult acts only on results that carry it.
     */
    final int IMAGEPATH = 1000;

    /**
     * Read from the cache in initView and onResume and replaced by each successful server fetch.
     * It can be null when nothing is cached.
     */
    private UserModel userModel;

    // 省市区三级联动数据
    private List<CityModel> options1Items = new ArrayList<>();
    /**
     * Indexed by province position: options2Items.get(p) is the city list of province p, and
     * options3Items.get(p).get(c) is the district list of city c in province p. This matches the
     * three positions the picker hands back.
     */
    private List<List<CityModel.NodesBeanX>> options2Items = new ArrayList<>();
    private List<List<List<CityModel.NodesBeanX.NodesBean>>> options3Items = new ArrayList<>();

    /**
     * Makes this activity the click listener for the editable rows and the logout button; onClick
     * dispatches on the view id.
     */
    private void __bindClicks() {
        findViewById(R.id.user_avatar_layout).setOnClickListener(this);
        findViewById(R.id.user_nickname_layout).setOnClickListener(this);
        findViewById(R.id.user_change_phone_layout).setOnClickListener(this);
        findViewById(R.id.tv_change_pass).setOnClickListener(this);
        findViewById(R.id.user_birthday_layout).setOnClickListener(this);
        findViewById(R.id.user_area_layout).setOnClickListener(this);
        findViewById(R.id.user_verified_layout).setOnClickListener(this);
        findViewById(R.id.user_faceservices_layout).setOnClickListener(this);
        findViewById(R.id.tv_log_off_info).setOnClickListener(this);
        findViewById(R.id.out_login_btn).setOnClickListener(this);
    }

    /**
     * Must run before initView and setUserData, which use these fields.
     */
    private void __bindViews() {
        titleView = mViewBind.titleBinding.titleView;
        imageUserAvatar = findViewById(R.id.image_user_avatar);
        tvUserNickname = findViewById(R.id.tv_user_nickname);
        tvUserPhone = findViewById(R.id.tv_user_phone);
        tvUserBirthday = findViewById(R.id.tv_user_birthday);
        tvUserArea = findViewById(R.id.tv_user_area);
        tvUserVerifiedType = findViewById(R.id.tv_user_verified_type);
        tvVerifiedName = findViewById(R.id.tv_verified_name);
        tvUserFaceServicesType = findViewById(R.id.tv_user_face_services_type);
        userVerifiedLayout = findViewById(R.id.user_verified_layout);
        userChangePhoneLayout=findViewById(R.id.user_change_phone_layout);
        tvLogOffInfo = findViewById(R.id.tv_log_off_info);
        outLoginBtn = findViewById(R.id.out_login_btn);
    }

    @Override
    public void onClick(View v) {
        // The base-class click handling runs before the row action.
        super.onClick(v);
        switch (v.getId()) {
            case R.id.user_avatar_layout://修改头像
                // The photo screen is opened for a result under IMAGEPATH, so its pick returns to
                // onActivityResult. The action-sheet animation is applied right after starting it.
                Intent intentP = new Intent(PersonalInformationActivity.this, PhotoActivity.class);
                intentP.putExtra("dimmedlayer", true);
                startActivityForResult(intentP, IMAGEPATH);
                overridePendingTransition(R.anim.actionsheet_dialog_in,
                        R.anim.actionsheet_dialog_out);
                break;
            case R.id.user_nickname_layout:
                startActivity(new Intent(PersonalInformationActivity.this, ChangeUsernameActivity.class));
                break;
            case R.id.tv_change_pass://修改密码
                startActivity(new Intent(this, ChangePassActivity.class));
                break;
            case R.id.user_birthday_layout://生日
                // The check skips the tap if the picker was never built.
                if (pvTime != null) {
                    pvTime.show(v);
                }
                break;
            case R.id.user_change_phone_layout:
                startActivity(new Intent(PersonalInformationActivity.this, ChangePhoneNumberActivity.class));
                break;
            case R.id.user_area_layout:
                // Once the region list is loaded the same picker is reused. Otherwise the tap
                // starts a download, and the success callback builds and shows the picker. An
                // empty download leaves options1Items empty, so the next tap requests the list
                // again.
                if (options1Items.size() > 0) {
                    pvOptions.show();
                } else {
                    getCityList();
                }
                break;
            case R.id.user_verified_layout:
                // Identity state 0 opens the verification form and 1 the success page. Any other
                // value, or a null model, does nothing.
                if (userModel != null && userModel.getIdentityState() == 0) {
                    startActivity(new Intent(this, VerifiedActivity.class));
                } else if (userModel != null && userModel.getIdentityState() == 1) {
                    startActivity(new Intent(this, VerifiedSuccessActivity.class));
                }
                break;
            case R.id.user_faceservices_layout:
                // Only a state of 0 blocks the face-service screen. A null model or any other
                // state opens it.
                if (userModel != null && userModel.getIdentityState() == 0) {
                    ToastUtils.showCSToast("未实名认证，不能开通人脸服务");
                    return;
                }
                startActivity(new Intent(this, FaceservicesActivity.class));
                break;
            case R.id.tv_log_off_info://注销账户
                Intent intent = new Intent(this, WebActivity.class);
                intent.putExtra("url", HttpUrl.busTripServiceDetailUrl);
                startActivity(intent);
                break;
            case R.id.out_login_btn://退出登录
                // Logging out stops push, clears the agreement flag, the login token, the login
                // phone and the cached "user" entry, then closes this screen.
                JPushInterface.stopPush(this);
                Contects.agreementFlag = false;
                AppCacheUtil.setLoginToken("");
                AppCacheUtil.setLoginPhone("");
                mCache.remove("user");
                ToastUtils.showCSToast("退出登录成功");
                AppManager.getAppManager(PersonalInformationActivity.this).finishActivity(PersonalInformationActivity.this);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
    }

    private void initView() {
        // The title and row visibility are chosen by matching the package name against fixed
        // package prefixes.
        if (getPackageName().contains("com.belmedor.areabusassistant.pizhou")) {
            titleView.setText("个人信息");
        } else {
            titleView.setText("个人中心");
        }

        userVerifiedLayout.setVisibility(View.VISIBLE);
        // The change-phone row shows only for the jinzhou package and is hidden for every other
        // package.
        if (getPackageName().contains("com.belmedor.tmbus.jinzhou")) {
            userChangePhoneLayout.setVisibility(View.VISIBLE);
        } else {
            userChangePhoneLayout.setVisibility(View.GONE);
        }

        // The cached user is read before initTimePicker so the birthday picker can open on the
        // saved birthday.
        userModel = AppCacheUtil.getCachedUser();
        tvVerifiedName.setText("实名认证");

        //生日选择器时间初始化
        initTimePicker();

        // These rows are only ever made visible here. For other packages they keep the visibility
        // the layout gives them. The logout button appears for any package that contains the tmbus
        // prefix.
        if (getPackageName().contains("com.belmedor.tmbus.bengbu")||getPackageName().contains("com.belmedor.tmbus.benxi")){
            tvLogOffInfo.setVisibility(View.VISIBLE);
        }
        if (getPackageName().contains("com.belmedor.tmbus")) {
            outLoginBtn.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The cached copy is drawn first so the screen fills at once, then getUserInfo replaces it
        // with the server copy. setUserData is called only with a non-null model because it reads
        // userModel's fields directly.
        userModel = AppCacheUtil.getCachedUser();
        if (userModel != null) {
            setUserData();
        }
        getUserInfo();
    }

    /**
     * Needs a non-null userModel: only the avatar branch checks for null. The avatar URL is the
     * gateway prefix plus the stored relative path. The default icon shows when no path is stored
     * or the load fails.
     */
    private void setUserData() {
        if (userModel != null && !StringUtils.isEmpty(userModel.getImgUrl())) {
            Glide.with(this)
                    .load(UrlApi.extraGatewayUrl + userModel.getImgUrl()).centerCrop()
                    .error(R.mipmap.person_center_touxiang_icon)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageUserAvatar);
        } else {
            imageUserAvatar.setImageResource(R.mipmap.person_center_touxiang_icon);
        }
        tvUserNickname.setText(StringUtils.isEmpty(userModel.getNickname()) ? "" : userModel.getNickname());
        tvUserPhone.setText(StringUtils.isEmpty(userModel.getMobile()) ? "" : userModel.getMobile());
        tvUserBirthday.setText(StringUtils.isEmpty(userModel.getBirthday()) ? "" : userModel.getBirthday());
        // The area needs both province and city. The district is appended as stored, e.g. province
        // "A", city "B" and area "C" give "ABC".
        if (!StringUtils.isEmpty(userModel.getProvince()) && !StringUtils.isEmpty(userModel.getCity())) {
            tvUserArea.setText((userModel.getProvince() + userModel.getCity() + userModel.getArea()));
        } else {
            tvUserArea.setText("");
        }
        // State 0 shows the warning text in orange; any other value shows the title-bar colour.
        // The face-service state below follows the same rule.
        if (userModel.getIdentityState() == 0) {
            tvUserVerifiedType.setText("未认证");
            tvUserVerifiedType.setTextColor(getResources().getColor(R.color.color_ff7f00));
        } else {
            tvUserVerifiedType.setText("已开通");
            tvUserVerifiedType.setTextColor(getResources().getColor(R.color.title_bar_color));
        }
        if (userModel.getFaceState() == 0) {
            tvUserFaceServicesType.setText("未开通");
            tvUserFaceServicesType.setTextColor(getResources().getColor(R.color.color_ff7f00));
        } else {
            tvUserFaceServicesType.setText("已开通");
            tvUserFaceServicesType.setTextColor(getResources().getColor(R.color.title_bar_color));
        }
    }

    /**
     * 省市区三级联动选择器初始化
     */
    private void showPickerView() {
        // The listener maps the three selected positions back to names through the same nested
        // lists given to setPicker, then posts them. Each level falls back to an empty name when
        // its list is empty, e.g. a province with no cities sends its name with an empty city and
        // area.
        pvOptions = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String province = options1Items.size() > 0 ? options1Items.get(options1).getName() : "";
                String city = options2Items.size() > 0 && options2Items.get(options1).size() > 0
                        ? options2Items.get(options1).get(options2).getName() : "";
                String area = options2Items.size() > 0
                        && options3Items.get(options1).size() > 0 &&
                        options3Items.get(options1).get(options2).size() > 0
                        ? options3Items.get(options1).get(options2).get(options3).getName() : "";
                upUserCityArea(province, city, area);
            }
        })
                .setTitleText("请选择地区")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .isDialog(true)
                .build();
        // In dialog mode the container is stretched to full width and pinned to the bottom. The
        // window slides in from the bottom over a 0.3 dim, which gives a bottom-sheet look.
        Dialog mDialog = pvOptions.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvOptions.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
        // The three lists must already be filled and index-aligned. getCityList ensures this by
        // calling this method only after its loops.
        pvOptions.setPicker(options1Items, options2Items, options3Items);//三级选择器
    }

    /**
     * 获取省市区三级联动数据
     */
    private void getCityList() {
        // The loading bar opened here is closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getCityListRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage())) {
                    ToastUtils.showCSToast(errorResult.getMessage() + "");
                }
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The body is parsed as a list of provinces, whose nodes are cities, whose nodes
                // are districts. options2Items and options3Items are appended to without clearing.
                // This runs only while options1Items is empty, so they hold nothing from a
                // successful earlier load.
                List<CityModel> mRegionList = gson.fromJson(result, new TypeToken<ArrayList<CityModel>>() {
                }.getType());
                options1Items = mRegionList;
                for (int i = 0; i < mRegionList.size(); i++) {
                    // Position i here is the same as the province position in options1Items. City
                    // lists are taken straight from the model, while each district list is copied
                    // into a new list.
                    options2Items.add(mRegionList.get(i).getNodes());
                    ArrayList<List<CityModel.NodesBeanX.NodesBean>> cityXList = new ArrayList<>();
                    for (int j = 0; j < mRegionList.get(i).getNodes().size(); j++) {
                        ArrayList<CityModel.NodesBeanX.NodesBean> cityYList = new ArrayList<>();
                        cityYList.addAll(mRegionList.get(i).getNodes().get(j).getNodes());
                        cityXList.add(cityYList);
                    }
                    options3Items.add(cityXList);
                }
                // The picker is built only after all three lists are filled, then shown at once
                // for the tap that started the load.
                showPickerView();
                pvOptions.show();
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
     * 初始化时间选择器
     *
     */
    private void initTimePicker() {
        // Calendar months count from 0, so month 1 is February. The earliest day that can be
        // picked is 1 February, 100 years before the current year.
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        startDate.set(selectedDate.get(Calendar.YEAR) - 100, 1, 1);
        //结束时间
        Calendar endDate = Calendar.getInstance();
        // The latest day that can be picked is today.
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        // A saved birthday with exactly three dash-separated parts preselects that day. The middle
        // part is reduced by one for Calendar, e.g. "05" becomes month 4. Any other shape leaves
        // today selected.
        if (userModel != null && !StringUtils.isEmpty(userModel.getBirthday())) {
            String selectDate = userModel.getBirthday();
            String[] arr = selectDate.split("-");
            if (arr.length == 3) {
                selectedDate.set(Calendar.YEAR, Integer.parseInt(arr[0]));
                selectedDate.set(Calendar.MONTH, Integer.parseInt(arr[1])-1);
                selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(arr[2]));
            }
        }

        //时间选择器
        pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // Each confirmed choice is sent straight to the server as a yyyy-MM-dd string.
                changeUserBirthday(DateTimeUitl.formatDate(date, "yyyy-MM-dd"));
            }
        }).setTitleText("请选择生日")
                .setTitleColor(getResources().getColor(R.color.color_333333))
                .setDate(selectedDate)//默认时间
                .setRangDate(startDate, endDate)//起始-终止年月日设定
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, false, false, false})// 只显示年月日
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
        // Same bottom-sheet dialog setup as the region picker.
        Dialog mDialog = pvTime.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            pvTime.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result is handled only when it comes from the avatar request and carries data.
        if (resultCode == RESULT_OK && requestCode == IMAGEPATH && data != null) {
            // The picked media comes back under the "path" extra. A cropped but uncompressed image
            // uses its crop path, any compressed image uses its compressed path, and an untouched
            // pick uses its original path.
            LocalMedia localMedia = data.getParcelableExtra("path");
            String path;
            if (localMedia.isCut() && !localMedia.isCompressed()) {
                path = localMedia.getCutPath();
            } else if(localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
                path = localMedia.getCompressPath();
            } else {
                path = localMedia.getPath();
            }
            // The upload happens only for a non-empty path.
            if(!StringUtils.isEmpty(path)) {
                File file = new File(path);
                upUserImg(file);
            }
            Glide.with(this)
                    .load(path.startsWith("content://")&&!localMedia.isCut()&&!localMedia.isCompressed()?Uri.parse(path):path).centerCrop()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageUserAvatar);
        }
    }

    /**
     * 修改生日
     */
    private void changeUserBirthday(String data) {
        // The loading bar is closed in onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.updateBirthday(data), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // Only a non-empty server message is shown. onError and onCancelled are empty, so
                // other failures show nothing.
                if (!TextUtils.isEmpty(errorResult.getMessage()))
                    ToastUtils.showCSToast(errorResult.getMessage() + "");
            }

            @Override
            public void onSuccess(String result) {
                // Success means the body is exactly "true". A local model, when present, is updated
                // and redrawn first, then refreshed from the server.
                if (result.equals("true")) {
                    if (userModel != null) {
                        userModel.setBirthday(data);
                        setUserData();
                    }
                    getUserInfo();
                    ToastUtils.showCSToast("修改成功");
                } else {
                    ToastUtils.showCSToast("修改失败");
                }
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
     * 上传头像
     */
    private void upUserImg(File file) {
        showLoadingProgressBar("加载中...");
        // Posts the image file. On "true" the profile is fetched again so the avatar shown next
        // comes from the server. Any other body shows the failure toast and leaves the local
        // preview in place.
        HttpUtils.getInstance().post(ServerAppURL.uploadHeadImage(file), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage()))
                    ToastUtils.showCSToast(errorResult.getMessage() + "");
            }

            @Override
            public void onSuccess(String result) {
                if (result.equals("true")) {
                    getUserInfo();
                    ToastUtils.showCSToast("修改成功");
                } else {
                    ToastUtils.showCSToast("修改失败");
                }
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
     * 修改归属地
     */
    private void upUserCityArea(String province, String city, String area) {
        showLoadingProgressBar("加载中...");
        // Sends the names picked in the region picker. Empty strings stand for levels the picker
        // had no entries for.
        HttpUtils.getInstance().post(ServerAppURL.postRegionInfo(province, city, area), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                if (!TextUtils.isEmpty(errorResult.getMessage()))
                    ToastUtils.showCSToast(errorResult.getMessage() + "");
            }

            @Override
            public void onSuccess(String result) {
                // Unlike the birthday edit, no local field is changed here. The new region appears
                // only after getUserInfo returns.
                if (result.equals("true")) {
                    getUserInfo();
                    ToastUtils.showCSToast("修改成功");
                } else {
                    ToastUtils.showCSToast("修改失败");
                }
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
     * 获取个人中心信息
     */
    private void getUserInfo() {
        // Fetches without a loading bar and ignores every error. A failed refresh leaves the
        // cached data on screen.
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The server copy replaces userModel, is written to the cache that onResume reads,
                // and is redrawn.
                userModel = gson.fromJson(result, UserModel.class);
                AppCacheUtil.saveUser(userModel);
                setUserData();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

}
