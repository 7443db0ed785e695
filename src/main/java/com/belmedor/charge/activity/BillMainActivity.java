/*
 * Serves as the invoicing menu, where three tappable entries open the order list for invoicing,
 * the invoice history and the invoice header list. onClick never finishes this screen, so each of
 * those screens returns here when closed.
 */
package com.belmedor.charge.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityBillMainBinding;

public class BillMainActivity extends BaseViewBindingActivity<ActivityBillMainBinding> {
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
        findViewById(R.id.tv_bill_issue).setOnClickListener(this);
        findViewById(R.id.tv_bill_history).setOnClickListener(this);
        findViewById(R.id.tv_bill_title).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The base class handling runs first, and the id checks below only add navigation; ids not
        // listed here get no extra action.
        super.onClick(v);

        if (v.getId() == R.id.tv_bill_issue){
            startActivity(new Intent(this, BillOrderListActivity.class));
        }
        else if (v.getId() == R.id.tv_bill_history){
            startActivity(new Intent(this, BillHistoryActivity.class));
        }
        else if (v.getId() == R.id.tv_bill_title){
            startActivity(new Intent(this, BillHeaderListActivity.class));
        }
    }
}
