/*
 * Reads the start, end, transfer plan and selected index from the intent, marks the two ends on
 * the map and centres it on the start. A ListView header holds a ViewPager with one
 * FragmentTransferDetail per solution and a row of dots. Selecting a page, and the initial
 * position, both call showSolution, which loads that solution's guide steps into the list and
 * highlights the matching dot. Each activity lifecycle callback is passed on to the MapView, which
 * needs them to draw and to release its resources.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.bus.adapter.TransferDetailListAdapter;
import com.belmedor.bus.databinding.ActivityTransferDetailBinding;
import com.belmedor.bus.databinding.ViewTransferDetailListviewHeaderBinding;
import com.belmedor.bus.frament.FragmentTransferDetail;
import com.belmedor.bus.model.TransferModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 换乘方案详情：地图上标出起终点，头部左右滑动切换方案，列表显示所选方案的每一段步行或乘车
 */
public class TransferDetailActivity extends BaseViewBindingActivity<ActivityTransferDetailBinding> {
    private TransferModel transferModel;
    private List<Fragment> fragments = new ArrayList<>();
    private TransferDetailListAdapter adapter;
    private ViewTransferDetailListviewHeaderBinding header;
    private AMap aMap;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SearchResultModel startModel = (SearchResultModel) getIntent().getSerializableExtra("startStationModel");
        SearchResultModel endModel = (SearchResultModel) getIntent().getSerializableExtra("endStationModel");
        // transferModel is dereferenced below without a check, and its solutions are indexed by
        // position. The intent therefore has to carry a plan whose solution list covers that
        // index.
        transferModel = (TransferModel) getIntent().getSerializableExtra("bean");
        int position = getIntent().getIntExtra("position", 0);
        mViewBind.ivBack.setOnClickListener(this);

        // The MapView gets onCreate with the saved state before getMap is called on it.
        mViewBind.map.onCreate(savedInstanceState);
        aMap = mViewBind.map.getMap();
        addMarker(startModel);
        addMarker(endModel);
        // The camera moves only when the start has a centre; otherwise the map keeps its default
        // view.
        if (startModel != null && startModel.getCenter() != null) {
            aMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(startModel.getCenter().getLat(), startModel.getCenter().getLng())));
        }

        adapter = new TransferDetailListAdapter(this);
        // The header is inflated against the list but not attached, so that addHeaderView can take
        // it. It is added before setAdapter, which older ListView versions require.
        header = ViewTransferDetailListviewHeaderBinding.inflate(getLayoutInflater(), mViewBind.transferListview, false);
        mViewBind.transferListview.addHeaderView(header.getRoot());
        mViewBind.transferListview.setAdapter(adapter);

        // Each solution gets one page and one 12 px dot, in the same order, so dot i matches page
        // i in showSolution.
        for (TransferModel.SolutionItemsBean item : transferModel.getSolutionItems()) {
            fragments.add(FragmentTransferDetail.getIntent(item));
            View dot = new View(this);
            dot.setLayoutParams(new LinearLayout.LayoutParams(12, 12));
            header.lineLayoutDot.addView(dot);
        }
        header.transferDetailViewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int i) {
                return fragments.get(i);
            }
        });
        header.transferDetailViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                showSolution(i);
            }
        });
        // setCurrentItem does not report a page that is already current, as with position 0.
        // showSolution is therefore also called directly.
        header.transferDetailViewPager.setCurrentItem(position);
        showSolution(position);
    }

    /**
     * 显示第 index 个方案的各段
     */
    private void showSolution(int index) {
        // index comes from the pager or the intent. The list adapter gets null when a solution has
        // no guide.
        TransferModel.SolutionItemsBean item = transferModel.getSolutionItems().get(index);
        adapter.setList(item.getGuide() == null ? null : item.getGuide().getItems());
        for (int i = 0; i < header.lineLayoutDot.getChildCount(); i++) {
            // Only dot index takes the title bar colour; every other dot turns grey, so exactly
            // one stays highlighted.
            header.lineLayoutDot.getChildAt(i).setBackgroundColor(getResources().getColor(i == index
                    ? com.belmedor.base.R.color.title_bar_color : com.belmedor.base.R.color.color_999999));
        }
    }

    /**
     * A null model, or one without a centre, is skipped, so a missing end just leaves no marker.
     */
    private void addMarker(SearchResultModel model) {
        if (model != null && model.getCenter() != null) {
            aMap.addMarker(new MarkerOptions().position(new LatLng(model.getCenter().getLat(), model.getCenter().getLng())));
        }
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == com.belmedor.bus.R.id.iv_back) {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mViewBind.map.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mViewBind.map.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mViewBind.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mViewBind.map.onDestroy();
    }
}
