/*
 * Builds a swipeable tab strip of service pages from the city configuration. Each carpooling entry
 * adds a carpool page, each special-car entry adds a business page, and other types are skipped.
 * initView(View, Bundle) binds the views, optionally passes the title layout to setHeight, then
 * calls the no-argument initView. That method rebuilds the page and title lists and hands them to
 * setUpTabs. nowFragment tracks the selected page so that yiPayResult can forward payment results
 * to it.
 */
package com.belmedor.netcar.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.R;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.frament.BaseFragment;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.base.util.Contects;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.databinding.FragmentCustomServerBinding;

import java.util.ArrayList;
import java.util.List;

@SuppressLint("HandlerLeak")
public class FragmentCustomServer extends BaseViewBindingFragment<FragmentCustomServerBinding> {

    private MyPagerAdapter mAdapter;
    /**
     * Kept parallel with fragmentsList: the same index gives one tab's title and page, and the
     * pager adapter reads both.
     */
    public List<String> mTitles = new ArrayList<>();
    SlidingTabLayout tl_3;
    ViewPager viewPager;
    List<Fragment> fragmentsList = new ArrayList<>();
    /**
     * Null until setUpTabs runs; after that it is the first page, then whichever page is selected.
     */
    public Fragment nowFragment;
    List<CityConfigModel> cityConfigModelList;
    LinearLayout titleLayout ;
    boolean setTitleHeight = true;
    int pageSelect = 0;

    public static FragmentCustomServer getIntent(boolean setTitleHeight){
        FragmentCustomServer fagment = new FragmentCustomServer();
        Bundle bundle = new Bundle();
        bundle.putBoolean("setTitleHeight",setTitleHeight);
        fagment.setArguments(bundle);
        return fagment;
    }

    public void setUpTabs(){
        // With no pages, nothing is set up and the pager gets no adapter.
        if (fragmentsList.size() > 0){
            mAdapter = new MyPagerAdapter(getChildFragmentManager(), fragmentsList, mTitles);
            viewPager.setAdapter(mAdapter);
            // At most four tabs share the screen width. Example: a 1080 px screen with 2 tabs
            // gives 540 px per tab, and with 6 tabs gives 270 px per tab. The width is converted
            // to dp before it is applied.
            int showTabcount = mTitles.size() <4 ? mTitles.size() : 4;
            int titleWidth = ScreenUtils.getScreenWidth(getActivity()) / showTabcount;
            tl_3.setTabWidth(ScreenUtils.px2dp(getActivity(), titleWidth));
            // The indicator is 60 dp narrower than its tab.
            tl_3.setIndicatorWidth(ScreenUtils.px2dp(getActivity(), titleWidth) - 60);
            tl_3.setViewPager(viewPager);
            viewPager.setCurrentItem(0);
            pageSelect = 0;
            nowFragment = fragmentsList.get(0);
            // A limit equal to the page count keeps every page alive, so switching tabs does not
            // recreate them.
            viewPager.setOffscreenPageLimit(fragmentsList.size());
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Keeps pageSelect and nowFragment in step with the pager.
                    pageSelect = position;
                    nowFragment = fragmentsList.get(position);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void yiPayResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.yiPayResult(requestCode, resultCode, data);
        // Forwards the result to the page on screen; the cast requires every page to extend
        // BaseFragment.
        if (nowFragment != null){
            ((BaseFragment)nowFragment).yiPayResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initView(View rootView, Bundle savedInstanceState) {
        __bindViews();
        // Read after binding, because setHeight needs titleLayout to be bound.
        setTitleHeight = getArguments().getBoolean("setTitleHeight");
        if (setTitleHeight){
            setHeight(titleLayout);
        }
        initView();
        // Colors are applied after initView has connected the strip to the pager.
        tl_3.setTextSelectColor(getActivity().getResources().getColor(R.color.title_bar_color));
        tl_3.setIndicatorColor(getActivity().getResources().getColor(R.color.title_bar_color));
        tl_3.setTextUnselectColor(getActivity().getResources().getColor(R.color.color_090504));
        tl_3.setUnderlineColor(getActivity().getResources().getColor(R.color.title_bar_color));
    }

    private void __bindViews() {
        tl_3=mViewBind.tlSlidingtablayout;
        viewPager = mViewBind.carViewPager;
        titleLayout = mViewBind.titleLayout;
    }


    public void initView(){
        cityConfigModelList = Contects.getCityConfigList();
        // Both lists are cleared first so that calling this again rebuilds the tabs instead of
        // adding duplicates.
        fragmentsList.clear();
        mTitles.clear();
        if (cityConfigModelList.size() > 0){
            for (int i = 0;i< cityConfigModelList.size();i++){
                CityConfigModel model = cityConfigModelList.get(i);
                // Tabs follow the order of the config list.
                if (model.getType().equals(Contects.carpoolingTab)){
                    fragmentsList.add(new FragmentCarPool());
                    mTitles.add("网约拼车");
                }else if (model.getType().equals(Contects.specialCarTab)){
                    fragmentsList.add(new FragmentBusinessCharter());
                    mTitles.add("商务用车");
                }

            }
            setUpTabs();
        }else {
            // Both branches call setUpTabs, which does nothing when no entry matched a known type.
            setUpTabs();
        }
    }
}
