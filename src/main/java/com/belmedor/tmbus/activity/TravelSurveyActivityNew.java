/*
 * Collects a travel survey (start and destination places, boarding and return times, contact name
 * and phone, and an optional description) and posts it to the server. onCreate binds views and
 * clicks, seeds the start point from the cached location, and builds one time picker that both
 * time fields share; timeTarget decides which field a selection fills. The place fields open
 * SelectAddressActivity for a result, and onActivityResult stores the returned model and redraws
 * both place labels. The save button runs submitSurvey, which stops at the first missing required
 * field with a toast, otherwise posts the model and closes the screen on success.
 */
package com.belmedor.tmbus.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.CenterBean;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.SelectAddressActivity;
import com.belmedor.tmbus.databinding.ActivityTravelSurveyNewBinding;
import com.belmedor.tmbus.model.TravelSurveySaveModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.Calendar;
import java.util.Date;

import org.xutils.common.Callback;

public class TravelSurveyActivityNew extends BaseViewBindingActivity<ActivityTravelSurveyNewBinding> {

    TextView titleView; //标题栏
    TextView startPoiView; //选择的起点
    TextView endPoiView; //选择的终点
    TextView startTimeView; //乘车时间
    TextView endTimeView; //返程时间

    EditText userNameEdit; //请输入联系人姓名
    EditText userPhoneEdit; //请输入联系人电话
    EditText desEdit; //调查描述

    /**
     * Stay null until a place is known, and submitSurvey refuses to send while either is null.
     * Only their center coordinates are sent; the names sent are read back from the labels.
     */
    private SearchResultModel startModel = null; //地图Poi搜索返回的出发地
    private SearchResultModel endModel = null; //地图Poi搜索返回的目的地

    private TimePickerView timePicker; //时间选择

    /**
     * Set in onClick just before the shared picker is shown and read in onTimeSelect, so it must
     * be assigned before show() or the wrong field is filled.
     */
    int timeTarget = 0; //0为乘车时间，1为返程时间

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        __bindClicks();

        titleView.setText("出行调查");
        // Only an already cached location is used here, so no new fix is requested; the
        // destination always starts empty and must be chosen by the user.
        if(LocationUtil.getCachedLocation()!=null){
            startModel = null;
            startModel = new SearchResultModel();
            CenterBean cb = new CenterBean();
            startModel.setName(""+LocationUtil.getCachedLocation().getName());
            startModel.setNickName("我的位置");
            startModel.setAddress( LocationUtil.getCachedLocation().getAddress());
            cb.setLat(LocationUtil.getCachedLocation().getLat());
            cb.setLng(LocationUtil.getCachedLocation().getLng());
            startModel.setCenter(cb);
            endModel = null;
        }else{
            startModel = null;
            endModel = null;
        }

        if(startModel!=null){
            // Label is the name alone when there is no nickname, otherwise name plus nickname in
            // brackets, e.g. name "A" with nickname "我的位置" gives "A(我的位置)".
            startPoiView.setText(TextUtils.isEmpty(startModel.getNickName())?startModel.getName():startModel.getName()+"("+startModel.getNickName()+")");
        }else {
            startPoiView.setText("");
        }

        initTimePicker();

    }

    private void initTimePicker() {
        //时间选择器 ，自定义布局
        Calendar nowCalendar = Calendar.getInstance(); //当前日期
        Calendar endCalendar = Calendar.getInstance();//结束日期
        // The upper bound is the same month, day, hour and minute ten years ahead, so the wheel
        // cannot go earlier than the moment the screen opened.
        endCalendar.set(nowCalendar.get(Calendar.YEAR)+10, nowCalendar.get(Calendar.MONTH), nowCalendar.get(Calendar.DAY_OF_MONTH),nowCalendar.get(Calendar.HOUR_OF_DAY),nowCalendar.get(Calendar.MINUTE));//设置日期

        TimePickerBuilder pvTime = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调
                // One callback serves both fields; only hours and minutes are kept, e.g. a
                // selection of 08:05 writes "08:05".
                if(timeTarget==0){
                    startTimeView.setText( DateTimeUitl.formatDate(date, "HH:mm"));
                }else{
                    endTimeView.setText( DateTimeUitl.formatDate(date, "HH:mm"));
                }
            }
        }).setLayoutRes(R.layout.pickerview_reservation_check_car_time, new CustomListener() {
            @Override
            public void customLayout(View v) {
                TextView finish = (TextView) v.findViewById(R.id.tv_finish);
                TextView cancel = (TextView) v.findViewById(R.id.tv_cancel);
                finish.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // returnData() delivers the current wheel values to onTimeSelect before
                        // the dialog closes; cancel only dismisses, so neither time field changes.
                        timePicker.returnData();
                        timePicker.dismiss();
                    }
                });
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        timePicker.dismiss();
                    }
                });
            }
        })
                .setDate(nowCalendar)//当前显示的时间
                .setTitleText("请选择预约日期")
                .setRangDate(nowCalendar,endCalendar)//起始终止年月日设定
                .setCancelColor(getResources().getColor(R.color.title_bar_color))
                .setSubmitColor(getResources().getColor(R.color.title_bar_color))
                .setType(new boolean[]{false, false, false, true, true,false})//只显示时和分
                .isDialog(true)
                .setItemVisibleCount(5)
                .setLineSpacingMultiplier(2f)
                .isAlphaGradient(true);
        // The dialog must exist before its container and window can be resized, hence build()
        // comes first.
        timePicker = pvTime.build();
        //重新设置选择器的大小
        Dialog dialog = timePicker.getDialog();
        if (dialog != null) {
            // Stretches the picker content to full width and pins it to the bottom, matching the
            // bottom gravity and slide animation set on the window below.
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM);
            params.leftMargin = 0;
            params.rightMargin = 0;
            timePicker.getDialogContainerLayout().setLayoutParams(params);

            Window dialogWindow = dialog.getWindow();
            if (dialogWindow != null) {
                dialogWindow.setWindowAnimations(R.style.picker_view_slide_anim);//修改动画样式
                dialogWindow.setGravity(Gravity.BOTTOM);//改成Bottom,底部显示
                dialogWindow.setDimAmount(0.3f);
            }
        }
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        // Apart from the title, views are looked up by id rather than through the binding; the ids
        // must exist in the bound layout or these fields stay null.
        startPoiView = findViewById(R.id.start_poi_view);
        endPoiView = findViewById(R.id.end_poi_view);
        startTimeView = findViewById(R.id.tv_start_time);
        endTimeView = findViewById(R.id.tv_end_time);
        userNameEdit = findViewById(R.id.tv_user_name);
        userPhoneEdit = findViewById(R.id.tv_user_phone);
        desEdit = findViewById(R.id.tv_des);

    }


    private void __bindClicks() {
        // All five views route to onClick below, which dispatches on the view id.
        findViewById(R.id.start_poi_view).setOnClickListener(this);
        findViewById(R.id.end_poi_view).setOnClickListener(this);
        findViewById(R.id.tv_start_time).setOnClickListener(this);
        findViewById(R.id.tv_end_time).setOnClickListener(this);
        findViewById(R.id.save_btn).setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        super.onClick(v);
        Intent intent = null;
        switch (v.getId()) {
            case R.id.start_poi_view:
                //进入寻址页
                intent = new Intent();
                // The request code chosen here is the one onActivityResult treats as a start-place
                // result; the current start model is passed along under "start".
                intent.putExtra("flag", Contects.chooseBusinessStartFlag);
                intent.putExtra("start", startModel);
                intent.setClass(this, SelectAddressActivity.class);
                startActivityForResult(intent, Contects.homeEndRequestCode);
                break;
            case R.id.end_poi_view:
                //进入寻址页
                intent = new Intent();
                intent.putExtra("flag", Contects.chooseBusinessEndFlag);
                intent.putExtra("end", endModel);
                intent.setClass(this, SelectAddressActivity.class);
                // carpoolRequestCode is what onActivityResult maps to the destination, so the two
                // codes must stay paired with their branches.
                startActivityForResult(intent, Contects.carpoolRequestCode);
                break;
            case R.id.tv_start_time:
                timeTarget = 0;
                if (timePicker != null) {
                    timePicker.setTitleText("选择出发时间");
                    // The picker is reset to now only when the field is still empty; otherwise no
                    // date is set, so the wheels keep whatever they last held, which may come from
                    // the other field.
                    if (StringUtils.isEmpty(startTimeView.getText().toString())) {
                        timePicker.setDate(Calendar.getInstance());
                    }
                    timePicker.show();
                }
                break;
            case R.id.tv_end_time:
                timeTarget = 1;
                if (timePicker != null) {
                    timePicker.setTitleText("选择返程时间");
                    if (StringUtils.isEmpty(endTimeView.getText().toString())) {
                        timePicker.setDate(Calendar.getInstance());
                    }
                    timePicker.show();
                }
                break;
            case R.id.save_btn:
                submitSurvey();
                break;
        }
    }

    private void submitSurvey() {

        TravelSurveySaveModel surveySaveModel = new TravelSurveySaveModel();
        if (startModel == null) {
            ToastUtils.showCSToast("请选择出发地");
            return;
        } else {
            // The name sent is the label text, so it includes any nickname suffix, e.g. "A(我的位置)".
            surveySaveModel.setStartStationName(startPoiView.getText().toString());
            surveySaveModel.setUpLat(startModel.getCenter().getLat());
            surveySaveModel.setUpLng(startModel.getCenter().getLng());
            // Points chosen on the map are not stations, so the id is fixed at 0; the same applies
            // to the end station.
            surveySaveModel.setStartStationId(0);
        }


        if (endModel == null) {
            ToastUtils.showCSToast("请选择目的地");
            return;
        } else {
            surveySaveModel.setEndStationName(endPoiView.getText().toString());
            surveySaveModel.setDownLat(endModel.getCenter().getLat());
            surveySaveModel.setDownLng(endModel.getCenter().getLng());
            surveySaveModel.setEndStationId(0);
        }

        // Checks run in screen order and stop at the first failure, so only one toast is shown per
        // attempt.
        if (StringUtils.isEmpty(startTimeView.getText().toString())) {
            ToastUtils.showCSToast("请选择乘车时间");
            return;
        } else {
            surveySaveModel.setUpTime(startTimeView.getText().toString());
        }


        if (StringUtils.isEmpty(endTimeView.getText().toString())) {
            ToastUtils.showCSToast("请选择下车时间");
            return;
        } else {
            surveySaveModel.setDownTime(endTimeView.getText().toString());
        }

        if (StringUtils.isEmpty(userNameEdit.getText().toString())) {
            ToastUtils.showCSToast("请输入联系人姓名");
            return;
        } else {
            surveySaveModel.setPassengerName(userNameEdit.getText().toString());
        }

        if (StringUtils.isEmpty(userPhoneEdit.getText().toString())) {
            ToastUtils.showCSToast("请输入联系人电话");
            return;
        } else {
            surveySaveModel.setPhone(userPhoneEdit.getText().toString());
        }

        // The description is optional and sent as typed, including empty.
        surveySaveModel.setRemark(desEdit.getText().toString());
        // Channel and company id are fixed values, not taken from the form.
        surveySaveModel.setChannel(1);
        surveySaveModel.setCompanyId(Contects.cityCodeDefault);


        // The loading bar is closed in onFinished, not in the individual result callbacks.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().post(ServerAppURL.postTravelSurvey(surveySaveModel), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("提交完成");
                // Closing the screen on success prevents the same survey from being submitted
                // twice from this page.
                finish();
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                // An error with an empty message shows no toast at all.
                if (!TextUtils.isEmpty(error.getMessage())) {
                    ToastUtils.showCSToast("" + error.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }
        });

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only results whose result code equals Contects.homeStartRequestCode are handled; any
        // other result, including a cancelled pick, leaves both models unchanged.
        if (resultCode == Contects.homeStartRequestCode) {

            if (requestCode == Contects.homeEndRequestCode) { // 出发

                // The address page must return its choice as a serializable "model" extra.
                startModel = (SearchResultModel) data.getSerializableExtra("model");

            } else if (requestCode == Contects.carpoolRequestCode) { // 目的

                endModel = (SearchResultModel) data.getSerializableExtra("model");
            }

            // Both labels are redrawn even when only one model changed, using the same
            // name/nickname format as onCreate.
            if (startModel != null) {
                startPoiView.setText(TextUtils.isEmpty(startModel.getNickName())?startModel.getName():startModel.getName()+"("+startModel.getNickName()+")");
            } else {
                startPoiView.setText("");
            }

            if (endModel != null) {
                endPoiView.setText(TextUtils.isEmpty(endModel.getNickName())?endModel.getName():endModel.getName()+"("+endModel.getNickName()+")");
            } else {
                endPoiView.setText("");
            }

        }
    }
}
