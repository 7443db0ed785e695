/*
 * Shows the details of a finished card recharge, passed in as a serializable SuccessCardModel
 * under the extra key successCardModel. onCreate binds the views first, then the click listener,
 * and then fills the views, because initView writes to fields that the binding step sets. The
 * return-home button closes the screen.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityNfcRechargeSuccessBinding;
import com.belmedor.boardingcode.model.SuccessCardModel;

public class NFCRechargeSuccessActivity extends BaseViewBindingActivity<ActivityNfcRechargeSuccessBinding> {

    TextView titleView;
    TextView rechargeMoneyView;
    TextView cardNoView;
    TextView cardTypeView;
    TextView orderNoView;
    TextView  orderTypeView;
    TextView rechargeMonthView;
    TextView rechargeAfterDateView;
    TextView rechargeStatusView;
    TextView rechargeTimeView;
    LinearLayout monthLayout;
    LinearLayout bagMoneyLayout;
    TextView rechargeBeforeMoneyView;
    TextView rechargeAfterMoneyView;

    private SuccessCardModel successCard;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        initView();
    }
    private void __bindClicks() {
        this.findViewById(R.id.btn_return_home).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView =mViewBind.mainTitleLayout.titleView;
        rechargeMoneyView = (TextView) findViewById(R.id.recharge_money);
        cardNoView = (TextView) findViewById(R.id.card_no_view);
        cardTypeView = (TextView) findViewById(R.id.card_type_view);
        orderNoView = (TextView) findViewById(R.id.order_no_view);
        orderTypeView = (TextView) findViewById(R.id.order_type_view);
        rechargeMonthView = (TextView) findViewById(R.id.recharge_month_s);
        rechargeAfterDateView = (TextView) findViewById(R.id.recharge_after_date_view);
        rechargeStatusView = (TextView) findViewById(R.id.recharge_status_view);
        rechargeTimeView = (TextView) findViewById(R.id.recharge_time_view);
        monthLayout = (LinearLayout) findViewById(R.id.layout_recharge_month);
        bagMoneyLayout =(LinearLayout) findViewById(R.id.layout_bag_money);
        rechargeBeforeMoneyView = (TextView) findViewById(R.id.recharge_before_money);
        rechargeAfterMoneyView = (TextView) findViewById(R.id.recharge_after_money);
    }

    private void initView() {
        titleView.setText("充值结果");
        try {
            // A missing extra, or a null field that is dereferenced, throws here and is caught
            // below; views not reached yet keep their layout defaults.
            successCard = (SuccessCardModel) getIntent().getSerializableExtra("successCardModel");
            // The recharge type decides which block is visible. The monthly-pass text shows the
            // month layout and hides the balance layout, the wallet text does the reverse, and any
            // other value leaves both as the layout defines them.
            if(successCard.getRechargeType().equals("月票充值")){
                monthLayout.setVisibility(View.VISIBLE);
                bagMoneyLayout.setVisibility(View.GONE);
            }else if(successCard.getRechargeType().equals("钱包充值")){
                monthLayout.setVisibility(View.GONE);
                bagMoneyLayout.setVisibility(View.VISIBLE);
            }
            rechargeMoneyView.setText("¥ "+successCard.getRechargeMoney()+" "+"元");
            cardNoView.setText(successCard.getCardNo());
            cardTypeView.setText(successCard.getTypeName());
            orderNoView.setText(successCard.getOrderNo());
            orderTypeView.setText(successCard.getRechargeType());
            rechargeMonthView.setText(successCard.getRechargeMonth());
            // Month dates and balances are set for every type; only the visibility chosen above
            // decides which of them the user sees.
            rechargeAfterDateView.setText(successCard.getMonthStartDate()+" 至 "+ successCard.getMonthEndDate());
            rechargeStatusView.setText(successCard.getRechargeStatus());
            rechargeTimeView.setText(successCard.getRechargeTime());
            rechargeBeforeMoneyView.setText(successCard.getBeforeMoney()+" 元");
            rechargeAfterMoneyView.setText(successCard.getAfterMoney()+" 元");
        }catch (Exception e){
            e.printStackTrace();
        }


    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // Only the return-home button reacts; it finishes this screen.
        if(v.getId() == R.id.btn_return_home){
            finish();
        }
    }
}
