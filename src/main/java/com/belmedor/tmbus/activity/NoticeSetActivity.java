/*
 * Shows one image switch for push notices: its starting state is read from the cache, and each tap
 * flips it, stores 1 or 0 under the notice key, swaps the image and stops or restarts push
 * delivery.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.jpush.android.api.JPushInterface;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.tmbus.databinding.ActivityNoticeSettingBinding;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * 通知设置
 */
public class NoticeSetActivity extends BaseViewBindingActivity<ActivityNoticeSettingBinding> {

    ImageView switchImage;

    TextView titleView;
    
    boolean noticeEnabled = true;

    private void __bindClicks() {
        switchImage = mViewBind.oldVersionCheckBox;
        // The switch counts as on when the cached value is 1 or -100. Any other value, including
        // the 0 a tap writes, shows it off.
        noticeEnabled = (mCache.getAsInt(Contects.acceptNoticeNewKey)== 1 || mCache.getAsInt(Contects.acceptNoticeNewKey)==-100);
        if (noticeEnabled){
            switchImage.setImageResource(R.mipmap.cb_old_age_select_bg);
        }else{
            switchImage.setImageResource(R.mipmap.cb_old_age_unselect_bg);
        }
      
        switchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeEnabled = !noticeEnabled;
                // The new choice is stored before any push call is made.
                mCache.put(Contects.acceptNoticeNewKey, noticeEnabled ? 1: 0);
                if (noticeEnabled){
                    switchImage.setImageResource(R.mipmap.cb_old_age_select_bg);
                    // Turning on resumes push, initialises it again and sets the alias again.
                    // Turning off only stops push and makes no alias call.
                    JPushInterface.resumePush(NoticeSetActivity.this);
                    JPushInterface.init(NoticeSetActivity.this);
                    AppCacheUtil.initPushAlias(NoticeSetActivity.this);
                }else{
                    switchImage.setImageResource(R.mipmap.cb_old_age_unselect_bg);
                    JPushInterface.stopPush(NoticeSetActivity.this);
                }

            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.titleBinding.titleView;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // __bindViews runs first so the title view exists before text is set on it.
        __bindViews();
        __bindClicks();
        titleView.setText("通知设置");
    }
}
