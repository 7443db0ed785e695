/*
 * Shows the user's current charging reservation with a minute/second countdown to its booking
 * time, and lets the user cancel it. onCreate loads the reservation, and the success callback
 * fills the details from the reservation and the cached user, then starts a countdown on a handler
 * that ticks each second and closes the screen at zero. Cancelling sends a PUT and then polls the
 * reservation by id through PollingUtil until a reply other than "0" closes the screen or failure
 * is reported. onDestroy removes both the countdown and the polling task.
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

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.charge.model.ReservationNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityMyReservationNewBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;

/**
 * @desc 我的预约
 */

public class MyReservationNewActivity extends BaseViewBindingActivity<ActivityMyReservationNewBinding> {

    TextView titleText;
    TextView historyButton;//历史预约

    TextView minuteText;//分
    TextView secondText;//秒

    TextView reservationTimeText;
    TextView stationNameText;
    TextView addressText;
    TextView positionText;
    TextView nameText;
    TextView phoneText;

    ScrollView dataScrollView;
    ImageView emptyImage;
    TextView emptyText;
    TextView refreshButton;
    LinearLayout emptyLayout;

    /**
     * Read from the cache in onCreate; only its nickname and mobile are shown.
     */
    UserModel user;
    /**
     * Set only by a successful load; cancelReservation and its callback read its id, so cancelling
     * depends on a loaded reservation.
     */
    ReservationNewModel reservation;

    PollingUtil polling;
    /**
     * Created lazily once and reused, so removeTask in the callbacks and in onDestroy receives the
     * same instance that was started.
     */
    Runnable pollRunnable;

    /**
     * Decremented once per tick; the countdown ends when it reaches 0.
     */
    int countdownSeconds;//剩余秒

    /**
     * Created with the looper of the thread that constructs the activity, so the countdown ticks
     * run on that thread.
     */
    private Handler handler = new Handler();
    /**
     * A single instance, so both removeCallbacks calls can cancel whatever tick is pending.
     */
    private Runnable countdownRunnable = new Runnable() {

        @Override
        public void run() {
            tickCountdown();
        }

    };

    /**
     * 取消预约
     */
    private void cancelReservation()
    {
        // onFinished does not close this indicator; it stays up through polling until an error or
        // a poll outcome closes it.
        showLoadingProgressBar("加载中...", false);

        HttpUtils.getInstance().put(ServerChargeNewURL.cancelReservation(reservation.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                // A successful PUT only starts polling; the cancellation counts as done only when
                // a poll reply confirms it.
                startPolling(reservation.getId());
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                closeLoadingProgressBar();
                // The toast is skipped when the error carries no message, but the indicator is
                // closed either way.
                if(!StringUtils.isEmpty(error.getMessage()))
                {
                    ToastUtils.showCSToast(error.getMessage());
                }
            }

            @Override
            public void onFinished() {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
     * 绑定事件
     */
    private void __bindClicks()
    {
        // The title bar's right button serves as the history link and is labelled in onCreate.
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
        findViewById(R.id.btn_cancel_reservation).setOnClickListener(this);
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    /**
     * 绑定控件
     */
    private void __bindViews()
    {
        titleText = mViewBind.mainTitleLayout.titleView;
        historyButton = (TextView) findViewById(com.belmedor.base.R.id.right_btn);

        minuteText = (TextView) findViewById(R.id.tv_minute);
        secondText = (TextView) findViewById(R.id.tv_second);

        reservationTimeText = (TextView) findViewById(R.id.tv_reservation_time);
        stationNameText = (TextView) findViewById(R.id.tv_station_name);
        addressText = (TextView) findViewById(R.id.tv_reservation_address);
        positionText = (TextView) findViewById(R.id.tv_reservation_position);
        nameText = (TextView) findViewById(R.id.tv_reservation_name);
        phoneText = (TextView) findViewById(R.id.tv_reservation_phone);

        dataScrollView = (ScrollView) findViewById(R.id.data_scroview);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleText.setText("我的预约");
        historyButton.setText("历史预约");
        // Polling gets its own handler, separate from the countdown handler.
        polling = new PollingUtil(new Handler());
        historyButton.setVisibility(View.VISIBLE);
        historyButton.setTextColor(this.getResources().getColor(com.belmedor.base.R.color.color_333333));
        historyButton.setBackgroundColor(this.getResources().getColor(com.belmedor.base.R.color.transparent));
        user = AppCacheUtil.getCachedUser();
        // Loaded once here; after that, only the refresh button in the empty layout reloads.
        loadReservation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Without this removal, tickCountdown would keep reposting itself after the activity is
        // gone.
        handler.removeCallbacks(countdownRunnable);

        // pollRunnable stays null unless a cancel request has succeeded.
        if(polling != null && pollRunnable != null)
        {
            polling.removeTask(pollRunnable);
        }
    }

    /**
     * 加载预约信息
     */
    private void loadReservation()
    {
        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerChargeNewURL.getReservation(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                if(!StringUtils.isEmpty(json))
                {
                    reservation = new Gson().fromJson(json, ReservationNewModel.class);

                    stationNameText.setText(reservation.getStationName());
                    reservationTimeText.setText(reservation.getBookTime());
                    addressText.setText(reservation.getAddress());
                    // The charger and branch names are joined by three spaces on one line.
                    positionText.setText(reservation.getChargerName()+"   "+reservation.getBranchName());
                    nameText.setText(user.getNickname());
                    phoneText.setText(user.getMobile());

                    // bookTime drives the countdown and must match "yyyy-MM-dd HH:mm:ss", the
                    // format startCountdown parses with.
                    startCountdown(reservation.getBookTime());
                    dataScrollView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);

                }
                else
                {
                    emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    emptyText.setText("暂无任何预约");
                    refreshButton.setText("刷新");
                    dataScrollView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {

                emptyImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                // Unlike the favourites page, every error code shows the server message directly.
                emptyText.setText(error.getMessage());
                refreshButton.setText("刷新");
                dataScrollView.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
     * Incremented before each query; the failure checks compare it with 3, so failure is reported
     * on the fourth reply that is "0" or empty.
     */
    int pollCount = 0;
    /**
     * 开始轮询查询
     */
    void startPolling(final String reservationId)
    {
        // The id captured when the task is first created is the one every later poll queries.
        if(pollRunnable == null) {
            pollRunnable = new Runnable() {
                @Override
                public void run() {
                    pollCount++;
                    queryCancelResult(reservationId);
                }
            };
        }

        // Hands the task to PollingUtil with a 5000 ms argument and true; the query runs each time
        // the task fires.
        polling.startPolling(pollRunnable, 5000L, true);
    }

    /**
     * 轮询获取取消预约结果
     * @param reservationId
     */
    void queryCancelResult(String reservationId)
    {
        HttpUtils.getInstance().get(ServerChargeNewURL.getReservationById(reservationId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String json) {
                if(!StringUtils.isEmpty(json))
                {
                    // Any non-empty reply other than "0" counts as cancelled; the polling task is
                    // not removed here but in onDestroy after finish.
                    if(!json.equals("0"))
                    {
                        closeLoadingProgressBar();
                        ToastUtils.showCSToast("取消预约成功");
                        finish();
                    }
                    else
                    {
                        // "0" means not cancelled yet; polling continues until pollCount exceeds
                        // 3.
                        if(pollCount > 3) {

                            //取消失败
                            closeLoadingProgressBar();
                            polling.removeTask(pollRunnable);

                            ToastUtils.showCSToast("取消预约失败");
                        }
                    }
                }
                else
                {
                    if(pollCount > 3) {

                        //取消失败
                        closeLoadingProgressBar();
                        polling.removeTask(pollRunnable);
                        ToastUtils.showCSToast("取消预约失败");
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // A request error stops polling at once, regardless of pollCount.
                closeLoadingProgressBar();
                ToastUtils.showCSToast(error.getMessage());
                polling.removeTask(pollRunnable);
            }

            @Override
            public void onFinished() {


            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    /**
     * 开始倒计时
     */
    void startCountdown(String arriveTime)
    {
        //当前时间字符串
        String currentTime = DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss");
        //计算剩余秒数
        countdownSeconds = DateTimeUitl.getSecondsBetween(arriveTime, currentTime, "yyyy-MM-dd HH:mm:ss");
        if(countdownSeconds > 0){
            // A delay of 0 makes the first tick, and its decrement, run as soon as the handler is
            // free.
            handler.postDelayed(countdownRunnable, 0);// 打开定时器，执行操作
        }else{
            minuteText.setText("00");
            secondText.setText("00");
        }
    }

    /**
     * 定时跳动每一秒
     */
    void tickCountdown()
    {
        // The decrement comes first, so a start of 125 first shows 124: 124/60 = 2 and 124%60 = 4
        // give "02" and "04".
        countdownSeconds--;
        // startCountdown only starts with a positive count and each tick takes one away, so the
        // count reaches exactly 0 here.
        if (countdownSeconds != 0)
        {
            int msecond = countdownSeconds / 60;
            int ssecond = countdownSeconds % 60;
            // Minutes are zero-padded below 10, and there is no hour field, so 75 minutes shows as
            // "75".
            if (msecond == 0) {
                minuteText.setText("00");
            } else if (msecond < 10) {
                minuteText.setText("0" + msecond);
            } else {
                minuteText.setText(String.valueOf(msecond));
            }
            if (ssecond < 10) {
                secondText.setText("0" + ssecond);
            } else {
                secondText.setText(String.valueOf(ssecond));
            }
            // Each tick schedules the next one, so the chain stops only at zero or through
            // removeCallbacks.
            handler.postDelayed(countdownRunnable, 1000);// 每隔一秒跳动一次
        } else {
            minuteText.setText("00");
            secondText.setText("00");
            // When the countdown expires, the screen closes; any pending post of the runnable is
            // then removed.
            finish();
            try {
                handler.removeCallbacks(countdownRunnable);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The history button opens the history list, the cancel button starts cancellation, and
        // refresh reloads the reservation.
        if (v.getId() == com.belmedor.base.R.id.right_btn) {
            Intent historyIntent = new Intent(this, HistoryReservationNewActivity.class);
            startActivity(historyIntent);
        } else if (v.getId() == R.id.btn_cancel_reservation) {
            cancelReservation();
        } else if (v.getId() == R.id.refresh_btn) {
            loadReservation();
        }
    }
}
