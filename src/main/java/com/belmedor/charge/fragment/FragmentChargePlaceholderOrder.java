/*
 * Lists the user's placeholder orders in a pull-to-refresh list, loaded from the park order
 * endpoint on every resume, on pull-down, and through the error layout's refresh button. A
 * successful non-empty response is parsed into ChargePlaceholderOrderBean rows and replaces the
 * adapter's contents. An empty array or blank body shows the empty-data layout instead, and a
 * server-reported error shows the error layout with a message. A tapped row opens
 * ChargePlaceholderOrderDetailActivity. CutScreenRefresh checks for unpaid orders rather than
 * reloading the list. All view fields start null and are assigned in __bindViews, which initView
 * calls before any listener or adapter setup.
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
import com.belmedor.charge.activity.ChargePlaceholderOrderDetailActivity;
import com.belmedor.charge.adapter.ChargePlaceholderOrderListAdapter;
import com.belmedor.charge.model.ChargePlaceholderOrderBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.FramentChargePlaceholderOrderBinding;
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
 * Serves as the item-click listener for its own list. Button clicks reach it through the base
 * class's onClick, which is overridden below.
 */
public class FragmentChargePlaceholderOrder extends BaseViewBindingFragment<FramentChargePlaceholderOrderBinding>
        implements AdapterView.OnItemClickListener {

    private ChargePlaceholderOrderListAdapter adapter = null;

    /**
     * Replaced wholesale by each parsed response, and the same reference is then handed to the
     * adapter.
     */
    private List<ChargePlaceholderOrderBean> mList = new ArrayList<ChargePlaceholderOrderBean>();
    public CacheUtils mCache;
    UserModel userModel;
    /**
     * The row tapped last, captured in onItemClick before the detail screen starts.
     */
    ChargePlaceholderOrderBean payModel;

    PullToRefreshListView pullRefreshListView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    LinearLayout noResultDataView;

    /**
     * Runs the base refresh, then only checks for unpaid orders; the placeholder list is not
     * fetched again here.
     */
    @Override
    public void CutScreenRefresh() {
        super.CutScreenRefresh();
        getNoPayOrder();
    }

    /**
     * Depends on refreshBtn being assigned, so __bindViews has to run before this.
     */
    private void __bindClicks() {
        refreshBtn.setOnClickListener(this);
    }

    /**
     * The tip icon, tip text, refresh button and content layout all belong to errorLayout, which
     * displays both the empty state and errors.
     */
    private void __bindViews() {
        pullRefreshListView = mViewBind.pullRefreshListView;
        tipsImageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshBtn = mViewBind.errorLayout.refreshBtn;
        noResultDataView = mViewBind.errorLayout.contentLayout;
    }

    /**
     * The steps run in this order: bind views, attach the click listener, load the cache and
     * cached user, create the adapter, then register the pull listener. Reordering so a listener
     * is set before binding would dereference null fields.
     */
    @Override
    protected void initView(View view, Bundle savedInstanceState) {
        __bindViews();
        __bindClicks();
        mCache = CacheUtils.get(getActivity());
        userModel = AppCacheUtil.getCachedUser();
        initview();
        // Pull-down reloads without the progress bar, and onFinished stops the pull animation.
        // Pull-up is registered with an empty body, so it triggers nothing.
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
        adapter = new ChargePlaceholderOrderListAdapter(getActivity());

        pullRefreshListView.setOnItemClickListener(this);
        pullRefreshListView.setAdapter(adapter);
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);

    }

    /**
     * Base click handling runs first. A reload with the progress bar happens only for the
     * refresh_btn id, which comes from the chargenew resource class.
     */
    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.belmedor.chargenew.R.id.refresh_btn) {
            getMyOrderList(true);
        }
    }

    /**
     * Loads placeholder orders from getParkOrderList and decides among the list, the empty-data
     * layout and the error layout. isShowProgress is false only for the pull-down path.
     */
    private void getMyOrderList(boolean isShowProgress) {
        if (isShowProgress) {
            showLoadingProgressBar("加载中...");
        }
        HttpUtils.getInstance().get(ServerChargeNewURL.getParkOrderList(), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                // An empty or null body follows the same path as a JSON array with no elements.
                if (!StringUtils.isEmpty(result)) {
                    // The TypeToken subclass preserves the generic element type so Gson creates
                    // ChargePlaceholderOrderBean instances.
                    mList = new Gson().fromJson(result, new TypeToken<ArrayList<ChargePlaceholderOrderBean>>() {
                    }.getType());
                    if (mList.size() == 0) {
                        tipsView.setText(getResources().getString(R.string.get_data_null_tips_order));
                        pullRefreshListView.setVisibility(View.GONE);
                        noResultDataView.setVisibility(View.VISIBLE);
                        refreshBtn.setVisibility(View.VISIBLE);
                        tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    } else {
                        // Clears the adapter before setting the new list, so earlier results do
                        // not linger.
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

            // The error layout uses the no-data icon here rather than the empty-list image, and
            // the button text is set to the refresh label.
            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                pullRefreshListView.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsImageView.setImageResource(R.mipmap.no_data_icon);
                refreshBtn.setText("刷新");
                // Error code 70001 displays the app's get_data_error_tips string, while any other
                // code displays errorResultModel's message.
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
     * Reloads whenever the fragment resumes, including on return from the detail screen.
     */
    @Override
    public void onResume() {
        super.onResume();
        getMyOrderList(true);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is taken from the adapter view by position, so header rows added by the
        // pull-to-refresh list do not shift the lookup.
        payModel = (ChargePlaceholderOrderBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(getActivity(), ChargePlaceholderOrderDetailActivity.class);
        // This detail screen expects getOrderNo(), not the id, under the key "orderNo".
        intent.putExtra("orderNo", payModel.getOrderNo());
        startActivity(intent);
    }

    /**
     * Queries unpaid orders for Contects.chargeTab and shows the notice dialog only when the
     * parsed flag is true. Failures and cancellation leave the screen unchanged.
     */
    private void getNoPayOrder() {
        HttpUtils.getInstance().get(ServerChargeNewURL.getNotPayOrders(Contects.chargeTab), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // An empty response makes Gson return null, which the null check guards against
                // before isResult is called.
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
