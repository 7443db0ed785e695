/*
 * Loads the detail of one charging message, named by the "id" intent extra, and shows its fields
 * in the data layout. When the body is empty or the request fails, it shows the empty/error panel
 * instead. onCreate binds the views, wires the refresh button to loadNewsDetail and calls it once.
 * Each call opens the loading bar and sends the request, and the callback shows one of dataLayout
 * or emptyLayout while hiding the other. A retry therefore leaves just one of the two panels on
 * screen.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.model.ChargeNewsDetailModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeNewsDetailNewBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChargeNewsDetailNewActivity extends BaseViewBindingActivity<ActivityChargeNewsDetailNewBinding> {
    LinearLayout dataLayout;
    ImageView emptyImageView;
    TextView emptyTipsView;
    TextView refreshButton;
    LinearLayout emptyLayout;

    TextView titleView;
    TextView orderIdView;
    TextView stationNameView;
    TextView chargeNameView;
    TextView branchNameView;
    TextView lengthView;
    TextView chargeValueView;
    TextView startTimeView;
    TextView priceView;

    String newsId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();

        // getStringExtra returns null when the extra is absent, and that value is passed unchanged
        // to the request builder on every load.
        newsId = getIntent().getStringExtra("id");

        titleView.setText("详情");
        // A retry reruns the whole load, loading bar included. newsId never changes, so nothing
        // needs resetting first.
        refreshButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadNewsDetail();
            }
        });
        loadNewsDetail();
    }

    private void __bindViews() {
        dataLayout = findViewById(R.id.data_layout);
        emptyImageView = mViewBind.errorLayout.tipsImageView;
        emptyTipsView = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;

        titleView = mViewBind.titleLayout.titleView;
        orderIdView = findViewById(R.id.tv_order_id);
        stationNameView = findViewById(R.id.tv_station_name);
        chargeNameView = findViewById(R.id.tv_charge_name);
        branchNameView = findViewById(R.id.tv_branch_name);
        lengthView = findViewById(R.id.tv_length);
        chargeValueView = findViewById(R.id.tv_charge_value);
        startTimeView = findViewById(R.id.tv_start_time);
        priceView = findViewById(R.id.tv_price);
    }

    private void loadNewsDetail() {
        showLoadingProgressBar("加载中...");

        RequestParams url = ServerChargeNewURL.getMessageDetail(newsId);

        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String results) {
                // An empty body is not parsed. It shows the no-data image and tip with the refresh
                // button so the user can retry.
                if (StringUtils.isEmpty(results)) {
                    emptyImageView.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    emptyTipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_message));
                    dataLayout.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                } else {
                    ChargeNewsDetailModel model = new Gson().fromJson(results, ChargeNewsDetailModel.class);
                    // Hiding the panel first lets a successful retry after an error clear the
                    // error view.
                    emptyLayout.setVisibility(View.GONE);
                    dataLayout.setVisibility(View.VISIBLE);
                    orderIdView.setText(model.getOrderId());
                    stationNameView.setText(model.getStationName());
                    chargeNameView.setText(model.getChargeName());
                    branchNameView.setText(model.getBranchName());
                    // The length is shown with a minutes suffix. For example, a length of 45 is
                    // displayed as "45分钟".
                    lengthView.setText(model.getLength() + "分钟");
                    chargeValueView.setText(model.getChargeValue());
                    startTimeView.setText(model.getInsTime());
                    // The price gets a currency sign and a space in front. For example, 12.5 is
                    // displayed as "¥ 12.5".
                    priceView.setText("¥ " + model.getPrice());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // Failures use a different image from the empty-body case, and the refresh button
                // text is set so the panel offers a retry.
                emptyImageView.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                dataLayout.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                refreshButton.setText("刷新");
                // error code 70001 shows the generic error tip instead of the server message
                if (model.getCode() == 70001) {
                    emptyTipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    emptyTipsView.setText(model.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Closes the loading bar opened at the start of loadNewsDetail, after both the
                // success path and the error path.
                closeLoadingProgressBar();
            }
        });
    }

}
