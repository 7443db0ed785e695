/*
 * Builds the message centre: it reads the city's service configuration, creates one news page per
 * supported service type and shows the pages in a swipeable pager under a sliding tab strip. When
 * nothing qualifies, it shows an empty-state panel instead. onCreate binds the views first, sets
 * the title and then calls initView, which depends on those bound views. The page list and the
 * title list are filled in step, so index i of each describes the same tab for the pager adapter.
 */
package com.belmedor.tmbus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.tmbus.databinding.ActivityMyNewsListBinding;
import com.belmedor.tmbus.fragment.FragmentNews;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息列表
 */
@Route(path = "/main/MyNewsListActivity")
public class MyNewsListActivity extends BaseViewBindingActivity<ActivityMyNewsListBinding> {

    TextView titleView;
    ImageView tipsImageView;
    TextView tipsView;
    TextView refreshBtn;
    ViewPager viewPager;
    SlidingTabLayout tl_3;
    LinearLayout dataLayout;
    /**
     * Content panel of the shared error layout, used here as the empty-state view.
     */
    LinearLayout noResultDataView;

    private MyPagerAdapter mAdapter;
    /**
     * Tab titles, kept parallel to fragmentsList: same size, same order.
     */
    public List<String> mTitles = new ArrayList<>();

    List<Fragment> fragmentsList = new ArrayList<>();

    List<CityConfigModel> cityConfigModelList ;

    /**
     * Takes the title and empty-state views from the view binding and finds the pager, tab strip
     * and data panel by id. It must run before initView, which uses every one of these fields.
     */
    private void __bindViews() {
        titleView = mViewBind.titleBinding.titleView;
        viewPager = (ViewPager) findViewById(R.id.car_viewPager);
        tl_3 = (SlidingTabLayout) findViewById(R.id.tl_3);
        dataLayout = (LinearLayout) findViewById(R.id.data_layout);
        tipsImageView = mViewBind.errorBinding.tipsImageView;
        tipsView = mViewBind.errorBinding.tipsView;
        refreshBtn = mViewBind.errorBinding.refreshBtn;
        noResultDataView = mViewBind.errorBinding.contentLayout;
    }

    public void initView() {

        cityConfigModelList = Contects.getCityConfigList();
        if (cityConfigModelList.size() > 0) {
            for (int i = 0; i < cityConfigModelList.size(); i++) {
                CityConfigModel cityConfigModel = cityConfigModelList.get(i);
                // Only the four recognised service types produce a page, and each page is built
                // from its type. Any other type is skipped, so the lists can stay empty even when
                // the configuration is not.
                if (cityConfigModel.getType().equals(Contects.carpoolingTab)) {
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                }else if(cityConfigModel.getType().equals(Contects.chargeTab)){
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                }else if(cityConfigModel.getType().equals(Contects.carCodeTab)){
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                }else if(cityConfigModel.getType().equals(Contects.specialCarTab)){
                    fragmentsList.add(FragmentNews.getIntent(cityConfigModel.getType()));
                    mTitles.add(cityConfigModel.getServiceName());
                }
            }

            mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
            viewPager.setAdapter(mAdapter);
            viewPager.setCurrentItem(0);
            // Keeps every page in memory, so switching tabs does not rebuild them.
            viewPager.setOffscreenPageLimit(fragmentsList.size());

            // At most four tabs share the screen width. On a 1080 px screen, 3 titles give 360 px
            // per tab and 5 titles give 270 px per tab.
            int showNumber = 4;
            if (mTitles.size() < 4) {
                showNumber = mTitles.size();
            }
            // Zero titles means no supported service was found. That case ends in the same empty
            // state as an empty configuration.
            if (showNumber != 0) {
                int width = ScreenUtils.getScreenWidth(MyNewsListActivity.this)
                        / showNumber;
                tl_3.setTabWidth(ScreenUtils.px2dp(MyNewsListActivity.this, width));
                // The indicator is drawn 40 dp narrower than its tab.
                tl_3.setIndicatorWidth(ScreenUtils.px2dp(MyNewsListActivity.this, width) - 40);
                tl_3.setViewPager(viewPager);

                dataLayout.setVisibility(View.VISIBLE);
                noResultDataView.setVisibility(View.GONE);
            } else {
                dataLayout.setVisibility(View.GONE);
                // The refresh button is hidden, and the text shown reads "no messages".
                refreshBtn.setVisibility(View.GONE);
                noResultDataView.setVisibility(View.VISIBLE);
                tipsView.setText("暂无消息");
                tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
            }
        } else {
            dataLayout.setVisibility(View.GONE);
            refreshBtn.setVisibility(View.GONE);
            noResultDataView.setVisibility(View.VISIBLE);
            tipsView.setText("暂无消息");
            tipsImageView.setImageResource(R.mipmap.image_line_bus_no_data);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        titleView.setText("消息中心");
        initView();
    }
}
