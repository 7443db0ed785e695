/*
 * Shows every bus line grouped into pages: a horizontal title list sits above a ViewPager with one
 * FragmentBusLine page per AllBusLinesBean. loadBusLines fetches the data over HTTP, decrypts the
 * response with RSAUtil and parses it with Gson. It then fills both the title adapter and the
 * shared fragments list that MyAdapter serves. currentIndex is kept in step by the title click
 * listener and the page change listener, so tapping a title turns the pager and swiping a page
 * highlights its title. An empty result or a server error swaps both views for the error layout,
 * whose refresh button calls loadBusLines again.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.adapter.AllBusLinesTitleListAdapter;
import com.belmedor.bus.databinding.ActivityAllBusLinesBinding;
import com.belmedor.bus.frament.FragmentBusLine;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 全部公交线路页
 *
 */
public class AllBusLinesActivity extends BaseViewBindingActivity<ActivityAllBusLinesBinding> {
    TextView titleView;
    RecyclerView titleRecycler;
    AllBusLinesTitleListAdapter titleAdapter;
    ViewPager lineViewPager;
    int currentIndex = 0;
    /**
     * Raw list of the pages. MyAdapter reads its size and casts each entry to Fragment, so it must
     * hold only Fragments.
     */
    List fragments = new ArrayList();

    TextView emptyText, refreshButton;
    ImageView emptyImage;
    LinearLayout emptyLayout;


    private void loadBusLines() {
        // This progress bar is closed in the callback's onFinished.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBusURL.buildBaseParams(), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                // A null or empty decrypted string is handled like an empty list: the error layout
                // shows the no-lines message, the no-data image and the refresh button.
                String json = RSAUtil.decryptPayload(result);
                if (!StringUtils.isEmpty(json)) {
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<AllBusLinesBean>>() {
                    }.getType();
                    // The TypeToken carries the generic element type, which Gson cannot get from
                    // the class alone. The JSON must be an array of AllBusLinesBean.
                    List<AllBusLinesBean> allbusBeans = gson.fromJson(RSAUtil.decryptPayload(result), type);
                    titleAdapter.setLines(allbusBeans);
                    if (currentIndex > allbusBeans.size()) {
                        currentIndex = 0;
                    }
                    if (allbusBeans.size() > 0) {
                        for (AllBusLinesBean busLinesBean : allbusBeans) {
                            fragments.add(FragmentBusLine.getIntent(busLinesBean.getLines()));
                        }
                        // A limit equal to the page count keeps every page alive once it is
                        // created. For example, 4 groups give a limit of 4, so swiping never
                        // destroys a page.
                        lineViewPager.setOffscreenPageLimit(allbusBeans.size());
                        lineViewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
                        titleRecycler.setVisibility(View.VISIBLE);
                        lineViewPager.setVisibility(View.VISIBLE);
                        emptyLayout.setVisibility(View.GONE);
                    } else {
                        emptyText.setText("没有线路信息");
                        lineViewPager.setVisibility(View.GONE);
                        titleRecycler.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        refreshButton.setVisibility(View.VISIBLE);
                        emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    emptyText.setText("没有线路信息");
                    lineViewPager.setVisibility(View.GONE);
                    titleRecycler.setVisibility(View.GONE);
                    emptyLayout.setVisibility(View.VISIBLE);
                    refreshButton.setVisibility(View.VISIBLE);
                    emptyImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                lineViewPager.setVisibility(View.GONE);
                titleRecycler.setVisibility(View.GONE);
                emptyLayout.setVisibility(View.VISIBLE);
                emptyImage.setImageResource(R.mipmap.no_data_icon);
                refreshButton.setText("刷新");
                // Code 70001 shows a fixed string resource, and any other code shows the server's
                // own message. This path uses a different image from the empty-list case.
                if(errorResultModel.getCode()== 70001){
                    emptyText.setText(R.string.get_data_error_tips);
                }else {
                    emptyText.setText(errorResultModel.getMessage());
                }
            }

            @Override
            public void onError(Throwable throwable, boolean b) {

            }

            @Override
            public void onCancelled(Callback.CancelledException e) {

            }

            @Override
            public void onFinished() {
                // Runs when the request ends and closes the progress bar opened at the top of
                // loadBusLines.
                closeLoadingProgressBar();
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        titleView = mViewBind.titleLayout.titleView;
        // The pager and the title list are found by id through this module's R, while the other
        // views come from the binding.
        titleRecycler = findViewById(com.belmedor.bus.R.id.recyclerView);
        lineViewPager = findViewById(com.belmedor.bus.R.id.bus_viewpager);
        emptyImage = mViewBind.errorLayout.tipsImageView;
        emptyText = mViewBind.errorLayout.tipsView;
        refreshButton = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;
        // The activity itself is the listener, so clicks arrive in onClick below, which reloads
        // for refresh_btn.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);

        titleView.setText("全部线路");
        titleAdapter = new AllBusLinesTitleListAdapter(this);
        titleRecycler.setAdapter(titleAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Horizontal, so the group titles form a single scrollable row above the pager.
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleRecycler.setLayoutManager(layoutManager);
        titleAdapter.setOnItemClickListener(new AllBusLinesTitleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int index) {
                // The highlight and currentIndex are updated before the pager moves. If the page
                // changes, onPageSelected then sets the same values again.
                titleAdapter.setSelectedIndex(index);
                currentIndex = index;
                lineViewPager.setCurrentItem(index);
            }
        });
        lineViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                titleAdapter.setSelectedIndex(currentIndex);
                lineViewPager.setCurrentItem(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });

        // Called last, after the adapter, the layout manager and both listeners exist, because the
        // success callback uses titleAdapter, lineViewPager and the error views.
        loadBusLines();
    }

    private class MyAdapter extends FragmentPagerAdapter {
        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @Override
        public Fragment getItem(int arg0) {
            return (Fragment) fragments.get(arg0);
        }
    }

    @Override
    public void onClick(View view) {
        // Only refresh_btn triggers a reload here. Other ids are left to the base class call
        // above.
        super.onClick(view);
        if(view.getId()== R.id.refresh_btn){
            loadBusLines();
        }
    }
}
