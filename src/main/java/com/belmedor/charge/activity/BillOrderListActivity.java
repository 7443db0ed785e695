/*
 * Lists orders that can be invoiced within a date range, lets the user tick them one by one or all
 * at once, keeps a running count and total in cents, and hands the chosen ids and total to the
 * invoice-issuing screen. Orders are fetched on every resume and after each accepted date range,
 * and each fetch resets the selection. A bottom dialog date picker edits a start date and an end
 * date, and selectingField decides which one the wheels write to. Picked values become the query
 * range only when confirmed, and updateSelection is where the totals, the id list and the
 * select-all box are recomputed.
 */
package com.belmedor.charge.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.adapter.BillOrderListAdapter;
import com.belmedor.charge.model.BillOrderModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillOrderListBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.xutils.common.Callback;

public class BillOrderListActivity extends BaseViewBindingActivity<ActivityBillOrderListBinding> {
    TextView titleText;
    CheckBox checkAll;
    TextView selectTimeText;
    ListView orderListView;
    ImageView noDataImage;
    TextView noDataText;
    TextView tipText;
    LinearLayout emptyLayout;
    TextView orderNumText;
    TextView orderMoneyText;

    BillOrderListAdapter orderAdapter;
    /**
     * Null until the first successful response with a body; the select flag on each of these
     * objects is the selection state that updateSelection reads.
     */
    List<BillOrderModel> orders;
    private TimePickerView timePicker;

    /**
     * Views of the custom picker layout, created in bindPickerView when the picker builds that
     * layout.
     */
    ViewHolder pickerViewHolder;
    long totalAmount = 0;       // 单位分
    int orderCount = 0;
    /**
     * Ids of the selected orders, rebuilt from scratch by updateSelection; it is an ArrayList, so
     * the Serializable cast in onClick holds.
     */
    List selectedOrderIds = new ArrayList();
    /**
     * Dates being edited in the picker and not yet applied; pickedEndDate stays empty until the
     * end field is first tapped.
     */
    String pickedStartDate = "", pickedEndDate = "";
    /**
     * Range actually sent with the order request, set to one year ago through today by
     * initTimePicker and replaced only when onDateSelected accepts a picked range.
     */
    String queryStartDate = "", queryEndDate = "";
    int selectingField = 0;     // 0：开始日期，1：结束日期

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        __bindViews();
        __bindClicks();

        titleText.setText("按订单开票");

        orderAdapter = new BillOrderListAdapter(this);
        orderListView.setAdapter(orderAdapter);
        tipText.setVisibility(View.GONE);

        orderListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Relies on orders having been loaded, since rows only come from setList(orders).
                // Toggles the row and then recomputes every total from the flags.
                orders.get(position).setSelect(!orders.get(position).getSelect());
                // Type 1 rebuilds the totals from each row's flag and sets the select-all box to
                // match; for example, unticking one of three ticked rows leaves the box unchecked.
                updateSelection(false, 1);
            }
        });

        checkAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a user touch counts here. updateSelection and loadOrders call setChecked
                // themselves, and without this guard those calls would re-enter updateSelection
                // with type 0 and overwrite the per-row flags.
                if (!buttonView.isPressed()){
                    return;
                }

                // Type 0 forces every row to the box's new state.
                if (isChecked){
                    updateSelection(true, 0);
                }
                else {
                    updateSelection(false, 0);
                }
            }
        });

        // Must run here, before onResume calls loadOrders, because it fills the query dates that
        // the request uses.
        initTimePicker();
    }

    private void __bindViews(){
        titleText = mViewBind.mainTitleLayout.titleView;
        checkAll = (CheckBox) findViewById(R.id.cb_check_all);
        selectTimeText = (TextView) findViewById(R.id.tv_select_time);
        orderListView = (ListView) findViewById(R.id.bill_header_list);
        noDataImage = mViewBind.errorLayout.tipsImageView;
        noDataText = mViewBind.errorLayout.tipsView;
        tipText = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        orderNumText = (TextView) findViewById(R.id.tv_order_num);
        orderMoneyText = (TextView) findViewById(R.id.tv_order_money);
    }


    private void __bindClicks(){
        findViewById(R.id.btn_add_bill_header).setOnClickListener(this);
        findViewById(R.id.tv_select_time).setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reloading on each resume refreshes the list whenever the screen returns, for instance
        // from the issuing screen, and clears any selection.
        loadOrders();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_add_bill_header) {
            // At least one order must be ticked. totalAmount is passed in cents as a long, for
            // example 1550 for 15.50.
            if (selectedOrderIds.size() == 0){
                ToastUtils.showCSToast("请选择开票订单");
                return;
            }
            Intent intent = new Intent(this, BillIssueActivity.class);
            intent.putExtra("money", totalAmount);
            intent.putExtra("orderIds", (Serializable) selectedOrderIds);
            startActivity(intent);
        }

        else if(v.getId() == R.id.tv_select_time){
            if (timePicker == null){
                return;
            }

            // Before showing, the wheels move to the applied date of whichever field was last
            // active, so reopening after switching to the end field starts on the end date.
            if (selectingField == 0){
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateTimeUitl.stringToDate(queryStartDate, "yyyy-MM-dd"));
                timePicker.setDate(calendar);
            }
            else {
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(DateTimeUitl.stringToDate(queryEndDate, "yyyy-MM-dd"));
                timePicker.setDate(calendar);
            }

            timePicker.show();
        }
    }

    void updateSelection(boolean bAll, int type) {
        // Count, total and ids start from zero on every call, so the result depends only on the
        // current flags and never accumulates across calls.
        orderCount = 0;
        totalAmount = 0;
        selectedOrderIds.clear();

        // With no loaded orders nothing can be selected, so only the box is cleared.
        if (orders == null) {
            checkAll.setChecked(false);
            return;
        }

        // Type 0 applies bAll to every row. True selects all and sums every amount, while false
        // leaves the totals at zero and does not touch the box.
        if (type == 0) {
            for (BillOrderModel order : orders) {
                order.setSelect(bAll);
                if (bAll) {
                    // BigDecimal adds the amount and longValue drops any fractional part; for
                    // example, amounts of 1250 and 300 give 1550.
                    totalAmount = new BigDecimal(totalAmount).add(new BigDecimal(order.getPayAmount())).longValue();
                    // Assigned on each pass with the same value, so it ends as the list size.
                    orderCount = orders.size();
                    selectedOrderIds.add(order.getId());
                }
            }
        }
        else {
            boolean bSelectAll = true;
            for (BillOrderModel order : orders) {
                if (order.getSelect()) {
                    totalAmount = new BigDecimal(totalAmount).add(new BigDecimal(order.getPayAmount())).longValue();
                    orderCount ++;
                    selectedOrderIds.add(order.getId());
                }
                else {
                    bSelectAll = false;
                }
            }
            // The box is checked only when no row was found unticked.
            checkAll.setChecked(bSelectAll);
        }

        orderNumText.setText(String.valueOf(orderCount));
        // Converts cents to currency units with two decimals, so 1550 shows as 15.50.
        orderMoneyText.setText(StringUtils.formatNumber(1.0 * totalAmount / 100d, "0.00"));
        // Pushes the changed flags back to the adapter so the checkmarks redraw.
        orderAdapter.setList(orders);
    }

    private void loadOrders(){
        // The spinner shows only while the list is still empty, so reloads after the first fill
        // refresh quietly; onFinished closes it in either case.
        if (orderAdapter.getList().size() == 0){
            showLoadingProgressBar("加载中...");
        }

        HttpUtils.getInstance().get(ServerChargeNewURL.getInvoiceOrderList(queryStartDate, queryEndDate),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // An empty body gets the same empty-state view as an empty list.
                        if (!StringUtils.isEmpty(result)){
                            // The list is replaced with a fresh parse, so earlier selection flags
                            // are gone, and the updateSelection call that follows zeroes the
                            // totals.
                            orders = (List<BillOrderModel>) new Gson().fromJson(result, new TypeToken<ArrayList<BillOrderModel>>(){}.getType());
                            updateSelection(false, 0);
                            // Cleared directly because type 0 with false leaves the box as it was.
                            checkAll.setChecked(false);
                            if (orders.size() == 0) {
                                noDataText.setText("您没有可开发票的订单");
                                orderListView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                noDataImage.setImageResource(R.mipmap.image_bill_no_data);
                            }
                            else {
                                orderAdapter.setList(orders);
                                orderListView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            }
                        }
                        else {
                            noDataText.setText("您没有可开发票的订单");
                            orderListView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            noDataImage.setImageResource(R.mipmap.image_bill_no_data);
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
                    }

                    @Override
                    public void onCommonError(ErrorResultModel errorResultModel) {
                        orderListView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        noDataImage.setImageResource(R.mipmap.image_bill_no_data);
                        // Code 70001 gets the same no-orders text as an empty list, and any other
                        // error shows the server's message.
                        if (errorResultModel.getCode() == 70001){
                            noDataText.setText("您没有可开发票的订单");
                        }
                        else {
                            noDataText.setText(errorResultModel.getMessage());
                        }
                    }
                });
    }

    private void initTimePicker(){
        // The allowed range runs from the same day one year back up to today, and these bounds
        // also seed the query range.
        Calendar calendar = Calendar.getInstance();
        Calendar dayCalendar = Calendar.getInstance();
        dayCalendar.set(calendar.get(Calendar.YEAR) - 1, calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
        queryStartDate = ViewUtil.formatDate(dayCalendar,"yyyy-MM-dd");
        queryEndDate = ViewUtil.formatDate(calendar,"yyyy-MM-dd");
        // Confirming calls onDateSelected, each wheel movement calls onPickerDateChanged, and the
        // custom layout's views go to bindPickerView. Only the year, month and day wheels are
        // shown.
        timePicker = new TimePickerBuilder(this, (date,v) -> onDateSelected(date, v))
                        .setDate(calendar)
                        .setRangDate(dayCalendar,calendar)
                        .setLayoutRes(R.layout.pickerview_bill_order_time, (v)-> bindPickerView(dayCalendar,calendar,v))
                        .setTimeSelectChangeListener(date -> onPickerDateChanged(date))
                        .setOutSideCancelable(true)
                        .setContentTextSize(18)
                        .setType(new boolean[]{true, true, true, false, false, false})
                        .setLabel("年", "月", "日", "时", "分", "秒")
                        .setLineSpacingMultiplier(1.2f)
                        .setTextXOffset(0, 0, 0, 40, 0, -40)
                        .isCenterLabel(false)
                        .setDividerColor(getResources().getColor(com.belmedor.base.R.color.color_dcdcdc))
                        .setTextColorCenter(getResources().getColor(com.belmedor.base.R.color.color_333333))
                        .isDialog(true)
                        .build();

        // In dialog mode the picker sits in its own dialog, so its container is stretched to full
        // width and both it and the window are anchored to the bottom of the screen.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    Gravity.BOTTOM);

            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(com.bigkoo.pickerview.R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void onDateSelected(Date date, View v){
        // Reached through returnData in onConfirmTime. The date argument is not used and the two
        // picked strings decide instead; if the end compares below the start, the range is refused
        // and the old query stays.
        if (DateTimeUitl.compareDate(pickedEndDate, pickedStartDate, "yyyy-MM-dd") < 0){
            ToastUtils.showCSToast("开始时间不能小于结束时间");
            return;
        }

        // Only now do the picked dates become the query range, and the list then reloads with it.
        queryStartDate = pickedStartDate;
        queryEndDate = pickedEndDate;

        selectTimeText.setText(queryStartDate + "\n" + queryEndDate);
        // The smaller text fits the two dates stacked on two lines.
        selectTimeText.setTextSize(12);
        loadOrders();
    }

    /**
     * Holds the views of the picker's custom layout, looked up once from the view passed to
     * bindPickerView.
     */
    public class ViewHolder {
        TextView startTimeText;
        View startTimeLayout;

        TextView endTimeText;
        View endTimeLayout;

        WheelView yearWheel;         // 年
        WheelView monthWheel;        // 月
        WheelView dayWheel;          // 日
        WheelView hourWheel;         // 时
        WheelView minuteWheel;       // 分
        WheelView secondWheel;       // 秒
        LinearLayout timePickerLayout;
        TextView cancelButton;
        TextView confirmButton;

        ViewHolder(View view){
            bindViews(view);
        }

        private void bindViews(View view){
            startTimeText = view.findViewById(R.id.tv_start_time);
            startTimeLayout = view.findViewById(R.id.start_time_view);
            endTimeText = view.findViewById(R.id.tv_end_time);
            endTimeLayout = view.findViewById(R.id.end_time_view);
            yearWheel = view.findViewById(R.id.year);
            monthWheel = view.findViewById(R.id.month);
            dayWheel = view.findViewById(R.id.day);
            hourWheel = view.findViewById(R.id.hour);
            minuteWheel = view.findViewById(R.id.min);
            secondWheel = view.findViewById(R.id.second);
            timePickerLayout = view.findViewById(R.id.timepicker);
            cancelButton = view.findViewById(R.id.tv_cancle);
            confirmButton = view.findViewById(R.id.tv_sure);
        }
    }

    private void bindPickerView(Calendar dayCalendar, Calendar calendar, View view){
        pickerViewHolder = new ViewHolder(view);
        // The start field begins highlighted and the end field grey, which matches the initial
        // selectingField of 0. The default start below adds 1 to the month because Calendar counts
        // months from zero.
        pickerViewHolder.endTimeLayout.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.color_eeeeee));

        // 日期选择器默认值
        pickedStartDate = dayCalendar.get(Calendar.YEAR) + "-" + (dayCalendar.get(Calendar.MONTH) + 1) + "-" + dayCalendar.get(Calendar.DAY_OF_MONTH);

        pickerViewHolder.startTimeText.setText(pickedStartDate);
        // pickedEndDate is normally still empty at this point, so the end field starts blank.
        pickerViewHolder.endTimeText.setText(pickedEndDate);

        pickerViewHolder.dayWheel.setVisibility(View.VISIBLE);

        pickerViewHolder.startTimeText.setOnClickListener(v -> onStartTimeClicked(v));
        // The end handler receives today's calendar so that it can default the end date.
        pickerViewHolder.endTimeText.setOnClickListener(v -> onEndTimeClicked(calendar, v));
        pickerViewHolder.confirmButton.setOnClickListener(v -> onConfirmTime(v));
        pickerViewHolder.cancelButton.setOnClickListener(v -> onCancelTime(v));
    }

    /**
     * Moves the wheels to the applied start date and makes later wheel changes write to the start
     * field, then swaps the highlight colours.
     */
    private void onStartTimeClicked(View view){
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(DateTimeUitl.stringToDate(queryStartDate, "yyyy-MM-dd"));
        timePicker.setDate(calendar);

        selectingField = 0;
        pickerViewHolder.startTimeText.setTextColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        pickerViewHolder.endTimeText.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_999999));
        pickerViewHolder.startTimeLayout.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        pickerViewHolder.endTimeLayout.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.color_eeeeee));
    }

    private void onEndTimeClicked(Calendar calendar, View view){
        Calendar calendar2 = Calendar.getInstance();
        calendar2.setTime(DateTimeUitl.stringToDate(queryEndDate, "yyyy-MM-dd"));
        timePicker.setDate(calendar2);

        // From here on, wheel changes write to the end field.
        selectingField = 1;
        pickerViewHolder.startTimeText.setTextColor(getResources().getColor(com.belmedor.base.R.color.color_999999));
        pickerViewHolder.endTimeText.setTextColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        pickerViewHolder.startTimeLayout.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.color_eeeeee));
        pickerViewHolder.endTimeLayout.setBackgroundColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        // The first tap on the end field fills it with today, the range's upper bound, so the
        // range can be confirmed without scrolling.
        if (StringUtils.isEmpty(pickedEndDate)){
            pickedEndDate = calendar.get(Calendar.YEAR) + "-" + (calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH);
            pickerViewHolder.endTimeText.setText(pickedEndDate);
        }
    }

    private void onConfirmTime(View view){
        // Both fields must be filled before confirming: a missing start shows the picker again,
        // while a missing end only warns.
        if (StringUtils.isEmpty(pickedStartDate)){
            ToastUtils.showCSToast("选择开始日期");
            timePicker.show();
            return;
        }

        if (StringUtils.isEmpty(pickedEndDate)){
            ToastUtils.showCSToast("选择结束日期");
            return;
        }

        // returnData hands the wheels' date to the builder's listener, which runs onDateSelected;
        // the dialog is dismissed even when that call refuses the range.
        timePicker.returnData();
        timePicker.dismiss();
    }

    private void onCancelTime(View view){
        timePicker.dismiss();
    }

    private void onPickerDateChanged(Date date){
        // Writes the scrolled date into whichever field is active, and selectingField values other
        // than 0 and 1 write nothing.
        if (selectingField == 0){
            pickedStartDate = DateTimeUitl.dateToString(date,"yyyy-MM-dd");
            pickerViewHolder.startTimeText.setText(pickedStartDate);
        }
        else if (selectingField == 1){
            pickedEndDate = DateTimeUitl.dateToString(date,"yyyy-MM-dd");
            pickerViewHolder.endTimeText.setText(pickedEndDate);
        }
    }
}
