/*
 * Shows one consumption message's payment amount, discount, ride time, trade number and payment
 * number. All values come from the CarcodeNewsDetailModel in the "bean" extra, and nothing is
 * fetched.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeNewsDetailConsumptionBinding;
import com.belmedor.boardingcode.model.CarcodeNewsDetailModel;

/**
 * 码乘-消费消息详情
 */
public class CarcodeNewsDetailConsumptionActivity
        extends BaseViewBindingActivity<ActivityCarcodeNewsDetailConsumptionBinding> {

    String orderId;
    TextView titleView;
    TextView payMoneyView;
    TextView discountMoneyView;
    TextView rideTimeView;
    TextView acquireFlowView;
    TextView payFlowView;
    CarcodeNewsDetailModel detail;

    private void __bindViews() {
        titleView = mViewBind.titleBinding.titleView;
        payMoneyView = (TextView) findViewById(R.id.tv_pay_money);
        discountMoneyView = (TextView) findViewById(R.id.tv_discount_money);
        rideTimeView = (TextView) findViewById(R.id.tv_ride_time);
        acquireFlowView = (TextView) findViewById(R.id.tv_acquire_flow);
        payFlowView = (TextView) findViewById(R.id.tv_pay_flow);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // Read from the "id" extra, but nothing below in this class uses it.
        orderId = getIntent().getStringExtra("id");
        detail = (CarcodeNewsDetailModel) getIntent().getSerializableExtra("bean");
        titleView.setText("详情");
        // Without a "bean" extra only the header is set and the five detail views keep their
        // layout text.
        if (detail != null) {
            // Price and discount are shown as received with a "¥" prefix and no scaling, unlike
            // the order screen, which divides by 100.
            payMoneyView.setText("¥" + detail.getPrice());
            discountMoneyView.setText("¥" + detail.getDiscount());
            rideTimeView.setText(detail.getTime());
            acquireFlowView.setText(detail.getTradeNo());
            payFlowView.setText(detail.getPayNo());
        }
    }
}
