/*
 * Drives a transit-transfer query screen. The user sets a start and an end place from the cached
 * current location, an address-selection screen, the saved home or company favourites, or a stored
 * history entry, and can also pick a departure time and a subway preference. Once both ends are
 * set, the pair is written to history and sent to the server. The decrypted reply either opens
 * TransferTypeActivity with the endpoints, time, preference and entry origin, or shows a
 * walking-route dialog when the reply suggests walking. startModel and endModel are the shared
 * state that these input paths write and that the query reads. onCreate must bind views before
 * anything touches them, and buildTimePickerData must run before the time picker is shown.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.binioter.guideview.Component;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.MyHomeAndCompanyModel;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.StoreSearchTransferHistory;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.SearchAddressHistoryListBusAdapter;
import com.belmedor.bus.databinding.ActivityNewTransferMainBinding;
import com.belmedor.bus.model.TransferModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 换乘查询主界面
 */
public class TransferMainActivity extends BaseViewBindingActivity<ActivityNewTransferMainBinding> {
    /**
     * View references are filled by __bindViews in onCreate and stay null until then, so no method
     * that touches them may run earlier.
     */
    TextView titleView;
    TextView departureTimeView;
    TextView startPoiView;
    TextView endPoiView;
    ImageView switchButton;
    TextView homeAddressView;
    LinearLayout guideTargetView;
    TextView homeAddressButton;
    TextView companyAddressView;
    TextView companyAddressButton;
    MyListView searchHistoryListView;
    TextView clearHistoryButton;
    LinearLayout historyMainView;
    CheckBox subwayCheckBox;
    RecyclerView searchListView;
    LinearLayout searchListLayout;
    LinearLayout usedLocationLayout;
    /**
     * Flipped on each press of the switch button; useCurrentLocation sets it back to true and
     * rotates the arrow back first if it was false.
     */
    private boolean isDefaultDirection = true;
    /**
     * The two query endpoints; a transfer query is only sent when both are non-null, and every
     * input path (selection results, swap, favourites, history, current location) rewrites these
     * fields.
     */
    private SearchResultModel startModel = null;
    private SearchResultModel endModel = null;
    /**
     * Filled from server replies by loadHomeAndCompanyAddresses and saveHomeOrCompany, where an
     * item of type 1 goes here and type 2 goes to companyModel; a value stays in place if a later
     * reply holds no item of its type.
     */
    private MyHomeAndCompanyModel homeModel = null;
    private MyHomeAndCompanyModel companyModel = null;
    /**
     * Seeded from the current time in onCreate, then overwritten by the picker's confirm button
     * and by each queryTransfer call; showTimePicker uses them as the picker's starting positions.
     */
    int departureHour;
    int departureMinute;
    /**
     * Message 1001 copies the favourite names into their text views, or clears a view when that
     * favourite is null; the network callbacks send this message instead of setting the text
     * themselves.
     */
    private Handler uiHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1001) {
                if (homeModel != null) {
                    homeAddressView.setText(homeModel.getName());
                } else {
                    homeAddressView.setText("");
                }
                if (companyModel != null) {
                    companyAddressView.setText(companyModel.getName());
                } else {
                    companyAddressView.setText("");
                }
            }
        }
    };

    /**
     * Replaced wholesale by resetHistoryListView with whatever StoreSearchTransferHistory returns.
     */
    private List historyList = new ArrayList();
    SearchAddressHistoryListBusAdapter historyAdapter;
    //勾选地铁时为 NONE，否则为 NO_SUBWAY
    String transferPreference = "NO_SUBWAY";
    /**
     * Read from the launching intent's "from" extra (default 0) and passed unchanged to
     * TransferTypeActivity as its "from" extra.
     */
    int entryFrom = 0;
    /**
     * Built once by buildTimePickerData and handed to the picker each time the popup opens.
     */
    List timePickerData;

    /**
     * Every listed view reports to this activity's onClick(View), which tells them apart by view
     * id.
     */
    private void __bindClicks() {
        findViewById(R.id.start_poi_view).setOnClickListener(this);
        findViewById(R.id.end_poi_view).setOnClickListener(this);
        findViewById(R.id.switch_btn).setOnClickListener(this);
        findViewById(R.id.select_or_update_home_address_btn).setOnClickListener(this);
        findViewById(R.id.tv_departure_time).setOnClickListener(this);
        findViewById(R.id.select_or_update_company_address_btn).setOnClickListener(this);
        findViewById(R.id.clear_history_btn).setOnClickListener(this);
        findViewById(R.id.home_address_left_view).setOnClickListener(this);
        findViewById(R.id.company_address_left_view).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.titleView;
        departureTimeView = (TextView) findViewById(R.id.tv_departure_time);
        startPoiView = (TextView) findViewById(R.id.start_poi_view);
        endPoiView = (TextView) findViewById(R.id.end_poi_view);
        switchButton = (ImageView) findViewById(R.id.switch_btn);
        homeAddressView = (TextView) findViewById(R.id.home_address_view);
        guideTargetView = mViewBind.transferAddressLayout;
        homeAddressButton = (TextView) findViewById(R.id.select_or_update_home_address_btn);
        companyAddressView = (TextView) findViewById(R.id.company_address_view);
        companyAddressButton = (TextView) findViewById(R.id.select_or_update_company_address_btn);
        searchHistoryListView = (MyListView) findViewById(R.id.search_history_listView);
        clearHistoryButton = (TextView) findViewById(R.id.clear_history_btn);
        historyMainView = (LinearLayout) findViewById(R.id.history_main_view);
        subwayCheckBox = (CheckBox) findViewById(R.id.cb_subway);
        searchListView = (RecyclerView) findViewById(R.id.rv_search_list);
        searchListLayout = (LinearLayout) findViewById(R.id.ll_search_list);
        usedLocationLayout = (LinearLayout) findViewById(R.id.ll_used_location_and_search_history);
    }


    /**
     * 0 means the switch arrow is at rest and 1 means it is turned 180 degrees; rotateArrow picks
     * its direction from this value and flips it only when the animation ends.
     */
    int arrowState = 0;


    /**
     * 加载家和公司地址
     */
    private void loadHomeAndCompanyAddresses(String type) {
        // Sends a GET with the type and this device's id; the reply body is passed through
        // RSAUtil.decryptPayload before Gson parses it into a list of favourites.
        HttpUtils.getInstance().get(ServerBusURL.buildUserTypeParams(type, ViewUtil.getDeviceId(this)), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                List<MyHomeAndCompanyModel> favoriteList = new Gson().fromJson(RSAUtil.decryptPayload(result), new TypeToken<ArrayList<MyHomeAndCompanyModel>>() {
                }.getType());
                // Items whose type is neither 1 nor 2 are ignored, and when several items share a
                // type the last one wins.
                for (MyHomeAndCompanyModel item : favoriteList) {
                    if (item.getType() == 1) { //家的位置信息
                        homeModel = item;
                    } else if (item.getType() == 2) {//公司的位置信息
                        companyModel = item;
                    }
                }
                uiHandler.sendEmptyMessage(1001);
            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                errorResult.getMessage();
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
     * Makes the cached location the start and clears the end. If no location is cached, both ends
     * are cleared, so the screen starts empty.
     */
    public void useCurrentLocation() {
        if (LocationUtil.getCachedLocation() != null) {
            startModel = null;
            // Uses the cached POI name as the name, "我的位置" as the nickname and the AOI name as the
            // address, so the start field shows, for example, "name(我的位置)".
            startModel = new SearchResultModel();
            CenterBean centerBean = new CenterBean();
            startModel.setName("" + LocationUtil.getCachedLocation().getPoiName());
            startModel.setNickName("我的位置");
            startModel.setAddress(LocationUtil.getCachedLocation().getAoiName());
            centerBean.setLat(LocationUtil.getCachedLocation().getLat());
            centerBean.setLng(LocationUtil.getCachedLocation().getLng());
            startModel.setCenter(centerBean);
            // End is cleared in both branches, so after this call only the start can be set and no
            // query is sent.
            endModel = null;
        } else {
            startModel = null;
            endModel = null;
        }
        // Forcing arrowState to 1 makes rotateArrow animate from 180 back to 0, returning the
        // arrow to its default direction.
        if (!isDefaultDirection) {
            arrowState = 1;
            rotateArrow(switchButton);
        }
        isDefaultDirection = true;
        if (startModel != null) {
            // Display rule used across the file: the name alone when the nickname is empty,
            // otherwise "name(nickname)".
            startPoiView.setText(TextUtils.isEmpty(startModel.getNickName()) ? startModel.getName() : startModel.getName() + "(" + startModel.getNickName() + ")");
        } else {
            startPoiView.setText("");
        }
        endPoiView.setText("");
    }

    /**
     * Builds one DateItem holding 24 hours with 60 minutes each, which is 1440 minute entries.
     * Because each index equals its value, an hour or minute number can also serve as a picker
     * position.
     */
    void buildTimePickerData() {
        List<HourItem> hours = new ArrayList<>();

        for (int i = 0; i < 24; i++) {
            HourItem item = new HourItem();
            // The hour value is stored unpadded, for example "7", while the shown content is "7时";
            // the minute loop below does the same with "分".
            item.setHour(String.valueOf(i));
            item.setContent(i + "时");
            List<MinuteItem> minutes = new ArrayList<>();
            for (int j = 0; j < 60; j++) {
                MinuteItem minuteItem = new MinuteItem();
                minuteItem.setMinute(String.valueOf(j));
                minuteItem.setContent(j + "分");
                minutes.add(minuteItem);
            }
            item.setList(minutes);
            hours.add(item);
        }

        DateItem dateItem = new DateItem();
        dateItem.setList(hours);
        timePickerData = new ArrayList<>();
        timePickerData.add(dateItem);
    }

    //显示新手引导
    public void showGuide() {
        // Highlights the address-input layout with a dimmed backdrop, a corner radius of 20 and
        // padding of 10, and adds a hint component aligned to its end.
        GuideBuilder builder = new GuideBuilder();
        builder.setTargetView(guideTargetView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Writing the flag on dismiss is what stops onCreate from showing the guide again
                // on later launches.
                mCache.putBoolean(Contects.transferShowGradleKey, true);
            }
        });
        builder.addComponent(new ShowGradleUpComponent("输入出发地和目的地查询换乘方案", Component.FIT_END));
        builder.createGuide().show(this);
    }


    /**
     * Opens the departure-time popup. Confirming it stores the chosen hour and minute, writes a
     * zero-padded HH:mm label into departureTimeView, runs queryIfReady and then closes the popup.
     */
    public void showTimePicker() {
        View rootView = LayoutInflater.from(this).inflate(R.layout.pop_set_off_time_layout, null);
        MyPopupWindow popupWindow = new MyPopupWindow(this, rootView);
        // The window is dimmed to 0.2 alpha while the popup is open, and the dismiss listener
        // restores it to 1.0 whether the popup closes through the close button or the confirm
        // button.
        ViewUtil.setDimAlpha(this, 0.2f);
        popupWindow.showAtLocation(rootView, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update();
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(TransferMainActivity.this, 1.0f);

            }
        });
        ImageView closeButton = (ImageView) rootView.findViewById(R.id.popview_diss_btn);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
        TimePicker picker = (TimePicker) rootView.findViewById(R.id.time_picker);
        picker.setIfShowData(false);
        // Hour and minute values double as list positions because buildTimePickerData puts value n
        // at index n.
        picker.setHourcePosition(departureHour);
        picker.setMinutePosition(departureMinute);
        picker.setData(timePickerData);
        TextView finishBtn = (TextView) rootView.findViewById(R.id.sure_btn);
        finishBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMLogUtil.e("TimePickerLog", picker.getSelectedString());
                // The picker returns "H:M" with no padding, and the branches below pad each part
                // below 10. For example, "7:5" becomes "07:05", "7:30" becomes "07:30", and
                // "14:30" stays "14:30".
                String[] times = picker.getSelectedString().split(":");
                departureHour = Integer.parseInt(times[0]);
                departureMinute = Integer.parseInt(times[1]);
                if (Integer.parseInt(times[1]) < 10) {
                    if (Integer.parseInt(times[0]) < 10) {
                        departureTimeView.setText("0" + times[0] + ":" + "0" + times[1]);
                    } else {
                        departureTimeView.setText(times[0] + ":" + "0" + times[1]);
                    }
                } else {
                    if (Integer.parseInt(times[0]) < 10) {
                        departureTimeView.setText("0" + picker.getSelectedString());
                    } else {
                        departureTimeView.setText(picker.getSelectedString());
                    }
                }
                // Once a time is chosen, the query runs right away if both ends are already set.
                queryIfReady();
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
            }
        });
    }

    /**
     * 执行查询
     */
    public void queryIfReady() {
        // The pair goes into history before queryTransfer checks the network, so a search made
        // while offline is still recorded.
        if (startModel != null && endModel != null) {
            Map<String, Object> bundle = new HashMap<>();
            bundle.put("start", startModel);
            bundle.put("end", endModel);
            StoreSearchTransferHistory.getInstance().addHistory(this, bundle);
            queryTransfer(startModel, endModel);

        }
    }

    /**
     * 执行换乘查询
     */
    private void queryTransfer(SearchResultModel startModel, SearchResultModel endModel) {
        // When no network is available, a toast is shown and the method returns before the loading
        // spinner is displayed.
        if (!HttpUtils.getInstance().isNetworkAvailable(this)) {
            ToastUtils.showCSToast("网络连接失败，请检查您的网络重新尝试");
            return;
        }
        showLoadingProgressBar("加载中...");
        String st = "";
        // The label "现在出发" means the current clock time is used in place of the label's text.
        if (departureTimeView.getText().toString().equals("现在出发")) {
            st = DateTimeUitl.formatCurrentTime("HH:mm");
        } else {
            st = departureTimeView.getText().toString();
        }
        //st 格式 07:34
        String[] times = st.split(":");
        departureHour = Integer.parseInt(times[0]);
        departureMinute = Integer.parseInt(times[1]);
        if (departureMinute <= 9) {
            st = departureHour + ":0" + departureMinute;
        } else {
            st = departureHour + ":" + departureMinute;
        }
        // The request carries both endpoint centres, the formatted time, the page count and
        // strategy constants from Contects, and the current transferPreference.
        HttpUtils.getInstance().get(ServerBusURL.buildTransferParams(startModel.getCenter(), endModel.getCenter(), st, Contects.maxPageCount, Contects.lessTimeStrategy, transferPreference), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty decrypted payload skips parsing and opens the results screen directly;
                // otherwise the payload is decrypted again and parsed as a TransferModel.
                if (StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                    Intent intent = new Intent(TransferMainActivity.this, TransferTypeActivity.class);
                    intent.putExtra("startStationModel", startModel);
                    intent.putExtra("endStationModel", endModel);
                    intent.putExtra("transferPreference", transferPreference);
                    // The extra holds the label text, so it may be "现在出发" rather than the time
                    // that was sent to the server.
                    intent.putExtra("startTime", departureTimeView.getText().toString());
                    intent.putExtra("from", entryFrom);
                    startActivity(intent);
                } else {
                    TransferModel model1 = new Gson().fromJson(RSAUtil.decryptPayload(result), TransferModel.class);
                    // When the server suggests walking, a walking-route dialog is shown with both
                    // coordinates and names instead of opening the results screen.
                    if (model1.isSuggestWalking()) {
                        AMapUtil.showWalkRouteDialogWithTips(TransferMainActivity.this, "距离过近，建议步行导航前往", startModel.getCenter().getLat(), startModel.getCenter().getLng(), startModel.getName(), endModel.getCenter().getLat(), endModel.getCenter().getLng(), endModel.getName());
                    } else {
                        Intent intent = new Intent(TransferMainActivity.this, TransferTypeActivity.class);
                        intent.putExtra("startStationModel", startModel);
                        intent.putExtra("endStationModel", endModel);
                        intent.putExtra("transferPreference", transferPreference);
                        intent.putExtra("startTime", departureTimeView.getText().toString());
                        intent.putExtra("from", entryFrom);
                        startActivity(intent);
                    }
                }
            }

            @Override
            public void onFinished() {
                // Closes the spinner that was shown before the request.
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage());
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
     * Sends a PUT with the favourite type, the chosen place and the device id. The reply's own
     * type field decides whether the home slot or the company slot is updated, and the names are
     * then refreshed through the handler.
     */
    private void saveHomeOrCompany(int type, SearchResultModel model) {
        showLoadingProgressBar("设置中...");
        HttpUtils.getInstance().put(ServerBusURL.buildSaveFavoriteParams(type, model, ViewUtil.getDeviceId(this)), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                MyHomeAndCompanyModel model1 = new Gson().fromJson(RSAUtil.decryptPayload(result), MyHomeAndCompanyModel.class);
                if (model1.getType() == 1) { //家的位置信息
                    homeModel = model1;
                } else if (model1.getType() == 2) {//公司的位置信息
                    companyModel = model1;
                }
                uiHandler.sendEmptyMessage(1001);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Start-field clicks launch with homeEndRequestCode and end-field clicks with
        // carpoolRequestCode, so each requestCode decides which endpoint the returned serializable
        // "model" replaces.
        if (resultCode == Contects.homeStartRequestCode) {//选择起点或者终点
            if (requestCode == Contects.homeEndRequestCode) {//选择出发地
                startModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.carpoolRequestCode) {//选择终点
                endModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            if (startModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startModel.getNickName()) ? startModel.getName() : startModel.getName() + "(" + startModel.getNickName() + ")");
            } else {
                startPoiView.setText("");
            }
            if (endModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endModel.getNickName()) ? endModel.getName() : endModel.getName() + "(" + endModel.getNickName() + ")");
            } else {
                endPoiView.setText("");
            }
            // After both fields are redrawn, the query runs if both ends are now set.
            queryIfReady();
        } else if (resultCode == Contects.addressRequestCode) {//是家或者公司
            // Home-button clicks launch with chooseOnStationRequest, giving type 1, and
            // company-button clicks launch with chooseOffStationRequest, giving type 2; any other
            // requestCode leaves type at -1.
            int type = -1;
            if (requestCode == Contects.chooseOnStationRequest) {// 家地址
                type = 1;
            } else if (requestCode == Contects.chooseOffStationRequest) {//公司的位置信息
                type = 2;
            }
            // On this path the place arrives as a JSON string in "model" rather than as a
            // serializable object.
            String modeString = data.getStringExtra("model");
            SearchResultModel model1 = new Gson().fromJson(modeString, SearchResultModel.class);
            saveHomeOrCompany(type, model1);
        }
    }

    /**
     * Turns the view from 0 to 180 degrees when arrowState is 0, or from 180 back to 0 when it is
     * 1, over 500 ms. fillAfter keeps the final angle, and because the state only flips when the
     * animation ends, a second tap within those 500 ms starts again from the old state.
     */
    private void rotateArrow(View view) {
        float fromDegrees = arrowState == 0 ? 0f : 180f;
        float toDegrees = arrowState == 0 ? 180f : 0f;
        RotateAnimation animation = new RotateAnimation(fromDegrees, toDegrees,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setDuration(500); // 设置动画持续时间
        animation.setRepeatCount(0); // 设置重复次数
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                arrowState = arrowState == 0 ? 1 : 0;
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        view.startAnimation(animation); // 开启动画
    }

    @Override
    public void onClick(View view) {
        // The base class gets the click first; after that the view id selects the action.
        super.onClick(view);
        if (view.getId() == R.id.tv_departure_time) {
            showTimePicker();
        } else if (view.getId() == R.id.start_poi_view) {
            Bundle locationBundle = new Bundle();
            locationBundle.putString("flag", Contects.chooseTransferStartFlag);
            // The current endpoints are passed to the selection screen together with a flag
            // telling whether the start or the end is being chosen.
            locationBundle.putSerializable("start", startModel);
            locationBundle.putSerializable("end", endModel);
            ArouterJumpUtil.jumpForResult("/netcar/SelectAddressActivity", this, locationBundle, Contects.homeEndRequestCode);
        } else if (view.getId() == R.id.end_poi_view) {
            Bundle locationBundle = new Bundle();
            locationBundle.putString("flag", Contects.chooseTransferEndFlag);
            locationBundle.putSerializable("start", startModel);
            locationBundle.putSerializable("end", endModel);
            ArouterJumpUtil.jumpForResult("/netcar/SelectAddressActivity", this, locationBundle, Contects.carpoolRequestCode);
        } else if (view.getId() == R.id.switch_btn) {
            // Swaps the endpoints, flips the direction flag and the arrow, redraws both fields and
            // queries again when both ends are set.
            rotateArrow(switchButton);
            isDefaultDirection = !isDefaultDirection;
            SearchResultModel tmpModel = startModel;
            startModel = endModel;
            endModel = tmpModel;
            if (startModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startModel.getNickName()) ? startModel.getName() : startModel.getName() + "(" + startModel.getNickName() + ")");
            } else {
                startPoiView.setText("");
            }
            if (endModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endModel.getNickName()) ? endModel.getName() : endModel.getName() + "(" + endModel.getNickName() + ")");
            } else {
                endPoiView.setText("");
            }
            queryIfReady();
        } else if (view.getId() == R.id.select_or_update_home_address_btn) {
            Bundle locationBundle = new Bundle();
            locationBundle.putSerializable("type", Contects.setHomeAddressFlag);
            ArouterJumpUtil.jumpForResult("/netcar/SelectHomeAndCompanyActivity", this, locationBundle, Contects.chooseOnStationRequest);
        } else if (view.getId() == R.id.select_or_update_company_address_btn) {
            Bundle locationBundle = new Bundle();
            locationBundle.putSerializable("type", Contects.setCompanyAddressFlag);
            ArouterJumpUtil.jumpForResult("/netcar/SelectHomeAndCompanyActivity", this, locationBundle, Contects.chooseOffStationRequest);
        } else if (view.getId() == R.id.clear_history_btn) {
            StoreSearchTransferHistory.getInstance().clearHistory(this);
            resetHistoryListView();
        } else if (view.getId() == R.id.home_address_left_view) {
            // Needs a saved home and at least one endpoint already set. If only the end is set,
            // home becomes the start; otherwise the start is set, and home replaces the end even
            // if an end was already chosen.
            if (homeModel == null) {
                ToastUtils.showCSToast("请设置家庭的位置信息");
                return;
            }
            if (startModel == null && endModel == null) {
                ToastUtils.showCSToast("当前等位失败,请先选择起点或者终点");
                return;
            }
            if (startModel == null && endModel != null) {
                startModel = new SearchResultModel();
                // Only the centre and the name are copied, so the nickname is empty and the field
                // shows the name alone.
                startModel.setCenter(homeModel.getCenter());
                startModel.setName(homeModel.getName());
                startPoiView.setText(TextUtils.isEmpty(startModel.getNickName()) ? startModel.getName() : startModel.getName() + "(" + startModel.getNickName() + ")");
            } else {
                endModel = new SearchResultModel();
                endModel.setCenter(homeModel.getCenter());
                endModel.setName(homeModel.getName());
                endPoiView.setText(TextUtils.isEmpty(endModel.getNickName()) ? endModel.getName() : endModel.getName() + "(" + endModel.getNickName() + ")");
            }
            // At this point both ends are always set, because either branch above fills the one
            // that was missing or replaced.
            if (startModel != null && endModel != null) {
                Map<String, Object> bundle = new HashMap();
                bundle.put("start", startModel);
                bundle.put("end", endModel);
                StoreSearchTransferHistory.getInstance().addHistory(this, bundle);
                queryTransfer(startModel, endModel);
            }
        } else if (view.getId() == R.id.company_address_left_view) {
            // Follows the same rules as the home shortcut, using the company favourite; here the
            // missing-favourite toast sits in the outer else.
            if (companyModel != null) {
                if (startModel == null && endModel == null) {
                    ToastUtils.showCSToast("当前等位失败,请先选择起点或者终点");
                    return;
                }
                if (startModel == null && endModel != null) {
                    startModel = new SearchResultModel();
                    startModel.setCenter(companyModel.getCenter());
                    startModel.setName(companyModel.getName());
                    startPoiView.setText(TextUtils.isEmpty(startModel.getNickName()) ? startModel.getName() : startModel.getName() + "(" + startModel.getNickName() + ")");
                } else {
                    endModel = new SearchResultModel();
                    endModel.setCenter(companyModel.getCenter());
                    endModel.setName(companyModel.getName());
                    endPoiView.setText(TextUtils.isEmpty(endModel.getNickName()) ? endModel.getName() : endModel.getName() + "(" + endModel.getNickName() + ")");
                }
                if (startModel != null && endModel != null) {
                    Map<String, Object> bundle = new HashMap();
                    bundle.put("start", startModel);
                    bundle.put("end", endModel);
                    StoreSearchTransferHistory.getInstance().addHistory(this, bundle);
                    queryTransfer(startModel, endModel);
                }
            } else {
                ToastUtils.showCSToast("请设置公司的位置信息");
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must be bound before useCurrentLocation and the listeners below run, since these
        // write to the bound views.
        __bindViews();
        __bindClicks();
        titleView.setText("换乘查询");
        useCurrentLocation();
        historyAdapter = new SearchAddressHistoryListBusAdapter(this);
        searchHistoryListView.setAdapter(historyAdapter);
        // The departure time starts from the current clock, so the picker opens on the present
        // hour and minute.
        String st = DateTimeUitl.formatCurrentTime("HH:mm");
        //st 格式 07:34
        String[] times = st.split(":");
        departureHour = Integer.parseInt(times[0]);
        departureMinute = Integer.parseInt(times[1]);
        buildTimePickerData();
        String packageName = getPackageName();
        // For these two package names the subway checkbox is hidden, so transferPreference stays
        // "NO_SUBWAY".
        if (packageName.equals("com.belmedor.tmbus.changchunxing")
                || packageName.equals("com.belmedor.tmbus.benxi")) {
            subwayCheckBox.setVisibility(View.GONE);
        }
        subwayCheckBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Checking the box sets the preference to "NONE" and unchecking it sets
                // "NO_SUBWAY"; either change re-runs the query when both ends are set.
                if (isChecked) {
                    transferPreference = "NONE";
                } else {
                    transferPreference = "NO_SUBWAY";
                }
                queryIfReady();
            }
        });
        searchHistoryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Each history entry is a map with "start" and "end" keys, and both ends are taken
                // from the clicked entry.
                startModel = (SearchResultModel) historyAdapter.getItem(position).get("start");
                endModel = (SearchResultModel) historyAdapter.getItem(position).get("end");
                if (startModel != null) {
                    startPoiView.setText(TextUtils.isEmpty(startModel.getNickName()) ? startModel.getName() : startModel.getName() + "(" + startModel.getNickName() + ")");
                } else {
                    startPoiView.setText("");
                }
                if (endModel != null) {
                    endPoiView.setText(TextUtils.isEmpty(endModel.getNickName()) ? endModel.getName() : endModel.getName() + "(" + endModel.getNickName() + ")");
                } else {
                    endPoiView.setText("");
                }
                // Calls queryTransfer directly instead of queryIfReady, so picking a history entry
                // does not add that entry to history again.
                queryTransfer((SearchResultModel) historyAdapter.getItem(position).get("start"), (SearchResultModel) historyAdapter.getItem(position).get("end"));
            }
        });
        entryFrom = getIntent().getIntExtra("from", 0);
        // The guide is shown only while the cache flag is unset, and it is posted to the target
        // view so that it runs once the view has been laid out.
        if (!mCache.getBoolean(Contects.transferShowGradleKey)) {
            guideTargetView.post(new Runnable() {
                @Override
                public void run() {
                    showGuide();
                }
            });
        }
    }

    @Override
    protected void onResume() {
        // Reloads history and favourites each time the screen returns to the foreground, for
        // example after a selection screen closes.
        super.onResume();
        resetHistoryListView();
        // Passes an empty type, and the callback then sorts the returned items by their own type
        // field.
        loadHomeAndCompanyAddresses("");
    }

    /**
     * Empties the old list and then replaces it with the stored history. When that is null or
     * empty, the history section and the clear button are hidden and the adapter is not given new
     * data.
     */
    public void resetHistoryListView() {
        historyList.clear();
        historyList = StoreSearchTransferHistory.getInstance().loadHistory(this);
        if (historyList != null && historyList.size() > 0) {
            historyMainView.setVisibility(View.VISIBLE);
            clearHistoryButton.setVisibility(View.VISIBLE);
            historyAdapter.setData(historyList);
        } else {
            historyMainView.setVisibility(View.GONE);
            clearHistoryButton.setVisibility(View.GONE);
        }
    }
}
