/*
 * Shows the details of one charging station, identified by the "stationNo" intent extra. onCreate
 * binds the views, wires the tab group and pull-to-refresh, and starts a Timer that calls
 * loadStationDetail at once and then every 30 seconds. Each non-empty response replaces
 * stationBean and adds a distance worked out from the cached location. initView then passes the
 * bean to the fragment of the current tab, and bindStationData fills the header views.
 * onCheckedChanged swaps the two tab fragments in one container, and their references survive
 * recreation through onSaveInstanceState and onCreate. The click handlers rely on stationBean,
 * which stays null until the first successful load.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.charge.fragment.FragmentChargeStationDetailsNew;
import com.belmedor.charge.fragment.FragmentChargeTerminalListNew;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.StationTagBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeDetailsNewLayoutBinding;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback.CancelledException;

public class ChargeStationDetailsNewActivity extends BaseViewBindingActivity<ActivityChargeDetailsNewLayoutBinding> implements RadioGroup.OnCheckedChangeListener{
    /**
     * 充电桩 TabGroup
     */
    RadioGroup tabGroup;
    /**
     * 标题
     */
    TextView titleView;

    /**
     * 电站图片
     */
    ImageView picView;

    /**
     * 评分
     */
    BaseRatingBar ratingBar;

    /**
     * 电站名称
     */
    TextView nameView;

    /**
     * 收藏标识
     */
    ImageView favoriteView;

    /**
     * 标签布局
     */
    LinearLayout tagLayout;

    /**
     * 地址
     */
    TextView addressView;

    /**
     * 距离
     */
    TextView distanceView;

    /**
     * 空闲快充数量
     */
    TextView fastIdleNumberView;

    /**
     * 总计快充数量
     */
    TextView fastAllNumberView;

    /**
     * 空闲慢充数量
     */
    TextView flowIdleNumberView;

    /**
     * 总计慢充数量
     */
    TextView flowAllNumberView;

    /**
     * 下拉刷新
     */
    PullToRefreshScrollView scrollView;

    /**
     * One fragment per tab, created lazily and added to fragment_container. They are then hidden
     * and shown rather than replaced, so each keeps its own instance across tab switches and
     * refreshes.
     */
    private FragmentChargeStationDetailsNew stationDetailFragment;
    private FragmentChargeTerminalListNew terminalListFragment;

    /**
     * 站点编号
     */
    String stationNo;
    /**
     * 电站详情
     */
    ChargeStationNewBean stationBean;

    /**
     * 当前选中的TAB
     */
    int currentTab = 0;

    /**
     * Created in onCreate and released by cancelRefreshTimer; both are null once cancelled.
     */
    private Timer refreshTimer = null;
    private TimerTask refreshTask = null;

    /**
     * 隐藏fragment
     * ***/
    private void hideFragments(FragmentTransaction transaction) {
        // A tab that has never been selected has no fragment yet, so there is nothing to hide for
        // it.
        if (stationDetailFragment != null) {
            transaction.hide(stationDetailFragment);
        }
        if(terminalListFragment != null) {
            transaction.hide(terminalListFragment);
        }
    }

    /**
     * The activity is the listener for all three views, and onClick tells them apart by view id.
     */
    private void __bindClicks() {
        this.findViewById(R.id.tv_near_station).setOnClickListener(this);
        this.findViewById(R.id.iv_favorite).setOnClickListener(this);
        this.findViewById(R.id.tv_distance).setOnClickListener(this);
    }

    private void __bindViews() {
        tabGroup = findViewById(R.id.radioGroup);
        // The title view comes from the view binding, while the other views are looked up with
        // findViewById.
        titleView = mViewBind.mainTitleLayout.titleView;
        picView = findViewById(R.id.pic_view);
        ratingBar = findViewById(R.id.simpleRatingBar);
        nameView = findViewById(R.id.tv_charging_station_name);
        favoriteView = findViewById(R.id.iv_favorite);
        tagLayout = findViewById(R.id.tag_layout);
        addressView = findViewById(R.id.tv_address);
        distanceView = findViewById(R.id.tv_distance);
        fastIdleNumberView = findViewById(R.id.tv_detail_fast_idle_number);
        fastAllNumberView = findViewById(R.id.tv_detail_fast_all_number);
        flowIdleNumberView = findViewById(R.id.tv_detail_flow_idle_number);
        flowAllNumberView = findViewById(R.id.tv_detail_flow_all_number);
        scrollView = findViewById(R.id.pull_scrollview);
    }


    /**
     * Runs after every successful load and touches only the current tab's fragment. On the first
     * load it creates and adds that fragment; after that it pushes the new bean through setData.
     * The other tab's fragment gets current data only when it is selected, through
     * onCheckedChanged.
     */
    private void initView() {
        FragmentTransaction mFragTransaction = getSupportFragmentManager().beginTransaction();
        if(currentTab == 0) {
            if(stationDetailFragment == null) {
                stationDetailFragment = FragmentChargeStationDetailsNew.getIntent(stationBean);
                mFragTransaction.add(R.id.fragment_container, stationDetailFragment);
            } else {
                stationDetailFragment.setData(stationBean);
            }
        } else if(currentTab == 1) {
            if(terminalListFragment == null) {
                terminalListFragment = FragmentChargeTerminalListNew.getIntent(stationBean);
                mFragTransaction.add(R.id.fragment_container, terminalListFragment);
            } else {
                terminalListFragment.setData(stationBean);
                mFragTransaction.show(terminalListFragment);
            }
        }
        // A load can finish after the activity has saved its state. commit would throw
        // IllegalStateException at that point, while commitAllowingStateLoss does not.
        mFragTransaction.commitAllowingStateLoss();
    }

    /**
     * 收藏或取消收藏电站
     */
    private void toggleFavorite(final int favoriteType) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerChargeNewURL.setStationFavorite(stationNo, favoriteType, 1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                if(favoriteType == 0) {
                    ToastUtils.showCSToast("取消收藏成功");
                    stationBean.setIsCollect(0);
                    favoriteView.setImageResource(R.mipmap.image_favorite_normal);
                } else if(favoriteType == 1) {
                    ToastUtils.showCSToast("收藏成功");
                    stationBean.setIsCollect(1);
                    favoriteView.setImageResource(R.mipmap.image_favorite_select);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                // Errors reported by the server show their message. onError and onCancelled show
                // nothing, and onFinished closes the progress bar in either case.
                ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 查询电站详情
     */
    public void loadStationDetail(boolean  isLoadPro) {
        if(isLoadPro) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerChargeNewURL.getStationInfo(stationNo), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                // An empty response leaves the previous stationBean and the views unchanged.
                if(!StringUtils.isEmpty(response)) {
                    // Each load builds a new bean object. Fragments holding the old one receive
                    // the new one only through setData in initView or onCheckedChanged.
                    stationBean = new Gson().fromJson(response, ChargeStationNewBean.class);

                    // Straight-line distance from the last cached location to the station's
                    // coordinates, turned into kilometres by metersToKm and stored on the bean so
                    // that bindStationData can show it.
                    double distance = LocationUtil.calculateDistance(LocationUtil.getCachedLocation().getLatitude(),
                            LocationUtil.getCachedLocation().getLongitude(), stationBean.getLat(), stationBean.getLon());
                    stationBean.setDistance(LocationUtil.metersToKm(distance));

                    // initView runs before bindStationData, and both read the stationBean assigned
                    // just above.
                    initView();
                    bindStationData();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /** *
     * 加载电站信息
     * **/
    void bindStationData() {
        /***电站图片****/
        if(stationBean.getPicUrls() != null && stationBean.getPicUrls().size() > 0) {
            Glide.with(this).load(stationBean.getPicUrls().get(0))
                    .centerCrop()
                    .error(R.mipmap.image_shation_default)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(picView);
        }
        // The header state is rebuilt from the bean on every refresh, so the favorite icon follows
        // isCollect: 1 shows the selected icon and any other value the normal one.
        ratingBar.setRating(stationBean.getCommentLevel());

        nameView.setText(stationBean.getStationName());
        if(stationBean.getIsCollect() == 1) {
            favoriteView.setImageResource(R.mipmap.image_favorite_select);
        } else {
            favoriteView.setImageResource(R.mipmap.image_favorite_normal);
        }

        /***标签****Start*/
        tagLayout.removeAllViews();
        if(stationBean.getTags() != null && stationBean.getTags().size() > 0) {
            for(StationTagBean  stationTagBean : stationBean.getTags()) {
                // Inflated with no parent, so the item root's layout_ attributes are not applied
                // when it is added to tagLayout.
                View tagView = LayoutInflater.from(this).inflate(R.layout.item_tags,null);
                TextView tagViews = tagView.findViewById(R.id.tv_tags);
                tagViews.setText(stationTagBean.getTagName());
                tagLayout.addView(tagView);
            }
        }
        /***标签****End*/

        addressView.setText(stationBean.getAddress());
        // getDistance is already formatted by metersToKm; only the unit is added here.
        distanceView.setText(stationBean.getDistance() + "Km");

        // Each count is shown after its label. For example, 3 idle out of 8 fast chargers gives
        // "空闲3" and "共8", and the slow-charger pair works the same way.
        fastIdleNumberView.setText("空闲" + stationBean.getFastIdleNumBranch());
        fastAllNumberView.setText("共" + stationBean.getFastTotalNumBranch());

        flowIdleNumberView.setText("空闲" + stationBean.getSlowIdleNumBranch());
        flowAllNumberView.setText("共" + stationBean.getSlowTotalNumBranch());
    }

    /**
     * 切换TAB页面*
     * **/
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        hideFragments(transaction);
        if (checkedId == R.id.radio_charge_station_details) {
            // 电站详情
            currentTab = 0;
            if (stationDetailFragment == null) {
                // If a tab is picked before the first load, the fragment is built with a null
                // bean. Because currentTab is already set, the next successful load passes it the
                // data through initView.
                stationDetailFragment = FragmentChargeStationDetailsNew.getIntent(stationBean);
                transaction.add(R.id.fragment_container, stationDetailFragment);
            } else {
                stationDetailFragment.setData(stationBean);
                transaction.show(stationDetailFragment);
            }
        } else if (checkedId == R.id.radio_charge_terminal) {
            // 充电桩列表
            currentTab = 1;
            if (terminalListFragment == null) {
                terminalListFragment = FragmentChargeTerminalListNew.getIntent(stationBean);
                transaction.add(R.id.fragment_container, terminalListFragment);
            } else {
                terminalListFragment.setData(stationBean);
                transaction.show(terminalListFragment);
            }
        }
        transaction.commit();
    }

    /**
     * The base class handles the click first, then this method dispatches on the view id.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_near_station) {
            //附近电站
            if(getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                Intent intent = new Intent();
                intent.setAction(Contects.ACTION_CHANGE_TAB);
                intent.putExtra("type", 3);
                sendBroadcast(intent);
                AppManager.getInstance(this).finishActivity(this);
                AppManager.getInstance(this).finishActivityByClass(ChargeStationListNewActivity.class);
            } else {
                startActivity(new Intent(this, ChargeStationListByMapActivity.class));
            }
        } else if (v.getId() == R.id.iv_favorite) {
            // 收藏
            if (stationBean == null) {
                return;
            }
            // An empty token counts as not logged in. The user is routed to the login screen and
            // no request is sent.
            if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                ToastUtils.showCSToast("请登录");
                ArouterJumpUtil.navigate("/main/LoginByCodeActivity");
                return;
            }
            // The current flag picks the request: a station with isCollect 1 sends 0, and any
            // other value sends 1.
            if (stationBean.getIsCollect() == 1) {
                //取消收藏
                toggleFavorite(0);
            } else {
                //添加收藏
                toggleFavorite(1);
            }

        } else if (v.getId() == R.id.tv_distance) {
            //导航
            if(stationBean != null && stationBean.getLat() != 0 && stationBean.getLon() != 0 && !StringUtils.isEmpty(stationBean.getStationName())) {
                AMapUtil.showDriveRouteDialog(this, LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude(),
                        LocationUtil.getCachedLocation().getAddress(), stationBean.getLat(), stationBean.getLon(), stationBean.getStationName());
            } else  {
                ToastUtils.showCSToast("数据异常，无法导航");
            }
        }
    }

    /**
     * Views are bound before the click listeners are set, since __bindClicks looks up the same
     * views. Restoring the fragments under the keys used in onSaveInstanceState lets initView and
     * onCheckedChanged reuse the instances the fragment manager recreated, instead of adding a
     * second copy.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.__bindViews();
        this.__bindClicks();
        if (savedInstanceState != null) {
            stationDetailFragment = (FragmentChargeStationDetailsNew) getSupportFragmentManager().getFragment(savedInstanceState, "chargeStationDetailsFragment");
            terminalListFragment = (FragmentChargeTerminalListNew) getSupportFragmentManager().getFragment(savedInstanceState, "chargeTerminalListFragment");
        }
        titleView.setText("电站详情");
        // The station number goes into every detail and favorite request. The screen sets no value
        // of its own if the extra is absent.
        stationNo = getIntent().getStringExtra("stationNo");
        tabGroup.setOnCheckedChangeListener(this);
        /***下拉刷新控件****/
        scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                scrollView.onRefreshComplete();
                loadStationDetail(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {

            }
        });
        /****启用定时如电站/终端动态数据刷新**/
        refreshTimer = new Timer();
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                loadStationDetail(false);
            }
        };
        // A delay of 0 and a period of 1000 * 30 ms make the first load happen immediately, then
        // every 30 seconds until cancelRefreshTimer.
        refreshTimer.schedule(refreshTask, 0, 1000 * 30);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        cancelRefreshTimer();
    }

    /**
     * 保存已创建的fragment
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        if (stationDetailFragment != null)
            getSupportFragmentManager().putFragment(outState, "chargeStationDetailsFragment", stationDetailFragment);
        if (terminalListFragment != null)
            getSupportFragmentManager().putFragment(outState, "chargeTerminalListFragment", terminalListFragment);
        super.onSaveInstanceState(outState);
    }

    /**
     * Cancels and nulls the task and the timer separately, so calling it again, or after a partial
     * setup, does nothing.
     */
    public void cancelRefreshTimer() {
        if (refreshTask != null) {
            refreshTask.cancel();
            refreshTask = null;
        }
        if (refreshTimer != null) {
            refreshTimer.cancel();
            refreshTimer = null;
        }
    }
}
