/*
 * Displays one carpool line or trip fetched by id and lets the user join it by paying, share an
 * invitation to it, or, when joining is no longer possible, start a new carpool from the same
 * stations. onCreate sets up views, the map and route search, then posts message 4. That message
 * runs loadLineDetails, which parses the line into lineDetails, picks the start and end stations,
 * and calls refreshLineInfo. refreshLineInfo fills the screen, starts a driving-route search whose
 * callback draws the route, and sets canJoin and maxSelectable from the line status. Changes to
 * passengerCount or to the stations ask the server for a new quote in refreshPrice; payAmount
 * holds the quoted total. The join button creates an order through requestJoinCarpool and hands
 * the result to Alipay or WeChat. Success arrives as a handler message (Alipay) or a broadcast
 * (WeChat), and after a 3 second delay either one opens the trip detail screen.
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
import android.text.Html;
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
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.LoginTypeModel;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.SearchResultModel;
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
import com.belmedor.netcar.databinding.ActivityCarpoolJoinLayoutBinding;
import com.belmedor.netcar.dialog.ShowStationListDialog;
import com.belmedor.netcar.model.JoinCarpoolRequestModel;
import com.belmedor.netcar.model.ResponseLineDetailsModel;
import com.belmedor.netcar.model.SharePlatformModel;
import com.belmedor.netcar.model.StationIdBean;
import com.belmedor.netcar.model.ThroughMarkerModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.utils.StatusUtils;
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
 * 功能描述：加入拼车
 *
 */
public class CarPoolJoinActivity extends BaseViewBindingActivity<ActivityCarpoolJoinLayoutBinding> implements RouteSearch.OnRouteSearchListener {


    //固定俩数
    private final int stationMode = 2;

    private TextView titleView;
    private TextView rightButton;

    private TextView topTipsView;
    private CountDownView countDownView;
    private TextView dateView;
    private TextView dateTypeView;
    private TextView timeView;
    private TextView distanceTimeView;

    private TextView discountPriceView;
    private TextView originalPriceView;
    private TextView startStationView, endStationView;

    private TextView tipsCountView;
    private ImageView rideMinusButton;
    private TextView rideCountView;

    private TextView personNumView;

    private ImageView ridePlusButton;

    private TextView totalPriceView;

    private LinearLayout bottomLayout;
    private TextView shareButton;
    private LinearLayout joinButton;
    private TextView joinBuyView;

    /**
     * Tickets the user has picked. The minus and plus handlers in onClick keep it between 1 and
     * maxSelectable. It goes into the price quote and into the join request, and refreshPrice
     * resets it to quotedCount when the server rejects a quote.
     */
    private int passengerCount = 1;

    /**
     * The passenger count of the last quote the server accepted.
     */
    private int quotedCount = 1;

    private AMap aMap;
    private UiSettings mapUiSettings;
    MapView mapView = null;

    /**
     * Route endpoints for the driving search. searchDriveRoute overwrites them with the first and
     * last station coordinates before every query, so these starting values are only seen by the
     * null checks at the top of that method.
     */
    private LatLonPoint startPoint = new LatLonPoint(34.833052, 113.548417);
    private LatLonPoint endPoint = new LatLonPoint(34.805907, 113.817190);
    /**
     * Created in initViews with this activity as its listener. Results of calculateDriveRouteAsyn
     * come back in onDriveRouteSearched.
     */
    private RouteSearch routeSearch;
    /**
     * Last route result that had at least one path. onDriveRouteSearched reads its start and
     * target positions to place the start and end markers.
     */
    private DriveRouteResult driveRouteResult;

    /**
     * Built in onDriveRouteSearched from the first and last stations and passed to the route
     * overlay. Type 0 marks the start and type 2 marks the end.
     */
    private StartAndEndMarkerModel startMarkerModel, endMarkerModel;

    /**
     * Id taken from the "lineId" intent extra. It fills the path of the details request and is
     * sent as the trip id in the price quote and the join request.
     */
    private String lineId;

    /**
     * Taken from the "stype" extra. Only the value "2" changes which details URL loadLineDetails
     * calls.
     */
    private String serviceType;

    /**
     * Total from the last successful quote, in hundredths of the displayed unit: 2350 is shown as
     * ¥23.50. The pay dialog shows this value, so it reflects the most recent quote and not
     * necessarily the current count.
     */
    private int payAmount = 0;

    /**
     * Set by requestJoinCarpool. Message 2 later splits its orderPayId to open the trip detail
     * screen, so it must be set before that message runs.
     */
    PayModel payModel;

    /**
     * Null until the first details load succeeds. The share and join handlers check for null
     * before using it, while the other readers run only after a load has filled it in.
     */
    private ResponseLineDetailsModel lineDetails = null;


    /**
     * Set by refreshLineInfo: true for statuses 2 and 4, false for 0, 1, 3, 5 and 6.
     * onDriveRouteSearched uses it to choose the route texture and the overlay's active state.
     */
    private boolean canJoin = true;


    /**
     * Created without a Looper argument, so it runs on the thread that builds the activity, the
     * main thread. Message 1 carries an Alipay result from the pay thread, 2 opens the trip detail
     * after a payment, and 4 starts the first details load.
     */
    private Handler messageHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2:
                    closeLoadingProgressBar();
                    // orderPayId must have the form "orderId/tripId". For example, "A7/T3" gives
                    // orderId A7 and tripId T3. A value without a '/' leaves no second element.
                    String[] payLod = payModel.getOrderPayId().split("/");
                    Intent intent2 = new Intent();
                    intent2.setClass(CarPoolJoinActivity.this, TripDetailActivity.class);
                    intent2.putExtra("orderId", payLod[0]);
                    intent2.putExtra("tripId", payLod[1]);
                    CarPoolJoinActivity.this.startActivity(intent2);
                    // Closes the join screen so that pressing back from the trip detail does not
                    // return to a line that has already been paid.
                    finish();
                    break;
                case 1:
                    // msg.obj is the map returned by PayTask.payV2 on the pay thread. PayResult
                    // reads the status code from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您安排行程");
                        Message message = new Message();
                        message.what = 2;
                        // The 3 second wait gives the server time to arrange the trip before
                        // message 2 opens its details. The WeChat broadcast path uses the same
                        // delay.
                        messageHandler.sendMessageDelayed(message, 3000);
                    } else {
                        // Any status other than success, including cancel, is left to the shared
                        // toast helper, and the user stays on this screen.
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 4:
                    // Initial load triggered from onCreate. Reloads after a rejected quote call
                    // loadLineDetails directly instead of going through this message.
                    loadLineDetails(false);
                    break;
            }
        }
    };

    /**
     * Animates the camera to a box spanned by the first and last stations only, with 100 px
     * padding. Middle stations do not widen the box. The station list must not be empty; with one
     * station both corners are the same point.
     */
    private void fitStationBounds() {
        // 把站点都显示就好
        LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
        LatLng startPoint = new LatLng(lineDetails.getStations().get(0).getGcjLat(), lineDetails.getStations().get(0).getGcjLng());
        LatLng endPoint = new LatLng(lineDetails.getStations().get(lineDetails.getStations().size() - 1).getGcjLat(), lineDetails.getStations().get(lineDetails.getStations().size() - 1).getGcjLng());

        LatLngBounds bounds = boundsBuilder.include(startPoint).include(endPoint).build();
        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, 100);
        aMap.animateCamera(cameraUpdate);
    }

    /**
     * Picks the details URL, fetches the line with lineId, and stores the parsed model in
     * lineDetails. It then finds the start and end stations and redraws everything through
     * refreshLineInfo. The error callbacks do nothing, so a failed load keeps the previous
     * lineDetails and screen. onFinished always closes the progress bar.
     */
    private void loadLineDetails(boolean isAnimation) {

        showLoadingProgressBar("加载中...");

        String url = HttpUrl.carpoolLineByIdUrl;
        // A null or empty serviceType, or any value other than "2", keeps the by-id URL.
        if (!StringUtils.isEmpty(serviceType)) {
            if (serviceType.equals("2")) {
                url = HttpUrl.carpoolLineTripUrl;
            }
        }

        HttpUtils.getInstance().get(ServerNetCarURL.buildUrlFormatRequest(url, lineId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                lineDetails = gson.fromJson(result, ResponseLineDetailsModel.class);
                // 找到起始点和终点
                for (StationIdBean e : lineDetails.getStations()) {
                    if (e.getStationId().equals(lineDetails.getStartStationId())) {
                        startStation = e;
                    } else if (e.getStationId().equals(lineDetails.getEndStationId())) {
                        endStation = e;
                    }
                }
                // Runs only after startStation and endStation are set, because refreshLineInfo may
                // trigger the first price quote, which sends both stations.
                refreshLineInfo();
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

            @Override
            public void onCommonError(ErrorResultModel error) {

            }
        });
    }

    /**
     * Asks the server to register a share of the trip, then opens the share sheet with the link it
     * returns. shareType is sent to the server as is. platModel 1 shares to a WeChat friend and 2
     * to the moments feed; any other value builds the media but shares nothing.
     */
    private void shareInvite(int shareType, String tripId, int platModel) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildShareRequest(shareType, tripId, platModel), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                //开始分享
                try {
                    // Missing "objectId" or "appUrl" keys leave empty strings. With no appUrl the
                    // link is just the gateway URL.
                    JSONObject object = new JSONObject(result);
                    String objectId = "";
                    String appUrlValue = "";
                    if (object.has("objectId"))
                        objectId = object.getString("objectId");
                    if (object.has("appUrl"))
                        appUrlValue = object.getString("appUrl");

                    UMImage image = new UMImage(CarPoolJoinActivity.this, com.belmedor.base.R.mipmap.share_gjx_logo_big);//本地文件

                    //微信好友分享
                    UMWeb web = new UMWeb(UrlApi.gatewayUrl + appUrlValue);
                    web.setTitle("好友邀请您加入拼车");//标题
                    web.setThumb(image);  //缩略图
                    // The text repeats the departure time and the station names from lineDetails,
                    // so lineDetails must already be loaded. The share button checks this before
                    // opening the popup.
                    web.setDescription("加入" + lineDetails.getDepartTime() + "从" + lineDetails.getStartStationName() + "到" + lineDetails.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//描述

                    //微信朋友圈分享
                    UMWeb circleweb = new UMWeb(UrlApi.gatewayUrl + appUrlValue);
                    // The moments feed version puts the full invitation sentence in both the title
                    // and the description, while the friend version uses a short title.
                    circleweb.setTitle("好友邀请您加入" + lineDetails.getDepartTime() + "从" + lineDetails.getStartStationName() + "到" + lineDetails.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//标题
                    circleweb.setThumb(image);  //缩略图
                    circleweb.setDescription("好友邀请您加入" + lineDetails.getDepartTime() + "从" + lineDetails.getStartStationName() + "到" + lineDetails.getEndStationName() + "的行程,快来和我一起用" + Contects.getShareName() + "拼车吧!");//描述

                    //选择微信好友分享
                    if (platModel == 1) {
                        new ShareAction(CarPoolJoinActivity.this).setPlatform(SHARE_MEDIA.WEIXIN).withMedia(web)
                                .setCallback(new ShareCallBackListener()).share();
                    } else if (platModel == 2) {
                        //选择微信朋友圈分享
                        new ShareAction(CarPoolJoinActivity.this).setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).withMedia(circleweb)
                                .setCallback(new ShareCallBackListener()).share();
                    }
                } catch (Exception e) {
                    ToastUtils.showCSToast("分享异常");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast(error.getMessage());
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

    /**
     * 分享的回调监听
     */
    private class ShareCallBackListener implements UMShareListener {

        /**
         * These listener callbacks only write to the log. onStart also shows a toast. The share
         * outcome does not change any state on this screen.
         */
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
        public void onStart(SHARE_MEDIA platform) {
            TMLogUtil.e("UMLog_Social", "====onStart====");
            ToastUtils.showCSToast("分享操作正在后台操作...");
        }
    }

    /**
     * Reads the intent extras, binds the views and their click listeners, and configures the map
     * and the route search. It must run before message 4 is handled, because the details callback
     * uses these views, aMap and routeSearch.
     */
    private void initViews(Bundle savedInstanceState) {

        /**
         拿到行程id跳转到这里来
         */

        lineId = getIntent().getStringExtra("lineId");
        serviceType = getIntent().getStringExtra("stype");

        // The title view comes from the view binding. The other views are looked up by id, and the
        // right button's id comes from the shared base module's resources.
        titleView = mViewBind.mainTitleLayout.titleView;
        rightButton = findViewById(com.belmedor.base.R.id.right_btn);

        titleView.setText("加入拼车");
        rightButton.setText("拼车攻略");
        rightButton.setVisibility(View.VISIBLE);
        // The right button, both station views, both counter buttons, share and join all send
        // clicks to onClick, which tells them apart by view id.
        rightButton.setOnClickListener(this);


        topTipsView = findViewById(R.id.top_tips_view);
        countDownView = findViewById(R.id.csv);

        dateView = findViewById(R.id.carpool_date_view);
        dateTypeView = findViewById(R.id.select_data_type);
        timeView = findViewById(R.id.carpool_time_view);
        distanceTimeView = findViewById(R.id.carpool_distance_time_view);
        discountPriceView = findViewById(R.id.discount_price_view);
        originalPriceView = findViewById(R.id.original_price_view);

        startStationView = findViewById(R.id.start_station_view);
        startStationView.setOnClickListener(this);
        endStationView = findViewById(R.id.end_station_view);
        endStationView.setOnClickListener(this);

        tipsCountView = findViewById(R.id.tips_carpool_counts_min_view);
        rideMinusButton = findViewById(R.id.ride_minus_btn);
        rideCountView = findViewById(R.id.ride_counts_view);
        personNumView = findViewById(R.id.tv_person_num);
        ridePlusButton = findViewById(R.id.ride_plus_btn);

        rideMinusButton.setOnClickListener(this);
        ridePlusButton.setOnClickListener(this);

        totalPriceView = findViewById(R.id.total_price_view);

        bottomLayout = findViewById(R.id.bottom_layout);
        shareButton = findViewById(R.id.share_btn);
        joinButton = findViewById(R.id.join_btn);
        joinBuyView = findViewById(R.id.join_buy_view);

        shareButton.setOnClickListener(this);
        joinButton.setOnClickListener(this);

        mapView = (MapView) findViewById(R.id.map);
        // MapView needs onCreate with the saved state before getMap. The other lifecycle calls are
        // forwarded in onResume, onPause, onSaveInstanceState and onDestroy.
        mapView.onCreate(savedInstanceState);
        // The null guard means only the first call fetches the map and its UI settings. The
        // setting calls below assume both are already set.
        if (aMap == null) {
            aMap = mapView.getMap();
            mapUiSettings = aMap.getUiSettings();
        }

        mapUiSettings.setZoomControlsEnabled(false);
        mapUiSettings.setMyLocationButtonEnabled(false);
        mapUiSettings.setScrollGesturesEnabled(true);
        mapUiSettings.setZoomGesturesEnabled(true);
        mapUiSettings.setTiltGesturesEnabled(false);
        mapUiSettings.setRotateGesturesEnabled(false);

        aMap.setMyLocationEnabled(true);//设置定位
        MyLocationStyle myLocationStyle = new MyLocationStyle();//设置定位蓝点的Style
        // Shows the location dot with a custom icon and a fully transparent accuracy circle. This
        // location type does not move the camera to the user, so it cannot fight with
        // fitStationBounds.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));//设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));//设置圆形的边框颜色
        myLocationStyle.strokeWidth(1.0f);//设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));//设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);//设置定位蓝点的Style

        aMap.setMapType(AMap.MAP_TYPE_NORMAL); // 地图模式可选类型：MAP_TYPE_NORMAL,MAP_TYPE_SATELLITE,MAP_TYPE_NIGHT

        // Starts the camera at the cached location, if there is one. Once the route is drawn,
        // fitStationBounds moves the camera to the stations.
        if (LocationUtil.getCachedLocation() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLng())));
        }

        // Measures the bottom layout with UNSPECIFIED specs on both axes, so its measured size
        // reflects its content before the first layout pass.
        int w = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int h = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        bottomLayout.measure(w, h);

        try {
            // A failure to build the route search is rethrown unchecked, which aborts onCreate
            // instead of leaving routeSearch null.
            routeSearch = new RouteSearch(this);
        } catch (AMapException e) {
            throw new RuntimeException(e);
        }
        routeSearch.setRouteSearchListener(this);
    }


    /**
     * Rebuilds the whole screen from lineDetails: dates, time, distance, prices, stations and
     * route, then the status-dependent part. That part sets canJoin and maxSelectable, shows or
     * hides the counter, share and total, and may trigger the first quote. It runs after every
     * details load, including reloads after a rejected quote.
     */
    private void refreshLineInfo() {
        if (lineDetails.getDateType().equals("time") == true) {
            //选择时间
            dateTypeView.setBackgroundResource(R.drawable.sh_car_pool_check_data_times);
            dateTypeView.setTextColor(getResources().getColor(R.color.color_3F7AF1));
            dateTypeView.setText("次票");
            dateTypeView.setVisibility(View.VISIBLE);

            // For date type "time", one or two dates are listed as month and day, and three or
            // more are shown as a count. For example, four dates give "已选择 4 天".
            if (lineDetails.getDates().size() == 1) {
                dateView.setText(DateTimeUitl.convertFormat(lineDetails.getDates().get(0), "yyyy-MM-dd", "MM月dd日"));
            } else if (lineDetails.getDates().size() == 2) {
                dateView.setText(DateTimeUitl.convertFormat(lineDetails.getDates().get(0), "yyyy-MM-dd", "MM月dd日") + "、" + DateTimeUitl.convertFormat(lineDetails.getDates().get(1), "yyyy-MM-dd", "MM月dd日"));
            } else {
                dateView.setText("已选择 " + lineDetails.getDates().size() + " 天");
            }

        } else if (lineDetails.getDateType().equals("week") == true) {
            //选择周
            dateTypeView.setBackgroundResource(R.drawable.sh_car_pool_check_data_week);
            dateTypeView.setTextColor(getResources().getColor(R.color.color_09CD98));
            dateTypeView.setText("周票");
            dateTypeView.setVisibility(View.VISIBLE);
            // For weeks the range runs from the first date to the last date in the list, so the
            // dates must be in order for the range to read correctly.
            dateView.setText(DateTimeUitl.convertFormat(lineDetails.getDates().get(0), "yyyy-MM-dd", "MM月dd日") + " - " + DateTimeUitl.convertFormat(lineDetails.getDates().get(lineDetails.getDates().size() - 1), "yyyy-MM-dd", "MM月dd日"));

        } else if (lineDetails.getDateType().equals("month") == true) {
            //选择月
            dateTypeView.setBackgroundResource(R.drawable.sh_car_pool_check_data_month);
            dateTypeView.setTextColor(getResources().getColor(R.color.color_F7901D));
            dateTypeView.setText("月票");
            dateTypeView.setVisibility(View.VISIBLE);
            // For months the label is the year and month of the first date, followed by the first
            // and last day in parentheses.
            dateView.setText(DateTimeUitl.convertFormat(lineDetails.getDates().get(0), "yyyy-MM-dd", "yyyy年MM月") +
                    "(" + DateTimeUitl.convertFormat(lineDetails.getDates().get(0), "yyyy-MM-dd", "dd日") + " - " + DateTimeUitl.convertFormat(lineDetails.getDates().get(lineDetails.getDates().size() - 1), "yyyy-MM-dd", "dd日") + ")");

        } else {
            dateTypeView.setVisibility(View.GONE);
        }
        timeView.setText(lineDetails.getDepartTime());
        // Distance is in metres and duration in seconds. 12345 m becomes "12.3" km, and 1800 s
        // becomes "30" minutes.
        String distanceStr = "全程" + StringUtils.formatDecimal(lineDetails.getDistance() / 1000.0, "0.0") + "公里 / 约" + StringUtils.formatDecimal(lineDetails.getDuration() / 60.0, "#") + "分钟";
        distanceTimeView.setText(distanceStr);

        // Both prices are in hundredths: 1990 is shown as ¥19.90.
        discountPriceView.setText("¥" + StringUtils.formatDecimal(lineDetails.getDiscountPrice() / 100.0, "0.00"));
        originalPriceView.setText("¥" + StringUtils.formatDecimal(lineDetails.getOriginalPrice() / 100.0, "0.00"));
        // When the original price equals the discount price it is hidden; otherwise it is shown
        // with a strike-through over the digits.
        if (lineDetails.getOriginalPrice() == lineDetails.getDiscountPrice()) {
            //原价隐藏
            originalPriceView.setVisibility(View.GONE);
        } else {
            originalPriceView.setVisibility(View.VISIBLE);
            originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        }
        startStationView.setText(lineDetails.getStartStationName());
        endStationView.setText(lineDetails.getEndStationName());

        // Mode 2 is the only mode searchDriveRoute acts on. The strategy value is passed straight
        // to the route query. The search needs lineDetails, which was set just before this call.
        searchDriveRoute(2, 3);

        //时间比较
        String timeStr = lineDetails.getDates().get(0) + " " + lineDetails.getDepartTime() + ":00";
        long startTime = DateTimeUitl.toMillis(timeStr, "yyyy-MM-dd HH:mm:ss");
        long serverTime = DateTimeUitl.toMillis(lineDetails.getServerTime(), "yyyy-MM-dd HH:mm:ss");

        // Status values 0 to 6 each have a branch below. Any other value leaves the status part of
        // the screen, canJoin and maxSelectable as they were.
        int status = StatusUtils.getLineStatusCode(lineDetails, startTime, serverTime);

        // For status 0 and the other closed statuses (1, 3, 5, 6), the counter shows 0 and its
        // buttons are disabled. The join button stays clickable with new text, and onClick then
        // decides between paying and opening CarPoolActivity.
        if (status == 0) {
            titleView.setText("停止售票");

            countDownView.setVisibility(View.GONE);
            topTipsView.setVisibility(View.GONE);

            joinBuyView.setText("发起拼车");
            tipsCountView.setText("停止售票");
            shareButton.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);

            rideMinusButton.setEnabled(false);
            ridePlusButton.setEnabled(false);
            rideCountView.setText("0");

            canJoin = false;
        } else if (status == 1) {
            titleView.setText("已拼满");

            countDownView.setVisibility(View.GONE);
            topTipsView.setVisibility(View.VISIBLE);
            topTipsView.setText("");

            joinBuyView.setText("发起拼车");
            tipsCountView.setText("已拼满");
            shareButton.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);

            rideMinusButton.setEnabled(false);
            ridePlusButton.setEnabled(false);
            rideCountView.setText("0");

            canJoin = false;
        } else if (status == 2) {
            titleView.setText("加入拼车");

            joinBuyView.setText("加入拼车");

            // Line type 1 first checks whether the group still needs people. For example, a
            // minimum of 3 with 1 joined shows "还差2人". While people are still needed,
            // maxSelectable keeps its current value.
            if (lineDetails.getLineType() == 1) {

                //是否相差人数
                if ((Contects.lineCountMin - lineDetails.getJoinedCount()) > 0) {
                    //倒计时时间
                    long stopTime = lineDetails.getStopTime();
                    // A stopTime of zero or less shows static text and no countdown. Otherwise the
                    // countdown view takes over and its old timer is cleared before the new stop
                    // time is set.
                    if (stopTime <= 0) {
                        String tipsInfo = "需要<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人成团," + "还差<font color='#02B8A6'>" + (Contects.lineCountMin - lineDetails.getJoinedCount()) + "</font>人";

                        countDownView.setVisibility(View.GONE);
                        topTipsView.setVisibility(View.VISIBLE);
                        topTipsView.setText(Html.fromHtml(tipsInfo));
                    } else {
                        String tipsInfo = "需要<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人成团," + "还差<font color='#02B8A6'>" + (Contects.lineCountMin - lineDetails.getJoinedCount()) + "</font>人," + "剩余拼车时间:";

                        countDownView.setVisibility(View.VISIBLE);
                        topTipsView.setVisibility(View.GONE);

                        countDownView.clearTimer();
                        countDownView.setStopTime(stopTime);
                        countDownView.setTipsInfo(tipsInfo);
                    }

                    tipsCountView.setText("拼够" + Contects.lineCountMin + "人即可安排车辆");
                } else {
                    //倒计时时间
                    long stopTime = lineDetails.getStopTime();
                    if (stopTime <= 0) {
                        String tipsInfo = "已拼够<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人,可继续加入";

                        countDownView.setVisibility(View.GONE);
                        topTipsView.setVisibility(View.VISIBLE);
                        topTipsView.setText(Html.fromHtml(tipsInfo));
                    } else {
                        String tipsInfo = "已拼够<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人,可继续加入,剩余派车时间:";

                        countDownView.setVisibility(View.VISIBLE);
                        topTipsView.setVisibility(View.GONE);

                        countDownView.clearTimer();
                        countDownView.setStopTime(stopTime);
                        countDownView.setTipsInfo(tipsInfo);
                    }

                    // Remaining seats are the line cap minus the sold count. maxSelectable becomes
                    // the smaller of that and the per-order limit. For example, a cap of 7 with 4
                    // sold leaves 3, so with a per-order limit of 5 the user can pick up to 3.
                    tipsCountView.setText("还可乘坐" + (Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount()) + "人");

                    //限制
                    if ((Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount()) > Contects.orderTicketMaxOnce) {
                        maxSelectable = Contects.orderTicketMaxOnce;
                    } else {
                        maxSelectable = Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount();
                    }
                }
            } else if (lineDetails.getLineType() == 10) {

                //倒计时时间
                long stopTime = lineDetails.getStopTime();
                if (stopTime <= 0) {
                    String tipsInfo = "已拼够<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人,可继续加入";

                    countDownView.setVisibility(View.GONE);
                    topTipsView.setVisibility(View.VISIBLE);
                    topTipsView.setText(Html.fromHtml(tipsInfo));
                } else {
                    String tipsInfo = "已拼够<font color='#02B8A6'>" + Contects.lineCountMin + "</font>人,可继续加入,剩余派车时间:";

                    countDownView.setVisibility(View.VISIBLE);
                    topTipsView.setVisibility(View.GONE);

                    countDownView.clearTimer();
                    countDownView.setStopTime(stopTime);
                    countDownView.setTipsInfo(tipsInfo);
                }

                tipsCountView.setText("还可乘坐" + (Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount()) + "人");

                //限制
                if ((Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount()) > Contects.orderTicketMaxOnce) {
                    maxSelectable = Contects.orderTicketMaxOnce;
                } else {
                    maxSelectable = Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount();
                }

            }

            shareButton.setVisibility(View.VISIBLE);
            totalPriceView.setVisibility(View.VISIBLE);

            rideMinusButton.setEnabled(true);
            ridePlusButton.setEnabled(true);
            rideCountView.setText("" + passengerCount);

            //这里刷新一下价格
            refreshPriceOnce();
            canJoin = true;

        } else if (status == 3) {
            //已售罄
            titleView.setText("已售罄");

            countDownView.setVisibility(View.GONE);
            topTipsView.setVisibility(View.GONE);

            tipsCountView.setText("已售罄");
            joinBuyView.setText("发起拼车");
            shareButton.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);

            rideMinusButton.setEnabled(false);
            ridePlusButton.setEnabled(false);
            rideCountView.setText("0");

            canJoin = false;
        } else if (status == 4) {
            titleView.setText("购票乘车");

            // The caption set here is hidden in both branches below. Only the countdown's own tips
            // text is visible.
            topTipsView.setText(Html.fromHtml("距离发车时间:"));

            long stopTime = lineDetails.getStopTime();
            if (stopTime <= 0) {

                countDownView.setVisibility(View.GONE);
                topTipsView.setVisibility(View.GONE);
                topTipsView.setText("");
            } else {
                countDownView.setVisibility(View.VISIBLE);
                topTipsView.setVisibility(View.GONE);

                countDownView.clearTimer();
                countDownView.setStopTime(stopTime);
                countDownView.setTipsInfo("距离发车时间:");
            }


            joinBuyView.setText("立即购票");

            //剩余票数
            tipsCountView.setText("剩余" + (lineDetails.getVehicle().getSeatCount() - lineDetails.getSoldCount()) + "张票");

            shareButton.setVisibility(View.VISIBLE);
            totalPriceView.setVisibility(View.VISIBLE);

            rideMinusButton.setEnabled(true);
            ridePlusButton.setEnabled(true);
            rideCountView.setText("" + passengerCount);

            //这里刷新一下价格
            refreshPriceOnce();
            canJoin = true;

            //限制
            if ((lineDetails.getVehicle().getSeatCount() - lineDetails.getSoldCount()) > Contects.orderTicketMaxOnce) {
                maxSelectable = Contects.orderTicketMaxOnce;
            } else {
                maxSelectable = (lineDetails.getVehicle().getSeatCount() - lineDetails.getSoldCount());
            }

        } else if (status == 5) {
            titleView.setText("未拼成");

            countDownView.setVisibility(View.GONE);
            topTipsView.setVisibility(View.VISIBLE);
            topTipsView.setText("");

            joinBuyView.setText("发起拼车");
            tipsCountView.setText("未拼成");
            shareButton.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);

            rideMinusButton.setEnabled(false);
            ridePlusButton.setEnabled(false);
            rideCountView.setText("0");

            canJoin = false;
        } else if (status == 6) {
            titleView.setText("已取消");

            countDownView.setVisibility(View.GONE);
            topTipsView.setVisibility(View.VISIBLE);
            topTipsView.setText("");

            joinBuyView.setText("发起拼车");
            tipsCountView.setText("已取消");
            shareButton.setVisibility(View.GONE);
            totalPriceView.setVisibility(View.GONE);

            rideMinusButton.setEnabled(false);
            ridePlusButton.setEnabled(false);
            rideCountView.setText("0");

            canJoin = false;
        }
    }


    /**
     * Boarding and alighting stations the user has chosen. They start as empty beans and are
     * replaced by loadLineDetails and onStationPicked. Both are sent with every quote and join
     * request, and their sort values limit what showStationList offers.
     */
    StationIdBean startStation = new StationIdBean();
    StationIdBean endStation = new StationIdBean();
    /**
     * Reused for each station dialog and cleared at the start of showStationList, so options from
     * the previous opening are not kept.
     */
    List stationOptions = new ArrayList<>();


    //限制可选的最大人数
    int maxSelectable = Contects.orderTicketMaxOnce;

    /**
     * Builds the join request when the dialog opens, with lineId as the trip id, the current
     * passengerCount, the two chosen stations in order, and buyMethod 0. The pay type is added
     * later in joinWithPayType. The amount shown is payAmount from the last successful quote, in
     * yuan with two decimals.
     */
    private void showPayTypeDialog() {
        JoinCarpoolRequestModel joinCarpoolRequestModel = new JoinCarpoolRequestModel();
        joinCarpoolRequestModel.setTripId(lineId);
        joinCarpoolRequestModel.setTicketCount(passengerCount);
        List stations = new ArrayList<>();
        stations.add(startStation);
        stations.add(endStation);
        joinCarpoolRequestModel.setStations(stations);
        joinCarpoolRequestModel.setBuyMethod(0);
        PayTypeDialog payDialog = new PayTypeDialog(this).build();
        payDialog.setMoney(StringUtils.formatDecimal(payAmount / 100.0, "0.00")).setCityCode(Contects.carpoolingTab).setOnPayClickListener(payType ->
                        joinWithPayType(joinCarpoolRequestModel, payType))
                .show();

    }

    /**
     * Passes the chosen stations to CarPoolActivity as search results with an empty address, so
     * the user can start a new carpool between them. FLAG_ACTIVITY_CLEAR_TOP finishes any
     * activities above an existing CarPoolActivity in the task, including this one.
     */
    private void openCarPoolActivity() {
        SearchResultModel start = new SearchResultModel();
        start.setName(startStation.getStationName());
        start.setAddress("");
        CenterBean startMapBean = new CenterBean();
        startMapBean.setLat(startStation.getGcjLat());
        startMapBean.setLng(startStation.getGcjLng());
        start.setCenter(startMapBean);

        SearchResultModel end = new SearchResultModel();
        end.setName(endStation.getStationName());
        end.setAddress("");
        CenterBean endMapBean = new CenterBean();
        endMapBean.setLat(endStation.getGcjLat());
        endMapBean.setLng(endStation.getGcjLng());
        end.setCenter(endMapBean);

        Intent intent = new Intent();
        intent.setClass(CarPoolJoinActivity.this, CarPoolActivity.class);
        intent.putExtra("start", start);
        intent.putExtra("end", end);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    /**
     * Called from the station dialog. endType 1 replaces the boarding station and any other value
     * replaces the alighting station. The new pair is then quoted again, and a rejected quote
     * restores the count and reloads the line.
     */
    private void onStationPicked(int endType, StationIdBean station) {
        if (station == null) {
            ToastUtils.showCSToast("请重新选择站点");
            return;
        }

        // 如果endType=1是选择的上车点
        if (endType == 1) {
            startStation = station;
            startStationView.setText(station.getStationName());
        } else {
            endStation = station;
            endStationView.setText(station.getStationName());
        }
        refreshPrice();
    }

    /**
     * The pay type is chosen after the request object is built, so it is set just before sending.
     * handlePayment later reads it back from the request.
     */
    private void joinWithPayType(JoinCarpoolRequestModel requestModel, int payType) {
        // 这里需要再次设置一个paytype
        requestModel.setPayType(payType);
        requestJoinCarpool(requestModel);
    }

    /**
     * Posts the join request. A successful response is parsed into payModel and passed on for
     * payment with the request's pay type. Server errors only show their message, and onFinished
     * always closes the progress bar.
     */
    private void requestJoinCarpool(JoinCarpoolRequestModel requestModel) {
        showLoadingProgressBar("发起中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildJoinCarpoolModelRequest(requestModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Stored in the field as well as passed on, because message 2 reads payModel's
                // orderPayId after the payment finishes.
                payModel = new Gson().fromJson(result, PayModel.class);

                if (payModel != null) {
                    // 处理支付相关的
                    handlePayment(payModel, requestModel.getPayType());
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                ToastUtils.showCSToast("" + error.getMessage());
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

    /**
     * payType 1 runs Alipay and 2 runs WeChat; any other value does nothing. The Alipay result
     * comes back as handler message 1, and the WeChat result through payResultReceiver.
     */
    private void handlePayment(PayModel payModel, int payType) {
        // PayType 1=支付宝，2=微信
        if (payType == 1) {
            // 支付宝的
            if (!StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                // PayTask.payV2 blocks until the Alipay screen returns, so it runs on its own
                // thread. The result map reaches the main thread as message 1.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(CarPoolJoinActivity.this);
                        Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(),
                                true);

                        TMLogUtil.d(result.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        messageHandler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();

            }
        } else if (payType == 2) {
            // 微信支付
            Contects.weChatPayOrigin = 1;
            //先检测手机是否安装微信
            if (!BaseActivity.isWeixinAvilible(this)) {
                ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                return;
            }
            if (payModel.getPayReturn() != null) {
                WechatPayUtil.pay(this, payModel.getPayReturn());
            }
        }
    }

    // 刷新总价格
    private void refreshPrice() {
        if (ticketShortage) {
            ToastUtils.showCSToast("余票不足，请重新选择行程或发起新的新城");
            return;
        }
        showLoadingProgressBar("加载中...", false);

        // Price quote for the current count and stations, with a payType of 0. The result's payAmount
        // becomes the amount shown in the pay dialog.
        HttpUtils.getInstance().post(ServerNetCarURL.buildPrePriceRequest(lineId, passengerCount, startStation, endStation, 0), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                try {
                    JSONObject object = new JSONObject(result);
                    // The accepted count is recorded first, so a later rejection reverts to this
                    // value. For example, going from 2 to 3 and being rejected brings the count
                    // back to 2.
                    quotedCount = passengerCount;
                    rideCountView.setText("" + passengerCount);
                    personNumView.setText("已选 " + passengerCount + " 人");
                    // 给界面设置数据
                    payAmount = object.getInt("payAmount");
                    totalPriceView.setText("¥" + StringUtils.formatDecimal(payAmount / 100.0, "0.00"));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // On a server rejection, passengerCount returns to the last accepted count. The
                // line is then reloaded so status, limits and stations come from the server again.
                passengerCount = quotedCount;
                rideCountView.setText("" + passengerCount);
                personNumView.setText("已选 " + passengerCount + " 人");
                ToastUtils.showCSToast(error.getMessage());
                // 重新拿一下行程明细
                loadLineDetails(true);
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

    /**
     * Offers stations of the requested type (1 boarding, 2 alighting) that keep boarding before
     * alighting. For example, with the start at sort 2 and the end at sort 5, boarding choices
     * need sort below 5 and alighting choices need sort above 2. The current station id is passed
     * so the dialog can mark it.
     */
    public void showStationList(int endType) {
        stationOptions.clear();
        String selectedStationId;

        if (endType == 1) {
            selectedStationId = startStation.getStationId();
        } else {
            selectedStationId = endStation.getStationId();
        }
        for (StationIdBean e : lineDetails.getStations()) {
            if (e.getStationType() == endType && endType == 1) {
                // 上车站点需在下车站点之前
                if (e.getSort() < endStation.getSort()) {
                    stationOptions.add(e);
                }
            } else if (e.getStationType() == endType && endType == 2) {
                // 下车站点需在上车站点之后
                if (e.getSort() > startStation.getSort()) {
                    stationOptions.add(e);
                }
            }
        }
        new ShowStationListDialog(this).build().setStations(stationOptions, selectedStationId).setOnSelectListener(station -> {
            onStationPicked(endType, station);
        }).show();
    }

    /**
     * Drops a pending message 4, so an activity destroyed before its first load does not start
     * one. onDestroy calls this.
     */
    public void cancelPendingRefresh() {
        messageHandler.removeMessages(4);
    }

    boolean firstLoad = true;


    /**
     * A rejected quote calls loadLineDetails, which calls refreshLineInfo, which calls this
     * method. The firstLoad flag stops that chain after the first time, so a rejection cannot
     * start an endless loop of quotes and reloads.
     */
    public void refreshPriceOnce() {
        if (firstLoad) {
            refreshPrice();
            firstLoad = false;
        }
    }


    /**
     * When true, refreshPrice shows a toast and sends no quote.
     */
    boolean ticketShortage = false;

    // 路线规划
    public void searchDriveRoute(int model, int strategy) {
        // These checks look at the points left from the previous call or the initial values,
        // before the loop below replaces them.
        if (startPoint == null) {
            ToastUtils.showCSToast("定位中，稍后再试...");
            return;
        }
        if (endPoint == null) {
            ToastUtils.showCSToast("终点未设置");

        }

        List<LatLonPoint> stationList = new ArrayList<>();
        for (int i = 0; i < lineDetails.getStations().size(); i++) {
            StationIdBean station = lineDetails.getStations().get(i);
            LatLonPoint stationPoint = new LatLonPoint(station.getGcjLat(), station.getGcjLng());

            if (i == 0) {
                startPoint = stationPoint;
            }
            if (i == lineDetails.getStations().size() - 1) {
                endPoint = stationPoint;
            } else if (i != 0) {
                stationList.add(stationPoint);
            }
        }

        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(startPoint, endPoint);
        // 入参：起点终点，路径规划的策略，途经点，避让区域，避让道路
        if (model == 2) {//驾车
            RouteSearch.DriveRouteQuery driveRouteQuery = new RouteSearch.DriveRouteQuery(fromAndTo, strategy, stationList, null, "");
            routeSearch.calculateDriveRouteAsyn(driveRouteQuery);
        }
    }

    /**
     * Requires WeChat to be installed. Shows a two-entry platform grid in a popup, dims the window
     * to 0.2 alpha, and restores full alpha when the popup is dismissed by any means.
     */
    public void showSharePopup(String tripId) {
        //先检测手机是否安装微信
        if (!BaseActivity.isWeixinAvilible(this)) {
            ToastUtils.showCSToast("我们检测到您尚未安装微信客户端, 无法进行分享操作");
            return;
        }

        View view = LayoutInflater.from(CarPoolJoinActivity.this).inflate(R.layout.pop_share_platform_layout, null);
        MyPopupWindow popupWindow = new MyPopupWindow(this, view);
        //背景透明度
        ViewUtil.setDimAlpha(CarPoolJoinActivity.this, 0.2f);
        //显示弹窗
        popupWindow.showAtLocation(view, Gravity.NO_GRAVITY, 0, 0);
        // 及时刷新状态
        popupWindow.update();
        //消失时，背景透明度还原
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //背景透明度
                ViewUtil.setDimAlpha(CarPoolJoinActivity.this, 1f);
            }
        });

        ImageView dissmissButton = view.findViewById(R.id.popview_diss_btn);
        dissmissButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });

        List<SharePlatformModel> list = new ArrayList<>();
        MyGridView gridView = (MyGridView) view.findViewById(R.id.city_gridview);
        gridView.setNumColumns(2);

        AdapterBase<SharePlatformModel> mBaseAdapter = new SharePlatformListAdapter(CarPoolJoinActivity.this);
        list.clear();
        //添加分享标签
        list.add(new SharePlatformModel("001", 0, "微信好友", R.drawable.umeng_socialize_wechat));
        list.add(new SharePlatformModel("002", 1, "微信朋友圈", R.drawable.umeng_socialize_wxcircle));
        mBaseAdapter.setList(list);
        gridView.setAdapter(mBaseAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View adapterView, int position, long id) {
                // The popup is dismissed before the share request starts, so the dim is removed
                // while the request runs.
                SharePlatformModel model = (SharePlatformModel) parent.getItemAtPosition(position);
                TMLogUtil.e("MSG", "#" + model.getPlatName() + "#");
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                //type 类型:"0":"微信好友","1":"微信朋友圈"
                switch (model.getPlatType()) {
                    case 0:
                        shareInvite(2, tripId, 1);
                        break;
                    case 1:
                        shareInvite(2, tripId, 2);
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Delivered on the main thread by EventBus after a login elsewhere. On success the current
     * count and stations are quoted again.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(LoginTypeModel msg) {
        //登录成功，拿到信息重新处理刚开始的逻辑，重新刷新
        if (msg.isLoginSuccess()) {
            refreshPrice();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK, which receives the outcome of the share
        // screen it opened.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    /**
     * Dispatches all registered clicks by view id. Counter changes quote again right away. Share
     * and join both require lineDetails and a login token, and without a token they go to the
     * login screen.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == com.belmedor.base.R.id.right_btn) {
            Intent it = new Intent(this, WebActivity.class);
            it.putExtra("url", HttpUrl.problemIndexUrl);
            it.putExtra("title", "客服中心");
            startActivity(it);
        } else if (v.getId() == R.id.start_station_view) {
            // 上车点选择
            showStationList(1);
        } else if (v.getId() == R.id.end_station_view) {
            // 下车点选择
            showStationList(2);
        } else if (v.getId() == R.id.ride_minus_btn) {
            // 首先更改数量
            // 不能小于1
            if (passengerCount > 1) {
                passengerCount--;
                rideCountView.setText("" + passengerCount);
                personNumView.setText("已选 " + passengerCount + " 人");
                ridePlusButton.setImageResource(R.mipmap.plus_selected_icon);
                if (passengerCount == 1) {
                    rideMinusButton.setImageResource(R.mipmap.minus_disable_icon);
                } else {
                    ridePlusButton.setImageResource(R.mipmap.plus_selected_icon);
                    rideMinusButton.setImageResource(R.mipmap.minus_selected_icon);
                }
                // 这里刷新一下价格
                refreshPrice();
            } else {
                ToastUtils.showCSToast("乘车人数不能小于1");
            }
        } else if (v.getId() == R.id.ride_plus_btn) {
            // The plus button stops at maxSelectable. For example, with a limit of 3, going from 2
            // to 3 shows the plus icon as disabled, and a further click shows the "at most 3"
            // toast.
            if (passengerCount < maxSelectable) {
                passengerCount++;
                rideCountView.setText("" + passengerCount);
                personNumView.setText("已选 " + passengerCount + " 人");
                rideMinusButton.setImageResource(R.mipmap.minus_selected_icon);
                if (passengerCount == maxSelectable) {
                    ridePlusButton.setImageResource(R.mipmap.plus_disable_icon);
                } else {
                    rideMinusButton.setImageResource(R.mipmap.minus_selected_icon);
                    ridePlusButton.setImageResource(R.mipmap.plus_selected_icon);
                }
                // 这里刷新一下价格
                refreshPrice();
            } else {
                ToastUtils.showCSToast("最多可买" + maxSelectable + "张票");
            }
        } else if (v.getId() == R.id.share_btn) {
            // 获取数据有问题，则需要提示数据异常
            if (lineDetails == null) {
                ToastUtils.showCSToast("分享异常");
                return;
            }
            if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                ToastUtils.showCSToast("请登录");
                ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                return;
            }
            // 分享拼车
            showSharePopup(lineDetails.getTripId());

        } else if (v.getId() == R.id.join_btn) {
            // 获取数据有问题，则需要提示数据异常
            if (lineDetails == null) {
                ToastUtils.showCSToast("数据异常");
                return;
            }
            if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                ToastUtils.showCSToast("请登录");
                ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                return;
            }

            // The same departure and server times as in refreshLineInfo, recomputed from the
            // loaded details and not from the device clock.
            String timeStr = lineDetails.getDates().get(0) + " " + lineDetails.getDepartTime() + ":00";
            long startTime = DateTimeUitl.toMillis(timeStr, "yyyy-MM-dd HH:mm:ss");
            long serverTime = DateTimeUitl.toMillis(lineDetails.getServerTime(), "yyyy-MM-dd HH:mm:ss");

            // 距发车不足3分钟时，跳转到发起拼车界面
            if ((serverTime + 3 * 60 * 1000L) >= startTime) {
                openCarPoolActivity();
            } else {
                // 直接下单，先选择支付方式
                if (lineDetails.getLineType() == 1 || lineDetails.getLineType() == 10) {
                    if ((Contects.lineCountMaxNotDispatch - lineDetails.getSoldCount()) <= 0) {
                        openCarPoolActivity();
                    } else {
                        // 选择支付方式立即加入拼车
                        showPayTypeDialog();
                    }
                } else if (lineDetails.getLineType() == 20 || lineDetails.getLineType() == 30 || lineDetails.getLineType() == 40) {
                    if (lineDetails.getVehicle() != null && (lineDetails.getVehicle().getSeatCount() - lineDetails.getSoldCount()) <= 0) {
                        openCarPoolActivity();
                    } else {
                        showPayTypeDialog();
                    }
                } else if (lineDetails.getLineType() == 94) {
                    openCarPoolActivity();
                } else {
                    openCarPoolActivity();
                }
            }
        }
    }

    /**
     * Registers for EventBus and builds the views before registering the pay receiver. Message 4
     * is queued last, so the first details load runs after onCreate returns and everything it
     * touches exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHeight();
        EventBus.getDefault().register(this);
        initViews(savedInstanceState);
        //注册支付广播
        IntentFilter filter = new IntentFilter(Contects.weChatPayTypeKey);
        registerReceiver(payResultReceiver, filter);

        messageHandler.sendEmptyMessage(4);

    }

    /**
     * Listens for the WeChat pay action. It acts only when weChatPayOrigin is 1, which
     * handlePayment sets for a WeChat payment from this screen, and does not read the intent's
     * contents. It then follows the same 3 second path as a successful Alipay payment.
     */
    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // 支付成功
            if (Contects.weChatPayOrigin == 1) {
                //做相应处理
                showLoadingProgressBar("支付成功,正在为您安排行程");
                Message message = new Message();
                message.what = 2;
                messageHandler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * Releases the map, EventBus, the pending first load and the pay receiver. Only the "Receiver
     * not registered" IllegalArgumentException is ignored; any other one is rethrown.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        EventBus.getDefault().unregister(this);

        cancelPendingRefresh();
        //在不需要使用广播的时候
        try {
            unregisterReceiver(payResultReceiver);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Ignore this exception. This is exactly what is desired
            } else {
                // unexpected, re-throw
                throw e;
            }
        }
    }

    /**
     * Clears the map before checking the result, so a failed search leaves no old overlay. On
     * success it draws the first path, with the start and end markers at the result's start and
     * target positions named after the first and last stations. The middle stations become through
     * markers at their own coordinates; for example, 3 stations give one through marker. The
     * camera is then fitted to the stations.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult result, int errorCode) {
        aMap.clear();// 清理地图上的所有覆盖物
        // Codes other than success are reported as a network problem.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (result != null && result.getPaths() != null) {
                if (result.getPaths().size() > 0) {
                    driveRouteResult = result;
                    DrivePath drivePath = driveRouteResult.getPaths().get(0);
                    // The first path is the one drawn, and other paths are ignored. A null first
                    // path leaves the map empty without a toast.
                    if (drivePath == null) {
                        return;
                    }

                    List<ThroughMarkerModel> lisMarker = new ArrayList<>();
                    for (int i = 0; i < lineDetails.getStations().size(); i++) {
                        if (i == 0) {
                            startMarkerModel = new StartAndEndMarkerModel();
                            startMarkerModel.setType(0);
                            startMarkerModel.setName(lineDetails.getStations().get(0).getStationName());
                            startMarkerModel.setLatLng(AMapUtil.toLatLng(driveRouteResult.getStartPos()));
                        } else if (i == lineDetails.getStations().size() - 1) {
                            endMarkerModel = new StartAndEndMarkerModel();
                            endMarkerModel.setType(2);
                            endMarkerModel.setName(lineDetails.getStations().get(lineDetails.getStations().size() - 1).getStationName());
                            endMarkerModel.setLatLng(AMapUtil.toLatLng(driveRouteResult.getTargetPos()));
                        } else {
                            lisMarker.add(new ThroughMarkerModel(2, lineDetails.getStations().get(i).getStationName(), new LatLonPoint(lineDetails.getStations().get(i).getGcjLat(), lineDetails.getStations().get(i).getGcjLng())));
                        }
                    }
                    DrivingRouteOverlayNew drivingRouteOverlay = new DrivingRouteOverlayNew(this, aMap, drivePath, startMarkerModel, endMarkerModel, lisMarker);

                    //不使用轨迹纠偏
                    drivingRouteOverlay.setColorfulLine(false);

                    //不使用起点开始成功到达的标记
                    drivingRouteOverlay.setThroughPointIconVisibility(false);
                    //去除默认的靠近起点和终点的图标
                    drivingRouteOverlay.setNodeIconVisibility(false);

                    drivingRouteOverlay.setUseTexture(true);

                    // The texture and the active state follow canJoin, so open lines and closed
                    // lines draw differently. canJoin is set in refreshLineInfo before this
                    // asynchronous result can arrive.
                    if (canJoin) {
                        drivingRouteOverlay.setCustomTexture(R.mipmap.custtexture);
                    } else {
                        drivingRouteOverlay.setCustomTexture(R.mipmap.image_custtexture_finish);
                    }
                    drivingRouteOverlay.setRouteWidth(30f);
                    drivingRouteOverlay.addToMap();

                    // Sets the overlay's current index to 0, the first station, before marking the
                    // route as active or inactive.
                    drivingRouteOverlay.setCurrentIndex(0);

                    drivingRouteOverlay.setRouteActive(canJoin);

                    fitStationBounds();

                } else {
                    ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
                }

            } else {
                ToastUtils.showCSToast("对不起，没有搜索到相关数据！");
            }

        } else {
            ToastUtils.showCSToast("网络不稳定，请稍后再试！");
        }
    }

    /**
     * searchDriveRoute only sends driving queries, so the walk, bus and ride callbacks do not
     * change the screen.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int i) {
        new StringBuilder().append("onWalkRouteSearched: ").append(walkRouteResult.getPaths().size());
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int i) {

    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int i) {

    }

    /**
     * The MapView lifecycle calls are forwarded to keep the map in step with the activity: pause
     * and resume here, save state below, and destroy in onDestroy.
     */
    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

}
