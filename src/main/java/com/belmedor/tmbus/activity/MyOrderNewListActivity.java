/*
 * Shows a fixed three-tab order list, titled all, completed and refunded, where every tab is a
 * carpooling order page built with a different argument. onCreate binds the views and the
 * title-bar button, then initView fills the page and title lists and setUpTabs attaches them to
 * the pager and tab strip, starting on the first tab. nowSelect follows the visible page so that
 * onActivityResult can forward results to it.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.frament.BaseFragment;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.activity.MonthlyBillActivity;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.netcar.databinding.ActivityMyOrderListLayoutBinding;
import com.belmedor.netcar.fragment.FragmentCarpoolOrder;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单(新)
 */
@Route(path = "/main/MyOrderNewListActivity")
public class MyOrderNewListActivity extends BaseViewBindingActivity<ActivityMyOrderListLayoutBinding> {

    TextView titleView;
    TextView rightBtn;
    ViewPager viewPager;
    SlidingTabLayout tl_3;
    private MyPagerAdapter mAdapter;
    public List<String> mTitles = new ArrayList<>();

    List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Index of the visible page, set on every page change.
     */
    int nowSelect = 0;

    private void __bindClicks() {
        findViewById(R.id.right_btn).setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.titleLayout.titleView;
        rightBtn = mViewBind.titleLayout.rightBtn;
        viewPager = (ViewPager) findViewById(R.id.car_viewPager);
        tl_3 = (SlidingTabLayout) findViewById(R.id.tl_3);
    }

    /**
     * Unlike the configuration-driven order list, this has no empty check. It relies on initView
     * having added the three pages first.
     */
    public void setUpTabs() {
        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
        viewPager.setAdapter(mAdapter);
        viewPager.setOffscreenPageLimit(fragmentsList.size());
        // Three titles means three tabs share the width, for example 360 px each on a 1080 px
        // screen, with indicators 40 dp narrower.
        int showNumber = 0;
        if (mTitles.size() < 4) {
            showNumber = mTitles.size();
        } else {
            showNumber = 4;
        }
        int width = ScreenUtils.getScreenWidth(MyOrderNewListActivity.this)
                / showNumber;
        tl_3.setTabWidth(ScreenUtils.px2dp(MyOrderNewListActivity.this, width));
        tl_3.setIndicatorWidth(ScreenUtils.px2dp(MyOrderNewListActivity.this, width) - 40);
        tl_3.setViewPager(viewPager);

        viewPager.setCurrentItem(0);
        tl_3.setCurrentTab(0);
        // Overrides the earlier limit. Two neighbours still keep all three pages alive.
        viewPager.setOffscreenPageLimit(fragmentsList.size() - 1);
        viewPager
                .addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                    @Override
                    public void onPageScrollStateChanged(int arg0) {
                    }

                    @Override
                    public void onPageScrolled(int arg0, float arg1,
                                               int arg2) {
                    }

                    @Override
                    public void onPageSelected(int index) {
                        nowSelect = index;
                        BaseFragment baseFragment = (BaseFragment) fragmentsList
                                .get(index);
                        baseFragment.CutScreenRefresh();
                    }
                });
    }

    /**
     * Clears both lists first, so a second call rebuilds the tabs instead of doubling them. Each
     * page gets its own integer argument, paired by position with its title.
     */
    public void initView() {
        fragmentsList.clear();
        mTitles.clear();
        fragmentsList.add(FragmentCarpoolOrder.getIntent(1));
        mTitles.add("全部");
        fragmentsList.add(FragmentCarpoolOrder.getIntent(3));
        mTitles.add("已完成");
        fragmentsList.add(FragmentCarpoolOrder.getIntent(4));
        mTitles.add("已退款");
        setUpTabs();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        BaseFragment baseFragment = (BaseFragment) fragmentsList.get(nowSelect);
        baseFragment.yiPayResult(requestCode, resultCode, data);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.right_btn:
                // Without a login token, the monthly bill is not opened; the user gets a prompt
                // and is sent to code login instead.
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    ArouterJumpUtil.jumpTo("/main/LoginByCodeActivity");
                } else {
                    startActivity(new Intent(this, MonthlyBillActivity.class));
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("订单");
        // The monthly-bill button appears only in one build, matched by package name. The click
        // handler is bound in every build regardless.
        if (getPackageName().equals("com.belmedor.tmbus.zhongxin")) {
            rightBtn.setText("月度账单");
            rightBtn.setTextColor(getResources().getColor(R.color.color_333333));
            rightBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
            rightBtn.setVisibility(View.VISIBLE);
        }
        initView();
    }
}
