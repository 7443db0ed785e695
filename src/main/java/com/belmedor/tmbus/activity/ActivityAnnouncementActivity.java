/*
 * Shows a paged, pull-to-refresh list of announcements fetched from the server and opens the
 * detail screen for a tapped item. loadAnnouncements fetches page pageIndex of pageSize items and
 * advances pageIndex on a non-empty page, so after a load the field names the next page to fetch.
 * Pull-down and the retry button reset it to 1 before loading. The reply decides whether the list
 * is replaced, appended to, left as is, or swapped for the empty or error layout, and onFinished
 * closes the spinner and ends the pull animation.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.ActivityAnnouncementListAdapter;
import com.belmedor.tmbus.databinding.ActivityMessageListLayoutBinding;
import com.belmedor.tmbus.model.ActivityAnnouncementModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.io.Serializable;

import org.xutils.common.Callback;

public class ActivityAnnouncementActivity extends BaseViewBindingActivity<ActivityMessageListLayoutBinding> {

    TextView titleView;
    PullToRefreshListView listView;
    ImageView emptyImage;
    TextView emptyText;
    TextView retryButton;
    LinearLayout emptyLayout;
    ActivityAnnouncementListAdapter adapter;

    /**
     * pageIndex is 1-based and counts pages, not items; pageSize is sent as the page length.
     */
    int pageIndex = 1, pageSize = 10;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();
        __bindClicks();
        titleView.setText("活动公告");

        adapter = new ActivityAnnouncementListAdapter(this);
        listView.setAdapter(adapter);
        // The first load shows the loading spinner; later pull loads rely on the pull view's own
        // indicator.
        loadAnnouncements(true);

        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Resetting to 1 makes the next non-empty reply clear the adapter instead of
                // appending to it.
                pageIndex = 1;
                loadAnnouncements(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Pull-up uses the current pageIndex, which already points past the last page
                // loaded; for example, after page 1 arrives it is 2.
                loadAnnouncements(false);
            }
        });

        listView.setOnItemClickListener((adapterView, view, i, l) -> {
            Intent intent = new Intent(ActivityAnnouncementActivity.this, ActivityAnnouncementDetailActivity.class);
            // List positions are one ahead of the adapter's, so position i maps to adapter item i
            // - 1. The item is passed as a Serializable extra under the key the detail screen
            // reads.
            intent.putExtra("bean", (Serializable) adapter.getItem(i - 1));
            startActivity(intent);
        });
    }


    private void __bindClicks() {
        // Retry restarts from page 1 with the spinner shown.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(v -> {
            pageIndex = 1;
            loadAnnouncements(true);
        });
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        listView = findViewById(R.id.pull_refresh_listView);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        retryButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    /**
     * @description 加载公交活动
     */
    private void loadAnnouncements(boolean progress) {
        if (progress)
            showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerAppURL.getNoticeListRequest(pageIndex, pageSize),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        if (!StringUtils.isEmpty(result)) {
                            ActivityAnnouncementModel model = new Gson().fromJson(result, ActivityAnnouncementModel.class);
                            // Four cases, traced with pageSize 10. An empty first page shows the
                            // empty layout. A first page with items replaces the list and moves
                            // pageIndex to 2. An empty later page only toasts and leaves pageIndex
                            // unchanged, so the next pull asks for the same page. A non-empty
                            // later page is appended and pageIndex advances.
                            if (pageIndex == 1 && model.getList().size() == 0) {
                                emptyText.setText("暂无公交消息");
                                listView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                retryButton.setVisibility(View.VISIBLE);
                                emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                            } else if (pageIndex == 1 && model.getList().size() > 0) {
                                pageIndex++;
                                adapter.clear();
                                adapter.setData(model.getList());
                                listView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            } else if (pageIndex != 1 && model.getList().size() == 0) {
                                ToastUtils.showCSToast("没有更多数据");
                            } else {
                                pageIndex++;
                                adapter.addData(model.getList());
                                listView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            }
                        } else {
                            // An empty reply body shows the empty layout whatever the page.
                            emptyText.setText("暂无公交消息");
                            listView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            retryButton.setVisibility(View.VISIBLE);
                            emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                        }
                    }

                    @Override
                    public void onCommonError(ErrorResultModel resultModel) {
                        // An error on the first page replaces the list with the error layout, and
                        // code 70001 shows a fixed string resource instead of the server message.
                        // On later pages the list stays and only a toast appears.
                        if (pageIndex == 1) {
                            listView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            emptyImage.setImageResource(R.mipmap.no_data_icon);
                            retryButton.setText("刷新");
                            if (resultModel.getCode() == 70001) {
                                emptyText.setText(R.string.get_data_error_tips);
                            } else {
                                emptyText.setText(resultModel.getMessage());
                            }
                        } else {
                            ToastUtils.showCSToast(resultModel.getMessage());
                        }
                    }


                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }

                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onFinished() {
                        // Ends the pull-to-refresh animation so another pull can start.
                        closeLoadingProgressBar();
                        listView.onRefreshComplete();
                    }
                });
    }
}
