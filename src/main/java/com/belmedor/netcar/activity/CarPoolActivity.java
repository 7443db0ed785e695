/*
 * Runs the carpool booking screen. The user picks start and end places, a rider count, ticket
 * dates and departure and arrival times, then pays. Swapping or picking places, changing the count
 * and confirming dates each call calculatePrice, which posts the selection to the server and keeps
 * the priced order in travelResponse. The confirm button later adds the times and dates to that
 * same object and passes it to requestPayment. Dates come from a popup whose calendar switches
 * between single-day, week-range and multi-select month modes according to dateMode and dayType. A
 * successful payment, by Alipay on a worker thread or by WeChat through a broadcast, ends in the
 * handler's message 2, which opens the trip details and closes this screen.
 */
package com.belmedor.netcar.activity;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.CalendarView;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseActivity;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.dialog.PayTypeDialog;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.PayModel;
import com.belmedor.base.model.PayResult;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.model.TicketDateModel;
import com.belmedor.base.url.HttpUrl;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.BaseTimeUtils;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.util.WechatPayUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.base.widget.NetTimePicker.HourItem;
import com.belmedor.base.widget.NetTimePicker.MinuteItem;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.TMLogUtil;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.databinding.ActivityCarpoolLayoutBinding;
import com.belmedor.netcar.model.CarPoolStationBean;
import com.belmedor.netcar.model.ResponseTravelCountTransferModel;
import com.belmedor.netcar.model.TravelCountTransferModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.netcar.widget.calendarview.ColorfulMonthView;
import com.belmedor.netcar.widget.calendarview.ColorfulWeekView;
import com.belmedor.netcar.widget.calendarview.CustomRangeMonthView;
import com.belmedor.netcar.widget.calendarview.CustomRangeWeekView;
import com.belmedor.netcar.widget.calendarview.SingleMonthView;
import com.belmedor.netcar.widget.calendarview.SingleWeekView;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.xutils.common.Callback;

/**
 * The activity is the listener for the date popup's calendar: range selection, single selection,
 * interception and month changes all call back into it. It is also the click listener for the
 * views that initView wires up.
 */
@SuppressLint("HandlerLeak")
public class CarPoolActivity extends BaseViewBindingActivity<ActivityCarpoolLayoutBinding> implements CalendarView.OnCalendarRangeSelectListener, CalendarView.OnCalendarSelectListener, CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {
    /**
     * 标题
     */
    private TextView titleView;
    /**
     * 右边按钮
     */
    private TextView rightBtn;

    /**
     * 顶部广告栏
     */
    ImageView banner;
    /**
     * 出发地点
     */
    private TextView startPoiView;
    /**
     * 目的地点
     */
    private TextView endPoiView;

    /**
     * 交换地点
     */
    private ImageView switchBtn;

    /**
     * 加号按钮
     */
    private ImageView plusBtn;
    /**
     * 拼车人数
     */
    private TextView rideCountsView;
    /**
     * 减号按钮
     */
    private ImageView minusBtn;

    /**
     * 拼车描述
     */
    private TextView tipsCountsMinView;

    /**
     * 已选日期
     */
    TextView selectDataBtn;
    /**
     * 乘车类型
     */
    TextView selectDataType;
    /**
     * 开始时间
     */
    TextView selectTimeStart;
    /**
     * 结束时间
     */
    TextView selectTimeEnd;
    /**
     * 价格
     */
    TextView priceView;
    /**
     * 优惠金额
     */
    TextView prePriceView;
    /**
     * 乘车人数
     */
    private int rideCount = 1;
    /**
     * 交换状态标记
     */
    private boolean isSwapped = true;

    /**
     * 出发地点
     */
    private SearchResultModel startPoi = null;
    /**
     * 目的地点
     */
    private SearchResultModel endPoi = null;

    /**
     * 出发时间可选小时
     */
    private ArrayList hourList = new ArrayList();
    /**
     * 各小时对应的可选分钟
     */
    private ArrayList minuteLists = new ArrayList();

    /**
     * Arrival-time picker, built once in setupTimePicker from onCreate; a confirmed choice is
     * written to selectTimeEnd as "HH:mm".
     */
    private TimePickerView timePicker;

    /**
     * Departure-time picker over hourList and minuteLists. The date confirm button sets it back to
     * null, so the next tap on the start-time row reloads the hours for the newly chosen first
     * date.
     */
    OptionsPickerView optionsPicker;

    /**
     * Processes the payment outcome on the main thread. Message 1 carries the Alipay result map
     * posted from the pay thread in payByType. Message 2 is the delayed jump to the trip details,
     * sent either from case 1 or from payReceiver after a WeChat payment.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1://支付回调
                    // The unchecked cast holds because payByType posts message 1 with the Map
                    // returned by payV2 as its obj.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        showLoadingProgressBar("\u652f\u4ed8\u6210\u529f,\u6b63\u5728\u4e3a\u60a8\u5b89\u6392\u884c\u7a0b");
                        // After a success status the jump to the trip details is posted 3000 ms
                        // later, and the loading bar stays up until case 2 closes it.
                        Message message = new Message();
                        message.what = 2;
                        handler.sendMessageDelayed(message, 3000);
                    } else {
                        // Any other status is passed to Contects.showPayResultToast, and the
                        // booking screen stays open so the user can try again.
                        Contects.showPayResultToast(resultStatus);
                    }
                    break;
                case 2://支付成功，跳转行程详情
                    // payModel is the response stored by requestPayment. Its orderPayId has to
                    // hold the order id and the trip id separated by "/"; for example "A/B" gives
                    // orderId "A" and tripId "B". Without a "/", split[1] does not exist.
                    String orderPayId = payModel.getOrderPayId();
                    String[] split = orderPayId.split("/");
                    closeLoadingProgressBar();
                    Intent intent = new Intent();
                    intent.setClass(CarPoolActivity.this, TripDetailActivity.class);
                    intent.putExtra("orderId",split[0]);
                    intent.putExtra("tripId",split[1]);
                    startActivity(intent);
                    // Finishing removes the booking screen, so backing out of the trip details
                    // does not return to a paid form.
                    CarPoolActivity.this.finish();
                    break;
            }
        }
    };


    /**
     * 获取可购票日期所在月份中不可选的日期集合
     */
    private List getUnavailableDates(List availableDates) {
        //根据年、月分类
        Map yearMonthMap = new HashMap();
        // The first pass collects each distinct "yyyy-MM" prefix of the available dates, with the
        // map used as a set. For example, three dates in one month and one date in the next give
        // two keys.
        for (int i = 0; i < availableDates.size(); i++) {
            String[] split2 = ((String) availableDates.get(i)).split("-");
            yearMonthMap.put((split2[0] + "-" + split2[1]), (split2[0] + "-" + split2[1]));
        }

        List<String> datelist = new ArrayList<>();
        for (String monthKey : (Set<String>) yearMonthMap.keySet()) {
            String[] monthSplits = monthKey.split("-");
            //年份
            int year = Integer.parseInt(monthSplits[0]);
            //月份从1起，set后落在下个月1日
            int month = Integer.parseInt(monthSplits[1]);
            //日历类
            Calendar calendar = Calendar.getInstance();
            // For month text "02", month is 2. In Calendar's zero-based numbering that is the
            // first day of the third month, and stepping back one day on the next line reaches the
            // last day of month 2, so length is 28 or 29.
            calendar.set(year, month, 1);
            //一个月最后一天日期
            calendar.add(Calendar.DATE, -1);
            //取一个月的日期的长度
            int length = calendar.get(Calendar.DATE);
            //提取该月的所有日期
            for (int i = 1; i <= length; i++) {
                //不够两位数的补零凑数
                String item;
                // Days below 10 are zero-padded so each item has the "yyyy-MM-dd" shape.
                // contains() compares whole strings, so an available date written in any other
                // shape would count as unavailable.
                if (i < 10) {
                    item = monthSplits[0] + "-" + monthSplits[1] + "-0" + i;
                } else {
                    item = monthSplits[0] + "-" + monthSplits[1] + "-" + i;
                }
                // A worked case: a 30-day month with 3 available dates puts the other 27 days into
                // the result.
                if (!availableDates.contains(item)) {//与可拼车日期作匹配，排除不可拼日期
                    datelist.add(item);
                } else {
                    // In single-day mode (0), or when all days are allowed (dayType 1), every
                    // available date stays out of the result and so stays selectable.
                    if ((dateMode == 1 || dateMode == 2) && dayType == 0) {//周/月模式只选工作日时，非工作日也加入禁止日期集合
                        if (!BaseTimeUtils.isWorkday(item)) {
                            datelist.add(item);
                        }
                    }
                }
            }
        }
        // Only months that hold at least one available date are expanded. The bounds set in
        // updateRangeDisplay limit navigation to the period between the first and last available
        // dates.
        return datelist;
    }

    /**
     * Priced order from the last successful calculatePrice. It is null while a calculation is
     * pending or after one fails, and then the confirm button recalculates instead of paying. The
     * same object is filled with times and dates and sent as the payment request.
     */
    ResponseTravelCountTransferModel travelResponse;

    /**
     * 计算总金额
     */
    private void calculatePrice() {
        // Without chosen dates or both endpoints no request is made, and the previous price text
        // and travelResponse are left as they are.
        if (selectedDates == null || selectedDates.size() == 0) {
            return;
        }
        // 起终点未选齐时不计算
        if (startPoi == null || endPoi == null) {
            return;
        }
        TravelCountTransferModel transmitModel = new TravelCountTransferModel();
        List<CarPoolStationBean> carPoolStationBeans = new ArrayList<>();
        // The person count is taken from the on-screen text. The plus and minus handlers keep that
        // text equal to rideCount.
        transmitModel.setPersonCount(rideCountsView.getText().toString());
        // dateMode 0 maps to "time" and 1 to "week"; any other value maps to "month".
        transmitModel.setBuyType(dateMode == 0 ? "time" : (dateMode == 1) ? "week" : "month");
        transmitModel.setBuyDate(selectedDates);
        // The boarding station is sent with type 1 and order 1, and the drop-off station below
        // with type 2 and order 2. Both coordinates come from each place's center, which must be
        // set.
        CarPoolStationBean upStationBean = new CarPoolStationBean();
        upStationBean.setStationName(startPoi.getName());
        upStationBean.setLat(startPoi.getCenter().getLat());
        upStationBean.setLng(startPoi.getCenter().getLng());
        upStationBean.setType(1);
        upStationBean.setOrder(1);
        carPoolStationBeans.add(upStationBean);
        CarPoolStationBean downStationBean = new CarPoolStationBean();
        downStationBean.setStationName(endPoi.getName());
        downStationBean.setLat(endPoi.getCenter().getLat());
        downStationBean.setLng(endPoi.getCenter().getLng());
        downStationBean.setType(2);
        downStationBean.setOrder(2);
        carPoolStationBeans.add(downStationBean);
        transmitModel.setStations(carPoolStationBeans);
        // Clearing the old response before sending means the confirm button cannot pay with a
        // price from an earlier selection while this request is pending or if it fails.
        travelResponse = null;
        showLoadingProgressBar("\u8ba1\u7b97\u4e2d...", false);
        HttpUtils.getInstance().post(ServerNetCarURL.buildTravelCountTransferRequest(transmitModel), new HttpUtils.HttpCallback() {
            @Override
            public  void onSuccess(String result) {
                // The parsed response becomes travelResponse as a whole, so the fields the server
                // returns are later sent back in requestPayment.
                ResponseTravelCountTransferModel responseModel = new Gson().fromJson(result, ResponseTravelCountTransferModel.class);
                travelResponse = responseModel;
                // Amounts are in cents and divided by 100.0 before formatting with "0.00"; for
                // example a payAmount of 4000 is shown as 40.00 after the currency sign.
                priceView.setText("\uffe5" + StringUtils.formatNumber(responseModel.getOrder().getPayAmount() / 100.0, "0.00"));
                // The discount is list price minus paid price, in cents: originPrice × personCount ×
                // number of days − payAmount. For example, 500 × 2 × 5 − 4000 = 1000, shown as
                // "10.00". The day count is read from selectedDates when the response arrives, not
                // when the request was sent.
                prePriceView.setText("\u5df2\u4f18\u60e0"+ StringUtils.formatNumber((responseModel.getOrder().getOriginPrice()*responseModel.getOrder().getPersonCount()*selectedDates.size() - responseModel.getOrder().getPayAmount()) / 100.0, "0.00"));

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex,  boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Server-side errors are shown as a toast. Appending "" turns a null message into
                // the text "null" rather than failing.
                ToastUtils.showCSToast(errorResultModel.getMessage()+"");
            }

            @Override
            public void onFinished() {
                // The loading bar opened before the request is closed here, because onFinished is
                // the one callback wired for that on every outcome.
                closeLoadingProgressBar();
            }

        });
    }


    /**
     * scheme class
     *
     * @param year   year
     * @param month  month
     * @param day    day
     * @param color  of day background
     * @param scheme of day
     */
    private com.haibin.calendarview.Calendar newCalendarItem(int year, int month, int day, int color, String scheme) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(scheme);
        return calendar;
    }

    /**
     * Fetches the bookable dates and ticket types, and the date popup opens only after they
     * arrive. onClick calls this only while no usable model is cached.
     */
    private void loadTicketDates() {
        showLoadingProgressBar("\u52a0\u8f7d\u4e2d...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildBuyDatesRequest(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The model is stored even when it lists no ticket types. The check in onClick
                // then makes the next tap request it again rather than open an empty popup.
                ticketDateModel = new Gson().fromJson(result, TicketDateModel.class);
                if (ticketDateModel.getOpenTypes().size() == 0) {
                    ToastUtils.showCSToast("\u6682\u65e0\u53ef\u8d2d\u7968\u65e5\u671f");
                } else {
                    showDatePopup();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex,  boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage()+"");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

        });
    }

    /**
     * Loads the departure hours and their minutes for the first selected date. onClick guarantees
     * that selectedDates has at least one entry before calling this.
     */
    private void loadHourOptions() {
        showLoadingProgressBar("\u52a0\u8f7d\u4e2d...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildStartTimesRequest((String) selectedDates.get(0)), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                List<HourItem> hours = new Gson().fromJson(result, new TypeToken<ArrayList<HourItem>>() {}.getType());
                if(hours!=null && hours.size()!=0){
                    // Both lists are cleared together so that hourList[i] and minuteLists[i] keep
                    // describing the same hour.
                    hourList.clear();minuteLists.clear();
                    // For example, hours 7 and 8 with minutes [30, 45] and [15] give hourList [7,
                    // 8] and minuteLists [[30, 45], [15]]. The picker then shows 30 and 45 under
                    // hour 7.
                    for (HourItem hourItem : hours){
                        hourList.add(hourItem.getHour());
                        List<MinuteItem> minuteItems = hourItem.getList();
                        ArrayList minuteList = new ArrayList();
                        for (MinuteItem minuteItem : minuteItems) {
                            minuteList.add(minuteItem.getMinute());
                        }
                        minuteLists.add(minuteList);
                    }
                    // The picker is built only after the data arrives, and it is cached in
                    // optionsPicker so later taps reuse it without a request.
                    showStartTimePicker();
                }else{
                    // A null or empty list leaves optionsPicker null, so the next tap on the
                    // start-time row sends the request again.
                    ToastUtils.showCSToast("\u6570\u636e\u5f02\u5e38");
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex,  boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage()+"");
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

        });
    }

    /**
     * 格式化时间
     */
    private String formatTime(Date date) {
        // Formats as a 24-hour, zero-padded "HH:mm"; for example five past eight in the evening
        // becomes "20:05". onClick later splits this on ":" to preset the picker.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("HH:mm");
        return simpleDateFormat.format(date);
    }

    /**
     * 初始化日期选择弹窗
     */
    private void setupDatePopupViews(View pop) {
        // Sets the ticket-type radios, picks the starting mode, and installs the handlers that
        // rebuild the calendar when the mode or the day type changes. calendarView and
        // monthTimeView must already be assigned, which showDatePopup does before calling this.
        RadioGroup checkDateTypeRg = pop.findViewById(R.id.pop_net_time_rg);
        RadioButton dayRb = pop.findViewById(R.id.pop_net_time_rb1);
        RadioButton weekRb = pop.findViewById(R.id.pop_net_time_rb2);
        RadioButton monthRb = pop.findViewById(R.id.pop_net_time_rb3);
        LinearLayout checkTypeLayout = pop.findViewById(R.id.check_type_layout);
        RadioGroup checkDayTypeRg = pop.findViewById(R.id.rg_week_day);
        RadioButton rb_week_day = pop.findViewById(R.id.rb_week_day);
        RadioButton rb_all_day = pop.findViewById(R.id.rb_all_day);
        // A ticket type is offered only when the model lists it as open and also holds at least
        // one date for it. A type failing either check has its radio button hidden.
        boolean dayVisible = ticketDateModel.getOpenTypes().contains("time") && ticketDateModel.getTimeDates().size() > 0;
        boolean weekVisible = ticketDateModel.getOpenTypes().contains("week") && ticketDateModel.getWeekDates().size() > 0;
        boolean monthVisible = ticketDateModel.getOpenTypes().contains("month") && ticketDateModel.getMonthDates().size() > 0;
        dayRb.setVisibility(dayVisible ? View.VISIBLE : View.GONE);
        weekRb.setVisibility(weekVisible ? View.VISIBLE : View.GONE);
        monthRb.setVisibility(monthVisible ? View.VISIBLE : View.GONE);
        //次票模式
        if (dayVisible) {
            // Single-day mode wins when it is offered. Unlike the week and month branches, it does
            // not reconfigure the calendar views or check a radio button.
            dateMode = 0;
            // The list order sets the bounds: the first entry becomes rangeStartDate and the last
            // becomes rangeEndDate, so each date list is expected in ascending order.
            rangeEndDate = ticketDateModel.getTimeDates().get(ticketDateModel.getTimeDates().size() - 1);
            rangeStartDate = ticketDateModel.getTimeDates().get(0);
            markSchemeDates(getUnavailableDates(ticketDateModel.getTimeDates()));
        } else if (!dayVisible && weekVisible) {
            // Week mode is chosen only when single-day is not offered. It switches the calendar to
            // range selection with the custom range month and week views.
            dateMode = 1;
            rangeEndDate = ticketDateModel.getWeekDates().get(ticketDateModel.getWeekDates().size() - 1);
            rangeStartDate = ticketDateModel.getWeekDates().get(0);
            weekRb.setChecked(true);
            // All selections and scheme marks are cleared before the view classes change, so
            // nothing chosen or marked in a previous mode carries over.
            calendarView.clearSingleSelect();
            calendarView.clearMultiSelect();
            calendarView.clearSelectRange();
            calendarView.clearSchemeDate();
            calendarView.setOnCalendarSelectListener(null);
            calendarView.setMonthView(CustomRangeMonthView.class);
            calendarView.setWeekView(CustomRangeWeekView.class);
            calendarView.setSelectRangeMode();
            // The workday / all-day row is shown only for week and month tickets. The workday
            // option is checked to match the dayType of 0 that showDatePopup set.
            checkTypeLayout.setVisibility(View.VISIBLE);
            rb_week_day.setChecked(true);
            markSchemeDates(getUnavailableDates(ticketDateModel.getWeekDates()));
        } else if (!dayVisible && !weekVisible && monthVisible) {
            // Month mode is chosen only when neither single-day nor week is offered, and it uses
            // multi-select with the colorful views.
            dateMode = 2;
            rangeEndDate = ticketDateModel.getMonthDates().get(ticketDateModel.getMonthDates().size() - 1);
            rangeStartDate = ticketDateModel.getMonthDates().get(0);
            monthRb.setChecked(true);
            calendarView.clearSingleSelect();
            calendarView.clearSelectRange();
            calendarView.clearMultiSelect();
            calendarView.clearSchemeDate();
            calendarView.setOnCalendarSelectListener(null);
            calendarView.setMonthView(ColorfulMonthView.class);
            calendarView.setWeekView(ColorfulWeekView.class);
            calendarView.setSelectMultiMode();
            checkTypeLayout.setVisibility(View.VISIBLE);
            rb_week_day.setChecked(true);
            markSchemeDates(getUnavailableDates(ticketDateModel.getMonthDates()));
        }
        // After the starting mode is set, the range bounds are applied and all four listeners are
        // attached. The single-select listener is attached here even in week and month mode, where
        // the branches above had set it to null.
        updateRangeDisplay();
        calendarView.setOnCalendarRangeSelectListener(this);
        calendarView.setOnCalendarSelectListener(this);
        calendarView.setOnMonthChangeListener(this);
        calendarView.setOnCalendarInterceptListener(this);

        // Switching the ticket type repeats the same teardown and setup as the starting branches.
        // Each branch resets dateMode, the calendar views, the selection mode, the range bounds
        // and the marks.
        checkDateTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.pop_net_time_rb1) {
                    dateMode = 0;
                    calendarView.clearSingleSelect();
                    calendarView.clearSelectRange();
                    calendarView.clearMultiSelect();
                    calendarView.clearSchemeDate();
                    calendarView.setOnCalendarSelectListener(CarPoolActivity.this);
                    calendarView.setMonthView(SingleMonthView.class);
                    calendarView.setWeekView(SingleWeekView.class);
                    calendarView.setSelectSingleMode();
                    // Single-day bounds come from the first and last time dates, and the workday /
                    // all-day row is hidden because dayType does not apply to this mode.
                    rangeEndDate = ticketDateModel.getTimeDates().get(ticketDateModel.getTimeDates().size() - 1);
                    rangeStartDate = ticketDateModel.getTimeDates().get(0);
                    updateRangeDisplay();
                    markSchemeDates(getUnavailableDates(ticketDateModel.getTimeDates()));
                    checkTypeLayout.setVisibility(View.GONE);
                } else if (i == R.id.pop_net_time_rb2) {
                    dateMode = 1;
                    calendarView.clearSingleSelect();
                    calendarView.clearMultiSelect();
                    calendarView.clearSelectRange();
                    calendarView.clearSchemeDate();
                    calendarView.setOnCalendarSelectListener(null);
                    calendarView.setMonthView(CustomRangeMonthView.class);
                    calendarView.setWeekView(CustomRangeWeekView.class);
                    calendarView.setSelectRangeMode();
                    rangeEndDate = ticketDateModel.getWeekDates().get(ticketDateModel.getWeekDates().size() - 1);
                    rangeStartDate = ticketDateModel.getWeekDates().get(0);
                    updateRangeDisplay();
                    markSchemeDates(getUnavailableDates(ticketDateModel.getWeekDates()));
                    checkTypeLayout.setVisibility(View.VISIBLE);
                    // Moving to week mode resets the day type to workdays and gives the all-day
                    // radio a label for this mode. The month branch below sets its own label.
                    rb_week_day.setChecked(true);
                    rb_all_day.setText("\u672c\u5468");
                } else if (i == R.id.pop_net_time_rb3) {
                    dateMode = 2;
                    calendarView.clearSingleSelect();
                    calendarView.clearSelectRange();
                    calendarView.clearMultiSelect();
                    calendarView.clearSchemeDate();
                    calendarView.setOnCalendarSelectListener(null);
                    calendarView.setMonthView(ColorfulMonthView.class);
                    calendarView.setWeekView(ColorfulWeekView.class);
                    calendarView.setSelectMultiMode();
                    rangeEndDate = ticketDateModel.getMonthDates().get(ticketDateModel.getMonthDates().size() - 1);
                    rangeStartDate = ticketDateModel.getMonthDates().get(0);
                    checkTypeLayout.setVisibility(View.VISIBLE);
                    rb_week_day.setChecked(true);
                    rb_all_day.setText("\u672c\u6708");
                    updateRangeDisplay();
                    // In month mode the marks come from the model's month dates accepted by
                    // BaseTimeUtils.isWorkday, plus two fixed exceptions. They do not come from
                    // getUnavailableDates. The confirm button applies the same filter when it
                    // builds selectedDates for a workday month ticket.
                    List<String> monthDates = new ArrayList<>();
                    for (String item : ticketDateModel.getMonthDates()) {
                        if (BaseTimeUtils.isWorkday(item) || (item.equals("2023-10-07") || item.equals("2023-10-08"))) {
                            monthDates.add(item);
                        }
                    }
                    markSchemeDates(monthDates);
                }
            }
        });
        // Switching between workdays (0) and all days (1) re-marks the calendar for the current
        // mode. In single-day mode nothing is re-marked.
        checkDayTypeRg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rb_week_day) {
                    dayType = 0;
                    // Week mode recomputes the excluded dates through getUnavailableDates, which
                    // reads the dayType just assigned.
                    if (dateMode == 1) {
                        // Any existing week selection is cleared, because the set of allowed days
                        // changes. getUnavailableDates then reads the new dayType.
                        calendarView.clearSelectRange();
                        markSchemeDates(getUnavailableDates(ticketDateModel.getWeekDates()));
                    } else if (dateMode == 2) {
                        List<String> monthDates = new ArrayList<>();
                        for (String item : ticketDateModel.getMonthDates()) {
                            if (BaseTimeUtils.isWorkday(item) || (item.equals("2023-10-07") || item.equals("2023-10-08"))) {
                                monthDates.add(item);
                            }
                        }
                        markSchemeDates(monthDates);
                    }
                } else if (i == R.id.rb_all_day) {
                    // With dayType 1, getUnavailableDates skips the workday filter, so every date
                    // in the week list becomes selectable. Month mode marks the full month list.
                    dayType = 1;
                    if (dateMode == 1) {
                        calendarView.clearSelectRange();
                        markSchemeDates(getUnavailableDates(ticketDateModel.getWeekDates()));
                    } else if (dateMode == 2) {
                        markSchemeDates(ticketDateModel.getMonthDates());
                    }
                }
            }
        });
    }

    /**
     * Builds the arrival-time picker once. It is a bottom-aligned dialog that shows only an hour
     * column and a minute column, preset to the current time.
     */
    private void setupTimePicker() {
        //时间选择器
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(2014, 1, 23);
        Calendar endDate = Calendar.getInstance();
        endDate.set(2027, 2, 28);
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                selectTimeEnd.setText(formatTime(date));
            }
        }).setTextColorCenter(Color.parseColor("#323232"))
                .setLineSpacingMultiplier(1.6f)
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setLayoutRes(R.layout.pickerview_custom_time, new CustomListener() {
                    @Override
                    public void customLayout(View v) {
                        LinearLayout sureBtn = v.findViewById(R.id.sure_btn_layout);
                        ImageView cancelBtn = v.findViewById(R.id.iv_close);
                        sureBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                // returnData delivers the wheel position to onTimeSelect before
                                // the dialog is dismissed, so the text is set first.
                                timePicker.returnData();
                                timePicker.dismiss();
                            }
                        });
                        cancelBtn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                timePicker.dismiss();
                            }
                        });
                    }
                }).setType(new boolean[]{false, false, false, true, true, false})
                .setLabel("", "", "", "", "", "")
                .isDialog(true)
                .setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#323232"))
                .setLineSpacingMultiplier(1.6f)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#ECEDEF"))
                .build();

        // In dialog mode the picker has its own window. Its container is stretched to full width
        // at the bottom, the window slides in and the background is dimmed to 0.3.
        Dialog mPickerDialog = timePicker.getDialog();
        if (mPickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mPickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    //出发时间选择
    private void showStartTimePicker() {
        //选项选择器
        optionsPicker = new OptionsPickerBuilder(this, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The chosen indexes are joined as hour, ":" and minute; for example hour 8 with
                // minute 30 gives "8:30". The end-time handler in onClick splits this text on ":"
                // back into two numbers.
                String text = hourList.get(options1) + ":" + ((ArrayList) minuteLists.get(options1)).get(options2);
                selectTimeStart.setText(text);
            }
        }).setLayoutRes(R.layout.pickerview_custom_srart_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                LinearLayout sureBtn = v.findViewById(R.id.sure_btn_layout);
                ImageView cancelBtn = v.findViewById(R.id.iv_close);
                sureBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.returnData();
                        optionsPicker.dismiss();
                    }
                });
                cancelBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        optionsPicker.dismiss();
                    }
                });
            }
        }).isDialog(true).setOutSideCancelable(false)
                .setTextColorCenter(Color.parseColor("#323232"))
                .setLineSpacingMultiplier(1.6f)
                .setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true)
                .isCenterLabel(true)
                .setDividerColor(Color.parseColor("#ECEDEF"))
                .build();

        Dialog mPickerDialog = optionsPicker.getDialog();
        if (mPickerDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            optionsPicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mPickerDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

        // setPicker with two lists links them, so minuteLists.get(options1) supplies the second
        // wheel for each hour.
        optionsPicker.setPicker(hourList, minuteLists);

        optionsPicker.show();
    }

    /**
     * Called from the pay-type dialog. travelResponse is not null here, because the confirm button
     * opens that dialog only after checking it.
     */
    private void applyPayType(int payType) {
        travelResponse.setPayType(payType);
        requestPayment(travelResponse);
    }

    /**
     * 发起支付
     */
    private void requestPayment(ResponseTravelCountTransferModel travelModel) {
        // Sends the priced order, now carrying the times, dates and pay type, to create the
        // carpool order. A non-null response is stored in payModel and dispatched on the pay type
        // kept in travelModel.
        showLoadingProgressBar("\u53d1\u8d77\u4e2d...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildStartCarpoolRequest(travelModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                payModel = new Gson().fromJson(result, PayModel.class);
                // A response that parses to null starts no payment, and the closed loading bar is
                // the only visible result.
                if (payModel != null) {
                    payByType(travelModel.getPayType());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex,  boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getMessage()+"");

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

        });

    }

    PayModel payModel;

    /**
     * Type 1 starts Alipay on its own thread and type 2 starts WeChat; any other value does
     * nothing. Both read payModel, which requestPayment has just set.
     */
    private void payByType(int payType) {
        //支付类型 1，支付宝支付 2.微信支付
        if (payType == 1) {//支付宝
            // Alipay runs only when the server returned non-empty order info; otherwise nothing
            // further happens.
            if (!StringUtils.isEmpty(payModel.getPayReturn().getOrderInfo())) {
                // payV2 waits for the payment to finish, so it runs on a separate thread. The
                // result comes back to the main thread as handler message 1.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // 构造PayTask 对象
                        PayTask aliPay = new PayTask(CarPoolActivity.this);
                        // 调用支付接口，获取支付结果
                        Map<String, String> result = aliPay.payV2(payModel.getPayReturn().getOrderInfo(), true);
                        TMLogUtil.d(result.toString());
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = result;
                        handler.sendMessage(msg);
                    }
                };

                Thread payThread = new Thread(payRunnable);
                payThread.start();
            }
        } else if (payType == 2) {//微信支付
            // payReceiver reacts only while Contects.weChatPayOrigin is 0. It is set before starting WeChat
            // pay so the success broadcast leads to this screen's trip details.
            Contects.weChatPayOrigin = 0;
            // Without a WeChat client installed, a toast is shown and no payment starts. With one
            // installed, the outcome arrives later through payReceiver.
            boolean weixinAvilible = BaseActivity.isWeixinAvilible(CarPoolActivity.this);
            if (weixinAvilible) {
                if (payModel.getPayReturn() != null) {
                    WechatPayUtil.pay(CarPoolActivity.this, payModel.getPayReturn());
                }
            } else {
                ToastUtils.showCSToast("\u6211\u4eec\u68c0\u6d4b\u5230\u60a8\u5c1a\u672a\u5b89\u88c5\u5fae\u4fe1\u5ba2\u6237\u7aef\uff0c\u65e0\u6cd5\u8fdb\u884c\u652f\u4ed8\u64cd\u4f5c");
            }
        }
    }

    /**
     * 标记日历上的日期
     *
     * @param selectDates 需标记的日期
     */
    private void markSchemeDates(List<String> selectDates) {
        // Each "yyyy-MM-dd" string is split into three integers, so every entry needs exactly that
        // shape. Each date becomes a calendar item with a white scheme color and a scheme text,
        // keyed by the item's own toString.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (String selectDate : selectDates) {
            String[] times = selectDate.split("-");
            map.put((newCalendarItem(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]), getResources().getColor(com.belmedor.base.R.color.white), "\u5047")).toString(),
                    newCalendarItem(Integer.parseInt(times[0]), Integer.parseInt(times[1]), Integer.parseInt(times[2]), getResources().getColor(com.belmedor.base.R.color.white), "\u5047"));
        }
        // The new map replaces the calendar's scheme marks. onCalendarIntercept then treats every
        // marked day as intercepted.
        calendarView.setSchemeDate(map);
    }


    /**
     * 0 while the swap arrow rests at 0 degrees and 1 while it rests at 180 degrees; it flips only
     * when a rotation ends.
     */
    private int arrowState = 0;

    /**
     * Each tap rotates the arrow half a turn from its resting angle. Because arrowState changes
     * only in onAnimationEnd, a second tap during a running rotation starts again from the same
     * angle.
     */
    private void rotateArrow(View switchBtn) {
        float startAngle = arrowState == 0 ? 0f : 180f; // 起始角度
        float endAngle = arrowState == 0 ? 180f : 0f; // 结束角度
        float pivotX = 0.5f; // 旋转中心点的X坐标
        float pivotY = 0.5f; // 旋转中心点的Y坐标
        RotateAnimation rotateAnimation = new RotateAnimation(startAngle, endAngle, Animation.RELATIVE_TO_SELF, pivotX, Animation.RELATIVE_TO_SELF, pivotY); // 创建旋转动画对象
        rotateAnimation.setDuration(500); // 设置动画持续时间（单位：毫秒）
        rotateAnimation.setRepeatCount(0); // 设置重复次数（0表示不重复）
        // Fill-after keeps the view at the end angle, which is the angle the next rotation starts
        // from.
        rotateAnimation.setFillAfter(true); // 设置动画结束后保持在结束角度

        rotateAnimation.setAnimationListener(new Animation.AnimationListener() {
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
        switchBtn.startAnimation(rotateAnimation); // 开始执行动画

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // initView must run before the rest of onCreate, because the code below writes to the
        // views it looks up.
        super.onCreate(savedInstanceState);
        initView();

        // The launching intent may pass both places. When no start is passed, the cached device
        // location becomes the start, with a nickname and the location's coordinates as its
        // center.
        startPoi = (SearchResultModel) getIntent().getSerializableExtra("start");
        endPoi = (SearchResultModel) getIntent().getSerializableExtra("end");
        if (startPoi == null && LocationUtil.getCachedLocation() != null) {
            startPoi = new SearchResultModel();
            CenterBean centerBean = new CenterBean();
            startPoi.setName(LocationUtil.getCachedLocation().getPoiName() + "");
            startPoi.setNickName("\u6211\u7684\u4f4d\u7f6e");//别名
            startPoi.setAddress(LocationUtil.getCachedLocation().getAoiName());
            centerBean.setLat(LocationUtil.getCachedLocation().getLat());
            centerBean.setLng(LocationUtil.getCachedLocation().getLng());
            startPoi.setCenter(centerBean);
        }
        // Places are shown as "name(nickname)" when a nickname exists and as the bare name
        // otherwise. The same format is used after a swap and in onActivityResult.
        if (startPoiView != null && startPoi != null) {
            startPoiView.setText(TextUtils.isEmpty(startPoi.getNickName()) ? startPoi.getName() : startPoi.getName() + "(" + startPoi.getNickName() + ")");
        } else {
            startPoiView.setText("");
        }

        if (endPoiView != null && endPoi != null) {
            endPoiView.setText(TextUtils.isEmpty(endPoi.getNickName()) ? endPoi.getName() : endPoi.getName() + "(" + endPoi.getNickName() + ")");
        } else {
            endPoiView.setText("");
        }

        rideCount = 1;
        if (rideCountsView != null) {
            rideCountsView.setText("" + rideCount);
        }

        //设置部分控件尺寸
        ViewUtil.setViewSize(banner, ScreenUtils.getScreenWidth(this), 1125, 434);

        // The tip text includes Contects.lineCountMin, the rider count mentioned to the user.
        tipsCountsMinView.setText("\u62fc\u591f" + Contects.lineCountMin + "\u4eba\u5373\u53ef\u5b89\u6392\u8f66\u8f86");


        // The arrival picker has to exist before the end-time row is tapped, because onClick uses
        // timePicker without a null check.
        setupTimePicker();

        //注册微信支付回调
        IntentFilter pay_intentFilter = new IntentFilter(Contects.weChatPayTypeKey);
        // From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts from
        // other apps do not reach it. Older versions use the overload without flags.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(payReceiver, pay_intentFilter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            registerReceiver(payReceiver, pay_intentFilter);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        try {
            // Only the "Receiver not registered" IllegalArgumentException is absorbed; any other
            // IllegalArgumentException propagates.
            unregisterReceiver(payReceiver);
        } catch (IllegalArgumentException e) {
            if (e.getMessage().contains("Receiver not registered")) {
                // Receiver not registered; do nothing.
            } else {
                // Other error; rethrow the exception.
                throw e;
            }
        }
    }

    /**
     * 0 is a single-day ticket, 1 a week range and 2 a month; it picks the calendar mode, the
     * buyType text and how the confirm button builds selectedDates.
     */
    int dateMode = 0;
    /**
     * 0 limits week and month tickets to workdays and 1 allows all days; showDatePopup resets it
     * to 0 each time the popup opens.
     */
    int dayType = 0;
    /**
     * 微信支付回调
     */
    BroadcastReceiver payReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast is acted on only while Contects.weChatPayOrigin is 0, the value
            // payByType sets before starting WeChat pay. It then shows the same loading text and
            // posts the same delayed message 2 as a successful Alipay payment.
            if (Contects.weChatPayOrigin == 0) {
                showLoadingProgressBar("\u652f\u4ed8\u6210\u529f,\u6b63\u5728\u4e3a\u60a8\u5b89\u6392\u884c\u7a0b");
                Message message = new Message();
                message.what = 2;
                handler.sendMessageDelayed(message, 3000);
            }
        }
    };

    /**
     * Looks up the views and registers this activity as their click listener. The title comes from
     * the view binding, and the right button from the shared base layout id.
     */
    private void initView() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rightBtn = findViewById(com.belmedor.base.R.id.right_btn);
        rightBtn.setOnClickListener(this);
        titleView.setText("\u53d1\u8d77\u62fc\u8f66");
        rightBtn.setText("\u62fc\u8f66\u653b\u7565");
        rightBtn.setVisibility(View.VISIBLE);
        banner = findViewById(R.id.banner);
        startPoiView = findViewById(R.id.start_poi_view);
        startPoiView.setOnClickListener(this);
        endPoiView = findViewById(R.id.end_poi_view);
        endPoiView.setOnClickListener(this);
        switchBtn = findViewById(R.id.switch_btn);
        switchBtn.setOnClickListener(this);

        selectDataBtn = findViewById(R.id.select_data_btn);
        selectDataType = findViewById(R.id.select_data_type);
        selectTimeStart = findViewById(R.id.select_time_start);
        selectTimeEnd = findViewById(R.id.select_time_end);
        priceView = findViewById(R.id.tv_price);
        prePriceView = findViewById(R.id.tv_pre_price);
        findViewById(R.id.select_data_layout).setOnClickListener(this);

        plusBtn = findViewById(R.id.plus_btn);
        plusBtn.setOnClickListener(this);
        rideCountsView = findViewById(R.id.ride_counts_view);
        rideCountsView.setText("" + rideCount);
        minusBtn = findViewById(R.id.minus_btn);
        minusBtn.setOnClickListener(this);
        tipsCountsMinView = findViewById(R.id.tips_carpool_counts_min_view);
        findViewById(R.id.sure_btn_layout).setOnClickListener(this);

        findViewById(R.id.start_time_layout).setOnClickListener(this);
        findViewById(R.id.end_time_layout).setOnClickListener(this);
    }

    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // A date carrying any scheme is intercepted instead of selected, so the dates passed to
        // markSchemeDates decide which days are intercepted.
        return calendar.hasScheme();
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    @Override
    public void onClick(View view) {
        // A single click handler covers the toolbar button, the address rows, swapping, dates,
        // times, rider count and the final confirm.
        int id = view.getId();
        if (id == com.belmedor.base.R.id.right_btn) {
            // The right toolbar button opens the help page URL in the shared web screen.
            Intent intent1 = new Intent(this, WebActivity.class);
            intent1.putExtra("url", HttpUrl.problemIndexUrl);
            intent1.putExtra("title", "\u5ba2\u670d\u4e2d\u5fc3");
            startActivity(intent1);
        } else if (id == R.id.start_poi_view) {
            // The address picker receives both current places; the request code tells
            // onActivityResult which one to replace.
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.chooseCarpoolStartFlag);
            intent.putExtra("start", startPoi);
            intent.putExtra("end", endPoi);
            intent.putExtra("showMap", true);
            intent.setClass(this, SelectAddressActivity.class);
            startActivityForResult(intent, Contects.homeStartRequestCode);
        } else if (id == R.id.end_poi_view) {
            Intent intent = new Intent();
            intent.putExtra("flag", Contects.chooseCarpoolEndFlag);
            intent.putExtra("start", startPoi);
            intent.putExtra("end", endPoi);
            intent.putExtra("showMap", true);
            intent.setClass(this, SelectAddressActivity.class);
            startActivityForResult(intent, Contects.homeEndRequestCode);
        } else if (id == R.id.switch_btn) {
            // The arrow animation and the place swap happen together, and both labels are redrawn,
            // including clearing a label whose place is now null.
            rotateArrow(switchBtn);
            isSwapped = !isSwapped;
            // 交换 startPoi 和 endPoi 的值
            SearchResultModel temp = startPoi;
            startPoi = endPoi;
            endPoi = temp;
            if (startPoi != null) {
                startPoiView.setText(TextUtils.isEmpty(startPoi.getNickName()) ? startPoi.getName() : startPoi.getName() + "(" + startPoi.getNickName() + ")");
            } else {
                startPoiView.setText("");
            }
            if (endPoi != null) {
                endPoiView.setText(TextUtils.isEmpty(endPoi.getNickName()) ? endPoi.getName() : endPoi.getName() + "(" + endPoi.getNickName() + ")");
            } else {
                endPoiView.setText("");
            }
            // calculatePrice returns without a request when either place is still missing or no
            // dates are chosen.
            calculatePrice();
        } else if (id == R.id.select_data_layout) {
            // The date model is requested until it lists a ticket type; after that the popup opens from the cached model.
            if (ticketDateModel ==null || ticketDateModel.getOpenTypes().size() == 0) {
                loadTicketDates();
            }else{
                showDatePopup();
            }
        } else if (id == R.id.start_time_layout) {
            // Departure hours depend on the first chosen date, so the dates have to be picked
            // first. A cached picker is reused until a new date confirmation clears it.
            if (selectedDates ==null || selectedDates.size() == 0) {
                ToastUtils.showCSToast("\u8bf7\u5148\u9009\u62e9\u4e58\u8f66\u65e5\u671f");
            }else{
                if (optionsPicker == null) {
                    loadHourOptions();
                }else optionsPicker.show();
            }
        }else if (id == R.id.end_time_layout) {
            if (!StringUtils.isEmpty(selectTimeStart.getText().toString())) {
                Calendar selectedDate = Calendar.getInstance();
                String[] startTimes = selectTimeStart.getText().toString().split(":");
                // An existing departure time such as "08:30" presets the arrival picker to 08:30
                // today. The text must split into two integers at ":".
                selectedDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DATE),Integer.parseInt(startTimes[0]), Integer.parseInt(startTimes[1]));
                timePicker.setDate(selectedDate);
            }
            timePicker.show();
        } else if (id == R.id.minus_btn) {
            // The minus button never lowers the count below 1, and at 1 its icon switches to the
            // disabled state.
            if (rideCount > 1) {
                rideCount = rideCount - 1;
                rideCountsView.setText("" + rideCount);
                if (rideCount == 1) {
                    minusBtn.setImageResource(R.mipmap.minus_disable_icon);
                } else {
                    plusBtn.setImageResource(R.mipmap.plus_selected_icon);
                    minusBtn.setImageResource(R.mipmap.minus_selected_icon);
                }
                calculatePrice();
            } else {
                ToastUtils.showCSToast("\u4e58\u8f66\u4eba\u6570\u4e0d\u80fd\u5c0f\u4e8e1");
            }
        } else if (id == R.id.plus_btn) {
            // rideCount stays within 1..Contects.orderTicketMaxOnce. The icons switch to the disabled state
            // at either bound, and each change reprices the ride.
            if (rideCount < Contects.orderTicketMaxOnce) {
                rideCount = rideCount + 1;
                rideCountsView.setText("" + rideCount);
                if (rideCount == Contects.orderTicketMaxOnce) {
                    plusBtn.setImageResource(R.mipmap.plus_disable_icon);
                } else {
                    minusBtn.setImageResource(R.mipmap.minus_selected_icon);
                    plusBtn.setImageResource(R.mipmap.plus_selected_icon);
                }
                calculatePrice();
            } else {
                ToastUtils.showCSToast("\u4e00\u6b21\u6700\u591a\u8d2d\u7968\u6570\u91cf\u4e0d\u80fd\u5927\u4e8e" + Contects.orderTicketMaxOnce + "\u4eba");
            }
        } else if (id == R.id.sure_btn_layout) {
            // The checks run in a fixed order and only the first missing item is reported: start,
            // destination, dates, departure time, arrival time.
            if (startPoi == null) {
                ToastUtils.showCSToast("\u8bf7\u9009\u62e9\u60a8\u7684\u51fa\u53d1\u5730\u70b9");
                return;
            }
            if (endPoi == null) {
                ToastUtils.showCSToast("\u8bf7\u9009\u62e9\u60a8\u7684\u76ee\u7684\u5730");
                return;
            }
            if (selectedDates == null || selectedDates.size() == 0) {
                ToastUtils.showCSToast("\u8bf7\u9009\u62e9\u51fa\u53d1\u65e5\u671f");
                return;
            }
            if (StringUtils.isEmpty(selectTimeStart.getText().toString())) {
                ToastUtils.showCSToast("\u8bf7\u9009\u62e9\u51fa\u53d1\u65f6\u95f4");
                return;
            }
            if (StringUtils.isEmpty(selectTimeEnd.getText().toString())) {
                ToastUtils.showCSToast("\u8bf7\u9009\u62e9\u671f\u5f85\u5230\u8fbe\u65f6\u95f4");
                return;
            }
            // Without a current price the tap only starts a new calculation. The user has to
            // confirm again after the price arrives.
            if (travelResponse == null) {
                calculatePrice();
                return;
            }
            // The times and dates are copied onto the priced order just before payment, so changes
            // made after pricing still reach the request.
            travelResponse.setBuyType(dateMode == 0 ? "time" : (dateMode == 1) ? "week" : "month");
            travelResponse.setStartTime(selectTimeStart.getText().toString());
            travelResponse.setArrivalTime(selectTimeEnd.getText().toString());
            travelResponse.setBuyDate(selectedDates);
            // Login is checked only after everything else is valid. Without a token the user is
            // sent to the login screen and no payment starts.
            if (TextUtils.isEmpty(AppCacheUtil.getToken())) {
                ToastUtils.showCSToast("\u8bf7\u767b\u5f55");
                ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                return;
            }

            // The dialog shows payAmount converted from cents, and the chosen pay type comes back
            // through applyPayType.
            new PayTypeDialog(this).build().setCityCode(Contects.carpoolingTab).setMoney(StringUtils.formatNumber(travelResponse.getOrder().getPayAmount() / 100.0, "0.00")).setOnPayClickListener(payType -> applyPayType(payType)).show();
        }
    }

    @Override
    public void onCalendarSelect(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }

    TicketDateModel ticketDateModel;

    CalendarView calendarView;
    TextView monthTimeView;
    String rangeEndDate;
    String rangeStartDate;

    /**
     * Turns one clicked day into a whole-week selection for week tickets. It takes the week from
     * BaseTimeUtils.getWeekRange and cuts its end at the last bookable date.
     */
    public void applyDateRange(com.haibin.calendarview.Calendar clickCalendar) {
        boolean border = false;
        //只检查工作日的范围
        if (dateMode != 0 && dayType == 1) {
            border = true;
        } else {
            // Otherwise, a day for which getDayOfWeek returns 1 or 7 clears the range and selects
            // nothing.
            if (BaseTimeUtils.getDayOfWeek(clickCalendar.getYear() + "-" + clickCalendar.getMonth() + "-" + clickCalendar.getDay()) == 1 || BaseTimeUtils.getDayOfWeek(clickCalendar.getYear() + "-" + clickCalendar.getMonth() + "-" + clickCalendar.getDay()) == 7) {
                calendarView.clearSelectRange();
                return;
            }
        }
        // getWeekRange returns two "yyyy-MM-dd" strings, the start and end of the week, which are
        // split into integers below.
        String[] dates = BaseTimeUtils.getWeekRange(clickCalendar.getYear() + "-" + clickCalendar.getMonth() + "-" + clickCalendar.getDay(), border, border);
        String startDate = dates[0];
        String endDate = dates[1];
        // When compareDate reports rangeEndDate below the week's end, the end becomes
        // rangeEndDate, so the selection stops at the last bookable date. The start is not
        // compared with rangeStartDate.
        if (DateTimeUitl.compareDate(rangeEndDate, endDate, "yyyy-MM-dd") < 0) {
            endDate = rangeEndDate;
        }
        String[] startSplits = startDate.split("-");
        String[] endSplits = endDate.split("-");
        // The range listener is removed while the range is set in code. Otherwise
        // setSelectCalendarRange could call onCalendarRangeSelect, which calls back into this
        // method.
        calendarView.setOnCalendarRangeSelectListener(null);
        calendarView.setSelectCalendarRange(Integer.parseInt(startSplits[0]), Integer.parseInt(startSplits[1]), Integer.parseInt(startSplits[2]), Integer.parseInt(endSplits[0]), Integer.parseInt(endSplits[1]), Integer.parseInt(endSplits[2]));
        calendarView.setOnCalendarRangeSelectListener(this);
    }

    @Override
    public void onCalendarRangeSelect(com.haibin.calendarview.Calendar start, boolean isEnd) {
        // Only the day the user tapped is used; applyDateRange replaces it with the full week.
        applyDateRange(start);
    }

    @Override
    public void onSelectOutOfRange(com.haibin.calendarview.Calendar end, boolean isOutOfMinRange) {

    }


    void updateRangeDisplay() {
        // Both bounds must be set "yyyy-MM-dd" strings. The calendar range is limited to them, and
        // the header shows the start's year and month in their two-digit form.
        String[] startSplits = rangeStartDate.split("-");
        String[] endSplits = rangeEndDate.split("-");
        calendarView.setRange(Integer.parseInt(startSplits[0]), Integer.parseInt(startSplits[1]), Integer.parseInt(startSplits[2]), Integer.parseInt(endSplits[0]), Integer.parseInt(endSplits[1]), Integer.parseInt(endSplits[2]));
        monthTimeView.setText(startSplits[0] + "-" + startSplits[1]);
        calendarView.setAllMode();
    }

    /**
     * Chosen ticket dates as "yyyy-MM-dd" strings, rebuilt by the popup's confirm button. The
     * first entry decides which departure hours are loaded, and the count enters the discount
     * calculation.
     */
    List selectedDates;

    /**
     * 显示拼车日期对话框
     */
    public void showDatePopup() {
        // Each opening starts again in single-day mode with workdays, before setupDatePopupViews
        // chooses the first mode actually offered.
        dateMode = 0;
        dayType = 0;
        View pop_net_date = LayoutInflater.from(this).inflate(R.layout.pop_net_time_info_new_layout, null);
        MyPopupWindow pop = new MyPopupWindow(this, pop_net_date);
        //设置阴影
        ViewUtil.setDimAlpha(this, 0.2f);
        pop.showAtLocation(pop_net_date, Gravity.NO_GRAVITY, 0, 0);
        pop.update();
        pop.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(CarPoolActivity.this, 1.0f);
            }
        });
        ImageView iv_close = (ImageView) pop_net_date.findViewById(R.id.iv_close);
        LinearLayout sureBtn = pop_net_date.findViewById(R.id.sure_btn_layout);

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (pop != null) {
                    pop.dismiss();
                }
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedDates is rebuilt from scratch on every confirm. Entries are "yyyy-MM-dd"
                // strings built with formatTwoDigits, or are copied from the model in month mode.
                if (selectedDates == null) selectedDates = new ArrayList();
                selectedDates.clear();
                // Single-day mode takes the calendar's one selected day, formatted with two-digit
                // month and day.
                if (dateMode == 0) {
                    com.haibin.calendarview.Calendar calendar = calendarView.getSelectedCalendar();
                    selectedDates.add(calendar.getYear() + "-" + Contects.formatTwoDigits(calendar.getMonth()) + "-" + Contects.formatTwoDigits(calendar.getDay()));
                } else if (dateMode == 1) {
                    // Week mode copies every day of the selected range, so a cut-off week gives
                    // fewer than seven entries.
                    List<com.haibin.calendarview.Calendar> selectCalendars = calendarView.getSelectCalendarRange();
                    for (com.haibin.calendarview.Calendar rang : selectCalendars) {
                        selectedDates.add(rang.getYear() + "-" + Contects.formatTwoDigits(rang.getMonth()) + "-" + Contects.formatTwoDigits(rang.getDay()));
                    }
                } else if (dateMode == 2) {
                    // Month mode does not read the calendar selection. It copies the model's month
                    // dates: the workday filter plus the two fixed exceptions for dayType 0, or
                    // the whole list for dayType 1.
                    if (dayType == 0) {
                        for (String item : ticketDateModel.getMonthDates()) {
                            if (BaseTimeUtils.isWorkday(item) || (item.equals("2023-10-07") || item.equals("2023-10-08"))) {
                                selectedDates.add(item);
                            }
                        }
                    } else if (dayType == 1) {
                        selectedDates.addAll(ticketDateModel.getMonthDates());
                    }
                }

                if (pop != null) {
                    pop.dismiss();
                }

                // An empty result hides the ticket-type badge and clears the date text, and the
                // price and times are left as they were.
                if (selectedDates == null || selectedDates.size() == 0) {
                    selectDataType.setVisibility(View.GONE);
                    selectDataBtn.setText("");
                } else {
                    selectDataType.setVisibility(View.VISIBLE);
                    if (dateMode == 0) {
                        selectDataType.setBackgroundResource(R.drawable.sh_car_pool_check_data_times);
                        selectDataType.setTextColor(getResources().getColor(R.color.color_3F7AF1));
                        selectDataType.setText("\u6b21\u7968");
                        // A single date is shown as its month and day from the calendar's selected
                        // day.
                        if (selectedDates.size() == 1) {
                            com.haibin.calendarview.Calendar calendar = calendarView.getSelectedCalendar();
                            selectDataBtn.setText(calendar.getMonth() + "\u6708" + calendar.getDay() + "\u65e5");
                        } else if (selectedDates.size() == 2) {
                            com.haibin.calendarview.Calendar calendar = calendarView.getMultiSelectCalendars().get(0);
                            com.haibin.calendarview.Calendar calendar1 = calendarView.getMultiSelectCalendars().get(1);
                            selectDataBtn.setText(calendar.getMonth() + "\u6708" + calendar.getDay() + "\u65e5" + " " + "\u3001" + calendar1.getMonth() + "\u6708" + calendar1.getDay() + "\u65e5");
                        } else {
                            selectDataBtn.setText("\u5df2\u9009\u62e9 " + selectedDates.size() + " \u5929");
                        }
                    } else if (dateMode == 1) {
                        selectDataType.setBackgroundResource(R.drawable.sh_car_pool_check_data_week);
                        selectDataType.setTextColor(getResources().getColor(R.color.color_09CD98));
                        selectDataType.setText("\u5468\u7968");

                        // A week ticket is shown as the first and last days of the calendar's
                        // selected range.
                        com.haibin.calendarview.Calendar calendar = calendarView.getSelectCalendarRange().get(0);
                        com.haibin.calendarview.Calendar calendar1 = calendarView.getSelectCalendarRange().get(calendarView.getSelectCalendarRange().size() - 1);

                        selectDataBtn.setText(calendar.getMonth() + "\u6708" + calendar.getDay()+ "\u65e5" + " - " + calendar1.getMonth() + "\u6708" + calendar1.getDay() + "\u65e5");

                    } else if (dateMode == 2) {
                        selectDataType.setBackgroundResource(R.drawable.sh_car_pool_check_data_month);
                        selectDataType.setTextColor(getResources().getColor(R.color.color_F7901D));
                        selectDataType.setText("\u6708\u7968");
                        // A month ticket shows the year and month of the first date, then the
                        // first and last day numbers of selectedDates.
                        String[] startSplit = selectedDates.get(0).toString().split("-");
                        String[] endSplit = ((String) selectedDates.get(selectedDates.size() - 1)).split("-");
                        selectDataBtn.setText(startSplit[0] + "\u5e74" + startSplit[1] + "\u6708" + " ( " + startSplit[2] + "\u65e5" + " - " + endSplit[2] + "\u65e5" + ")");
                    }
                    // 选好日期后计算费用
                    calculatePrice();
                    // The times are cleared and the departure picker dropped, because the
                    // available hours depend on the first date that was just chosen.
                    selectTimeStart.setText("");
                    selectTimeEnd.setText("");
                    optionsPicker = null;
                }
            }
        });
        ImageView iv_up_month = pop_net_date.findViewById(R.id.iv_up_month);
        monthTimeView = pop_net_date.findViewById(R.id.tv_time);
        ImageView iv_next_month = pop_net_date.findViewById(R.id.iv_next_month);
        iv_up_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre(false);
            }
        });

        iv_next_month.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext(false);
            }
        });
        // calendarView and monthTimeView have to be assigned before setupDatePopupViews runs,
        // because it calls updateRangeDisplay and configures the calendar straight away.
        calendarView = (CalendarView) pop_net_date.findViewById(R.id.calendarView);
        //绑定选择日期的监听到按钮
        setupDatePopupViews(pop_net_date);
    }

    @Override
    public void onCalendarOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onCalendarSelectOutOfRange(com.haibin.calendarview.Calendar calendar) {

    }

    @Override
    public void onMonthChange(int year, int month) {
        // The header shows the month without padding, so month 3 ends in "-3", while
        // updateRangeDisplay copies the two-digit text from the range string.
        monthTimeView.setText(year + "-" + month);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's result code, homeStartRequestCode, is handled. The request code
        // decides which endpoint is replaced; a result without a "model" extra clears that endpoint.
        if (resultCode == Contects.homeStartRequestCode) {
            if (requestCode == Contects.homeStartRequestCode) {
                startPoi = (SearchResultModel) data.getSerializableExtra("model");
            } else if (requestCode == Contects.homeEndRequestCode) {
                endPoi = (SearchResultModel) data.getSerializableExtra("model");
            }
            // Both labels are redrawn from the current places, and calculatePrice then reprices
            // only if dates have already been chosen.
            if (startPoi != null) {
                startPoiView.setText(TextUtils.isEmpty(startPoi.getNickName()) ? startPoi.getName() : startPoi.getName() + "(" + startPoi.getNickName() + ")");
            } else {
                startPoiView.setText("");
            }
            if (endPoi != null) {
                endPoiView.setText(TextUtils.isEmpty(endPoi.getNickName()) ? endPoi.getName() : endPoi.getName() + "(" + endPoi.getNickName() + ")");
            } else {
                endPoiView.setText("");
            }
            calculatePrice();
        }
    }

}
