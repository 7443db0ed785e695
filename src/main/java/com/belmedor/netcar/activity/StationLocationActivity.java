/*
 * Shows a station on a map from the "lat", "lng", "stationName" and "type" extras, with a marker
 * built from the name and type. If a cached device location exists, the camera frames both it and
 * the station; otherwise it centres on the station alone. Tapping the bottom bar opens a
 * walking-route dialog from the cached position to the station. The activity forwards its
 * lifecycle callbacks to the MapView.
 */
package com.belmedor.netcar.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityStationLocationLayoutBinding;

//站点位置
public class StationLocationActivity extends BaseViewBindingActivity<ActivityStationLocationLayoutBinding> {
	private TextView titleView;
	
	private AMap aMap;
	MapView mapView = null;
	private UiSettings uiSettings;

	private TextView stationNameView;

	private LinearLayout bottomLayout;
	
	/**
	 * Read from the "lat" and "lng" extras; a missing extra gives 0.0.
	 */
	private double stationLat;
	private double stationLng;
	private String stationName;
	
	private double currentLat;
	private double currentLng;
	private String currentAddress;
	
	/**
	 * Passed only to the marker factory; it does not change the title or the camera.
	 */
	private String locationType = "";
	
	private LatLng stationLatLng = null;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		initMap(savedInstanceState);
		
	}
	
	/**
	 * Builds the smallest box holding both points, so argument order doesn't matter. For example,
	 * (30.0, 120.0) and (30.1, 120.2) give a south-west corner of (30.0, 120.0) and a north-east
	 * corner of (30.1, 120.2).
	 */
	private LatLngBounds buildBounds( double startLat,double startLng,double endLat,double endLng ){
	    LatLngBounds.Builder boundsBuilder = LatLngBounds.builder();
	    LatLng startPoint = new LatLng(startLat,startLng);
	    LatLng endPoint = new LatLng(endLat,endLng);
	    boundsBuilder.include( startPoint );
	    boundsBuilder.include( endPoint );
	    return boundsBuilder.build();
	}
	
	private void initMap(Bundle savedInstanceState) {
		// Everything is set up here, including the title, views and extras, not just the map;
		// onCreate calls nothing else.
		locationType = getIntent().getStringExtra( "type" );
		
		titleView = mViewBind.titleLayout.titleView;
		titleView.setText("位置信息");

		stationNameView = (TextView) findViewById(R.id.station_name_view);
		
		bottomLayout = (LinearLayout) findViewById(R.id.bottom_layout);
		bottomLayout.setOnClickListener( this );
		
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must get onCreate before getMap is called, and the same Bundle restores its
		// saved state.
		mapView.onCreate(savedInstanceState);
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

		// Same location-layer setup as the address map: custom icon, invisible accuracy circle and
		// no auto-centring on the device.
		aMap.setMyLocationEnabled(true);
		MyLocationStyle myLocationStyle = new MyLocationStyle();
		myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(com.belmedor.base.R.mipmap.iv_map_center));
		myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));
		myLocationStyle.strokeWidth(1.0f);
		myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
		aMap.setMyLocationStyle(myLocationStyle);
		aMap.setMapType(AMap.MAP_TYPE_NORMAL);
		
		//-----------------------
		stationLat = getIntent().getDoubleExtra( "lat" ,0.0);
		stationLng = getIntent().getDoubleExtra( "lng",0.0 );
		stationLatLng = new LatLng(stationLat, stationLng);
		stationName = getIntent().getStringExtra("stationName");
		stationNameView.setText(stationName);
		
		// With no cached location, currentLat, currentLng and currentAddress keep their defaults
		// (0.0, 0.0 and null). The walk-route dialog uses these values; the camera then shows the station alone.
		boolean hasCurrentLocation = LocationUtil.getCachedLocation() != null;
		if (hasCurrentLocation) {
			currentLat =  LocationUtil.getCachedLocation().getLat();
			currentLng = LocationUtil.getCachedLocation().getLng();
			currentAddress =  LocationUtil.getCachedLocation().getAoiName();
		}
		
		//---------添加标记物---------
		MarkerOptions markerOption = new MarkerOptions();
		markerOption.position(stationLatLng);
		markerOption.draggable(false);//设置Marker不可拖动
		markerOption.icon(BitmapDescriptorFactory
				.fromView( ViewUtil.createStationMarker(stationName,locationType)));
		markerOption.setFlat(true);//设置marker平贴地图效果
		// Centres the marker image on the station coordinate.
		markerOption.anchor(0.5f, 0.5f);
		aMap.addMarker(markerOption);
		
		//以最合适的比例展示出标记物和当前点的位置
		if (hasCurrentLocation) {
			// Frames both points with 180 pixels of padding, so neither marker sits on the screen
			// edge.
			aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(buildBounds(currentLat, currentLng, stationLat, stationLng),180));
		} else {
			// Moves the centre only; the zoom stays at the map's current level.
			aMap.moveCamera(CameraUpdateFactory.newLatLng(stationLatLng));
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

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}


	@Override
	public void onClick( View view ) {
		int id = view.getId();
		if (id == R.id.bottom_layout) {
			// Without a cached location the dialog receives 0.0, 0.0 and a null address as the
			// starting point.
			AMapUtil.showWalkRouteDialog(StationLocationActivity.this,
					currentLat,currentLng,currentAddress,stationLat,stationLng, stationName);
		}
	}
}
