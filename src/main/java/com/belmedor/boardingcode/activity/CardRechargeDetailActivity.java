/*
 * Shows one card recharge record taken from the "model" extra. The charge type picks the layout:
 * "1" shows the balance rows before and after the top-up, and "2" shows the month range. Code
 * strings for fund source and status are mapped to Chinese labels. Most of the filling runs inside
 * one try block, so a failure partway leaves the remaining views unset.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityNfcRechargeCardDetailBinding;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;

public class CardRechargeDetailActivity extends BaseViewBindingActivity<ActivityNfcRechargeCardDetailBinding> {

    TextView titleView;
    TextView rechargeMoneyView;
    TextView cardNoView;
    TextView cardTypeView;
    TextView orderNoView;
    TextView orderTypeView;
    TextView rechargeMonthView;
    TextView rechargeStatusView;
    TextView rechargeTimeView;
    LinearLayout rechargeMonthLayout;
    LinearLayout bagMoneyLayout;

    /**
     * Assigned in initView from the intent and read only there.
     */
    private CardRechargeRecordModel record;
    TextView beforeMoneyView;
    TextView afterMoneyView;
    TextView rechargeTypeView;
    TextView payOrderNoView;

    TextView writeTimeView;
    /**
     * Row holding the write time; it is made visible only for status "3".
     */
    LinearLayout writeTimeLayout;

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        rechargeMoneyView = (TextView) findViewById(R.id.recharge_money);
        cardNoView = (TextView) findViewById(R.id.card_no_view);
        cardTypeView = (TextView) findViewById(R.id.card_type_view);
        orderNoView = (TextView) findViewById(R.id.order_no_view);
        orderTypeView = (TextView) findViewById(R.id.order_type_view);
        rechargeMonthView = (TextView) findViewById(R.id.recharge_month_s);
        rechargeStatusView = (TextView) findViewById(R.id.recharge_status_view);
        rechargeTimeView = (TextView) findViewById(R.id.recharge_time_view);
        rechargeMonthLayout = (LinearLayout) findViewById(R.id.layout_recharge_month);
        bagMoneyLayout = (LinearLayout) findViewById(R.id.layout_bag_money);
        beforeMoneyView = (TextView) findViewById(R.id.recharge_before_money);
        afterMoneyView = (TextView) findViewById(R.id.recharge_after_money);
        rechargeTypeView = (TextView) findViewById(R.id.recharge_type);
        payOrderNoView = (TextView) findViewById(R.id.pay_order_no_view);
        writeTimeView = (TextView) findViewById(R.id.recharge_write_time_view);
        writeTimeLayout = (LinearLayout) findViewById(R.id.layout_recharge_write_time_view);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        initView();
    }

    private void initView() {
        titleView.setText("记录详情");
        // The record and its charge type are used before the try block, so the "model" extra must
        // be present with a non-null charge type.
        record = (CardRechargeRecordModel) getIntent().getSerializableExtra("model");
        // A charge type other than "1" or "2" leaves both the month row and the balance row at
        // their layout visibility.
        if (record.getChargeType().equals("1")) {
            rechargeMonthLayout.setVisibility(View.GONE);
            bagMoneyLayout.setVisibility(View.VISIBLE);
        } else if (record.getChargeType().equals("2")) {
            rechargeMonthLayout.setVisibility(View.VISIBLE);
            bagMoneyLayout.setVisibility(View.GONE);
        }
        // Everything after this point runs under one catch, so an exception, for example a null
        // fundSource or status in a string switch, stops the remaining views from being filled.
        try {

            // Only codes "0", "3" and "4" get a label; any other code leaves the recharge-type
            // view unchanged.
            switch (record.getFundSource()){
                case "0":
                    rechargeTypeView.setText("钱包余额");
                    break;
                case "3":
                    rechargeTypeView.setText("支付宝");
                    break;
                case "4":
                    rechargeTypeView.setText("微信");
                    break;
            }
            // The amount is shown as received, with no scaling: a value of 20 displays as "¥ 20
            // 元".
            rechargeMoneyView.setText("¥ "+record.getChargeMoney() + " 元");
            cardNoView.setText(record.getCardNo());
            // The card type view is always cleared here.
            cardTypeView.setText("");
            orderNoView.setText(record.getOrderNo());
            payOrderNoView.setText(record.getExserial());
            // Any charge type except "1" is labelled a monthly-ticket recharge, including values
            // that matched neither visibility branch above.
            orderTypeView.setText(record.getChargeType().equals("1") ? "钱包充值" : "月票充值");

            // Status codes "1" to "6" each map to one label; other codes leave the status view
            // unchanged.
            switch (record.getStatus()){
                case "1":
                    rechargeStatusView.setText("生成圈存订单失败");
                    break;
                case "2":
                    rechargeStatusView.setText("待圈存");
                    break;
                case "3":
                    rechargeStatusView.setText("圈存成功");
                    // Only a successful write, status "3", reveals the write-time row and fills it
                    // with the charge time.
                    writeTimeLayout.setVisibility(View.VISIBLE);
                    writeTimeView.setText(record.getChargeTime());
                    break;
                case "4":
                    rechargeStatusView.setText("退单成功");
                    break;
                case "5":
                    rechargeStatusView.setText("退款成功");
                    break;
                case "6":
                    rechargeStatusView.setText("退款失败");
                    break;
            }

            rechargeTimeView.setText(record.getTime());

            if (record.getChargeType().equals("1")) {
                // A null balance becomes an empty string instead of the text "null 元".
                beforeMoneyView.setText(record.getPreRechargeBalance() == null ? "" : record.getPreRechargeBalance() + " 元");
                afterMoneyView.setText(record.getRechargeBalance() == null ? "" : record.getRechargeBalance() + " 元");
            } else {
                // The start and end months are joined with a hyphen, for charge type "2" and for
                // any other type that is not "1".
                rechargeMonthView.setText(record.getStartMonth() + "-" + record.getEndMonth());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


}
