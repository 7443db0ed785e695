/*
 * Shows one month's charging summary (energy value, charge count, total price) and that month's
 * payment log list. The title bar's right button serves as both the month label and the trigger
 * for a year-and-month picker. onCreate sets the label to the current month, builds the picker,
 * and loads that month. Each pick calls loadMonthlyBill with "yyyy-MM" text, and the label only
 * changes when that month's data arrives.
 */
package com.belmedor.charge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.MonthBillPayLogInfoListAdapter;
import com.belmedor.charge.model.MonthBillBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityMonthlyBillBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;

/**
 * 月度订单
 */
public class MonthlyBillActivity extends BaseViewBindingActivity<ActivityMonthlyBillBinding> {
    TextView titleText, dateText, powerText, chargeCountText, priceText;
    ListView billList;
    MonthBillPayLogInfoListAdapter billAdapter;


    /**
     * Built once in initTimePicker and null before then, which is why onClick checks it.
     */
    private TimePickerView timePicker;

    /**
     * The picker shows only the year and month wheels, the first two flags of setType. Its range
     * runs from January 1 of the year ten years before the current year up to today. For example,
     * if the current year is Y, the range runs from January 1 of Y−10 to today, so no future month
     * can be chosen.
     */
    private void initTimePicker() {
        Calendar selectedDate = Calendar.getInstance();//系统当前时间
        Calendar startDate = Calendar.getInstance();
        // Calendar months start at 0, so the 0 here means January.
        startDate.set(selectedDate.get(Calendar.YEAR) - 10, 0, 1);
        Calendar endDate = Calendar.getInstance();
        endDate.set(selectedDate.get(Calendar.YEAR), selectedDate.get(Calendar.MONTH), selectedDate.get(Calendar.DAY_OF_MONTH));
        //时间选择器
        timePicker = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // The request uses the "yyyy-MM" text, and the label takes it only once that month's
                // bill has loaded, so the month shown always matches the figures.
                loadMonthlyBill(DateTimeUitl.formatDate(date, "yyyy-MM"));
            }
        }).setTitleText("请选择日期")
                .setTitleColor(getResources().getColor(com.belmedor.base.R.color.color_333333))
                .setDate(selectedDate)
                .setRangDate(startDate, endDate)
                .setCancelColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(com.belmedor.base.R.color.title_bar_color))
                .setType(new boolean[]{true, true, false, false, false, false})
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2)
                .isAlphaGradient(true)
                .build();
        // getDialog returns a dialog because the builder set isDialog(true). The null check keeps
        // the layout changes below from running otherwise.
        Dialog mDialog = timePicker.getDialog();
        if (mDialog != null) {

            // The picker is made full width, as tall as its content and pinned to the bottom, with
            // no side margins, so it reads as a bottom sheet.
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

    private void __bindClicks() {
        // right_btn is the same view as dateText, so tapping the month label opens the picker.
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleText = mViewBind.mainTitleLayout.titleView;
        dateText = findViewById(com.belmedor.base.R.id.right_btn);
        powerText = findViewById(R.id.tv_power_number);
        chargeCountText = findViewById(R.id.tv_charge_number);
        priceText = findViewById(R.id.tv_charge_price);
        billList = findViewById(R.id.month_bill_listview);
    }

    /**
     * date is the "yyyy-MM" text of the month to load.
     */
    private void loadMonthlyBill(String date) {
        // No progress bar is shown here. If the body is empty, parses to null or the request
        // errors, nothing on screen changes, and the previous month's label and figures stay.
        HttpUtils.getInstance().get(ServerChargeNewURL.getMonthlyBill(date), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String s) {
                if (!StringUtils.isEmpty(s)) {
                    MonthBillBean data = new Gson().fromJson(s, MonthBillBean.class);
                    if (data != null) {
                        // The label is updated together with the figures, so it only changes on a
                        // successful load.
                        dateText.setText(date);
                        powerText.setText(data.getTotalValue());
                        chargeCountText.setText(data.getTotalNumber());
                        // The total price is divided by 100 and shown with two decimals. For
                        // example, 12345 becomes "123.45".
                        priceText.setText(StringUtils.formatDecimal(data.getTotalPrice() / 100.0, "0.00"));
                        // A new adapter is created and attached on every load, so no rows from the
                        // previous month remain.
                        billAdapter = new MonthBillPayLogInfoListAdapter(MonthlyBillActivity.this);
                        billList.setAdapter(billAdapter);
                        billAdapter.setList(data.getPayLogInfoList());
                    }
                }

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onFinished() {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }
        });
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        // super.onClick runs first, and then the right button opens the picker if it has been
        // built.
        if (view.getId() == com.belmedor.base.R.id.right_btn) {
            if (null != timePicker) {
                timePicker.show();
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleText.setText("月度订单");
        // The title bar's right button is made visible because it holds the month label.
        dateText.setVisibility(View.VISIBLE);
        dateText.setText(DateTimeUitl.formatCurrentDate("yyyy-MM"));
        initTimePicker();
        // The first load reads the label text set just above, which uses the same "yyyy-MM" format
        // as picker selections.
        loadMonthlyBill(dateText.getText().toString());
    }
}
