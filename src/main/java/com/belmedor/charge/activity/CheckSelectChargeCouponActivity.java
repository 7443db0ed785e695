/*
 * Pages through the current user's coupons in a pull-to-refresh list and, when opened with type 1,
 * returns the tapped coupon as a result. pageIndex holds the next page to request: page 1 results
 * replace the adapter contents, later pages are appended, and each non-empty page moves the index
 * on by one. Pulling down resets to page 1 and pulling up requests the current index, and
 * onFinished closes the loading bar and ends the refresh either way. An empty or failed first page
 * swaps the list for the error layout with a refresh button.
 */
package com.belmedor.charge.activity;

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
import com.belmedor.base.model.UserModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.adapter.CheckSelectChargeCouponAdapter;
import com.belmedor.charge.model.CouponBean;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.R;
import com.belmedor.chargenew.databinding.ActivityCheckSelectChargeCouponBinding;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.io.Serializable;
import java.util.List;

import org.xutils.common.Callback;

/***
 * 选择充电优惠券
 *
 */

public class CheckSelectChargeCouponActivity extends BaseViewBindingActivity<ActivityCheckSelectChargeCouponBinding> {

    TextView titleView;

    /**
     * 优惠券列表
     */
    PullToRefreshListView couponListView;

    /**
     * 列表为空图标
     */
    ImageView emptyIconView;

    /**
     * 列表为空文字
     */
    TextView emptyTextView;

    /**
     * 刷新按钮
     */
    TextView refreshButton;

    /**
     * 列表为空区域
     */
    LinearLayout emptyView;

    UserModel user;

    /**
     * Read from the "type" extra with a default of 0; only 1 makes a tap return the coupon.
     */
    int couponType;

    /**
     * 优惠券列表适配器
     */
    private CheckSelectChargeCouponAdapter couponAdapter = null;

    /**
     * pageIndex is the next page to fetch, starting at 1; pageSize is sent with each request.
     */
    int pageIndex = 1;

    int pageSize = 10;



    private void __bindViews() {

        titleView = mViewBind.mainTitleLayout.titleView;

        couponListView = findViewById(R.id.coupon_listview);

        emptyIconView = mViewBind.errorLayout.tipsImageView;
        emptyTextView = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyView = mViewBind.errorLayout.contentLayout;

    }

    private void __bindClicks() {
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);

        mViewBind.errorLayout.contentLayout.setOnClickListener(this);

    }

    private void initView(){
        titleView.setText("优惠券");

        couponAdapter = new CheckSelectChargeCouponAdapter(this);

        couponListView.setAdapter(couponAdapter);
    }

    /**
     * show decides whether the loading bar appears. Pull gestures pass false because the list
     * shows its own refresh indicator.
     */
    private void loadCoupons(boolean show) {
        if (show)
            showLoadingProgressBar("加载中...");

        HttpUtils.getInstance().get(ServerChargeNewURL.getAccountTickets(
                pageIndex,pageSize,user.getUserId(),0,1), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                CouponBean bean = new Gson().fromJson(result, CouponBean.class);
                List couponList = bean.getList();

                // Trace: page 1 returns 10 items, so the list is replaced and pageIndex becomes 2.
                // Page 2 returns 3 items, which are appended, and pageIndex becomes 3. Page 3
                // returns none, so a toast appears and pageIndex stays at 3.
                if (pageIndex == 1 && couponList.size() == 0) {
                    emptyTextView.setText(getResources()
                            .getString(com.belmedor.base.R.string.get_data_null_tips_my_coupon));
                    couponListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                } else if (pageIndex == 1 && couponList.size() > 0) {
                    pageIndex++;
                    couponAdapter.clear();
                    couponAdapter.setList(couponList);

                    couponListView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                } else if (pageIndex != 1 && couponList.size() == 0) {
                    ToastUtils.showCSToast("没有更多数据");
                } else {
                    pageIndex++;
                    couponAdapter.addAll(couponList);

                    couponListView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                }
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorModel) {
                // A failure on the first page replaces the list with the error layout. Code 70001
                // shows a fixed string resource, any other code shows the server message, and
                // later pages only show a toast.
                if (pageIndex == 1) {
                    couponListView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    refreshButton.setText("刷新");

                    if(errorModel.getCode() == 70001){
                        emptyTextView.setText(com.belmedor.base.R.string.get_data_error_tips);
                    }else{
                        emptyTextView.setText(errorModel.getMessage());
                    }
                } else {
                    ToastUtils.showCSToast(errorModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onFinished() {
                // Runs after success or failure alike, so neither the loading bar nor the pull
                // indicator is left spinning.
                closeLoadingProgressBar();

                couponListView.onRefreshComplete();
            }
        });

    }
    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();

        // Both retry taps reload without resetting pageIndex; the error layout is only shown while
        // pageIndex is 1, so a retry asks for page 1.
        if (id == R.id.refresh_btn){

            loadCoupons(true);

        }else if (id == com.belmedor.base.R.id.no_result_data_view){

            loadCoupons(true);

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();

        user = AppCacheUtil.getCachedUser();

        couponType = getIntent().getIntExtra("type",0);

        initView();

        loadCoupons(true);

        couponListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // Pull-down starts again from page 1, so the success branch replaces the list
                // instead of appending to it.
                pageIndex = 1;
                loadCoupons(false);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

                loadCoupons(false);

            }
        });

        couponListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (couponType == 1) {
                    Intent intent = new Intent();
                    // The list position is one ahead of the adapter index, so position 1 maps to
                    // the first coupon.
                    intent.putExtra("couponmodel", (Serializable) couponAdapter.getItem(position - 1));
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });


    }

}
