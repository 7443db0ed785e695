/*
 * Shows a paged list of transaction records fetched from the server, filtered either by a whole
 * month or by a start and end day picked in a bottom-sheet time picker. onCreate wires the views,
 * loads the first page and then builds the picker, which the tv_time label opens. Scrolling the
 * wheels writes only pending values (monthValue, dayStartValue, dayEndValue). The confirm button
 * copies them into the committed texts and queryMode, resets page to 1 and calls loadRecords.
 * loadRecords turns the committed texts into a start and end timestamp, and its callback replaces
 * the list, appends to it, or shows the empty or error layout depending on page.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.BaseTimeUtils;
import com.belmedor.charge.adapter.HengtongConsumptionAdapter;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.databinding.ActivityHengtongConsumptionBinding;
import com.belmedor.tmbus.model.HengTongModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Calendar;

import org.xutils.common.Callback;

/**
 * 消费记录
 */
public class HengtongConsumptionActivity extends BaseViewBindingActivity<ActivityHengtongConsumptionBinding> {

    TextView titleView;

    TextView timeView;

    PullToRefreshListView listView;

    ImageView emptyImage;
    TextView emptyText;
    TextView refreshButton;
    LinearLayout emptyLayout;

    HengtongConsumptionAdapter adapter;

    /**
     * Filled in by the setLayoutRes callback; the mode switch, date tabs, buttons and wheel
     * listener all reach the picker's custom views through it.
     */
    ViewHolder pickerHolder;
    /**
     * Pending picker values, updated as the wheels scroll or a mode is chosen; loadRecords never
     * reads them. Month values are year-month and day values year-month-day, split on "-" when
     * parsed back.
     */
    String monthValue = "";
    String dayStartValue = "";
    String dayEndValue = "";
    /**
     * Committed values read by loadRecords, copied from the pending ones only in the picker's
     * select callback; monthText starts empty and is set to the current month in initTimePicker.
     */
    String monthText = "";//年月
    String dayStartText = "";
    String dayEndText = "";

    /**
     * Changed by the picker's radio group as soon as the mode is switched, not only on confirm.
     * loadRecords reads queryMode, which takes this value only on confirm.
     */
    int timeMode = 0; //时间模式 0-按月，1-按日期
    /**
     * Mode read by loadRecords: 0 builds the range from monthText, any other value uses
     * dayStartText and dayEndText as they are.
     */
    int queryMode = 0;
    int chooseDay = 0;//选择时间类型 0-开始日期、1-结束日期

    /**
     * Next page to request; reset to 1 for a fresh query and advanced only when a response brings
     * rows, so a pull-up after an empty page asks for the same page again.
     */
    int page = 1;
    int size = 20;

    /**
     * Looks up the views of the custom picker layout once, so the mode switch, date tabs and
     * buttons can be wired without repeated lookups.
     */
    static class ViewHolder {

        RadioButton monthRadio;
        RadioButton dayRadio;
        RadioGroup modeGroup;
        TextView monthText;
        LinearLayout monthLayout;
        TextView startDateText;
        View startDateLine;
        TextView endDateText;
        View endDateLine;
        LinearLayout dayLayout;
        WheelView yearWheel;
        WheelView monthWheel;
        WheelView dayWheel;
        WheelView hourWheel;
        WheelView minuteWheel;
        WheelView secondWheel;
        LinearLayout pickerLayout;
        TextView cancelButton;
        TextView confirmButton;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            monthRadio = (RadioButton) view.findViewById(R.id.pop_time_rb_by_month);
            dayRadio = (RadioButton) view.findViewById(R.id.pop_time_rb_by_day);
            modeGroup = (RadioGroup) view.findViewById(R.id.pop_time_rg);
            monthText = (TextView) view.findViewById(R.id.tv_time_month);
            monthLayout = (LinearLayout) view.findViewById(R.id.time_month_layout);
            startDateText = (TextView) view.findViewById(R.id.tv_start_time);
            startDateLine = view.findViewById(R.id.start_time_view);
            endDateText = (TextView) view.findViewById(R.id.tv_end_time);
            endDateLine = view.findViewById(R.id.end_time_view);
            dayLayout = (LinearLayout) view.findViewById(R.id.time_day_layout);
            yearWheel = (WheelView) view.findViewById(R.id.year);
            monthWheel = (WheelView) view.findViewById(R.id.month);
            dayWheel = (WheelView) view.findViewById(R.id.day);
            hourWheel = (WheelView) view.findViewById(R.id.hour);
            minuteWheel = (WheelView) view.findViewById(R.id.min);
            secondWheel = (WheelView) view.findViewById(R.id.second);
            pickerLayout = (LinearLayout) view.findViewById(R.id.timepicker);
            cancelButton = (TextView) view.findViewById(R.id.tv_cancle);
            confirmButton = (TextView) view.findViewById(R.id.tv_sure);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("恒通消费");
        adapter = new HengtongConsumptionAdapter(this);
        listView.setAdapter(adapter);
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // Pull-down restarts at page 1, which makes the callback clear the adapter;
                // pull-up keeps page as already advanced, so its rows are appended.
                page = 1;
                loadRecords();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {
                loadRecords();
            }
        });
        // This runs before initTimePicker, so the first request sees an empty monthText, falls
        // through to the empty day texts and is sent with no start or end time.
        loadRecords();
        initTimePicker();
    }

    private void loadRecords() {
       // In month mode the range is the first and last day of monthText, parsed as year then
       // month; parseInt accepts both the unpadded month set in initTimePicker and the zero-padded
       // one from the wheel format. In day mode, or while monthText is empty, the day texts are
       // used directly.
       String start = queryMode == 0 && !StringUtils.isEmpty(monthText)
                ? BaseTimeUtils.firstDayOfMonth(Integer.parseInt((monthText.split("-"))[0]), Integer.parseInt((monthText.split("-"))[1]))
                : dayStartText;
        String end = queryMode == 0 && !StringUtils.isEmpty(monthText)
                ? BaseTimeUtils.lastDayOfMonth(Integer.parseInt((monthText.split("-"))[0]), Integer.parseInt((monthText.split("-"))[1]))
                : dayEndText;

        // Times are appended only to non-empty values, so an empty bound stays empty in the
        // request, and a day range runs from midnight of the start day to the last second of the
        // end day.
        if (!StringUtils.isEmpty(start)) start = start+ " 00:00:00";
        if (!StringUtils.isEmpty(end)) end = end+ " 23:59:59";
        showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerAppURL.getExpensesRecordRequest(start, end, page, size),new  HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // An empty body is shown the same way as an empty first page, whatever page was
                // requested.
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HengTongModel model = gson.fromJson(result, HengTongModel.class);

                    // Four outcomes by page and row count: an empty first page shows the empty
                    // layout, a first page with rows replaces the adapter content, an empty later
                    // page only toasts, and a later page with rows is appended.
                    if (page == 1 && model.getList().size() == 0) {
                        emptyText.setText("暂无交易记录");
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if (page == 1 && model.getList().size() > 0) {
                        // page is advanced as soon as a page brings rows, so the next pull-up
                        // requests the following page.
                        page++;
                        adapter.clear();
                        adapter.setList(model.getList());
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else if (page != 1 && model.getList().size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        page++;
                        adapter.addAll(model.getList());
                        listView.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);

                    }
                } else {
                    emptyText.setText("暂无交易记录");
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // On the first page the error replaces the list with the error layout and relabels
                // its button as refresh; code 70001 shows the local error string instead of the
                // server message. On later pages the rows already loaded stay and only a toast
                // appears.
                if (page == 1) {
                    listView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.no_data_icon);
                    refreshButton.setText("刷新");
                    if (error.getCode() == 70001) {
                        emptyText.setText(R.string.get_data_error_tips);
                    } else {
                        emptyText.setText(error.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(error.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Hides the loading bar and stops the pull-to-refresh indicator so the list
                // accepts another pull.
                closeLoadingProgressBar();
                listView.onRefreshComplete();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }
        });

    }

    private void __bindClicks() {
        // The time label is routed to this activity's onClick, which opens the picker.
        findViewById(R.id.tv_time).setOnClickListener(this);
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The empty or error layout's button restarts at page 1 with the current committed
                // range.
                page = 1;
                loadRecords();
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.titleLayout.titleView;
        timeView = (TextView) findViewById(R.id.tv_time);
        listView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    private void initTimePicker() {
        //时间选择器
        Calendar pickCalendar = Calendar.getInstance();
        // pickCalendar is shared by the wheels' initial date, the range's upper bound and the
        // mode-switch code, which overwrites its fields with the pending value before calling
        // setDate.
        Calendar startCalendar = Calendar.getInstance();
        startCalendar.set(2020, 0, 1);
        // Calendar months count from zero, hence the +1; the month is not zero-padded here.
        monthText = pickCalendar.get(Calendar.YEAR) + "-" + (pickCalendar.get(Calendar.MONTH) + 1);
        monthValue = monthText;

        //时间选择器 ，自定义布局
        pickerView = new TimePickerBuilder(this, (date, v) -> {//选中事件回调
                // Reached through returnData from the confirm button. Committing timeMode into
                // queryMode here is what lets loadRecords see the new mode; a month shows as one
                // line at size 14, a day range as start over end at size 12.
                queryMode = timeMode;
                if (timeMode == 0) {
                    monthText = monthValue;
                    timeView.setTextSize(14);
                    timeView.setText(monthText);
                } else if (timeMode == 1) {
                    dayStartText = dayStartValue;
                    dayEndText = dayEndValue;
                    timeView.setTextSize(12);
                    timeView.setText(dayStartText + "\n" +dayEndText);
                }

                // Any newly confirmed range restarts at page 1.
                page = 1;
                loadRecords();
        })

                .setDate(pickCalendar)
                .setRangDate(startCalendar, pickCalendar)//起始终止年月日设定
                .setLayoutRes(R.layout.pickerview_transaction_time, v -> {

                        // Runs when the picker inflates its custom layout. The radio is checked
                        // before the change listener is attached, so restoring the saved mode does
                        // not run the switch logic.
                        pickerHolder = new ViewHolder(v);
                        pickerHolder.monthText.setText(monthValue);
                        //初始化
                        if (timeMode == 0) {
                            pickerHolder.monthRadio.setChecked(true);
                            pickerHolder.monthLayout.setVisibility(View.VISIBLE);
                            pickerHolder.dayLayout.setVisibility(View.GONE);
                            pickerHolder.monthText.setText(monthValue);
                        } else if (timeMode == 1) {
                            pickerHolder.dayRadio.setChecked(true);
                            pickerHolder.monthLayout.setVisibility(View.GONE);
                            pickerHolder.dayLayout.setVisibility(View.VISIBLE);
                        }

                        pickerHolder.modeGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(RadioGroup group, int checkedId) {
                                switch (checkedId) {
                                    //按月查询
                                    case R.id.pop_time_rb_by_month:
                                        // Month mode hides the day wheel again, since setType
                                        // shows only year and month. A stored pending month is
                                        // pushed back into pickCalendar and the wheels, so they
                                        // show the last choice rather than now.
                                        timeMode = 0;
                                        pickerHolder.dayWheel.setVisibility(View.GONE);
                                        pickerHolder.monthLayout.setVisibility(View.VISIBLE);
                                        pickerHolder.dayLayout.setVisibility(View.GONE);
                                        if (StringUtils.isEmpty(monthValue)) {
                                            monthValue = pickCalendar.get(Calendar.YEAR) + "-" + pickCalendar.get(Calendar.MONTH);
                                        } else {
                                            String[] by_month = monthValue.split("-");
                                            pickCalendar.set(Calendar.YEAR, Integer.parseInt(by_month[0]));
                                            pickCalendar.set(Calendar.MONTH, Integer.parseInt(by_month[1]) - 1);
                                        }


                                        pickerView.setDate(pickCalendar);//设置当前时间
                                        break;

                                    //按照日期
                                    case R.id.pop_time_rb_by_day:
                                        // Day mode shows the start and end tabs and resets the end
                                        // underline. A missing start day defaults to today,
                                        // otherwise its parts are parsed back into pickCalendar;
                                        // chooseDay is left as it was, so wheel changes keep going
                                        // to the tab last picked.
                                        timeMode = 1;
                                        pickerHolder.monthLayout.setVisibility(View.GONE);
                                        pickerHolder.dayLayout.setVisibility(View.VISIBLE);
                                        pickerHolder.endDateLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                                        if (StringUtils.isEmpty(dayStartValue)) {
                                            dayStartValue = pickCalendar.get(Calendar.YEAR) + "-" + (pickCalendar.get(Calendar.MONTH) + 1) + "-" + pickCalendar.get(Calendar.DAY_OF_MONTH);
                                        } else {
                                            String[] by_month = dayStartValue.split("-");
                                            pickCalendar.set(Calendar.YEAR, Integer.parseInt(by_month[0]));
                                            pickCalendar.set(Calendar.MONTH, Integer.parseInt(by_month[1]) - 1);
                                            pickCalendar.set(Calendar.DAY_OF_MONTH, Integer.parseInt(by_month[2]));
                                        }
                                        pickerHolder.startDateText.setText(dayStartValue);
                                        pickerHolder.endDateText.setText(dayEndValue);
                                        pickerView.setDate(pickCalendar);//设置当前时间

                                        // The day wheel is made visible only here, so in day mode
                                        // the wheels carry year, month and day.
                                        pickerHolder.dayWheel.setVisibility(View.VISIBLE);
                                        break;
                                }
                            }
                        });
                        pickerHolder.startDateText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // chooseDay tells the wheel listener whether to write
                                // dayStartValue or dayEndValue; the colours mark the active tab.
                                chooseDay = 0;
                                pickerHolder.startDateText.setTextColor(getResources().getColor(R.color.title_bar_color));
                                pickerHolder.endDateText.setTextColor(getResources().getColor(R.color.color_999999));
                                pickerHolder.startDateLine.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
                                pickerHolder.endDateLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                            }
                        });

                        pickerHolder.endDateText.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                chooseDay = 1;
                                pickerHolder.startDateText.setTextColor(getResources().getColor(R.color.color_999999));
                                pickerHolder.endDateText.setTextColor(getResources().getColor(R.color.title_bar_color));
                                pickerHolder.startDateLine.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                                pickerHolder.endDateLine.setBackgroundColor(getResources().getColor(R.color.title_bar_color));

                                // Opening the end tab with no end day copies the start day, so the
                                // end is not left empty once this tab is chosen.
                                if (StringUtils.isEmpty(dayEndValue)) {
                                    dayEndValue = dayStartValue;
                                    pickerHolder.endDateText.setText(dayEndValue);
                                }

                            }
                        });
                        pickerHolder.confirmButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only day mode is checked: a missing start re-shows the picker, a
                                // missing end keeps it open with a toast. Month mode always has a
                                // value, because monthValue is set in initTimePicker.
                                if (timeMode == 1) {
                                    if (StringUtils.isEmpty(dayStartValue)) {
                                        ToastUtils.showCSToast("选择开始日期");
                                        pickerView.show();
                                        return;
                                    }

                                    if (StringUtils.isEmpty(dayEndValue)) {
                                        ToastUtils.showCSToast("选择结束日期");
                                        return;
                                    }
                                }
                                // returnData hands the current wheel date to the select callback,
                                // which commits the pending values and reloads; the dialog is
                                // closed afterwards.
                                pickerView.returnData();
                                pickerView.dismiss();
                            }
                        });
                        pickerHolder.cancelButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Cancel closes without running the select callback, so the
                                // committed texts, queryMode and the list stay as they were.
                                pickerView.dismiss();
                            }
                        });
                })
                // 滚动时记录选中的年月或日期
                .setTimeSelectChangeListener(date -> {

                        // Fires on every wheel change and writes only the pending value chosen by
                        // timeMode and chooseDay. These formats zero-pad the month and day, unlike
                        // values built from Calendar fields; both kinds split the same way on "-".
                        if (timeMode == 0) {
                            monthValue = DateTimeUitl.formatDate(date, "yyyy-MM");
                            pickerHolder.monthText.setText(monthValue);
                        } else if (timeMode == 1) {
                            if (chooseDay == 0) {
                                dayStartValue =  DateTimeUitl.formatDate(date, "yyyy-MM-dd");
                                pickerHolder.startDateText.setText(dayStartValue);
                            } else if (chooseDay == 1) {
                                dayEndValue =  DateTimeUitl.formatDate(date, "yyyy-MM-dd");
                                pickerHolder.endDateText.setText(dayEndValue);
                            }
                        }

                })
                .setOutSideCancelable(true)
                .setContentTextSize(18)
                .setType(new boolean[]{true, true, false, false, false, false})// 只显示年、月
                .setLabel("年", "月", "日", "时", "分", "秒")
                .setLineSpacingMultiplier(1.2f)
                .setTextXOffset(0, 0, 0, 40, 0, -40)
                .isCenterLabel(false)
                .setDividerColor(getResources().getColor(R.color.color_dcdcdc))
                .setTextColorCenter(getResources().getColor(R.color.color_333333))
                .isDialog(true)
                .build();

        // With isDialog(true) the picker lives in a dialog; its container is stretched to full
        // width and pinned to the bottom, and the window gets a slide animation and a 0.3 dim.
        Dialog mDialog = pickerView.getDialog();
        if (mDialog != null) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            pickerView.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        switch (view.getId()) {
            case R.id.tv_time:
                // pickerView already exists here, because initTimePicker builds it during
                // onCreate.
                pickerView.show();
                break;
            default:
        }
    }

    /**
     * Built once in initTimePicker and reused; show and dismiss only open and close its dialog.
     */
    private TimePickerView pickerView;

}
