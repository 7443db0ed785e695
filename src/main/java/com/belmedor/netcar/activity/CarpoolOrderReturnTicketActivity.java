/*
 * Refunds chosen days of an order. The days arrive as calendar objects in the "data" extra and are
 * turned into zero-padded year-month-day strings. Those strings mark the calendar, whose range is
 * fixed from the first to the last day, and both the refund-detail request and the final refund
 * request reuse them unchanged. onCreate starts two requests at once: one fills the reason list
 * and preselects its first entry, the other fills the amount fields and enables the confirm button
 * only when the refundable amount is positive. The confirm click posts the refund with the
 * selected reason's field name, or an empty string when no reason was chosen.
 */
package com.belmedor.netcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.CheckReturnTickstReasonListAdapter;
import com.belmedor.netcar.databinding.ActivityCarpoolOrderReturnTicketLayoutBinding;
import com.belmedor.netcar.model.DictionariesDictinfoModel;
import com.belmedor.netcar.model.ReturnTicketDetailModel;
import com.belmedor.netcar.utils.ServerNetCarURL;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback.CancelledException;

public class CarpoolOrderReturnTicketActivity extends BaseViewBindingActivity<ActivityCarpoolOrderReturnTicketLayoutBinding>
        implements CalendarView.OnCalendarInterceptListener, CalendarView.OnMonthChangeListener {
    String orderId;
    ReturnTicketDetailModel returnTicketDetail;
    MyListView reasonListView;
    CheckReturnTickstReasonListAdapter reasonAdapter;
    CalendarView calendarView;
    TextView monthText, refundTipView;
    /**
     * Calendar objects from the "data" extra; setupRange takes the first and last as the range
     * bounds, so the list must be non-empty and in ascending order.
     */
    List selectedDays;
    /**
     * Stays null until the reason list loads or a row is tapped; submitRefund then sends an empty
     * reason instead.
     */
    DictionariesDictinfoModel selectedReason;
    /**
     * Built once in onCreate and shared by the detail request, the refund request and the scheme
     * marks.
     */
    List dateStrings;
    private TextView titleView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        __bindViews();
        initView();


        // With this listener set, marked days are reported through onCalendarIntercept.
        calendarView.setOnCalendarInterceptListener(this);
        calendarView.setOnMonthChangeListener(this);



        orderId = getIntent().getStringExtra("orderId");
        // Both the loop below and setupRange read this list directly, so the extra has to be
        // present.
        selectedDays = (List) getIntent().getSerializableExtra("data");

        //根据选择时间设置范围
        dateStrings = new ArrayList();
        for (int i = 0; i < selectedDays.size(); i++) {
            Calendar calendar = (Calendar) selectedDays.get(i);
            // Month and day below 10 get a leading zero, so month 3 and day 7 give "-03-07" after
            // the year; markSchemeDates later splits these strings back on "-".
            String t = calendar.getYear()+
                    "-" +
                    (calendar.getMonth()<10?"0"+ calendar.getMonth():calendar.getMonth()) +
                    "-" +
                    (calendar.getDay()<10?"0"+calendar.getDay():calendar.getDay());
            dateStrings.add(t);
        }
        markSchemeDates(dateStrings);
        setupRange();
        // Both loads run in parallel; each shows the loading bar and closes it in its own
        // onFinished.
        loadCancelReasons();
        loadReturnTicketDetail();

        mViewBind.sureBtnLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitRefund();
            }
        });
    }

    private void submitRefund() {
        showLoadingProgressBar("退票中...");
        // The order id, every refunded day and the reason's field name go in one request; a
        // missing reason is sent as "".
        HttpUtils.getInstance().post(ServerNetCarURL.buildRefundRequest(orderId, dateStrings, selectedReason==null?"":selectedReason.getFieldName()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("退票成功");
                // Closes the screen only after the server confirms the refund; on a common error
                // the user stays and sees the message.
                finish();
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                ToastUtils.showCSToast(errorResult.getMessage()+"");
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    private void loadCancelReasons() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerNetCarURL.buildDictionaryRequest("order_cancel_reason", "", "", "", "1"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                List reasons = new Gson().fromJson(result,
                        new TypeToken<List<DictionariesDictinfoModel>>() {
                        }.getType());
                // An empty list hides the reason section, so selectedReason stays null and the
                // refund goes out without a reason.
                if (reasons.size()>0){
                    mViewBind.reasonLayout.setVisibility(View.VISIBLE);
                    reasonAdapter.setList(reasons);
                    // Preselecting the first entry means a reason is sent even if the user never
                    // taps one.
                    selectedReason = reasonAdapter.getItem(0);
                }else{
                    mViewBind.reasonLayout.setVisibility(View.GONE);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                // A failed reason load hides the section the same way an empty list does.
                mViewBind.reasonLayout.setVisibility(View.GONE);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });

    }

    private void loadReturnTicketDetail() {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerNetCarURL.buildRefundDetailsRequest(orderId, dateStrings, ""), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // The amounts arrive as integers in hundredths and are divided by 100.0 for
                // display, so 1250 shows as ¥12.50.
                returnTicketDetail = new Gson().fromJson(result, ReturnTicketDetailModel.class);
                mViewBind.orderPayMoneyText.setText("¥" + StringUtils.formatNumber(
                        returnTicketDetail.getSumPayAmountToRefund() / 100.0, "0.00"));
                mViewBind.orderServiceAmountPriceText.setText("¥" + StringUtils.formatNumber(
                        returnTicketDetail.getPremiumAmount() / 100.0, "0.00"));
                mViewBind.orderReturnTicketNumText.setText("" + returnTicketDetail.getRefundTicketSize()+"张");
                mViewBind.orderReturnPriceText.setText("¥" + StringUtils.formatNumber(
                        returnTicketDetail.getRealRefundAmount() / 100.0, "0.00"));

                // Only a positive real refund amount leaves the button usable; zero or less swaps
                // its background and disables it, so submitRefund cannot be triggered.
                if (returnTicketDetail.getRealRefundAmount()>0){
                    mViewBind.sureBtnLayout.setVisibility(View.VISIBLE);
                    mViewBind.sureBtnLayout.setEnabled(true);
                }else {
                    mViewBind.sureBtnLayout.setBackgroundResource(R.drawable.sp_gree_btn_bg);
                    mViewBind.sureBtnLayout.setEnabled(false);
                }


            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                errorResult.getCode();
                ToastUtils.showCSToast(errorResult.getMessage()+"");
                // A server error on the details disables the confirm button just as a non-positive
                // refund does.
                mViewBind.sureBtnLayout.setBackgroundResource(R.drawable.sp_gree_btn_bg);
                mViewBind.sureBtnLayout.setEnabled(false);
            }

            @Override
            public void onCancelled(CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();

            }
        });


    }


    // 构造一个带标记颜色和文字的日期
    private com.haibin.calendarview.Calendar createCalendar(int year, int month, int day, int color, String text) {
        com.haibin.calendarview.Calendar calendar = new com.haibin.calendarview.Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    /**
     * 重要方法、添加标记点
     */
    private void markSchemeDates(List dates) {
        // Each entry is keyed by the Calendar's toString form, so a repeated day collapses into
        // one entry.
        Map<String, com.haibin.calendarview.Calendar> map = new HashMap<>();
        for (int i = 0; i < dates.size(); i++) {
            String t = (String) dates.get(i);
            // The strings come from onCreate in "year-month-day" form; parseInt turns "03" back
            // into 3.
            String[] tempDay = t.split("-");

            int year = Integer.parseInt(tempDay[0]);
            int month = Integer.parseInt(tempDay[1]);
            int day = Integer.parseInt(tempDay[2]);
            map.put(createCalendar(year, month, day, getResources().getColor(com.belmedor.base.R.color.white), "假").toString(),
                    createCalendar(Integer.parseInt(tempDay[0]), Integer.parseInt(tempDay[1]), Integer.parseInt(tempDay[2]), getResources().getColor(com.belmedor.base.R.color.white), "假"));

        }
        calendarView.setSchemeDate(map);
    }

    private void __bindViews() {
        this.calendarView = (CalendarView) this.findViewById(R.id.calendarView);
        this.monthText = (TextView) this.findViewById(R.id.tv_monty);
        // The reason list comes from the view binding while the other views are looked up by id.
        this.reasonListView = mViewBind.returnListView;

        reasonAdapter = new CheckReturnTickstReasonListAdapter(this);
        reasonListView.setAdapter(reasonAdapter);

        this.refundTipView = (TextView) this.findViewById(R.id.tv_refund_tip);
        reasonListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The adapter highlight and selectedReason are updated together so the row shown
                // as chosen is the one submitted.
                reasonAdapter.setSelectedPosition(position);
                selectedReason = reasonAdapter.getItem(position);
            }
        });



    }

    private  void initView(){

        orderId =  getIntent().getStringExtra("orderId");
        titleView = mViewBind.titleLayout.titleView;
        titleView.setText("退票");

    }

    void setupRange() {
        // The first and last selected days bound the calendar range, so days between them that
        // were not selected still appear but carry no mark.
        com.haibin.calendarview.Calendar start = (com.haibin.calendarview.Calendar) selectedDays.get(0);
        com.haibin.calendarview.Calendar end = (com.haibin.calendarview.Calendar) selectedDays.get(selectedDays.size() - 1);

        calendarView.setRange(start.getYear(), start.getMonth(), start.getDay(),
                end.getYear(), end.getMonth(), end.getDay());
        // The label starts from the value passed to setRange as the start month, and onMonthChange keeps it
        // current when the calendar changes month.
        monthText.setText(start.getMonth() + "");

        calendarView.setAllMode();
    }


    @Override
    public boolean onCalendarIntercept(com.haibin.calendarview.Calendar calendar) {
        // Returns true only for days marked by markSchemeDates; the calendar reports those through
        // onCalendarInterceptClick, which does nothing here.
        return calendar.hasScheme();
    }

    @Override
    public void onCalendarInterceptClick(com.haibin.calendarview.Calendar calendar, boolean isClick) {

    }


    @Override
    public void onMonthChange(int year, int month) {
        // Keeps the month label in step as the user pages the calendar.
        monthText.setText(month + "");
    }
}
