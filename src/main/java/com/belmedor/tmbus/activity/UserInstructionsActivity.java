/*
 * Shows the usage instructions screen; its only code sets the title bar text once the binding is
 * ready.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.tmbus.databinding.ActivityUserInstructionsBinding;

public class UserInstructionsActivity extends BaseViewBindingActivity<ActivityUserInstructionsBinding> {


    TextView titleView;  //标题

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();


        titleView.setText("使用说明");

    }

    private void __bindViews() {
        // The title comes from the binding's included title layout, so mViewBind must already be
        // set by the base onCreate.
        titleView = mViewBind.mainTitleLayout.titleView;
    }

}
