/*
 * Shows a three-tab trip list. initView fills two parallel lists, fragments and tabTitles, in
 * matching order, one FragmentMyTripOrder per status code 1, 2 and 3, and then setUpTabs hands
 * both to a pager adapter and links the tab strip to the pager.
 */
package com.belmedor.netcar.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.databinding.ActivityMyOrderListLayoutBinding;
import com.belmedor.netcar.fragment.FragmentMyTripOrder;

import java.util.ArrayList;
import java.util.List;

/**
 * 行程列表：待完成、已完成、已取消
 */
public class MyTripListActivity extends BaseViewBindingActivity<ActivityMyOrderListLayoutBinding> {

    /**
     * Parallel to fragments: the title at each index labels the fragment at the same index.
     */
    public List tabTitles = new ArrayList();
    List fragments = new ArrayList();
    TextView titleView, rightButton;
    ViewPager viewPager;
    SlidingTabLayout tabLayout;
    private MyPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("行程");
        initView();
    }

    private void __bindViews() {
        this.titleView  = mViewBind.titleLayout.titleView;
        this.rightButton = (TextView) this.findViewById(R.id.right_btn);
        this.viewPager = (ViewPager) this.findViewById(com.belmedor.netcar.R.id.car_viewPager);
        this.tabLayout = (SlidingTabLayout) this.findViewById(com.belmedor.netcar.R.id.tl_3);

    }


    public void setUpTabs() {
        pagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragments, tabTitles);

        viewPager.setAdapter(pagerAdapter);
        // At most four tabs share the screen width, so with three tabs on a 1080 px screen each
        // tab is 360 px; an empty title list would make this zero and the division below would
        // throw.
        int visibleCount = tabTitles.size() < 4 ? tabTitles.size() : 4;
        int screeWidth = ScreenUtils.getScreenWidth(this);
        // Integer division happens before the float conversion, so any remainder pixels are
        // dropped.
        float itemWidth = screeWidth / visibleCount;
        tabLayout.setTabWidth(ScreenUtils.px2dp(this, itemWidth));

        //设置下划线的宽度
        tabLayout.setIndicatorWidth(ScreenUtils.px2dp(this, itemWidth) - 40);
        tabLayout.setViewPager(viewPager);
        viewPager.setCurrentItem(0);
        tabLayout.setCurrentTab(0);
        // Keeps every page alive offscreen, so switching tabs does not recreate the fragments.
        viewPager.setOffscreenPageLimit(fragments.size());
    }

    public void initView() {
        // Clearing first keeps the lists from growing if initView runs again.
        fragments.clear();
        tabTitles.clear();
        fragments.add(FragmentMyTripOrder.getIntent(1));
        tabTitles.add("待完成");
        fragments.add(FragmentMyTripOrder.getIntent(2));
        tabTitles.add("已完成");
        fragments.add(FragmentMyTripOrder.getIntent(3));
        tabTitles.add("已取消");

        setUpTabs();
    }
}
