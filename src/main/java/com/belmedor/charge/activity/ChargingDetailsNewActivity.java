/*
 * Shows live data for one charging session and lets the user stop it. onCreate reads branchSno and
 * orderNo from the launching intent and starts a Timer that posts message 4 to the main-thread
 * handler every 5 seconds, and each tick fetches the charging detail and renders it through
 * showChargeDetail. Stopping goes through a confirmation dialog and a stop request, then a
 * PollingUtil task that runs checkOrderStatus every 5000 ms until status 3 opens the order detail
 * screen or the time limit ends the poll. The flags stopPending and pollingActive connect the
 * periodic refresh to this stop flow, and onDestroy cancels the timer and removes the poll task.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.PollingUtil;
import com.belmedor.base.widget.CircleProgress;
import com.belmedor.charge.model.ChargeDetailNewModel;
import com.belmedor.charge.model.HostTypeNewModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargingDetailsNewLayoutBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

public class ChargingDetailsNewActivity extends BaseViewBindingActivity<ActivityChargingDetailsNewLayoutBinding> {

    /**
     * branchSno builds the detail URL and gates every refresh; orderNo is used for the stop
     * request, for the status poll and for the order detail screen. Both come from the intent
     * extras in onCreate.
     */
    String branchSno;
    String orderNo;

    TextView titleView;
    TextView chargeTypeView;
    CircleProgress circleProgress;
    TextView stopChargeView;
    TextView currentView;
    TextView powerView;
    TextView voltageView;
    TextView currentAmountView;
    TextView chargingTimeView;
    TextView remainingTimeView;
    TextView allElectricView;
    TextView branchNameView;
    TextView chargeMoneyView;
    TextView serviceFeeMoneyView;
    /**
     * pollingUtil is created in onCreate on a main-looper Handler. pollingTask is built once in
     * restartPolling and then reused, because removeTask needs that same reference.
     */
    PollingUtil pollingUtil;
    Runnable pollingTask;
    /**
     * Time text in "yyyy-MM-dd HH:mm:ss" form, set when polling restarts and when the stop request
     * succeeds; checkOrderStatus measures its limit from this value.
     */
    String pollStartTime;
    /**
     * Armed by showChargeDetail when run-status index 5 is shown and no poll is running. It is
     * cleared once restartPolling has been called, either after a successful stop request or when
     * a later detail shows another index.
     */
    boolean stopPending = false;
    /**
     * True from restartPolling until the limit in checkOrderStatus passes; while it is true, a
     * status 5 detail does not re-arm stopPending.
     */
    boolean pollingActive = false;

    private Timer statusTimer = null;
    private TimerTask statusTimerTask = null;

    /**
     * 开启调度计时器
     * @return void
     */
    void startStatusTimer(){
        this.statusTimer = new Timer();
        // The task runs on the Timer's own thread, so it only posts message 4; the handler then
        // does the network call and view updates on its own thread.
        this.statusTimerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg=new Message();
                msg.what = 4;
                messageHandler.sendMessage(msg);
            }
        };
        // A zero delay makes the first fetch happen at once, and later fetches follow every 5
        // seconds until cancelTimers.
        this.statusTimer.schedule(statusTimerTask, 0,5*1000);
    }

    /**
     * 关闭调度计时器
     * @return void
     */
    public void cancelTimers() {
        // Both fields are set to null, so a repeated call does nothing and startStatusTimer can
        // create fresh objects.
        if (this.statusTimerTask != null) {
            statusTimerTask.cancel();
            statusTimerTask = null;
        }
        if (this.statusTimer != null) {
            statusTimer.cancel();
            statusTimer = null;
        }
    }

    /**
     * Built by the no-arg constructor while the activity is constructed on the main thread, so
     * messages are handled on the main looper. Code 1 is a payment result, code 2 is its follow-up
     * 3000 ms after success, and code 4 is a timer tick.
     */
    private Handler messageHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();

                    // 判断resultStatus 为”9000”则代表支付成功
                    String resultStatus = payResult.getResultStatus();
                    // On success the loading bar stays up for 3000 ms until message 2 closes it
                    // and finishes the screen; any other status goes to
                    // Contects.showPayResultToast.
                    if (TextUtils.equals(resultStatus, "9000")) {

                        showLoadingProgressBar("支付成功,正在为您处理");

                        Message message = new Message();
                        message.what = 2;
                        messageHandler.sendMessageDelayed(message, 3000);
                    } else {
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 2:
                    closeLoadingProgressBar();
                    ToastUtils.showCSToast("订单支付成功");

                    finish();
                    break;
                case 4:

                    // Ticks do nothing while no branch number was passed in.
                    if (!StringUtils.isEmpty(branchSno)){
                        loadChargeDetail();
                    }
                default:
                    break;
            }
        }
    };

    /**
     * Called from onCreate after super.onCreate. The title comes from the binding and every other
     * view comes from findViewById.
     */
    private void __bindViews(){
        titleView = mViewBind.mainTitleLayout.titleView;
        chargeTypeView = findViewById(R.id.tv_charge_type);
        circleProgress = findViewById(R.id.circle_progress);
        stopChargeView = findViewById(R.id.tv_stop_charge);
        currentView = findViewById(R.id.tv_current);
        powerView = findViewById(R.id.tv_power);
        voltageView = findViewById(R.id.tv_voltage);
        currentAmountView = findViewById(R.id.tv_current_amount);
        chargingTimeView = findViewById(R.id.tv_charging_time);
        remainingTimeView = findViewById(R.id.tv_remaining_time);
        allElectricView = findViewById(R.id.tv_all_electric);
        branchNameView = findViewById(R.id.tv_branch_name);
        chargeMoneyView = findViewById(R.id.tv_charge_money);
        serviceFeeMoneyView = findViewById(R.id.tv_servicefee_money);
    }

    private void __bindClicks() {

        // Taps reach onClick below, which reacts only to this view's id.
        stopChargeView.setOnClickListener(this);

    }

    /**
     * Parses the response into the model and renders it. Errors that carry a message show a toast,
     * other failures stay silent, and the next timer tick simply tries again.
     */
    private void loadChargeDetail() {

        HttpUtils.getInstance().get(ServerChargeNewURL.getChargingDetail(
                branchSno), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ChargeDetailNewModel model = new Gson().fromJson(result, ChargeDetailNewModel.class);

                showChargeDetail(model);
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                if (!StringUtils.isEmpty(errorModel.getMessage()))
                    ToastUtils.showCSToast(errorModel.getMessage());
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
     * Runs as the poll task every 5000 ms after a stop is under way.
     */
    private void checkOrderStatus(){

        HttpUtils.getInstance().get(ServerChargeNewURL.getChargerStatus(
                orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                final HostTypeNewModel model = new Gson().fromJson(result, HostTypeNewModel.class);

                String date = DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss");

                // len is whatever DateTimeUitl.getTimeDiff returns for now against pollStartTime.
                // Once it is above 30 the poll is removed, the loading bar closes and
                // pollingActive is reset, so a later index 5 detail can arm stopPending again.
                long len = DateTimeUitl.getTimeDiff(date,pollStartTime,"yyyy-MM-dd HH:mm:ss");

                if (len > 30){
                    closeLoadingProgressBar();
                    pollingActive = false;

                    if (pollingUtil != null && pollingTask != null){

                        pollingUtil.removeTask(pollingTask);
                    }
                }

                // Status 3 is checked even when the limit has just passed, so this response can
                // still open the order detail with orderNo and finish this screen.
                if (model.getStatus() == 3){
                    closeLoadingProgressBar();

                    if (pollingUtil != null && pollingTask != null){

                        pollingUtil.removeTask(pollingTask);
                    }

                    Intent intent = new Intent(ChargingDetailsNewActivity.this,
                            ChargeOrderDetailActivity.class);
                    intent.putExtra("orderNo",orderNo);
                    startActivity(intent);
                    finish();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // An error closes the loading bar but leaves the poll task scheduled.
                closeLoadingProgressBar();
                if (!StringUtils.isEmpty(errorModel.getMessage()))
                    ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });

    }



    private void stopCharge() {

        // The loading bar stays up through the request and the poll that follows. It closes on an
        // error here, when the poll limit passes, or on status 3.
        showLoadingProgressBar("正在停止充电中，请耐心等待...",false);

        HttpUtils.getInstance().post(ServerChargeNewURL.stopCharging(
                orderNo), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Resetting the time here also restarts the limit of a poll that is already
                // running, because checkOrderStatus reads this field on each response.
                pollStartTime = DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss");

                // Polling starts here only if a detail refresh has armed stopPending. If a poll is
                // already running, that task keeps checking on its own.
                if (stopPending) {
                    restartPolling();
                    stopPending = false;
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                closeLoadingProgressBar();

                if (!StringUtils.isEmpty(errorModel.getMessage()))
                    ToastUtils.showCSToast(errorModel.getMessage());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

    void showChargeDetail(ChargeDetailNewModel model){
        // A soc of 0 hides the number by setting the value text size to 0 and showing "--%"; any
        // other value shows the number with "%" and a hint.
        if (model.getSoc() == 0){
            circleProgress.setValueTextSize(0);
            circleProgress.setHint("");
            circleProgress.setUnit("--%");
        }else{
            circleProgress.setUnit("%");
            circleProgress.setValueTextSize(70);
            circleProgress.setValue(model.getSoc());
            circleProgress.setHint("当前");
        }
        currentView.setText(model.getIout());

        powerView.setText(model.getPower());

        voltageView.setText(model.getVout());

        // An empty value or "0" shows "--".
        if (!StringUtils.isEmpty(model.getChargerValue()) && !model.getChargerValue().equals("0"))
            currentAmountView.setText(model.getChargerValue());
        else
            currentAmountView.setText("--");

        chargingTimeView.setText(model.getLength());

        remainingTimeView.setText(model.getRemainTime());

        // Prices are divided by 100.0 and formatted to two decimals. For example, a totalPrice of
        // 1234 is shown as "12.34元".
        allElectricView.setText(StringUtils.formatNumber(model.getElecPrice() / 100.0, "0.00"));

        branchNameView.setText(model.getBranchName());

        chargeMoneyView.setText(StringUtils.formatNumber(model.getTotalPrice() / 100.0, "0.00") + "元");

        serviceFeeMoneyView.setText(StringUtils.formatNumber(model.getServiceFee() / 100.0, "0.00") + "元");

        // 设置状态
        chargeTypeView.setText(model.getRunStatus().getName());

        // Only index 5 enables the stop button; any other index greys it out and disables it.
        if (model.getRunStatus().getIndex() == 5){

            stopChargeView.setBackgroundResource(R.drawable.shape_stop_charge_bg);
            stopChargeView.setEnabled(true);

            // Arms stopPending only when no poll is running, so an active poll is not restarted by
            // every 5-second refresh.
            if (!pollingActive) {
                stopPending = true;
            }

        }else{

            stopChargeView.setBackgroundResource(R.drawable.shape_stop_charge_gray_bg);
            stopChargeView.setEnabled(false);

            // When an armed state later shows a different index, polling starts without a stop
            // request and shows the same waiting text.
            if (stopPending) {
                showLoadingProgressBar("正在停止充电中，请耐心等待...",false);

                restartPolling();

                stopPending = false;
            }

        }
    }




    @Override
    public void onClick(View v) {
        super.onClick(v);

        int id = v.getId();

        if (id == R.id.tv_stop_charge){
            // stopCharge runs only from the positive button; the negative listener has an empty
            // body.
            AlertDialog alertDialog = new AlertDialog(this).build()
                    .setTitle("停止充电")
                    .setMessageText("确定要要停止充电吗？")
                    .setPositiveButtonWithColor("确定", getResources().getColor(
                            com.belmedor.base.R.color.title_bar_color), new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            stopCharge();
                        }
                    }).setNegativeButtonWithColor("取消", getResources().getColor(
                            com.belmedor.base.R.color.color_999999), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });

            alertDialog.show();
        }
    }





    /**
     * Any running poll is ended before scheduling, so the task is never scheduled twice. One
     * Runnable is reused because removeTask receives this same reference. pollStartTime is reset
     * so the 30 limit counts from this start.
     */
    void restartPolling(){
        if (pollingUtil != null && pollingTask != null){

            pollingUtil.removeTask(pollingTask);
        }

        pollStartTime = DateTimeUitl.getCurrentTime("yyyy-MM-dd HH:mm:ss");

        // The Runnable is created only on the first call; later calls reuse it.
        if (pollingTask == null) {
            pollingTask = new Runnable() {

                @Override
                public void run() {

                    checkOrderStatus();

                }
            };
        }
        pollingUtil.startPolling(pollingTask, 5000, true);
        // Set after scheduling so that later index 5 refreshes leave stopPending alone.
        pollingActive = true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        __bindClicks();

        pollingUtil = new PollingUtil(new Handler(this.getMainLooper()));

        titleView.setText("充电详情");

        branchSno = getIntent().getStringExtra("branchSno");
        orderNo = getIntent().getStringExtra("orderNo");

        // Started last, after the extras are read, because the first tick fires at once and its
        // handler reads branchSno.
        startStatusTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        cancelTimers();
        closeLoadingProgressBar();

        // Removes the poll task so checkOrderStatus is not run after the screen is gone; the timer
        // is cancelled above for the same reason.
        if (pollingUtil != null && pollingTask != null){

            pollingUtil.removeTask(pollingTask);
        }
    }
}
