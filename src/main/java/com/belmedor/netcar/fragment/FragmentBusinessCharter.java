/*
 * Drives the business-charter booking screen: the rider fills in start and end stations, departure
 * time, an optional return time, car types, contact details, a note and a branch company, and then
 * submits the order. Each change to stations, times, cars, company or the return checkbox goes
 * through CalculationMoney, which rebuilds the selected-car list and asks the server for a price
 * estimate. Submitting checks the form and the stored estimate, opens the pay-type dialog, saves
 * the order, and launches the chosen payment. A payment success from the Alipay thread, the WeChat
 * broadcast or the order response posts a delayed message that resets the form and opens the order
 * detail screen.
 */
package com.belmedor.netcar.fragment;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;


import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.DateItem;
import com.belmedor.base.widget.NetTimePicker.TimePicker;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.netcar.databinding.FragmentBusinessCharterBinding;
import com.belmedor.netcar.dialog.CheckCarTypeDialog;
import com.belmedor.netcar.model.BusinessCarEstimateMoneyModel;
import com.belmedor.netcar.model.BusinessCarTypeModel;
import com.belmedor.netcar.model.BusinessCarTypePostModel;
import com.belmedor.netcar.model.CompanyListModel;
import com.belmedor.netcar.model.SaveBusinessCarTypeModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * @Description 商务包车下单页
 */
@SuppressLint("HandlerLeak")
public class FragmentBusinessCharter extends BaseViewBindingFragment<FragmentBusinessCharterBinding> {

    /**
     * Request-side car list rebuilt by CalculationMoney from busCayTypeList, keeping only types
     * with a positive count; both the estimate and the order requests send this same list object.
     */
    List<BusinessCarTypePostModel> selectbusCayTypeList = new ArrayList<>();

    TextView start_poi_view;

    TextView end_poi_view;

    ImageView switch_btn;

    TextView tvReservationTime;

    TextView tvCarType;

    TextView tvMoney;

    TextView tvDistance;

    EditText tvUserName;

    EditText tvUserPhone;

    EditText tvDes;

    TextView tvDesNum;

    TextView tvCompany;

    CheckBox cbReturn;

    TextView tvReturnTime;

    LinearLayout returnLayout;

    /**
     * Cached on the first successful time fetch, so later taps on either time field open the
     * picker without another request.
     */
    List<DateItem> dateList;//所有时间列表

    /**
     * Filled once by getCarTypeList in initView; stays null if that request fails, and
     * CalculationMoney then selects nothing.
     */
    List<BusinessCarTypeModel> busCayTypeList;

    /**
     * Cleared at the start of every estimate request and set only on success, so a failed or
     * pending estimate keeps the order from being submitted.
     */
    BusinessCarEstimateMoneyModel businessCarEstimateMoneyModel;//预估费用

    //下单返回的支付信息
    PayModel payModel;

    //出发和到达站点
    private SearchResultModel startStationModel = null, endStationModel = null;

    /**
     * Created on the main thread without an explicit Looper, so it runs on the main thread;
     * payment results from the Alipay worker thread come back here before any view is touched.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            switch (msg.what) {
                case SDK_PAY_FLAG:
                    // msg.obj is the raw map returned by PayTask.payV2, which PayResult wraps to
                    // read the status code.
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // After a success the form is not reset at once: message 2 is posted with
                        // a 3000 ms delay, and the loading bar stays up until then.
                        showLoadingProgressBar("支付成功,正在为您处理");
                        Message message = new Message();
                        message.what = 2;
                        mHandler.sendMessageDelayed(message, 3000);
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                // Shared final step for all three payment paths: it resets the form, opens the
                // order detail screen, and shows the success toast.
                case 2:
                    closeLoadingProgressBar();
                    resetForm();
                    Intent intentOrderDetail = new Intent(getActivity(),
                            BusinessCharterOrderDetailActivity.class);
                    // The order id is the part of getOrderPayId before the first slash, for
                    // example "123/abc" gives "123"; payModel is the response kept by
                    // saveBusiness.
                    intentOrderDetail.putExtra("orderId", payModel.getOrderPayId().split("/")[0]);
                    startActivity(intentOrderDetail);
                    ToastUtils.showCSToast("订单支付成功");
                    break;
            }
        }
    };

    /**
     * 0 means the arrow rests at 0 degrees and 1 means it rests at 180; the value flips only when
     * the animation ends.
     */
    int btntag = 0;// 切换地址按钮的旋转状态

    /**
     * Message code for the Alipay result; the delayed completion message uses the literal 2.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Built once in initView by initCustomOptionPicker, but given data only after companyLists has
     * loaded.
     */
    private OptionsPickerView pvCustomOptions;

    /**
     * Empty until getCompanyList succeeds; after that, index 0 is the default entry that the code
     * inserts.
     */
    private ArrayList<CompanyListModel> companyLists = new ArrayList<>();

    /**
     * Default branch company, id 0, used until the user picks one and restored by resetForm.
     */
    CompanyListModel selectCompany = new CompanyListModel(0, "自动分配");

    /**
     * Copies the binding's views into the fields that the rest of the class uses, so it must run
     * before anything else in initView touches those fields.
     */
    private void __bindViews() {
        start_poi_view = mViewBind.startPoiView;
        end_poi_view = mViewBind.endPoiView;
        switch_btn = mViewBind.switchBtn;
        tvReservationTime = mViewBind.tvReservationTime;
        tvCarType = mViewBind.tvCarType;
        tvMoney = mViewBind.tvMoney;
        tvDistance = mViewBind.tvDistance;
        tvUserName = mViewBind.tvUserName;
        tvUserPhone = mViewBind.tvUserPhone;
        tvDes = mViewBind.tvDes;
        tvDesNum = mViewBind.tvDesNum;
        tvCompany = mViewBind.tvCompany;
        cbReturn = mViewBind.cbReturn;
        tvReturnTime = mViewBind.tvReturnTime;
        returnLayout = mViewBind.returnLayout;
    }

    /**
     * Every listener is the fragment itself, so each tap is routed through onClick by view id.
     */
    private void __bindClicks() {
        mViewBind.startPoiView.setOnClickListener(this);
        mViewBind.endPoiView.setOnClickListener(this);
        mViewBind.switchBtn.setOnClickListener(this);
        mViewBind.tvReservationTime.setOnClickListener(this);
        mViewBind.tvCarType.setOnClickListener(this);
        mViewBind.tvCompany.setOnClickListener(this);
        mViewBind.tvReturnTime.setOnClickListener(this);
        mViewBind.tvSave.setOnClickListener(this);

    }

    /***
     * 调用server接口，显示预估费用
     **/
    private void getBudgetMoney() {
        // Nulled before the request is sent, so the submit check sees no estimate until this
        // request succeeds.
        businessCarEstimateMoneyModel = null;
        SaveBusinessCarTypeModel saveBusinessCarTypeModel = new SaveBusinessCarTypeModel();
        // Both stations must be non-null with a center; CalculationMoney only calls this when both
        // stations are set and at least one car is selected.
        saveBusinessCarTypeModel.setUpLat(startStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setUpLng(startStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setDownLat(endStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setDownLng(endStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setDetailList(selectbusCayTypeList);
        // The picker text has minute precision, and appending ":00" adds seconds, so a "yyyy-MM-dd
        // HH:mm" text is sent as "yyyy-MM-dd HH:mm:ss".
        if (!StringUtils.isEmpty(tvReservationTime.getText().toString())) {
            saveBusinessCarTypeModel.setStartTime(tvReservationTime.getText().toString() + ":00");
        }
        // The return time is priced only while the return checkbox is ticked; unticking leaves the
        // text in place but drops it from the request.
        if (cbReturn.isChecked()) {
            if (!StringUtils.isEmpty(tvReturnTime.getText().toString())) {
                saveBusinessCarTypeModel.setReturnTime(tvReturnTime.getText().toString() + ":00");
            }
        }
        HttpUtils.getInstance().post(ServerNetCarURL.buildBizPrePriceRequest(saveBusinessCarTypeModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                businessCarEstimateMoneyModel = new Gson().fromJson(s, BusinessCarEstimateMoneyModel.class);
                // The price is in cents, so it is divided by 100 and shown with two decimals; for
                // example, 12345 becomes "¥123.45".
                tvMoney.setText("¥" + StringUtils.formatNumber(businessCarEstimateMoneyModel.getOriginPrice() / 100.00, "0.00"));
                tvDistance.setText(AMapUtil.formatDistance(businessCarEstimateMoneyModel.getDistance()));
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast(ex.getErrorMsg());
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
     * Loads all car types for the car-type dialog; counts start at whatever the server returns and
     * are later changed through that dialog.
     */
    private void getCarTypeList() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildCarModelListRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The parsed list replaces any earlier one, so any counts chosen before are
                // discarded.
                busCayTypeList = new Gson().fromJson(s, new TypeToken<ArrayList<BusinessCarTypeModel>>() {
                }.getType());
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                if (!TextUtils.isEmpty(ex.getErrorMsg()))
                    ToastUtils.showCSToast("" + ex.getErrorMsg());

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
     * Turns the swap button half a turn each time; btntag decides the direction so the arrow keeps
     * switching between 0 and 180 degrees.
     */
    private void startSwitchAnimation(View view) {
        float startDegree = 0.0f, endDegree = 180f;
        // When btntag is 1 the arrow is already at 180, so it turns back from 180 to 0.
        if (btntag == 1) {
            startDegree = 180f;
            endDegree = 0.0f;
        }
        Animation animation = new RotateAnimation(startDegree, endDegree,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
                0.5f);
        animation.setDuration(500);
        animation.setRepeatCount(0);
        // fillAfter keeps the final angle after the animation; without it the arrow would jump
        // back to 0 every time.
        animation.setFillAfter(true);
        animation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The state flips in onAnimationEnd, after the rotation has finished, not when the
                // tap happens.
                if (btntag == 0) {
                    btntag = 1;
                } else {
                    btntag = 0;
                }
            }
        });
        view.startAnimation(animation);

    }


    /**
     * Central recompute step called after every change to the form: it derives
     * selectbusCayTypeList and the car-count label, then requests an estimate only when both
     * stations and at least one car are present.
     */
    public void CalculationMoney() {
        // The list is cleared first so each call rebuilds it from the current counts instead of
        // adding to the old entries.
        selectbusCayTypeList.clear();
        int carSum = 0;
        // When busCayTypeList is null or empty, the label is left as it is and the selection stays
        // empty, so no estimate is requested.
        if (busCayTypeList != null && busCayTypeList.size() > 0) {
            for (BusinessCarTypeModel model : busCayTypeList) {
                if (model.getCarNum() > 0) {
                    BusinessCarTypePostModel businessCarTypePostModel = new BusinessCarTypePostModel();
                    businessCarTypePostModel.setModelName(model.getModelName());
                    businessCarTypePostModel.setModelId(model.getId());
                    businessCarTypePostModel.setCarNum(model.getCarNum());
                    businessCarTypePostModel.setVehicleModelId(model.getVehicleModelId());
                    // Seats are the per-car capacity string times the car count; for example, "7"
                    // with 3 cars gives 21. A non-numeric capacity makes Integer.parseInt throw.
                    businessCarTypePostModel.setPeopleNum(Integer.parseInt(model.getPeopleNum()) * model.getCarNum());
                    selectbusCayTypeList.add(businessCarTypePostModel);
                    carSum += model.getCarNum();
                }
            }
            // The label is empty when no cars are chosen, and the submit check uses that empty
            // label to ask for a car type.
            tvCarType.setText(carSum != 0 ? "已选择" + carSum + "辆车" : "");
        }

        // With a station missing, nothing is requested and the last estimate stays as it was.
        if (startStationModel != null && endStationModel != null && selectbusCayTypeList.size() != 0) {
            getBudgetMoney();
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Views must be bound before clicks are wired and before the cached-location start station
        // is shown below.
        __bindViews();
        __bindClicks();
        // Uses the cached location, when present, as the start station labelled with a "my
        // location" nickname; there is never an initial end station.
        if (LocationUtil.getCachedLocation() != null) {

            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centers = new CenterBean();

            startStationModel.setName("" + LocationUtil.getCachedLocation().getName());
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getCachedLocation().getAddress());
            centers.setLat(LocationUtil.getCachedLocation().getLat());
            centers.setLng(LocationUtil.getCachedLocation().getLng());
            startStationModel.setCenter(centers);
            endStationModel = null;

        } else {
            startStationModel = null;
            endStationModel = null;
        }
        if (null != startStationModel) {
            // Station label is the name, followed by the nickname in parentheses when there is
            // one; for example, name "Central" with nickname "Home" shows "Central(Home)".
            start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ?
                    startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            start_poi_view.setText("");
        }

        initCustomOptionPicker();
        getCarTypeList();
        // Keeps the note counter in the form "n/100" in step with the note's length; an empty note
        // shows "0/100".
        tvDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

                if (!StringUtils.isEmpty(s.toString())) {
                    tvDesNum.setText(s.toString().length() + "/100");
                } else {
                    tvDesNum.setText("0/100");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        // Ticking or unticking the return option triggers a new estimate, because the return time
        // is part of the estimate only while the box is ticked.
        cbReturn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                CalculationMoney();
                if (isChecked) {
                    returnLayout.setVisibility(View.VISIBLE);
                } else {
                    returnLayout.setVisibility(View.GONE);
                }
            }
        });

        // Listens for the WeChat payment broadcast; it is registered here and unregistered in
        // onDestroy.
        IntentFilter intentFilter = new IntentFilter(Contects.weChatPayTypeKey);
        // On API 33 and above, the receiver is registered with RECEIVER_NOT_EXPORTED, so other
        // apps cannot deliver this action to it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            getActivity().registerReceiver(wechatPayType, intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            getActivity().registerReceiver(wechatPayType, intentFilter);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Station results come back from SelectAddressActivity; the request code tells whether the
        // start or the end was picked, and the result code must equal
        // Contects.homeStartRequestCode.
        super.onActivityResult(requestCode, resultCode, data);
        // Any other result code, including a cancel, leaves both stations unchanged.
        if (resultCode == Contects.homeStartRequestCode) {
            if (requestCode == Contects.homeEndRequestCode) {//选择起点
                startStationModel = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.carpoolRequestCode) {//选择到达地址
                endStationModel = (SearchResultModel) data.getSerializableExtra("model");
            }
            // Both labels are redrawn after either pick, because one pick may leave the other
            // station null.
            if (null != startStationModel) {
                start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ?
                        startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            } else {
                start_poi_view.setText("");
            }

            if (null != endStationModel) {
                end_poi_view.setText(TextUtils.isEmpty(endStationModel.getNickName()) ?
                        endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            } else {
                end_poi_view.setText("");
            }

            // An estimate is attempted only once both stations exist; CalculationMoney then still
            // requires at least one car.
            if (null != startStationModel && null != endStationModel) {
                CalculationMoney();
            }
        }
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        // The current station is passed to the address picker, and the request code tells
        // onActivityResult which station to replace.
        if (v.getId() == R.id.start_poi_view) {
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.chooseBusinessStartFlag);
            intent.putExtra("start", startStationModel);
            intent.putExtra("httpUrl", HttpUrl.bizcarsPoiUrl);
            intent.setClass(getActivity(), SelectAddressActivity.class);
            startActivityForResult(intent, Contects.homeEndRequestCode);

        } else if (v.getId() == R.id.end_poi_view) {
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.chooseBusinessEndFlag);
            intent.putExtra("end", endStationModel);
            intent.putExtra("httpUrl", HttpUrl.bizcarsPoiUrl);
            intent.setClass(getActivity(), SelectAddressActivity.class);
            startActivityForResult(intent, Contects.carpoolRequestCode);

        } else if (v.getId() == R.id.switch_btn) {
            // The swap exchanges the two station models, redraws both labels, and re-estimates;
            // either side may be null.
            startSwitchAnimation(switch_btn);
            SearchResultModel tempStation = startStationModel;
            startStationModel = endStationModel;
            endStationModel = tempStation;
            if (null != startStationModel) {
                start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ?
                        startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
            } else {
                start_poi_view.setText("");
            }

            if (null != endStationModel) {
                end_poi_view.setText(TextUtils.isEmpty(endStationModel.getNickName()) ?
                        endStationModel.getName() : endStationModel.getName() + "(" + endStationModel.getNickName() + ")");
            } else {
                end_poi_view.setText("");
            }
            CalculationMoney();

        } else if (v.getId() == R.id.tv_reservation_time) {
            // The first tap fetches the selectable times and opens the picker once they arrive;
            // later taps reuse the cached dateList.
            if (dateList == null || dateList.size() == 0) {
                getSelectDate(tvReservationTime);
            } else
                showSelectTimePopWindow(tvReservationTime, dateList);
        } else if (v.getId() == R.id.tv_return_time) {
            if (dateList == null || dateList.size() == 0) {
                getSelectDate(tvReturnTime);
            } else
                showSelectTimePopWindow(tvReturnTime, dateList);
        } else if (v.getId() == R.id.tv_car_type) {
            showCarType();

        } else if (v.getId() == R.id.tv_company) {
            // The company picker opens straight away only after a successful load; otherwise the
            // list is fetched and the picker opens from the callback.
            if (companyLists.size() > 0 && pvCustomOptions != null) {
                pvCustomOptions.setPicker(companyLists);
                pvCustomOptions.show();
            } else {
                getCompanyList();
            }
        } else if (v.getId() == R.id.tv_save) {
            // Checks run in a fixed order and stop at the first failure with a toast: stations,
            // start location, departure time, car type, contact name and phone, return time,
            // login, and estimate.
            if (null == startStationModel) {
                ToastUtils.showCSToast("请选择出发地点");
                return;
            }

            if (null == endStationModel) {
                ToastUtils.showCSToast("请选择目的地点");
                return;
            }

            // A start station without a name, without a center, or with latitude exactly 0 counts
            // as a failed location.
            if (StringUtils.isEmpty(startStationModel.getName()) || startStationModel.getCenter() == null || (startStationModel.getCenter() != null && startStationModel.getCenter().getLat() == 0)) {
                ToastUtils.showCSToast("当前定位失败");
                return;
            }

            if (StringUtils.isEmpty(tvReservationTime.getText().toString())) {
                ToastUtils.showCSToast("请选择出发时间");
                return;
            }

            // The car-type check looks at the label text that CalculationMoney sets, not at the
            // selection list.
            if (StringUtils.isEmpty(tvCarType.getText().toString())) {
                ToastUtils.showCSToast("请选择车座车型");
                return;
            }

            if (StringUtils.isEmpty(tvUserName.getText().toString())) {
                ToastUtils.showCSToast("请输入联系人姓名");
                return;
            }
            if (StringUtils.isEmpty(tvUserPhone.getText().toString())) {
                ToastUtils.showCSToast("请输入联系人电话");
                return;
            }
            // The phone number must pass StringUtils.isPhoneNumber after the empty check; an empty
            // field gets its own message.
            if (!StringUtils.isPhoneNumber(tvUserPhone.getText().toString())) {
                ToastUtils.showCSToast("请输入正确的电话号码");
                return;
            }

            if (cbReturn.isChecked()) {
                if (StringUtils.isEmpty(tvReturnTime.getText().toString())) {
                    ToastUtils.showCSToast("请选择返程时间");
                    return;
                }
                // Both texts are parsed with minute precision, and only a positive compare result,
                // meaning the departure is later than the return, blocks the order.
                if (DateTimeUitl.compareDate(tvReservationTime.getText().toString(), tvReturnTime.getText().toString(), "yyyy-MM-dd HH:mm") > 0) {
                    ToastUtils.showCSToast("返程时间应大于出发时间");
                    return;
                }
            }

            //判断是否登录，未登录跳转到登录
            if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                // A user who is not logged in is sent to the login screen, and the form is kept as
                // filled in.
                ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                return;
            }
            // The pay-type dialog shows the estimated price, and the chosen position is passed to
            // saveBusiness as the pay type; without an estimate the order cannot continue.
            if (businessCarEstimateMoneyModel == null) {
                ToastUtils.showCSToast("预估费用获取失败");
                return;
            }
            //选择支付方式
            new PayTypeDialog(getActivity()).build().setCityCode(Contects.specialCarTab).setMoney(StringUtils.formatNumber(businessCarEstimateMoneyModel.getOriginPrice() / 100.00, "0.00")).setOnPayClickListener(position -> {
                //商务订单保存
                saveBusiness(tvReservationTime.getText().toString(), tvUserName.getText().toString(), tvUserPhone.getText().toString(), position);
            }).show();
        }
    }

    /**
     * The dialog is given busCayTypeList; after its confirm button, CalculationMoney reads the
     * counts from that list.
     */
    public void showCarType() {
        CheckCarTypeDialog checkCarTypeDialog = new CheckCarTypeDialog(getActivity()).build();
        checkCarTypeDialog.setCarTypes(busCayTypeList).setOnConfirmClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only the confirm button triggers a recompute; other clicks passed to this
                // listener are ignored.
                if (v.getId() == R.id.tv_sure) {
                    CalculationMoney();
                }
            }
        }).show();
    }

    /**
     * Opens the time picker for whichever field is passed in, so the departure and return times
     * share one popup and one list of dates.
     */
    public void showSelectTimePopWindow(TextView tvOnclick, List<DateItem> mData) {
        LayoutInflater layoutInflater = LayoutInflater.from(getActivity());
        View timePopView = layoutInflater.inflate(R.layout.pop_business_time_info_layout, null);
        final MyPopupWindow popupWindows = new MyPopupWindow(getActivity(), timePopView);
        // The window is dimmed to 0.2 alpha while the popup is shown, and the dismiss listener
        // below restores it to 1 however the popup closes.
        ViewUtil.setDimAlpha(getActivity(), 0.2f);
        popupWindows.showAtLocation(timePopView, Gravity.NO_GRAVITY, 0, 0);
        popupWindows.update();
        popupWindows.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(getActivity(), 1);
            }
        });
        ImageView dissBtn = timePopView.findViewById(R.id.popview_diss_btn);
        dissBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (popupWindows != null) {
                    popupWindows.dismiss();
                }
            }
        });

        TimePicker timePicker = timePopView.findViewById(R.id.time_picker);
        timePicker.setData(mData);
        TextView sureBtn = timePopView.findViewById(R.id.sure_btn);
        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TMLogUtil.e("TimePickerLog", timePicker.getSelectedString());
                // The selected string goes straight into the field, and validation and the
                // requests later read it back from that text.
                tvOnclick.setText(timePicker.getSelectedString());

                if (popupWindows != null) {
                    popupWindows.dismiss();
                }
                // Runs after the popup is dismissed so the new time is included in the estimate.
                CalculationMoney();
            }
        });
    }

    /**
     * Fetches the selectable departure times for the default city code and opens the picker for
     * the given field once they arrive.
     */
    private void getSelectDate(TextView tvOnclick) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildBizStartTimesRequest(Contects.cityCodeDefault), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The parsed list is stored even when it is empty, and an empty list makes the
                // next tap fetch again.
                dateList = new Gson().fromJson(s, new TypeToken<ArrayList<DateItem>>() {
                }.getType());

                if (dateList != null && dateList.size() != 0) {
                    showSelectTimePopWindow(tvOnclick, dateList);
                } else {
                    ToastUtils.showCSToast("数据异常");
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getErrorMsg());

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

    private String getUrl(String orginUrl) {
        String weburl = "";
        if (!TextUtils.isEmpty(orginUrl)) {
            if (!orginUrl.contains("http:") && !orginUrl.contains("https:")) {
                weburl = UrlApi.gatewayUrl + orginUrl;
            } else {
                weburl = orginUrl;
            }
        }
        return weburl;
    }

    /**
     * Builds the branch-company picker with a custom layout whose finish button commits the
     * highlighted row and whose cancel button just closes the picker.
     */
    private void initCustomOptionPicker() {//条件选择器初始化，自定义布局
        pvCustomOptions = new OptionsPickerBuilder(getActivity(), new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String positioncontent = companyLists.get(options1).getName();
                // options1 indexes companyLists, where index 0 is the inserted default entry.
                selectCompany = companyLists.get(options1);
                tvCompany.setText(positioncontent);
            }
        }).setLayoutRes(R.layout.pickerview_custom_options, new CustomListener() {
            @Override
            public void customLayout(View v) {
                final TextView tvFinish = (TextView) v.findViewById(R.id.tv_finish);
                final TextView tvCancle = (TextView) v.findViewById(R.id.tv_cancle);
                TextView tvTitle = (TextView) v.findViewById(R.id.tvTitle);
                tvTitle.setText("选择分公司");
                tvFinish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData reports the highlighted position to the select listener
                        // above, which updates selectCompany and the label before the picker
                        // closes.
                        pvCustomOptions.returnData();
                        pvCustomOptions.dismiss();
                        CalculationMoney();
                    }
                });
                tvCancle.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        pvCustomOptions.dismiss();
                    }
                });

            }
        }).isDialog(false).setOutSideCancelable(false).build();
    }

    //获取可选公司信息列表
    private void getCompanyList() {
        // Loads the branch companies for the default city code, then opens the picker on them.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildBranchCompaniesRequest(Contects.cityCodeDefault), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                companyLists = new Gson().fromJson(s, new TypeToken<ArrayList<CompanyListModel>>() {
                }.getType());

                // On an empty result no default entry is added and the picker stays closed, so the
                // next tap fetches the list again.
                if (companyLists == null || companyLists.size() == 0) {
                    ToastUtils.showCSToast("数据异常");
                    return;
                }
                // The default entry with id 0 is put first, and the selection is reset to it, so
                // every reload drops an earlier choice.
                companyLists.add(0, new CompanyListModel(0, "自动分配"));
                selectCompany = companyLists.get(0);
                if (pvCustomOptions != null) {
                    pvCustomOptions.setPicker(companyLists);
                    pvCustomOptions.show();
                }

            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                ToastUtils.showCSToast("" + ex.getErrorMsg());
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

    // 接收支付结果状态通知
    BroadcastReceiver wechatPayType = new BroadcastReceiver() {
        // Any broadcast with this action counts as a WeChat payment success, but only while
        // weChatPayOrigin is 9, the value that pullUpPay sets before it launches WeChat.
        @Override
        public void onReceive(Context context, Intent intent) {
            if (Contects.weChatPayOrigin == 9) {
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                mHandler.sendMessageDelayed(message, 3000);
            }
        }
    };

    //支付拉起
    private void pullUpPay(PayModel payModel, final int position) {
        //position: 1:支付宝，2:微信

        switch (position) {
            // The Alipay order string comes from the save response; when it is empty, nothing is
            // launched and no message is shown.
            case 1:
                if (!StringUtils.isEmpty(payModel.getPayReturn().getOrderString())) {
                    // payV2 blocks until the Alipay flow returns, so it runs on a worker thread
                    // and passes its result map to mHandler.
                    final Runnable payRunnable = new Runnable() {

                        @Override
                        public void run() {
                            PayTask alipay = new PayTask(getActivity());
                            Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderString(), true);
                            TMLogUtil.d(result.toString());
                            Message msg = new Message();
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    };

                    // 在子线程中调用
                    Thread payThread = new Thread(payRunnable);
                    payThread.start();
                }
                break;
            case 2:
                // The marker is set before the install check, and the receiver above reads it to
                // decide whether the broadcast belongs to this screen.
                Contects.weChatPayOrigin = 9;
                if (!isWeixinAvilible(getActivity())) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                // WeChat is launched with the payment data from the response, and the result comes
                // back through the broadcast, not through this method.
                if (payModel.getPayReturn() != null) {
                    WechatPayUtil.pay(getActivity(), payModel.getPayReturn());
                }
                break;
            case 3:
                // This position needs no outside app: the save response already says whether
                // payment succeeded, and if it failed the server message is shown, or a default
                // message when that is empty.
                if (payModel.getPayReturn().isSuccess()) {
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    mHandler.sendMessageDelayed(message, 3000);
                } else {
                    ToastUtils.showCSToast(StringUtils.isEmpty(payModel.getPayReturn().getMsg()) ? "支付失败" : payModel.getPayReturn().getMsg());
                }
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The pending completion message is removed so that it cannot reset views or start the
        // detail screen after the fragment is destroyed.
        mHandler.removeMessages(2);
        // Unregistering is wrapped in a try block, so a receiver that is no longer registered, or
        // any other exception, is only printed.
        try {
            if (wechatPayType != null)
                getActivity().unregisterReceiver(wechatPayType);
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //商务订单保存
    private void saveBusiness(String startTime, String contacts, String contactPhone, int payType) {
        // Builds the order from the current form, the stored estimate and the selected company;
        // the submit checks in onClick run before this, so both stations and the estimate are
        // present.
        showLoadingProgressBar("加载中...");
        SaveBusinessCarTypeModel saveBusinessCarTypeModel = new SaveBusinessCarTypeModel();
        saveBusinessCarTypeModel.setUpLat(startStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setUpLng(startStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setUpName(startStationModel.getName());
        saveBusinessCarTypeModel.setDownLat(endStationModel.getCenter().getLat());
        saveBusinessCarTypeModel.setDownLng(endStationModel.getCenter().getLng());
        saveBusinessCarTypeModel.setDownName(endStationModel.getName());
        // Same minute-to-second format as the estimate request: ":00" is appended to the picker
        // text.
        saveBusinessCarTypeModel.setStartTime(startTime + ":00");
        saveBusinessCarTypeModel.setContacts(contacts);
        saveBusinessCarTypeModel.setPayType(payType);//支付方式
        // The channel is the fixed string "1", and the company id is the default city code, not
        // the chosen branch, which is sent separately as a code and a name.
        saveBusinessCarTypeModel.setChannel("1");
        saveBusinessCarTypeModel.setOriginPrice(businessCarEstimateMoneyModel.getOriginPrice());//预估价格
        saveBusinessCarTypeModel.setContactPhone(contactPhone);
        saveBusinessCarTypeModel.setAppendInfo(tvDes.getText().toString());
        saveBusinessCarTypeModel.setDetailList(selectbusCayTypeList);
        saveBusinessCarTypeModel.setCompanyId(Contects.cityCodeDefault);
        saveBusinessCarTypeModel.setBranchCode(selectCompany.getCode());
        saveBusinessCarTypeModel.setBranchCompany(selectCompany.getName());
        // The return time is added only when the box is ticked, and submit has already checked
        // that it is not empty and not earlier than the departure.
        if (cbReturn.isChecked()) {
            saveBusinessCarTypeModel.setReturnTime(tvReturnTime.getText().toString() + ":00");
        }
        HttpUtils.getInstance().post(ServerNetCarURL.buildBizOrderRequest(saveBusinessCarTypeModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                // The response is kept in payModel, because the delayed completion message later
                // reads the order id from it.
                payModel = new Gson().fromJson(s, PayModel.class);
                if (payModel != null) {
                    pullUpPay(payModel, payType);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel ex) {
                if (!TextUtils.isEmpty(ex.getErrorMsg()))
                    ToastUtils.showCSToast("" + ex.getErrorMsg());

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
     * Returns the form to its starting state after a successful payment, restoring the
     * cached-location start station the same way initView does.
     */
    void resetForm() {
        if (LocationUtil.getCachedLocation() != null) {
            startStationModel = null;
            startStationModel = new SearchResultModel();
            CenterBean centers = new CenterBean();
            startStationModel.setName("" + LocationUtil.getCachedLocation().getName());
            startStationModel.setNickName("我的位置");
            startStationModel.setAddress(LocationUtil.getCachedLocation().getAddress());
            centers.setLat(LocationUtil.getCachedLocation().getLat());
            centers.setLng(LocationUtil.getCachedLocation().getLng());
            startStationModel.setCenter(centers);
            endStationModel = null;
        } else {
            startStationModel = null;
            endStationModel = null;
        }
        if (null != startStationModel) {
            start_poi_view.setText(TextUtils.isEmpty(startStationModel.getNickName()) ?
                    startStationModel.getName() : startStationModel.getName() + "(" + startStationModel.getNickName() + ")");
        } else {
            start_poi_view.setText("");
        }
        // Unticking fires the checkbox listener, which runs CalculationMoney; endStationModel is
        // already null here, so no estimate is requested, and the selection and label are cleared
        // just below.
        cbReturn.setChecked(false);
        end_poi_view.setText("");
        selectbusCayTypeList.clear();
        tvReservationTime.setText("");
        tvCarType.setText("");
        tvUserName.setText("");
        tvUserPhone.setText("");
        tvDes.setText("");
        returnLayout.setVisibility(View.GONE);
        tvReturnTime.setText("");
        // A new default entry with id 0 replaces the chosen branch, matching the field's initial
        // value.
        selectCompany = new CompanyListModel(0, "自动分配");
        tvCompany.setText("自动分配");
        tvMoney.setText("0.00");
        businessCarEstimateMoneyModel = null;
        // Counts are zeroed on the shared car-type models so that the next CalculationMoney, and
        // the car-type dialog it is given to, start with no cars.
        for (BusinessCarTypeModel model : busCayTypeList) {
            model.setCarNum(0);
        }
    }


}
