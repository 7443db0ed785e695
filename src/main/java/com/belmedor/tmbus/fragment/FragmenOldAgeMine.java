/*
 * Shows the account header of a personal-center screen and sends taps on its entries to other
 * activities, several of them gated on a cached login token. initView binds the views and routes
 * every entry's click to onClick. Each time the screen returns, onResume picks one of three paths:
 * show the cached user, fetch the user with getUserInfo, or reset the header to a logged-out
 * state. Both the cache and getUserInfo fill the userModel field, which setUserMessage reads to
 * set the name and avatar. The share entry opens a popup grid of two share targets and passes the
 * chosen one to the UMeng ShareAction API.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.charge.activity.ChargeCouponActivity;
import com.belmedor.charge.model.CarBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.tmbus.activity.LoginByCodeActivity;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.MyWalletActivity;
import com.belmedor.tmbus.activity.PersonalInformationActivity;
import com.belmedor.tmbus.activity.SettingActivity;
import com.belmedor.tmbus.databinding.FragmentMineOldAgeLayoutBinding;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * A view-binding fragment: mViewBind, initView and the base onClick are inherited from
 * BaseViewBindingFragment.
 */
@SuppressLint("HandlerLeak")
public class FragmenOldAgeMine extends BaseViewBindingFragment<FragmentMineOldAgeLayoutBinding> {


    /**
     * Makes this fragment the one click handler for all eight entries, so every tap arrives in
     * onClick and is told apart there by view id.
     */
    private void __bindClicks() {
        mViewBind.headUserLayout.setOnClickListener(this);
        mViewBind.myIntegral.setOnClickListener(this);
        mViewBind.myWallet.setOnClickListener(this);
        mViewBind.myOrder.setOnClickListener(this);
        mViewBind.message.setOnClickListener(this);
        mViewBind.shareApp.setOnClickListener(this);
        mViewBind.kefu.setOnClickListener(this);
        mViewBind.setting.setOnClickListener(this);
    }

    /**
     * Copies binding views into short-named fields. onResume and setUserMessage dereference these
     * fields, so this must run before the first onResume.
     */
    private void __bindViews() {
        ivUserPhoto = mViewBind.userPhoto;
        tvPhone = mViewBind.phone;
        ivEditPhone = mViewBind.editPhoneIcon;
        headUserLayout = mViewBind.headUserLayout;
    }

    /**
     * Header views written by onResume (logged-out state) and setUserMessage (logged-in state).
     */
    CircularImage ivUserPhoto;
    TextView tvPhone;
    ImageView ivEditPhone;
    FrameLayout headUserLayout;

    /**
     * The last user profile, taken either from AppCacheUtil in onResume or parsed from the server
     * in getUserInfo. setUserMessage reads it without a null check.
     */
    UserModel userModel;
    ArrayList<CarBean> carList;


    /**
     * Requests the user-info endpoint, parses the JSON body with Gson into userModel, caches it
     * and then fills the header. The error, cancel and finish callbacks are empty, so after a
     * failure the header keeps whatever text and image it already had.
     */
    private void getUserInfo() {
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();

                userModel = gson.fromJson(result,
                        UserModel.class);
                // Caching before rendering lets a later onResume take the cached branch and skip
                // this request, provided the parsed user has a non-empty id.
                AppCacheUtil.saveUser(userModel);
                setUserMessage();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();

        ViewUtil.setViewSize(headUserLayout, ScreenUtils.getScreenWidth(getContext()), 1125, 663);

    }

    /**
     * Dispatches on the clicked view's id. An id with no matching case falls out of the switch, so
     * nothing happens beyond super.onClick.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            // Sharing and settings open without any login check.
            case R.id.tv_share_app: {
                sharePlatformPopWindow();
            }
            break;
            case R.id.tv_setting: {
                Intent intent;
                intent = new Intent(getActivity(), SettingActivity.class);
                startActivity(intent);
            }
            break;
            case R.id.tv_my_wallet: {

                // Wallet, order, message and integral entries all require a login token. Without
                // one they toast and open the code login screen instead.
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent;
                    intent = new Intent(getActivity(), ChargeCouponActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_my_order: {
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent;
                    intent = new Intent(getActivity(), MyOrderListActivity.class);
                    startActivity(intent);
                }
            }
            break;
            case R.id.tv_message: {
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent;
                    intent = new Intent(getActivity(), MyNewsListActivity.class);
                    startActivity(intent);
                }
            }
            break;
            // Support opens the shared WebActivity and passes it the "url" and "title" extras. It
            // needs no login.
            case R.id.tv_kefu: {
                Intent intent1 = new Intent(getActivity(), WebActivity.class);
                intent1.putExtra("url", HttpUrl.problemIndexUrl);
                intent1.putExtra("title", "客服中心");
                startActivity(intent1);
            }
            break;
            case R.id.tv_my_integral: {
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent;
                    intent = new Intent(getActivity(), MyWalletActivity.class);
                    startActivity(intent);
                }
            }
            break;
            // Unlike the other gated entries, the header goes straight to the login screen with no
            // toast.
            case R.id.head_user_layout: {
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    Intent intent1 = new Intent();
                    intent1.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent1);
                } else {
                    Intent intent = new Intent(getActivity(), PersonalInformationActivity.class);
                    startActivity(intent);
                }
            }
            break;
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Both the login token and the login phone must be present to count as logged in. If
        // either is empty, the header is reset to the greeting text and default avatar, and the
        // edit icon is hidden.
        if (!TextUtils.isEmpty(AppCacheUtil.getLoginToken()) && !TextUtils.isEmpty(AppCacheUtil.getLoginPhone())) {

            // The cached user is used only when it exists and has a non-empty id. Otherwise the
            // profile is fetched, and the header fills in later from the network callback.
            userModel = AppCacheUtil.getCachedUser();
            ivEditPhone.setVisibility(View.VISIBLE);

            if (userModel != null && !StringUtils.isEmpty(userModel.getId())) {

                setUserMessage();
            } else {

                getUserInfo();
            }
        } else {
            tvPhone.setText("您好！请登录");
            ivUserPhoto.setImageResource(R.mipmap.person_center_touxiang_icon);
            ivEditPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the nickname, or the mobile number when the nickname is empty. It then loads the
     * avatar from UrlApi.extraGatewayUrl followed by the stored image path. userModel must be
     * non-null when this runs.
     */
    void setUserMessage() {

        if (StringUtils.isEmpty(userModel.getNickname())) {
            tvPhone.setText(userModel.getMobile());
        } else {
            tvPhone.setText(userModel.getNickname());
        }

        RequestManager with = Glide.with(getActivity());
        // DiskCacheStrategy.ALL keeps both the downloaded and the center-cropped image on disk. A
        // failed load shows the same default avatar that the logged-out state uses.
        with.load(UrlApi.extraGatewayUrl + userModel.getImgUrl())
                .centerCrop()
                .error(R.mipmap.person_center_touxiang_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivUserPhoto);
    }

    /**
     * Builds and shows the share popup. It inflates the layout, dims the activity, shows the
     * window, wires the close button and fills a two-column grid with the share targets. Picking a
     * target dismisses the popup and starts a share of the app's landing page.
     */
    public void sharePlatformPopWindow() {

        // Aborts with a toast before anything is inflated or dimmed when
        // AMapUtil.isWeChatInstalled returns false.
        if (!AMapUtil.isWeChatInstalled(getActivity())) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.pop_share_platform_layout, null);

        final MyPopupWindow platformWindow = new MyPopupWindow(getActivity(), view);
        // The activity stays dimmed to 0.2 while the popup is open. The dismiss listener restores
        // 1, so every way of closing the popup undoes the dim: close button, item pick or any
        // other dismiss.
        ViewUtil.setDimAlpha(getActivity(), 0.2f);
        platformWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        platformWindow.update();
        platformWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(getActivity(), 1f);
            }
        });
        ImageView btnBack;

        btnBack = (ImageView) view.findViewById(R.id.popview_diss_btn);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (platformWindow != null) {
                    platformWindow.dismiss();
                }
            }
        });

        // A new list is built on each call, so opening the popup again does not duplicate entries.
        List<SharePlatformModel> mList = new ArrayList<SharePlatformModel>();
        final MyGridView cityGridView;
        cityGridView = (MyGridView) view.findViewById(R.id.city_gridview);
        cityGridView.setNumColumns(2);
        final AdapterBase<SharePlatformModel> mAdapter = new SharePlatformListAdapter(getActivity());
        mList.clear();
        mList.add(new SharePlatformModel("001", 0, "微信好友", R.drawable.umeng_socialize_wechat));
        mList.add(new SharePlatformModel("002", 1, "微信朋友圈", R.drawable.umeng_socialize_wxcircle));

        mAdapter.setList(mList);
        cityGridView.setAdapter(mAdapter);
        cityGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> adview, View view,
                                    int poistion, long id) {

                // The item is read back from the adapter, and its getPlatType value chooses the
                // target below.
                SharePlatformModel model = (SharePlatformModel) adview.getItemAtPosition(poistion);
                TMLogUtil.e("MSG", "#" + model.getPlatRes() + "#");
                // Dismissing first also restores the activity's brightness through the dismiss
                // listener, before the share starts.
                if (null != platformWindow) {
                    platformWindow.dismiss();
                }

                UMImage thumb = new
                        UMImage(getActivity(), R.mipmap.share_gjx_logo_big);

                // web and web1 are built the same way: same landing URL, title, description and
                // thumbnail. Case 0 sends web to SHARE_MEDIA.WEIXIN and case 1 sends web1 to
                // SHARE_MEDIA.WEIXIN_CIRCLE.
                UMWeb web = new UMWeb(HttpUrl.shareAppIndexUrl);
                web.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");
                web.setThumb(thumb);
                web.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");

                UMWeb web1 = new UMWeb(HttpUrl.shareAppIndexUrl);
                web1.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");
                web1.setThumb(thumb);
                web1.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");

                // Only platform types 0 and 1 are handled. For any other type the popup has
                // already closed, and nothing is shared.
                switch (model.getPlatType()) {
                    case 0: {

                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(new ShareCallBackListener()).share();
                    }
                    break;
                    case 1: {//微信平台
                        new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(web1)
                                .setCallback(new ShareCallBackListener()).share();
                    }
                    break;
                }

            }
        });

    }

    /**
     * Receives ShareAction progress. It only logs each stage under the UMLog_Social tag, and
     * onStart also shows a toast, so a share's outcome changes no state in this fragment.
     */
    private class ShareCallBackListener implements UMShareListener {

        @Override
        public void onResult(SHARE_MEDIA platform) {
            TMLogUtil.e("UMLog_Social", "====onResult====");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            TMLogUtil.e("UMLog_Social", "====onError====");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            TMLogUtil.e("UMLog_Social", "====onCancel====");
        }

        @Override
        public void onStart(SHARE_MEDIA arg0) {
            TMLogUtil.e("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast("分享操作正在后台操作...");
        }

    }

}
