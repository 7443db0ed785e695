/*
 * Shows one charging record's details. onCreate reads the "id" extra, and loadDetail fetches the
 * record through ServerAppURL.getMessageById, then parses the JSON with Gson into
 * ChargeNewsDetailModel to fill the labelled fields. An empty body or a common error hides the
 * data layout and shows the shared error layout with a tip text and image instead. The progress
 * bar shown at request start is closed in onFinished.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityChargeNewsDetailBinding;
import com.belmedor.charge.model.ChargeNewsDetailModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

public class ChargeNewsDetailActivity extends BaseViewBindingActivity<ActivityChargeNewsDetailBinding> {
    LinearLayout dataLayout;
    ImageView emptyImage;
    TextView errorText;
    TextView refreshButton;
    LinearLayout errorLayout;
    TextView titleView;
    TextView orderIdView;
    TextView stationNameView;
    TextView chargeNameView;
    TextView branchNameView;
    TextView lengthView;
    TextView chargeValueView;
    TextView startTimeView;
    TextView priceView;
    String orderId;

    /**
     * The tip image, text, refresh button and container come from the included errorLayout
     * binding, and the title from mainTitleLayout. The data fields are found by id. This must run
     * before loadDetail, whose callbacks write to all of them.
     */
    private void __bindViews() {
        dataLayout = (LinearLayout) findViewById(R.id.data_layout);
        ActivityChargeNewsDetailBinding binding = mViewBind;
        emptyImage = binding.errorLayout.tipsImageView;
        errorText = binding.errorLayout.tipsView;
        refreshButton = binding.errorLayout.refreshBtn;
        errorLayout = binding.errorLayout.contentLayout;
        titleView = binding.mainTitleLayout.titleView;
        orderIdView = (TextView) findViewById(R.id.tv_order_id);
        stationNameView = (TextView) findViewById(R.id.tv_station_name);
        chargeNameView = (TextView) findViewById(R.id.tv_charge_name);
        branchNameView = (TextView) findViewById(R.id.tv_branch_name);
        lengthView = (TextView) findViewById(R.id.tv_length);
        chargeValueView = (TextView) findViewById(R.id.tv_charge_value);
        startTimeView = (TextView) findViewById(R.id.tv_start_time);
        priceView = (TextView) findViewById(R.id.tv_price);
    }

    /**
     * On a non-empty body each model field goes into its view. The length gets a "分钟" suffix and
     * the price a "¥ " prefix, so a length of 45 and a price of 12.5 display as "45分钟" and "¥
     * 12.5".
     */
    private void loadDetail(){
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getMessageById(orderId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    ChargeNewsDetailModel model = new Gson().fromJson(result, ChargeNewsDetailModel.class);
                    orderIdView.setText(model.getOrderId());
                    stationNameView.setText(model.getStationName());
                    chargeNameView.setText(model.getChargeName());
                    branchNameView.setText(model.getBranchName());
                    lengthView.setText(model.getLength() + "分钟");
                    chargeValueView.setText(model.getChargeValue());
                    startTimeView.setText(model.getInsTime());
                    priceView.setText("¥ "+model.getPrice());
                } else {
                    errorText.setText(getResources().getString(R.string.get_data_null_tips_message));
                    dataLayout.setVisibility(View.GONE);
                    errorLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            // Code 70001 shows a fixed resource text, and any other code shows the server message.
            // The refresh button is relabelled here, but its visibility is left as it was.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                dataLayout.setVisibility(View.GONE);
                errorLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.no_data_icon);
                refreshButton.setText("刷新");
                if (errorResultModel.getCode() == 70001) {
                    errorText.setText(R.string.get_data_error_tips);
                } else {
                    errorText.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * orderId must be set before loadDetail, because the request URL is built from it. A missing
     * "id" extra leaves it null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        orderId = getIntent().getStringExtra("id");
        titleView.setText("详情");
        loadDetail();
    }
}
