/*
 * Shows one order's trips as a paged list that can be filtered to a single day picked from a
 * calendar popup. The popup only allows the days passed in the "dates" extra. The extras "dates",
 * "orderId" and "type" are read once, and every request sends them together with the shared paging
 * fields `pageIndex`/`pageSize` and the optional `selectedDate`. `loadTrips` can fill, extend or
 * empty the list. `pageIndex` moves forward only after a non-empty page. It goes back to 1 on
 * resume, on pull-down, on the refresh button and when a date is confirmed. Tapping a row opens
 * `TripDetailActivity` for that trip.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.MyTripListByDateAdapter;
import com.belmedor.netcar.databinding.ActivityTripListByDataFinishLayoutBinding;
import com.belmedor.netcar.model.MyTripByDateModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * Also acts as the calendar intercept listener, so `onCalendarIntercept` decides which days in the
 * popup can be picked.
 */
public class TripByDataFinishActivity extends BaseViewBindingActivity<ActivityTripListByDataFinishLayoutBinding>
    implements AdapterView.OnItemClickListener, CalendarView.OnCalendarInterceptListener {

    TextView titleView;
    PullToRefreshListView listView;
    ImageView emptyImageView;
    TextView emptyTextView;
    TextView refreshButton;
    LinearLayout emptyLayout;
    String orderId;
    private String dates;
    /**
     * Date strings split from the "dates" extra, which are expected as year-MM-dd. They set the
     * calendar range, the marked days and the days that can be picked.
     */
    List dateList;
    /**
     * Null until a day is confirmed in the popup. Once set, it filters every later request.
     */
    String selectedDate;
    MyPopupWindow datePopupWindow;
    View popupView;
    CalendarView calendarView;
    TextView yearMonthText;
    String startDate;
    String endDate;
    private MyTripListByDateAdapter adapter = null;
    /**
     * Number of the next page to request. After a successful non-empty load it points one past the
     * last page shown.
     */
    int pageIndex = 1;
    int pageSize = 10;
    int type = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dates = getIntent().getStringExtra("dates");
        orderId = getIntent().getStringExtra("orderId");
        // When the extra is missing, the default 0 replaces the field's initial value of 1.
        type = getIntent().getIntExtra("type", 0);
        // Must run before `initListView`, because it assigns `listView`. It also splits "dates",
        // so that extra must be present or the split fails on null.
        __bindViews();
        __bindClicks();
        initListView();
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                // Pull-down reloads from page 1. It passes false so no progress dialog appears on
                // top of the pull indicator.
                loadTrips(false);
            }

            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up asks for `pageIndex` as it stands, which already points to the page
                // after the last one loaded.
                loadTrips(false);
            }
        });
        mViewBind.keywordView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePopup();
            }
        });
    }

    private void initListView() {
        adapter = new  MyTripListByDateAdapter(this);
        listView.setOnItemClickListener(this);
        listView.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        pageIndex = 1;
        // Runs on every return to the foreground, and also makes the first load. Any appended
        // pages are replaced by page 1.
        loadTrips(true);
    }

    private void loadTrips(boolean isLoading) {
        if(isLoading) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerNetCarURL.buildOrderPageRequest(type , pageIndex, pageSize, orderId, selectedDate), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    // This local `type` hides the field of the same name. The request above has
                    // already used the field's value.
                    Type type = new TypeToken<PagingModel<MyTripByDateModel>>() {
                    }.getType();
                    PagingModel<MyTripByDateModel> model = gson.fromJson(result, type);
                    // Four outcomes. For example, page 1 with 10 rows replaces the list and sets
                    // `pageIndex` to 2. A pull-up that returns 3 rows appends them and sets it to
                    // 3. A pull-up that returns 0 rows only shows a toast, so `pageIndex` stays at
                    // 3.
                    if (pageIndex == 1 && model.getList().size() == 0) {
                        emptyTextView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_trip));
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    } else if (pageIndex == 1 && model.getList().size() > 0) {
                        pageIndex++;
                        adapter.clear();
                        adapter.setList(model.getList());
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else if (pageIndex != 1 && model.getList().size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        pageIndex++;
                        adapter.addAll(model.getList());
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // An empty response body clears the adapter and shows the empty state whatever
                    // page was requested.
                    adapter.clear();
                    emptyTextView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_trip));
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                // Called after success or error, so both the dialog and the pull indicator are
                // always stopped.
                listView.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // On page 1 the list is replaced by the error layout. On later pages the rows
                // already loaded stay and only a toast appears.
                if (pageIndex == 1) {
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                    refreshButton.setText("刷新");
                    // Code 70001 shows a fixed local string. Any other code shows the server
                    // message.
                    if (errorModel.getCode() == 70001){
                        emptyTextView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    }else {
                        emptyTextView.setText(errorModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Sends both the order id and the trip's own id on to the detail screen.
        MyTripByDateModel model = (MyTripByDateModel) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.setClass(this, TripDetailActivity.class);
        intent.putExtra("orderId", model.getOrderId());
        intent.putExtra("tripId", model.getId());
        startActivity(intent);
    }

    private void __bindViews() {
        titleView = mViewBind.titleLayout.titleView;
        titleView.setText("详情");
        listView = mViewBind.pullRefreshListView;
        emptyImageView = mViewBind.errorLayout.tipsImageView;
        emptyTextView = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        // Splits on commas into a fixed-size list. A "dates" value with no commas gives one entry.
        dateList = Arrays.asList(dates.split(","));
    }

    private void __bindClicks() {
        refreshButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if(v.getId() == com.belmedor.base.R.id.refresh_btn){
            pageIndex = 1;
            loadTrips(true);
        }
    }

    private void setupCalendar(View v) {
        // Takes the first entry as the range start and the last as the range end, so the list must
        // be non-empty and in ascending order.
        startDate = (String) dateList.get(0);
        endDate = (String) dateList.get(dateList.size() - 1);
        setCalendarRange();
        // The popup view and calendar are reused between openings, so earlier selections and marks
        // are cleared before new ones are set.
        this.calendarView.clearMultiSelect();
        this.calendarView.clearSchemeDate();
        // Only one day can be selected at a time, which matches the single `selectedDate` filter.
        this.calendarView.setMaxMultiSelectSize(1);
        setSchemeDates(dateList);
    }

    /**
     * Each entry is split on "-" into year, month and day, and then marked in grey. Entries are
     * keyed by the calendar's string form, so duplicate dates collapse into one mark.
     */
    private void setSchemeDates(List list) {
        Map<String, Calendar> map = new HashMap<>();
        for (Iterator iterator = list.iterator(); iterator.hasNext(); ) {
            String dateString = (String) iterator.next();
            String[] dates = dateString.split("-");
            map.put(this.getSchemeCalendar(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]), getResources().getColor(R.color.color_CFCFCF), "假").toString(), this.getSchemeCalendar(Integer.parseInt(dates[0]), Integer.parseInt(dates[1]), Integer.parseInt(dates[2]), getResources().getColor(R.color.color_CFCFCF), "假"));
        }
        this.calendarView.setSchemeDate(map);
    }

    private Calendar getSchemeCalendar(int year, int month, int day, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(year);
        calendar.setMonth(month);
        calendar.setDay(day);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {
    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        int day = calendar.getDay();
        // Builds the key in the same zero-padded form as `dateList`. For example, year 2024, month
        // 3, day 5 gives "2024-03-05".
        String data = calendar.getYear() + "-" +  Contects.formatTwoDigits(calendar.getMonth()) + "-" + Contects.formatTwoDigits(day);
       // Returning true blocks the day, so only days listed in `dateList` can be picked.
       return !dateList.contains(data);
    }

    /**
     * Limits the calendar to the start and end dates. The header shows the start's year and month,
     * so `yearMonthText` must already be set.
     */
    void setCalendarRange() {
        String[] cs = startDate.split("-");
        String[] ce = endDate.split("-");
        this.calendarView.setRange(Integer.parseInt(cs[0]), Integer.parseInt(cs[1]), Integer.parseInt(cs[2]), Integer.parseInt(ce[0]), Integer.parseInt(ce[1]), Integer.parseInt(ce[2]));
        String yearMonth = cs[0] + "-" + cs[1];
        yearMonthText.setText(yearMonth);
        this.calendarView.setAllMode();
    }

    public void showDatePopup() {
        // The popup is inflated once and reused. The listeners and calendar setup below run again
        // on every opening.
        if (datePopupWindow == null) {
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_trip_list_check_date_layout, null);
            datePopupWindow = new MyPopupWindow(this, popupView);
        }
        // Dims the window behind the popup to 0.2 alpha. The dismiss listener sets it back to 1.0.
        ViewUtil.setDimAlpha(this, 0.2f);
        datePopupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0);
        datePopupWindow.update();
        datePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(TripByDataFinishActivity.this, 1.0f);
            }
        });
        ImageView closeIcon = popupView.findViewById(R.id.iv_close);
        LinearLayout sureButton = popupView.findViewById(R.id.sure_btn_layout);
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (datePopupWindow != null) {
                    datePopupWindow.dismiss();
                }
            }
        });
        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Calendar calendar = calendarView.getSelectedCalendar();
                // Turns the selected day into the zero-padded key, shows it in the keyword field
                // and reloads from page 1 with that filter.
                selectedDate = calendar.getYear() + "-" + Contects.formatTwoDigits(calendar.getMonth()) + "-" + Contects.formatTwoDigits(calendar.getDay());
                mViewBind.keywordView.setText(selectedDate);
                pageIndex = 1;
                loadTrips(true);
                if (datePopupWindow != null) {
                    datePopupWindow.dismiss();
                }
            }
        });
        ImageView upMonthIcon = popupView.findViewById(R.id.iv_up_month);
        // Assigned here because `setCalendarRange`, called from `setupCalendar` below, writes the
        // header text into it.
        yearMonthText = popupView.findViewById(R.id.tv_time);
        ImageView nextMonthIcon = popupView.findViewById(R.id.iv_next_month);
        upMonthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passing false moves to the previous month without a smooth-scroll animation.
                calendarView.scrollToPre(false);
            }
        });
        nextMonthIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                calendarView.scrollToNext(false);
            }
        });
        calendarView = popupView.findViewById(R.id.calendarView);
        // The intercept listener is set before `setupCalendar`, so the day limits apply as soon as
        // the range is shown.
        calendarView.setOnCalendarInterceptListener(this);
        setupCalendar(popupView);
    }

}
