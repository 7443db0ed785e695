/*
 * Shows a bus station: it loads every station returned for the name in the intent and draws one
 * marker per station, with the selected one highlighted. It also lists the bus lines through the
 * selected station. Control runs from onCreate to loadStations, then to refreshMarkers and
 * loadStationLines. Tapping another marker changes stationId and selectedStation and runs both
 * steps again. Tapping a line row opens BusLineDetailActivity. The go-there view asks for
 * transfers from the current location to selectedStation. stations, stationId, selectedStation,
 * firstLoad and the two marker lists are state shared across these callbacks.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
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
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.StationLinesAdapter;
import com.belmedor.bus.databinding.ActivityBusSiteListDetailBinding;
import com.belmedor.bus.model.StationBean;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback.CancelledException;

public class BusSiteListDetailActivity extends BaseViewBindingActivity<ActivityBusSiteListDetailBinding> implements AMap.OnMarkerClickListener{

    /**
     * Replaced on each successful loadStations and iterated by refreshMarkers to draw markers.
     */
    List<StationBean> stations;
    /**
     * stationId names the selected station. It may come from the intent; otherwise loadStations
     * sets it to the first station returned, and onMarkerClick changes it later.
     */
    String stationName,stationId;
    /**
     * Intent coordinates used only for the first camera position; a missing extra yields 0.
     */
    double lat,lng;
    private MapView mapView = null;
    private AMap aMap;
    private UiSettings uiSettings;
    StationLinesAdapter linesAdapter;
    TextView titleView,stationNameView,goThereView;
    ListView linesListView;
    /**
     * Set by refreshMarkers to the station whose id equals stationId, or by onMarkerClick. It
     * stays null until a station list has loaded, so the go-there click and the camera moves
     * depend on that load.
     */
    StationBean selectedStation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        stationName = getIntent().getStringExtra("name");
        stationId = getIntent().getStringExtra("stationid");
        lat = getIntent().getDoubleExtra("lat",0);
        lng = getIntent().getDoubleExtra("lng",0);
        titleView = mViewBind.mainTitleLayout.titleView;
        stationNameView = (TextView) findViewById(R.id.tv_station_name);
        goThereView = (TextView) findViewById(R.id.tv_go_ther);
        linesListView = (ListView) findViewById(R.id.station_line_listview);

        titleView.setText(stationName);
        stationNameView.setText(stationName);
        goThereView.setOnClickListener(this);

        initMap(savedInstanceState);
        // The adapter is attached before loadStations so the lines callback can fill it.
        linesAdapter = new StationLinesAdapter(this);
        linesListView.setAdapter(linesAdapter);
        loadStations();
        linesListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent= new Intent(BusSiteListDetailActivity.this, BusLineDetailActivity.class);
                intent.putExtra("lineNo",linesAdapter.getItem(position).getLineNo());
                intent.putExtra("name",linesAdapter.getItem(position).getLineName());
                intent.putExtra("labelNo",linesAdapter.getItem(position).getLabelNo());
                intent.putExtra("isUpDown",linesAdapter.getItem(position).getIsUpDown());
                startActivity(intent);
            }
        });
    }

    private void initMap(Bundle savedInstanceState){
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        // Marker taps come to onMarkerClick, which switches the selected station.
        aMap.setOnMarkerClickListener(this);
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);
        aMap.setMyLocationEnabled(true);// 可触发定位并显示定位层
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // The location dot is shown without recentering, so the camera stays on the station.
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon
                (BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1);
        myLocationStyle.radiusFillColor(Color.argb(0,0,0,0));//设置圆形的填充色
        // Unlike the point-of-interest screen, the camera starts at zoom 19, a close view around
        // the intent coordinates.
        aMap.setMyLocationStyle(myLocationStyle);
        // 设置地图类型为矢量图
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);
        // 将地图移动到站点位置
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(
                new LatLng(lat,lng)));
        // 设置地图缩放级别
        aMap.moveCamera(CameraUpdateFactory.zoomTo(19));
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.tv_go_ther) {
            try {
                // selectedStation is null until the first station list arrives. The resulting
                // exception is caught and printed, so the click then does nothing.
                queryTransfer(LocationUtil.getInstance(this).getMyLocationResult(), LocationUtil.getInstance(this).buildSearchResult(selectedStation.getName(), selectedStation.getLatitude(), selectedStation.getLongitude()));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadStations() {
        // Stations are looked up by name, so the result can hold several stations, each drawn as
        // its own marker.
        HttpUtils.getInstance().get(ServerBusURL.buildStationNameParams(stationName), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                stations = new Gson().fromJson(RSAUtil.decryptPayload(result), new TypeToken<ArrayList<StationBean>>() {
                                                   }.getType()
                );
                // A null or empty list leaves the map and the line list untouched.
                if (stations != null && stations.size() > 0) {
                    if (StringUtils.isEmpty(stationId)) {
                        // Without a station id in the intent, the first returned station becomes
                        // the selected one.
                        stationId = stations.get(0).getId();
                    }
                    // refreshMarkers runs first because it sets selectedStation, which the handler
                    // message sent from loadStationLines later reads.
                    refreshMarkers();
                    loadStationLines();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void loadStationLines() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBusURL.buildStationParams(stationId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The parsed lines replace the adapter's data; the ListView height is then set
                // explicitly from ViewUtil.measureListViewHeight.
                linesAdapter.setList(new Gson().fromJson(RSAUtil.decryptPayload(result), new TypeToken<ArrayList<StationLinesBean.LinesBean>>() {
                }.getType()));
                // 超过4条线路时列表只显示4条的高度
                if(linesAdapter.getCount() > 4){
                    int totalHeight = ViewUtil.measureListViewHeight(linesListView);
                    ViewGroup.LayoutParams params = linesListView.getLayoutParams();
                    // Caps the list at four rows' worth of height. With 6 lines measuring 600 px
                    // in total, 4*600/6 = 400 px. Multiplying before dividing keeps integer
                    // division from dropping the fraction, and the result holds exactly only when
                    // rows share one height.
                    params.height = 4* totalHeight/ linesAdapter.getCount();
                    linesListView.setLayoutParams(params);
                }else{
                    // Four or fewer lines get the full measured height, so every row shows.
                    int totalHeight = ViewUtil.measureListViewHeight(linesListView);
                    ViewGroup.LayoutParams params = linesListView.getLayoutParams();
                    params.height = totalHeight;
                    linesListView.setLayoutParams(params);
                }
                // The first lines load sends message 0, which handleMessage ignores. Later loads,
                // which follow a marker tap, send 1 to pan the camera to selectedStation.
                if (firstLoad) {
                    firstLoad = false;
                    handler.sendEmptyMessage(0);
                } else {
                    handler.sendEmptyMessage(1);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                if (!TextUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast("" + errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void queryTransfer(final SearchResultModel startStationModel, final SearchResultModel endStationModel) {
        showLoadingProgressBar("加载中...");
        // Same request as on the point-of-interest screen: current hour and minute, shared page
        // count, least-time strategy and the NO_SUBWAY preference.
        HttpUtils.getInstance().get(ServerBusURL.buildTransferParams(startStationModel.getCenter(), endStationModel.getCenter(), ViewUtil.getCurrentHourMinute(), Contects.maxPageCount, Contects.lessTimeStrategy, "NO_SUBWAY"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty decoded payload still opens TransferTypeActivity, with the same extras
                // as the non-walking branch.
                if(!StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                    TransferModel transferModel = new Gson().fromJson(RSAUtil.decryptPayload(result), TransferModel.class);
                    // This screen uses the dialog variant that also shows a tip text before
                    // offering the walking route.
                    if (transferModel.isSuggestWalking()) {
                        //直接调起导航
                        AMapUtil.showWalkRouteDialogWithTips(BusSiteListDetailActivity.this,"距离过近，建议步行导航前往",startStationModel.getCenter().getLat(), startStationModel.getCenter().getLng(),startStationModel.getName(), endStationModel.getCenter().getLat(), endStationModel.getCenter().getLng(),endStationModel.getName());
                    } else {
                        Intent intent = new Intent(BusSiteListDetailActivity.this, TransferTypeActivity.class);
                        intent.putExtra("startStationModel", startStationModel);
                        intent.putExtra("endStationModel", endStationModel);
                        intent.putExtra("start",ViewUtil.getCurrentHourMinute());
                        intent.putExtra("transferPreference", "NO_SUBWAY");
                        intent.putExtra("startTime", "现在出发");
                        startActivity(intent);
                    }
                }else {
                    Intent intent = new Intent(BusSiteListDetailActivity.this, TransferTypeActivity.class);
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
                // Service-level errors are shown as a toast, and onFinished closes the loading
                // bar.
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
        // Each lifecycle override forwards to the MapView, which the AMap map view needs for
        // rendering and cleanup.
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
        mapView.onSaveInstanceState(outState);
    }


    /**
     * False after the first loadStationLines success; it picks which handler message that success
     * sends.
     */
    private boolean firstLoad = true;
    /**
     * oldMarkers is a scratch list that holds the previous set while refreshMarkers replaces it.
     */
    private List<Marker> oldMarkers = new ArrayList<Marker>();
    /**
     * The markers currently drawn, one per entry in stations.
     */
    private List<Marker> markers = new ArrayList<Marker>();

    private void refreshMarkers() {
        // The previous markers move to oldMarkers and are removed only after the new set is added,
        // so the map is not left empty between the steps.
        oldMarkers.clear();
        oldMarkers.addAll(markers);
        markers.clear();
        for (StationBean bean : stations) {
            MarkerOptions options = new MarkerOptions();
            options.position(new LatLng(bean.getLatitude(), bean.getLongitude()));
            options.draggable(false);
            // Each station whose id equals stationId gets the selected icon and is stored as
            // selectedStation. If none match, selectedStation keeps its previous value.
            if (bean.getId().equals(stationId) ) {
                selectedStation = bean;
                options.icon(BitmapDescriptorFactory.fromView(createStationMarkerView(true)));
            } else {
                options.icon(BitmapDescriptorFactory.fromView(createStationMarkerView(false)));
            }
            options.setFlat(true);
            options.anchor((float) 0.5, (float) 0.5);
            Marker marker = aMap.addMarker(options);
            // The bean is attached to the marker so onMarkerClick can recover the tapped station.
            marker.setObject(bean);
            markers.add(marker);
        }
        if (oldMarkers.size() != 0) {
            for (Marker marker : oldMarkers) {
                marker.remove();
            }
        }
        // Pans to selectedStation and keeps the current zoom.
        aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(selectedStation.getLatitude(), selectedStation.getLongitude())));
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Markers with no attached object are ignored, and tapping the already-selected station
        // does nothing.
        if (marker.getObject() != null) {
            selectedStation = (StationBean) marker.getObject();
            if (selectedStation != null && !stationId.equals(selectedStation.getId())) {
                stationNameView.setText(selectedStation.getName());
                // stationId is updated before refreshMarkers so the tapped station is the one
                // highlighted; loadStationLines then fetches its lines.
                stationId = selectedStation.getId();
                refreshMarkers();
                loadStationLines();
            }
        }
        // Returning true marks the tap as handled, so the map's default marker behaviour does not
        // run.
        return true;
    }

    /**
     * Builds a marker icon with the selected or normal station image; the text view is hidden so
     * only the image shows.
     */
    public View createStationMarkerView(boolean isSelected) {
        View view = null;
        TextView carNumView;
        ImageView carView;
        view = LayoutInflater.from(this).inflate(R.layout.item_station_marker_layout, null);
        carNumView = (TextView) view.findViewById(R.id.car_num_view);
        carView = (ImageView) view.findViewById(R.id.car_view);
        if (isSelected) {
            carView.setImageResource(R.mipmap.image_bus_same_station_select_after);
        } else {
            carView.setImageResource(R.mipmap.image_bus_same_station_normal_after);
        }
        carNumView.setVisibility(View.GONE);
        return view;
    }

    /**
     * Only message 1 does anything: it re-centers on selectedStation when one is set.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                if (selectedStation != null) {
                    aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(selectedStation.getLatitude(), selectedStation.getLongitude())));
                }
            }
        }
    };
}
