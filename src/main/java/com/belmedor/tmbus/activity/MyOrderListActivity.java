/*
 * Shows the user's orders with one pager tab per supported service in the city configuration, each
 * tab backed by that service's own order fragment; two builds also get an extra placeholder-fee
 * tab. onCreate binds the views and the title-bar button, reads the optional fromType extra and
 * calls initView. initView fills three parallel lists (pages, titles, type keys), and setUpTabs
 * wires them to the pager and tab strip and selects the tab whose type matches fromType. nowSelect
 * tracks the visible page, so results arriving in onActivityResult reach the fragment on screen.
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
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.base.util.Contects;
import com.belmedor.boardingcode.fragment.FragmentCarcodeOrder;
import com.belmedor.charge.activity.MonthlyBillActivity;
import com.belmedor.charge.fragment.FragmentChargeNewOrder;
import com.belmedor.charge.fragment.FragmentChargePlaceholderOrder;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.netcar.databinding.ActivityMyOrderListLayoutBinding;
import com.belmedor.netcar.fragment.FragmentCarpoolOrder;
import com.belmedor.tmbus.fragment.FragmentBusinessCharterOrder;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的订单
 */
@Route(path = "/main/MyOrderListActivity")
public class MyOrderListActivity extends BaseViewBindingActivity<ActivityMyOrderListLayoutBinding> {

    TextView titleView;
    TextView rightBtn;
    ViewPager viewPager;
    SlidingTabLayout tl_3;
    private MyPagerAdapter mAdapter;
    public List<String> mTitles = new ArrayList<>();

    List<Fragment> fragmentsList = new ArrayList<>();
    List<CityConfigModel> cityConfigModelList;

    /**
     * Service type requested by the caller; it chooses the tab that opens first.
     */
    String fromType = "";

    /**
     * Index of the tab to open, found from fromType. It stays 0 when nothing matches.
     */
    int current = 0;
    /**
     * Index of the page currently shown. It is updated on every page change and used to route
     * activity results.
     */
    int nowSelect = 0;

    /**
     * Service type key of each tab, parallel to fragmentsList and mTitles. Both the fromType
     * lookup and the page-change refresh read it by index.
     */
    List<String> types = new ArrayList<>();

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
     * Needs at least one page. With none, it returns without setting an adapter and the pager
     * stays blank.
     */
    public void setUpTabs() {
        if(fragmentsList.size()>0){
            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
            viewPager.setAdapter(mAdapter);
            viewPager.setOffscreenPageLimit(fragmentsList.size());
            // Caps the number of tabs sharing the screen at four. For example, 2 titles on a 1080
            // px screen give 540 px tabs, with indicators 40 dp narrower.
            int showNumber = 0;
            if (mTitles.size() < 4) {
                showNumber = mTitles.size();
            } else {
                showNumber = 4;
            }
            int width = ScreenUtils.getScreenWidth(MyOrderListActivity.this)
                    / showNumber;
            tl_3.setTabWidth(ScreenUtils.px2dp(MyOrderListActivity.this, width));
            tl_3.setIndicatorWidth(ScreenUtils.px2dp(MyOrderListActivity.this, width) - 40);
            tl_3.setViewPager(viewPager);

            if (!StringUtils.isEmpty(fromType)) {
                // Takes the first tab whose type equals fromType. The extra placeholder-fee tab
                // also carries the charge type, but it is appended last, so a charge tab from the
                // configuration is found first.
                for (int i = 0; i < types.size(); i++) {
                    if (fromType.equals(types.get(i))) {
                        current = i;
                        break;
                    }
                }
                nowSelect = current;
                viewPager.setCurrentItem(current);
                tl_3.setCurrentTab(current);
            } else {
                viewPager.setCurrentItem(current);
                tl_3.setCurrentTab(current);
            }
            // This later call replaces the limit set above. Keeping size minus one neighbours
            // still keeps every page alive.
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
                            if (types.get(index).equals(Contects.chargeTab)
                                    ||types.get(index).equals(Contects.carCodeTab)) {
                                BaseFragment baseFragment = (BaseFragment) fragmentsList
                                        .get(index);
                                baseFragment.CutScreenRefresh();
                            }
                        }
                    });
        }
    }

    /**
     * Clears the three parallel lists before refilling them, so a repeat call rebuilds the tabs
     * instead of appending duplicates.
     */
    public void initView() {
        cityConfigModelList = Contects.getCityConfigList();
        types.clear();
        fragmentsList.clear();
        mTitles.clear();
        if (cityConfigModelList.size() > 0) {
            for (int i = 0; i < cityConfigModelList.size(); i++) {
                CityConfigModel cityConfigModel = cityConfigModelList.get(i);
                // Each supported service type maps to its own order fragment, and unknown types
                // add nothing. Titles come from each entry's service name.
                if (cityConfigModel.getType().equals(Contects.carpoolingTab)) {
                    fragmentsList.add(FragmentCarpoolOrder.getIntent(1));
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                } else if (cityConfigModel.getType().equals(Contects.chargeTab)) {
                    fragmentsList.add(new FragmentChargeNewOrder());
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                } else if (cityConfigModel.getType().equals(Contects.carCodeTab)) {
                    fragmentsList.add(new FragmentCarcodeOrder());
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                } else if (cityConfigModel.getType().equals(Contects.specialCarTab)) {
                    fragmentsList.add(new FragmentBusinessCharterOrder());
                    mTitles.add(cityConfigModel.getServiceName());
                    types.add(cityConfigModel.getType());
                }
            }
            // Two builds, told apart by package name, get an extra placeholder-fee tab tagged with
            // the charge type.
            if (getPackageName().equals("com.belmedor.tmbus.zhongxin")||getPackageName().equals("com.belmedor.tmbus.jinzhou")) {
                fragmentsList.add(new FragmentChargePlaceholderOrder());
                mTitles.add("占位费");
                types.add(Contects.chargeTab);
            }
            setUpTabs();
        } else {
            setUpTabs();
        }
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
                // The monthly bill needs a logged-in user. An empty login token sends the user to
                // code login instead.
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
        titleView.setText("我的订单");
        // Read before initView, so that setUpTabs can pick the starting tab.
        fromType = getIntent().getStringExtra("fromType");
        // Only this build shows the monthly-bill button in the title bar.
        if (getPackageName().equals("com.belmedor.tmbus.zhongxin")) {
            rightBtn.setText("月度账单");
            rightBtn.setTextColor(getResources().getColor(R.color.color_333333));
            rightBtn.setBackgroundColor(getResources().getColor(R.color.transparent));
            rightBtn.setVisibility(View.VISIBLE);
        }
        initView();
    }
}
