/*
 * Shows one carpool trip for an order. It fetches the trip detail from the server, fills the
 * status header, times, stations and bottom actions, and draws the bus position, station markers
 * and driving route on an AMap map. On each onResume a two-thread scheduler starts; every 5
 * seconds it posts an empty message to refreshHandler, which reloads the detail on the main
 * thread, and terminal statuses and onDestroy stop it. The first successful loads split the
 * station list into overlapping segments in routeModels. searchRoute and onDriveRouteSearched then
 * chain one asynchronous drive search per segment through the shared routeIndex until
 * routesFinished is set. The bottom buttons read the last loaded tripDetail and ignore taps until
 * a load has succeeded.
 */
package com.belmedor.netcar.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialogNew;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.FaceNotificaotionUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyGridView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.SharePlatformListAdapter;
import com.belmedor.netcar.databinding.ActivityTripDetailLayoutBinding;
import com.belmedor.netcar.model.SearchRouteModel;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.ThroughMarkerModel;
import com.belmedor.netcar.model.TripDetailModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.belmedor.netcar.widget.CountDownView;
import com.tmkj.library_application.BaseApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;
import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * description: 行程详情
 */
public class TripDetailActivity extends BaseViewBindingActivity<ActivityTripDetailLayoutBinding> implements RouteSearch.OnRouteSearchListener, EasyPermissions.PermissionCallbacks {
    /**
     * Holds only fine location; checkLocationPermission and requestLocation both test and request
     * this array.
     */
    public static String[] locationPermissions = {
            Manifest.permission.ACCESS_FINE_LOCATION
    };
    /**
     * Every lifecycle call below is forwarded to this view: onCreate in initViews, then onResume,
     * onPause, onDestroy and onSaveInstanceState. MapView needs these calls to render and to
     * release its resources.
     */
    MapView mapView = null;
    private AMap aMap;

    /**
     * Created once in initViews with this activity as listener, so each drive search result
     * arrives in onDriveRouteSearched.
     */
    private RouteSearch routeSearch;

    /**
     * Holds the latest successful drive search result; only its first path is drawn.
     */
    private DriveRouteResult driveRouteResult;
    /**
     * Null until the first successful load and replaced on each later one, so the click handlers
     * act on the latest loaded status.
     */
    private TripDetailModel tripDetail = null;
    /**
     * Passed to the route overlay's setRouteActive for each segment that is drawn.
     */
    private boolean showRouteNodes = true; // 显示站点
    /**
     * Both ids come from the launching intent and are sent with the detail and quit requests;
     * getStringExtra returns null for an absent extra, replacing this empty default.
     */
    private String orderId = "";  //订单Id
    private String tripId = "";  //行程Id

    /**
     * This is the title bar's text view, reused to show the trip status instead of a fixed title.
     */
    private TextView statusView;  //行程状态
    private TextView deadlineView;  //顶部提示

    /**
     * Shown only for non-monthly trips that are still short of people and have time left, and
     * reset from the server's remaining milliseconds on each load.
     */
    private CountDownView countDownView;  //倒计时
    private TextView dateView; //日期
    private TextView driverNameView;  //司机姓名
    private LinearLayout driverLayout;  //司机姓名布局
    private TextView distanceTimeView; //距离和时间
    private TextView startStationView; //开始站点
    private TextView reachStartTimeView;  //上车点到达时间
    private TextView endStationView;  //终点站点
    private TextView reachEndTimeView;  //下车点到达时间
    private TextView personView;  //订单人数
    /**
     * Made visible at the start of each successful load, then hidden again by the statuses that
     * offer no action.
     */
    private LinearLayout bottomLayout;  //底部布局

    /**
     * The left and right bottom buttons reuse these icon and text views. The status switch in
     * loadTripDetail relabels them, while onClick and handleLeftAction choose the action from the
     * same status codes, so labels and actions must be changed together.
     */
    ImageView leftIcon;
    TextView leftText;
    LinearLayout bottomLeftLayout;
    ImageView rightIcon;
    TextView rightText;
    LinearLayout bottomRightLayout;

    /**
     * Created on the thread that constructs the activity, so messages sent from refreshExecutor's
     * worker threads run loadTripDetail on that thread's looper, where view updates are allowed.
     * Every message triggers a load whatever its what value; what 0 is the only one sent and the
     * one stopRefresh removes.
     */
    private Handler refreshHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            loadTripDetail();
        }
    };
    /**
     * Null while no refresh runs; startRefresh and stopRefresh shut down and clear the old
     * executor before any replacement.
     */
    private ScheduledThreadPoolExecutor refreshExecutor;

    private UiSettings uiSettings;

    /**
     * Runs once from onCreate. It binds views, configures map gestures and the location dot,
     * creates the route search client, wires the walk-to-pickup button and then checks the
     * location permission. It must finish before the first onResume refresh, which uses the views
     * and aMap set here.
     */
    private void initViews(Bundle savedInstanceState) {
        orderId = getIntent().getStringExtra("orderId");
        tripId = getIntent().getStringExtra("tripId");
        statusView = mViewBind.titleLayout.titleView;
        deadlineView = mViewBind.topTipsView;
        countDownView = mViewBind.countDownView;
        dateView = findViewById(R.id.carpool_date_view);
        driverNameView = findViewById(R.id.tv_deiver_name);
        driverLayout = findViewById(R.id.deiver_layout);
        distanceTimeView = findViewById(R.id.carpool_distance_time_view);
        startStationView = findViewById(R.id.start_station_view);
        reachStartTimeView = findViewById(R.id.tv_reach_start_time);
        endStationView = findViewById(R.id.end_station_view);
        reachEndTimeView = findViewById(R.id.tv_reach_end_time);
        personView = findViewById(R.id.tv_trip_detail_person);
        bottomLayout = findViewById(R.id.bottom_layout);

        leftIcon = findViewById(R.id.iv_left);
        leftText = findViewById(R.id.tv_left);
        bottomLeftLayout = findViewById(R.id.bottom_left_layout);
        bottomLeftLayout.setOnClickListener(this);

        rightIcon = findViewById(R.id.iv_right);
        rightText = findViewById(R.id.tv_right);
        bottomRightLayout = findViewById(R.id.bottom_right_layout);
        bottomRightLayout.setOnClickListener(this);

        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // aMap is still null on this single call, so uiSettings is assigned before the settings
        // below use it.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();// 实例化UiSettings类
        }

        uiSettings.setZoomControlsEnabled(false);//不显示放大缩小按钮
        uiSettings.setMyLocationButtonEnabled(false); // 不显示定位按钮
        uiSettings.setScrollGesturesEnabled(true); // 使能手势 - scroll
        uiSettings.setZoomGesturesEnabled(true); // 使能手势 - zoom
        uiSettings.setTiltGesturesEnabled(false); // 禁用手势 - tilt
        uiSettings.setRotateGesturesEnabled(false); // 禁用手势 - rotate


        aMap.setMyLocationEnabled(true);// 显示定位蓝点
        //设置定位蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // This location type rotates the dot with the device but does not recentre the camera on
        // it, so the camera fitted to the route bounds in loadTripDetail is not pulled away.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        aMap.setMyLocationStyle(myLocationStyle);

        aMap.setMapType(AMap.MAP_TYPE_NORMAL);// 矢量地图模式

        // Starts the camera at the last cached fix when one exists; the first load then animates
        // to the route bounds.
        if (LocationUtil.getCachedLocation() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLng())));
        }

        int width = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        int height = View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED);
        bottomLayout.measure(width, height);

        try {
            // The constructor declares AMapException, and it is rethrown unchecked here, so a
            // failure aborts activity creation.
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        routeSearch.setRouteSearchListener(this);

        // Opens a walking route from the cached location to this order's boarding station. Three
        // guards come first, and each shows a toast and returns on failure.
        findViewById(R.id.tv_go_uplocation).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 定位仍为默认坐标时视为定位失败
                if (LocationUtil.getCachedLocation().getLng() == 125.337557 || LocationUtil.getCachedLocation().getLat() == 43.864089) {
                    ToastUtils.showCSToast("当前位置定位失败");
                    return;
                }

                if (tripDetail == null || tripDetail.getTripVo() == null || tripDetail.getTripVo().getStations() == null || tripDetail.getTripVo().getStations().size() <= 0) {
                    ToastUtils.showCSToast("上车站点信息错误");
                    return;
                }

                // Matches station ids as strings against the order's up-station id; the first
                // match wins, and no match leaves null for the check below.
                StationIdBean upStationBean = null;
                for (StationIdBean model : tripDetail.getTripVo().getStations()) {
                    if (model.getStationId().equals(tripDetail.getUpStationId())) {
                        upStationBean = model;
                        break;
                    }
                }
                // A zero latitude or longitude counts as missing coordinates.
                if (upStationBean == null || upStationBean.getGcjLat() == 0.0 || upStationBean.getGcjLng() == 0.0) {
                    ToastUtils.showCSToast("上车站点信息错误");
                    return;
                }

                AMapUtil.showWalkRouteDialog(TripDetailActivity.this, LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLng(), "我的位置", upStationBean.getGcjLat(), upStationBean.getGcjLng(), tripDetail.getUpStation());
            }
        });
        // Placed last, so the permission flow begins only after the map and views exist.
        checkLocationPermission();
    }

    /**
     * Fetches the detail and redraws the screen; every refresh tick calls it, and so does a
     * successful quit. On success it parses the whole response into tripDetail, fills the text
     * views, places the bus marker, runs the first-pass route setup while routesFinished is false,
     * and then applies the per-status UI. Server errors only toast the message, and cancel and
     * low-level errors are ignored.
     */
    private void loadTripDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildTripDetailRequest(orderId, tripId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                tripDetail = new Gson().fromJson(result, TripDetailModel.class);

                bottomLayout.setVisibility(View.VISIBLE);
                // Converts the start time from the pattern yyyy-MM-dd HH:mm:ss to MM月dd日 HH:mm,
                // dropping the year and the seconds.
                dateView.setText(DateTimeUitl.formatDate(tripDetail.getTripVo().getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));
                // Length is divided by 1000 and time by 60 before formatting. A length of 12345
                // becomes 12.345 and is formatted with pattern 0.0; a time of 1800 becomes 30.0
                // and is formatted with # as 30.
                distanceTimeView.setText("全程" + StringUtils.formatNumber(tripDetail.getTripVo().getLength() / 1000.0, "0.0") + "公里 / 约" + StringUtils.formatNumber(tripDetail.getTripVo().getTime() / 60.0, "#") + "分钟");
                startStationView.setText(tripDetail.getUpStation());
                if (!StringUtils.isEmpty(tripDetail.getEstimatedBoardingTime())) {
                    reachStartTimeView.setText(tripDetail.getEstimatedBoardingTime());
                    reachStartTimeView.setVisibility(View.VISIBLE);
                } else {
                    reachStartTimeView.setVisibility(View.GONE);
                }
                if (!StringUtils.isEmpty(tripDetail.getEstimatedDebarkationTime())) {
                    reachEndTimeView.setText(tripDetail.getEstimatedDebarkationTime());
                    reachEndTimeView.setVisibility(View.VISIBLE);
                } else {
                    reachEndTimeView.setVisibility(View.GONE);
                }
                endStationView.setText(tripDetail.getDownStation());

                LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

                // The bus marker is drawn only in status 50 and only when the bus has a non-zero
                // position. Each new marker first destroys the previous one, so at most one bus
                // marker is on the map.
                if (tripDetail.getTripVo().getTripStatus().equals("50")) {
                    if (tripDetail.getTripVo().getBus() != null && tripDetail.getTripVo().getBus().getLocation() != null && tripDetail.getTripVo().getBus().getLocation().getLat() != 0.0 && tripDetail.getTripVo().getBus().getLocation().getLng() != 0.0) {

                        if (busMarker != null) {
                            busMarker.destroy();
                        }
                        MarkerOptions carMarkerOption = new MarkerOptions();
                        carMarkerOption.position(new LatLng(tripDetail.getTripVo().getBus().getLocation().getLat(), tripDetail.getTripVo().getBus().getLocation().getLng()));
                        carMarkerOption.icon(BitmapDescriptorFactory.fromView(createBusMarkerView()));
                        busMarker = aMap.addMarker(carMarkerOption);
                        // The bus point affects the camera only while routesFinished is false,
                        // because the bounds are turned into a camera update only in that branch.
                        boundsBuilder.include(new LatLng(tripDetail.getTripVo().getBus().getLocation().getLat(), tripDetail.getTripVo().getBus().getLocation().getLng()));
                    }
                }

                // The first-pass setup fits the camera to all stations plus the cached position,
                // then splits the stations into route segments. It repeats on every refresh until
                // onDriveRouteSearched has drawn every segment and set routesFinished. A failed
                // search leaves the flag false, so the next refresh rebuilds and searches all
                // segments again.
                if (!routesFinished) {
                    if (tripDetail != null && tripDetail.getTripVo().getStations().size() > 0) {
                        for (StationIdBean putBean : tripDetail.getTripVo().getStations()) {
                            boundsBuilder.include(new LatLng(putBean.getGcjLat(), putBean.getGcjLng()));
                        }
                    }
                    boundsBuilder.include(new LatLng(LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLng()));

                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(boundsBuilder.build(), 200, 200, 260, 50));

                    // A single station cannot form a route, so fewer than two stations skip route
                    // drawing.
                    if (tripDetail.getTripVo().getStations().size() > 1) {
                        //站点拼车
                        int cycleCount = 0;
                        // A segment holds up to 8 stations, and each segment after the first
                        // starts on the previous segment's last station, so the line stays
                        // continuous. With 10 stations, cycleCount = ((10 + 10/8) / 8) + 1 =
                        // (11/8) + 1 = 2, which gives stations 0 to 7 and 7 to 9.
                        if (tripDetail.getTripVo().getStations().size() <= 8) {
                            cycleCount = 1;
                        } else {
                             /*
                             (8+1)*0+8=8  (8+1)*1+8=17  (8+1)*2+8=26 (8+1)*3+=35
                             17除以8=2.125=2
                             35除以8=4.375=4
                             **/
                            cycleCount = ((tripDetail.getTripVo().getStations().size() + tripDetail.getTripVo().getStations().size() / 8) / 8) + 1;
                        }

                        // Cleared so that a repeated first pass does not append to the segments
                        // built by an earlier refresh.
                        routeModels.clear();
                        for (int i = 0; i < cycleCount; i++) {
                            List<StationIdBean> stationTempList = new ArrayList<>();
                            List<StationIdBean> stationIdList = new ArrayList<>();

                            // Segment i starts at index 7i, because i*8 - i = 7i. A segment that
                            // is not the last ends before 7i+8 and so covers 8 stations; the last
                            // one takes everything to the end. With 15 stations, cycleCount is 3:
                            // segments 0 to 7 and 7 to 14 are built, and the third would hold only
                            // station 14, so the size check breaks without adding it.
                            if ((i + 1) == cycleCount) {
                                //如果是最后一趟，结束i的默认为集合的size
                                stationIdList.addAll(tripDetail.getTripVo().getStations().subList(i * 8 - i, tripDetail.getTripVo().getStations().size()));
                                if (stationIdList.size() == 0 || stationIdList.size() == 1) {
                                    break;
                                }
                            } else {
                                //判断i是否为0，如果为0则直接取截取8条
                                if (i == 0) {
                                    stationIdList.addAll(tripDetail.getTripVo().getStations().subList(i * 8, (i + 1) * 8));
                                } else {
                                    stationIdList.addAll(tripDetail.getTripVo().getStations().subList(i * 8 - i, (i + 1) * 8 - i));
                                }
                            }
                            // The segment's stations are copied into a fresh list that the
                            // SearchRouteModel keeps.
                            stationTempList.addAll(stationIdList);
                            routeModels.add(new SearchRouteModel(false, stationTempList));
                        }
                        // Restarts the search chain at the first segment; each result callback
                        // advances routeIndex and starts the next search.
                        routeIndex = 0;
                        searchRoute();

                    }
                }

                // Shows the driver name and plate on two lines, and hides the block when there is
                // no bus or no driver name.
                if (tripDetail.getTripVo().getBus() != null && !TextUtils.isEmpty(tripDetail.getTripVo().getBus().getDriverName())) {
                    driverLayout.setVisibility(View.VISIBLE);
                    driverNameView.setText(tripDetail.getTripVo().getBus().getDriverName() + "\n" + tripDetail.getTripVo().getBus().getBusPlate());
                } else {
                    driverLayout.setVisibility(View.GONE);
                }

                // Sets the title, bottom buttons, ticket text and countdown for each status code.
                // Statuses 94, 95, 96, 97, 98 and 99 stop the periodic refresh until the next
                // onResume starts it again. Unknown codes leave the bottom layout visible and
                // clear the ticket text.
                switch (tripDetail.getTripVo().getTripStatus()) {
                    case "0":  // 待确定
                        statusView.setText("待确定");
                        bottomLayout.setVisibility(View.GONE);
                        personView.setText("已预订" + tripDetail.getTicketCount() + "人车票");
                        countDownView.setVisibility(View.GONE);
                        break;
                    case "1":
                    case "10":
                        // The shortfall counts against Contects.lineCountMin. If the limit were 4
                        // with 1 joined, the title would read "差3人成团". At zero or below, the
                        // full-group text is shown instead.
                        int remainPerson = Contects.lineCountMin - tripDetail.getTripVo().getValidPeople();
                        if (remainPerson > 0) {
                            statusView.setText("行程已发起,差" + (remainPerson) + "人成团");
                        } else {
                            String table_template = "已拼够<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人";
                            statusView.setText(Html.fromHtml(table_template));
                        }

                        //如果是月票，则显示截止时间
                        if (tripDetail.getBuyType().equals("month")) {
                            // Without an end time, both the deadline line and the countdown are
                            // hidden.
                            if (!StringUtils.isEmpty(tripDetail.getEndDateTime())) {
                                String table_template = "拼团截止时间:<font color='#02B8A6'>" + tripDetail.getEndDateTime() + "</font>";
                                countDownView.setVisibility(View.GONE);
                                deadlineView.setVisibility(View.VISIBLE);
                                deadlineView.setText(Html.fromHtml(table_template));
                            } else {
                                deadlineView.setVisibility(View.GONE);
                                countDownView.setVisibility(View.GONE);
                            }
                        } else {
                            // Other trips show the countdown only while people are still missing
                            // and the server reports time left. clearTimer and then setStopTime
                            // restart it with the latest value on every refresh.
                            if (remainPerson > 0) {
                                long poolRemainMillis = tripDetail.getPoolRemainMillis();
                                if (poolRemainMillis <= 0) {
                                    countDownView.setVisibility(View.GONE);
                                } else {
                                    countDownView.setVisibility(View.VISIBLE);
                                    countDownView.clearTimer();
                                    countDownView.setStopTime(poolRemainMillis);
                                    countDownView.setTipsInfo("剩余拼车时间:");
                                }
                            } else {
                                countDownView.setVisibility(View.GONE);
                            }
                        }

                        // Statuses 1 and 10 share the quit and invite labels, and onClick and
                        // handleLeftAction map the same two codes to quitting and sharing.
                        bottomLayout.setVisibility(View.VISIBLE);
                        leftIcon.setImageResource(R.mipmap.image_trip_detail_quit_carpool);
                        leftText.setText("退出拼车");
                        rightIcon.setImageResource(R.mipmap.image_trip_detail_share);
                        rightText.setText("邀请好友拼车");

                        personView.setText("已预订" + tripDetail.getTicketCount() + "人车票");
                        break;
                    case "20":
                    case "50":
                        bottomLayout.setVisibility(View.VISIBLE);
                        // Statuses 20 and 50 share the cancel and ticket actions and differ only
                        // in the title.
                        if (tripDetail.getTripVo().getTripStatus().equals("20")) {
                            statusView.setText("已成团");
                        } else {
                            statusView.setText("行程中");
                        }
                        leftIcon.setImageResource(R.mipmap.image_trip_detail_cancle);
                        leftText.setText("取消行程");
                        rightIcon.setImageResource(R.mipmap.image_trip_detail_qr_code);
                        rightText.setText("车票");

                        personView.setText("已预订" + tripDetail.getTicketCount() + "人车票");
                        countDownView.setVisibility(View.GONE);
                        break;
                    case "94":  //未成团
                        bottomLayout.setVisibility(View.GONE);
                        statusView.setText("未成团");

                        personView.setText("已退订" + tripDetail.getTicketCount() + "人车票");
                        stopRefresh();
                        countDownView.setVisibility(View.GONE);
                        break;
                    // 95 and 97 show the same title. Like the other closed states, they hide the
                    // bottom actions and report the tickets as cancelled.
                    case "95":  //系统取消
                        stopRefresh();
                        countDownView.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        statusView.setText("系统取消");
                        personView.setText("已退订" + tripDetail.getTicketCount() + "人车票");
                        stopRefresh();
                        break;
                    case "98":
                        stopRefresh();
                        countDownView.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        statusView.setText("用户取消");
                        personView.setText("已退订" + tripDetail.getTicketCount() + "人车票");
                        break;
                    case "96":
                        stopRefresh();
                        countDownView.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        statusView.setText("调度超时");
                        personView.setText("已退订" + tripDetail.getTicketCount() + "人车票");
                        stopRefresh();
                        break;
                    case "97":
                        stopRefresh();
                        countDownView.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        statusView.setText("系统取消");
                        personView.setText("已退订" + tripDetail.getTicketCount() + "人车票");
                        stopRefresh();
                        break;
                    // Completed trips also stop refreshing, but keep the booked-ticket wording.
                    case "99":  //行程完成
                        stopRefresh();
                        countDownView.setVisibility(View.GONE);
                        bottomLayout.setVisibility(View.GONE);
                        statusView.setText("已完成");
                        personView.setText("已预订" + tripDetail.getTicketCount() + "人车票");
                        break;
                    default:
                        countDownView.setVisibility(View.GONE);
                        personView.setText("");
                        break;
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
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
     * Posts a quit request for this trip and order. On success it reloads the detail, so the
     * status and buttons change at once instead of at the next tick.
     */
    private void quitCarpool() {
        showLoadingProgressBar("退出中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildQuitCarpoolRequest(tripId, orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("退出行程成功");
                loadTripDetail();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast("" + errorResultModel.getMessage());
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
     * For statuses 1 and 10 the left button asks for confirmation and then calls quitCarpool. For
     * 20 and 50 it opens the order detail screen with the order id from the loaded detail; other
     * statuses do nothing.
     */
    private void handleLeftAction(String message) {
        if (tripDetail.getTripVo().getTripStatus().equals("1") || tripDetail.getTripVo().getTripStatus().equals("10")) {
            new AlertDialogNew(this).build().setMessage("退出拼车").setNegativeButton("取消").setPositiveButton("确定", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    quitCarpool();
                }
            }).show();
        } else if (tripDetail.getTripVo().getTripStatus().equals("20") || tripDetail.getTripVo().getTripStatus().equals("50")) {
            Intent intent = new Intent();
            intent.setClass(this, CarpoolOrderDetailActivity.class);
            intent.putExtra("orderId", tripDetail.getOrderId());
            startActivity(intent);
        }
    }

    /**
     * 停止实时刷新
     */
    void stopRefresh() {
        // Dropping a pending message first keeps an already queued tick from reloading after the
        // stop. Under the executor's default policy, shutdown also cancels the periodic task.
        refreshHandler.removeMessages(0);
        if (refreshExecutor != null) {
            refreshExecutor.shutdown();
            refreshExecutor = null;
        }
    }

    /**
     * 开始实时刷新
     */
    public void startRefresh() {
        // An earlier executor is shut down and its queued message dropped, so repeated onResume
        // calls do not leave two schedules running.
        if (refreshExecutor != null) {
            refreshHandler.removeMessages(0);
            refreshExecutor.shutdown();
            refreshExecutor = null;
        }
        refreshExecutor = new ScheduledThreadPoolExecutor(2);
        // With an initial delay of 0, a load happens at once on every resume and then every 5000
        // ms. The worker thread only posts a message, so all view work stays on the main thread.
        refreshExecutor.scheduleAtFixedRate(new Runnable() {
            public void run() {
                refreshHandler.sendEmptyMessage(0);
            }
        }, 0, 5000, TimeUnit.MILLISECONDS);
    }

    /**
     * The bus marker currently on the map, replaced on each status-50 refresh that has a bus
     * position.
     */
    Marker busMarker;
    /**
     * Returns a new ImageView on each call, which BitmapDescriptorFactory.fromView turns into the
     * marker icon.
     */
    public View createBusMarkerView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.image_custom_bus);
        return imageView;
    }


    /**
     * Asks for location only while it is not granted. It asks immediately when no earlier request
     * was recorded; otherwise it asks only after more than 172800000 ms (48 × 3,600,000) have
     * passed since the recorded time. Long.parseLong expects the time string that requestLocation
     * stores together with the flag.
     */
    public void checkLocationPermission() {
        if (!EasyPermissions.hasPermissions(this, locationPermissions)) {
            if (StringUtils.isEmpty(mCache.getAsString(Contects.authorizationKey))) {
                requestLocation();
            } else {
                Date date2 = new Date();
                long currentDate = date2.getTime();
                long cacheDate = Long.parseLong(mCache.getAsString(Contects.authorizationTimeKey));
                long diff = currentDate - cacheDate;
                // 距上次申请超过两天再次申请
                if (diff > 172800000L) {
                    requestLocation();
                }
            }
        }
    }

    /**
     * Stores the request flag and the current time in mCache before prompting, so that
     * checkLocationPermission can throttle later prompts. Below Android 6.0, or when the
     * permission is already granted, it starts locating directly. Request code 10001 tags this
     * prompt in the result callbacks.
     */
    private void requestLocation() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(this, locationPermissions)) {
                mCache.put(Contects.authorizationKey, "true");
                Date date2 = new Date();
                long millis = date2.getTime();
                mCache.put(Contects.authorizationTimeKey, millis + "");
                PermissionHelper.newInstance(this).directRequestPermissions(10001, locationPermissions);
            } else {
                LocationUtil.getInstance(this).startLocation();
            }
        } else {
            LocationUtil.getInstance(this).startLocation();
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.e("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
        LocationUtil.getInstance(this).startLocation();
    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        TMLogUtil.e("MSG", new Gson().toJson(perms));
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this)
                    .setRationale(com.belmedor.base.R.string.permission_rationale)
                    .setTitle(com.belmedor.base.R.string.permission_title)
                    .build().show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // EasyPermissions dispatches the result to onPermissionsGranted or onPermissionsDenied,
        // and location is then started whatever the outcome.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
        LocationUtil.getInstance(this).startLocation();
    }

    //画站点
    public void addStationMarker(StationIdBean stationBean, int stationType) {
        View view = LayoutInflater.from(BaseApplication.getInstance()).inflate(com.belmedor.base.R.layout.item_start_or_end_trip_detail_layout, null); // 充当marker的布局

        TextView notesView = view.findViewById(com.belmedor.base.R.id.tv_station_name); // 提示窗口
        LinearLayout stationNameLayout = view.findViewById(com.belmedor.base.R.id.stationname_layout); // 提示窗口

        ImageView bottomIconView = view.findViewById(com.belmedor.base.R.id.bottom_icon_view); // 底部箭头图片
        String notesText = "";
        if (stationType == 0) { // 起点
            bottomIconView.setImageResource(com.belmedor.base.R.mipmap.image_join_carpool_map_start);
            notesText = "";
            stationNameLayout.setVisibility(View.GONE);
        } else if (stationType == 1) {  // 终点
            bottomIconView.setImageResource(com.belmedor.base.R.mipmap.image_join_carpool_map_end);
            notesText = "";
            stationNameLayout.setVisibility(View.GONE);
        } else if (stationType == 2) {  //途经点
            bottomIconView.setImageResource(com.belmedor.base.R.drawable.sp_map_center_station);
            notesText = "";
            stationNameLayout.setVisibility(View.GONE);
        } else if (stationType == 3) {  //上车点
            notesText = ("在 " + stationBean.getStationName() + " 上车");
            bottomIconView.setImageResource(com.belmedor.base.R.mipmap.image_trip_detail_up);
            stationNameLayout.setVisibility(View.VISIBLE);
        } else if (stationType == 4) {  //下车点
            notesText = ("在 " + stationBean.getStationName() + " 下车");
            bottomIconView.setImageResource(com.belmedor.base.R.mipmap.image_trip_detail_down);
            stationNameLayout.setVisibility(View.VISIBLE);
        }

        if (TextUtils.isEmpty(notesText)) {
            notesView.setVisibility(View.GONE);
        } else {
            notesView.setVisibility(View.VISIBLE);
            SpannableStringBuilder spanText = new SpannableStringBuilder(notesText);
            ForegroundColorSpan colorSpan1 = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(com.belmedor.base.R.color.color_333333));
            ForegroundColorSpan colorSpan = new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            // The text is 在 plus a space, the name, a space, then 上车 or 下车, so a name of n
            // characters gives length n+5. The first span colours 在; the second runs from index 1
            // up to n+3 exclusive, covering both spaces and the name. The last two characters keep
            // the view's default colour; for a two-character name the second span covers indices 1
            // to 4.
            spanText.setSpan(colorSpan1, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            spanText.setSpan(colorSpan, 1, notesText.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            notesView.setMovementMethod(LinkMovementMethod.getInstance());
            notesView.setHighlightColor(BaseApplication.getInstance().getResources().getColor(android.R.color.transparent));
            notesView.setText(spanText);
        }


        MarkerOptions overlayOptions = new MarkerOptions();
        overlayOptions.position(new LatLng(stationBean.getGcjLat(), stationBean.getGcjLng()));
        overlayOptions.icon(BitmapDescriptorFactory.fromView(view));
        // The returned marker is not kept, so nothing in this class removes it later.
        aMap.addMarker(overlayOptions);
    }

    /**
     * routeModels holds the segment plan built in loadTripDetail, and routeIndex is the segment
     * whose search is running or due to start.
     */
    List<SearchRouteModel> routeModels = new ArrayList<>();
    int routeIndex = 0;
    /**
     * Both points are overwritten by searchRoute before each query is built.
     */
    private LatLonPoint startPoint = new LatLonPoint(34.833052, 113.548417);
    private LatLonPoint endPoint = new LatLonPoint(34.805907, 113.817190);

    /**
     * Builds one drive query for routeModels at routeIndex. The segment's first station is the
     * origin, its last station the destination, and the stations between are via points, up to six
     * for an 8-station segment. The query runs asynchronously, and onDriveRouteSearched answers it
     * and calls this method again for the next segment.
     */
    public void searchRoute() {
        ArrayList<LatLonPoint> throughpointlist = new ArrayList<>(); // 途经点

        SearchRouteModel searchRouteModel = routeModels.get(routeIndex);

        startPoint = new LatLonPoint(searchRouteModel.getTripStationList().get(0).getGcjLat(), searchRouteModel.getTripStationList().get(0).getGcjLng());
        endPoint = new LatLonPoint(searchRouteModel.getTripStationList().get(searchRouteModel.getTripStationList().size() - 1).getGcjLat(), searchRouteModel.getTripStationList().get(searchRouteModel.getTripStationList().size() - 1).getGcjLng());

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);

        for (int i = 1; i < searchRouteModel.getTripStationList().size() - 1; i++) {
            StationIdBean model = searchRouteModel.getTripStationList().get(i);
            throughpointlist.add(new LatLonPoint(model.getGcjLat(), model.getGcjLng()));
        }

        // 第一个参数表示路径规划的起点和终点，第二个参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 3, throughpointlist, null, "");

        routeSearch.calculateDriveRouteAsyn(query);
    }

    /**
     * This class only starts drive searches, so the bus, ride and walk callbacks are empty.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult result, int rCode) {

    }

    /**
     * Handles each segment's drive result. It first places markers for all stations of the trip,
     * giving the order's boarding and alighting stations their own icons. On success it draws the
     * first path as a textured line, then either searches the next segment or sets routesFinished
     * after the last one. Errors and empty results show a toast and end the chain.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        int itemSize = tripDetail.getTripVo().getStations().size();
        for (int i = 0; i < itemSize; i++) {
            StationIdBean model = tripDetail.getTripVo().getStations().get(i);
            // The first station is the boarding point if its id matches upStationId, otherwise a
            // plain start. The last is the alighting point if it matches downStationId, otherwise
            // a plain end. Every other station is checked against both ids before it falls back to
            // a via point.
            if (i == 0) {
                if (model.getStationId().equals(tripDetail.getUpStationId())) {
                    addStationMarker(model, 3);
                } else {
                    addStationMarker(model, 0);
                }
            } else if (i == (itemSize - 1)) {
                if (model.getStationId().equals(tripDetail.getDownStationId())) {
                    addStationMarker(model, 4);
                } else {
                    addStationMarker(model, 1);
                }
            } else {
                if (model.getStationId().equals(tripDetail.getUpStationId())) {
                    addStationMarker(model, 3);
                } else if (model.getStationId().equals(tripDetail.getDownStationId())) {
                    addStationMarker(model, 4);
                } else {
                    addStationMarker(model, 2);
                }
            }
        }


        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);
                    // A null first path returns without advancing routeIndex, so later segments
                    // are not searched.
                    if (drivePath == null) {
                        return;
                    }


                    // Start and end labels use the segment's station names, but their positions
                    // come from the search result's start and target positions.
                    SearchRouteModel searchRouteModel = routeModels.get(routeIndex);
                    StartAndEndMarkerModel startMarkerModel = new StartAndEndMarkerModel();
                    startMarkerModel.setName(searchRouteModel.getTripStationList().get(0).getStationName()); //起始名称
                    startMarkerModel.setLatLng(AMapUtil.toLatLng(result.getStartPos())); //起始位置
                    startMarkerModel.setStatus(5);
                    StartAndEndMarkerModel endMarkerModel = new StartAndEndMarkerModel();
                    endMarkerModel.setName(searchRouteModel.getTripStationList().get(searchRouteModel.getTripStationList().size() - 1).getStationName()); //结束名称
                    endMarkerModel.setLatLng(AMapUtil.toLatLng(result.getTargetPos()));
                    endMarkerModel.setStatus(5);

                    List<ThroughMarkerModel> throughPointModelList = new ArrayList<>();
                    for (int i = 1; i < searchRouteModel.getTripStationList().size() - 1; i++) {
                        StationIdBean model = searchRouteModel.getTripStationList().get(i);
                        throughPointModelList.add(new ThroughMarkerModel(5, model.getStationName(), new LatLonPoint(model.getGcjLat(), model.getGcjLng())));
                    }
                    DrivingRouteOverlayNew drivingRouteOverlay = new DrivingRouteOverlayNew(this, aMap, drivePath, startMarkerModel, endMarkerModel, throughPointModelList);
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setThroughPointIconVisibility(false);
                    drivingRouteOverlay.setColorfulLine(false);
                    drivingRouteOverlay.setRouteWidth(30);

                    // Statuses 1, 10, 20 and 50 use the normal texture; every other status draws
                    // the route with the finished texture.
                    switch (tripDetail.getTripVo().getTripStatus()) {
                        case "1":
                        case "10":
                        case "20":
                        case "50":
                            drivingRouteOverlay.setCustomTexture(R.mipmap.custtexture);
                            break;
                        default:
                            drivingRouteOverlay.setCustomTexture(R.mipmap.image_custtexture_finish);
                            break;
                    }

                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.setCurrentIndex(1);
                    drivingRouteOverlay.setRouteActive(showRouteNodes);

                    // routeIndex advances only after a segment has been drawn. Once routesFinished
                    // is set, loadTripDetail stops rebuilding and re-searching the segments.
                    routeIndex++;
                    if (routeIndex > (routeModels.size() - 1)) {
                        routesFinished = true;
                    } else {
                        searchRoute();
                    }
                } else if (result.getPaths() == null) {
                    ToastUtils.showCSToast( "对不起，没有搜索到相关数据！");
                }
            } else {
             ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }
        } else {
         ToastUtils.showCSToast("网络异常，请稍后再试！");
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult result, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int rCode) {

    }

    /**
     * Starts false and becomes true after the last segment has been drawn.
     */
    boolean routesFinished = false;

    @Override
    public void onClick(View v) {
        // Dispatches the two bottom buttons by view id, and both ignore taps until a detail has
        // loaded. For statuses 1 and 10 the right button shares the trip; for 20 and 50 it opens
        // the ticket screen with the trip id; other statuses do nothing.
        int viewId = v.getId();
        if (viewId == R.id.bottom_left_layout) {
            if (tripDetail != null) {
                handleLeftAction("正在努力为您寻找拼友\n\t请耐心等待");
            }
        } else if (viewId == R.id.bottom_right_layout) {
            if (tripDetail != null) {
                if (tripDetail.getTripVo().getTripStatus().equals("1") || tripDetail.getTripVo().getTripStatus().equals("10")) {
                    showSharePopup(tripDetail.getId()); //邀请好友拼车
                } else if (tripDetail.getTripVo().getTripStatus().equals("20") || tripDetail.getTripVo().getTripStatus().equals("50")) {
                    Intent intent1 = new Intent(this, TripTicketDetailActivity.class);
                    intent1.putExtra("tripId", tripDetail.getId());
                    startActivity(intent1);
                }
            }
        }
    }

    /**
     * Opens the share sheet only when WeChat is installed, dimming the screen to 0.2 while it
     * shows and restoring it on dismiss. Its two entries have platType 0 and 1, which map to
     * shareTrip platform 1 (friend) and 2 (moments). Each tap closes the popup before the request
     * starts.
     */
    public void showSharePopup(final String tripId) {
        if (!BaseActivity.isWeixinAvilible(this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }

        View mPopview = null;
        mPopview = LayoutInflater.from(this).inflate(R.layout.pop_share_platform_layout, null);
        final MyPopupWindow popupWindow = new MyPopupWindow(this, mPopview); // 创建PopupWindow实例
        ViewUtil.setDimAlpha(this, 0.2f);
        popupWindow.showAtLocation(mPopview, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(TripDetailActivity.this, 1f);
            }

        });

        ImageView popviewDissBtn = mPopview.findViewById(R.id.popview_diss_btn);
        popviewDissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        List<SharePlatformModel> data = new ArrayList<>();

        MyGridView gridView = mPopview.findViewById(R.id.city_gridview);
        gridView.setNumColumns(2);
        AdapterBase<SharePlatformModel> adapter = new SharePlatformListAdapter(this);

        data.clear();
        data.add(new SharePlatformModel("001", 0, "微信好友", R.drawable.umeng_socialize_wechat));
        data.add(new SharePlatformModel("002", 1, "微信朋友圈", R.drawable.umeng_socialize_wxcircle));
        adapter.setList(data);
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                SharePlatformModel model = (SharePlatformModel) parent.getItemAtPosition(position);
                TMLogUtil.e("MSG", "#" + model.getPlatName() + "#");

                if (popupWindow != null) {
                    popupWindow.dismiss();
                }

                switch (model.getPlatType()) {
                    case 0:
                        shareTrip(2, tripId, 1);
                        break;
                    case 1:
                        shareTrip(2, tripId, 2);
                        break;
                }
            }
        });
    }

    /**
     * Asks the server for a share link for the given type and id, then builds the WeChat share
     * page from the returned appUrl. The friend share appends &stype=2 and puts the trip text in
     * the description; the moments share puts the full invitation in the title. Any exception,
     * such as a response that is not valid JSON or a trip without stations, is caught and shown as
     * a failed-share toast.
     */
    private void shareTrip(int type, String id, int platform) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildShareRequest(type, id, platform), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    String appUrl = "";
                    if (object.has("objectId")) {
                        object.getString("objectId");
                    }
                    if (object.has("appUrl")) {
                        appUrl = object.getString("appUrl");
                    }

                    // Both pages use the same thumbnail, and the route text names the trip's start
                    // time and its first and last stations.
                    UMImage thumb = new UMImage(TripDetailActivity.this, com.belmedor.base.R.mipmap.share_gjx_logo_big);
                    UMWeb web = new UMWeb(UrlApi.gatewayUrl + appUrl + "&stype=2");
                    web.setTitle("好友邀请您加入拼车");//标题
                    web.setThumb(thumb);  //缩略图
                    web.setDescription("加入" + tripDetail.getTripVo().getStartTime() + "从" + tripDetail.getTripVo().getStations().get(0).getStationName() + "到" + tripDetail.getTripVo().getStations().get(tripDetail.getTripVo().getStations().size() - 1).getStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//描述

                    UMWeb web1 = new UMWeb(UrlApi.gatewayUrl + appUrl);
                    web1.setTitle("好友邀请您加入" + tripDetail.getTripVo().getStartTime() + "从" + tripDetail.getTripVo().getStations().get(0).getStationName() + "到" + tripDetail.getTripVo().getStations().get(tripDetail.getTripVo().getStations().size() - 1).getStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//标题
                    web1.setThumb(thumb);  //缩略图
                    web1.setDescription("好友邀请您加入" + tripDetail.getTripVo().getStartTime() + "从" + tripDetail.getTripVo().getStations().get(0).getStationName() + "到" + tripDetail.getTripVo().getStations().get(tripDetail.getTripVo().getStations().size() - 1).getStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//描述

                    switch (platform) {
                        case 2:  //朋友圈
                            new ShareAction(TripDetailActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                    .withMedia(web1)
                                    .setCallback(new ShareCallBackListener())
                                    .share();
                            break;
                        case 1:  // 好友
                            new ShareAction(TripDetailActivity.this)
                                    .setPlatform(SHARE_MEDIA.WEIXIN)
                                    .withMedia(web)
                                    .setCallback(new ShareCallBackListener())
                                    .share();
                            break;
                        default:
                            break;
                    }

                } catch (Exception exception) {
                    TMLogUtil.e("MSG", "share: " + exception);
                    ToastUtils.showCSToast("分享失败，请稍后再试");
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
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
     * Passes activity results to UMShareAPI so that the Umeng share SDK can finish its flow and
     * call ShareCallBackListener.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Only onStart shows a toast; result, error and cancel are just logged.
     */
    private class ShareCallBackListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA platform) {
            TMLogUtil.e("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast( "分享操作正在后台操作...");
        }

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
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initViews must run before the first onResume so the refresh finds its views. The
        // notification prompt appears only when notifications are disabled.
        initViews(savedInstanceState);
        if (!FaceNotificaotionUtil.isNotificationEnabled(this)) {
            FaceNotificaotionUtil.showOpenNotificationDialog("请在手机设置“通知”中打开通知权限,以便您及时接收行程状态提醒", this);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map, then stops the scheduler so that no later tick reloads into the
        // destroyed activity.
        mapView.onDestroy();
        stopRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
        // Starts the 5-second refresh, and the first load runs immediately.
        startRefresh();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's own state alongside the activity's.
        mapView.onSaveInstanceState(outState);
    }

}
