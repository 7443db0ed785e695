/*
 * Shows the screen reached after an invoice has been issued, under the invoicing title, with two
 * buttons: one closes this screen, the other opens the invoice history.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillIssueScuecssBinding;

public class BillIssueScuecssActivity extends BaseViewBindingActivity<ActivityBillIssueScuecssBinding> {
    TextView titleText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        titleText.setText("开具发票");
    }

    private void __bindViews(){
        titleText = mViewBind.includeTitle.titleView;
    }

    private void __bindClicks(){
        // The activity itself is the click listener for both buttons, and onClick tells them apart
        // by view id.
        findViewById(R.id.btn_bill_home).setOnClickListener(this);
        findViewById(R.id.btn_bill_history).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);

        if (v.getId() == R.id.btn_bill_home){
            finish();
        }
        else if (v.getId() == R.id.btn_bill_history){
            startActivity(new Intent(this, BillHistoryActivity.class));
            // Finishing after the start takes this screen off the back stack, so going back from
            // the history does not return here.
            finish();
        }
    }
}
