/*
 * Shows the user's charging coupons in two tabs, unused (tabIndex 0) and used (1), and sends the
 * tab index with each request. loadCoupons fetches the list for the current tab, stores it in that
 * tab's cache and feeds it to the adapter. It also writes the summed coupon count into the tab
 * label. Switching tabs reuses a non-empty cache, or else fetches again. An empty result or error
 * shows the error layout, and tapping that layout or its refresh button reloads the current tab.
 */
package com.belmedor.charge.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.chargenew.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.charge.adapter.ChargeCouponAdapter;
import com.belmedor.charge.model.CouponModel;
import com.belmedor.charge.urls.ServerChargeNewURL;
import com.belmedor.chargenew.databinding.ActivityChargeCouponBinding;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券
 */
public class ChargeCouponActivity extends BaseViewBindingActivity<ActivityChargeCouponBinding> {
    /**
     * 标题
     */
    TextView title;

    /**
     * 数据加载失败
     */
    TextView retryText;

    /**
     * 数据加载失败布局
     */
    LinearLayout emptyLayout;

    /**
     * 数据加载失败图片
     */
    ImageView emptyImage;

    /**
     * 数据加载失败提示文字
     */
    TextView emptyText;

    /**
     * 列表
     */
    PullToRefreshListView couponList;

    /**
     * 列表适配器
     */
    private ChargeCouponAdapter adapter = null;

    /**
     * 分类选中索引
     */
    int tabIndex = 0;

    /**
     * Its listener sets tabIndex before any reload, so the request and the cache that loadCoupons
     * fills both follow the chosen tab.
     */
    RadioGroup tabGroup;

    /**
     * 未使用
     */
    RadioButton unusedTab;

    /**
     * 已使用
     */
    RadioButton usedTab;

    /**
     * 未使用集合
     */
    List unusedCoupons = new ArrayList();

    /**
     * 已使用集合
     */
    List usedCoupons = new ArrayList();

    private void __bindClicks() {
        // Both the refresh button and the whole error layout are wired to reload.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
        mViewBind.errorLayout.contentLayout.setOnClickListener(this);
    }

    private void __bindViews() {
        title = mViewBind.mainTitleLayout.titleView;
        couponList = (PullToRefreshListView) findViewById(R.id.coupon_listview);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        retryText = mViewBind.errorLayout.refreshBtn;
        unusedTab = (RadioButton) findViewById(R.id.charge_find_activity);
        usedTab = (RadioButton) findViewById(R.id.charge_find_advisory);
        tabGroup = (RadioGroup) findViewById(R.id.charge_find_rg);
        emptyLayout = mViewBind.errorLayout.contentLayout;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        // The adapter is created here before the first load, because the load callbacks write into
        // it.
        initView();
        //获取优惠券列表数据
        loadCoupons();

        // The first load above runs with tabIndex still 0, so the unused tab is fetched first.
        tabGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.charge_find_activity) {
                    tabIndex = 0;

                    // Only a non-empty cache is reused; a tab whose last load came back empty is
                    // fetched again each time it is selected.
                    if (unusedCoupons.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        couponList.setVisibility(View.VISIBLE);
                        adapter.setList(unusedCoupons);
                        adapter.setSelectedIndex(tabIndex);
                    } else {
                        loadCoupons();
                    }

                } else {
                    tabIndex = 1;
                    if (usedCoupons.size() > 0) {
                        emptyLayout.setVisibility(View.GONE);
                        couponList.setVisibility(View.VISIBLE);
                        adapter.setList(usedCoupons);
                        adapter.setSelectedIndex(tabIndex);
                    } else {
                        loadCoupons();
                    }
                }
            }
        });
    }

    private void initView() {
        title.setText("优惠券");

        adapter = new ChargeCouponAdapter(this);
        couponList.setAdapter(adapter);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        int i = view.getId();
        // R here is this module's; the base module's id below is checked too, and both reload the
        // current tab.
        if (i == R.id.refresh_btn) {
            loadCoupons();
        } else if (i == com.belmedor.base.R.id.no_result_data_view) {
            loadCoupons();
        }
    }

    /**
     * 获取优惠券列表
     */
    private void loadCoupons() {
        showLoadingProgressBar("加载中...");
        // The first argument is fixed at 1; tabIndex picks which coupon list comes back.
        HttpUtils.getInstance().get(ServerChargeNewURL.getTicketList(1, tabIndex), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                Type type = new TypeToken<ArrayList<CouponModel>>() {
                }.getType();
                Gson gson = new Gson();
                List<CouponModel> msgs = gson.fromJson(result, type);
                if (msgs != null && msgs.size() > 0) {
                    // The adapter is cleared before the new list is set.
                    adapter.clear();
                    int totalNum = 0;
                    for (CouponModel temp : msgs) {
                        // Each coupon's numb is a string that must parse as an integer. The counts
                        // are summed, so numb values "2" and "3" label the tab "未使用5".
                        totalNum += Integer.parseInt(temp.getNumb());
                    }

                    // The result goes into the cache of whatever tab is current when the reply
                    // arrives.
                    if (tabIndex == 0) {
                        unusedCoupons.clear();
                        unusedCoupons.addAll(msgs);
                        unusedTab.setText("未使用" + totalNum);
                    } else {
                        usedCoupons.clear();
                        usedCoupons.addAll(msgs);
                        usedTab.setText("已使用" + totalNum);
                    }

                    adapter.setList(msgs);
                    adapter.setSelectedIndex(tabIndex);

                    couponList.setVisibility(View.VISIBLE);
                    emptyLayout.setVisibility(View.GONE);
                } else {
                    // An empty result leaves that tab's cache and label unchanged.
                    emptyText.setText(getResources().getString(R.string.get_data_null_tips_my_coupon));
                    couponList.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    retryText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onCancelled(org.xutils.common.Callback.CancelledException cex) {

            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                couponList.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                retryText.setText("刷新");
                if (errorResultModel.getErrorCode() == 70001) {
                    emptyText.setText(R.string.get_data_error_tips);
                } else {
                    emptyText.setText(errorResultModel.getErrorMsg());
                }
            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
                // Runs after every outcome, so the pull-to-refresh indicator is reset even when
                // the load came from a tab switch or a retry tap.
                couponList.onRefreshComplete();
            }
        });
    }
}
