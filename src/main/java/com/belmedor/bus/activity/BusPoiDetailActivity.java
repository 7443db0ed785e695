/*
 * Shows one point of interest passed as the "bean" intent extra, with its name and address in text
 * views and as a labelled marker on an AMap map centered on it. Tapping the go-there view uses the
 * user's current location as the start and the point as the end, then asks the transfer service
 * for a route. The result either opens a walking route dialog or starts TransferTypeActivity.
 * initMap assigns aMap and must run before the marker is added. The lifecycle overrides forward
 * each activity callback to the MapView.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.databinding.ActivityBusPoiDetailBinding;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback.CancelledException;

public class BusPoiDetailActivity extends BaseViewBindingActivity<ActivityBusPoiDetailBinding> {

    /**
     * Created in initMap; the lifecycle overrides below dereference it, so initMap has to run in
     * onCreate before any of them.
     */
    private MapView mapView = null;
    private AMap aMap;
    private UiSettings uiSettings;
    /**
     * The caller must supply this as a serializable "bean" extra; onCreate, initMap and onClick
     * all read it without a null check.
     */
    PoisBean poi;
    TextView titleView,nameView,addressView,goThereView;;
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poi = (PoisBean) getIntent().getSerializableExtra("bean");
        titleView = mViewBind.mainTitleLayout.titleView;
        nameView = (TextView) findViewById(R.id.tv_poi_name);
        addressView = (TextView) findViewById(R.id.tv_poi_address);
        goThereView = (TextView) findViewById(R.id.tv_go_ther);
        
        titleView.setText(poi.getName());
        nameView.setText(poi.getName());
        addressView.setText(poi.getAddress());
        goThereView.setOnClickListener(this);
        
        // initMap both assigns aMap and centers the camera on poi, so it must come before
        // addMarker below.
        initMap(savedInstanceState);
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(poi.getLat(), poi.getLng()));
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromView(createMarkerView(poi.getName())));
        options.setFlat(true);
        // An anchor of 0.5, 0.5 places the center of the marker view, not its bottom edge, on the
        // coordinate.
        options.anchor((float) 0.5, (float) 0.5);
        Marker marker = aMap.addMarker(options);
        marker.setObject(poi);
    }


    private void initMap(Bundle savedInstanceState){
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs its own onCreate with the saved state before getMap is used; onResume,
        // onPause, onSaveInstanceState and onDestroy complete this forwarding.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        // Built-in zoom and my-location buttons are hidden; pan and pinch-zoom stay on, while tilt
        // and rotate are off so the map stays flat and north-up.
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // This location type shows and rotates the location dot without moving the camera to it,
        // so the view stays on the point of interest.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon
                (BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));// 设置小蓝点的图标
        // A fully transparent stroke and fill hide the accuracy circle, leaving only the custom
        // icon.
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1);
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));//设置圆形的填充色
        // After styling, the camera is centered on the point at zoom level 10, a wide view around
        // it.
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置地图类型为矢量图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // 将地图移动到地点位置
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                new LatLng(poi.getLat(),poi.getLng())));
        // 设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(10));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_go_ther) {
            // The start is the user's current location, and the end is built from the point's name
            // and coordinates; both are SearchResultModel values.
            queryTransfer(LocationUtil.getInstance(this).getMyLocationResult(), LocationUtil.getInstance(this).buildSearchResult(poi.getName(), poi.getLat(), poi.getLng()));
        }
    }

    private void queryTransfer(final SearchResultModel startStationModel, final SearchResultModel endStationModel) {
        showLoadingProgressBar("加载中...");
        // Asks for transfer plans between the two centers, departing at the current hour and
        // minute, with the shared page count, the least-time strategy and the NO_SUBWAY
        // preference.
        HttpUtils.getInstance().get(ServerBusURL.buildTransferParams(startStationModel.getCenter(), endStationModel.getCenter(), ViewUtil.getCurrentHourMinute(), Contects.maxPageCount, Contects.lessTimeStrategy, "NO_SUBWAY"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty decoded payload skips parsing but still opens TransferTypeActivity
                // below, with the same extras as the non-walking branch.
                if(!StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                    TransferModel transferModel = new Gson().fromJson(RSAUtil.decryptPayload(result), TransferModel.class);
                    // When the service suggests walking, a walking route dialog between the two
                    // named points replaces the transfer list.
                    if (transferModel.isSuggestWalking()) {
                        //直接调起导航
                        AMapUtil.showWalkRouteDialog(BusPoiDetailActivity.this, startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng(),startStationModel.getName(), endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng(),endStationModel.getName());
                    } else {
                        // TransferTypeActivity gets both endpoints, the departure hour and minute,
                        // the NO_SUBWAY preference and a fixed start-time label.
                        Intent intent = new Intent(BusPoiDetailActivity.this, TransferTypeActivity.class);
                        intent.putExtra("startStationModel", startStationModel);
                        intent.putExtra("endStationModel", endStationModel);
                        intent.putExtra("start",ViewUtil.getCurrentHourMinute());
                        intent.putExtra("transferPreference", "NO_SUBWAY");
                        intent.putExtra("startTime", "现在出发");
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(BusPoiDetailActivity.this, TransferTypeActivity.class);
                    intent.putExtra("startStationModel", startStationModel);
                    intent.putExtra("endStationModel", endStationModel);
                    intent.putExtra("start",ViewUtil.getCurrentHourMinute());
                    intent.putExtra("transferPreference", "NO_SUBWAY");
                    intent.putExtra("startTime", "现在出发");
                    startActivity(intent);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Service-level errors are shown as a toast, and onFinished closes the loading bar
                // opened at the start of queryTransfer.
                ToastUtils.showCSToast(errorResultModel.getMessage());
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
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

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saves the map's own state so that mapView.onCreate in initMap can restore it.
        mapView.onSaveInstanceState(outState);
    }

    public View createMarkerView(String content) {
        // Inflated without a parent, because the view is only turned into a bitmap by
        // BitmapDescriptorFactory.fromView and is never attached to the window.
        View view = LayoutInflater.from(this).inflate(R.layout.item_didian_marker_layout, null);
        TextView carNumView = (TextView) view.findViewById(R.id.car_num_view);
        carNumView.setText(content);
        ImageView carView = (ImageView) view.findViewById(R.id.car_view);
        return view;
    }
}
