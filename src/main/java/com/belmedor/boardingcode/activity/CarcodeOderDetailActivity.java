/*
 * Shows the details of one bus-ride transaction taken from the CarcodeOrderBean in the "bean"
 * extra. initView formats the amounts, which arrive in cents, as yuan with two decimals. It then
 * fills in line, vehicle, times and numbers, and picks the status label from the trade type. A
 * monthly-fee trade type also hides the ride-related rows.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeOderDetailBinding;
import com.belmedor.boardingcode.model.CarcodeOrderBean;
import com.belmedor.library.util.utils.StringUtils;

/**
 * 交易详情
 */
public class CarcodeOderDetailActivity extends BaseViewBindingActivity<ActivityCarcodeOderDetailBinding> {

    CarcodeOrderBean order;
    TextView titleView;
    RelativeLayout payMoneyLayout;
    TextView payMoneyView;
    TextView payStatusView;
    TextView getOnLineView;
    TextView getOnTimeView;
    TextView payTimeView;
    TextView getOnOrderView;
    TextView payOrderView;
    LinearLayout freeLayout;
    TextView orderMoneyView;
    TextView freeMoneyView;
    TextView freeMessageView;
    RelativeLayout getOnLineLayout;
    RelativeLayout getOnTimeLayout;
    RelativeLayout getOnOrderLayout;
    TextView getOnBusNoView;

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        payMoneyLayout = (RelativeLayout) findViewById(R.id.ll_pay_money);
        payMoneyView = (TextView) findViewById(R.id.pay_money);
        payStatusView = (TextView) findViewById(R.id.pay_status);
        getOnLineView = (TextView) findViewById(R.id.get_on_line);
        getOnTimeView = (TextView) findViewById(R.id.get_on_time);
        payTimeView = (TextView) findViewById(R.id.pay_time);
        getOnOrderView = (TextView) findViewById(R.id.get_on_order);
        payOrderView = (TextView) findViewById(R.id.pay_order);
        freeLayout = (LinearLayout) findViewById(R.id.free_layout);
        orderMoneyView = (TextView) findViewById(R.id.order_money);
        freeMoneyView = (TextView) findViewById(R.id.free_money);
        freeMessageView = (TextView) findViewById(R.id.free_message);
        getOnLineLayout = (RelativeLayout) findViewById(R.id.layout_get_on_line);
        getOnTimeLayout = (RelativeLayout) findViewById(R.id.layout_get_on_time);
        getOnOrderLayout = (RelativeLayout) findViewById(R.id.layout_get_on_order);
        getOnBusNoView = (TextView) findViewById(R.id.get_on_bus_no);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // initView reads this without a null check, so the "bean" extra must be present before
        // this screen is started.
        order = (CarcodeOrderBean) getIntent().getSerializableExtra("bean");
        initView();
    }


    private void initView() {
        titleView.setText("交易详情");
        // Amounts are stored in cents: a trade fare of 150 becomes 1.5 and is shown as "¥1.50".
        payMoneyView.setText("¥" + StringUtils.formatNumber(order.getTradeFare() / 100d, "0.00"));
        getOnLineView.setText(order.getLineCode());
        getOnBusNoView.setText(order.getVehicleCode());
        getOnTimeView.setText(order.getTradeTime());
        payTimeView.setText(order.getPayTime());
        getOnOrderView.setText(order.getTradeNo());
        payOrderView.setText(order.getTransactionNumber());
        orderMoneyView.setText("¥" + StringUtils.formatNumber(order.getOrderMoney() / 100d, "0.00"));
        freeMoneyView.setText("¥" + StringUtils.formatNumber(order.getPreferenceMoney() / 100d, "0.00"));
        // An empty pay type is shown as "" so the view never displays a raw empty or null value
        // from the bean.
        freeMessageView.setText(StringUtils.isEmpty(order.getConsumePayType()) ? "" : order.getConsumePayType());

        // Trade type 0 and any value other than 6, 13 or 11 both end up labelled "公交乘车", so only
        // 13 and 11 change the label.
        if (order.getTradeType() != 0) {

            // Type 6 is labelled the same as the default, so the branch only makes the case
            // explicit.
            if (order.getTradeType() == 6) {
                payStatusView.setText("公交乘车");
            } else if (order.getTradeType() == 13) {
                payStatusView.setText("刷脸乘车");
            }else if(order.getTradeType() == 11){
                // 月费扣款不展示乘车相关信息
                payStatusView.setText("月费扣款");
                // Besides the order amount, the discount block, line, boarding time and
                // boarding-order rows are hidden. The vehicle number and payment-order rows stay
                // visible.
                orderMoneyView.setVisibility(View.GONE);
                freeLayout.setVisibility(View.GONE);
                getOnLineLayout.setVisibility(View.GONE);
                getOnTimeLayout.setVisibility(View.GONE);

                getOnOrderLayout.setVisibility(View.GONE);

            } else {
                payStatusView.setText("公交乘车");
            }
        }else{
            payStatusView.setText("公交乘车");
        }
    }


}
