/*
 * Shows the app name with " V" and the version name, and answers a tap on the update row by
 * creating an UpdateUtils with true, this activity and the current version name.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.AppUtil;
import com.belmedor.tmbus.databinding.ActivityAboutUsLayoutBinding;
import com.belmedor.tmbus.utils.UpdateUtils;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * 关于我们: the app's version, and a check for a newer one that says so when there is none.
 */
public class AboutUsActivity extends BaseViewBindingActivity<ActivityAboutUsLayoutBinding> {

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.app_up_layout) {
            // The new UpdateUtils is not stored anywhere. Each tap creates another one from its
            // constructor.
            new UpdateUtils(true, this, AppUtil.getVersionName(this));
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mViewBind.mainTitleLayout.titleView.setText("关于我们");
        // Reads, for example, "AppName V2.1.0" when getVersionName returns "2.1.0".
        mViewBind.tvAppCode.setText(getString(R.string.app_name) + " V" + AppUtil.getVersionName(this));
        mViewBind.appUpLayout.setOnClickListener(this);
    }
}
