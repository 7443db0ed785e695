/*
 * Shows the user's coupons in a pull-to-refresh list, or an empty/error panel with a retry button
 * when there is nothing to show or the request fails. onCreate binds the views, attaches the
 * adapter and starts a load with the blocking loading bar. Pulls and taps run the same loadCoupons
 * call. The shared pageIndex field decides how each response is applied: at 1 it replaces the
 * adapter contents or shows the panel, and above 1 it appends or shows a toast. The request is
 * built with fixed arguments, so pageIndex changes only how results are displayed.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.adapter.ChargeCouponAdapter;
import com.belmedor.charge.model.CouponBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityChargeExpiredcouponBinding;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.List;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

public class ChargeExpiredCouponActivity extends BaseViewBindingActivity<ActivityChargeExpiredcouponBinding> {
    TextView titleView;
    PullToRefreshListView couponListView;
    ImageView emptyImageView;
    TextView emptyTipsView;
    TextView refreshButton;
    LinearLayout emptyLayout;

    UserModel currentUser;

    private ChargeCouponAdapter couponAdapter = null;

    /**
     * Starts at 1 and rises by one after each non-empty successful response. Both pull directions
     * put it back to 1.
     */
    int pageIndex = 1;
    int pageSize = 10;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int viewId = v.getId();

        // The empty layout is made visible only in branches taken while pageIndex is 1, and those
        // branches leave it at 1, so a tap there is handled as a first-page load.
        if (viewId == R.id.refresh_btn) {
            loadCoupons(true);
        } else if (viewId == com.belmedor.base.R.id.no_result_data_view) {
            loadCoupons(true);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        currentUser = AppCacheUtil.getCachedUser();

        initView();
        // The coupon list is not paged, so both pulls reset to page 1 and the response replaces the
        // list. Neither shows the loading bar, since the list's own indicator is visible.
        couponListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadCoupons(false);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                pageIndex = 1;
                loadCoupons(false);
            }
        });
        // The first load uses the blocking loading bar because no pull indicator is showing yet.
        loadCoupons(true);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        couponListView = findViewById(R.id.coupon_listview);

        emptyImageView = mViewBind.errorLayout.tipsImageView;
        emptyTipsView = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    private void __bindClicks() {
        refreshButton.setOnClickListener(this);
        emptyLayout.setOnClickListener(this);
    }

    private void initView() {
        titleView.setText("优惠券");
        couponAdapter = new ChargeCouponAdapter(this);
        couponListView.setAdapter(couponAdapter);
    }

    /**
     * isShowLoadingBar is true for the first load and for taps, and false for pulls, which show
     * their own indicator.
     */
    private void loadCoupons(boolean isShowLoadingBar) {
        if (isShowLoadingBar) {
            showLoadingProgressBar("加载中...");
        }
        // The arguments are constants rather than pageIndex, so every call asks the server for the
        // same data.
        RequestParams url = ServerChargeNewURL.getTicketList(1, 1);

        HttpUtils.getInstance().get(url, new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String results) {
                CouponBean model = new Gson().fromJson(results, CouponBean.class);
                List newsModels = model.getList();
                // first page replaces the list, later pages are appended
                if (pageIndex == 1 && newsModels.size() == 0) {
                    emptyTipsView.setText(getResources().getString(com.belmedor.base.R.string.get_data_null_tips_disable_coupon));
                    couponListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                } else if (pageIndex == 1 && newsModels.size() > 0) {
                    // Example: a first load returning 3 coupons clears the adapter, sets those 3
                    // and moves pageIndex to 2. The next pull resets it to 1, so that response
                    // replaces the list again.
                    pageIndex++;
                    couponAdapter.clear();
                    couponAdapter.setList(newsModels);

                    couponListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else if (pageIndex != 1 && newsModels.size() == 0) {
                    // Reached only when pageIndex is above 1 and the response is empty. The list
                    // keeps its current rows.
                    ToastUtils.showCSToast("没有更多数据");
                } else {
                    pageIndex++;
                    couponAdapter.addAll(newsModels);

                    couponListView.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {
            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                // A failure on the first page swaps the list for the error panel. A failure on a
                // later page keeps the loaded rows and only shows a toast.
                if (pageIndex == 1) {
                    couponListView.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setText("刷新");
                    // error code 70001 shows the generic error tip instead of the server message
                    if (model.getCode() == 70001) {
                        emptyTipsView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    } else {
                        emptyTipsView.setText(model.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(model.getMessage());
                }
            }

            @Override
            public void onFinished() {
                // Both indicators are cleared here, so the pull spinner stops and the loading bar
                // closes whether the response succeeded or failed.
                closeLoadingProgressBar();
                couponListView.onRefreshComplete();
            }
        });
    }

}
