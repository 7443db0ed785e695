/*
 * Shows a single message passed in the "bean" extra as a title, body and time under a fixed "详情"
 * header.
 */
package com.belmedor.boardingcode.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.MessageModel;
import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.databinding.ActivityCarcodeNewsDetailBinding;

public class CarCodeNewsDetailActivity extends BaseViewBindingActivity<ActivityCarcodeNewsDetailBinding> {

    TextView titleView;
    TextView newsTitleView;
    TextView newsContentView;
    TextView newsTimeView;
    MessageModel message;

    private void __bindViews() {
        titleView = mViewBind.titleBinding.titleView;
        newsTitleView = (TextView) findViewById(R.id.news_title);
        newsContentView = (TextView) findViewById(R.id.news_content);
        newsTimeView = (TextView) findViewById(R.id.news_time);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        initView();
    }

    private void initView() {
        // The extra may be missing; then only the header text is set and the three message views
        // keep their layout defaults.
        message = (MessageModel) getIntent().getSerializableExtra("bean");
        titleView.setText("详情");
        if (message != null) {
            newsTitleView.setText(message.getTitle());
            newsContentView.setText(message.getContent());
            newsTimeView.setText(message.getInsTime());
        }

    }
}
