/*
 * Shows one address, passed as a Serializable SearchResultModel under "bean", on a map. Its name
 * fills the title and the name row, its address fills the address row, and the camera centres on
 * its coordinates at zoom 17 under a marker. The go-there button returns RESULT_OK and closes. The
 * activity forwards its lifecycle callbacks to the MapView.
 */
package com.belmedor.netcar.activity;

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
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityShowAddressByMapBinding;

/**
 * 在地图上显示选中的地址
 *
 */
public class ShowAddressByMapActivity extends BaseViewBindingActivity<ActivityShowAddressByMapBinding> {
    private AMap aMap;
    MapView mapView = null;
    private UiSettings uiSettings;
    TextView titleView;
    /**
     * Must arrive non-null and with a non-null centre, because onCreate reads its name, address
     * and coordinates without checks.
     */
    SearchResultModel poiModel;
    TextView poiNameView;
    TextView poiAddressView;
    TextView goThereView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        poiModel=  (SearchResultModel) getIntent().getSerializableExtra("bean");
        titleView=mViewBind.titleLayout.titleView;
        poiNameView=findViewById(R.id.tv_poi_name);
        poiAddressView=findViewById(R.id.tv_poi_address);
        goThereView=findViewById(R.id.tv_go_ther);
        titleView.setText(poiModel.getName());
        poiNameView.setText(poiModel.getName());
        poiAddressView.setText(poiModel.getAddress());
        goThereView.setOnClickListener(this);
        // Must follow the poiModel assignment, since initMap reads its centre. It must also
        // precede addMarker below, because it is what assigns aMap.
        initMap(savedInstanceState);
        MarkerOptions options = new MarkerOptions();
        options.position(new LatLng(poiModel.getCenter().getLat(), poiModel.getCenter().getLng()));
        options.draggable(false);
        options.icon(BitmapDescriptorFactory.fromView(createMarkerView(poiModel.getName())));
        options.setFlat(true);
        // Anchoring at (0.5, 0.5) puts the middle of the marker image on the coordinate rather
        // than its bottom edge.
        options.anchor(0.5f, 0.5f);
        Marker carMarker = aMap.addMarker(options);
        // Attaches the model to the marker so marker handlers can read it back later.
        carMarker.setObject(poiModel);
    }
    @Override
    public void onClick(View view) {
        // The base class's click handling runs first, then this screen's own button is checked.
        super.onClick(view);
        if (view.getId() == R.id.tv_go_ther) {
            Intent intent = new Intent();
            // No extras are sent, so the caller has to use the address it already passed in.
            setResult(RESULT_OK, intent);
            finish();
        }
    }

    private void initMap(Bundle savedInstanceState) {
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // On the first call aMap is still null, so both the map and its UI settings are fetched
        // here and reused afterwards.
        if (aMap == null) {
            aMap = mapView.getMap();
            uiSettings = aMap.getUiSettings();
        }
        uiSettings.setZoomControlsEnabled(false);
        uiSettings.setMyLocationButtonEnabled(false);
        uiSettings.setScrollGesturesEnabled(true);
        uiSettings.setZoomGesturesEnabled(true);
        uiSettings.setTiltGesturesEnabled(false);
        uiSettings.setRotateGesturesEnabled(false);

        // Turns on the device-location layer with a custom icon. Fully transparent stroke and fill
        // hide the accuracy circle, and the NO_CENTER mode does not recentre the camera on the
        // device, so the view stays on the address.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        myLocationStyle.strokeWidth(1.0f);
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        //以选中地址为中心
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(poiModel.getCenter().getLat(), poiModel.getCenter().getLng())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // MapView needs these forwarded lifecycle calls to resume, pause, save state and release
        // its resources with the activity.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }


    /**
     * Inflates the marker layout with no parent; the returned view is turned into the marker
     * bitmap in onCreate.
     */
    public View createMarkerView(String stationName) {
        final View view = LayoutInflater.from(this).inflate(R.layout.item_search_address_marker_layout, null);
        TextView carNumView = (TextView) view.findViewById(R.id.car_num_view);
        ImageView carView = (ImageView) view.findViewById(R.id.car_view);
        return view;
    }

}
