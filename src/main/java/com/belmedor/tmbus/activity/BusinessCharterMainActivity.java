/*
 * Shows the charter layout through view binding and only sets its title bar text to the charter
 * label.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.tmbus.databinding.ActivityBusinessChartLayoutBinding;

public class BusinessCharterMainActivity extends BaseViewBindingActivity<ActivityBusinessChartLayoutBinding> {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.mainTitleLayout.titleView.setText("包车");
    }
}
