/*
 * Shows a rule text that the caller passes in the "rule" extra, under a fixed title. onCreate
 * binds both views from the view binding, reads the extra, then fills the views.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.tmbus.databinding.ActivityCouponRuleLayoutBinding;

public class CouponRuleActivity extends BaseViewBindingActivity<ActivityCouponRuleLayoutBinding> {
    TextView titleView;
    TextView contentView;

    private String ruleText = "";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        // A missing extra yields null, which replaces the empty default before initView uses it.
        ruleText = getIntent().getStringExtra("rule");
        initView();
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        contentView = mViewBind.tvRule;
    }
    private void initView() {
        titleView.setText("使用规则");
        contentView.setText(ruleText);
    }
}
