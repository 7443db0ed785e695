/*
 * Lists the user's charge orders in a pull-to-refresh list. The list is loaded from the server on
 * every resume, on pull-down, and when the error layout's refresh button is tapped. Each response
 * is parsed by Gson into ChargeOrderNewBean rows: a non-empty list replaces the adapter contents,
 * while an empty array or blank body swaps the list for the empty-state layout, and a server error
 * shows that layout with a message. Tapping a row opens ChargeOrderDetailActivity.
 * CutScreenRefresh checks for unpaid orders instead of reloading the list. initView must bind
 * views before wiring listeners, because every view field is null until __bindViews runs.
 */
package com.belmedor.charge.fragment;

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
import com.belmedor.base.model.NoPayOrderModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.charge.activity.ChargeOrderDetailActivity;
import com.belmedor.charge.adapter.ChargeOrderListNewAdapter;
import com.belmedor.charge.model.ChargeOrderNewBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FramentChargeOrderLayoutNewBinding;
import com.belmedor.library.util.utils.CacheUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * Handles its own row taps, and the refresh button routes into the base class's click handling,
 * which this class overrides in onClick.
 */
public class FragmentChargeNewOrder extends BaseViewBindingFragment<FramentChargeOrderLayoutNewBinding>
        implements AdapterView.OnItemClickListener {

    private ChargeOrderListNewAdapter adapter = null;

    /**
     * Each parsed response replaces this reference rather than being merged into it, and the
     * adapter receives that same list.
     */
    private List<ChargeOrderNewBean> mList = new ArrayList<ChargeOrderNewBean>();
    public CacheUtils mCache;
    UserModel userModel;
    /**
     * Holds the row most recently tapped; it is set in onItemClick just before the detail screen
     * is launched.
     */
    ChargeOrderNewBean payModel;

    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Runs the base behaviour and then only the unpaid-order check; the order list itself is not
     * reloaded here.
     */
    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        getNoPayOrder();
    }

    /**
     * Needs refreshBtn, which __bindViews assigns, so the two must be called in that order.
     */
    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    /**
     * Four of these references come from the included errorLayout, which serves as both the
     * empty-data view and the error view.
     */
    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }

    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        mCache = CacheUtils.get(getActivity());
        userModel = AppCacheUtil.getCachedUser();
        initview();
        // A pull-down reloads without the loading dialog. onFinished later ends the pull animation
        // through onRefreshComplete, and pull-up does nothing.
        pullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                getMyOrderList(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });
    }

    private void initview() {
        adapter = new ChargeOrderListNewAdapter(getActivity());

        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

    }

    /**
     * Only the refresh button's id, taken from the chargenew R class rather than the base R used
     * elsewhere, triggers a reload, and that reload shows the progress bar.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.belmedor.chargenew.R.id.refresh_btn) {
            getMyOrderList(true);
        }
    }

    /**
     * Fetches the full order list and chooses one of three displays: the list, the empty-data
     * layout, or the error layout. isShowProgress is true for resume and the refresh button, and
     * false for pull-down.
     */
    private void getMyOrderList(boolean isShowProgress) {
        if (isShowProgress) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerChargeNewURL.getOrderList(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // A blank body is handled exactly like an empty JSON array: list hidden, empty
                // tip, refresh button visible.
                if (!StringUtils.isEmpty(result)) {
                    // The anonymous TypeToken subclass keeps the ArrayList element type at
                    // runtime, so Gson builds ChargeOrderNewBean objects instead of generic maps.
                    mList = new Gson().fromJson(result, new TypeToken<ArrayList<ChargeOrderNewBean>>() {
                    }.getType());
                    if (mList.size() == 0) {
                        tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else {
                        // Clears the adapter first so rows from an earlier load are not kept
                        // alongside the new ones.
                        adapter.clear();
                        adapter.setList(mList);
                        pullRefreshListView.setVisibility(View.VISIBLE);
                        noResultDataView.setVisibility(View.GONE);
                    }
                } else {
                    tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                    pullRefreshListView.setVisibility(View.GONE);
                    noResultDataView.setVisibility(View.VISIBLE);
                    refreshBtn.setVisibility(View.VISIBLE);
                    tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean hasInternet) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            // Shows the error layout with a different icon from the empty case, and sets the
            // button text to the refresh label.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // For code 70001 the app's own error string is shown; for any other code, the
                // server's message is shown.
                if (errorResultModel.getCode() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                pullRefreshListView.onRefreshComplete();
            }

        });
    }

    /**
     * Reloads each time the fragment resumes, for example after returning from the detail screen,
     * so the list reflects changes made there.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyOrderList(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Reading the row through parent.getItemAtPosition rather than mList.get(position)
        // accounts for any header rows the pull-to-refresh list inserts.
        payModel = (ChargeOrderNewBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ChargeOrderDetailActivity.class);
        // The row's id is passed under the key "orderNo", which the detail screen reads.
        intent.putExtra("orderNo", payModel.getId());
        startActivity(intent);
    }

    /**
     * Asks the server whether unpaid orders exist for the Contects.chargeTab tab, and shows a
     * notice dialog only when the parsed result flag is true. Errors and cancellations produce no
     * visible effect.
     */
    private void getNoPayOrder() {
        HttpUtils.getInstance().get(ServerChargeNewURL.getNotPayOrders(Contects.chargeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // Gson returns null for an empty body, which is why the null check comes before
                // isResult.
                NoPayOrderModel model = new Gson().fromJson(result, NoPayOrderModel.class);
                if (model != null && model.isResult()) {
                    new AlertDialog(getActivity()).build().setTitle("提示")
                            .setMessageText("检测到您有未支付的订单，请先处理未支付的订单再进行操作").show();
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean hasInternet) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {

            }

            @Override
            public void onFinished() {

            }
        });
    }

}
