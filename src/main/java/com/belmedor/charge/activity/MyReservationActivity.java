/*
 * Shows the signed-in user's current reservation and counts down the time left on it, closing the
 * screen when the countdown reaches zero. onCreate reads the cached user and requests the
 * reservation detail. A non-empty response fills the detail views and passes the booking time to
 * setTimeLest, which sets remainingTime and starts the once-per-second Handler loop in update. An
 * empty response or a common error shows the placeholder view instead, and its refresh button
 * repeats the request. The cancel button sends a cancel request for the loaded reservation's id,
 * and the header button opens the reservation history.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.charge.model.ReservationModel;
import com.belmedor.charge.urls.ServerChargeURL;
import com.belmedor.library.util.utils.AppManager;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.R;

import org.xutils.common.Callback;

/**
 * 我的预约
 */

public class MyReservationActivity extends BaseActivity {
    @BindView(com.belmedor.tmbus.R.id.title_view)
    TextView titleView;
    @BindView(com.belmedor.tmbus.R.id.right_btn)
    TextView rightBtn;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_second)
    TextView tvSecond;
    @BindView(R.id.tv_station_name)
    TextView tvStationName;
    @BindView(R.id.tv_reservation_time)
    TextView tvReservationTime;
    @BindView(R.id.tv_reservation_address)
    TextView tvReservationAddress;
    @BindView(R.id.tv_reservation_position)
    TextView tvReservationPosition;
    @BindView(R.id.tv_reservation_name)
    TextView tvReservationName;
    @BindView(R.id.tv_reservation_phone)
    TextView tvReservationPhone;
    @BindView(R.id.data_scroview)
    ScrollView dataScroview;
    @BindView(R.id.tips_image_view)
    ImageView tipsImageView;
    @BindView(R.id.tips_view)
    TextView tipsView;
    @BindView(R.id.refresh_btn)
    TextView refreshBtn;
    @BindView(R.id.no_result_data_view)
    LinearLayout noResultDataView;

    /**
     * Set only by a successful, non-empty detail response; cancelling does nothing while it is
     * null.
     */
    ReservationModel reservationModel;

    /**
     * Read from the cache under the key "user" in onCreate before the detail request is sent; its
     * real name and mobile fill the contact rows.
     */
    UserModel userModel;
    int remainingTime;//剩余时间计时（秒）
    /**
     * Shared by setTimeLest, update and onDestroy; runnable is the only task posted on it, so
     * removeCallbacks(runnable) stops the countdown.
     */
    private Handler handler = new Handler();
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            update();

        }
    };

    /**
     * Runs once per tick. It first decrements remainingTime, then either shows the new value as
     * two-digit minutes and seconds and schedules the next tick one second later, or, on reaching
     * zero, shows 00:00 and finishes the activity. For example, 125 becomes 124, giving minute 2
     * and second 4, which are shown as "02" and "04". The test is for exactly zero, so it relies
     * on setTimeLest starting the loop only from a positive value.
     */
    void update() {
        remainingTime--;
        if (remainingTime != 0) {
            int minute = remainingTime / 60;
            int second = remainingTime % 60;
            if (minute == 0) {
                tvMinute.setText("00");
            } else if (minute < 10) {
                tvMinute.setText("0" + String.valueOf(minute));
            } else {
                tvMinute.setText(String.valueOf(minute));
            }
            if (second < 10) {
                tvSecond.setText("0" + String.valueOf(second));
            } else {
                tvSecond.setText(String.valueOf(second));
            }
            handler.postDelayed(runnable, 1000);//1s后执行Runnable中的run方法
        } else {
            tvMinute.setText("00");
            tvSecond.setText("00");
            // Removing the runnable here leaves no queued tick to run after the activity finishes.
            finish();
            try {
                handler.removeCallbacks(runnable);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(com.belmedor.charge.R.layout.activity_my_reservation);
        ButterKnife.bind(this);
        titleView.setText("我的预约");

        rightBtn.setText("历史预约");
        rightBtn.setVisibility(View.VISIBLE);
        rightBtn.setTextColor(getResources().getColor(com.belmedor.charge.R.color.white));
        rightBtn.setBackgroundColor(getResources().getColor(com.belmedor.charge.R.color.transparent));
        userModel = (UserModel) mCache.getAsObject("user");
        getMyReservationDetail();
    }

    /**
     * Dispatches on the clicked view's id; the three ids match the listeners wired in the binding
     * class.
     */
    @OnClick({R.id.right_btn, R.id.btn_cancel_reservation, R.id.refresh_btn})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == com.belmedor.charge.R.id.right_btn) {
            startActivity(new Intent(MyReservationActivity.this, HistoryReservationActivity.class));
        } else if (id == com.belmedor.charge.R.id.btn_cancel_reservation) {
            getCancleReservationDetail();
        } else if (id == com.belmedor.charge.R.id.refresh_btn) {
            getMyReservationDetail();
        }
    }

    /**
     * Derives remainingTime from the booking time and the current time, both in yyyy-MM-dd
     * HH:mm:ss, through DateTimeUitl.getPeriodDate; update treats the result as seconds. A
     * positive value starts the tick loop at once, and the first tick already subtracts one. Zero
     * or less only shows 00:00 and leaves the screen open.
     */
    void setTimeLest(String bookTime) {
        remainingTime = DateTimeUitl.getPeriodDate(bookTime, DateTimeUitl.getCurrentDate("yyyy-MM-dd HH:mm:ss"), "yyyy-MM-dd HH:mm:ss");
        if (remainingTime > 0) {
            handler.postDelayed(runnable, 0);//执行Runnable中的run方法
        } else {
            tvMinute.setText("00");
            tvSecond.setText("00");
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the pending tick so update cannot touch views or call finish after the activity is
        // destroyed.
        handler.removeCallbacks(runnable);
    }

    /**
     * 我的预约详情
     */
    private void getMyReservationDetail() {
        // Also run from the refresh button. The loading indicator is closed in onFinished. An
        // empty body means there is no reservation, so the placeholder with its refresh button
        // replaces the details.
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().get(ServerChargeURL.getMyReservationDetail(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    reservationModel = new Gson().fromJson(result, ReservationModel.class);
                    tvStationName.setText(reservationModel.getStationName());
                    tvReservationTime.setText(reservationModel.getBookTime());
                    tvReservationAddress.setText(reservationModel.getAddress());
                    tvReservationPosition.setText(reservationModel.getBranchName());
                    tvReservationName.setText(userModel.getRealName());
                    tvReservationPhone.setText(userModel.getMobile());
                    // The countdown starts only on this success path, after the fields are filled.
                    setTimeLest(reservationModel.getBookTime());
                    dataScroview.setVisibility(View.VISIBLE);
                    noResultDataView.setVisibility(View.GONE);
                } else {
                    tipsImageView.setImageResource(com.belmedor.charge.R.mipmap.image_line_bus_no_data);
                    tipsView.setText("暂无任何预约");
                    refreshBtn.setText("刷新");
                    dataScroview.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // A common error reuses the empty-state placeholder but shows the server's message
                // in place of the no-reservation text.
                tipsImageView.setImageResource(com.belmedor.charge.R.mipmap.image_line_bus_no_data);
                tipsView.setText(errorResultModel.getMessage());
                refreshBtn.setText("刷新");
                dataScroview.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
            }
        });
    }

    /**
     * 取消预约
     */
    private void getCancleReservationDetail() {
        // There is nothing to cancel until a reservation has been loaded, because the request is
        // keyed by the loaded reservation's id.
        if (reservationModel == null) {
            return;
        }
        showLoadingProgressBar("加载中...");
        HttpUtils.getSington().put(ServerChargeURL.getCancleReservationDetail(reservationModel.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("取消预约成功");
                // Closes this screen through AppManager; the response body is not read.
                AppManager.getAppManager(MyReservationActivity.this).finishActivity(MyReservationActivity.class);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Only a non-empty server message is shown, and the screen stays open.
                if (!StringUtils.isEmpty(errorResultModel.getMessage())) {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }
        });
    }
}
