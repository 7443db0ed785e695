/*
 * Shows one custom bus order fetched by id, refreshes it every 30 seconds while the screen is
 * visible, lets the rider resume payment, and lets them pick refundable travel days on a month
 * calendar before opening the refund screen. loadOrderDetail fills the text views and sets the
 * calendar range, then calls loadRefundDates, which splits the bought dates into refundable and
 * unavailable lists; onCalendarIntercept uses the unavailable list to block taps. Payment runs
 * through requestPay and then startPay, and each success route (Alipay handler message 1, the
 * WeChat broadcast, an intent carrying errCode, or an account response) posts handler message 2 to
 * reload after three seconds. The handler, the Timer started in onResume and the date lists are
 * shared by all these callbacks.
 */
package com.belmedor.netcar.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityCarpoolOrderDetailLayoutBinding;
import com.belmedor.netcar.model.OrderModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.widget.calendarview.CustomMultiMonthViewNew;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

/**
 * 定制公交订单详情
 */
public class CarpoolOrderDetailActivity extends BaseViewBindingActivity<ActivityCarpoolOrderDetailLayoutBinding> implements CalendarView.OnCalendarInterceptListener,
        CalendarView.OnMonthChangeListener {

    private TextView titleText;

    TextView orderIdText;
    TextView createTimeText;
    TextView statusText;
    TextView lineTypeText;
    TextView upStationText;
    TextView downStationText;
    TextView personNumText;
    TextView voteTypeText;
    TextView buyTypeText;
    TextView priceText;
    TextView payPriceText;
    TextView totalPriceText;
    TextView returnPriceText;
    TextView serviceAmountText;

    //选择器
    CalendarView calendarView;
    TextView monthText;

    /**
     * Read from the launching intent's "orderId" extra in initView; every request uses it, and it
     * is passed on to the refund screen.
     */
    String orderId;


    //当前订单详情
    OrderModel order;
    /**
     * Set from requestPay's response; startPay reads the payment payload from it.
     */
    PayModel payModel;

    //开始时间
    String startDate;
    //结束时间
    String endDate;

    //可退日期
    List refundableDates;
    //不可退日期
    List unavailableDates;

    /**
     * Created together in onResume and cleared by cancelTimers, so both are null while the
     * activity is stopped.
     */
    private Timer timer = null;
    private TimerTask timerTask = null;


    TextView refundTipText;


    /**
     * Created on the main thread, so messages sent from the Timer thread or the Alipay thread are
     * handled on the main thread, where the views are updated.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(final Message msg) {
            // Message 0 comes from the timer and reloads the order, message 1 carries the Alipay
            // result map, and message 2 is the delayed reload after a successful payment.
            switch (msg.what) {
                case 0://30秒刷新一次
                    loadOrderDetail();
                    break;
                case 1://支付宝支付结果
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("支付成功,正在为您处理");
                        // The reload waits three seconds, and message 2 closes this progress bar
                        // when it arrives.
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessageDelayed(message, 3000);
                    } else {
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 2://重新加载
                    closeLoadingProgressBar();
                    loadOrderDetail();
                    ToastUtils.showCSToast("订单支付成功");
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Views must be bound first because the listener calls below dereference calendarView,
        // which __bindViews assigns.
        __bindViews();

        initView();

        // The activity vets each date tap through onCalendarIntercept and keeps the month label in
        // step through onMonthChange.
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnMonthChangeListener(this);

        // Registered here and unregistered in onDestroy, so the receiver lives for the whole
        // activity, not only while it is visible.
        IntentFilter filter = new IntentFilter(Contects.weChatPayTypeKey);
        registerReceiver(payResultReceiver, filter);
    }

    BroadcastReceiver payResultReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only startPay's WeChat branch sets Contects.weChatPayOrigin to 12 in this class, so the
            // broadcast is acted on only after a WeChat payment was started. Any other code that
            // sets the shared static value to 12 will trigger it too.
            if (Contects.weChatPayOrigin == 12) {
                // Uses the same delayed-reload path as the Alipay and account payment branches.
                showLoadingProgressBar("支付成功,正在为您处理");
                Message message = new Message();
                message.what = 2;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };


    private void __bindViews() {
        orderIdText = (TextView) findViewById(R.id.tv_order_id);
        createTimeText = (TextView) findViewById(R.id.tv_order_create_time);
        statusText = (TextView) findViewById(R.id.tv_order_status);
        lineTypeText = (TextView) findViewById(R.id.tv_order_line_type);
        upStationText = (TextView) findViewById(R.id.tv_order_up_station_name);
        downStationText = (TextView) findViewById(R.id.tv_order_down_station_name);
        personNumText = (TextView) findViewById(R.id.tv_order_person_num);
        voteTypeText = (TextView) findViewById(R.id.tv_order_vote_type);
        buyTypeText = (TextView) findViewById(R.id.tv_order_buy_type);
        priceText = (TextView) findViewById(R.id.tv_order_price);
        payPriceText = (TextView) findViewById(R.id.tv_order_pay_price);
        totalPriceText = (TextView) findViewById(R.id.tv_price);
        returnPriceText = (TextView) findViewById(R.id.tv_order_return_price);
        serviceAmountText = (TextView) findViewById(R.id.tv_order_serviceamount_price);

        calendarView = (CalendarView) findViewById(R.id.calendarView);
        monthText = (TextView) findViewById(R.id.tv_monty);

        refundTipText = (TextView) findViewById(R.id.tv_refund_tip);


        // Opens the refund screen only when at least one day is selected; with nothing selected it
        // just shows a toast.
        mViewBind.btnReturnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                List<Calendar> calendars = calendarView.getMultiSelectCalendars();

                if (calendars.size() == 0) {
                    ToastUtils.showCSToast("请选择退票日期");
                } else {
                    Intent intent = new Intent(CarpoolOrderDetailActivity.this, CarpoolOrderReturnTicketActivity.class);
                    // The selected Calendar list is cast to Serializable so it can travel as a
                    // single intent extra under "data".
                    intent.putExtra("data", (Serializable) calendarView.getMultiSelectCalendars());
                    intent.putExtra("orderId", orderId);
                    startActivity(intent);
                }
            }
        });

        // Does nothing until the first detail load has set order; after that it re-requests
        // payment with the order's own pay type.
        mViewBind.bottomLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (order == null) {
                    return;
                }
                requestPay(order.getPayType());
            }
        });

    }

    private void initView() {
        orderId = getIntent().getStringExtra("orderId");
        titleText = mViewBind.mainTitleLayout.titleView;
        titleText.setText("订单详情");
    }

    /**
     * 撤销定时器
     */
    public void cancelTimers() {
        // Clearing both and nulling them lets onResume start a fresh schedule without stacking a
        // second 30-second timer.
        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }


    /**
     * 加载订单详情
     */
    private void loadOrderDetail() {
        // The bar shown here is closed in onFinished, whether the request succeeds or fails.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildOrderByIdRequest(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {

                // Gson yields null for an empty body, and that case is reported as a load failure
                // below.
                order = new Gson().fromJson(result, OrderModel.class);

                if (order == null) {
                    ToastUtils.showBLToast("数据获取失败");
                    return;
                }

                orderIdText.setText(order.getId());
                createTimeText.setText(order.getOrderTime());

                // Besides returning the label, getOrderStatusText may hide the pay bar and drop a
                // queued refresh message.
                statusText.setText(getOrderStatusText(order.getStatus()));
                lineTypeText.setText("定制公交");

                upStationText.setText(order.getUpStation());
                downStationText.setText(order.getDownStation());
                personNumText.setText(order.getPersonCount());
                buyTypeText.setText(getPayTypeName(order.getPayType()));

                // Amounts arrive as whole hundredths: an order amount of 1250 becomes 12.5 and is
                // shown as "¥12.50".
                priceText.setText("¥" + com.belmedor.library.util.utils.StringUtils.formatDecimal((order.getOrderAmount() / 100.0), "0.00"));
                payPriceText.setText("¥" + com.belmedor.library.util.utils.StringUtils.formatDecimal((order.getPayAmount() / 100.0), "0.00"));
                totalPriceText.setText("¥" + com.belmedor.library.util.utils.StringUtils.formatDecimal((order.getPayAmount() / 100.0), "0.00"));
                returnPriceText.setText("¥" + com.belmedor.library.util.utils.StringUtils.formatDecimal((order.getRefundAmount() / 100.0), "0.00"));
                serviceAmountText.setText("¥" + com.belmedor.library.util.utils.StringUtils.formatDecimal((order.getServiceAmount() / 100.0), "0.00"));

                // Without bought dates there is nothing to put on the calendar, so the range,
                // ticket type label and refund dates are all skipped.
                if (order.getBuyDates() == null || order.getBuyDates().size() == 0) {
                    return;
                }

                // Takes the first and last entries as the calendar's start and end, which assumes
                // buyDates is sorted from earliest to latest in "year-month-day" form.
                startDate = (String) order.getBuyDates().get(0);
                endDate = (String) order.getBuyDates().get(order.getBuyDates().size() - 1);

                setCalendarRange();

                // A buy type other than these three leaves the ticket type text unchanged.
                switch (order.getBuyType()) {
                    case "time":
                        voteTypeText.setText("次票");
                        break;
                    case "week":
                        voteTypeText.setText("周票");
                        break;
                    case "month":
                        // The tip is hidden here for month tickets, and loadRefundDates keeps it
                        // hidden for them.
                        refundTipText.setVisibility(View.GONE);
                        voteTypeText.setText("月票");
                        break;
                }

                // Called only after the range is set, because refund handling marks and selects
                // days inside that range.
                loadRefundDates();


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                ToastUtils.showBLToast("数据获取失败");
            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                errorModel.getCode();
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Pay types 1 and 15 get the same label; any code not listed gets an empty string.
     */
    private String getPayTypeName(int payType) {
        switch (payType) {
            case 1:
            case 15:
                return "支付宝";
            case 2:
                return "微信";
            case 3:
                return "账户";
            case 16:
                return "银联支付";
        }
        return "";
    }

    /**
     * 加载可退日期
     */
    private void loadRefundDates() {
        HttpUtils.getInstance().post(ServerNetCarURL.buildRefundableDatesRequest(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The refund list is still null only before the first successful response, so this
                // flag tells the first load apart from timer refreshes.
                boolean firstLoad = refundableDates == null;
                refundableDates = new Gson().fromJson(result, new TypeToken<List<String>>() {
                }.getType());

                // The refundable list is also stored in a shared static field, where other code
                // can read it.
                Contects.cityConfigList = refundableDates;

                //如果没有可退票日期 直接隐藏按钮
                if (refundableDates.size() > 0) {
                    // The refund tip stays hidden for month tickets, matching loadOrderDetail; the
                    // return button shows for every ticket type that has a refundable day.
                    refundTipText.setVisibility("month".equals(order.getBuyType()) ? View.GONE : View.VISIBLE);
                    mViewBind.btnReturnLayout.setVisibility(View.VISIBLE);
                } else {
                    refundTipText.setVisibility(View.GONE);
                    mViewBind.btnReturnLayout.setVisibility(View.GONE);
                }

                // Rebuilt on each load: every bought date missing from the refundable list is
                // added here. For example, bought A, B, C with A and C refundable leaves just B.
                unavailableDates = new ArrayList();

                boolean isAvailable = false;

                for (Object buyDate : order.getBuyDates()) {
                    String date = (String) buyDate;
                    isAvailable = false;
                    for (Object avdate : refundableDates) {
                        if (date.equals(avdate)) {
                            isAvailable = true;
                            break;
                        }
                    }
                    if (!isAvailable) {
                        unavailableDates.add(date);
                    }
                }

                new CustomMultiMonthViewNew(CarpoolOrderDetailActivity.this);

                // The calendar draws months with the custom month view class.
                calendarView.setMonthView(CustomMultiMonthViewNew.class);

                // The current selection is captured before clearing, so a refresh can restore it.
                List<Calendar> previousSelection = calendarView.getMultiSelectCalendars();
                calendarView.clearMultiSelect();
                calendarView.clearSchemeDate();
                // The selection limit equals the number of refundable days, so the user can pick
                // all of them but no more.
                calendarView.setMaxMultiSelectSize(refundableDates.size());

                for (String time : (List<String>) refundableDates) {
                    // Each date must be three dash-separated integers; any other shape makes the
                    // parse below throw.
                    String[] useTime = time.split("-");

                    Calendar refundDay = new Calendar();
                    refundDay.setYear(Integer.parseInt(useTime[0]));
                    refundDay.setMonth(Integer.parseInt(useTime[1]));
                    refundDay.setDay(Integer.parseInt(useTime[2]));
                    // On the first load every refundable day is preselected; on refreshes only
                    // days that were selected and are still refundable stay selected, matched with
                    // Calendar's own equality.
                    if (firstLoad || previousSelection.contains(refundDay)) {
                        calendarView.putMultiSelect(refundDay);
                    }
                }

                // Every bought day gets a grey mark, including the days that can no longer be
                // refunded.
                setSchemeDates(order.getBuyDates());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    /**
     * Builds a Calendar for one day with a mark color and mark text; setSchemeDates uses it for
     * both the map key and the value.
     */
    private com.haibin.calendarview.Calendar newSchemeCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);//如果单独标记颜色、则会使用这个颜色
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 获取订单状态显示字符串
     */
    private String getOrderStatusText(int status) {
        String status_text = "";
        // Statuses 1, 2 and 3 keep any queued refresh message. Every other status, including
        // unknown ones, removes it and returns a label, or an empty one when the status is
        // unknown.
        switch (status) {
            case 1:
                // Status 1 also hides the bottom pay bar.
                mViewBind.bottomLayout.setVisibility(View.GONE);
                status_text = "待付款";
                break;
            case 2:
                status_text = "未支付";
                break;
            case 3:
                status_text = "已支付";
                break;
            case 4:
                // This only drops a message already queued; the Timer from onResume keeps posting
                // new ones.
                handler.removeMessages(0);
                status_text = "部分退票";
                break;
            case 5:
                handler.removeMessages(0);
                status_text = "已退票";
                break;
            case 6:
                handler.removeMessages(0);
                status_text = "系统退票";
                break;
            case 11:
                handler.removeMessages(0);
                status_text = "已取消";
                break;
            case 8:
                handler.removeMessages(0);
                status_text = "退款失败";
                break;
            case 9:
                handler.removeMessages(0);
                status_text = "锁票中";
                break;
            default:
                handler.removeMessages(0);
                break;
        }
        return status_text;
    }

    /**
     * 支付
     */
    private void requestPay(final int payType) {
        // Closed in onFinished; the pay step itself runs from onSuccess before that.
        showLoadingProgressBar("发起中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildCarpoolContinuePayRequest(order.getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Kept in the field and passed on explicitly; a null parse ends the flow silently.
                payModel = new Gson().fromJson(result, PayModel.class);
                if (payModel == null) {
                    return;
                }

                startPay(payModel, payType);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                ToastUtils.showCSToast(errorModel.getMessage() + "");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });
    }

    private void startPay(final PayModel payModel, int payType) {
        // Only pay types 1, 2 and 3 start a payment here; any other type, such as 15 or 16, does
        // nothing.
        switch (payType) {
            //支付宝
            case 1:
                // Without order info there is nothing to hand to the Alipay SDK, so the payment
                // stops here.
                if (StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                    return;
                }
                // payV2 blocks until the Alipay payment UI returns, so it runs on a new thread and
                // passes the result map to the handler as message 1.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(CarpoolOrderDetailActivity.this);
                        Map<String, String> result = alipay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                        TMLogUtil.d(result.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };
                Thread payThread = new Thread(payRunnable);
                payThread.start();
                break;
            //微信
            case 2:
                // This marker is set before the install check, so it stays set even when WeChat is
                // missing; payResultReceiver checks it.
                Contects.weChatPayOrigin = 12;
                if (!BaseActivity.isWeixinAvilible(this)) {
                    ToastUtils.showCSToast("我们检测到您尚未安装微信客户端，无法进行支付操作");
                    return;
                }
                //检测
                if (payModel.getPayReturn() != null) {
                    // The result comes back later through the broadcast registered in onCreate,
                    // not through a return value.
                    WechatPayUtil.pay(this, payModel.getPayReturn());
                }
                break;
            //账户支付
            case 3:
                // Account payment is settled on the server, so the response already holds the
                // outcome and no client SDK step follows.
                if (payModel.getPayReturn().isSuccess()) {
                    //支付成功
                    showLoadingProgressBar("支付成功,正在为您处理");
                    Message message = new Message();
                    message.what = 2;
                    handler.sendMessageDelayed(message, 3000);
                } else {
                    ToastUtils.showCSToast(StringUtils.isEmpty(payModel.getPayReturn().getMessage()) ? "支付失败" : payModel.getPayReturn().getMessage());
                }
                break;
        }
    }


    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {

        // Returning false allows the tap, so before both loads finish every day in range can be
        // selected.
        if (order == null || refundableDates == null) {
            return false;
        }

        // With no unavailable days, every day is allowed.
        if (unavailableDates.size() == 0) {
            return false;
        }

        // Rebuilds the zero-padded form used in the order's date strings. For example, year Y,
        // month 3, day 5 becomes "Y-03-05", so the string comparison below matches.
        String date = calendar.getYear() + "-" + (calendar.getMonth() < 10 ? "0" + calendar.getMonth() : calendar.getMonth()) + "-" +
                (calendar.getDay() < 10 ? "0" + calendar.getDay() : calendar.getDay());

        return unavailableDates.contains(date);
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }


    /**
     * 设置日历范围
     */

    void setCalendarRange() {
        // Both dates are split into year, month and day integers. A date that is not three
        // dash-separated numbers throws here.
        String[] startTime = startDate.split("-");
        String[] endTime = endDate.split("-");

        calendarView.setRange(Integer.parseInt(startTime[0]), Integer.parseInt(startTime[1]), Integer.parseInt(startTime[2]),
                Integer.parseInt(endTime[0]), Integer.parseInt(endTime[1]), Integer.parseInt(endTime[2]));
        // Shows the start month as a bare number; onMonthChange updates it as the user pages.
        monthText.setText(Integer.parseInt(startTime[1]) + "");

        calendarView.setAllMode();
    }

    @Override
    public void onMonthChange(int year, int month) {
        // Called by the calendar on every page change, so the label follows the visible month.
        monthText.setText(String.valueOf(month));
    }

    /**
     * 标记日期
     */

    private void setSchemeDates(List dates) {
        // The map key is the Calendar's toString, so bought dates that repeat collapse into one
        // entry.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();

        String date;
        String[] times;

        int year;
        int month;
        int day;

        for (Object o : dates) {
            date = (String) o;
            times = date.split("-");

            year = Integer.parseInt(times[0]);
            month = Integer.parseInt(times[1]);
            day = Integer.parseInt(times[2]);

            // The key and the value are built from the same year, month and day with the same
            // color and text, so the key string matches the Calendar it maps to.
            map.put(newSchemeCalendar(year, month, day, getResources().getColor(R.color.color_CFCFCF), "假").toString(),
                    newSchemeCalendar(Integer.parseInt(times[0]), Integer.parseInt(times[1]),
                            Integer.parseInt(times[2]), getResources().getColor(R.color.color_CFCFCF), "假"));
        }

        calendarView.setSchemeDate(map);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops the Timer here as well, in case onStop was not reached first.
        if (timer != null) {
            timer.cancel();
            timer = null;
        }

        if (timerTask != null) {
            timerTask.cancel();
            timerTask = null;
        }
        // Messages 1 and 2 are removed here as well.
        handler.removeMessages(0);//清除定时器
        handler.removeMessages(1);
        handler.removeMessages(2);
        // Matches the registerReceiver call in onCreate.
        unregisterReceiver(payResultReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        if (intent == null) {
            return;
        }

        // A missing errCode extra makes equals throw; the catch ignores it and the screen is left
        // unchanged.
        try {
            //支付回调
            String errorCode = intent.getStringExtra("errCode");
            String errMsg = intent.getStringExtra("errStr");
            // "0000" is handled as success and uses the same three-second delayed reload as the
            // other payment paths.
            if (errorCode.equals("0000")) {//成功
                showLoadingProgressBar("支付成功,正在为您安排行程");
                Message message = new Message();
                message.what = 2;
                handler.sendMessageDelayed(message, 3000);
            } else {
                ToastUtils.showCSToast(errMsg);
            }
        } catch (Exception ex) {
            ex.getStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancels any earlier schedule first, so each resume keeps exactly one timer.
        cancelTimers();
        timer = new Timer();

        // Scheduled with no delay and a 30-second period, so the first order load also happens
        // here, on every resume.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                handler.sendEmptyMessage(0);
            }
        };
        //30秒调用一次
        timer.schedule(timerTask, 0, 30 * 1000);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Polling stops while the screen is hidden and restarts in onResume.
        cancelTimers();
    }

}
