/*
 * Shows a paged list of transaction records, with expense and income totals, for a chosen period
 * and record type. The period is either a whole month or a start-to-end day range chosen in a
 * bottom dialog. Picker callbacks write only the picked* fields, and only confirming copies them
 * into the query* fields and queryMode that both loaders read. Confirming a period or applying a
 * type filter resets pageIndex to 1 and issues both the summary and the list request; pull-down
 * reloads page 1 and pull-up asks for the next page. onCreate must build the picker before the
 * first load, because initTimePicker sets the initial queryMonth.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.BaseTimeUtils;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.FilterAdapter;
import com.belmedor.tmbus.adapter.RecordListAdapter;
import com.belmedor.tmbus.databinding.ActivityTransactionRecordBinding;
import com.belmedor.tmbus.model.RechargeModel;
import com.belmedor.tmbus.model.RecordAmountInfoModel;
import com.belmedor.tmbus.model.RecordFilterTypeModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class TransactionRecordActivity extends BaseViewBindingActivity<ActivityTransactionRecordBinding> {

    /**
     * Views of the picker's custom layout. The field is assigned only in bindTimePickerView, so
     * onDateSelected, onTimeModeChanged and the tab handlers depend on the picker having built its
     * layout first.
     */
    private ViewHolder viewHolder;
    CheckBox recordCheckBox;
    LinearLayout recordLayout;
    TextView titleText;

    TextView timeText;
    TextView outText;
    TextView inText;

    PullToRefreshListView recordListView;
    LinearLayout noDataLayout;
    TextView noDataText;
    TextView refreshText;
    ImageView noDataImage;

    RecordListAdapter recordAdapter;
    private TimePickerView timePicker;

    // 筛选类型表
    List<RecordFilterTypeModel> filterTypes = new ArrayList<>();

    /**
     * The picker's working values, changed while the user scrolls or switches tabs. Requests never
     * read them directly; onTimeConfirmed copies them into the query fields, so cancelling the
     * dialog leaves the current query as it was.
     */
    String pickedMonth = "";
    String pickedStartDay = "";
    String pickedEndDay = "";

    // 设置的时间
    String queryMonth = "";
    /**
     * queryStartDate and queryEndDate are read only when queryMode is 1, and queryMonth only when
     * it is 0; the day strings go into the request unchanged.
     */
    String queryStartDate = "";
    String queryEndDate = "";

    /**
     * 0 queries a whole month, 1 a start-to-end day range. timeMode is the picker's, queryMode the
     * confirmed one that the requests use.
     */
    int timeMode = 0;
    int queryMode = 0;

    /**
     * Which end of the day range the wheel edits: 0 for the start, 1 for the end. The two tabs set
     * it and onDateSelected reads it.
     */
    int pickTarget = 0;

    /**
     * Record type code sent with every summary and list request, including pull-to-refresh; it
     * stays empty until a type is applied from the filter popup.
     */
    String filterType = "";

    /**
     * Next page to request, counted from 1. loadRecords raises it only after a non-empty page
     * arrives, so an empty or failed load leaves it on the same page; every fresh query sets it
     * back to 1 before loading.
     */
    int pageIndex = 1;

    /**
     * Number of records asked for in each list request.
     */
    int pageSize = 10;

    /**
     *  查询当前统计
     */
    private void loadAmountSummary(String type){

        String startDate = "";
        String endDate = "";

        // queryMode 0 derives the range from queryMonth, which may be unpadded ("2024-3" from
        // initTimePicker) or padded ("2024-03" from the picker); split and parseInt read both as
        // year 2024, month 3. Mode 1 uses the confirmed start and end days as they are.
        if (queryMode == 0) {
            String[] selectedMonth = queryMonth.split("-");
            startDate = BaseTimeUtils.firstDayOfMonth(Integer.parseInt(selectedMonth[0]), Integer.parseInt(selectedMonth[1]));
            endDate = BaseTimeUtils.lastDayOfMonth(Integer.parseInt(selectedMonth[0]), Integer.parseInt(selectedMonth[1]));
        } else {
            startDate = queryStartDate;
            endDate = queryEndDate;
        }

        // The dates become a closed span from the first second of the start day to the last second
        // of the end day; for example, start day 2024-03-01 gives a begin time of 2024-03-01
        // 00:00:00.
        String beginTime = startDate + " 00:00:00";
        String endTime = endDate + " 23:59:59";
        // The loading bar opened here is closed in this request's onFinished callback.
        showLoadingProgressBar("加载中...");

        // 交易记录统计
        HttpUtils.getInstance().get(ServerAppURL.getRecordAmountInfoRequest(beginTime,endTime,type),
        new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                RecordAmountInfoModel amountInfoModel = gson.fromJson(result, RecordAmountInfoModel.class);
                // Amounts are divided by 100.0 and formatted to two decimals, so an expense of
                // 12345 is shown as 支出：¥123.45.
                outText.setText("支出："+"¥" + StringUtils.formatNumber(amountInfoModel.getExpense() / 100.0,"0.00"));
                inText.setText("收入："+"¥" + StringUtils.formatNumber(amountInfoModel.getIncome() / 100.0,"0.00"));
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // A toast appears only when the server sends a non-empty message; the totals
                // already shown keep their previous values.
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage() + "");
                }
            }
        });


    }


    /**
     * 查询交易记录
     */
    private void loadRecords(String type) {

        String startDate = "";
        String endDate = "";

        // Derives the range the same way as loadAmountSummary, so the list and the totals always
        // cover the same span for the same confirmed period.
        if (queryMode == 0) {

            String[] selectedMonth = queryMonth.split("-");
            startDate = BaseTimeUtils.firstDayOfMonth(Integer.parseInt(selectedMonth[0]), Integer.parseInt(selectedMonth[1]));
            endDate = BaseTimeUtils.lastDayOfMonth(Integer.parseInt(selectedMonth[0]), Integer.parseInt(selectedMonth[1]));
        } else {
            startDate = queryStartDate;
            endDate = queryEndDate;
        }

        String beginTime = startDate + " 00:00:00";
        String endTime = endDate + " 23:59:59";
        showLoadingProgressBar("加载中...");

        // 获得记录列表
        HttpUtils.getInstance().get(ServerAppURL.getRecordListRequest(beginTime,endTime,type,pageIndex,pageSize),
        new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body is handled like an empty first page: the list is hidden and the
                // empty-state view with the no-data image is shown.
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    RechargeModel rechargeModel = gson.fromJson(result, RechargeModel.class);
                    // Four cases, chosen by page and list size. An empty first page shows the
                    // empty state. A non-empty first page replaces the rows. An empty later page
                    // only shows a toast. A non-empty later page appends its rows. pageIndex
                    // advances only in the two non-empty cases; after pages 1 and 2 both return
                    // records, it is 3.
                    if (pageIndex == 1 && rechargeModel.getList().size() == 0) {
                        noDataText.setText(("暂无交易记录"));
                        recordListView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshText.setVisibility(View.VISIBLE);
                        noDataImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if (pageIndex == 1 && rechargeModel.getList().size() > 0) {
                        pageIndex++;

                        // Clearing before setData makes a reload of page 1 (pull-down, new period
                        // or new filter) replace the old rows rather than add to them.
                        recordAdapter.clear();
                        recordAdapter.setData(rechargeModel.getList());

                        recordListView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    } else if (pageIndex != 1 && rechargeModel.getList().size() == 0) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        pageIndex++;
                        recordAdapter.addData(rechargeModel.getList());
                        recordListView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    noDataText.setText(("暂无交易记录"));
                    recordListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshText.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(R.mipmap.image_line_bus_no_data);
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
                closeLoadingProgressBar();
                // Ends the pull indicator after every list request, including those not started by
                // a pull.
                recordListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // On page 1 the error replaces the list with the error view and a 刷新 button, which
                // onClick wires to reload page 1. On later pages the rows already loaded stay and
                // only a toast appears. Code 70001 shows a fixed string resource instead of the
                // server message.
                if (pageIndex == 1) {
                    recordListView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(R.mipmap.no_data_icon);
                    refreshText.setText("刷新");

                    if (model.getCode() == 70001) {
                        noDataText.setText(R.string.get_data_error_tips);
                    } else {
                        noDataText.setText(model.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(model.getMessage());
                }
            }
        });
    }

    /**
     * 交易记录明细类型
     */
    private void loadFilterTypes(){

        RequestParams url = ServerAppURL.getRecordTypeListRequest();
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // Replaces filterTypes with a new list parsed from the JSON array. The popup reads
                // the field when it opens, so opening it before this returns shows the initial
                // empty list.
                filterTypes = gson.fromJson(result, new TypeToken<ArrayList<RecordFilterTypeModel>>(){}.getType());
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                if (!TextUtils.isEmpty(model.getMessage())) {
                    ToastUtils.showCSToast(model.getMessage() + "");
                }
            }
        });
    }

    private void __bindClicks(){
        // Both click targets are routed to onClick: tv_time opens the picker, and the error view's
        // button reloads page 1.
        findViewById(R.id.tv_time).setOnClickListener(this);
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews(){

        titleText =  mViewBind.mainTitleLayout.titleView;
        recordCheckBox = (CheckBox) findViewById(R.id.cb_transaction_record);
        recordLayout = findViewById(R.id.transaction_record_layout);
        timeText = (TextView) findViewById(R.id.tv_time);
        outText = (TextView) findViewById(R.id.tv_out);
        inText = (TextView) findViewById(R.id.tv_in);
        recordListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_listView);

        // These views come from the included error layout; noDataLayout is shown in place of the
        // list on empty or failed first pages.
        noDataImage = mViewBind.errorLayout.tipsImageView;
        noDataText = mViewBind.errorLayout.tipsView;
        refreshText = mViewBind.errorLayout.refreshBtn;
        noDataLayout = mViewBind.errorLayout.contentLayout;
    }

    private void onCheckChanged(CompoundButton view,boolean on){

        // Checking tints the header and opens the filter popup, and unchecking restores white.
        // Because the popup's dismiss listener unchecks the box, the box stays checked only while
        // the popup is open.
        if(on){
            recordLayout.setBackgroundColor(getResources().getColor(R.color.bg_color));
            showFilterPopup();
        }else{
            recordLayout.setBackgroundColor(getResources().getColor(R.color.white));
        }
    }

    private void showFilterPopup(){

        View popWindowView = getLayoutInflater().inflate(R.layout.pop_transaction_record_filter, null);

        // Full width, height of the content.
        PopupWindow mPopupWindow = new PopupWindow(popWindowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popWindowView.measure(0, 0);

        // Dims the activity while the popup is shown; onFilterDismissed restores full brightness.
        ViewUtil.setDimAlpha(this,0.2f);
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable());// 响应触屏等事件
        mPopupWindow.setOutsideTouchable(true);// 点外部关闭
        mPopupWindow.setFocusable(true);
        mPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        // The popup drops down directly under the header row that holds the check box.
        mPopupWindow.showAsDropDown(recordLayout);// 显示窗口
        mPopupWindow.setOnDismissListener(this::onFilterDismissed);// 监听关闭

        GridView gv = (GridView) popWindowView.findViewById(R.id.pop_gv);
        TextView tv_cancle = (TextView) popWindowView.findViewById(R.id.tv_cancle);
        TextView tv_sure = (TextView) popWindowView.findViewById(R.id.tv_sure);
        FilterAdapter adapter = new FilterAdapter(this);
        gv.setAdapter(adapter);

        // 填充数据
        adapter.setData(filterTypes);

        tv_cancle.setOnClickListener(v -> dismissPopup(mPopupWindow, v));
        // Cancel only dismisses. Confirm also applies the selection. Both paths still run
        // onFilterDismissed.
        tv_sure.setOnClickListener(v -> applyFilter(adapter, mPopupWindow, v));
    }

    private void onFilterDismissed() {

        // Runs however the popup closes (cancel, confirm or outside touch). It restores brightness
        // and unchecks the box, so the next check opens a new popup.
        ViewUtil.setDimAlpha(TransactionRecordActivity.this,1.0f);
        recordCheckBox.setChecked(false);

    }

    private static void dismissPopup(PopupWindow mPopupWindow, View v) {

        mPopupWindow.dismiss();

    }

    private void applyFilter(FilterAdapter adapter, PopupWindow mPopupWindow, View v) {

        // The adapter's selected type becomes the filter for every later request, including
        // pull-to-refresh and the error view's refresh.
        filterType = adapter.getSelectedType();
        filterTypes.clear();
        filterTypes.addAll(adapter.getData());

        // 刷新数据
        pageIndex = 1;

        // Summary and list both use the new type with the period already confirmed; the popup
        // closes after both requests are issued.
        loadAmountSummary(filterType);
        loadRecords(filterType);
        mPopupWindow.dismiss();
    }

    // 初始化时间选择器
    private void initTimePicker() {

        // selectedDate is today. It is both the wheel's initial position and the latest date that
        // can be chosen, so future months cannot be picked. The layout callback also captures it,
        // and onTimeModeChanged later changes it.
        Calendar selectedDate = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        // Earliest date that can be chosen; like every Calendar.set call here, the month argument
        // is zero-based.
        startDate.set(2020, 1, 1);
        // Seeds both the picker's month and the confirmed query month from today, so the first
        // load in onCreate covers the current month before anything is picked.
        queryMonth = pickedMonth = selectedDate.get(Calendar.YEAR) + "-" + (selectedDate.get(Calendar.MONTH) + 1);

        // The confirm listener runs when onTimeSure calls returnData, and the change listener
        // updates the picked fields on every scroll. The type array shows only the year and month
        // wheels; onTimeModeChanged shows the day wheel in day mode.
        timePicker = new TimePickerBuilder(TransactionRecordActivity.this, (date, v) -> onTimeConfirmed(date, v))
                .setDate(selectedDate) // 初始化时间
                .setRangDate(startDate, selectedDate) // 可选时间范围
                .setLayoutRes(R.layout.pickerview_transaction_time, v -> bindTimePickerView(selectedDate, v))
                .setTimeSelectChangeListener(this::onDateSelected) // 日期选择监听
                .setOutSideCancelable(true) // 点击外部可关闭
                .setContentTextSize(18) // 文字大小
                .setType(new boolean[]{true, true, false, false, false, false})// 控制年月日时分秒的显示与否
                .setLabel("年", "月", "日", "时", "分", "秒")// 单位
                .setLineSpacingMultiplier(1.2f) // 设置间距倍数,令字体不重叠
                .setTextXOffset(0, 0, 0, 40, 0, -40) // 设置X轴倾斜角度，令第2-4个WheelView靠近
                .isCenterLabel(false) // 每项都带单位，不只中间选中项
                .setDividerColor(getResources().getColor(R.color.color_dcdcdc)) // 滚轮分隔线颜色
                .setTextColorCenter(getResources().getColor(R.color.color_333333)) // 滚轮文字颜色
                .isDialog(true)// 是否在Dialog中
                .build();// 创建实例

        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            // Stretches the dialog content to full width and pins it to the bottom, so the picker
            // appears as a bottom sheet with its own slide animation and a lighter dim.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);// 修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);// 改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }

    }

    private void bindTimePickerView(Calendar selectedDate, View view) {

        viewHolder = new ViewHolder(view);
        viewHolder.tvTimeMonth.setText(pickedMonth);

        // Under one application id the by-day option is hidden, so only month queries can be made
        // there.
        if(getPackageName().equals("com.belmedor.tmbus.bengbu")){
            viewHolder.rbByDay.setVisibility(View.GONE);
        }

        // Sets the radio button and the visible section from the current timeMode when the layout
        // is bound.
        if (timeMode == 0) {
            viewHolder.rbByMonth.setChecked(true);
            viewHolder.timeMonthLayout.setVisibility(View.VISIBLE);
            viewHolder.timeDayLayout.setVisibility(View.GONE);
            viewHolder.tvTimeMonth.setText(pickedMonth);
        } else if (timeMode == 1) {
            viewHolder.rbByDay.setChecked(true);
            viewHolder.timeMonthLayout.setVisibility(View.GONE);
            viewHolder.timeDayLayout.setVisibility(View.VISIBLE);
        }

        viewHolder.rgTime.setOnCheckedChangeListener((radioGroup, i) -> onTimeModeChanged(selectedDate, radioGroup, i));
        viewHolder.tvStartTime.setOnClickListener(v -> onStartTabClick(v));
        viewHolder.tvEndTime.setOnClickListener(v -> onEndTabClick(v));

        viewHolder.tvSure.setOnClickListener(v -> onTimeSure(v));
        viewHolder.tvCancel.setOnClickListener(v -> onTimeCancel(v));
    }

    private void onDateSelected(Date date) {

        // Month mode stores a zero-padded month and echoes it; scrolling to March 2024 sets
        // pickedMonth to "2024-03". Day mode writes the date into whichever end pickTarget
        // selects.
        if (timeMode == 0) {
            pickedMonth = DateTimeUitl.formatDate(date, "yyyy-MM");
            viewHolder.tvTimeMonth.setText(pickedMonth);
        } else if (timeMode == 1) {
            if (pickTarget == 0) {
                pickedStartDay = DateTimeUitl.formatDate(date, "yyyy-MM-dd");
                viewHolder.tvStartTime.setText(pickedStartDay);
            } else if (pickTarget == 1) {
                pickedEndDay = DateTimeUitl.formatDate(date, "yyyy-MM-dd");
                viewHolder.tvEndTime.setText(pickedEndDay);
            }
        }

    }

    private void onTimeConfirmed(Date date, View view) {

        // queryMode follows timeMode only here, so switching the radio button and then cancelling
        // does not change the range the loaders use. Month mode shows one line at 14sp; day mode
        // shows start and end on two lines at 12sp.
        queryMode = timeMode;
        if (timeMode == 0) {
            queryMonth = pickedMonth;
            timeText.setText(queryMonth);
            timeText.setTextSize(14);
        } else if (timeMode == 1) {
            queryStartDate = pickedStartDay;
            queryEndDate = pickedEndDay;
            timeText.setText(queryStartDate + "\n" + queryEndDate);
            timeText.setTextSize(12);
        }

        // 刷新数据
        pageIndex = 1;

        loadAmountSummary(filterType);
        loadRecords(filterType);
    }

    /**
     * Switches the picker between month and day mode. The stored value for the new mode is parsed
     * back into selectedDate so the wheels jump to it, or, if none is stored yet, a value is
     * seeded from selectedDate.
     */
    private void onTimeModeChanged(Calendar selectedDate, RadioGroup radioGroup, int i) {

        switch (i) {
            case R.id.pop_time_rb_by_month:
                timeMode = 0;
                viewHolder.wheelDay.setVisibility(View.GONE);
                viewHolder.timeMonthLayout.setVisibility(View.VISIBLE);
                viewHolder.timeDayLayout.setVisibility(View.GONE);
                if (StringUtils.isEmpty(pickedMonth)) {
                    pickedMonth = selectedDate.get(Calendar.YEAR) + "-" + selectedDate.get(Calendar.MONTH);
                } else {
                    String[] cells = pickedMonth.split("-");
                    selectedDate.set(Calendar.YEAR, Integer.parseInt(cells[0]));
                    // The stored month is 1-based text, so 1 is subtracted for the zero-based
                    // Calendar field; "2024-03" sets MONTH to 2.
                    selectedDate.set(Calendar.MONTH, Integer.parseInt(cells[1]) - 1);
                }
                timePicker.setDate(selectedDate);
                break;
            case R.id.pop_time_rb_by_day:
                timeMode = 1;
                viewHolder.timeMonthLayout.setVisibility(View.GONE);
                viewHolder.timeDayLayout.setVisibility(View.VISIBLE);
                viewHolder.endTimeView.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
                if (StringUtils.isEmpty(pickedStartDay)) {
                    // Seeds an unpadded start day from selectedDate; 5 March 2024 gives
                    // "2024-3-5", which the split below reads back as 2024, 3 and 5.
                    pickedStartDay = selectedDate.get(Calendar.YEAR) + "-" + (selectedDate.get(Calendar.MONTH) + 1) + "-" + selectedDate.get(Calendar.DAY_OF_MONTH);
                } else {
                    String[] cells = pickedStartDay.split("-");
                    selectedDate.set(Calendar.YEAR, Integer.parseInt(cells[0]));
                    selectedDate.set(Calendar.MONTH, Integer.parseInt(cells[1]) - 1);
                    selectedDate.set(Calendar.DAY_OF_MONTH, Integer.parseInt(cells[2]));
                }

                viewHolder.tvStartTime.setText(pickedStartDay);
                viewHolder.tvEndTime.setText(pickedEndDay);
                timePicker.setDate(selectedDate);
                // The day wheel is visible only in day mode; the month branch hides it again.
                viewHolder.wheelDay.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }

    }

    private void onStartTabClick(View view) {

        // Routes later wheel changes to the start day and highlights the start tab.
        pickTarget = 0;
        viewHolder.tvStartTime.setTextColor(getResources().getColor(R.color.title_bar_color));
        viewHolder.tvEndTime.setTextColor(getResources().getColor(R.color.color_999999));
        viewHolder.startTimeView.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
        viewHolder.endTimeView.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
    }

    private void onEndTabClick(View view) {

        pickTarget = 1;
        viewHolder.tvStartTime.setTextColor(getResources().getColor(R.color.color_999999));
        viewHolder.tvEndTime.setTextColor(getResources().getColor(R.color.title_bar_color));
        viewHolder.startTimeView.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
        viewHolder.endTimeView.setBackgroundColor(getResources().getColor(R.color.title_bar_color));
        // Opening the end tab with no end day copies the start day, so a single-day range can be
        // confirmed without scrolling.
        if (StringUtils.isEmpty(pickedEndDay)) {
            pickedEndDay = pickedStartDay;
            viewHolder.tvEndTime.setText(pickedEndDay);
        }

    }

    private void onTimeSure(View view) {

        // Day mode needs both ends before confirming; a missing end shows a toast and returns
        // without confirming. Month mode always goes ahead.
        if (timeMode == 1) {
            if (StringUtils.isEmpty(pickedStartDay)) {
                ToastUtils.showCSToast("选择开始日期");
                timePicker.show();
                return;
            } else if (StringUtils.isEmpty(pickedEndDay)) {
                ToastUtils.showCSToast("选择结束日期");
                return;
            }
        }

        // returnData sends the wheel's date to the builder's listener, so onTimeConfirmed sets the
        // query fields and starts loading before the dialog closes.
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onTimeCancel(View view) {
        timePicker.dismiss();
    }

    @Override
    public void onClick(View view) {

        super.onClick(view);

        // The refresh button reloads only the list from page 1; the totals are not requested
        // again.
        if (view.getId() == R.id.tv_time) {
            timePicker.show();
        }else if (view.getId() == R.id.refresh_btn) {
            pageIndex = 1;
            loadRecords(filterType);
        }


    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 初始化UI
        __bindViews();
        __bindClicks();

        titleText.setText(("交易记录"));
        // 绑定ListView数据
        recordAdapter = new RecordListAdapter(this);
        recordListView.setAdapter(recordAdapter);

        recordListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1. Pull-up requests pageIndex as it stands, which
                // after a successful load already points at the next page.
                pageIndex = 1;
                loadRecords(filterType);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                loadRecords(filterType);
            }

        });

        // 绑定记录筛选事件
        recordCheckBox.setOnCheckedChangeListener((compoundButton, b) -> onCheckChanged(compoundButton, b));

        // 获取记录类型过滤
        loadFilterTypes();

        // 初始化时间选择器
        initTimePicker();

        // 加载当月的数据
        loadAmountSummary(filterType);
        // The first summary and list requests use the current month set by initTimePicker and an
        // empty type; they are issued right after the type-list request, without waiting for it.
        loadRecords(filterType);

    }


    /**
     * Holds the controls of the picker's custom layout, looked up once by id when the picker
     * inflates that layout.
     */
    static class ViewHolder {
        RadioButton rbByMonth;
        RadioButton rbByDay;

        RadioGroup rgTime;
        TextView tvTimeMonth;
        LinearLayout timeMonthLayout;
        TextView tvStartTime;
        View startTimeView;
        TextView tvEndTime;
        View endTimeView;
        LinearLayout timeDayLayout;

        WheelView wheelYear;
        WheelView wheelMonth;
        WheelView wheelDay;
        WheelView wheelHour;
        WheelView wheelMin;
        WheelView wheelSecond;
        LinearLayout timePickerLayout;
        TextView tvCancel;
        TextView tvSure;


        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            rbByMonth = view.findViewById(R.id.pop_time_rb_by_month);
            rbByDay = view.findViewById(R.id.pop_time_rb_by_day);
            rgTime = view.findViewById(R.id.pop_time_rg);

            tvTimeMonth = view.findViewById(R.id.tv_time_month);
            timeMonthLayout = view.findViewById(R.id.time_month_layout);
            tvStartTime = view.findViewById(R.id.tv_start_time);
            startTimeView = view.findViewById(R.id.start_time_view);
            tvEndTime = view.findViewById(R.id.tv_end_time);
            endTimeView = view.findViewById(R.id.end_time_view);
            timeDayLayout = view.findViewById(R.id.time_day_layout);


            wheelYear = view.findViewById(R.id.year);
            wheelMonth = view.findViewById(R.id.month);
            wheelDay = view.findViewById(R.id.day);
            wheelHour = view.findViewById(R.id.hour);
            wheelMin = view.findViewById(R.id.min);
            wheelSecond = view.findViewById(R.id.second);
            timePickerLayout = view.findViewById(R.id.timepicker);
            tvCancel = view.findViewById(R.id.tv_cancle);
            tvSure = view.findViewById(R.id.tv_sure);
        }

    }


}
