/*
 * Shows a settings screen with one toggle icon backed by the cached value under
 * acceptPersonalizedKey. On create, the stored value sets the starting state and image; each click
 * flips the state, stores 1 or 0, and swaps the image.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.tmbus.databinding.ActivityPersonalizedSettingBinding;
import com.belmedor.tmbus.zhuzhou.R;

public class PersonalizedSetActivity extends BaseViewBindingActivity<ActivityPersonalizedSettingBinding> {
    TextView titleView;
    ImageView selectIcon;
    /**
     * Overwritten from the cache in __bindClicks before any click can read it.
     */
    boolean selected = true;

    private void __bindClicks() {
        // A stored 1 or -100 counts as selected; any other value, such as a stored 0, counts as
        // unselected.
        if (mCache.getInt(Contects.acceptPersonalizedKey) == 1 || mCache.getInt(Contects.acceptPersonalizedKey) == -100) {
            selected = true;
        } else {
            selected = false;
        }
        if (selected) {
            selectIcon.setImageResource(R.mipmap.cb_old_age_select_bg);
        } else {
            selectIcon.setImageResource(R.mipmap.cb_old_age_unselect_bg);
        }
        selectIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selected = !selected;
                int select = selected ? 1 : 0;
                // Storing on every click lets a later __bindClicks read this choice back as the
                // starting state.
                mCache.putInt(Contects.acceptPersonalizedKey, select);
                if (selected) {
                    selectIcon.setImageResource(R.mipmap.cb_old_age_select_bg);
                } else {
                    selectIcon.setImageResource(R.mipmap.cb_old_age_unselect_bg);
                }
            }
        });
    }

    private void __bindViews() {
        titleView = mViewBind.titleBinding.titleView;
        selectIcon = mViewBind.setResultImage;
    }

    /**
     * 设置个性化选项
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before __bindClicks, which dereferences selectIcon.
        __bindViews();
        __bindClicks();
        titleView.setText("个性化选项");
    }

}
