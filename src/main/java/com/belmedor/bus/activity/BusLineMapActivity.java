/*
 * Shows one bus line on an AMap map: the route polyline, a pin for each station, and live bus
 * markers refreshed by polling. onCreate reads the line, direction and selected station from the
 * Intent in initMap, draws the stations and the route, then makes the first bus request. Each
 * request's onFinished queues a Handler message that triggers the next request, so the loop runs
 * until the activity is destroyed. Tapping a station swaps its pin for a highlighted one and makes
 * it selectedStation, whose label number the next poll sends. The MapView's lifecycle calls are
 * forwarded from the matching activity callbacks.
 */
package com.belmedor.bus.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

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
import com.amap.api.maps.model.PolylineOptions;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.databinding.ActivityBusLineMapLayoutBinding;
import com.belmedor.bus.model.LineInfoModel;
import com.belmedor.bus.model.LineRunTimeInfoModel;
import com.belmedor.bus.model.StationBusModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.bus.view.MapViewUtil;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

public class BusLineMapActivity extends BaseViewBindingActivity<ActivityBusLineMapLayoutBinding> implements AMap.OnMarkerClickListener {

    /**
     * The MapView gets its lifecycle forwarded: onCreate in initMap, then onResume, onPause,
     * onSaveInstanceState and onDestroy below.
     */
    MapView mapView = null;
    private ImageView backButton, myLocationButton;
    private TextView titleView;
    private AMap aMap;
    private UiSettings uiSettings;

    private LineInfoModel lineInfo = null;
    private String lineName, lineNo;
    private int upDown;
    /**
     * Station whose label number is sent with each bus-position request and whose pin is drawn
     * highlighted; it starts from the Intent extra and is replaced by onMarkerClick.
     */
    private LineInfoModel.StationListBean selectedStation;
    /**
     * Markers currently drawn for stations, each carrying its StationListBean as object;
     * onMarkerClick searches and edits this list.
     */
    private List stationMarkers = new ArrayList<>();
    /**
     * Bus markers from the most recent poll; cleared and refilled on every successful response.
     */
    private List busMarkers = new ArrayList<>();

    protected Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // Message 0 is posted by the bus request's onFinished and reads selectedStation only
            // when delivered, so a station tapped in the meantime is used by the next poll.
            if (msg.what == 0) {
                loadBusPositions(selectedStation);
            }
        }

    };

    /**
     * Replaces the bus layer wholesale: every old marker is removed from the map before the new
     * list is drawn, so stale positions never remain. Each marker keeps its StationBusModel
     * object, which lets onMarkerClick tell buses from stations.
     */
    private void updateBusMarkers(List<StationBusModel> buses) {

        for (Marker marker : (List<Marker>) busMarkers) {
            marker.remove();
        }
        busMarkers.clear();
        for (StationBusModel o : buses) {

            MarkerOptions mMarkOption = new MarkerOptions();
            mMarkOption.position(new LatLng(o.getLat(), o.getLng()));//经纬度
            mMarkOption.draggable(false);
            mMarkOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.inflateBusMarkerView(o.getBusNo())));
            //设置marker平贴地图效果
            mMarkOption.setFlat(true);
            // Centring the icon on the coordinate puts the bus image over its reported position.
            mMarkOption.anchor(0.5f, 0.5f);
            Marker mMarker = aMap.addMarker(mMarkOption);
            mMarker.setObject(o);

            busMarkers.add(mMarker);

        }

    }

    /**
     * Draws a single station pin, highlighted or plain, and appends it to stationMarkers;
     * onMarkerClick uses it to redraw the pins whose highlight changes.
     */
    private void addStationMarker(LineInfoModel.StationListBean o, boolean selected) {

        MarkerOptions mMarkOption = new MarkerOptions();
        mMarkOption.position(new LatLng(o.getLat(), o.getLng()));//经纬度
        mMarkOption.draggable(false);

        mMarkOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.createStationMarkerView(o.getStationName(), selected)));
        //设置marker平贴地图效果
        mMarkOption.setFlat(true);
        // Anchoring at the bottom centre puts the pin's tip on the station coordinate.
        mMarkOption.anchor(0.5f, 1);
        Marker mMarker = aMap.addMarker(mMarkOption);
        mMarker.setObject(o);

        stationMarkers.add(mMarker);


    }

    /**
     * Asks the server for the buses on lineNo in direction upDown, passing the station's label
     * number; the reply is decrypted with RSAUtil, parsed by Gson and drawn by updateBusMarkers.
     * The error and cancel callbacks do nothing, so the previous bus markers stay on screen.
     */
    private void loadBusPositions(LineInfoModel.StationListBean o) {

        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerBusURL.buildLineRoadParams(lineNo, upDown, o.getLabelNo()), new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onCommonError(ErrorResultModel result) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {

            }

            @Override
            public void onFinished() {

                closeLoadingProgressBar();
                // onFinished runs after any outcome, so polling continues even after an error, until
                // the activity is destroyed. Removing pending messages first keeps at most one
                // refresh queued; the delay is 10 * 1000 = 10 000 ms.
                handler.removeMessages(0);
                if (!isDestroyed()) {
                    handler.sendEmptyMessageDelayed(0, 10 * 1000);
                }
            }

            @Override
            public void onSuccess(String arg0) {

                // Gson returns null for an empty payload, in which case the existing markers are
                // left unchanged.
                LineRunTimeInfoModel result = new Gson().fromJson(RSAUtil.decryptPayload(arg0), LineRunTimeInfoModel.class);
                if (result != null) {
                    updateBusMarkers(result.getBusList());
                }
            }
        });
    }

    /**
     * Must run before any drawing: it loads the Intent extras and obtains aMap, which every other
     * method uses. upDown defaults to 0 when the extra is absent.
     */
    private void initMap(Bundle savedInstanceState) {

        lineInfo = (LineInfoModel) getIntent().getSerializableExtra("model");
        lineName = getIntent().getStringExtra("lineName");
        lineNo = getIntent().getStringExtra("lineNo");
        upDown = getIntent().getIntExtra("isUpDown", 0);
        selectedStation = (LineInfoModel.StationListBean) getIntent().getSerializableExtra("selectedStation");

        backButton = (ImageView) findViewById(R.id.back_view);
        titleView = mViewBind.mainTitleLayout.titleView;
        // The activity itself is the click listener; its onClick dispatches on the view id.
        backButton.setOnClickListener(this);

        titleView.setText(lineName);

        myLocationButton = (ImageView) findViewById(R.id.my_location_btn);
        myLocationButton.setOnClickListener(this);

        mapView = (MapView) findViewById(R.id.map);
        //在activity执行onCreate时执行mapView.onCreate(savedInstanceState)，创建地图
        mapView.onCreate(savedInstanceState);

        // The null check keeps an existing map and its UiSettings if aMap is already set.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();

        }


        aMap.setOnMarkerClickListener(this);

        uiSettings.setZoomControlsEnabled(false);
        // The built-in zoom and location buttons are off; the layout's my_location_btn takes the
        // latter's place through gotoCurLocation.
        uiSettings.setMyLocationButtonEnabled(false);

        //设置滑动手势开启
        uiSettings.setScrollGesturesEnabled(true);
        //设置缩放手势开启
        uiSettings.setZoomGesturesEnabled(true);
        //设置地图倾斜手势关闭
        uiSettings.setTiltGesturesEnabled(false);
        //设置旋转手势关闭
        uiSettings.setRotateGesturesEnabled(false);
        //设置高德Logo显示方位
        uiSettings.setLogoPosition(2);
        //是否显示定位图标和精度圈
        aMap.setMyLocationEnabled(true);
        //实例化一个定位蓝点样式
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot follows position and rotates with the device, but the camera is not
        // recentred on each fix; the fully transparent stroke and fill set below hide the accuracy
        // circle.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        //将自定义的 icon 设置到定位蓝点样式中
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
        //设置定位蓝点精度圈的边框颜色
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        //设置定位蓝点精度圈的边框宽度
        myLocationStyle.strokeWidth(1);
        //设置定位蓝点精度圈的背景颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        //将该自定义定位样式设置给 aMap
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(5);
        // Zoom 15 is only the starting level; zoomToStations then animates to fit all stations.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(15));

    }

    /**
     * Joins the route points in list order into one solid polyline, 16 px wide and in the title
     * bar colour; it is drawn once and never removed.
     */
    private void drawRoute(List<LineInfoModel.PointPreListBean> points) {
        PolylineOptions polylineOption = new PolylineOptions();
        polylineOption.color(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .width(16);

        polylineOption.setDottedLine(false);

        for (LineInfoModel.PointPreListBean o : points) {
            polylineOption.add(new LatLng(o.getPointLat(), o.getPointLng()));
        }

        aMap.addPolyline(polylineOption);

    }

    /**
     * Draws one pin for each station, highlighting the one whose label number equals
     * selectedStation's, then fits the camera to all stations. Example: stations labelled 1 to 10
     * with selectedStation labelled 4 give a highlighted pin only at 4; with no selectedStation
     * none is highlighted.
     */
    private void addStationMarkers(List lines) {


        LineInfoModel.StationListBean o;

        for (int i = 0; i < lines.size(); i++) {
            o = (LineInfoModel.StationListBean) lines.get(i);
            MarkerOptions mMarkOption = new MarkerOptions();
            mMarkOption.position(new LatLng(o.getLat(), o.getLng()));//经纬度
            mMarkOption.draggable(false);
            // For this package name every station pin is drawn highlighted, regardless of the
            // selection.
            if (getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
                mMarkOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.createStationMarkerView(o.getStationName(), true)));
            } else {
                mMarkOption.icon(BitmapDescriptorFactory.fromView(MapViewUtil.createStationMarkerView(o.getStationName(), selectedStation != null && selectedStation.getLabelNo() == o.getLabelNo())));
            }
            //设置marker平贴地图效果
            mMarkOption.setFlat(true);
            mMarkOption.anchor(0.5f, 1);
            Marker mMarker = aMap.addMarker(mMarkOption);
            mMarker.setObject(o);

            stationMarkers.add(mMarker);
        }

        zoomToStations();
    }

    /**
     * Fits the camera to a bounds box around every station in lineInfo with 180 px of padding. Any
     * exception thrown while building or animating is printed, and the camera stays where it is.
     */
    private void zoomToStations() {

        try {
            LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();

            for (LineInfoModel.StationListBean o : lineInfo.getStationList()) {

                boundsBuilder.include(new LatLng(o.getLat(), o.getLng()));

            }

            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 180));

        } catch (Throwable tr) {
            tr.printStackTrace();
        }

    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (id == R.id.back_view) {
            finish();
        } else if (id == R.id.my_location_btn) {
            gotoCurLocation();
        }

    }

    /**
     * Centres the camera on the location cached by LocationUtil and keeps the current zoom; no
     * fresh fix is requested.
     */
    private void gotoCurLocation() {
        //   查看存储的 经纬度
        //移动到当前位置
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude())));
    }


    /**
     * Order matters: initMap runs first because the drawing steps need aMap and lineInfo, and
     * loadBusPositions starts the polling loop that keeps itself going through onFinished.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initMap(savedInstanceState);
        addStationMarkers(lineInfo.getStationList());
        drawRoute(lineInfo.getPointPreList());
        loadBusPositions(selectedStation);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Dropping the queued message stops the loop; a request still in flight reaches
        // onFinished, where the isDestroyed check prevents re-queuing.
        handler.removeMessages(0);
    }

    /**
     * Returning true marks the tap as handled by this listener.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {

        // A live bus marker holds its StationBusModel, not a station: its tap changes no selection.
        if (!(marker.getObject() instanceof LineInfoModel.StationListBean)) {
            return true;
        }
        // Finds the pin of the currently highlighted station by label number; if several match,
        // the last one in the list wins.
        Marker selectedMarker = null;
        if (selectedStation != null) {
            for (Marker o : (List<Marker>) stationMarkers) {
                LineInfoModel.StationListBean markerStation = (LineInfoModel.StationListBean) o.getObject();
                if (selectedStation.getLabelNo() == markerStation.getLabelNo()) {
                    selectedMarker = o;
                }
            }
        }

        LineInfoModel.StationListBean tempStation = null;
        if (selectedMarker != null) {
            tempStation = (LineInfoModel.StationListBean) selectedMarker.getObject();
        }

        selectedStation = (LineInfoModel.StationListBean) marker.getObject();

        // The old highlighted pin is redrawn plain and the tapped one highlighted, then both old
        // markers are removed from the map and the list. Example: station 3 is highlighted and
        // station 7 is tapped, so station 3 gets a plain pin and station 7 a highlighted one.
        if (selectedMarker != null) {
            addStationMarker(tempStation, false);
            addStationMarker(selectedStation, true);
            selectedMarker.remove();
            marker.remove();

            stationMarkers.remove(selectedMarker);
            stationMarkers.remove(marker);

        } else {
            // When no highlighted pin was found, only the tapped pin is replaced.
            addStationMarker(selectedStation, true);
            marker.remove();
            stationMarkers.remove(marker);
        }

        // Refits the camera to all stations after each selection.
        zoomToStations();


        return true;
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
    }

    /**
     * 保存bundle
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Lets the MapView save its own state alongside the activity's.
        mapView.onSaveInstanceState(outState);
    }

}
