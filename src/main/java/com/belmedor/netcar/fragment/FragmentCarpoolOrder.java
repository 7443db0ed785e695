/*
 * Shows the user's orders for one status as a paged pull-to-refresh list, and lets the user open
 * an order's detail screen or cancel it. The status comes in through the arguments set by
 * getIntent. Every load goes through getMyOrderList, which fetches the page held in number and
 * then replaces the list, appends to it, or shows the empty/error panel. Resume, pull-down, the
 * refresh button and a successful cancel all reset number to 1 before reloading, and each
 * non-empty page moves it forward. Cancelling picks the business or carpool endpoint by the
 * order's line type.
 */
package com.belmedor.netcar.fragment;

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
import com.belmedor.base.R;
import com.belmedor.base.dialog.AlertDialog;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.netcar.activity.BusinessCharterOrderDetailActivity;
import com.belmedor.netcar.activity.CarpoolOrderDetailActivity;
import com.belmedor.netcar.adapter.MyOrderListAdapter;
import com.belmedor.netcar.databinding.ActivityMyTripListLayoutBinding;
import com.belmedor.netcar.model.OrderModel;
import com.belmedor.netcar.model.PagingModel;
import com.belmedor.netcar.utils.ServerNetCarURL;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import org.xutils.common.Callback;

/**
 * Acts as the row click listener and as the adapter's cancel callback; refresh button clicks
 * arrive through onClick.
 */
public class FragmentCarpoolOrder extends BaseViewBindingFragment<ActivityMyTripListLayoutBinding> implements AdapterView.OnItemClickListener, MyOrderListAdapter.OrderListOnClick {

    /**
     * Created in initview; cancleOrder reads orders from it by the position the adapter reports.
     */
    private MyOrderListAdapter adapter = null;
    PullToRefreshListView pullRefreshListView;
    /**
     * Next page to request, starting at 1. It only advances after a page returns orders, so after
     * an empty later page the next pull-up asks for the same page again.
     */
    int number = 1;
    int pageSize = 10;
    /**
     * Sent with every request; read from the arguments in initView.
     */
    int status = 0;
    //无数据显示
    LinearLayout noResultDataView;
    ImageView tipsImageView;
    TextView tipsView;
    /**
     * Shown with the empty/error panel; its clicks reload page 1 with the spinner.
     */
    TextView refreshBtn;

    /**
     * Stores the status under the key initView reads back, so the fragment expects to be created
     * through this method.
     */
    public static FragmentCarpoolOrder getIntent(int status){
        Bundle args = new Bundle();
        args.putInt("status",status);
        FragmentCarpoolOrder fragment = new FragmentCarpoolOrder();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each return to the foreground restarts from page 1 with the spinner, so the list
        // reflects changes made while the fragment was hidden.
        number = 1;
        getMyOrderList(true);

    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        // Must be set before the first getMyOrderList call, since the request URL carries it.
        status = getArguments().getInt("status");
        __bindViews();
        __bindClicks();
        initview();
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Pull-down restarts at page 1, so the result replaces the list. Pull-up keeps
                // number and fetches the page after the last one loaded. Neither shows the
                // spinner, because the pull header shows progress.
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyOrderList(false);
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

    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }
    private void initview() {
        adapter = new MyOrderListAdapter(getActivity());
        // Routes the adapter's cancel taps to cancleOrder.
        adapter.setOrderListener(this);
        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    private void getMyOrderList(boolean isProgress){
        if (isProgress){
            showLoadingProgressBar("加载中...");
        }
        // Builds the URL from the current page, the fixed page size of 10 and the status.
        HttpUtils.getInstance().get(ServerNetCarURL.buildStatusPageRequest(number,pageSize,status), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty body is handled like an empty first page and shows the no-orders panel.
                if (!StringUtils.isEmpty(result)) {
                    Gson gson = new Gson();
                    PagingModel<OrderModel> carpoolPagingModel = gson.fromJson(result, new TypeToken<PagingModel<OrderModel>>() {
                    }.getType());
                    // Example: the first call with number 1 returns 10 orders, so the list is
                    // replaced and number becomes 2. A pull-up for page 2 returns 3, which are
                    // appended, and number becomes 3. The next pull-up returns 0, which only shows
                    // the no-more-data toast, and number stays 3.
                    if (number == 1 && carpoolPagingModel.getList().size() == 0){
                        tipsView.setText(R.string.get_data_null_tips_order);
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }else if (number==1 && carpoolPagingModel.getList().size() >0){
                        number++;
                        // Clearing first drops rows from the previous load, so a reload never
                        // shows duplicates.
                        adapter.clear();
                        adapter.setList(carpoolPagingModel.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }else if (number != 1 && carpoolPagingModel.getList().size() == 0){
                        ToastUtils.showCSToast("没有更多数据");
                    }else {
                        number++;
                        adapter.addAll(carpoolPagingModel.getList());
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                }else {
                    tipsView.setText(R.string.get_data_null_tips_order);
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onFinished() {
                // Runs after success or error, hiding the spinner and ending the pull-to-refresh
                // animation either way.
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                // A failed first page replaces the list with the error panel. Code 70001 gets a
                // fixed string resource instead of the server message. A failure on a later page
                // keeps the rows and only shows a toast.
                if (number==1) {
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.no_data_icon);
                        refreshBtn.setText("刷新");
                        if (result.getCode() == 70001){
                            tipsView.setText(R.string.get_data_error_tips);
                        }else {
                            tipsView.setText(result.getMessage());
                        }

                }else {
                    ToastUtils.showCSToast(result.getMessage());
                }
            }

            // Cancellation and errors here do nothing of their own; onFinished still does the
            // cleanup.
            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reads the row through parent rather than the adapter, because ListView's
        // getItemAtPosition accounts for any header rows placed before the adapter's items.
        OrderModel orderModel = (OrderModel) parent.getItemAtPosition(position);
        Intent intent = new Intent();
        // Line type 1 opens the carpool detail screen and 5 opens the business charter one; the
        // order id goes in the "orderId" extra.
        switch (orderModel.getLineType()){
            case 1:
                intent.setClass(getActivity(),CarpoolOrderDetailActivity.class);
                break;
            case 5:
                intent.setClass(getActivity(),BusinessCharterOrderDetailActivity.class);
                break;
        }
        intent.putExtra("orderId",orderModel.getId());
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Calls super first so the base class's click handling still runs.
        super.onClick(view);
        if (view.getId() == R.id.refresh_btn){
            number = 1;
            getMyOrderList(true);
        }
    }

    @Override
    public void cancleOrder(int position) {
        // Asks for confirmation first; the negative button's listener adds no action of its own.
        new AlertDialog(getActivity()).build()
                .setTitle("提示")
                .setMessageText("确定要取消订单吗?")
                .setNegativeButton("取消", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                    }
                }).setPositiveButtonWithColor("确定", getResources().getColor(R.color.title_bar_color), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The order is looked up by position when confirm is tapped. Line type 5 uses the
                // business endpoint and any other type uses the carpool one.
                if (adapter.getItem(position).getLineType() == 5){
                    cancleBizOrder(adapter.getItem(position).getId());
                }else {
                    cancleCarpoolOrder(adapter.getItem(position).getId());
                }
            }
        }).show();
    }

    private void cancleBizOrder(String id){
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getInstance().post(ServerNetCarURL.buildBizCancelContinuePayRequest(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A successful cancel reloads page 1 without the spinner so the list shows the
                // order's new state; failures only show a toast.
                ToastUtils.showCSToast("订单取消成功");
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                ToastUtils.showCSToast(result.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }
    /**
     * Same as cancleBizOrder except for the request builder it posts to.
     */
    private void cancleCarpoolOrder(String id){
        showLoadingProgressBar("加载中...",false);
        HttpUtils.getInstance().post(ServerNetCarURL.buildCarpoolCancelContinuePayRequest(id), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("订单取消成功");
                number = 1;
                getMyOrderList(false);
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }

            @Override
            public void onCommonError(ErrorResultModel result) {
                ToastUtils.showCSToast(result.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException e) {
            }

            @Override
            public void onError(Throwable e, boolean isOnCallback) {
            }
        });
    }
}
