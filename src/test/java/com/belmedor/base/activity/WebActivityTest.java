package com.belmedor.base.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.belmedor.base.R;
import com.tmkj.library_application.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** A screen on the framework: its binding, title bar, web page and loading dialog. */
@RunWith(RobolectricTestRunner.class)
@Config(application = BaseApplication.class)
public class WebActivityTest {

    @Test
    public void opensThePageUnderItsTitleAndShowsTheLoadingDialog() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", "http://127.0.0.1/agreement.html")
                .putExtra("title", "用户协议");
        WebActivity activity = Robolectric.buildActivity(WebActivity.class, intent).setup().get();

        assertEquals("用户协议", ((TextView) activity.findViewById(R.id.title_view)).getText().toString());
        assertEquals("http://127.0.0.1/agreement.html", shadowOf(activity.mViewBind.webView).getLastLoadedUrl());

        activity.showLoadingProgressBar("加载中...");
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        assertEquals("加载中...", ((TextView) loading.findViewById(R.id.loading_msg)).getText().toString());
        activity.closeLoadingProgressBar();
        assertFalse(loading.isShowing());

        activity.findViewById(R.id.back_view).performClick();
        assertTrue(activity.isFinishing());
    }
}
