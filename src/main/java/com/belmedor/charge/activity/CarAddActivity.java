/*
 * Lets the user add a new electric car or edit or delete an existing one. onCreate reads an
 * optional serialized CarBean from the "bean" extra: when present it fills the form and turns the
 * title bar's right button into a delete action, otherwise it hides that button. Tapping the date
 * field opens a bottom date picker that writes the chosen day into the field. Save checks that the
 * four fields are filled, in order, then posts them with the car (null when adding). Delete asks
 * for confirmation first. Both requests show a loading bar that onFinished closes, and they finish
 * the activity on success.
 */
package com.belmedor.charge.activity;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.belmedor.chargenew.R;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.charge.model.CarBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityCarAddBinding;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.Calendar;
import java.util.Date;

/**
 * 添加/编辑电车
 */
public class CarAddActivity extends BaseViewBindingActivity<ActivityCarAddBinding> {
    /**
     * 标题
     */
    TextView title;

    /**
     * 车型
     */
    EditText carType;

    /**
     * 车牌号码
     */
    EditText carNumber;

    /**
     * 生产日期
     */
    TextView birthday;

    /**
     * 续航里程
     */
    EditText rechargeMileage;

    /**
     * 是否默认车型
     */
    CheckBox defaultCheck;

    /**
     * 右边的按钮[删除或添加]
     */
    TextView deleteButton;

    /**
     * Built once by initTimePicker at the end of onCreate and stays null until then, so onClick
     * checks it before showing.
     */
    private TimePickerView timePicker;

    /**
     * Car being edited, taken from the "bean" extra; null means add mode. saveCar passes it
     * unchanged and deleteCar reads its id.
     */
    CarBean car;

    /**
     * All three views route taps to this activity's onClick, which tells them apart by id.
     */
    private void __bindClicks() {
        findViewById(R.id.ed_car_birthday).setOnClickListener(this);
        findViewById(R.id.tv_save).setOnClickListener(this);
        findViewById(com.belmedor.base.R.id.right_btn).setOnClickListener(this);
    }

    /**
     * right_btn is looked up by the base module's id, not this module's R.id.
     */
    private void __bindViews() {
        title = mViewBind.mainTitleLayout.titleView;
        carType = (EditText) findViewById(R.id.ed_car_type);
        carNumber = (EditText) findViewById(R.id.ed_car_number);
        birthday = (TextView) findViewById(R.id.ed_car_birthday);
        rechargeMileage = (EditText) findViewById(R.id.ed_car_recharge_mileage);
        defaultCheck = (CheckBox) findViewById(R.id.iv_defaul);
        // The right button doubles as the delete button; onCreate sets its text and visibility.
        deleteButton = (TextView) findViewById(com.belmedor.base.R.id.right_btn);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields are bound before anything below reads them.
        __bindViews();
        __bindClicks();

        // With no "bean" extra this is null and the screen runs in add mode.
        car = (CarBean) getIntent().getSerializableExtra("bean");
        if (car != null) {
            title.setText("修改爱车");
            carType.setText(car.getCarType());
            carNumber.setText(car.getCarNo());
            // The stored date carries a time, while the form shows the day only, so "2020-05-01
            // 08:30:00" shows as "2020-05-01". That is the same pattern the picker writes, so
            // saving without editing sends date-only text.
            birthday.setText(DateTimeUitl.convertDateFormat(car.getProductDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
            rechargeMileage.setText(car.getLife());
            // The default flag is an int, and only the value 1 ticks the box.
            defaultCheck.setChecked(car.getDefaul() == 1);
            deleteButton.setText("删除");
            deleteButton.setVisibility(View.VISIBLE);
        } else {
            title.setText("添加爱车");
            // INVISIBLE rather than GONE keeps the button's space in the title bar while making it
            // untappable.
            deleteButton.setVisibility(View.INVISIBLE);
        }
        // The picker is built after the form is filled, and it opens on today's date, not on the
        // car's stored date.
        initTimePicker();
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.ed_car_birthday) {
            if (timePicker != null)
                timePicker.show(v);
        } else if (v.getId() == R.id.tv_save) {
            //输入车型
            if (StringUtils.isEmpty(carType.getText().toString())) {
                ToastUtils.showCSToast("请输入车型");
                return;
            }
            //车牌号码
            if (StringUtils.isEmpty(carNumber.getText().toString())) {
                ToastUtils.showCSToast("请输入车牌号码");
                return;
            }
            //选择生产日期
            if (StringUtils.isEmpty(birthday.getText().toString())) {
                ToastUtils.showCSToast("请选择生产日期");
                return;
            }
            //输入续航里程
            if (StringUtils.isEmpty(rechargeMileage.getText().toString())) {
                ToastUtils.showCSToast("请输入续航里程");
                return;
            }
            // Reached only when all four fields are non-empty. The first empty one, checked as
            // type, number, date, then mileage, gets its own toast, and nothing is sent.
            saveCar();
        } else if (v.getId() == com.belmedor.base.R.id.right_btn) {
            //删除车辆信息
            AlertDialog dig = new AlertDialog(this)
                    .build().setTitle("删除车辆")
                    .setMessageText("确定要删除当前车辆吗？")
                    .setPositiveButtonWithColor("删除", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Guards deleteCar, which reads car.getId() and so needs a non-null
                            // car.
                            if (car == null) {
                                ToastUtils.showCSToast("删除失败");
                                return;
                            }
                            deleteCar();
                        }
                    }).setNegativeButtonWithColor("取消", getResources().getColor(R.color.color_999999), new View.OnClickListener() {
                        // The cancel handler does nothing itself.
                        @Override
                        public void onClick(View v) {

                        }
                    });
            dig.show();
        }
    }

    /**
     * 初始化时间选择器
     */
    private void initTimePicker() {//Dialog 模式下，在底部弹出
        // With the current year Y, the allowed range runs from 1 February of Y-100 to today.
        // Calendar months are zero-based, so month 1 is February.
        Calendar now = Calendar.getInstance();
        Calendar startDate = Calendar.getInstance();
        startDate.set(now.get(Calendar.YEAR) - 100, 1, 1);
        Calendar endDate = Calendar.getInstance();
        // The end date is today, with the time of day left as getInstance set it.
        endDate.set(now.get(Calendar.YEAR), now.get(Calendar.MONTH), now.get(Calendar.DATE));
        TimePickerBuilder builder = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // The picked day overwrites the field text, which the save check then finds
                // non-empty.
                birthday.setText(DateTimeUitl.formatDate(date, "yyyy-MM-dd"));
            }
        }).setTitleText("请选择生日").setTitleColor(getResources().getColor(R.color.color_333333)).setDate(now)
                .setRangDate(startDate, endDate);
        timePicker = builder.setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .setType(new boolean[]{true, true, true, false, false, false})
                .isDialog(true).setItemVisibleCount(5).setLineSpacingMultiplier(2.0f)
                .isAlphaGradient(true).build();

        // In dialog mode the container is stretched to full width and pinned to the bottom with no
        // side margins.
        Dialog mDialog = timePicker.getDialog();
        if (null != mDialog) {
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);
            Window dialogWindow = mDialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                // Dims the screen behind the picker to 30%.
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    /**
     * 删除车辆
     */
    private void deleteCar() {
        showLoadingProgressBar("加载中...");
        // car is non-null here because the confirm handler returns early when it is null.
        HttpUtils.getInstance().delete(ServerChargeNewURL.deleteCar(car.getId()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("添加成功");
                // Closing returns to the previous screen; CarListActivity reloads its list in
                // onResume.
                finish();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getErrorMsg());
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * 保存车辆
     */
    private void saveCar() {
        showLoadingProgressBar("加载中...");
        // The field texts are sent as typed, the date as yyyy-MM-dd, with the car, which is null
        // when adding, and the checkbox state as a boolean.
        HttpUtils.getInstance().post(ServerChargeNewURL.saveElectricCar(carType.getText().toString(),
                carNumber.getText().toString(), birthday.getText().toString(),
                rechargeMileage.getText().toString(), car, defaultCheck.isChecked()), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("添加成功");
                finish();
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                ToastUtils.showCSToast(errorResultModel.getErrorMsg());
            }

            @Override
            public void onFinished() {
                // onFinished closes the loading bar that saveCar opened, whichever callback came
                // before it.
                closeLoadingProgressBar();
            }
        });
    }
}
