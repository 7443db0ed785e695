/*
 * Books a charging terminal passed in the launching Intent under the extra "bean". onCreate fills
 * in the station and user details, builds a bottom-anchored time picker that defaults to 30
 * minutes ahead, and loads the first car from the server list. Save checks that the chosen time
 * falls within the next 30 minutes, then posts a booking. A non-empty response is treated as an
 * order number, and its status is polled every 5 seconds until success finishes the screen or a
 * failure stops polling. A car picked in CarListActivity under request code 10001 replaces the
 * default car.
 */
package com.belmedor.charge.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.model.TermimalNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeReservationNewBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;

public class ChargeReservationNewActivity extends BaseViewBindingActivity<ActivityChargeReservationNewBinding> {
    TextView titleView;
    TextView stationNameView;
    TextView stationTypeView;
    TextView stationNumberView;
    TextView stationInfoView;
    TextView reservationTimeView;
    TextView userNameView;
    TextView userPhoneView;
    TextView userCarView;
    private TimePickerView timePicker;

    UserModel user;

    /**
     * Read from the Intent in onCreate and dereferenced there without a null check, so the
     * launcher must always supply it.
     */
    TermimalNewModel terminal;
    /**
     * Stays null until loadDefaultCar or onActivityResult sets it; reserve then sends an empty
     * plate string instead of failing.
     */
    CarBean car;

    /**
     * Appends ":00" so the minute-precision picker text ("yyyy-MM-dd HH:mm") gains a seconds
     * field. The loading bar is left open on success, because checkReserveStatus closes it once
     * polling reaches a final status.
     */
    private void reserve(String time) {
        showLoadingProgressBar("预约中...", false);

        HttpUtils.getInstance().post(ServerChargeNewURL.createBooking(
                time + ":00",
                terminal.getId(),
                terminal.getChargerId(),
                (car == null || StringUtils.isEmpty(car.getCarNo())) ? "" : car.getCarNo()
                ),
                new HttpUtils.HttpCallback() {

                    @Override
                    public void onSuccess(String response) {
                        // An empty body carries no order number to poll, so it is reported as a
                        // failed booking.
                        if (!StringUtils.isEmpty(response)) {
                            startPolling(response);
                        } else {
                            closeLoadingProgressBar();
                            ToastUtils.showCSToast("预约失败");
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResult) {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast(errorResult.getMessage());
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {
                    }

                    @Override
                    public void onFinished() {

                    }
                });
    }

    /**
     * Parses the JSON array into CarBean objects and takes the first one as the default. An empty
     * list leaves car and its label unchanged. onFinished closes the loading bar whichever way the
     * request ends.
     */
    private void loadDefaultCar() {
        HttpUtils.getInstance().get(ServerChargeNewURL.getCarList(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                Gson gson = new Gson();
                Type type = new TypeToken<ArrayList<CarBean>>() {
                }.getType();
                List<CarBean> datas = gson.fromJson(response, type);
                if (datas.size() > 0) {
                    car = datas.get(0);
                    userCarView.setText(car.getCarNo());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    /**
     * The activity itself is the listener, so every tap lands in the onClick override below, which
     * dispatches by view id.
     */
    private void __bindClicks() {
        findViewById(R.id.tv_reservation_time).setOnClickListener(this);
        findViewById(R.id.tv_user_car).setOnClickListener(this);
        findViewById(R.id.btn_save).setOnClickListener(this);
    }

    private void __bindViews() {
        // The title comes from the binding's included title layout, while the other views are
        // looked up by id.
        titleView = mViewBind.mainTitleLayout.titleView;
        stationNameView = (TextView) findViewById(R.id.tv_charging_station_name);
        stationTypeView = (TextView) findViewById(R.id.tv_charging_station_type);
        stationNumberView = (TextView) findViewById(R.id.tv_charging_station_number);
        stationInfoView = (TextView) findViewById(R.id.tv_charging_station_info);
        reservationTimeView = (TextView) findViewById(R.id.tv_reservation_time);
        userNameView = (TextView) findViewById(R.id.tv_user_name);
        userPhoneView = (TextView) findViewById(R.id.tv_user_phone);
        userCarView = (TextView) findViewById(R.id.tv_user_car);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.tv_reservation_time) {
            // timePicker is null only before initTimePicker has run in onCreate.
            if (timePicker != null) {
                timePicker.setTitleText("请选择预约日期");
                timePicker.show();
            }

        } else if (view.getId() == R.id.btn_save) {
            // Formatted with the same pattern as the reservation text, so both strings parse the
            // same way in secondsBetween.
            String now = DateTimeUitl.formatNow("yyyy-MM-dd HH:mm");
            String reserveTime = reservationTimeView.getText().toString();
            if (StringUtils.isEmpty(reserveTime)) {
                ToastUtils.showCSToast("请选择预约时间");
                return;
            }

            int diffSecond = DateTimeUitl.secondsBetween(reserveTime, now, "yyyy-MM-dd HH:mm");
            // Only results from 1 to 1800 seconds (30 minutes) are accepted. Zero, negative or
            // larger values show the 30-minute toast and nothing is sent.
            if (diffSecond > 0 && diffSecond <= 1800) {
                reserve(reserveTime);
            } else {
                ToastUtils.showCSToast("预约时间必须在30分钟以内");
            }

        } else if (view.getId() == R.id.tv_user_car) {
            Intent intent = new Intent(this, CarListActivity.class);
            // The chosen car comes back through onActivityResult under this same request code
            // 10001.
            startActivityForResult(intent, 10001);
        }
    }

    /**
     * Builds the picker once. The selectable range runs from now to the same time tomorrow,
     * although save still rejects anything beyond 30 minutes.
     */
    private void initTimePicker() {
        final Calendar selectedDate = Calendar.getInstance();//系统当前时间
        final Calendar maxDate = Calendar.getInstance();

        Calendar defaultTime = Calendar.getInstance();
        defaultTime.add(Calendar.MINUTE, 30);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        // Prefills now plus 30 minutes, so the user can save without ever opening the picker.
        reservationTimeView.setText(sdf.format(defaultTime.getTime()));

        // 设置结束时间
        maxDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH) + 1, selectedDate.get(Calendar.HOUR_OF_DAY), selectedDate.get(Calendar.MINUTE));

        final TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String mstr = DateTimeUitl.formatDate(date, "yyyy-MM-dd HH:mm");
                reservationTimeView.setText(mstr);

            }
        }).setLayoutRes(R.layout.pickerview_reservation_charge_time_new, new CustomListener() {
            @Override
            public void customLayout(View view) {

                TextView submit = (TextView) view.findViewById(R.id.tv_finish);
                TextView cancel = (TextView) view.findViewById(R.id.tv_cancel);

                submit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData triggers onTimeSelect, which writes the picked time into
                        // reservationTimeView. The field timePicker is assigned below, before any
                        // button can be tapped.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        })
                .setTitleText("请选择预约日期")
                .setDate(defaultTime)
                .setRangDate(selectedDate, maxDate)
                .setCancelColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, true, true, false})//分别对应年月日时分秒
                .isDialog(true)
                .setItemVisibleCount(5);

        timePicker = pvTime
                .setLineSpacingMultiplier(2.0f).isAlphaGradient(true).build();

        // In dialog mode the content is stretched full width and pinned to the bottom, given a
        // slide animation, and the backdrop is dimmed by 0.3.
        final Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results for request 10001 are handled.
        if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            if (data != null) {
                CarBean carBean = (CarBean) data.getSerializableExtra("bean");
                // Assigned before the null check, so a missing extra resets car to null, and
                // reserve then sends an empty plate.
                car = carBean;
                if (carBean != null) {
                    userCarView.setText(carBean.getCarNo());
                }
            }
        }
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleView.setText("充电桩预约");
        // A Handler created in onCreate is bound to the main looper, so polling tasks and their UI
        // updates run on the UI thread.
        pollingUtil = new PollingUtil(new Handler());

        terminal = (TermimalNewModel) getIntent().getSerializableExtra("bean");
        stationNameView.setText(terminal.getStationName());
        stationNumberView.setText("终端编号：" + terminal.getBranchSno());

        String type = "";
        // Maps the numeric charger type to a label. A code outside 0–8 leaves the label empty, so
        // only the power is shown.
        switch (terminal.getChargerType()) {
            case 0://直流快充
                type = "直流快充";
                break;
            case 1:
                type = "交流充电";
                break;
            case 2:
                type = "直流动态功率-快充";
                break;
            case 3:
                type = "直流慢充";
                break;
            case 4:
                type = "交流直充";
                break;
            case 5:
                type = "交流慢充";
                break;
            case 6:
                type = "直交流一体";
                break;
            case 7:
                type = "无线充电";
                break;
            case 8:
                type = "充放电一体";
                break;
        }
        // For example, bbPower 60 with type 1 shows "60Kw    交流充电".
        stationInfoView.setText(terminal.getBbPower() + "Kw    " + type);

        // The cached user is dereferenced directly, so a logged-in user must already be cached
        // before this screen opens.
        user = AppCacheUtil.getCachedUser();
        userNameView.setText(user.getNickname());
        userPhoneView.setText(user.getMobile());

        // Must run after __bindViews, because it writes the default time into reservationTimeView.
        initTimePicker();
        loadDefaultCar();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // pollingTask is null when no booking was ever submitted, so there is nothing to remove.
        if (pollingUtil != null && pollingTask != null) {
            pollingUtil.removeTask(pollingTask);
        }
    }

    PollingUtil pollingUtil;
    /**
     * Keeps the current task so that checkReserveStatus and onDestroy can cancel the same Runnable
     * that was scheduled.
     */
    Runnable pollingTask;

    void startPolling(final String orderNo) {
        // Cancels any earlier order's task first, so a repeated booking never leaves two polls
        // running at once.
        if (pollingTask != null) {
            pollingUtil.removeTask(pollingTask);
        }
        // A new Runnable is built on each call and captures the latest orderNo.
        pollingTask = new Runnable() { // 任务实体类
            @Override
            public void run() {
                checkReserveStatus(orderNo);
            }
        };

        // Schedules checkReserveStatus for this order every 5000 ms.
        pollingUtil.startPolling(pollingTask, 5000L, true);
    }

    /**
     * Status "0" means success and finishes the screen. "2" or "5" means failure and stops
     * polling. Any other value, including an empty body, leaves the loading bar up and polling
     * continues.
     */
    void checkReserveStatus(final String orderId) {
        HttpUtils.getInstance().get(ServerChargeNewURL.getReservationById(orderId), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String response) {
                if (!StringUtils.isEmpty(response)) {
                    if (response.equals("0")) {//预约成功
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("预约成功");
                        // Polling is not removed here; finishing leads to onDestroy, which removes
                        // the task.
                        ChargeReservationNewActivity.this.finish();

                    } else if (response.equals("2")
                            || response.equals("5")) {//预约失败
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("预约失败");

                        pollingUtil.removeTask(pollingTask);
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                closeLoadingProgressBar();
                ToastUtils.showCSToast(errorResult.getMessage());
                // A server-reported error stops polling. onError is empty, so transport failures
                // leave polling running for the next attempt.
                pollingUtil.removeTask(pollingTask);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onFinished() {

            }
        });
    }
}
