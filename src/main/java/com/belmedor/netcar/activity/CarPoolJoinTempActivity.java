/*
 * Runs a booking screen for one carpool line. It loads the line's details, shows its dates, prices
 * and stations, and draws the driving route through every station on an AMap map. The user can
 * change the pickup and drop station and the ticket count, and each change asks the server for a
 * new price. onCreate posts message 4, which runs loadLineDetails, then showLineInfo, which starts
 * planRoute and the first price quote; most later steps need lineDetails to be set. Buying posts a
 * join request and then pays through Alipay (result comes back as handler message 1) or WeChat
 * (result comes back through payReceiver); each success path posts message 2 three seconds later
 * to open the trip detail screen.
 */
package com.belmedor.netcar.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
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
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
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
import com.belmedor.netcar.databinding.ActivityCarpoolJoinTempLayoutBinding;
import com.belmedor.netcar.dialog.ShowStationListDialog;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.ThroughMarkerModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.belmedor.netcar.widget.CountDownView;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONObject;
import org.xutils.common.Callback;

/**
 * Of the route-search callbacks, only onDriveRouteSearched draws anything, because planRoute only
 * issues drive queries. onClick receives every click listener set in initViews.
 */
public class CarPoolJoinTempActivity extends BaseViewBindingActivity<ActivityCarpoolJoinTempLayoutBinding> implements RouteSearch.OnRouteSearchListener {
    private RouteSearch routeSearch;
    /**
     * Holds the last drive result that had at least one path; startMarker and endMarker take their
     * positions from its start and target.
     */
    private DriveRouteResult driveRouteResult;
    /**
     * Read from the "lineId" extra. It fills the path of the details request and is sent as the
     * trip id in both the price quote and the join request.
     */
    private String lineId;
    /**
     * Read from the "stype" extra; only the value "2" switches loadLineDetails to the trip URL.
     */
    private String serviceType;
    private StartAndEndMarkerModel startMarker, endMarker;

    /**
     * Set when submitJoinRequest succeeds; handler message 2 later splits its orderPayId, so it
     * must be set before that message runs.
     */
    PayModel payModel;
    private TextView titleView;
    private TextView rightBtn;
    private TextView topTipsView;
    private CountDownView countDownView;
    private TextView dateView;
    private TextView dataTypeView;
    private TextView timeView;
    private TextView distanceTimeView;
    private TextView discountPriceView;
    private TextView originalPriceView;
    private TextView startStationView;
    private TextView endStationView;
    private TextView minCountTipsView;
    private ImageView minusBtn;
    private TextView countView, personNumView;
    private ImageView plusBtn;
    /**
     * The ticket count the user has chosen. onClick keeps it between 1 and maxCount, and the
     * counter views are updated before the server confirms the price.
     */
    private int ticketCount = 1;
    /**
     * The last ticket count for which a price quote succeeded; the refreshPrice error path
     * restores ticketCount to this value.
     */
    private int confirmedCount = 1;
    private TextView totalPriceView;
    private LinearLayout bottomLayout;
    private TextView shareBtn;
    private LinearLayout joinBtn;
    private TextView joinBuyView;

    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * Assigned in initViews. onResume, onPause, onSaveInstanceState and onDestroy forward to it,
     * so they depend on initViews having run in onCreate.
     */
    MapView mapView = null;
    //定义出发点的经纬度
    private LatLonPoint startPoint = new LatLonPoint(34.833052, 113.548417);
    //定义结束点的经纬度
    private LatLonPoint endPoint = new LatLonPoint(34.805907, 113.817190);

    /**
     * Passed as the mode to planRoute, which only builds a query when mode is 2.
     */
    private final int joinType = 2;
    /**
     * The server's "payAmount" from the last quote, in hundredths as display divides by 100. The
     * total shown multiplies it by the number of dates before dividing; for example 1250 with 3
     * dates gives 3750 / 100.0 = 37.5, shown as "¥37.50".
     */
    private int unitPrice = 0;
    /**
     * Null until loadLineDetails succeeds. onClick checks it before share and join, and the other
     * readers run only after details have loaded.
     */
    private ResponseLineDetailsModel lineDetails = null;
    /**
     * Chooses which custom texture onDriveRouteSearched uses for the route line and is passed to
     * the overlay.
     */
    private boolean routeActive = true;

    /**
     * Created on the main thread, so each case runs there. Message 4 loads the line, 1 carries the
     * Alipay result from the pay thread, and 2 opens trip details after a successful payment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 4:
                    loadLineDetails();
                    break;
                case 1:
                    // msg.obj is the map that PayTask.payV2 returned on the pay thread.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您安排行程");
                        // The loading bar stays up for the 3000 ms delay and is closed when
                        // message 2 runs.
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessageDelayed(message, 3000);
                    } else {
                        // Every status other than success is shown through the shared pay-result
                        // toast, and the screen stays open.
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 2:
                    closeLoadingProgressBar();
                    // orderPayId must be two parts joined by '/': for "A1/B2" the trip screen gets
                    // orderId "A1" and tripId "B2".
                    String[] ss = payModel.getOrderPayId().split("/");

                    Intent intent = new Intent();
                    intent.setClass(CarPoolJoinTempActivity.this, TripDetailActivity.class);
                    intent.putExtra("orderId", ss[0]);
                    intent.putExtra("tripId", ss[1]);
                    startActivity(intent);
                    // Finishing here means Back from the trip screen does not return to this
                    // purchase screen.
                    finish();
                    break;
            }
        }
    };

    /**
     * True until the first showLineInfo, so refreshPriceOnce quotes the price only on the first
     * load.
     */
    boolean initialLoad = true;//是否是加载第一屏的价格
    /**
     * Starts at the per-order cap; showLineInfo lowers it to the seats still unsold when fewer
     * remain.
     */
    int maxCount = Contects.orderTicketMaxOnce;

    /**
     * Listens for the Contects.weChatPayTypeKey action. onCreate registers it and onDestroy
     * unregisters it.
     */
    BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // payByType sets weChatPayOrigin to 1 just before it starts WeChat pay. This receiver acts
            // on the pay broadcast only after that, and then takes the same delayed path as an
            // Alipay success.
            if (Contects.weChatPayOrigin == 1) {
                showLoadingProgressBar("支付成功,正在为您安排行程");
                Message message = new Message();
                message.what = 2;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered so loginSuccess receives login events; onDestroy unregisters it.
        EventBus.getDefault().register(this);
        initViews(savedInstanceState);
        IntentFilter iFilter = new IntentFilter(Contects.weChatPayTypeKey);
        registerReceiver(payReceiver, iFilter);
        // Posting message 4 instead of calling loadLineDetails directly lets onCreate return
        // first; cancelLoadMessage removes the message if it is still pending at destroy.
        handler.sendEmptyMessage(4);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The map is destroyed before the other clean-up steps run.
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);
        // Only a pending message 4 is removed; messages 1 and 2 stay queued.
        cancelLoadMessage();
        // An IllegalArgumentException whose message contains "Receiver not registered" is ignored;
        // any other one is thrown again.
        try {
            unregisterReceiver(payReceiver);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    private void initViews(Bundle savedInstanceState) {
        lineId = getIntent().getStringExtra("lineId");
        serviceType = getIntent().getStringExtra("stype");

        titleView = mViewBind.mainTitleLayout.titleView;
        // This id comes from the base library's title layout, so it is found with findViewById
        // instead of through the binding.
        rightBtn = (TextView) findViewById(com.belmedor.base.R.id.right_btn);
        titleView.setText("立即购票");
        rightBtn.setText("拼车攻略");
        rightBtn.setVisibility(View.VISIBLE);
        // Like the other buttons below, clicks are sent to this activity's onClick.
        rightBtn.setOnClickListener(this);
        topTipsView = (TextView) findViewById(R.id.top_tips_view);
        countDownView = (CountDownView) findViewById(R.id.csv);
        dateView = (TextView) findViewById(R.id.carpool_date_view);
        dataTypeView = (TextView) findViewById(R.id.select_data_type);
        timeView = (TextView) findViewById(R.id.carpool_time_view);
        distanceTimeView = (TextView) findViewById(R.id.carpool_distance_time_view);
        discountPriceView = (TextView) findViewById(R.id.discount_price_view);
        originalPriceView = (TextView) findViewById(R.id.original_price_view);
        startStationView = (TextView) findViewById(R.id.start_station_view);
        startStationView.setOnClickListener(this);
        endStationView = (TextView) findViewById(R.id.end_station_view);
        endStationView.setOnClickListener(this);
        minCountTipsView = (TextView) findViewById(R.id.tips_carpool_counts_min_view);
        minusBtn = (ImageView) findViewById(R.id.ride_minus_btn);
        countView = (TextView) findViewById(R.id.ride_counts_view);
        personNumView = (TextView) findViewById(R.id.tv_person_num);
        plusBtn = (ImageView) findViewById(R.id.ride_plus_btn);
        minusBtn.setOnClickListener(this);
        plusBtn.setOnClickListener(this);
        totalPriceView = (TextView) findViewById(R.id.total_price_view);
        bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
        shareBtn = (TextView) findViewById(R.id.share_btn);
        joinBtn = (LinearLayout)findViewById(R.id.join_btn);
        joinBuyView = (TextView) findViewById(R.id.join_buy_view);

        joinBuyView.setText("立即购票");
        minCountTipsView.setVisibility(View.GONE);
        shareBtn.setOnClickListener(this);
        joinBtn.setOnClickListener(this);


        //初始化地图控制器对象
        mapView = (MapView) findViewById(R.id.map);
        // 在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);
        // The map controller and its UI settings are fetched only when aMap has not been set yet.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false); // 不显示缩放按钮
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        //显示定位蓝点
        aMap.setMyLocationEnabled(true);
        // The style sets a custom center icon and zero-alpha stroke and fill, so no accuracy
        // circle is visible. The location type used here does not move the camera to the user's
        // position.
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
        //自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(1);
        //设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        aMap.setMyLocationStyle(myLocationStyle);
        /*
        setMapType(int) - 设置当前地图显示模式。
        MAP_TYPE_NORMAL 常规地图（默认以白天模式显示）
        MAP_TYPE_SATELLITE 卫星地图
        MAP_TYPE_NIGHT 夜间地图（显示地图的夜间模式）
        MAP_TYPE_NAVI 导航地图（自车位置与导航过的道路会有特殊颜色区分）
        MAP_TYPE_BUS 公交地图（方便进行公交查询）
         */
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // Only a cached location recenters the map at start; once the route has been drawn,
        // zoomToRoute animates the camera to fit it.
        if (LocationUtil.getCachedLocation() != null) {
            CameraUpdate cu = CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLng()));
            aMap.moveCamera(cu);
        }

        //初始化控件的宽和高
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        // Both specs are UNSPECIFIED with size 0, so the bottom layout measures itself at its
        // natural size.
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottomLayout.measure(w, h);

        //初始化查询路劲对象
        try {
            // The RouteSearch constructor can throw AMapException; wrapping it in RuntimeException
            // makes activity creation fail instead of leaving routeSearch null.
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        //设置路劲监听
        routeSearch.setRouteSearchListener(this);
    }

    /**
     * Needs lineDetails to be set; for the time, week and month types the date list must also hold
     * at least one entry, since the code reads index 0 and the last index.
     */
    private void showLineInfo() {
        if (lineDetails.getDateType().equals("time")) {
            dataTypeView.setBackgroundResource(R.drawable.sh_car_pool_check_data_times);
            dataTypeView.setTextColor(getResources().getColor(R.color.color_3F7AF1));
            dataTypeView.setText("次票");
            dataTypeView.setVisibility(View.VISIBLE);
            // A time ticket lists one or two dates; with three or more, for example 5, it shows
            // "已选择 5 天" instead.
            if (lineDetails.getDates().size() == 1) {
                dateView.setText(DateTimeUitl.formatDate(lineDetails.getDates().get(0), "yyyy-MM-dd", "MM月dd日"));
            } else if (lineDetails.getDates().size() == 2) {
                dateView.setText(DateTimeUitl.formatDate(lineDetails.getDates().get(0), "yyyy-MM-dd", "MM月dd日") + "、" + DateTimeUitl.formatDate(lineDetails.getDates().get(1), "yyyy-MM-dd", "MM月dd日"));
            } else {
                dateView.setText( "已选择 " + lineDetails.getDates().size() + " 天");
            }
        } else if (lineDetails.getDateType().equals("week")) {
            dataTypeView.setBackgroundResource(R.drawable.sh_car_pool_check_data_week);
            dataTypeView.setTextColor(getResources().getColor(R.color.color_09CD98));
            dataTypeView.setText("周票");
            dataTypeView.setVisibility(View.VISIBLE);

            // A week ticket shows the first and last entries of the date list as a range, so the
            // list is taken to be in order.
            dateView.setText(DateTimeUitl.formatDate(lineDetails.getDates().get(0), "yyyy-MM-dd", "MM月dd日") + " - " + DateTimeUitl.formatDate(lineDetails.getDates().get(lineDetails.getDates().size() - 1), "yyyy-MM-dd", "MM月dd日"));

        } else if (lineDetails.getDateType().equals("month")) {
            dataTypeView.setBackgroundResource(R.drawable.sh_car_pool_check_data_month);
            dataTypeView.setTextColor(getResources().getColor(R.color.color_F7901D));
            dataTypeView.setText("月票");
            dataTypeView.setVisibility(View.VISIBLE);
            // A month ticket shows the first date as year and month, followed by the day of the
            // first and last dates in brackets.
            dateView.setText(DateTimeUitl.formatDate(lineDetails.getDates().get(0), "yyyy-MM-dd", "yyyy年MM月") + "(" + DateTimeUitl.formatDate(lineDetails.getDates().get(0), "yyyy-MM-dd", "dd日") + " - " + DateTimeUitl.formatDate(lineDetails.getDates().get(lineDetails.getDates().size() - 1), "yyyy-MM-dd", "dd日") + ")");

        } else {
            dataTypeView.setVisibility(View.GONE);
        }
        timeView.setText(lineDetails.getDepartTime());
        // Distance is divided by 1000 and labelled as kilometres, and duration is divided by 60
        // and labelled as minutes; for example, 12300 and 1800 show "全程12.3公里 / 约30分钟".
        distanceTimeView.setText("全程" + StringUtils.formatNumber(lineDetails.getDistance() / 1000.0, "0.0") + "公里 / 约" + StringUtils.formatNumber(lineDetails.getDuration() / 60.0, "#") + "分钟");
        // Prices are stored in hundredths: 1999 shows as "¥19.99".
        discountPriceView.setText("¥" + StringUtils.formatNumber(lineDetails.getDiscountPrice() / 100.0, "0.00"));

        originalPriceView.setText("¥" + StringUtils.formatNumber(lineDetails.getOriginalPrice() / 100.0, "0.00"));
        // When both prices are equal the struck-through original price is hidden.
        if (lineDetails.getOriginalPrice() == lineDetails.getDiscountPrice()) {
            originalPriceView.setVisibility(View.GONE);
        } else {
            originalPriceView.setVisibility(View.VISIBLE);
            // setFlags replaces all of the paint's flags with strike-through and anti-alias.
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }

        startStationView.setText(lineDetails.getStartStationName());
        endStationView.setText(lineDetails.getEndStationName());
        // This route search runs again each time showLineInfo runs, including reloads started by a
        // failed price quote.
        planRoute(joinType, 3);//路线规划
        // On later calls to showLineInfo this does nothing, because initialLoad is already false.
        refreshPriceOnce();
        // maxCount is the smaller of the per-order cap and the unsold seats; for example, with 7
        // seats and 4 sold, it is 3 if the cap is larger than 3. ticketCount is not reduced here
        // if it is already above the new limit.
        if (lineDetails.getVehicle().getSeatCount() - lineDetails.getSoldCount() > Contects.orderTicketMaxOnce) {
            maxCount = Contects.orderTicketMaxOnce;
        } else {
            maxCount = lineDetails.getVehicle().getSeatCount() - lineDetails.getSoldCount();
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    /**
     * Called by RouteSearch after calculateDriveRouteAsyn. The map is cleared first, whatever the
     * result, so an error also removes the previous route.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        aMap.clear();
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    // Only the first path is drawn.
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    if (drivePath == null) {
                        return;
                    }
                    List<ThroughMarkerModel> throughMarkerModelList = new ArrayList<>();
                    // Station 0 becomes the start marker at the route's start position and the
                    // last station becomes the end marker at its target position; every station in
                    // between becomes a through marker at its own coordinates. With one station
                    // only startMarker is rebuilt and endMarker keeps its previous value.
                    for (int i = 0; i < lineDetails.getStations().size(); i++) {
                        if (i == 0) {
                            startMarker = new StartAndEndMarkerModel();
                            startMarker.setType(0);
                            startMarker.setName(lineDetails.getStations().get(0).getStationName());
                            startMarker.setLatLng(AMapUtil.toLatLng(driveRouteResult.getStartPos()));
                        } else if (i == lineDetails.getStations().size() - 1) {
                            endMarker = new StartAndEndMarkerModel();
                            endMarker.setType(2);
                            endMarker.setName(lineDetails.getStations().get(lineDetails.getStations().size() - 1).getStationName());
                            endMarker.setLatLng(AMapUtil.toLatLng(driveRouteResult.getTargetPos()));
                        } else {
                            ThroughMarkerModel throughMarkerModel = new ThroughMarkerModel(2, lineDetails.getStations().get(i).getStationName(), new LatLonPoint(lineDetails.getStations().get(i).getGcjLat(), lineDetails.getStations().get(i).getGcjLng()));
                            throughMarkerModelList.add(throughMarkerModel);
                        }
                    }
                    DrivingRouteOverlayNew drivingRouteOverlayNew = new DrivingRouteOverlayNew(this, aMap, drivePath, startMarker, endMarker, throughMarkerModelList);
                    drivingRouteOverlayNew.setNodeIconVisibility(false);
                    drivingRouteOverlayNew.setColorfulLine(false);
                    drivingRouteOverlayNew.setThroughPointIconVisibility(false);
                    // The overlay draws a texture instead of colour-coded traffic, and routeActive
                    // chooses which texture.
                    drivingRouteOverlayNew.setUseTexture(true);
                    if (routeActive) {
                        drivingRouteOverlayNew.setCustomTexture(R.mipmap.custtexture);
                    } else {
                        drivingRouteOverlayNew.setCustomTexture(R.mipmap.image_custtexture_finish);
                    }
                    drivingRouteOverlayNew.setRouteWidth(30);
                    drivingRouteOverlayNew.addToMap();
                    drivingRouteOverlayNew.setCurrentIndex(0);
                    drivingRouteOverlayNew.setRouteActive(routeActive);
                    // The camera is moved only after the overlay has been added to the map.
                    zoomToRoute();
                } else {
                    ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }
        } else {
            // Any error code other than success shows this message and leaves the map empty.
            ToastUtils.showCSToast("网络不稳定，请稍后再试！");
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult result, int i) {
        String walkRouteInfo = "onWalkRouteSearched: " + result.getPaths().size();
    }

    /**
     * The bounds include only the first and last station, with 100 px padding; through stations
     * outside that box can fall off screen.
     */
    private void zoomToRoute() {
        LatLngBounds.Builder b = LatLngBounds.builder();
        LatLng st = new LatLng(lineDetails.getStations().get(0).getGcjLat(), lineDetails.getStations().get(0).getGcjLng());
        LatLng ed = new LatLng(lineDetails.getStations().get(lineDetails.getStations().size() - 1).getGcjLat(), lineDetails.getStations().get(lineDetails.getStations().size() - 1).getGcjLng());

        b.include(st);
        b.include(ed);
        aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Opens the help page in the shared web activity.
        if (id == com.belmedor.base.R.id.right_btn) {
            Intent intent = new Intent(CarPoolJoinTempActivity.this, WebActivity.class);
            intent.putExtra("url", HttpUrl.problemIndexUrl);
            intent.putExtra("title", "客服中心");
            startActivity(intent);
        } else if (id == R.id.start_station_view) {
            // The number passed (1 for pickup, 2 for drop) is also the station type that
            // showStationPickDialog filters on.
            showStationPickDialog(1);
        } else if (id == R.id.end_station_view) {
            showStationPickDialog(2);
        } else if (id == R.id.ride_minus_btn) {
            if (ticketCount > 1) {
                ticketCount -= 1;
                countView.setText(ticketCount + "");
                personNumView.setText("已选 "+ticketCount+" 人");
                // Minus shows as disabled at the lower bound 1, and plus stays enabled because the
                // count has just gone down.
                if (ticketCount == 1) {
                    plusBtn.setImageResource(R.mipmap.plus_selected_icon);
                    minusBtn.setImageResource(R.mipmap.minus_disable_icon);
                } else {
                    plusBtn.setImageResource(R.mipmap.plus_selected_icon);
                    minusBtn.setImageResource(R.mipmap.minus_selected_icon);
                }
                // The count shown has already changed; if the quote fails, refreshPrice restores
                // confirmedCount.
                refreshPrice();
            } else {
                ToastUtils.showCSToast("乘车人数不能小于1");
            }
        } else if (id == R.id.ride_plus_btn) {
            if (ticketCount < maxCount) {
                ticketCount += 1;
                countView.setText(ticketCount + "");
                personNumView.setText("已选 "+ticketCount+" 人");
                // Plus shows as disabled once the count reaches maxCount.
                if (ticketCount == maxCount) {
                    minusBtn.setImageResource(R.mipmap.minus_selected_icon);
                    plusBtn.setImageResource(R.mipmap.plus_disable_icon);
                } else {
                    minusBtn.setImageResource(R.mipmap.minus_selected_icon);
                    plusBtn.setImageResource(R.mipmap.plus_selected_icon);
                }
                refreshPrice();
            } else {
                ToastUtils.showCSToast("最多可买" + maxCount + "张票");
            }
        } else if (id == R.id.share_btn) {
            // Sharing needs loaded details and a login token; without a token the user is sent to
            // the login screen, and loginSuccess asks for a new quote after login.
            if (lineDetails == null) {
                ToastUtils.showCSToast("分享异常");
            } else {
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                } else {
                    showSharePopup(lineDetails.getTripId());
                }
            }
        } else if (id == R.id.join_btn) {
                // Buying has the same checks as sharing before the pay dialog opens.
                if (lineDetails == null) {
                    ToastUtils.showCSToast("数据异常");

                } else {
                    if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {

                        ToastUtils.showCSToast("请登录");
                        ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                    } else {
                        showPayDialog();
                    }
                }
            }
    }

    /**
     * Builds the join request from lineId, the current ticketCount and both chosen stations, with
     * buy method 1. The dialog's listener captures the request, and the pay type is added only
     * once one is chosen. The amount shown is unitPrice, the last quoted payAmount.
     */
    private void showPayDialog() {
        JoinCarpoolRequestModel joinCarpoolRequestModel = new JoinCarpoolRequestModel();
        joinCarpoolRequestModel.setTripId(lineId);
        joinCarpoolRequestModel.setTicketCount(ticketCount);
        List<StationIdBean> stationIdList = new ArrayList<>();
        // Pickup goes in first and drop second.
        stationIdList.add(pickupStation);
        stationIdList.add(dropStation);
        joinCarpoolRequestModel.setStations(stationIdList);
        joinCarpoolRequestModel.setBuyMethod(1);
        new PayTypeDialog(CarPoolJoinTempActivity.this)
                .build()
                .setTimeOutVisible(true)
                .setMoney(StringUtils.formatNumber(unitPrice / 100.0, "0.00"))
                .setCityCode(Contects.carpoolingTab)
                .setOnPayClickListener(new PayTypeDialog.ReturnPayType() {
                    @Override
                    public void onPayTypeSelected(int type) {
                        submitWithPayType(joinCarpoolRequestModel, type);
                    }
                })
                .show();
    }

    /**
     * These start as empty beans. loadLineDetails replaces them with the line's start and end
     * stations, and setStation replaces them with the user's choice.
     */
    private StationIdBean pickupStation = new StationIdBean();
    private StationIdBean dropStation = new StationIdBean();

    /**
     * A null station only shows a toast and keeps the current choice; a valid one updates the view
     * for that type and asks for a new price.
     */
    private void setStation(int type, StationIdBean station) {
        if (station == null) {
            ToastUtils.showCSToast("请重新选择站点");
        } else {
            if (type == 1) {
                pickupStation = station;
                startStationView.setText(station.getStationName());
            } else {
                dropStation = station;
                endStationView.setText(station.getStationName());
            }
            refreshPrice();
        }
    }

    /**
     * The pay type is written into the shared request just before it is sent, so the same request
     * object carries the choice to payByType.
     */
    private void submitWithPayType(final JoinCarpoolRequestModel joinCarpoolRequestModel, int payType) {
        joinCarpoolRequestModel.setPayType(payType);
        submitJoinRequest(joinCarpoolRequestModel);
    }

    private void submitJoinRequest(final JoinCarpoolRequestModel request) {
        showLoadingProgressBar("发起中...");
        // The loading bar shown above is closed in onFinished, whether the request succeeds or
        // fails.
        HttpUtils.getInstance().post(ServerNetCarURL.buildJoinCarpoolModelRequest(request), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // If parsing gives null, no payment starts and only the loading bar is closed.
                payModel = new Gson().fromJson(result, PayModel.class);
                if (payModel != null) {
                    payByType(payModel, request.getPayType());
                }

            }

            @Override
            public void onCommonError(ErrorResultModel mError) {
                // String concatenation turns a null message into the text "null" rather than
                // passing null to the toast.
                ToastUtils.showCSToast(mError.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * Type 1 pays through Alipay and type 2 through WeChat; any other value does nothing.
     */
    private void payByType(final PayModel payModel, int payType) {
        switch (payType) {
            case 1://支付宝支付
                // Without order info no payment starts. payV2 blocks, so it runs on a new thread
                // and sends its result map back to the main thread as handler message 1.
                if (!StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    Runnable payRunnable = new Runnable() {
                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(CarPoolJoinTempActivity.this);
                            Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                            TMLogUtil.d(result.toString());
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            handler.sendMessage(msg);
                        }
                    };
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2://微信支付
                // The flag is set before the install check, so it is already 1 even when WeChat is
                // missing and no payment starts.
                Contects.weChatPayOrigin = 1;
                if (BaseActivity.isWeixinAvilible(CarPoolJoinTempActivity.this)) {
                    if (payModel.getPayReturn() != null) {
                        // The WeChat result is not returned here; payReceiver handles it when the
                        // pay broadcast arrives.
                        WechatPayUtil.pay(CarPoolJoinTempActivity.this, payModel.getPayReturn());
                    }
                } else {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                break;
            default:
                break;
        }
    }

    /**
     * Removes only a pending load request (message 4).
     */
    public void cancelLoadMessage() {
        handler.removeMessages(4);
    }

    /**
     * One list is reused for each station dialog; showStationPickDialog clears it before filling
     * it.
     */
    private List<StationIdBean> stationList = new ArrayList<>();

    /**
     * The pickup list keeps stations of type 1 whose sort is before the chosen drop station. The
     * drop list keeps stations of type 2 whose sort is after the chosen pickup. This keeps pickup
     * ahead of drop. selectedStationId holds the currently chosen station id and is passed to the
     * dialog.
     */
    public void showStationPickDialog(final int type) {
        // The station currently chosen for this type is passed to the dialog so it can be shown as
        // selected.
        stationList.clear();
        String selectedStationId = "";
        if (type == 1) {
            selectedStationId = pickupStation.getStationId();
        } else {
            selectedStationId = dropStation.getStationId();
        }

        // Example: with pickup sort 1 and drop sort 4, the pickup list holds type-1 stations with
        // sort 2 or 3 (sort less than 4), and the drop list holds type-2 stations with sort
        // greater than 1.
        for (StationIdBean stationModel : lineDetails.getStations()) {
            if (stationModel.getStationType() == type && type == 1 && stationModel.getSort() < dropStation.getSort()) {
                stationList.add(stationModel);
            } else if (stationModel.getStationType() == type && type == 2 && stationModel.getSort() > pickupStation.getSort()) {
                stationList.add(stationModel);
            }
        }
        // The dialog's choice goes through setStation, which checks for null and asks for a new
        // price.
        new ShowStationListDialog(CarPoolJoinTempActivity.this).build()
                .setStations(stationList, selectedStationId)
                .setOnSelectListener(new ShowStationListDialog.ReturnSelectBean() {
                    @Override
                    public void onStationSelected(StationIdBean station) {
                        setStation(type, station);
                    }
                })
                .show();
    }

    /**
     * Quotes the price only on the first call; afterwards ticket, station and login changes call
     * refreshPrice directly.
     */
    public void refreshPriceOnce() {
        if (initialLoad) {
            refreshPrice();
            initialLoad = false;
        }
    }

    /**
     * 开始搜索路径规划方案
     *
     * @param mode 2：驾车
     */
    public void planRoute(int mode, int routeType) {
        // Both points start with values and are then reset from the stations below. A null
        // endPoint only shows a toast and does not stop the search.
        if (startPoint == null) {
            ToastUtils.showCSToast("定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.showCSToast("终点未设置");
        }

        // Every station except the first and last becomes a waypoint; 5 stations give 3 waypoints,
        // and with one station the start and end are both set to it.
        List<LatLonPoint> through = new ArrayList<>();
        for (int i = 0; i < lineDetails.getStations().size(); i++) {
            StationIdBean stationModel = lineDetails.getStations().get(i);
            LatLonPoint latLonPoint = new LatLonPoint(stationModel.getGcjLat(), stationModel.getGcjLng());
            if (i == 0) {//起点
                startPoint = latLonPoint;
            }
            if (i == lineDetails.getStations().size() - 1) {//终点
                endPoint = latLonPoint;
            } else if (i != 0) {
                through.add(latLonPoint);
            }
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        if (mode == 2) {
            // 第一个参数表示路径规划的起点和终点，第二参数表示驾车模式，第三个参数表示途经点，第四个参数表示避让区域，第五个参数表示避让道路
            RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, routeType, through, null, "");
            // The result arrives asynchronously in onDriveRouteSearched.
            routeSearch.calculateDriveRouteAsyn(query);//异步路径规划驾车模式查询
        }
    }

    /**
     * Sharing needs WeChat installed. The window is dimmed to 0.2 while the popup is open, and the
     * dismiss listener restores it to 1.
     */
    public void showSharePopup(String tripId) {
        if (!BaseActivity.isWeixinAvilible(CarPoolJoinTempActivity.this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }
        final String finalTripId = tripId;
        View mPopupWindowLayout = LayoutInflater.from(this).inflate(R.layout.pop_share_platform_layout, null);
        final MyPopupWindow popupWindow = new MyPopupWindow(this, mPopupWindowLayout);
        ViewUtil.setDimAlpha(this, 0.2f); //调节透明度
        popupWindow.showAtLocation(mPopupWindowLayout, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(CarPoolJoinTempActivity.this, 1f); //恢复透明度
            }
        });

        ImageView disView = mPopupWindowLayout.findViewById(R.id.popview_diss_btn);
        disView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        // Two entries are offered: platType 0 maps to share platform 1 (friend chat) and platType
        // 1 maps to platform 2 (moments); both use share type 2.
        List<SharePlatformModel> plat = new ArrayList<>();
        MyGridView myGridView = mPopupWindowLayout.findViewById(R.id.city_gridview);
        myGridView.setNumColumns(2);
        AdapterBase<SharePlatformModel> platformModelAdapterBase = new SharePlatformListAdapter(this);
        plat.clear();
        plat.add(new SharePlatformModel("001", 0, "微信好友", R.drawable.umeng_socialize_wechat));
        plat.add(new SharePlatformModel("002", 1, "微信朋友圈", R.drawable.umeng_socialize_wxcircle));
        platformModelAdapterBase.setList(plat);
        myGridView.setAdapter(platformModelAdapterBase);
        myGridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                SharePlatformModel value = (SharePlatformModel) adapterView.getItemAtPosition(i);
                TMLogUtil.e("MSG", "#" + value.getPlatRes() + "#");
                // The popup is dismissed before the share request starts, and that restores the
                // dim level.
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                switch (value.getPlatType()) {
                    case 0:
                        shareInvite(2, finalTripId, 1);
                        break;
                    case 1:
                        shareInvite(2, finalTripId, 2);
                        break;
                }
            }
        });
    }

    /**
     * Asks the server for a share link. Both response fields are optional, and a missing appUrl
     * leaves the link as the gateway URL alone.
     */
    private void shareInvite(int type, String tripId, int platform) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildShareRequest(type, tripId, platform), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    String id = "";
                    String appUrl = "";
                    if (jsonObject.has("objectId")) {
                        id = jsonObject.getString("objectId");
                    }
                    if (jsonObject.has("appUrl")) {
                        appUrl = jsonObject.getString("appUrl");
                    }
                    UMImage umimage = new UMImage(CarPoolJoinTempActivity.this, com.belmedor.base.R.mipmap.share_gjx_logo_big);
                    // The friend-chat card has a fixed title and puts the trip details in its
                    // description.
                    UMWeb web = new UMWeb(UrlApi.gatewayUrl + appUrl);
                    web.setTitle("好友邀请您加入拼车");//标题
                    web.setThumb(umimage);  //缩略图
                    web.setDescription("加入"+lineDetails.getDepartTime()+"从"+lineDetails.getStartStationName()+"到"+lineDetails.getEndStationName()+"的行程,快来和我一起用"+ Contects.getShareName()+"拼车吧!");//描述

                    // The moments card also puts the trip details in its title, alongside the
                    // description.
                    UMWeb web2 = new UMWeb(UrlApi.gatewayUrl + appUrl);
                    web2.setTitle("好友邀请您加入" + lineDetails.getDepartTime() + "从" + lineDetails.getStartStationName() + "到" + lineDetails.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//标题
                    web2.setThumb(umimage);  //缩略图
                    web2.setDescription("好友邀请您加入" + lineDetails.getDepartTime() + "从" + lineDetails.getStartStationName() + "到" + lineDetails.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//描述
                    if (platform == 1) {
                        new ShareAction(CarPoolJoinTempActivity.this).setPlatform(SHARE_MEDIA.WEIXIN)
                                .withMedia(web)
                                .setCallback(new ShareCallBackListener())
                                .share();
                    } else if (platform == 2) {
                        new ShareAction(CarPoolJoinTempActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                                .withMedia(web2)
                                .setCallback(new ShareCallBackListener())
                                .share();
                    }
                } catch (Exception e) {
                    ToastUtils.showCSToast("分享异常");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel mError) {
                ToastUtils.showCSToast(mError.getMessage());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * Each share stage is logged; only onStart also shows a toast to the user.
     */
    private class ShareCallBackListener implements UMShareListener {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
            TMLogUtil.e("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast("分享操作正在后台操作...");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            TMLogUtil.e("UMLog_Social", "====onResult====");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            TMLogUtil.e("UMLog_Social", "====onError====");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            TMLogUtil.e("UMLog_Social", "====onCancel====");
        }
    }

    /**
     * Runs on the main thread; after a successful login the price is quoted again with the user's
     * token.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginTypeModel loginTypeModel) {
        if (loginTypeModel.isLoginSuccess()) {
            refreshPrice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so that its share callbacks arrive.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }

    /**
     * An empty serviceType or any value other than "2" uses the line-by-id URL; "2" uses the trip
     * URL. lineId fills the URL's format slot.
     */
    private void loadLineDetails() {
        showLoadingProgressBar("加载中...");
        String url = HttpUrl.carpoolLineByIdUrl;
        if (StringUtils.isEmpty(serviceType)) {

        } else if (serviceType.equals("2")) {
            url = HttpUrl.carpoolLineTripUrl;
        } else {
            url = HttpUrl.carpoolLineByIdUrl;
        }
        HttpUtils.getInstance().get(ServerNetCarURL.buildUrlFormatRequest(url,lineId), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // On first load the total uses the unitPrice still at 0, showing "¥0.00" until the
                // first quote returns.
                lineDetails = new Gson().fromJson(result, ResponseLineDetailsModel.class);
                totalPriceView.setText("¥" + StringUtils.formatNumber(unitPrice * lineDetails.getDates().size() / 100.0, "0.00"));

                // Pickup and drop become the stations whose ids match the line's start and end
                // ids; if none match, the earlier choices stay.
                for (StationIdBean stationModel : lineDetails.getStations()) {
                    if (stationModel.getStationId().equals(lineDetails.getStartStationId())) {
                        pickupStation = stationModel;
                    } else if (stationModel.getStationId().equals(lineDetails.getEndStationId())) {
                        dropStation = stationModel;
                    }
                }
                showLineInfo();
            }

            @Override
            public void onCommonError(ErrorResultModel mError) {
                ToastUtils.showCSToast(mError.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    /**
     * Asks the server for a price for the current count and stations; called after each count,
     * station or login change and once on first load.
     */
    private void refreshPrice() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().post(ServerNetCarURL.buildPrePriceRequest(lineId, ticketCount, pickupStation, dropStation, 1), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject jsonObject = new JSONObject(result);
                    // The counter and the "已选 N 人" label show the quoted count, and that count
                    // is kept as the last accepted one for onCommonError to restore.
                    confirmedCount = ticketCount;
                    countView.setText(ticketCount + "");
                    personNumView.setText("已选 "+ticketCount+" 人");
                    // confirmedCount is set before payAmount is read, so a response without
                    // payAmount still confirms the count but keeps the old price; the exception is
                    // only printed.
                    unitPrice = jsonObject.getInt("payAmount");
                    totalPriceView.setText("¥" + StringUtils.formatNumber(unitPrice * lineDetails.getDates().size() / 100.0, "0.00"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel mError) {
                // This rolls ticketCount back to the last count the server accepted, which
                // onSuccess keeps in confirmedCount, and shows it again.
                // The line details are then reloaded.
                ticketCount = confirmedCount;
                countView.setText(ticketCount + "");
                personNumView.setText("已选 "+ticketCount+" 人");
                ToastUtils.showCSToast(mError.getMessage());
                // The reload runs showLineInfo again, which redraws the route and recomputes
                // maxCount; it does not re-quote, because initialLoad is already false.
                loadLineDetails();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }
}
