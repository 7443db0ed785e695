/*
 * Shows the trips of one order for a chosen date, with a horizontal strip of up to seven dates and
 * a paged, pull-to-refresh trip list below it. The comma-separated date list from the intent feeds
 * both the strip and a calendar popup, where only those dates can be picked. Choosing a date in
 * the strip or confirming one in the popup sets selectedDate, resets pageIndex to 1 and calls
 * loadTrips. loadTrips sends tripType, pageIndex, pageSize, orderId and selectedDate to the server
 * and either fills the list, appends to it or shows the empty or error panel.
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

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.RecyclerUtil.RecyclerViewLinearDividerNew;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.base.widget.MyPopupWindow;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.MyTripListByDateAdapter;
import com.belmedor.netcar.adapter.TripListDateAdapter;
import com.belmedor.netcar.databinding.ActivityTripListByDataLayoutBinding;
import com.belmedor.netcar.model.MyTripByDateModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xutils.common.Callback;

/**
 * 订单按日期查看的行程列表页面
 */
public class TripByDataActivity extends BaseViewBindingActivity<ActivityTripListByDataLayoutBinding> implements AdapterView.OnItemClickListener, CalendarView.OnCalendarInterceptListener {
    TextView titleText;
    PullToRefreshListView tripListView;
    ImageView noDataImage;
    TextView noDataText;
    TextView refreshButton;
    LinearLayout emptyLayout;
    RecyclerView dateRecyclerView;
    /**
     * Raw comma-separated dates from the "dates" extra; each item is split on "-" into year, month
     * and day later, so it must hold three numeric parts.
     */
    private String dates;
    /**
     * Fixed-size list from Arrays.asList over dates; both the date strip and the calendar range
     * and marks are taken from it.
     */
    List dateList;
    TripListDateAdapter dateAdapter;
    String orderId;
    private MyTripListByDateAdapter tripAdapter = null;
    /**
     * Page to request next; it is raised only after a non-empty page arrives, so a pull-up asks
     * for the following page.
     */
    int pageIndex = 1;
    int pageSize = 10;
    /**
     * Overwritten in onCreate by the "type" extra, which falls back to 0 when absent.
     */
    int tripType = 1;
    String selectedDate;
    MyPopupWindow datePopupWindow;
    View popupView;
    CalendarView calendarView;
    TextView monthText;
    /**
     * First and last entries of dateList, used as the calendar range, which assumes the list is in
     * date order.
     */
    String startDate;
    String endDate;

    /**
     * Builds a calendar day that carries a scheme colour and a scheme text, which the calendar
     * view uses to mark that day.
     */
    private Calendar createCalendar(int y, int m, int d, int color, String text) {
        Calendar calendar = new Calendar();
        calendar.setYear(y);
        calendar.setMonth(m);
        calendar.setDay(d);
        calendar.setSchemeColor(color);
        calendar.setScheme(text);
        return calendar;
    }
    /**
     * Runs on every popup showing, so earlier selections and marks are cleared before the range
     * and marks are rebuilt from dateList.
     */
    private void setupCalendar(View v) {
        startDate = (String) dateList.get(0);
        endDate = (String) dateList.get(dateList.size() - 1);
        updateCalendarRange();
        calendarView.clearMultiSelect();
        calendarView.clearSchemeDate();
        //设置最多选中几天
        calendarView.setMaxMultiSelectSize(1);
        //标记日历事件
        setSchemeDates(dateList);
    }
    private void initTripList(){
        tripAdapter =new MyTripListByDateAdapter(this);
        tripListView.setOnItemClickListener(this);
        tripListView.setAdapter(tripAdapter);
    }

    /**
     * Keys each marked day by its Calendar string form, so a date listed twice yields one map
     * entry; every trip date gets the grey colour and the same scheme text.
     */
    private void setSchemeDates(List tripDates) {
        Map<String, Calendar> schemes = new HashMap<>();
        for (String day : ((List<String>) tripDates)) {
            String[] strs = day.split("-");
            int y = Integer.parseInt(strs[0]);
            int m = Integer.parseInt(strs[1]);
            int d = Integer.parseInt(strs[2]);
            schemes.put(createCalendar(y, m, d,getResources().getColor(R.color.color_CFCFCF),"假").toString(),
                    createCalendar(Integer.parseInt(strs[0]), Integer.parseInt(strs[1]), Integer.parseInt(strs[2]), getResources().getColor(R.color.color_CFCFCF), "假"));
        }
        calendarView.setSchemeDate(schemes);
    }

    /**
     * The refresh button reports to this activity's onClick, while the date bar opens the calendar
     * popup.
     */
    private void __bindClicks() {
        refreshButton.setOnClickListener(this);
        mViewBind.checkDateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePopup();
            }
        });
    }

    private void __bindViews() {
        titleText = mViewBind.titleLayout.titleView;
        titleText.setText("详情");
        dateRecyclerView = mViewBind.dateRecyclerView;
        tripListView = mViewBind.pullRefreshListView;
        noDataImage = mViewBind.errorLayout.tipsImageView;
        noDataText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false);
        dateRecyclerView.setLayoutManager(layoutManager);
        dateAdapter = new TripListDateAdapter();
        dateRecyclerView.setAdapter(dateAdapter);

        // A missing "dates" extra would make split throw here.
        dateList = Arrays.asList(dates.split(","));

        List subDates = new ArrayList();
        // With more than seven dates the strip shows only the first seven; subList is a view, so
        // subDates is not copied in that branch.
        if (dateList.size() > 7){
            subDates = dateList.subList(0,7);
        }else {
            subDates.addAll(dateList);
        }
        dateAdapter.submitList(subDates);
        // The first shown date is selected by default; this is the date the first loadTrips call
        // from onResume asks for.
        selectedDate = (String) subDates.get(0);
        dateAdapter.setSelectedPosition(0);

        dateRecyclerView.addItemDecoration(new RecyclerViewLinearDividerNew(this, 0, 10, R.color.white));
        dateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onClick(BaseQuickAdapter adapter, View view, int position) {
                selectedDate = dateAdapter.getItem(position);
                dateAdapter.setSelectedPosition(position);
                // A new date starts again from page 1 so the list is replaced rather than appended
                // to.
                pageIndex =1;
                loadTrips(true);
            }
        });
    }

    private void loadTrips(boolean isShowProgress) {
        if (isShowProgress) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerNetCarURL.buildOrderPageRequest( tripType, pageIndex, pageSize,orderId,selectedDate), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String responseStr) {
                // 如果有数据，
                if (!StringUtils.isEmpty(responseStr)) {
                    Gson gson = new Gson();
                    PagingModel<MyTripByDateModel> pagingModel = gson.fromJson(responseStr, new TypeToken<PagingModel<MyTripByDateModel>>() {
                    }.getType());

                    // Four cases by page and result size: first page empty shows the empty panel;
                    // first page with data replaces the list; a later empty page only shows a
                    // toast; a later page with data is appended.
                    if (pageIndex == 1 && pagingModel.getList().size() == 0) {
                        noDataText.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_trip));
                        tripListView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        noDataImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    } else if (pageIndex == 1 && pagingModel.getList().size() > 0) {
                        pageIndex += 1;
                        tripAdapter.setList(pagingModel.getList());
                        tripListView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else if (pageIndex != 1 && pagingModel.getList().size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        pageIndex += 1;
                        tripAdapter.addAll(pagingModel.getList());
                        tripListView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    }
                } else {
                    // An empty response clears any trips shown for an earlier date before the
                    // empty panel is shown.
                    tripAdapter.clear();
                    noDataText.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_trip));
                    tripListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // Only a failed first page hides the list; a failed later page keeps the loaded
                // trips and shows the message as a toast.
                if (pageIndex == 1) {
                    tripListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                    refreshButton.setText("刷新");
                    // Code 70001 shows the app's generic error tip instead of the server's
                    // message.
                    if (errorResultModel.getCode() == 70001) {
                        noDataText.setText(com.belmedor.base.R.string.get_data_error_tips);
                    } else {
                        noDataText.setText(errorResultModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                // Runs after success and error alike, so both the progress dialog and the
                // pull-to-refresh spinner are closed on every path.
                closeLoadingProgressBar();
                tripListView.onRefreshComplete();
            }
        });
    }

    /**
     * Limits the calendar to the days from startDate to endDate and titles it with the start year
     * and month, such as "2030-04" when startDate begins with those parts.
     */
    void updateCalendarRange(){
        String[] startStrs = startDate.split("-");
        String[] endStrs = endDate.split("-");
        calendarView.setRange(Integer.parseInt(startStrs[0]),Integer.parseInt(startStrs[1]),Integer.parseInt(startStrs[2]),
                Integer.parseInt(endStrs[0]),Integer.parseInt(endStrs[1]),Integer.parseInt(endStrs[2]));
        monthText.setText(startStrs[0]+"-"+startStrs[1]);
        calendarView.setAllMode();
    }
    /**
     * 显示日期选择弹出层
     */
    public void showDatePopup() {

        // 创建PopupWindow对象
        if (datePopupWindow == null) {
            // The popup view and window are built once and reused; the lookups and listeners below
            // run again on every showing and replace the earlier ones.
            popupView = LayoutInflater.from(this).inflate(R.layout.pop_trip_list_check_date_layout, null);
            // 新建PopupWindow对象
            datePopupWindow = new MyPopupWindow(this, popupView);
        }
        // 弹出时调暗背景
        ViewUtil.setDimAlpha(this,0.2f);
        // 显示popup
        datePopupWindow.showAtLocation(popupView, Gravity.NO_GRAVITY, 0, 0);
        // 刷新popup
        datePopupWindow.update();
        // 设置popup关闭事件
        datePopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                ViewUtil.setDimAlpha(TripByDataActivity.this,1f);
            }
        });

        ImageView closeButton = popupView.findViewById(R.id.iv_close);
        LinearLayout sureButton = popupView.findViewById(R.id.sure_btn_layout);

        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (datePopupWindow != null) {
                    datePopupWindow.dismiss();
                }
            }
        });


        sureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //获取选中的日期
                Calendar selectedCalendar = calendarView.getSelectedCalendar();
                // Month and day are padded to two digits, for example 3 and 7 become "03" and
                // "07", so the string matches the entries in dateList.
                String pickedDate =selectedCalendar.getYear()+"-"+
                        Contects.formatTwoDigits(selectedCalendar.getMonth())
                        +"-"+Contects.formatTwoDigits(selectedCalendar.getDay());
                // A selection outside dateList, such as the default day, gives an index of -1
                // and is ignored, since subList would throw.
                int startIndex = dateList.indexOf(pickedDate);
                if (startIndex < 0) {
                    return;
                }
                selectedDate = pickedDate;
                // The strip shows up to seven dates starting at the picked one; with startIndex 5
                // and nine dates, endIndex 12 is cut to 9, showing four dates.
                int endIndex = startIndex+7;
                if (endIndex>dateList.size()){
                    endIndex =dateList.size();
                }
                // The window is copied into a new list because subList returns a view backed by
                // dateList.
                List datedList = new ArrayList();
                datedList.addAll(dateList.subList(startIndex,endIndex));
                dateAdapter.submitList(datedList);
                // The picked date is the first item of the new window, so position 0 is marked
                // selected.
                dateAdapter.setSelectedPosition(0);
                if (datePopupWindow != null) {
                    datePopupWindow.dismiss();
                }
                pageIndex = 1;
                loadTrips(true);
            }
        });

        ImageView upMonthBtn = popupView.findViewById(R.id.iv_up_month);
        // monthText and calendarView must be looked up before setupCalendar, because
        // updateCalendarRange writes to monthText and calls into calendarView.
        monthText = popupView.findViewById(R.id.tv_time);
        ImageView netMonthBtn = popupView.findViewById(R.id.iv_next_month);
        upMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToPre(false);
            }
        });

        netMonthBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                calendarView.scrollToNext(false);
            }
        });
        calendarView = popupView.findViewById(R.id.calendarView);
        calendarView.setOnCalendarInterceptListener(this);
        setupCalendar(popupView);
    }

    @Override
    public void onCalendarInterceptClick(Calendar calendar, boolean isClick) {

    }

    @Override
    public boolean onCalendarIntercept(Calendar calendar) {
        calendar.getDay();
        String dateStr = calendar.getYear()+"-"+
                Contects.formatTwoDigits(calendar.getMonth())
                +"-"+Contects.formatTwoDigits(calendar.getDay());
        // Returns true for any day missing from dateList; the calendar treats such days as
        // intercepted, so only trip dates can be chosen.
        return !dateList.contains(dateStr);
    }

    @Override
    public void onClick(View v) {
        // The base class handles its own clicks first; the refresh button then reloads the first
        // page for the current date.
        super.onClick(v);
        if (v.getId()==com.belmedor.base.R.id.refresh_btn){
            pageIndex =1;
            loadTrips(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        dates = getIntent().getStringExtra("dates");
        orderId = getIntent().getStringExtra("orderId");
        // The date strip and click handlers need dates and orderId, so the extras are read before
        // the views are bound.
        tripType = getIntent().getIntExtra("type",0);
        __bindViews();
        __bindClicks();

        initTripList();
        // Pull-down restarts at page 1, while pull-up keeps pageIndex and fetches the next page;
        // neither shows the progress dialog because the list shows its own spinner.
        tripListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadTrips(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadTrips(false);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The tapped trip's order id and trip id are passed to the detail screen.
        MyTripByDateModel model = (MyTripByDateModel) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.setClass(this, TripDetailActivity.class);
        intent.putExtra("orderId",model.getOrderId());
        intent.putExtra("tripId",model.getId());
        startActivity(intent);
    }

    @Override
    public void onResume() {
        super.onResume();

        // Each return to this screen reloads the first page for the selected date; this is also
        // the first load after onCreate, which does not load trips itself.
        pageIndex = 1;
        loadTrips(true);
    }
}
