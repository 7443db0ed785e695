/*
 * Shows a paged list of business charter orders from the server: pull down to reload from the
 * first page, pull up to append the next page. The page counter number is shared by the refresh
 * listener, the retry button, onResume and the response handler. Callers reset it to 1 for a fresh
 * load, and each non-empty response advances it by one. Rows live in
 * BusinessCharterOrderListAdapter, and an empty or failed first page swaps the list for the tips
 * layout. Tapping a row opens the order detail with that order's id.
 */
package com.belmedor.tmbus.fragment;

import android.content.Context;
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
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.boardingcode.databinding.FramentOrderLayoutBinding;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.model.BusinessCharterOrderModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;
import com.belmedor.tmbus.adapter.BusinessCharterOrderListAdapter;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Implements OnItemClickListener itself, so initview can register this fragment directly as the
 * list's row handler.
 */
public class FragmentBusinessCharterOrder extends BaseViewBindingFragment<FramentOrderLayoutBinding> implements AdapterView.OnItemClickListener {
    PullToRefreshListView pullRefreshListView;
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;


    /**
     * mList holds only the latest parsed page; the full set of loaded rows lives in the adapter.
     * number is the 1-based page to request next, and each request asks for 10 rows.
     */
    private BusinessCharterOrderListAdapter adapter = null;
    private List<BusinessCharterOrderModel> mList = new ArrayList<>();
    int number = 1;
    int pageSize = 10;

    private void __bindClicks() {
        // Retry restarts from page 1 and shows the loading bar.
        refreshBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                number = 1;
                getMyOrderList(true);
            }
        });

    }

    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }

    /**
     * Factory that returns a new instance with an empty arguments Bundle. Nothing in this class
     * reads the arguments back.
     */
    public static FragmentBusinessCharterOrder getIntent() {
        Bundle bundle = new Bundle();
        FragmentBusinessCharterOrder fragmentBusinessCharterOrder = new FragmentBusinessCharterOrder();
        fragmentBusinessCharterOrder.setArguments(bundle);
        return fragmentBusinessCharterOrder;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void initView(View parentView, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        initview();

        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down resets to page 1. Pull-up leaves the counter alone, so it asks for the
                // page after the last non-empty one received.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyOrderList(false);
            }

        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {

        BusinessCharterOrderModel model = (BusinessCharterOrderModel) adapterView.getItemAtPosition(position);
        Intent intent = new Intent();
        intent.setClass(getActivity(), BusinessCharterOrderDetailActivity.class);
        intent.putExtra("orderId", model.getId());
        startActivity(intent);

    }

    /**
     * Requests page number of size pageSize and shows the loading bar only when isLoading is true.
     * The response decides whether the rows replace the adapter contents, get appended, or turn
     * into an empty state or a toast.
     */
    private void getMyOrderList(boolean isLoading) {
        if (isLoading) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerAppURL.getBizcarsOrderPageRequest(number, pageSize), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // An empty body is treated like an empty first page, whatever the value of number.
                if (StringUtils.isEmpty(result)) {
                    tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);

                } else {

                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<BusinessCharterOrderModel>>() {
                    }.getType();

                    mList = gson.fromJson(result, type);

                    // Worked example: first load returns 10 rows, so the adapter is replaced and
                    // number goes from 1 to 2. Pull-up returns 4 rows, which are appended, and
                    // number becomes 3. The next pull-up returns 0 rows, so only a toast appears
                    // and number stays 3, and later pull-ups ask for page 3 again.
                    if (number == 1 && mList.size() == 0) {
                        tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);


                    } else if (number == 1 && mList.size() > 0) {
                        number++;
                        adapter.clear();
                        adapter.setList(mList);

                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    } else {

                        if (number != 1 && mList.size() == 0) {
                            ToastUtils.showCSToast("没有更多数据");
                        } else {
                            number++;
                            adapter.addAll(mList);

                            pullRefreshListView.setVisibility(View.VISIBLE);
                            noResultDataView.setVisibility(View.GONE);
                        }
                    }
                }
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                // On page 1 the list is hidden and the tips layout appears. Code 70001 shows the
                // generic error string, and any other code shows the server's message. Later pages
                // only show a toast, so rows already loaded stay visible.
                if (number == 1) {
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.no_data_icon);
                    refreshBtn.setText("刷新");
                    if (result.getCode() == 70001) {
                        tipsView.setText(R.string.get_data_error_tips);

                    } else {
                        tipsView.setText(result.getMessage());

                    }

                } else {
                    ToastUtils.showCSToast(result.getMessage());

                }
            }

            @Override
            public void onFinished() {
                // Both indicators are cleared here rather than in onSuccess, so the error path
                // stops them too.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }
        });
    }

    /**
     * Creates the adapter and attaches it. This must run before any response arrives, because
     * onSuccess calls clear, setList and addAll on the adapter.
     */
    private void initview() {

        adapter = new BusinessCharterOrderListAdapter(getActivity());
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);

    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reloads from page 1 with the loading bar, which replaces the adapter
        // contents rather than appending to them.
        number = 1;
        getMyOrderList(true);

    }

}
