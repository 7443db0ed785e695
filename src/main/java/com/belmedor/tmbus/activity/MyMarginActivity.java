/*
 * Builds one tab and one FragmentMarginDetail page for each CityConfigModel passed in the "list"
 * extra, with tabs titled by service name. It preselects the tab whose type matches the
 * "serviceType" extra. initView rebuilds three parallel lists in the same order: mTitles,
 * fragmentsList and types. Index t therefore refers to the same model in all three. nowSelect
 * tracks the visible page: a page change calls CutScreenRefresh on that page's fragment, and
 * onActivityResult forwards results to it through yiPayResult.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.flyco.tablayout.SlidingTabLayout;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.adapter.MyPagerAdapter;
import com.belmedor.base.frament.BaseFragment;
import com.belmedor.base.model.CityConfigModel;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.databinding.ActivityMyMarginLayoutBinding;
import com.belmedor.tmbus.fragment.FragmentMarginDetail;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/main/MyMarginActivity")
public class MyMarginActivity extends BaseViewBindingActivity<ActivityMyMarginLayoutBinding> {

    TextView titleView;

    SlidingTabLayout tl_3;
    ViewPager vp;
    /**
     * Tab titles, kept index-aligned with fragmentsList and types.
     */
    public List<String> mTitles = new ArrayList<>();
    List<Fragment> fragmentsList = new ArrayList<>();
    private MyPagerAdapter mAdapter;
    /**
     * Index of the tab selected at start. It stays 0 unless a type matches serviceType.
     */
    int current = 0;
    /**
     * Index of the visible page, read by onActivityResult to choose which fragment receives the
     * result.
     */
    int nowSelect = 0;

    private String serviceType;

    List<CityConfigModel> cityConfigModelList;


    private void __bindViews(){
        titleView = mViewBind.titleBinding.titleView;
        tl_3 =findViewById(R.id.tl_3);
        vp = findViewById(R.id.vp);
    }

    /**
     * Each model's type, used only to find the index matching serviceType.
     */
    List<String> types = new ArrayList<>();
    /**
     * Clearing the three lists first lets initView run again without duplicating tabs.
     */
    protected void initView() {
        fragmentsList.clear();
        mTitles.clear();
        types.clear();
        for (CityConfigModel model :cityConfigModelList) {
            mTitles.add(model.getServiceName());
            fragmentsList.add(FragmentMarginDetail.getIntent(model,serviceType));
            types.add(model.getType());
        }

        mAdapter = new MyPagerAdapter(getSupportFragmentManager(), fragmentsList, mTitles);
        vp.setAdapter(mAdapter);
        vp.setCurrentItem(0);
        int mCount;
        // A limit equal to the page count keeps every created page alive instead of destroying it
        // when scrolled away.
        vp.setOffscreenPageLimit(fragmentsList.size());
        // At most four tabs share the screen width
        if (mTitles.size() < 4) {
            if (mTitles.size() == 0) {
                mCount = 1;
            } else {
                mCount = mTitles.size();
            }
        }else{
            mCount = 4;
        }
        int mScreenWidth = ScreenUtils.getScreenWidth(this);
        // For example, a 1080 px screen with 3 tabs gives 360 px per tab. This is converted to dp,
        // and the indicator is drawn 40 dp narrower.
        int tabSpace = mScreenWidth / mCount;
        tl_3.setTabWidth(ScreenUtils.px2dp(this, tabSpace));
        tl_3.setIndicatorWidth(ScreenUtils.px2dp(this, tabSpace) - 40);
        tl_3.setViewPager(vp);


        // With no matching type, current stays 0 and the first tab is selected.
        if(!StringUtils.isEmpty(serviceType)){
            for(int t = 0 ;t<types.size();t++){
                if(serviceType.equals(types.get(t))){
                    current = t;
                    break;
                }
            }
            nowSelect = current;
            vp.setCurrentItem(nowSelect);
            tl_3.setCurrentTab(current);
        }else{
            vp.setCurrentItem(current);
            tl_3.setCurrentTab(current);
        }

        // The listener is added after the initial selection, so CutScreenRefresh runs only on
        // later page changes.
        vp.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                nowSelect = position;
                ((BaseFragment) fragmentsList.get(position)).CutScreenRefresh();
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
       ((BaseFragment) fragmentsList.get(nowSelect)).yiPayResult(requestCode,resultCode,data);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        __bindViews();

        titleView.setText("我的保证金");

        // The unchecked cast expects a non-null list, since initView iterates it directly.
        cityConfigModelList = (List<CityConfigModel>)getIntent().getSerializableExtra("list");
        serviceType = getIntent().getStringExtra("serviceType");
        initView();
        String packageName = this.getPackageName();
        try {
            PackageManager pm = this.getPackageManager();
            PackageInfo packageInfo = pm.getPackageInfo(packageName, PackageManager.GET_SIGNATURES);
            Signature[] signatures = packageInfo.signatures;
            Signature signature = signatures[0];
            String sign = signature.toCharsString();
            System.out.println("younger"+sign);
        } catch (PackageManager.NameNotFoundException e) {
        }
    }

}
