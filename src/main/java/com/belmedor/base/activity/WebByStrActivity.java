/*
 * Renders an HTML string from the intent in a WebView, with the progress bar hidden. Unlike
 * WebActivity, the back button closes the screen at once.
 */
package com.belmedor.base.activity;

import android.os.Bundle;
import android.view.View;

import com.belmedor.base.databinding.ActivityWebByStrLayoutBinding;
import com.belmedor.library.util.utils.StringUtils;

/** Shows the HTML text of the extra "str" under the title of the extra "title". */
public class WebByStrActivity extends BaseViewBindingActivity<ActivityWebByStrLayoutBinding> {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        mViewBind.mainTitleLayout.titleView.setText(StringUtils.isEmpty(title) ? "" : title);
        mViewBind.mainTitleLayout.backView.setOnClickListener(this);
        mViewBind.myProgressBar.setVisibility(View.GONE);
        String str = getIntent().getStringExtra("str");
        // A null or empty str extra shows an empty page rather than failing.
        mViewBind.webView.loadDataWithBaseURL(null, StringUtils.isEmpty(str) ? "" : str, "text/html", "UTF-8", null);
    }

    @Override
    public void onClick(View v) {
        if (v == mViewBind.mainTitleLayout.backView) {
            // Back finishes directly; the page's history is not walked.
            finish();
        }
    }
}
