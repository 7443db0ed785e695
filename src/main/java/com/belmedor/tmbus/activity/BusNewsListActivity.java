/*
 * Shows a paged, pull-to-refresh list of news items of the type and title given in the launching
 * intent, and opens a tapped item's link in WebActivity. loadNews requests the current pageNumber.
 * A non-empty first page replaces the adapter content, later pages append, and pageNumber advances
 * only after a non-empty page. Pull-down and the error panel's refresh button reset pageNumber to
 * 1, while pull-up reuses the current value. Empty and error panels replace the list on page 1;
 * later pages report through toasts.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.HomeNewsListAdapter;
import com.belmedor.tmbus.databinding.ActivityMessageListLayoutBinding;
import com.belmedor.tmbus.model.HomeNewsListModel;
import com.belmedor.tmbus.model.NewsModel;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import org.xutils.common.Callback;

/**
 * @describe 公交新闻
 */
public class BusNewsListActivity extends BaseViewBindingActivity<ActivityMessageListLayoutBinding> {
    /**
     * Next page to request, starting at 1; it is the only paging state and is shared by loadNews
     * and the refresh listeners.
     */
    int pageNumber = 1;
    int pageSize = 10;
    TextView titleTextView;
    PullToRefreshListView listView;
    ImageView noDataImageView;
    TextView noDataTextView;
    TextView refreshTextView;
    LinearLayout noDataLayout;
    HomeNewsListAdapter adapter;

    /**
     * Both come from intent extras: type is sent with the news request, and title fills the
     * heading and the empty-list message.
     */
    String type, title;

    /**
     * List positions are one greater than the adapter index, so one is subtracted: position 1 is
     * item 0. Items without a link open nothing.
     */
    private void onNewsItemClick(AdapterView<?> parent, View view, int position, long id) {
        final NewsModel businessNewsModel = adapter.getItem(position - 1);
        if (!StringUtils.isEmpty(businessNewsModel.getLink())) {
            Intent intent = new Intent(this, WebActivity.class);
            intent.putExtra("url", businessNewsModel.getLink());
            intent.putExtra("title", businessNewsModel.getTitle());
            startActivity(intent);
        }
    }

    /**
     * 点击事件绑定
     */
    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Retrying starts over from the first page, with the loading dialog shown.
                pageNumber = 1;
                loadNews(true);
            }
        });
    }

    /**
     * 控件绑定
     */
    private void __bindViews() {
        titleTextView = mViewBind.mainTitleLayout.titleView;
        listView = findViewById(R.id.pull_refresh_listView);
        noDataImageView = mViewBind.errorLayout.tipsImageView;
        noDataTextView = mViewBind.errorLayout.tipsView;
        refreshTextView = mViewBind.errorLayout.refreshBtn;
        noDataLayout = mViewBind.errorLayout.contentLayout;
    }

    /**
     * isShowPopup controls only the loading dialog, so pull gestures reload without it.
     */
    private void loadNews(boolean isShowPopup) {
        //资讯信息列表
        if (isShowPopup) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerAppURL.getNewsListRequest(pageNumber, pageSize, type), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty response body is treated like an empty list: the list is hidden and the
                // empty panel shown, whatever the page.
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    HomeNewsListModel homeNewsListModel = gson.fromJson(result, HomeNewsListModel.class);
                    // The four branches cover an empty page 1, page 1 with data, an empty later
                    // page, and a later page with data. For example, 10 items on page 1 set
                    // pageNumber to 2. A pull-up then loads page 2; if it is empty, only a toast
                    // appears and pageNumber stays 2.
                    if (pageNumber == 1 && homeNewsListModel.getList().size() == 0) {
                        noDataTextView.setText("暂无" + title);
                        listView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshTextView.setVisibility(View.VISIBLE);
                        noDataImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else if ((pageNumber == 1) && (homeNewsListModel.getList().size() > 0)) {
                        pageNumber++;
                        // The adapter is cleared first so page 1 replaces any earlier pages
                        // already loaded.
                        adapter.clear();
                        adapter.setList(homeNewsListModel.getList());
                        listView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    } else if ((pageNumber != 1) && (homeNewsListModel.getList().size() == 0)) {
                        ToastUtils.showCSToast("没有更多数据");
                    } else {
                        pageNumber++;
                        adapter.addAll(homeNewsListModel.getList());
                        listView.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    }
                } else {
                    noDataTextView.setText("暂无" + title);
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshTextView.setVisibility(View.VISIBLE);
                    noDataImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // Errors on page 1 replace the list with the error panel, while errors on later
                // pages keep the loaded items and only show a toast. Code 70001 shows the generic
                // error text from resources instead of the server message.
                if (pageNumber == 1) {
                    listView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    noDataImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshTextView.setText("刷新");
                    if (errorModel.getCode() == 70001) {
                        // 接口异常
                        noDataTextView.setText(R.string.get_data_error_tips);
                    } else {
                        noDataTextView.setText(errorModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Closes the loading dialog and stops the pull indicator once the request ends.
                closeLoadingProgressBar();
                listView.onRefreshComplete();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        type = getIntent().getStringExtra("type");
        title = getIntent().getStringExtra("title");
        titleTextView.setText(title);

        adapter = new HomeNewsListAdapter(this);
        listView.setAdapter(adapter);

        // The first load runs before the refresh listener is attached; the listener governs only
        // later pulls.
        loadNews(true);
        // 下拉刷新，上拉加载监听
        listView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                pageNumber = 1;
                loadNews(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> pullToRefreshBase) {
                // Pull-up leaves pageNumber alone because it already points at the page after the
                // last non-empty load.
                loadNews(false);
            }
        });

        listView.setOnItemClickListener((parent, view, position, id) -> onNewsItemClick(parent, view, position, id));
    }
}
