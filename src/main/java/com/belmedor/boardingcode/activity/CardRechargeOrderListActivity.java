/*
 * Shows the cached user's card recharge records as a paged pull-to-refresh list, loaded 20 at a
 * time over HTTP. onCreate binds the views, builds the adapter and reads the user in setupList,
 * registers the pull listeners, then loads the first page. Pull-down, the refresh button and the
 * first load all reset pageIndex to 1, while pull-up keeps it. The success callback parses each
 * page and, by pageIndex and result size, shows the empty layout, replaces the list, appends to it
 * or reports that nothing more came back. Tapping a row opens CardRechargeDetailActivity with that
 * record.
 */
package com.belmedor.boardingcode.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.boardingcode.adapter.CardRechargeRecordListAdapter;
import com.belmedor.boardingcode.databinding.ActivityCardRechargeRecordBinding;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;
import com.belmedor.boardingcode.urls.ServerCarcodeURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class CardRechargeOrderListActivity extends BaseViewBindingActivity<ActivityCardRechargeRecordBinding> implements AdapterView.OnItemClickListener {

    TextView titleView;
    TextView emptyTextView;
    TextView refreshButton;
    LinearLayout emptyLayout;
    PullToRefreshListView refreshListView;

    ImageView emptyImageView;
    /**
     * Read from the app cache in setupList; loadRecords sends its mobile number, so setupList must
     * run before the first load.
     */
    UserModel user;
    private CardRechargeRecordListAdapter adapter = null;
    /**
     * Holds only the page most recently parsed in onSuccess, since each response replaces it; the
     * full set of shown rows lives in the adapter.
     */
    private List records = new ArrayList();

    /**
     * 1-based number of the next page to request. It advances only after a non-empty page: rows on
     * page 1 make it 2, rows on page 2 make it 3, and an empty later page leaves it unchanged, so
     * the next pull-up asks for that same page again.
     */
    int pageIndex = 1;
    int pageSize = 20;
    int startPage = 1;

    /**
     * progress chooses whether the blocking loading bar is shown; the pull gestures pass false.
     */
    private void loadRecords(boolean progress) {
        if (progress) {
            showLoadingProgressBar("加载中...");
        }
        RequestParams userRecordURL = ServerCarcodeURL.detailPageRequest(pageIndex, pageSize, user.getMobile());
        HttpUtils.getInstance().post(userRecordURL, new HttpUtils.HttpCallback() {

            @Override
            public void onCancelled(Callback.CancelledException arg0) {

            }

            @Override
            public void onError(Throwable arg0, boolean arg1) {
            }

            @Override
            public void onFinished() {
                // Ends both the loading bar and the pull gesture's refresh state once the request
                // is over; without onRefreshComplete the pull header stays in its refreshing
                // state.
                closeLoadingProgressBar();
                refreshListView.onRefreshComplete();
            }

            @Override
            public void onSuccess(String arg0) {
                if (!StringUtils.isEmpty(arg0)) {
                    try {
                        Gson gson = new Gson();
                        // The body is expected to be a bare JSON array of records; a body that
                        // fails to parse lands in the catch below, which only prints the stack
                        // trace.
                        records = gson.fromJson(arg0, new TypeToken<ArrayList<CardRechargeRecordModel>>() {
                        }.getType());
                        // Four cases by page and size: an empty first page shows the empty layout,
                        // a first page with rows replaces the list, an empty later page only
                        // toasts, and a later page with rows is appended.
                        if (pageIndex == 1 && records.size() == 0) {
                            emptyTextView.setText(getResources().getString(R.string.get_data_null_tips_order));
                            refreshListView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            refreshButton.setVisibility(View.VISIBLE);
                            emptyImageView.setImageResource(R.mipmap.image_line_bus_no_data);

                        } else if (pageIndex == 1 && records.size() > 0) {
                            pageIndex++;
                            // Clearing first keeps a pull-down refresh from leaving rows of
                            // earlier pages behind setList.
                            adapter.clear();
                            adapter.setList(records);
                            refreshListView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);

                        } else if (pageIndex != 1 && records.size() == 0) {
                            // pageIndex is not advanced here, so another pull-up requests this
                            // page again.
                            ToastUtils.showCSToast("没有更多数据");
                        } else {
                            pageIndex++;
                            adapter.addAll(records);
                            refreshListView.setVisibility(View.VISIBLE);
                            emptyLayout.setVisibility(View.GONE);
                        }
                    } catch (Exception ex) {
                        ex.printStackTrace();
                    }
                } else {
                    // An empty body is handled like an empty first page, whichever page was asked
                    // for.
                    emptyTextView.setText(getResources().getString(R.string.get_data_null_tips_order));
                    refreshListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                // An error on the first page swaps the list for the error layout with its refresh
                // button; on later pages the rows already loaded stay and only a toast is shown.
                if (pageIndex == 1) {
                    refreshListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    emptyImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshButton.setText("刷新");
                    // Code 70001 shows the fixed error string resource instead of the server's
                    // message.
                    if (errorResultModel.getCode() == 70001) {
                        emptyTextView.setText(R.string.get_data_error_tips);
                    } else {
                        emptyTextView.setText(errorResultModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorResultModel.getMessage());
                }
            }
        });
    }


    private void setupPullRefresh() {
        refreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts from page 1, and the first-page success branch clears the
                // adapter before filling it.
                pageIndex = 1;
                loadRecords(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-up keeps pageIndex, which already points past the last non-empty page.
                loadRecords(false);
            }
        });
    }

    private void setupList() {
        adapter = new CardRechargeRecordListAdapter(this);

        refreshListView.setOnItemClickListener(this);
        refreshListView.setAdapter(adapter);
        user = AppCacheUtil.getCachedUser();
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int viewId=view.getId();
        // The refresh button on the empty or error layout reloads from page 1 with the loading bar
        // shown.
        if(viewId==R.id.refresh_btn)
        {
            pageIndex = 1;
            loadRecords(true);
        }
    }

    private void __bindClicks() {

        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {

        titleView = mViewBind.mainTitleLayout.titleView;
        refreshListView = (PullToRefreshListView)findViewById(com.belmedor.boardingcode.R.id.pull_refresh_listView);
        emptyImageView = mViewBind.errorLayout.tipsImageView;
        emptyTextView = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    @Override
    protected void onCreate(Bundle arg0) {
        super.onCreate(arg0);
        // Order matters: the views are bound before setupList uses refreshListView, and setupList
        // reads the user before loadRecords needs its mobile number.
        __bindViews();
        __bindClicks();
        titleView.setText("卡充值记录");
        pageIndex = 1;
        setupList();
        setupPullRefresh();
        loadRecords(true);
    }

    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // The row's item is cast to CardRechargeRecordModel and passed whole as the "model" extra.
        CardRechargeRecordModel model = (CardRechargeRecordModel) parent.getItemAtPosition(position);

        Intent accountDetail = new Intent();
        accountDetail.setClass(this, CardRechargeDetailActivity.class);
        accountDetail.putExtra("model", model);
        startActivity(accountDetail);

    }
}
