/*
 * Builds the "mine" tab: initView caches three header views and routes eleven clickable rows to
 * one onClick switch, where most entries first check for a login token. On each resume the header
 * shows either a login prompt or the user's name and avatar. The user comes from AppCacheUtil's
 * cached copy, and only when that copy has no id is it fetched from the server, parsed with Gson,
 * cached and shown. The userModel field is shared by onResume, the network callback and
 * setUserMessage, so it must be set before setUserMessage runs. Sharing opens a popup with two
 * WeChat targets and hands the chosen one to a Umeng ShareAction.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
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
import com.belmedor.boardingcode.activity.CardRechargeOrderListActivity;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.tmbus.activity.AccountBalanceActivity;
import com.belmedor.tmbus.activity.LoginByCodeActivity;
import com.belmedor.tmbus.activity.MyCouponActivity;
import com.belmedor.tmbus.activity.MyNewsListActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.PersonalInformationActivity;
import com.belmedor.tmbus.activity.SettingActivity;
import com.belmedor.tmbus.databinding.FragmentMineLayoutBinding;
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
 * Description:我的
 */
@SuppressLint("HandlerLeak")
public class FragmenMine extends BaseViewBindingFragment<FragmentMineLayoutBinding> {


    /**
     * Avatar view: loaded through Glide when logged in, reset to the default icon when logged out.
     */
    CircularImage ivUserPhoto;

    /**
     * Shows the nickname, falling back to the mobile number, or the login prompt when logged out.
     */
    TextView tvPhone;

    /**
     * Visible only while onResume finds both a login token and a login phone.
     */
    ImageView ivEditPhone;


    /**
     * Current user, set in onResume from the cache or in the request callback. It may be null
     * until then, and setUserMessage reads it without a null check.
     */
    UserModel userModel;

    /**
     * 绑定点击监听事件
     */
    private void bindClicks() {
        // Every row registers the fragment itself, so all clicks land in the single onClick
        // switch. tvMyInteger is registered but has no case there, so its clicks reach the default
        // branch.
        mViewBind.headUserLayout.setOnClickListener(this);
        mViewBind.tvUserCenter.setOnClickListener(this);
        mViewBind.tvMyWallet.setOnClickListener(this);
        mViewBind.tvMyOrder.setOnClickListener(this);
        mViewBind.tvMyInteger.setOnClickListener(this);
        mViewBind.tvMyCoupon.setOnClickListener(this);
        mViewBind.tvMessage.setOnClickListener(this);
        mViewBind.tvCardOrder.setOnClickListener(this);
        mViewBind.tvShareApp.setOnClickListener(this);
        mViewBind.tvKefu.setOnClickListener(this);
        mViewBind.tvSetting.setOnClickListener(this);
    }

    /**
     * 获取控件对象
     */
    private void bindViews() {
        // onResume dereferences these fields without checks, so they must be assigned here before
        // the first resume.
        ivUserPhoto = mViewBind.ivUserPhoto;
        tvPhone = mViewBind.tvPhone;
        ivEditPhone = mViewBind.ivEditPhone;
    }

    private void getUserInfo() {
        // Only onSuccess acts. On error, cancellation or a common error nothing changes, so the
        // header keeps whatever onResume already set.
        HttpUtils.getInstance().get(ServerAppURL.getUserInfoRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The field is assigned before setUserMessage because that method reads userModel
                // rather than taking a parameter.
                userModel = new Gson().fromJson(result, UserModel.class);
                // Caching the user means the next onResume finds a user with an id and skips this
                // request.
                AppCacheUtil.saveUser(userModel);
                setUserMessage();
            }

            @Override
            public void onCancelled(Callback.CancelledException ex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorBean) {

            }
        });
    }

    public static boolean openAlipayPayPage(Context context) {
        try {
            String uri = "";
            openUri(context, uri);
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Both helpers only touch mViewBind, so the binding must already exist when the base class
        // calls initView.
        bindViews();
        bindClicks();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // The base class handling runs first, then the switch picks the destination.
        super.onClick(v);
        Intent intent;
        // Most entries are gated on a non-empty login token and otherwise open LoginByCodeActivity;
        // customer service, settings and sharing open without a login.
        switch (v.getId()) {
            // The header area and the user centre row fall through to the same branch.
            case R.id.head_user_layout:
            case R.id.tv_user_center:
                // 个人资料
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    intent = new Intent();
                    intent.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                }
                break;

            case R.id.tv_card_order://卡订单
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    intent = new Intent();
                    intent.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), CardRechargeOrderListActivity.class));
                }
                break;
            // No login check here: WebActivity receives the help page address and its title as the
            // "url" and "title" extras.
            case R.id.tv_kefu://客服中心
                intent = new Intent(getActivity(), WebActivity.class);
                intent.putExtra("url", HttpUrl.problemIndexUrl);
                intent.putExtra("title", "客服中心");
                startActivity(intent);
                break;
            case R.id.tv_message:// 消息
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    intent = new Intent();
                    intent.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyNewsListActivity.class));

                }
                break;
            case R.id.tv_my_coupon://我的优惠券
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    intent = new Intent();
                    intent.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyCouponActivity.class));

                }

                break;
            case R.id.tv_my_order://我的订单
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    intent = new Intent();
                    intent.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), MyOrderListActivity.class));
                }
                break;
            // Wallet follows the same pattern: toast and login screen without a token, the balance
            // screen with one.
            case R.id.tv_my_wallet:

                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    intent = new Intent();
                    intent.setClass(getActivity(), LoginByCodeActivity.class);
                    startActivity(intent);
                } else {
                    startActivity(new Intent(getActivity(), AccountBalanceActivity.class));
                }
                break;

            // Settings opens whether or not the user is logged in.
            case R.id.tv_setting:
                startActivity(new Intent(getActivity(), SettingActivity.class));
                break;
            // Sharing needs no login; the WeChat check happens inside sharePlatformPopWindow.
            case R.id.tv_share_app://分享APP
                sharePlatformPopWindow();
                break;
            default:
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        // A user counts as logged in only when both the login token and the login phone are
        // non-empty.
        if (!TextUtils.isEmpty(AppCacheUtil.getLoginToken()) && !TextUtils.isEmpty(AppCacheUtil.getLoginPhone())) {
            // If the cached user has a non-empty id, the header is filled without a network call;
            // a null user or a missing id triggers getUserInfo instead.
            userModel = AppCacheUtil.getCachedUser();
            ivEditPhone.setVisibility(View.VISIBLE);
            if (userModel != null && !StringUtils.isEmpty(userModel.getId())) {
                setUserMessage();
            } else {
                getUserInfo();
            }
        } else {
            // Logged-out state: the login prompt replaces the name, the avatar returns to the
            // default icon and the edit icon is hidden.
            tvPhone.setText("您好！请登录");
            ivUserPhoto.setImageResource(R.mipmap.person_center_touxiang_icon);
            ivEditPhone.setVisibility(View.GONE);
        }
    }

    /**
     * Precondition: userModel is non-null. The nickname is shown when non-empty, otherwise the
     * mobile number.
     */
    void setUserMessage() {
        if (StringUtils.isEmpty(userModel.getNickname())) {
            tvPhone.setText(userModel.getMobile());
        } else {

            tvPhone.setText(userModel.getNickname());
        }
        // The avatar address is the gateway base plus the user's image path, concatenated as is.
        // The default icon is shown if loading fails, and both the source and the cropped result
        // are cached on disk.
        Glide.with(getActivity()).load(UrlApi.extraGatewayUrl + userModel.getImgUrl()).centerCrop().
                error(R.mipmap.person_center_touxiang_icon)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(ivUserPhoto);
    }

    /**
     * 显示分享平台PopupWindow
     */
    public void sharePlatformPopWindow() {
        // Without the WeChat client no popup is built and only the toast is shown, since both
        // share targets are WeChat.
        if (AMapUtil.isWeChatInstalled(getActivity())) {
            final View view = LayoutInflater
                    .from(getActivity())
                    .inflate(
                            R.layout.pop_share_platform_layout,
                            null);
            final MyPopupWindow platformWindow = new MyPopupWindow(
                    getActivity(), view);
            // Dims the window to 0.2 while the popup is open. The dismiss listener restores 1.0,
            // so every way of closing the popup undoes the dimming.
            ViewUtil.setDimAlpha(getActivity(), 0.2f);
            // The popup's own inflated view is passed as the anchor, with gravity 0 and a zero
            // offset.
            platformWindow.showAtLocation(view, 0, 0, 0);
            platformWindow.update();
            platformWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

                @Override
                public void onDismiss() {
                    ViewUtil.setDimAlpha(getActivity(), 1.0f);
                }
            });
            ImageView mImg_close = view.findViewById(R.id.popview_diss_btn);
            mImg_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // platformWindow is a final local assigned above, so this check is always true
                    // here.
                    if (platformWindow != null)
                        platformWindow.dismiss();
                }
            });

            // The list is built fresh for each popup and holds exactly two entries.
            List<SharePlatformModel> modelList = new ArrayList<>();
            MyGridView mMyGridview = (MyGridView) view.findViewById(R.id.city_gridview);
            mMyGridview.setNumColumns(2);
            AdapterBase<SharePlatformModel> adapter = new SharePlatformListAdapter(getActivity());
            modelList.clear();
            // The 0 and 1 given to the two entries match the cases in the item click switch below:
            // 0 shares to a WeChat friend, 1 to WeChat Moments.
            SharePlatformModel sharePlatformModel = new SharePlatformModel("001", 0, "微信好友", R.drawable.umeng_socialize_wechat);
            modelList.add(sharePlatformModel);
            sharePlatformModel = new SharePlatformModel("002", 1, "微信朋友圈", R.drawable.umeng_socialize_wxcircle);
            modelList.add(sharePlatformModel);
            adapter.setList(modelList);
            mMyGridview.setAdapter(adapter);
            mMyGridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped entry comes from the adapter, and the popup is dismissed before
                    // sharing starts.
                    SharePlatformModel platformModel = (SharePlatformModel) parent.getItemAtPosition(position);
                    TMLogUtil.e("MSG", "#" + platformModel.getPlatRes() + "#");
                    if (null != platformWindow) {
                        platformWindow.dismiss();
                    }
                    // Two web objects with identical title, description, link and thumbnail are
                    // built, one for each platform case.
                    UMImage image = new UMImage(getActivity(), R.mipmap.share_gjx_logo_big);
                    UMWeb web = new UMWeb(HttpUrl.shareAppIndexUrl);
                    web.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
                    web.setThumb(image);  //缩略图
                    web.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述

                    UMWeb web1 = new UMWeb(HttpUrl.shareAppIndexUrl);
                    web1.setTitle("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//标题
                    web1.setThumb(image);  //缩略图
                    web1.setDescription("好友邀请你使用" + Contects.getShareName() + "开启公交之旅!");//描述


                    // Any platform type other than 0 or 1 falls out of the switch without sharing.
                    switch (platformModel.getPlatType()) {
                        case 0:
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(new ShareCallBackListener())
                                    .share();
                            break;
                        case 1:
                            new ShareAction(getActivity()).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web1)
                                    .setCallback(new ShareCallBackListener())
                                    .share();
                            break;
                    }
                }
            });
        } else {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
        }
    }

    private static void openUri(Context context, String s) {


    }


    /**
     * Each share gets a new listener that logs every stage; only onStart also shows a toast to the
     * user.
     */
    private class ShareCallBackListener implements UMShareListener {

        @Override
        public void onCancel(SHARE_MEDIA media) {
            TMLogUtil.e("UMLog_Social", "====onCancel====");
        }

        @Override
        public void onError(SHARE_MEDIA media, Throwable throwable) {
            TMLogUtil.e("UMLog_Social", "====onError====");
        }

        @Override
        public void onResult(SHARE_MEDIA media) {
            TMLogUtil.e("UMLog_Social", "====onResult====");
        }

        @Override
        public void onStart(SHARE_MEDIA media) {
            TMLogUtil.e("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast("分享操作正在后台操作...");
        }

    }
}
