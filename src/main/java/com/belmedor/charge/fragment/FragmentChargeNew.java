/*
 * Shows charging stations as map markers, lets the user filter them, and runs a scan-to-charge
 * flow. For the map, getHttpBody turns the current filter selections and the keyword into request
 * fields, and getStationList then posts them and hands the parsed stations to setMarkerListToMap.
 * For charging, the charge button checks the login token and then the camera permission. It goes
 * on to goScanCode, checkNoPayOrder, checkChargeType, getCarList and getMoney, start,
 * scanCodeCharge and startCharge, and ends with alarmUp, which polls checkHostType. scanCodeModel,
 * carBeanDefaul and accountAmountModel carry state between these asynchronous steps, so each step
 * reads what an earlier callback stored.
 */
package com.belmedor.charge.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.AccountAmountModel;
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.util.ServerBaseURL;
import com.belmedor.base.widget.FixedPopupWindow;
import com.belmedor.charge.activity.CarAddActivity;
import com.belmedor.charge.activity.ChargeRechargeActivity;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.activity.ChargeStationListNewActivity;
import com.belmedor.charge.activity.ChargingDetailsNewActivity;
import com.belmedor.charge.adapter.PopAreaAdapter;
import com.belmedor.charge.adapter.PopCityAdapter;
import com.belmedor.charge.adapter.PopDistanceNewAdapter;
import com.belmedor.charge.dialog.CheckChargeTypeDialog;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.ChargeAreaBean;
import com.belmedor.charge.model.ChargeCityBean;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.ChargeTypeBean;
import com.belmedor.charge.model.ChargeTypeNewModel;
import com.belmedor.charge.model.CityBean;
import com.belmedor.charge.model.HostDataNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.model.SearchConditionBean;
import com.belmedor.charge.model.SearchConditionTagBean;
import com.belmedor.charge.scan.ScanQrcodeUtilNew;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.charge.view.RangeSeekbar;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.FragmentChargeListNewBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.http.HttpUtils.HttpCallback;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import org.xutils.common.Callback;

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;
import pub.devrel.easypermissions.helper.PermissionHelper;

/**
 * The fragment itself is the click listener, the marker and map click listener, the info-window
 * adapter and the permission callback, so all of these route into the methods below. It suppresses
 * the HandlerLeak lint warning.
 */
@SuppressLint("HandlerLeak")
public class FragmentChargeNew extends BaseViewBindingFragment<FragmentChargeListNewBinding> implements AMap.OnMarkerClickListener, AMap.OnInfoWindowClickListener, AMap.InfoWindowAdapter, EasyPermissions.PermissionCallbacks, AMap.OnMapClickListener {
    /**
     * Only the camera permission is needed; it is checked before scanning and again when the
     * permission callback fires.
     */
    public static String[] PERMISSIONS = {Manifest.permission.CAMERA};
    /**
     * Assigned in initBandView. onResume, onPause, onSaveInstanceState and onDestroy forward to
     * it, so they rely on initView having run first.
     */
    MapView mMapView = null;
    /**
     * Taken once from mMapView. A non-null value is kept across later initBandView calls.
     */
    private AMap aMap;

    private ImageView charge_btn;
    private ImageView location_btn;
    private ImageView refresh_btn;
    private ImageView id_charge_list;

    /**
     * The last marker the user tapped. onMapClick uses it to hide that marker's info window and
     * restore its status icon.
     */
    private Marker currentMarker = null;

    /**
     * Every text change rebuilds the request and reloads the stations, so each keystroke sends one
     * list request.
     */
    EditText keywordView;
    /**
     * Location ids sent with the station request. getHttpBody clears and refills it before every
     * reload.
     */
    List<String> locaIds = new ArrayList<>();
    /**
     * City name sent when no area or cached city id is available. It is only reassigned in some
     * branches of getHttpBody, so otherwise it keeps its previous value.
     */
    String locaName;
    String stationName;
    /**
     * Tag ids of the chosen pay type, interface and charge type, so it holds at most three
     * entries. It is rebuilt from the selection indexes in getHttpBody.
     */
    List<String> tags = new ArrayList<>();

    /**
     * Result of the QR check, later replaced by the response from startCharge. Its orderNo drives
     * the polling, and its branchSno is passed to the charge order and to the details screen.
     */
    HostDataNewModel scanCodeModel;
    /**
     * Stays null when no car is marked as default, in which case an empty car number is sent to
     * the server.
     */
    CarBean carBeanDefaul;//当前车辆
    List<CarBean> carList;//车辆列表

    /**
     * Markers from the previous load. They are removed only after the new markers have been added.
     */
    private List<Marker> oldMarkers = new ArrayList<>();
    /**
     * Markers from the latest load. They become oldMarkers on the next call to setMarkerListToMap.
     */
    private List<Marker> newMarkers = new ArrayList<>();
    private UiSettings mUiSettings;

    SearchConditionBean searchConditionBean;
    /**
     * Set true by the popup's save button and false by its clear button. When true and no area is
     * selected, stations farther than mDistance are dropped.
     */
    boolean ifDis = false;
    List<SearchConditionTagBean> payTypeList = new ArrayList<>();
    /**
     * Index into payTypeList; -1 means no pay-type filter. selectTwo and selectThree follow the
     * same rule for their lists.
     */
    int selectOne = -1;
    List<SearchConditionTagBean> chargeInterfaceList = new ArrayList<>();
    int selectTwo = -1;
    List<SearchConditionTagBean> chargeTypeList = new ArrayList<>();
    int selectThree = -1;
    /**
     * Cities from the search conditions, each holding child areas. It is filled by
     * getSearchCondition and is empty until that response arrives.
     */
    List<ChargeCityBean> cityAreaList = new ArrayList<>();
    /**
     * Ids of the areas ticked in the distance popup. When it is non-empty, the area filter
     * replaces the city and the distance filter.
     */
    List<String> selectAreaList = new ArrayList<>();

    CityBean selectCity;
    /**
     * Index of the city shown in the popup. citySelectOld is the city whose areas were last
     * ticked, which tells an area tap whether it is still in the same city.
     */
    int citySelect = 0;
    int citySelectOld = 0;
    /**
     * Distance limit in km, starting at 10. The seekbar label overwrites it, and it is compared
     * against each station's distance.
     */
    double mDistance = 10;
    /**
     * Balance shown in the charge-type dialog. getMoney fills it asynchronously.
     */
    AccountAmountModel accountAmountModel;


    //popwintow
    PopCityAdapter popCityAdapter;
    PopAreaAdapter areaAdapter;
    /**
     * These popup views are looked up once, when popView is first inflated, and are then reused on
     * every opening.
     */
    LinearLayout mainLayout;
    ListView cityListView;
    ListView areaListView;

    TextView tvDistance;//显示范围字段
    TextView tvSave;
    TextView tvClear;
    RangeSeekbar rangeSeekbar;
    /**
     * Stays non-null after the first inflation, so seekbar position and area ticks persist between
     * openings of the distance popup.
     */
    View popView = null;

    ImageView tvCityName;
    LinearLayout titleMainLayout;
    RadioGroup shationListRg;//popwetion

    //轮询
    PollingUtil pollingUtil;
    /**
     * The task currently being polled. It is removed on a final status, on errors and in
     * onDestroy.
     */
    Runnable powerRunnable;

    /**
     * The four filter tabs report to onClick, which chooses the popup by view id.
     */
    private void __bindClicks() {
        mViewBind.stationListRb1.setOnClickListener(this);
        mViewBind.stationListRb2.setOnClickListener(this);
        mViewBind.stationListRb3.setOnClickListener(this);
        mViewBind.stationListRb4.setOnClickListener(this);
    }

    /**
     * Copies binding references into fields. It must run before initBandView, which attaches the
     * text watcher to keywordView.
     */
    private void __bindViews() {
        keywordView = mViewBind.keywordView;
        tvCityName = mViewBind.tvCityName;
        titleMainLayout = mViewBind.titleMainLayout;
        shationListRg = mViewBind.stationListRg;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        // Views are bound before the map and listeners are set up, because those steps use the
        // fields assigned here.
        __bindViews();
        __bindClicks();

        initBandView(view, savedInstanceState);

        setHeight(titleMainLayout);
        pollingUtil = new PollingUtil(new Handler(getActivity().getMainLooper()));
        // getHttpBody runs before getStationList, so the first request already carries the cached
        // city or location city. getSearchCondition runs at the same time, so the filter popups
        // are empty until its response arrives.
        getHttpBody();
        getSearchCondition();
        getStationList();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.charge_btn) {
            // With no login token the user is sent to the login screen, and no permission request
            // or scan happens.
            if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                ToastUtils.showCSToast("请登录");
                ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                return;
            }
            getPermissions();
        } else if (id == R.id.location_btn) {
            if (aMap != null) {
                //定位按钮
                aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude())));
            }

        } else if (id == R.id.refresh_btn) {
            // Reloads with the fields last built by getHttpBody; current popup state is not read
            // again.
            getStationList();
        } else if (id == R.id.id_charge_list) {
            Intent listIntent = new Intent(getActivity(), ChargeStationListNewActivity.class);
            startActivity(listIntent);
        } else if (id == R.id.shation_list_rb1) {
            checkPayTypePop();
        } else if (id == R.id.shation_list_rb2) {
            chargeInterfacePop();
        } else if (id == R.id.shation_list_rb3) {
            chargeTypePop();
        } else if (id == R.id.shation_list_rb4) {
            distancePop();
        }

    }

    // 支付方式列表
    private void checkPayTypePop() {
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance, null);//菜单布局view
        LinearLayout layout = (LinearLayout) menuView.findViewById(R.id.main_layout);
        ListView listview = (ListView) menuView.findViewById(R.id.distance_listview);
        PopDistanceNewAdapter adapter = new PopDistanceNewAdapter(getActivity());
        listview.setAdapter(adapter);
        adapter.setList(payTypeList);
        adapter.setSelectedPosition(selectOne);

        //监听器
        final FixedPopupWindow popwindow = new FixedPopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        // A non-null background lets the popup close on back press and on outside touches on older
        // platform versions.
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 取消背景
        popwindow.showAsDropDown(shationListRg);
        // Dismissing changes no state, so closing the popup without a tap keeps the previous
        // selection.
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        listview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                // The row position indexes payTypeList directly, because the adapter was given
                // that same list. getHttpBody then turns the index into a tag id before the
                // reload.
                selectOne = position;
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popwindow.dismiss();
            }
        });
    }

    // 充电接口列表
    private void chargeInterfacePop() {
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance, null);//菜单布局view
        LinearLayout layout = (LinearLayout) menuView.findViewById(R.id.main_layout);
        ListView listview = (ListView) menuView.findViewById(R.id.distance_listview);
        PopDistanceNewAdapter adapter = new PopDistanceNewAdapter(getActivity());
        listview.setAdapter(adapter);
        adapter.setList(chargeInterfaceList);
        adapter.setSelectedPosition(selectTwo);

        //监听器
        final FixedPopupWindow popwindow = new FixedPopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 取消背景
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });

        listview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                selectTwo = position;
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popwindow.dismiss();
            }
        });
    }

    // 充电类型列表
    private void chargeTypePop() {
        View menuView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance, null);//菜单布局view
        LinearLayout layout = (LinearLayout) menuView.findViewById(R.id.main_layout);
        ListView listview = (ListView) menuView.findViewById(R.id.distance_listview);
        PopDistanceNewAdapter adapter = new PopDistanceNewAdapter(getActivity());
        listview.setAdapter(adapter);
        adapter.setList(chargeTypeList);
        adapter.setSelectedPosition(selectThree);

        //监听器
        final FixedPopupWindow popwindow = new FixedPopupWindow(menuView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 取消背景
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

            }
        });
        listview.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                selectThree = position;
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
        layout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                popwindow.dismiss();
            }
        });
    }

    // 自定义距离筛选
    private void distancePop() {
        if (popView == null) {
            popView = LayoutInflater.from(getActivity()).inflate(R.layout.pop_distance_new, null);//菜单布局view
            mainLayout = (LinearLayout) popView.findViewById(R.id.main_layout);
            cityListView = (ListView) popView.findViewById(R.id.city_listview);
            areaListView = (ListView) popView.findViewById(R.id.area_listview);
            tvDistance = (TextView) popView.findViewById(R.id.tv_distance);
            tvSave = (TextView) popView.findViewById(R.id.tv_save);
            tvClear = (TextView) popView.findViewById(R.id.tv_clear);
            rangeSeekbar = (RangeSeekbar) popView.findViewById(R.id.rangeseekbar);

            popCityAdapter = new PopCityAdapter(getActivity());
            cityListView.setAdapter(popCityAdapter);
            areaAdapter = new PopAreaAdapter(getActivity());
            areaListView.setAdapter(areaAdapter);
        }

        // Skipped while the search conditions have not loaded. citySelect picks which city's areas
        // fill the right-hand list.
        if (cityAreaList != null && cityAreaList.size() > 0) {
            popCityAdapter.setList(cityAreaList);
            popCityAdapter.setSelectedPosition(citySelect);
            if (cityAreaList.get(citySelect).getChlidLocation() != null) {
                areaAdapter.setList(cityAreaList.get(citySelect).getChlidLocation());
            }
        }

        // Choosing a distance clears every area choice, so the distance filter and the area filter
        // are never active together.
        rangeSeekbar.setmListener(new RangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onLeftCursorChanged(int leftCursorIndex, String text) {

            }

            @Override
            public void onRightCursorChanged(int rightCursorIndex, String text) {
                selectAreaList.clear();
                // The cursor label is parsed as km; for example, a label of 5 sets mDistance to
                // 5.0.
                mDistance = Double.parseDouble(text);
                tvDistance.setText("距离我" + text + "kM");
                areaAdapter.clearSelection();
            }
        });

        //监听器
        final FixedPopupWindow popwindow = new FixedPopupWindow(popView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        popwindow.setFocusable(true);
        popwindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 取消背景
        popwindow.showAsDropDown(shationListRg);
        popwindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
        // A tap on the already shown city does nothing. Switching city only swaps the area list;
        // earlier ticks are cleared only once an area in the new city is tapped.
        cityListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                if (citySelect == position) return;
                citySelect = position;
                popCityAdapter.setSelectedPosition(position);
                areaAdapter.setList(cityAreaList.get(position).getChlidLocation());
            }

        });
        areaListView.setOnItemClickListener(new OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles the tapped area's selected flag on the item held in the adapter's list,
                // then redraws the list.
                boolean isSelect = ((ChargeAreaBean) areaAdapter.getList().get(position)).getSelect();
                ((ChargeAreaBean) areaAdapter.getList().get(position)).setSelect(!isSelect);
                areaAdapter.notifyDataSetChanged();
                // Choosing an area moves the seekbar to its last label and uses that value as
                // mDistance. For example, with six labels the cursor goes to index 5, so distance
                // does not narrow an area search.
                rangeSeekbar.setmRightCursorIndex(rangeSeekbar.getmTextArray().length - 1);
                mDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length - 1].toString());
                tvDistance.setText("距离我" + rangeSeekbar.getmTextArray()[rangeSeekbar.getmTextArray().length - 1] + "kM");

                // Ticking an area in a different city first drops all ids and flags from the
                // previous city, so selectAreaList only ever holds areas of one city.
                if (citySelect != citySelectOld) {
                    selectAreaList.clear();
                    clearCitySelect();
                    citySelectOld = citySelect;
                }
                // Keeps selectAreaList in step with the flag: the id is added when the area is
                // ticked and removed when it is unticked.
                if (areaAdapter.getItem(position).getSelect()) {
                    selectAreaList.add(areaAdapter.getItem(position).getId());
                } else {
                    if (selectAreaList.contains(areaAdapter.getItem(position).getId())) {
                        selectAreaList.remove(areaAdapter.getItem(position).getId());
                    }
                }
            }

        });
        mainLayout.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View arg0) {
                popwindow.dismiss();
            }
        });
        // Turning on ifDis makes getStationList apply mDistance whenever no area is selected.
        tvSave.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                ifDis = true;
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });
        // Resets the whole popup: ticked areas in every city, city index 0, the distance filter
        // switched off, and the seekbar cursor at index 4. It then reloads with these cleared
        // filters.
        tvClear.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                selectAreaList.clear();
                if (cityAreaList != null && cityAreaList.size() > 0) {
                    popCityAdapter.setList(cityAreaList);
                    citySelect = 0;
                    popCityAdapter.setSelectedPosition(0);
                    if (cityAreaList.get(0).getChlidLocation() != null) {
                        for (ChargeCityBean bean : cityAreaList) {
                            for (ChargeAreaBean area : bean.getChlidLocation()) {
                                area.setSelect(false);
                            }
                        }
                        areaAdapter.setList(cityAreaList.get(0).getChlidLocation());
                    }
                }
                ifDis = false;
                // The cursor goes to label index 4, and mDistance takes that label's numeric
                // value.
                rangeSeekbar.setmRightCursorIndex(4);
                mDistance = Double.parseDouble(rangeSeekbar.getmTextArray()[4].toString());
                tvDistance.setText("距离我" + rangeSeekbar.getmTextArray()[4] + "kM");
                getHttpBody();
                getStationList();
                popwindow.dismiss();
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        mMapView.onResume();

        if (getUserVisibleHint()) {
            getStationList();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // The map view keeps its own state in the same bundle that is later passed to its
        // onCreate.
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mMapView.onDestroy();
        // Stops the status polling so no check runs after the fragment is destroyed.
        if (pollingUtil != null && powerRunnable != null)
            pollingUtil.removeTask(powerRunnable);
    }

    /**
     * Creates the map from the saved state, registers the fragment as the map's listeners, sets
     * the gestures and the location style, then wires the buttons and the keyword watcher.
     */
    private void initBandView(View view, Bundle savedInstanceState) {
        mMapView = (MapView) view.findViewById(R.id.map);
        mMapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mMapView.getMap();
            mUiSettings = aMap.getUiSettings();
        }
        aMap.setInfoWindowAdapter(this);
        aMap.setOnMarkerClickListener(this);
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnMapClickListener(this);

        mUiSettings.setZoomControlsEnabled(false);
        mUiSettings.setMyLocationButtonEnabled(false);//设置默认定位按钮是否显示
        mUiSettings.setScrollGesturesEnabled(true);// 设置地图是否可以手动移动，true可以，false 不可以
        mUiSettings.setZoomGesturesEnabled(true);// 设置地图是否可以手动缩放，true 可以，false不可以
        mUiSettings.setTiltGesturesEnabled(false);// 设置地图是否可以倾斜，true可以，false 不可以
        mUiSettings.setRotateGesturesEnabled(false);// 设置地图是否可以旋转，true可以，false 不可以
        mUiSettings.setLogoPosition(2);

        // Shows the user's location dot with a transparent accuracy circle. The camera is centred
        // once on the next lines instead of following each location update.
        aMap.setMyLocationEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATION_ROTATE_NO_CENTER);
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(1f);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        aMap.setMyLocationStyle(myLocationStyle);
        if (aMap != null) {
            aMap.animateCamera(CameraUpdateFactory.newLatLng(new LatLng(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude())));
        }
        aMap.setMapType(AMap.MAP_TYPE_NORMAL);

        charge_btn = (ImageView) view.findViewById(R.id.charge_btn);
        charge_btn.setOnClickListener(this);

        location_btn = (ImageView) view.findViewById(R.id.location_btn);
        location_btn.setOnClickListener(this);

        refresh_btn = mViewBind.refreshBtn;
        refresh_btn.setOnClickListener(this);

        id_charge_list = (ImageView) view.findViewById(R.id.id_charge_list);
        id_charge_list.setOnClickListener(this);

        // Only afterTextChanged acts: it rebuilds the request fields, including the new keyword,
        // and reloads the stations.
        keywordView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                getHttpBody();
                getStationList();
            }
        });
    }

    /**
     * 充电站搜索出来的位置列表
     */
    private void setMarkerListToMap(List<ChargeStationNewBean> staionList) {
        oldMarkers.clear();
        oldMarkers.addAll(newMarkers);
        newMarkers.clear();
        for (int i = 0; i < staionList.size(); i++) {
            ChargeStationNewBean stationBean = staionList.get(i);
            MarkerOptions markerOption = new MarkerOptions();
            markerOption.position(new LatLng(stationBean.getLat(), stationBean.getLon()));
            markerOption.draggable(false);
            // Icon by station status: 1 uses the normal icon, 2 the full icon, and any other value
            // the offline icon. onMarkerClick and onMapClick repeat this mapping when they restore
            // a marker.
            if (stationBean.getStationStatue() == 1) {//正常
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_icon));
            } else if (stationBean.getStationStatue() == 2) {//满
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_full_icon));
            } else {//离线
                markerOption.icon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_offerline));
            }
            markerOption.setFlat(true);
            // Places the top-left corner of the icon at the station's coordinate.
            markerOption.anchor(0, 0);
            Marker marker = aMap.addMarker(markerOption);
            // Attaches the station bean so that render, onMarkerClick and onMapClick can read it
            // back from the marker.
            marker.setObject(stationBean);
            newMarkers.add(marker);
        }
        //显示全部
        if (oldMarkers.size() == 0) {
            viewAllStations(staionList);
        }
        //除掉原始的覆盖
        if (oldMarkers.size() != 0) {
            for (Marker q : oldMarkers) {
                q.remove();
            }
        }
    }

    /**
     * 车桩功能
     */
    private void scanCodeCharge(final String result) {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().post(ServerChargeNewURL.checkQrCode(carBeanDefaul == null ? "" : carBeanDefaul.getCarNo(), result), new HttpCallback() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage())) {
                    ToastUtils.showCSToast(ex.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                scanCodeModel = new Gson().fromJson(result, HostDataNewModel.class);
                if (scanCodeModel != null) {
                    if (scanCodeModel.getType() == 0) {//扫码
                        closeLoadingProgressBar();
                        // The balance is divided by 100.0 and formatted with two decimals; for
                        // example, 1250 becomes 12.50. The value is empty when getMoney has not
                        // yet stored a result.
                        new CheckChargeTypeDialog(getActivity()).build().setChargeTypes(scanCodeModel.getChargerTypes()).setBalance(accountAmountModel == null ? "" : StringUtils.formatNumber(accountAmountModel.getBalance() / 100.0, "0.00")).setReturnPayType(chargeTypeBean -> {
                            startCharge(chargeTypeBean);
                        }).show();
                    } else if (scanCodeModel.getType() == 1) {//充值
                        closeLoadingProgressBar();
                        Intent intent = new Intent(getActivity(), ChargeRechargeActivity.class);
                        intent.putExtra("lowmoney", scanCodeModel.getAmount());
                        intent.putExtra("carBeanDefaul", carBeanDefaul);
                        intent.putExtra("branchSno", scanCodeModel.getBranchSno());
                        startActivity(intent);
                    } else if (scanCodeModel.getType() == 10) {//自动
                        alarmUp();
                    }
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

        });
    }

    //获取充电桩类型
    private void checkChargeType() {
        HttpUtils.getInstance().get(ServerChargeNewURL.getUserChargingStatus(), new HttpCallback() {

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                ChargeTypeNewModel chargeTypeNewModel = new Gson().fromJson(result, ChargeTypeNewModel.class);
                // Each branch checks for null, so an unparsable body falls through to the else
                // branch and scanning goes ahead.
                if (chargeTypeNewModel != null && chargeTypeNewModel.getStatus() == 4) {
                    Intent intent = new Intent(getActivity(), ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno", chargeTypeNewModel.getBranchSno());
                    intent.putExtra("orderNo", chargeTypeNewModel.getOrderNo());
                    startActivity(intent);
                } else if (chargeTypeNewModel != null && chargeTypeNewModel.getStatus() == 0) {
                    ToastUtils.showCSToast("设备正在启动，请稍后再次扫码......");
                } else if (chargeTypeNewModel != null && chargeTypeNewModel.getStatus() == 2) {
                    ToastUtils.showCSToast("充电停止生成订单中");
                } else {
                    getCarList();
                    getMoney();
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    //获取车辆列表
    private void getCarList() {
        showLoadingProgressBar("加载中...");
        //获取用户车辆
        HttpUtils.getInstance().get(ServerChargeNewURL.getCarList(), new HttpCallback() {

            @Override
            public void onFinished() {
                // If several cars have defaul equal to 1, the last one wins. If none does,
                // carBeanDefaul keeps its previous value.
                if (carList != null && carList.size() > 0) {
                    for (CarBean bean : carList) {
                        if (bean.getDefaul() == 1)
                            carBeanDefaul = bean;
                    }
                    start();
                } else {
                    // With no cars the dialog offers to add one. Cancel still starts scanning,
                    // while Add only opens the car screen.
                    new AlertDialog(getActivity()).build()
                            .setTitle("温馨提示")
                            .setMessageText("亲！添加爱车享受体贴的服务哦~！")
                            .setPositiveButton("添加", new OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    Intent intent = new Intent(getActivity(), CarAddActivity.class);
                                    startActivity(intent);
                                }
                            }).setNegativeButton("取消", new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            start();
                        }
                    }).show();
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<CarBean>>() {
                }.getType();
                // Parsed into a list that onFinished reads afterwards; this relies on onSuccess
                // running before onFinished.
                carList = gson.fromJson(result, type);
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
     * 查询未支付订单
     */
    private void checkNoPayOrder() {
        // The progress bar stays up while checkChargeType runs, and that call's onFinished closes
        // it.
        showLoadingProgressBar("查询状态...", false);
        HttpUtils.getInstance().get(ServerBaseURL.createNotPayOrdersParams(), new HttpCallback() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage())) {
                    ToastUtils.showCSToast(ex.getMessage());
                }
            }

            @Override
            public void onSuccess(String result) {
                final NoPayOrderModel model = new Gson().fromJson(result, NoPayOrderModel.class);
                if (model != null && !model.isResult()) {
                    checkChargeType();
                } else {
                    closeLoadingProgressBar();
                    new AlertDialog(getActivity()).build().setTitle("提示").setMessageText("检测到您有未支付订单，请先处理未支付订单再进行操作").setPositiveButtonWithColor("确定", getResources().getColor(com.belmedor.base.R.color.title_bar_color), new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Bundle bundle = new Bundle();
                            bundle.putString("fromType", model.getBiz());
                            ArouterJumpUtil.jumpWithBundle("/main/MyOrderListActivity", bundle);
                        }
                    }).show();

                }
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
     * Stores the account balance for the charge-type dialog. Nothing waits for it, so the dialog
     * may open before it arrives.
     */
    private void getMoney() {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().get(ServerBaseURL.createBaseParams(), new HttpCallback() {

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onSuccess(String result) {
                accountAmountModel = new Gson().fromJson(result, AccountAmountModel.class);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    //开始扫码
    private void start() {
        ScanQrcodeUtilNew scanUtil = new ScanQrcodeUtilNew(getActivity());
        scanUtil.startScan();
        scanUtil.setScanListener(new ScanQrcodeUtilNew.OnScanListener() {
            @Override
            public void resultCallBack(String result) {
                if (!TextUtils.isEmpty(result)) {
                    scanCodeCharge(result);
                } else {
                    ToastUtils.showCSToast("没有扫描到结果");
                }
            }
        });
    }

    //轮询设备启动状态
    void alarmUp() {
        powerRunnable = new Runnable() {
            @Override
            public void run() {
                checkHostType();
            }
        };
        pollingUtil.startPolling(powerRunnable, 5000, true);
    }

    //设备启动状态
    private void checkHostType() {
        showLoadingProgressBar("正在启动充电中，请耐心等待...", false);
        HttpUtils.getInstance().get(ServerChargeNewURL.getChargerStatus(scanCodeModel.getOrderNo()), new HttpCallback() {

            @Override
            public void onFinished() {
            }

            // A server error stops the polling and closes the progress bar before showing the
            // message.
            @Override
            public void onCommonError(ErrorResultModel ex) {
                pollingUtil.removeTask(powerRunnable);
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                HostTypeNewModel model = new Gson().fromJson(result, HostTypeNewModel.class);
                if (model.getStatus() == 4) {
                    closeLoadingProgressBar();
                    Intent intent = new Intent(getActivity(), ChargingDetailsNewActivity.class);
                    intent.putExtra("branchSno", scanCodeModel.getBranchSno());
                    intent.putExtra("orderNo", scanCodeModel.getOrderNo());
                    startActivity(intent);
                    pollingUtil.removeTask(powerRunnable);
                } else if (model.getStatus() == 1) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                    pollingUtil.removeTask(powerRunnable);
                } else if (model.getStatus() == 5) {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动异常");
                    pollingUtil.removeTask(powerRunnable);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                pollingUtil.removeTask(powerRunnable);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

        });

    }

    /**
     * Checks the token again, because this method is also reached from the permission callback.
     * With no token it resets the charge button image and routes to login.
     */
    void goScanCode() {
        //查询是否有未支付订单
        if (!StringUtils.isEmpty(AppCacheUtil.getLoginToken())) {
            checkNoPayOrder();
        } else {
            charge_btn.setImageResource(R.mipmap.image_open_charge);
            ToastUtils.showCSToast("请登录");
            ArouterJumpUtil.jump("/main/LoginByCodeActivity");
        }
    }

    //扫码充电
    private void startCharge(ChargeTypeBean chargeTypeBean) {
        showLoadingProgressBar("加载中...", false);
        HttpUtils.getInstance().post(ServerChargeNewURL.createChargeOrder(carBeanDefaul == null ? "" : carBeanDefaul.getCarNo(), scanCodeModel.getBranchSno(), chargeTypeBean, null), new HttpCallback() {

            @Override
            public void onFinished() {
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(ex.getMessage()))
                    ToastUtils.showCSToast(ex.getMessage());
            }

            @Override
            public void onSuccess(String result) {
                scanCodeModel = new Gson().fromJson(result, HostDataNewModel.class);
                if (scanCodeModel.getType() == 10) {//自动
                    alarmUp();
                } else {
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("启动失败");
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

        });
    }

    //掌管扫描权限
    @SuppressLint("RestrictedApi")
    public void getPermissions() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
                PermissionHelper mHelper = PermissionHelper.newInstance(this);
                mHelper.directRequestPermissions(10003, PERMISSIONS);
            } else {
                goScanCode();
            }
        } else {
            goScanCode();
        }
    }

    private void getStationList() {
        // The progress bar shows only while no markers are drawn, such as on the first load or
        // after an empty result, so later refreshes happen without it.
        if (newMarkers.size() == 0)
            showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerChargeNewURL.getStationList(locaIds, locaName, stationName, tags), new HttpCallback() {

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<ChargeStationNewBean>>() {
                    }.getType();
                    List<ChargeStationNewBean> stationList = gson.fromJson(result, type);
                    // For each station it computes the distance in metres from the cached
                    // location, converts it to km with metersToKm, and sorts with the bean's own
                    // compareTo.
                    if (stationList.size() > 0) {
                        for (ChargeStationNewBean stationBean : stationList) {
                            double distance = LocationUtil.calculateDistance(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude(), stationBean.getLat(), stationBean.getLon());
                            stationBean.setDistance(LocationUtil.metersToKm(distance));
                        }
                        Collections.sort(stationList, new Comparator<ChargeStationNewBean>() {
                            public int compare(ChargeStationNewBean arg0, ChargeStationNewBean arg1) {
                                return arg0.compareTo(arg1);
                            }
                        });
                    }
                    // With areas selected every returned station is drawn. Otherwise ifDis keeps
                    // only stations within mDistance. For example, with a limit of 10 and
                    // distances of 3.2, 10.0 and 12, the first two are kept.
                    if (selectAreaList.size() != 0) {
                        setMarkerListToMap(stationList);
                    } else {
                        List<ChargeStationNewBean> staionList = new ArrayList<>();
                        if (ifDis) {
                            for (ChargeStationNewBean stationBean : stationList) {
                                if (stationBean.getDistance() <= mDistance)
                                    staionList.add(stationBean);
                            }
                        } else {
                            staionList.addAll(stationList);
                        }
                        setMarkerListToMap(staionList);
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    //查询条件列表
    private void getSearchCondition() {
        // Loads the filter options. addAll appends, so the lists fill once when the only call in
        // initView completes, and the popup indexes stay aligned with them.
        HttpUtils.getInstance().get(ServerChargeNewURL.getNoticeList(), new HttpCallback() {

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
            }

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    searchConditionBean = new Gson().fromJson(result, SearchConditionBean.class);
                    if (searchConditionBean != null) {
                        payTypeList.addAll(searchConditionBean.getPays());
                        chargeInterfaceList.addAll(searchConditionBean.getStandards());
                        chargeTypeList.addAll(searchConditionBean.getCharges());
                        cityAreaList.addAll(searchConditionBean.getLocation());
                    }
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

        });
    }

    //在地图上我们能够看到的所有站点的坐标列表
    private void viewAllStations(List<ChargeStationNewBean> stationList) {
        try {
            LatLngBounds.Builder b = LatLngBounds.builder();
            for (ChargeStationNewBean stationBean : stationList) {
                b.include(new LatLng(stationBean.getLat(), stationBean.getLon()));
            }
            b.include(new LatLng(LocationUtil.getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude()));
            aMap.animateCamera(CameraUpdateFactory.newLatLngBounds(b.build(), 100));
        } catch (Throwable e) {
            e.printStackTrace();
        }
    }

    @Override
    public View getInfoWindow(Marker marker) {
        View infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window_new, null);
        render(marker, infoWindow);
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker arg0) {
        return null;
    }

    /**
     * Taps are handled by the listeners that render sets on the window's inner views instead.
     */
    @Override
    public void onInfoWindowClick(Marker arg0) {
    }

    /**
     * Fills the window from the bean attached to the marker. The left area opens driving
     * directions from the cached location, and the middle area opens the station details using its
     * id.
     */
    public void render(Marker marker, View view) {
        final ChargeStationNewBean model = ((ChargeStationNewBean) marker.getObject());
        ((TextView) view.findViewById(R.id.distance_view)).setText(model.getDistance() + "km");
        ((TextView) view.findViewById(R.id.name)).setText(model.getStationName() + "");
        ((TextView) view.findViewById(R.id.counts)).setText("充电终端数量：" + model.getTotalNumBranch() + "个，空闲: " + model.getIdleNumBranch() + "个");

        LinearLayout mapLayout = (LinearLayout) view.findViewById(R.id.left_view);
        RelativeLayout detailsLayout = (RelativeLayout) view.findViewById(R.id.middle_view);
        mapLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigation is refused when either coordinate is 0 or the name is empty; a
                // message is shown instead.
                if (model.getLat() == 0 || model.getLon() == 0 || StringUtils.isEmpty(model.getStationName())) {
                    ToastUtils.showCSToast("数据异常，无法导航");
                    return;
                }
                AMapUtil.showDriveRouteDialog(getContext(), LocationUtil
                                .getCachedLocation().getLatitude(), LocationUtil.getCachedLocation().getLongitude(),
                        LocationUtil.getCachedLocation().getAddress(), model.getLat(), model.getLon(), model.getStationName());
            }
        });
        detailsLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent detailsIntent = new Intent(getActivity(), ChargeStationDetailsNewActivity.class);
                detailsIntent.putExtra("stationNo", model.getId());
                startActivity(detailsIntent);
            }
        });
    }

    //点击marker，选中状态变化
    public boolean onMarkerClick(Marker marker) {
        if (marker.isInfoWindowShown()) {
            marker.hideInfoWindow();
            ChargeStationNewBean stationBean = (ChargeStationNewBean) marker.getObject();
            if (stationBean.getStationStatue() == 1) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_icon));
            } else if (stationBean.getStationStatue() == 2) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_full_icon));
            } else {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_offerline));
            }
        } else {
            // Closes the previously clicked marker and restores its status icon.
            if (currentMarker != null && currentMarker != marker) {
                // onMapClick ignores its argument, so null is passed here just to close the
                // previous marker.
                onMapClick(null);
            }
            marker.showInfoWindow();
            marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_selected_icon));
        }
        currentMarker = marker;
        return true;
    }

    /**
     * Only closes the window and restores the icon when a window is actually shown. currentMarker
     * keeps its value.
     */
    @Override
    public void onMapClick(LatLng latLng) {
        if (currentMarker != null) {
            if (currentMarker.isInfoWindowShown()) {
                currentMarker.hideInfoWindow();
                ChargeStationNewBean stationBean = (ChargeStationNewBean) currentMarker.getObject();
                if (stationBean.getStationStatue() == 1) {
                    currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_icon));
                } else if (stationBean.getStationStatue() == 2) {
                    currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_full_icon));
                } else {
                    currentMarker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.charge_map_marker_offerline));
                }
            }
        }
    }

    /**
     * Location priority is: ticked areas, then the cached selected city's id, then the cached
     * location's city name. For example, with no areas and a cached city, locaIds holds that
     * city's id and locaName is empty. The keyword and up to three tag ids are filled afterwards.
     */
    void getHttpBody() {
        locaIds.clear();
        if (selectAreaList.size() > 0) {
            locaIds.addAll(selectAreaList);
            locaName = "";
        } else {
            selectCity = (CityBean) CacheUtils.get(getActivity()).getAsObject("SELECTCITY");
            if (selectCity != null && !StringUtils.isEmpty(selectCity.getName())) {
                locaIds.add(selectCity.getId());
                locaName = "";
            } else if (LocationUtil.getCachedLocation() != null && !StringUtils.isEmpty(LocationUtil.getCachedLocation().getCity())) {
                locaName = LocationUtil.getCachedLocation().getCity();
            }
        }
        stationName = keywordView.getText().toString();
        tags.clear();
        // -1 means that filter is off; any other value indexes the list the popup showed.
        if (selectOne != -1) {
            tags.add(payTypeList.get(selectOne).getId());
        }
        if (selectTwo != -1) {
            tags.add(chargeInterfaceList.get(selectTwo).getId());
        }
        if (selectThree != -1) {
            tags.add(chargeTypeList.get(selectThree).getId());
        }
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {
        TMLogUtil.e("PERMISSION111", "onPermissionsGranted:" + new Gson().toJson(perms));
        if (EasyPermissions.hasPermissions(getActivity(), PERMISSIONS)) {
            goScanCode();
        }
    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {
        TMLogUtil.e("MSG", new Gson().toJson(perms));
        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(this);
        builder.setRationale(com.belmedor.base.R.string.permission_camera).setTitle(com.belmedor.base.R.string.permission_title).setPositiveButton("前往设置").build().show();
    }

    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        getStationList();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    /**
     * Unticks every area of the city at citySelectOld. An index outside the list changes nothing.
     */
    void clearCitySelect() {
        for (int i = 0; i < cityAreaList.size(); i++) {
            if (citySelectOld == i) {
                for (ChargeAreaBean area : cityAreaList.get(i).getChlidLocation()) {
                    area.setSelect(false);
                }
            }
        }
    }
}
