/*
 * Builds a home screen with a large image carousel, a small carousel that shares its slot with an
 * express banner ad, a notice list and a ten-cell service grid. Each of the three content lists
 * comes from the local cache while its stored timestamp is fresh; otherwise getBannerList fetches
 * it from the server and rewrites the cache. Both paths post to mHandler, which builds the
 * carousels. Clicking a carousel page or a notice records a user behavior and opens a web page.
 * The recharge cell runs account status, real-name verification and account-opening checks in
 * turn, each started from the previous request's success callback, before the recharge screen
 * opens.
 */
package com.belmedor.tmbus.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.bcs.facesdk.activity.BaseFaceWebActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdDislike;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTNativeExpressAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.BaseRequestParams;
import com.belmedor.base.model.ChangShaBackBean;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.util.SystemUtil;
import com.belmedor.base.util.TTAdManagerHolder;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.boardingcode.dialog.VerifiedDialog;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.activity.AccountBalanceActivity;
import com.belmedor.tmbus.activity.ActivityAnnouncementActivity;
import com.belmedor.tmbus.activity.CustomHomeActivity;
import com.belmedor.tmbus.activity.LoginByCodeActivity;
import com.belmedor.tmbus.activity.MainActivity;
import com.belmedor.tmbus.activity.MyOrderListActivity;
import com.belmedor.tmbus.activity.RechargeActivity;
import com.belmedor.tmbus.adapter.HomeBusNoticeListAdapter;
import com.belmedor.tmbus.databinding.FragmentHomeLayoutBinding;
import com.belmedor.tmbus.model.HomeBannerModel;
import com.belmedor.tmbus.utils.GlideRoundTransform;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.xutils.common.Callback.CancelledException;
import org.xutils.http.RequestParams;

/**
 * The three content lists are replaced, not edited, whenever cache or network data arrives. Click
 * listeners read the fields at click time, so a position always indexes the list that was last
 * deserialized.
 */
@SuppressLint("HandlerLeak")
public class FragmenHome extends BaseViewBindingFragment<FragmentHomeLayoutBinding> {
    Banner bannerView, bannerSmall;
    MyListView homeBusNotice;
    /**
     * Data for the large carousel, filled from the "bannerBigData" cache entry or from a type-0
     * request.
     */
    List<HomeBannerModel> bannerList = new ArrayList<>();
    /**
     * Data for the small carousel (cache key "bannerSmallData", request type 1). Only a non-empty
     * list is shown or cached.
     */
    List<HomeBannerModel> bannerListSmall = new ArrayList<>();
    /**
     * Notice items (cache key "bannerNewsData", request type 4), handed to adapter for the list
     * view.
     */
    List<HomeBannerModel> busNotice = new ArrayList<>();
    /**
     * Created in the private initView(), which must run before any notice data is set, or setList
     * would hit a null adapter.
     */
    HomeBusNoticeListAdapter adapter;

    /**
     * The host is cast to MainActivity, so this fragment can only be attached to that activity;
     * any other host makes the cast throw ClassCastException.
     */
    MainActivity mActivity;
    TextView keywordView;
    LinearLayout titleMainLayout;

    String TAG = "---TMe_Demo----";
    //banner
    private FrameLayout mBannerContainer;
    private TextView tvAdTips;
    /**
     * Assigned in initListeners(), which loadBannerAd calls just before the load request so the
     * SDK never receives a null listener.
     */
    private TTAdNative.NativeExpressAdListener mBannerListener;
    /**
     * The first ad of a successful load. showBannerAd places its view, and onDestroyView releases
     * it.
     */
    private TTNativeExpressAd mBannerAd;
    private TTNativeExpressAd.ExpressAdInteractionListener mBannerInteractionListener;
    /**
     * Attached to the loaded ad in showBannerAd. It takes the ad out of the layout when the user
     * picks a dislike reason.
     */
    private TTAdDislike.DislikeInteractionCallback mDislikeCallback;

    /**
     * Ad slot code id, read from a string resource in initView before loadBannerAd uses it.
     */
    public String mMediaId;

    /**
     * The fragment is the listener for both views, so onClick tells them apart by view id.
     */
    private void __bindClicks() {
        mViewBind.keywordView.setOnClickListener(this);
        mViewBind.idMessage.setOnClickListener(this);
    }

    private void __bindViews() {
        keywordView = mViewBind.keywordView;
        titleMainLayout = mViewBind.titleMainLayout;
    }

    /**
     * Order matters here: the views and the adapter are bound first, because both the cached and
     * the network branches below write into them. The ad views are bound last, right before
     * loadBannerAd, because its listeners toggle them.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        mActivity = (MainActivity) getActivity();
        initView();
        // Each list has its own timestamp key. When the time since the stored timestamp exceeds
        // Contects.cacheSeconds, the list is refetched; otherwise the cached JSON is reused
        // without a request.
        if (DateTimeUitl.getTimeDifference(DateTimeUitl.getCurrentTime(
                "yyyy-MM-dd HH:mm:ss"), mCache.getAsString("bannerBigtime"),
                "yyyy-MM-dd HH:mm:ss") > Contects.cacheSeconds) {
            //开始加载网络
            getBannerList(0);
        } else {
            //直接加载缓存数据
            bannerList.clear();
            // The cached JSON is deserialized into a new list. Message 1001 is handled on
            // mHandler's looper after this method returns, so the carousel is built only once the
            // whole view setup has finished.
            bannerList = new Gson().fromJson(mCache.getAsString("bannerBigData"), new TypeToken<ArrayList<HomeBannerModel>>() {
            }.getType());
            mHandler.sendEmptyMessage(1001);
        }

        if (DateTimeUitl.getTimeDifference(DateTimeUitl.getCurrentTime(
                "yyyy-MM-dd HH:mm:ss"), mCache.getAsString("bannerSmalltime"),
                "yyyy-MM-dd HH:mm:ss") > Contects.cacheSeconds) {
            //开始加载网络
            getBannerList(1);
        } else {
            //直接加载缓存数据
            bannerListSmall.clear();
            bannerListSmall = new Gson().fromJson(mCache.getAsString("bannerSmallData"), new TypeToken<ArrayList<HomeBannerModel>>() {
            }.getType());
            // An empty cached list hides the small carousel, leaving the slot to the ad container.
            if (!bannerListSmall.isEmpty()) {
                bannerSmall.setVisibility(View.VISIBLE);
                mHandler.sendEmptyMessage(1002);
            } else {
                bannerSmall.setVisibility(View.GONE);
            }

        }

        if (DateTimeUitl.getTimeDifference(DateTimeUitl.getCurrentTime(
                "yyyy-MM-dd HH:mm:ss"), mCache.getAsString("bannerNewstime"),
                "yyyy-MM-dd HH:mm:ss") > Contects.cacheSeconds) {
            //开始加载网络
            getBannerList(4);
        } else {
            //直接加载缓存数据
            busNotice.clear();
            busNotice = new Gson().fromJson(mCache.getAsString("bannerNewsData"), new TypeToken<ArrayList<HomeBannerModel>>() {
            }.getType());
            // The notice list needs no handler message; the adapter is given the new list
            // directly.
            adapter.setList(busNotice);
        }


        // The code id must be set before loadBannerAd builds the AdSlot from it.
        mMediaId= getResources().getString(R.string.banner_media_id_formal);
        mBannerContainer = mViewBind.bannerContainer;
        tvAdTips = mViewBind.adTips;
        // Both ad view fields above must be assigned before this call, because every ad callback
        // toggles them.
        loadBannerAd();

    }


    /**
     * The type doubles as the server's advertisement category and the switch key: 0 fills the
     * large carousel, 1 the small one, 4 the notice list. Other types are fetched but ignored.
     * Failures are swallowed, so the view keeps whatever it showed before.
     */
    private void getBannerList(final int type) {
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.get(ServerAppURL.getAdvertisementsRequest(0, type), new HttpUtils.HttpCallback() {
                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        // Each branch stores the raw response string under its data key together
                        // with the current time, which resets the freshness check in initView for
                        // that list.
                        switch (type) {
                            case 0:
                                bannerList.clear();
                                bannerList = new Gson().fromJson(result, new TypeToken<ArrayList<HomeBannerModel>>() {
                                }.getType());
                                mHandler.sendEmptyMessage(1001);
                                mCache.put("bannerBigData", result);
                                mCache.put("bannerBigtime", DateTimeUitl.getCurrentTime(
                                        "yyyy-MM-dd HH:mm:ss"));
                                break;
                            case 1:
                                bannerListSmall.clear();
                                bannerListSmall = new Gson().fromJson(result, new TypeToken<ArrayList<HomeBannerModel>>() {
                                }.getType());
                                // An empty small list is not cached, so the next start requests it
                                // again instead of reusing the empty result.
                                if (!bannerListSmall.isEmpty()) {
                                    // While the ad container is showing, the small carousel stays
                                    // hidden even with new data, so the two never show at once.
                                    // The data is still bound so it is ready if the ad goes away.
                                    if (mBannerContainer.getVisibility() != View.VISIBLE) {
                                        bannerSmall.setVisibility(View.VISIBLE);
                                    }
                                    mHandler.sendEmptyMessage(1002);
                                    mCache.put("bannerSmallData", result);
                                    mCache.put("bannerSmalltime", DateTimeUitl.getCurrentTime(
                                            "yyyy-MM-dd HH:mm:ss"));
                                } else {
                                    bannerSmall.setVisibility(View.GONE);
                                }
                                break;
                            case 4:
                                busNotice.clear();
                                busNotice = new Gson().fromJson(result, new TypeToken<ArrayList<HomeBannerModel>>() {
                                }.getType());
                                adapter.setList(busNotice);
                                mCache.put("bannerNewsData", result);
                                mCache.put("bannerNewstime", DateTimeUitl.getCurrentTime(
                                        "yyyy-MM-dd HH:mm:ss"));

                                break;
                        }


                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {


                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }
                }
        );
    }

    /**
     * The super call runs first; then the two views bound in __bindClicks open the announcement
     * screen or the search screen.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.id_message:
                startActivity(new Intent(mActivity, ActivityAnnouncementActivity.class));
                break;
            case R.id.keyword_view:
                startActivity(new Intent(mActivity, SearchPoiAndLineActivity.class));
                break;

        }
    }

    /**
     * 用户行为记录
     */
    private void getUserBehavior(final String behavior, final String fusionId) {
        // Fire-and-forget: every callback is empty, so a failed record never blocks the navigation
        // that follows it. Carousel clicks send behavior "1" and notice clicks send "2", each with
        // the item id.
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.get(ServerCarcodeURL.moduleTradeParams(behavior, fusionId), new HttpUtils.HttpCallback() {
                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                    }

                    @Override
                    public void onFinished() {
                    }

                    @Override
                    public void onSuccess(String result) {
                        //记录成功
                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {


                    }

                    @Override
                    public void onCancelled(CancelledException cex) {

                    }
                }
        );
    }


    /**
     * A no-argument Handler binds to the looper of the thread that constructs the fragment.
     * Message 1001 builds the large carousel and 1002 the small one; any other code is ignored.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1001:
                    // The titles list is built in the same order as the image list, so page i
                    // shows the title of bannerList element i.
                    List<String> bigImg = new ArrayList<>();
                    for (HomeBannerModel banner : bannerList) {
                        bigImg.add(banner.getTITLE());
                    }
                    bannerView.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            // The banner passes each element of the list given to setImages as
                            // path, so the cast to HomeBannerModel holds. The image URL is the
                            // gateway URL, then "/public/fusions/", then the item's URL field.
                            HomeBannerModel url = (HomeBannerModel) path;
                            Glide.with(getActivity())
                                    .load(UrlApi.gatewayUrl + "/public/fusions/" + url.getURL())
                                    .fitCenter()
                                    .error(R.mipmap.image_banner_empty)
                                    .placeholder(R.mipmap.image_banner_empty)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView);
                        }
                    })
                            .setBannerStyle(1)
                            .setIndicatorGravity(6)
                            .setDelayTime(3000)
                            .setImages(bannerList).setBannerTitles(bigImg)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Items with an empty link are not clickable: nothing is
                                    // recorded and no page opens. Otherwise behavior "1" is
                                    // recorded and WebActivity gets the link and the title as
                                    // extras.
                                    HomeBannerModel mModel = bannerList.get(position);
                                    if (StringUtils.isEmpty(mModel.getLINK())) return;
                                    getUserBehavior("1", mModel.getId() + "");
                                    Intent intent = new Intent();
                                    intent.putExtra("url", mModel.getLINK());
                                    intent.putExtra("title", mModel.getTITLE());
                                    intent.setClass(getActivity(), WebActivity.class);
                                    startActivity(intent);
                                }
                            }).start();
                    break;
                case 1002:
                    List<String> smallImg = new ArrayList<>();
                    for (HomeBannerModel banner : bannerListSmall) {
                        smallImg.add(banner.getTITLE());
                    }
                    bannerSmall.setImageLoader(new ImageLoader() {
                        @Override
                        public void displayImage(Context context, Object path, ImageView imageView) {
                            HomeBannerModel url = (HomeBannerModel) path;
                            // Unlike the large carousel, small pages load at high priority and
                            // pass through GlideRoundTransform with argument 0. Both carousels use
                            // the same placeholder and error image.
                            RequestOptions requestOptions = new RequestOptions()
                                    .fitCenter().placeholder(R.mipmap.image_banner_empty)
                                    .error(R.mipmap.image_banner_empty)
                                    .priority(Priority.HIGH)
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .transform(new GlideRoundTransform(0));
                            Glide.with(getActivity())
                                    .load(UrlApi.gatewayUrl + "/public/fusions/" + url.getURL())
                                    .apply(requestOptions)
                                    .into(imageView);
                        }
                    })
                            .setBannerStyle(1)
                            .setIndicatorGravity(6)
                            .setDelayTime(3000)
                            .setImages(bannerListSmall).setBannerTitles(smallImg)
                            .setOnBannerListener(new OnBannerListener() {
                                @Override
                                public void OnBannerClick(int position) {
                                    // Same rule as the large carousel: an empty link makes the tap
                                    // a no-op, with no behavior record.
                                    HomeBannerModel mModel = bannerListSmall.get(position);
                                    if (StringUtils.isEmpty(mModel.getLINK())) return;
                                    getUserBehavior("1", mModel.getId() + "");
                                    Intent intent = new Intent();
                                    intent.putExtra("url", mModel.getLINK());
                                    intent.putExtra("title", mModel.getTITLE());
                                    intent.setClass(getActivity(), WebActivity.class);
                                    startActivity(intent);
                                }
                            }).start();
                    break;
            }

        }
    };

    /**
     * The cached user is re-read on each resume, so returning from the login screen refreshes
     * userModel before the recharge checks use it.
     */
    @Override
    public void onResume() {
        super.onResume();
        userModel = AppCacheUtil.getCachedUser();
    }

    MyGridView trafficGridView;

    /**
     * Binds the carousels, grid and notice list, and builds the grid contents. It must run before
     * any list data is applied.
     */
    private void initView() {
        bannerView = mViewBind.banner;
        bannerSmall = mViewBind.bannerSmall;
        trafficGridView = mViewBind.trafficGridView;
        setHeight(titleMainLayout);
        homeBusNotice = mViewBind.homeBusNotice;
        adapter = new HomeBusNoticeListAdapter(mActivity);
        homeBusNotice.setAdapter(adapter);
        homeBusNotice.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Notice taps follow the carousel rule but record behavior "2". Items without a
                // link do nothing.
                HomeBannerModel modul = adapter.getItem(i);
                if (StringUtils.isEmpty(modul.getLINK())) return;
                getUserBehavior("2", modul.getId() + "");
                Intent intent = new Intent();
                intent.putExtra("url", modul.getLINK());
                intent.putExtra("title", modul.getTITLE());
                intent.setClass(getActivity(), WebActivity.class);
                startActivity(intent);
            }
        });
        // The large carousel gets the full screen width with the pair 15, 7; the small one is 20dp
        // narrower with the pair 3, 1.
        ViewUtil.setViewSize(bannerView, ScreenUtils.getScreenWidth(getContext()), 15, 7);
        ViewUtil.setViewSize(bannerSmall, ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dip2px(mActivity, 20), 3, 1);

        // Labels are matched to icons by index, so the string array needs at least as many entries
        // as imageArray (ten); a shorter array throws ArrayIndexOutOfBoundsException while the
        // grid is built.
        String words[] = getResources().getStringArray(R.array.zhuzhou_home);
        ArrayList<HashMap<String, Object>> arrayList = new ArrayList<>();
        for (int i = 0; i < imageArray.length; i++) {
            HashMap<String, Object> map = new HashMap<>();
            map.put("ItemImage", imageArray[i]);
            map.put("ItemText", words[i]);
            arrayList.add(map);
        }
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), arrayList,
                R.layout.item_home_gridview_item, new String[]{"ItemImage", "ItemText"},
                new int[]{R.id.ItemImage, R.id.ItemText});
        trafficGridView.setAdapter(simpleAdapter);
        //添加点击事件
        trafficGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent;
                // Positions 3, 6 and 7 need a cached login token. Without one, the user gets a
                // toast and the login screen instead.
                switch (position) {
                    // Positions 0 and 1 switch MainActivity tabs 3 and 1, and position 2 triggers
                    // its centre-tab action, so they rely on the host being MainActivity.
                    case 0:
                        mActivity.selectTab(3);
                        break;
                    case 1:
                        mActivity.selectTab(1);
                        break;
                    case 2:
                        ((MainActivity) getActivity()).onCenterTabClick();
                        break;
                    case 3://充值中心
                        // Recharge needs both a login token and a cached user. Later,
                        // checkUserStatus reads the user's auth status without a null check, so
                        // this gate protects it.
                        if (TextUtils.isEmpty(AppCacheUtil.getLoginToken()) || AppCacheUtil.getCachedUser() == null) {
                            ToastUtils.showCSToast("请登录");
                            intent = new Intent();
                            intent.setClass(getActivity(), LoginByCodeActivity.class);
                            startActivity(intent);
                        } else {
                            // Starts the recharge chain: getMoney, then checkUserStatus, then
                            // checkUserKaihu, then either the account-opening page or
                            // RechargeActivity.
                            getMoney();
                        }
                        break;
                    case 4://在线客服
                        intent = new Intent(getActivity(), WebActivity.class);
                        intent.putExtra("url", HttpUrl.problemIndexUrl);
                        intent.putExtra("title", "客服中心");
                        startActivity(intent);
                        break;
                    case 5:
                        intent = new Intent(mActivity, WebActivity.class);
                        intent.putExtra("url", "http://www.transit-portal.example/wap/");
                        intent.putExtra("title", "出行服务");
                        startActivity(intent);
                        break;
                    case 6://乘车记录
                        if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                            ToastUtils.showCSToast("请登录");
                            intent = new Intent();
                            intent.setClass(getActivity(), LoginByCodeActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), MyOrderListActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 7:
                        if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                            ToastUtils.showCSToast("请登录");
                            intent = new Intent();
                            intent.setClass(getActivity(), LoginByCodeActivity.class);
                            startActivity(intent);
                        } else {
                            intent = new Intent(getActivity(), AccountBalanceActivity.class);
                            startActivity(intent);
                        }
                        break;
                    case 8:
                        startActivity(new Intent(getActivity(), CustomHomeActivity.class));
                        break;
                    case 9:
                        // Without the messaging app installed, a toast is shown and the method
                        // returns before any API object is created.
                        if (!AMapUtil.isPackageInstalled(mActivity, "com.tencent.mm")) {
                            ToastUtils.showCSToast("您没有安装微信，请先安装");
                            return;
                        }
                        IWXAPI api = WXAPIFactory.createWXAPI(mActivity, "YOUR_WECHAT_APP_ID");
                        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
                        req.userName = "YOUR_MINI_PROGRAM_ID";
                        req.miniprogramType = 0;
                        api.sendReq(req);
                        break;
                }
            }
        });
    }

    /**
     * Icon order fixes what each grid position does in the click switch above; reordering icons
     * moves the actions with them only if the labels and switch cases are reordered too.
     */
    private int[] imageArray = {
            R.mipmap.image_gv_image1, R.mipmap.image_gv_image2,
            R.mipmap.image_gv_image11, R.mipmap.image_gv_image12, R.mipmap.image_gv_image5
            , R.mipmap.image_gv_image13, R.mipmap.image_gv_image7,
            R.mipmap.image_gv_image8, R.mipmap.image_gv_image15, R.mipmap.image_gv_image3
    };


    /**
     * Set by getMoney's success callback and read later by checkUserKaihu to pass balance and
     * restrict to the recharge screen.
     */
    AccountAmountModel accountAmountModel;

    /**
     * Fetches the account and blocks recharge when its status is abnormal; otherwise it hands over
     * to checkUserStatus. Transport errors and cancellation do nothing, so the chain just stops.
     */
    private void getMoney() {
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.get(ServerBaseURL.createBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                if (!TextUtils.isEmpty(resultModel.getMessage())) {
                    ToastUtils.showCSToast(resultModel.getMessage() + "");
                }
                closeLoadingProgressBar();
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
                // The chain continues when the model is null, its status is null or empty, or the
                // status is "1" or "3". For example, status "2" shows the account-abnormal dialog
                // and returns, while "3" goes on to checkUserStatus.
                if (accountAmountModel != null && accountAmountModel.getStatus() != null && !accountAmountModel.getStatus().equals("") && (!accountAmountModel.getStatus().equals("1"))
                        && !accountAmountModel.getStatus().equals("3")) {
                    // The dialog's only button has an empty handler, so it just closes and the
                    // chain ends there.
                    AlertDialog dialog = new AlertDialog(getActivity()).build();
                    dialog.setTitle("温馨提示").setMessageText("账户存在异常，暂不支持充值，请与客服人员联系").setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            }).show();
                    return;
                }
                checkUserStatus();
            }


            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }


    /**
     * Blocks users whose auth status is 0 with a verification dialog that routes to
     * "/main/VerifiedActivity"; any other status moves on to the account-opening check.
     */
    public void checkUserStatus() {
        userModel = AppCacheUtil.getCachedUser();
        // userModel is reloaded from cache here, so the check uses the latest cached user rather
        // than the one read on resume.
        if (userModel.getAuthStatus() == 0) {
            VerifiedDialog mVerifiedDialog = new VerifiedDialog(getActivity()).build();
            mVerifiedDialog.setTitle("您尚未开启实名认证").setInfoText("为了您的安全   请实名认证")
                    .setSureText("一键认证").setIconRes(R.mipmap.image_boarding_code_verified)
                    .setOnSureClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ArouterJumpUtil.jump("/main/VerifiedActivity");
                        }
                    }).show();
            return;
        }
        checkUserKaihu();
    }

    /**
     * Asks whether the user has an account. Only the exact body "false" counts as no account; any
     * other body, empty ones included, goes straight to the recharge screen.
     */
    void checkUserKaihu() {
        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.get(ServerBaseURL.createUserParams(userModel.getUserId()), new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                if (!TextUtils.isEmpty(resultModel.getMessage())) {
                    ToastUtils.showCSToast(resultModel.getMessage() + "");
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result) && result.equals("false")) {
                    // Confirming starts getKaiHuUrl; cancelling just closes the dialog.
                    AlertDialog alertDialog = new AlertDialog(getActivity()).build();
                    alertDialog.setTitle("开户提醒").setMessageText("您尚未开户，开通账户后方可继续操作。请开通账户！")
                            .setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    getKaiHuUrl();
                                }
                            }).setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    }).show();

                } else {
                    //跳转充值中心
                    Intent intent = new Intent(getActivity(), RechargeActivity.class);
                    // Balance extras are added only when getMoney produced a model; otherwise
                    // RechargeActivity opens without them.
                    if (accountAmountModel != null) {
                        intent.putExtra("balance", accountAmountModel.getBalance());
                        intent.putExtra("restrict", accountAmountModel.getRestrict());
                    }
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }

    /**
     * Requests the account-opening web page for the current user and opens it in
     * BaseFaceWebActivity. userModel must already be set, which checkUserStatus ensures before
     * this path is reachable.
     */
    void getKaiHuUrl() {
        // The user id, the fixed business code "01", and the device's IP and MAC address are sent
        // as query parameters on a POST.
        RequestParams params = new BaseRequestParams(HttpUrl.changShaBankH5Url);
        params.addQueryStringParameter("userId", userModel.getUserId());
        params.addQueryStringParameter("bussinessCode", "01");
        params.addQueryStringParameter("requestIp", SystemUtil.getIpAddress(getActivity()));
        params.addQueryStringParameter("clientMac", SystemUtil.getMacAddress());

        HttpUtils httpUtils = HttpUtils.getInstance();
        httpUtils.post(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel resultModel) {
                if (!TextUtils.isEmpty(resultModel.getMessage())) {
                    ToastUtils.showCSToast(resultModel.getMessage() + "");
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onSuccess(String result) {
                // On an empty body or a missing url, only the toast is shown. Only a non-empty url
                // opens the face web page.
                if (!StringUtils.isEmpty(result)) {
                    ChangShaBackBean model = new Gson().fromJson(result, ChangShaBackBean.class);
                    if (model != null && !StringUtils.isEmpty(model.getUrl())) {
                        //跳转
                        Intent intent = new Intent(getActivity(), BaseFaceWebActivity.class);
                        intent.putExtra("url", model.getUrl());
                        startActivity(intent);
                    } else {
                        ToastUtils.showCSToast("调用H5出现问题");
                    }
                } else {
                    ToastUtils.showCSToast("调用H5出现问题");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {


            }

            @Override
            public void onCancelled(CancelledException cex) {

            }
        });
    }


    /**
     * Sizes the ad like the small carousel: the screen width minus 20dp, with height at 15/32 of
     * the width. For example, width 1080px and 20dp = 60px give adWidth 1020 and adHeight
     * 1020*15/32 = 478 after integer division.
     */
    private void loadBannerAd() {
        int adHeight,adWidth;
        adWidth=ScreenUtils.getScreenWidth(getActivity())-ScreenUtils.dip2px(getActivity(),20);
        adHeight=adWidth*15/32;

        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(mMediaId)
                .setImageAcceptedSize(adWidth, adHeight)

                .build();
        TTAdNative adNativeLoader = TTAdManagerHolder.getAdManager().createAdNative(getActivity());
        // The listeners are recreated on every load, so the callbacks registered with the SDK
        // always point at this view's fields.
        initListeners();
        adNativeLoader.loadBannerExpressAd(adSlot, mBannerListener);
    }

    /**
     * Every callback keeps one rule: the ad container and its tip label are shown together, and
     * the small carousel is hidden exactly when they are shown.
     */
    private void initListeners() {
        mBannerListener = new TTAdNative.NativeExpressAdListener() {
            @Override
            public void onError(int code, String msg) {
                // On a load error the small carousel takes the slot back, whether or not it has
                // data.
                bannerSmall.setVisibility(View.VISIBLE);
                mBannerContainer.setVisibility(View.GONE);
                tvAdTips.setVisibility(View.GONE);
            }

            @Override
            public void onNativeExpressAdLoad(List<TTNativeExpressAd> ads) {
                // A null or empty result is handled like a load error.
                if (ads == null || ads.size() <= 0) {
                    bannerSmall.setVisibility(View.VISIBLE);
                    mBannerContainer.setVisibility(View.GONE);
                    tvAdTips.setVisibility(View.GONE);
                    return;
                }else{
                    bannerSmall.setVisibility(View.GONE);
                    mBannerContainer.setVisibility(View.VISIBLE);
                    tvAdTips.setVisibility(View.VISIBLE);

                }
                // Only the first ad is used, even when the SDK returns several.
                mBannerAd = ads.get(0);
                showBannerAd();//调用此方法展示广告
            }
        };

        mBannerInteractionListener = new TTNativeExpressAd.ExpressAdInteractionListener() {
            @Override
            public void onAdClicked(View view, int type) {
            }

            @Override
            public void onAdShow(View view, int type) {
            }

            @Override
            public void onRenderFail(View view, String msg, int code) {
                // A render failure also gives the slot back to the small carousel.
                bannerSmall.setVisibility(View.VISIBLE);
                mBannerContainer.setVisibility(View.GONE);
                tvAdTips.setVisibility(View.GONE);
            }

            @Override
            public void onRenderSuccess(View view, float width, float height) {
                bannerSmall.setVisibility(View.GONE);
                mBannerContainer.setVisibility(View.VISIBLE);
                tvAdTips.setVisibility(View.VISIBLE);
            }
        };

        mDislikeCallback = new TTAdDislike.DislikeInteractionCallback() {
            @Override
            public void onSelected(int position, String value, boolean enforce) {
                //用户选择不喜欢原因后，移除广告展示
                mBannerContainer.removeAllViews();
                bannerSmall.setVisibility(View.VISIBLE);
                mBannerContainer.setVisibility(View.GONE);
                tvAdTips.setVisibility(View.GONE);
            }

            @Override
            public void onCancel() {

            }

            @Override
            public void onShow() {
                bannerSmall.setVisibility(View.GONE);
                mBannerContainer.setVisibility(View.VISIBLE);
                tvAdTips.setVisibility(View.VISIBLE);
            }

        };
    }


    /**
     * Attaches both listeners before placing the view, so render and dislike events for this ad
     * reach the visibility rules. With no ad, the small carousel is restored instead.
     */
    private void showBannerAd() {
        if (mBannerAd != null) {
            mBannerAd.setExpressInteractionListener(mBannerInteractionListener);
            mBannerAd.setDislikeCallback(getActivity(), mDislikeCallback);
            View bannerView = mBannerAd.getExpressAdView();
            if (bannerView != null && mBannerContainer != null) {
                bannerSmall.setVisibility(View.GONE);
                mBannerContainer.setVisibility(View.VISIBLE);
                tvAdTips.setVisibility(View.VISIBLE);
                //把Banner广告放到布局中
                mBannerContainer.removeAllViews();
                mBannerContainer.addView(bannerView);
            }
        }else{
            bannerSmall.setVisibility(View.VISIBLE);
            mBannerContainer.setVisibility(View.GONE);
            tvAdTips.setVisibility(View.GONE);
        }
    }


    /**
     * Releases the loaded ad with the view. The field keeps its reference, so a later load
     * replaces it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mBannerAd != null) {
            mBannerAd.destroy();
        }
    }

}
