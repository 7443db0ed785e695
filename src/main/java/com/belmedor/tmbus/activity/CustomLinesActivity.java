/*
 * Shows the "special" bus lines as a horizontal strip of group titles above a swipeable pager with
 * one page per group. loadLines fetches the list, decrypts the payload with RSAUtil, parses it
 * with Gson into AllBusLinesBean entries, hands them to the title adapter and builds one
 * FragmentCustomLine per entry into the shared fragments list, which MyAdapter serves to the
 * pager. Title taps and page swipes both write currentIndex and the adapter's selected index, so
 * the strip and the pager stay on the same group. An empty payload, an empty list or a request
 * error hides both views and shows the error layout, whose refresh button runs loadLines again.
 */
package com.belmedor.tmbus.activity;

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
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.adapter.AllBusLinesTitleListAdapter;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.tmbus.databinding.ActivityCustomLinesBinding;
import com.belmedor.tmbus.fragment.FragmentCustomLine;
import com.belmedor.tmbus.utils.ServerAppURL;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 定制线路
 */
public class CustomLinesActivity extends BaseViewBindingActivity<ActivityCustomLinesBinding> {
    TextView titleView;
    RecyclerView recyclerView;
    ViewPager viewPager;
    ImageView imageView;
    TextView tipsView;
    TextView refreshView;
    LinearLayout noDataLayout;
    /**
     * Raw list of Fragment objects; position n is the page for group n in the title adapter, and
     * MyAdapter casts each entry back to Fragment when asked for a page.
     */
    List fragments = new ArrayList<>();

    AllBusLinesTitleListAdapter adapter;
    /**
     * Selected group position, written by the title click listener and the page listener and
     * checked against the list size after each load.
     */
    int currentIndex = 0;


    /**
     * Must run before any other field use in onCreate; the title and error views come from the
     * view binding, while the strip and pager are looked up by id.
     */
    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        recyclerView = this.findViewById(R.id.recyclerView);
        viewPager = this.findViewById(R.id.bus_viewpager);
        imageView = mViewBind.errorLayout.tipsImageView;
        tipsView = mViewBind.errorLayout.tipsView;
        refreshView = mViewBind.errorLayout.refreshBtn;
        noDataLayout = mViewBind.errorLayout.contentLayout;
    }

    private void __bindClicks() {
        // The activity itself is the listener; onClick tells this button apart by its id.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.refresh_btn) {
            loadLines();
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.__bindViews();
        this.__bindClicks();
        titleView.setText("定制线路");
        adapter = new AllBusLinesTitleListAdapter(this);
        recyclerView.setAdapter(adapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(layoutManager);
        // A tap on a title highlights it and moves the pager to the page at the same position.
        adapter.setOnItemClickListener(new AllBusLinesTitleListAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                adapter.setSelectedIndex(position);
                currentIndex = position;
                viewPager.setCurrentItem(position);
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            // A swipe highlights the matching title, keeping the strip in step with the pager.
            @Override
            public void onPageSelected(int i) {
                currentIndex = i;
                adapter.setSelectedIndex(i);
                viewPager.setCurrentItem(currentIndex);
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
        // Runs after both listeners are attached, so the first result can be selected and browsed
        // at once.
        loadLines();


    }

    private void loadLines() {
        // Closed in onFinished, which the callback reaches after success and after failure.
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerAppURL.getLineListRequest("special"), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String response) {
                // A payload that decrypts to an empty string is handled like an empty list; the
                // payload is decrypted again for parsing below.
                if (!StringUtils.isEmpty(RSAUtil.decryptPayload(response))) {
                    Gson gson = new Gson();
                    List<AllBusLinesBean> list = gson.fromJson(RSAUtil.decryptPayload(response), new TypeToken<ArrayList<AllBusLinesBean>>() {
                    }.getType());
                    adapter.setLines(list);
                    // Resets the selection when it is greater than the new group count, e.g. an
                    // index of 5 with three groups becomes 0.
                    if (currentIndex > list.size()) {
                        currentIndex = 0;
                    }
                    if (list.size() > 0) {
                        for (AllBusLinesBean line : list) {
                            fragments.add(FragmentCustomLine.getIntent(line.getLines()));
                        }
                        // A limit equal to the group count keeps every page's fragment alive, so
                        // switching groups does not rebuild them.
                        viewPager.setOffscreenPageLimit(list.size());
                        // The pager adapter is set only after the list is filled, because getCount
                        // reads its size directly.
                        viewPager.setAdapter(new MyAdapter(getSupportFragmentManager()));
                        recyclerView.setVisibility(View.VISIBLE);
                        viewPager.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);

                    } else {
                        tipsView.setText("没有线路信息");
                        viewPager.setVisibility(View.GONE);
                        recyclerView.setVisibility(View.GONE);
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshView.setVisibility(View.VISIBLE);
                        imageView.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    // Same no-data display as an empty list, with the refresh button shown.
                    tipsView.setText("没有线路信息");
                    viewPager.setVisibility(View.GONE);
                    recyclerView.setVisibility(View.GONE);
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshView.setVisibility(View.VISIBLE);
                    imageView.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onCommonError(ErrorResultModel error) {
                viewPager.setVisibility(View.GONE);
                recyclerView.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                imageView.setImageResource(R.mipmap.no_data_icon);
                refreshView.setText("刷新");
                // This error code gets a fixed message from resources; any other code shows the
                // server's own message.
                if (error.getCode() == 70001) {
                    tipsView.setText(R.string.get_data_error_tips);
                } else {
                    tipsView.setText(error.getMessage());
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {
                closeLoadingProgressBar();
            }
        });
    }

    /**
     * Serves pages straight from the activity's fragments list, so page count and order follow
     * that list.
     */
    private class MyAdapter extends FragmentPagerAdapter {

        public MyAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {

            return (Fragment) fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
