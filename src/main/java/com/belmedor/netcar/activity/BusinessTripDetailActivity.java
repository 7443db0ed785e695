/*
 * Shows one trip's detail on a map-backed screen: onCreate reads orderId and tripId from the
 * launching intent and wires up the map, route search, bus list and cancel button. Every onResume
 * fetches the trip from the server, parses it with Gson into tripDetail, fills the status, date,
 * distance and station texts, and sends an asynchronous driving-route query through the trip's
 * stations. The route callback clears the map, draws bus markers and the route overlay, and fits
 * the camera to the trip. tripDetail is shared by all of these, so the checkbox listener, the
 * route planner and the cancel request depend on a completed load.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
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
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.StartAndEndMarkerModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ScanView.PermissionUtils;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.BusinessTripDetailDeriverListAdapter;
import com.belmedor.netcar.databinding.ActivityBusinessTripDetailLayoutBinding;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.TripDetailModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.amap.DrivingRouteOverlayNew;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 主程信息界面
 */
public class BusinessTripDetailActivity extends BaseViewBindingActivity<ActivityBusinessTripDetailLayoutBinding> implements RouteSearch.OnRouteSearchListener, BusinessTripDetailDeriverListAdapter.CALLpHONE {

    /**
     * The map's lifecycle is forwarded by hand from onCreate (via initViews), onResume, onPause,
     * onDestroy and onSaveInstanceState, as the AMap MapView requires.
     */
    MapView mapView = null;

    private AMap aMap;
    private UiSettings uiSettings;
    private TextView statusView;
    private TextView dateView;
    private RelativeLayout driverLayout;
    private MyListView driverListView;
    private CheckBox selectAllCheckBox;
    private TextView distanceTimeView;
    private TextView startStationView;
    private TextView endStationView;
    LinearLayout bottomLeftLayout;
    private RouteSearch routeSearch;
    /**
     * Start and end defaults; planDriveRoute overwrites them with the first and last station as
     * its loop reaches them, so each query after a valid load uses station coordinates.
     */
    private LatLonPoint startPoint = new LatLonPoint(34.833052, 113.548417);
    private LatLonPoint endPoint = new LatLonPoint(34.805907, 113.817190);
    private DriveRouteResult driveRouteResult;
    private TripDetailModel tripDetail = null;

    BusinessTripDetailDeriverListAdapter driverListAdapter;
    /**
     * Passed to the overlay's setRouteActive on every drawn route; nothing in this class changes
     * it.
     */
    private boolean routeEnabled = true;

    /**
     * Both ids are replaced in initViews by the intent extras, which are null when the caller did
     * not supply them, and are then sent with every detail request.
     */
    private String orderId = "";
    private String tripId = "";

    StartAndEndMarkerModel startMarkerModel;
    StartAndEndMarkerModel endMarkerModel;

    /**
     * 取消订单确认
     */
    private void cancelTrip() {
        // On success the detail is reloaded, so the status text, the cancel button's visibility
        // and the route all show the server's new state; the progress bar is closed in onFinished
        // whatever the outcome.
        showLoadingProgressBar("加载中...", false);
        // Reads tripDetail without a null check; onClick only opens the cancel dialog once a load
        // has set it.
        HttpUtils.getInstance().post(ServerNetCarURL.buildCancelOrderRequest(tripDetail.getOrderId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                loadTripDetail();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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
     * 加载行程详情
     */
    private void loadTripDetail() {
        // Runs on every onResume and after a successful cancel, so it can run many times per
        // screen; each run replaces tripDetail and redraws everything.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildTripDetailRequest(orderId, tripId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                tripDetail = new Gson().fromJson(result, TripDetailModel.class);

                // Made visible first; the status switch below hides it again for every status
                // except "1" and "10", and statuses the switch does not list keep it visible.
                bottomLeftLayout.setVisibility(View.VISIBLE);

                // Reformats the server timestamp from the full year-to-seconds pattern into a
                // month, day, hour and minute label.
                dateView.setText(DateTimeUitl.convertFormat(tripDetail.getTripVo().getStartTime(), "yyyy-MM-dd HH:mm:ss", "MM月dd日 HH:mm"));

                // The casts to double keep the fraction: with a length of 12345 and a time of
                // 1830, 12.345 is formatted with pattern "0.0" as kilometres and 30.5 with pattern
                // "#" as whole minutes.
                distanceTimeView.setText("全程" + StringUtils.formatDecimal((double) tripDetail.getTripVo().getLength() / 1000, "0.0") + "公里" +
                        " / " + "约" + StringUtils.formatDecimal((double) tripDetail.getTripVo().getTime() / 60, "#") + "分钟");

                startStationView.setText(tripDetail.getUpStation());
                endStationView.setText(tripDetail.getDownStation());
                // The 3 is passed through unchanged as the drive query's mode; the query is sent
                // only if every station has nonzero coordinates.
                planDriveRoute(3);

                // Only the first bus is listed at first, when the bus list has at least one
                // entry. The checkbox below switches between this and the full list.
                if (tripDetail.getTripVo().getBusList() != null && tripDetail.getTripVo().getBusList().size() > 0) {
                    driverLayout.setVisibility(View.VISIBLE);
                    List<TripDetailModel.TripVo.Bus> tempList = new ArrayList<>();
                    tempList.add(tripDetail.getTripVo().getBusList().get(0));
                    driverListAdapter.setList(tempList);
                } else {
                    driverLayout.setVisibility(View.GONE);
                }

                // Each case sets the title text and the cancel button; any status not listed
                // leaves the title text from the previous load.
                switch ((tripDetail.getTripVo().getTripStatus())) {
                    case "0":
                        statusView.setText("待确定");
                        bottomLeftLayout.setVisibility(View.GONE);
                        break;
                    // "1" falls through to "10", so both show the same label and keep the cancel
                    // button.
                    case "1":
                        // 待调度
                    case "10":
                        statusView.setText("待调度");
                        bottomLeftLayout.setVisibility(View.VISIBLE);
                        break;
                    // "20" and "50" share one branch, and the ternary picks the label from the raw
                    // status.
                    case "20":
                        // 已调度
                    case "50":
                        // 行程中
                        bottomLeftLayout.setVisibility(View.GONE);
                        statusView.setText(tripDetail.getTripVo().getTripStatus().equals("20") ? "已调度" : "行程中");
                        break;
                    case "94":
                        // 未成团
                        bottomLeftLayout.setVisibility(View.GONE);
                        statusView.setText("未成团");
                        break;
                    // "95" and "97" are shown the same way.
                    case "95":
                    case "97":
                        bottomLeftLayout.setVisibility(View.GONE);
                        statusView.setText("系统取消");
                        break;
                    case "96":
                        bottomLeftLayout.setVisibility(View.GONE);
                        statusView.setText("调度超时");
                        break;
                    case "98":
                        // 用户取消
                        bottomLeftLayout.setVisibility(View.GONE);
                        statusView.setText("用户取消");
                        break;
                    case "99":
                        // 已完成
                        bottomLeftLayout.setVisibility(View.GONE);
                        statusView.setText("已完成");
                        break;
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                errorResultModel.getCode();
                ToastUtils.showCSToast(errorResultModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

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

    //region 视图初始化
    private void initViews(Bundle savedInstanceState) {

        // Read before any request is built, because loadTripDetail uses these ids in onResume.
        orderId = getIntent().getStringExtra("orderId");
        tripId = getIntent().getStringExtra("tripId");

        // The title bar's text view is reused to show the trip status rather than a fixed title.
        statusView = mViewBind.mainTitleLayout.titleView;
        dateView = findViewById(R.id.carpool_date_view);
        driverLayout = findViewById(R.id.deiver_layout);
        driverListView = findViewById(R.id.deriver_listview);
        selectAllCheckBox = findViewById(R.id.cb_deriver_all);
        distanceTimeView = findViewById(R.id.carpool_distance_time_view);
        startStationView = findViewById(R.id.start_station_view);
        endStationView = findViewById(R.id.end_station_view);
        bottomLeftLayout = findViewById(R.id.bottom_left_layout);
        // The activity itself is the listener; onClick acts only on this view's id.
        bottomLeftLayout.setOnClickListener(this);

        mapView = findViewById(R.id.map);
        // Must run with the saved state before getMap is called, so the map view is set up first.
        mapView.onCreate(savedInstanceState); //创建地图

        // 初始化地图
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }

        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);//以屏蔽默认的定位按钮(不显示到中心位置定位按钮)
        uiSettings.setScrollGesturesEnabled(true);// 设置地图是否可以手势移动
        uiSettings.setZoomGesturesEnabled(true);// 设置地图是否可以手势缩放大小
        uiSettings.setTiltGesturesEnabled(false);// 设置地图是否可以倾斜（禁止 3D 地图效果）
        uiSettings.setRotateGesturesEnabled(false);//设置地图是否允许旋转
        aMap.setMyLocationEnabled(true);//显示自己当前位置的地图数据
        // 设置蓝点
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // Shows the location dot with rotation but without moving the camera to it, so the camera
        // stays where the route fit or cached location put it.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource((com.belmedor.base.R.mipmap.iv_map_center)));
        myLocationStyle.strokeColor(Color.argb(180, 3, 145, 255));
        myLocationStyle.strokeWidth(5);
        myLocationStyle.radiusFillColor(Color.argb(10, 0, 0, 180));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        // Centres on the last cached position until the route callback animates the camera to the
        // trip's bounds.
        if (LocationUtil.getCachedLocation() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLat(),
                    LocationUtil.getCachedLocation().getLng())));
        }

        // 建立路径规划对象
        try {
            // The constructor can throw AMapException; rethrowing it unchecked makes activity
            // creation fail instead of continuing without a route search.
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        routeSearch.setRouteSearchListener(this);

        // The adapter reports phone taps back through callPhone on this activity.
        driverListAdapter = new BusinessTripDetailDeriverListAdapter(this);
        driverListView.setAdapter(driverListAdapter);
        driverListAdapter.setCallPhoneListener(this);

        // Checked shows only the first bus and unchecked shows every bus, the reverse of the
        // list's initial state after a load, which already shows only the first bus.
        selectAllCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Reads tripDetail and its bus list, so it relies on a load having completed with
                // a non-empty list.
                List<TripDetailModel.TripVo.Bus> tempList = new ArrayList<>();

                if (isChecked) {
                    tempList.add(tripDetail.getTripVo().getBusList().get(0));
                } else {
                    tempList.addAll(tripDetail.getTripVo().getBusList());
                }

                driverListAdapter.setList(tempList);
            }
        });

    }
    //endregion

    /**
     * 显示取消订单对话框
     */
    private void showCancelDialog() {
        // The negative button's listener does nothing itself; only the positive button sends the
        // cancel request.
        new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText("确定要取消行程吗?")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancelTrip();
            }
        }).show();
    }

    /**
     * A fresh view is built per marker because BitmapDescriptorFactory.fromView renders each view
     * into its own bitmap.
     */
    public View createBusMarkerView() {
        ImageView imageView = new ImageView(this);
        imageView.setImageResource(R.mipmap.image_custom_bus);
        return imageView;
    }

    /**
     * Builds the drive query from tripDetail's station list, so it needs a completed load; the
     * answer arrives later in onDriveRouteSearched.
     */
    public void planDriveRoute(int travelStyle) {
        if (startPoint == null) {
            ToastUtils.showCSToast("定位中，稍后再试...");
            return;

        }
        // Only a toast is shown here, and the method goes on to the station loop.
        if (endPoint == null) {
            ToastUtils.showCSToast("终点未设置");
        }
        List<LatLonPoint> throughPointList = new ArrayList<>();
        for (int i = 0; i < tripDetail.getTripVo().getStations().size(); i++) {
            StationIdBean item = tripDetail.getTripVo().getStations().get(i);
            // A zero latitude or longitude returns from the whole method, so no query is sent and
            // the map keeps its last drawing; startPoint may already hold an earlier station by
            // then.
            if (item.getGcjLat() == 0 || item.getGcjLng() == 0) {
                // 经纬度不合法 不参与路径规划
                return;
            }

            LatLonPoint latLonPoint = new LatLonPoint(item.getGcjLat(), item.getGcjLng());

            // The first station becomes the start, the last becomes the end and the rest are via
            // points, in list order. With 4 stations, s0 is the start, s3 the end and s1, s2 the
            // via points. With a single station it becomes both the start and the end.
            if (i == 0) {
                startPoint = latLonPoint;
            }
            if (i == tripDetail.getTripVo().getStations().size() - 1) {
                endPoint = latLonPoint;
            } else if (i != 0) {
                throughPointList.add(latLonPoint);
            }
        }

        final RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                startPoint, endPoint);
        // Via points are passed in order; null means no avoid polygons and the empty string no
        // avoided road.
        RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, travelStyle, throughPointList, null, "");
        // Asynchronous: the result is delivered to onDriveRouteSearched through the listener set
        // in initViews.
        routeSearch.calculateDriveRouteAsyn(query);
    }

    @Override
    public void callPhone(final String phone) {
        // An empty number is rejected with a toast before any dialog or permission request.
        if (StringUtils.isEmpty(phone)) {
            ToastUtils.showCSToast("司机电话为空");
            return;
        }
        new AlertDialog(this).build()
                .setTitle("提示")
                .setMessageText("拨打司机电话?")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                }).setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // CALL_PHONE is requested only after the user confirms; the rationale callback
                // asks again straight away.
                PermissionUtils.permission(BusinessTripDetailActivity.this, "android.permission.CALL_PHONE")
                        .rationale(new PermissionUtils.OnRationaleListener() {
                            @Override
                            public void rationale(PermissionUtils.OnRationaleListener.ShouldRequest shouldRequest) {
                                shouldRequest.again(true);
                            }
                        })
                        .callback(new PermissionUtils.FullCallback() {
                            @Override
                            public void onGranted(List<String> permissionsGranted) {
                                // ACTION_DIAL opens the dialer with the number filled in and
                                // leaves placing the call to the user.
                                Intent intent = new Intent(Intent.ACTION_DIAL);
                                Uri data = Uri.parse("tel:" + phone);
                                intent.setData(data);
                                startActivity(intent);
                            }

                            @Override
                            public void onDenied(List<String> permissionsDeniedForever, List<String> permissionsDenied) {
                                Toast.makeText(BusinessTripDetailActivity.this, "拨打电话权限被拒绝！", Toast.LENGTH_SHORT).show();
                            }
                        }).request();
            }
        }).show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the Umeng share SDK so its share flows receive their callbacks.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottom_left_layout) {
            // Ignores taps before the first load has set tripDetail, since cancelTrip reads its
            // order id.
            if (tripDetail != null) {
                showCancelDialog();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Only sets up views here; data is loaded in onResume, which follows onCreate.
        initViews(savedInstanceState);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map after the activity's own teardown.
        mapView.onDestroy();
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        // Removes markers and overlays from earlier results so repeated loads do not stack
        // drawings.
        aMap.clear();
        // Bus markers are drawn before errorCode is checked, so they appear even when the route
        // search failed; buses with no location or a zero coordinate are skipped.
        if (tripDetail.getTripVo().getBusList() != null && tripDetail.getTripVo().getBusList().size() > 0) {
            for (TripDetailModel.TripVo.Bus item : tripDetail.getTripVo().getBusList()) {
                if (item.getLocation() != null && item.getLocation().getLat() != 0 && item.getLocation().getLng() != 0) {
                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(new LatLng(item.getLocation().getLat(), item.getLocation().getLng()));
                    markerOptions.icon(BitmapDescriptorFactory.fromView(createBusMarkerView()));
                    aMap.addMarker(markerOptions);
                }
            }
        }

        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {

                    // Only the first returned path is drawn.
                    driveRouteResult = result;
                    final DrivePath drivePath = driveRouteResult.getPaths()
                            .get(0);

                    if (drivePath == null) {
                        return;
                    }

                    // Names come from the first and last stations, while marker positions come
                    // from the route result's start and target.
                    StationIdBean startStation = tripDetail.getTripVo().getStations().get(0);
                    StationIdBean endStation = tripDetail.getTripVo().getStations().get(tripDetail.getTripVo().getStations().size() - 1);

                    startMarkerModel = new StartAndEndMarkerModel();
                    startMarkerModel.setLatLng(AMapUtil.toLatLng(driveRouteResult.getStartPos()));
                    startMarkerModel.setName(startStation.getStationName());
                    // Type 0 marks the start model and type 1 the end model for the overlay.
                    startMarkerModel.setType(0);

                    endMarkerModel = new StartAndEndMarkerModel();
                    endMarkerModel.setName(endStation.getStationName());
                    endMarkerModel.setLatLng(AMapUtil.toLatLng(driveRouteResult.getTargetPos()));
                    endMarkerModel.setType(1);

                    DrivingRouteOverlayNew drivingRouteOverlay = new DrivingRouteOverlayNew(
                            this,
                            aMap,
                            drivePath,
                            startMarkerModel,
                            endMarkerModel,
                            null);

                    // Hides per-step and via-point icons and draws one textured line, 30 wide,
                    // instead of traffic colours.
                    drivingRouteOverlay.setNodeIconVisibility(false);
                    drivingRouteOverlay.setColorfulLine(false);
                    drivingRouteOverlay.setThroughPointIconVisibility(false);
                    drivingRouteOverlay.setUseTexture(true);
                    drivingRouteOverlay.setRouteWidth(30);

                    // Statuses "1", "10", "20" and "50" get the active texture; every other status
                    // falls to default and gets the finished texture.
                    switch (tripDetail.getTripVo().getTripStatus()) {
                        case "1":
                        case "10":
                        case "20":
                            // 未结束的
                        case "50":
                            // 行程中
                            drivingRouteOverlay.setCustomTexture(R.mipmap.custtexture);
                            break;
                        default:
                            drivingRouteOverlay.setCustomTexture( R.mipmap.image_custtexture_finish);

                    }

                    drivingRouteOverlay.addToMap();
                    drivingRouteOverlay.setCurrentIndex(1);
                    drivingRouteOverlay.setRouteActive(routeEnabled);

                    // The bounds cover the first and last stations and, when the status is "20" or
                    // "50" and the trip's bus has nonzero coordinates, the bus position too.
                    LatLngBounds.Builder builder = LatLngBounds.builder();
                    LatLng point0 = new LatLng(tripDetail.getTripVo().getStations().get(0).getGcjLat(), tripDetail.getTripVo().getStations().get(0).getGcjLng());
                    LatLng point1 = new LatLng(tripDetail.getTripVo().getStations().get(tripDetail.getTripVo().getStations().size() - 1).getGcjLat(), tripDetail.getTripVo().getStations().get(tripDetail.getTripVo().getStations().size() - 1).getGcjLng());
                    builder.include(point0);
                    builder.include(point1);

                    if ((tripDetail.getTripVo().getTripStatus().equals("20") || tripDetail.getTripVo().getTripStatus().equals("50"))
                            && tripDetail.getTripVo().getBus() != null && tripDetail.getTripVo().getBus().getLocation() != null
                            && tripDetail.getTripVo().getBus().getLocation().getLat() != 0
                            && tripDetail.getTripVo().getBus().getLocation().getLng() != 0) {
                        builder.include(new LatLng(tripDetail.getTripVo().getBus().getLocation().getLat(), tripDetail.getTripVo().getBus().getLocation().getLng()));
                    }

                    // Padding is left 200, right 200, top 260 and bottom 0 pixels, so the route
                    // sits inside the sides and below the top of the map.
                    aMap.animateCamera(CameraUpdateFactory.newLatLngBoundsRect(builder.build(), 200, 200, 260, 0));
                } else {
                    ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
                }
            } else {
                ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }
        } else {
            // Any non-success code, network or otherwise, gets this one message.
            ToastUtils.showCSToast("网络异常，请稍后再试！");
        }
    }

    /**
     * Only driving queries are sent, so this and the other mode callbacks are left empty.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {

    }

    @Override
    protected void onPause() {
        super.onPause();
        // Forwarded after the activity's own pause, as the map SDK expects.
        mapView.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();

        // Reloading on each resume refreshes the trip after returning from the dialer or another
        // screen.
        loadTripDetail();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the map save its own state into the same bundle that onCreate later gives to
        // mapView.onCreate.
        mapView.onSaveInstanceState(outState);
    }
}
