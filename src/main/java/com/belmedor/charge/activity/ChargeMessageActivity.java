/*
 * Opens the charging-message screen under a fixed title and places a single message-list fragment,
 * built with the charge tab value, into the fragment container.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.fragment.FragmentChargeMessage;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeMessageBinding;

public class ChargeMessageActivity extends BaseViewBindingActivity<ActivityChargeMessageBinding> {
    TextView titleView;

    private void __bindViews() {
        titleView = mViewBind.titleLayout.titleView;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("充电消息");
        // The fragment is added on first creation only and committed at once.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_layout, FragmentChargeMessage.getIntent(Contects.chargeTab)).commit();
        }
    }
}
