/*
 * Shows a recharge message: pay number, price and time from the message's extra map, plus a card
 * number and an optional second number. Those last two are cut out of the message content text.
 * The content is split into sentences on "。", and each later sentence is split on ":" to take its
 * value.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.MessageModel;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeNewsDetailRechargeBinding;
import com.belmedor.library.util.utils.StringUtils;

public class CarcodeNewsDetailRechargeActivity extends BaseViewBindingActivity<ActivityCarcodeNewsDetailRechargeBinding> {

    TextView titleView;
    TextView payTypeView;
    TextView payMoneyView;

    TextView payTimeView;
    MessageModel message;
    TextView cardNoView;
    TextView payNoView;
    /**
     * Holds the card-number row, hidden as a whole when the content has no usable second sentence.
     */
    LinearLayout cardNoLayout;


    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        payTypeView = (TextView) findViewById(R.id.tv_pay_type);
        payMoneyView = (TextView) findViewById(R.id.tv_pay_money);
        payTimeView = (TextView) findViewById(R.id.tv_pay_time);
        cardNoView = (TextView) findViewById(R.id.tv_card_no);
        payNoView = (TextView) findViewById(R.id.tv_pay_no);
        cardNoLayout = (LinearLayout) findViewById(R.id.layout_cardno);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        message = (MessageModel) getIntent().getSerializableExtra("bean");
        titleView.setText("详情");
        if (message != null) {
            // Unlike the card number below, these three values come from the extra map, not from
            // the content text.
            payTypeView.setText(message.getExtraMap().getPayNo());
            payMoneyView.setText("¥" + message.getExtraMap().getPrice());
            payTimeView.setText(message.getExtraMap().getTime());
            // The guard checks that a second sentence exists, is not empty and contains a ":"
            // before indexing into it, which avoids an ArrayIndexOutOfBounds.
            if (message.getContent().split("。").length > 1 && !StringUtils.isEmpty(message.getContent().split("。")[1])
                    && message.getContent().split("。")[1].split(":").length > 1) {
                // For content "x。card:123。no:456", the split on "。" gives ["x", "card:123",
                // "no:456"], so the card view gets "123".
                cardNoView.setText(message.getContent().split("。")[1].split(":")[1]);
                // With the same content, the third sentence "no:456" yields "456". If there is no
                // third sentence or it has no ":", the pay-number view is hidden.
                if (message.getContent().split("。").length > 2 && message.getContent().split("。")[2].split(":").length > 1) {
                    payNoView.setVisibility(View.VISIBLE);
                    payNoView.setText(message.getContent().split("。")[2].split(":")[1]);
                } else {
                    payNoView.setVisibility(View.GONE);
                }
            } else {
                // When there is no card segment, the whole card row is hidden and the pay-number
                // view is left as laid out.
                cardNoLayout.setVisibility(View.GONE);
            }

        }

    }


}
