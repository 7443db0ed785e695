/*
 * Shows nearby bus lines for the cached location in a pull-to-refresh list, with entry points to
 * the search, transfer, waiting-for-attention and all-lines screens. mainHandler is the hub:
 * message 2 fetches and renders the data, message 1 starts a timer whose task posts message 2 at
 * once and then every minute, and message 0 cancels that timer. The lifecycle callbacks send 1
 * when the fragment becomes visible and 0 when it is paused, hidden or destroyed, so periodic
 * refreshing runs only while it is shown.
 */
package com.belmedor.bus.frament;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.binioter.guideview.Component;
import com.binioter.guideview.GuideBuilder;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.frament.BaseViewBindingFragment;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.widget.ShowGradleUpComponent;
import com.belmedor.bus.R;
import com.belmedor.bus.activity.AllBusLinesActivity;
import com.belmedor.bus.activity.SearchPoiAndLineActivity;
import com.belmedor.bus.activity.TransferMainActivity;
import com.belmedor.bus.activity.WaitingForAttentionActivity;
import com.belmedor.bus.adapter.PeripheralLineListAdapter;
import com.belmedor.bus.databinding.FragmentBusLayoutBinding;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

@SuppressLint("HandlerLeak")
public class FragmentBus extends BaseViewBindingFragment<FragmentBusLayoutBinding> {
    LinearLayout titleLayour, nearLineLayour;
    TextView keywordView;
    MyListView lvPeripheralLine;
    private LinearLayout no_result_data_view;
    private PullToRefreshScrollView scrollview;
    private TextView tips_view, refresh_btn;
    private ImageView tips_image_view;
    PeripheralLineListAdapter adapter;

    /**
     * Static, so one timer is shared by all FragmentBus instances; a non-null value is what makes
     * message 1 skip starting another.
     */
    public static Timer timer;
    TimerTask timerTask;
    /**
     * Created without a looper argument, so it handles messages on the thread that built the
     * fragment; the timer thread only posts message 2 here and never touches views itself.
     */
    protected Handler mainHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Message 0 cancels and drops both the timer and the task, so that message 1 can
                // later create them anew.
                case 0: {
                    if (timer != null) {
                        timer.cancel(); // 把当前的计时器暂停
                        timer = null;
                    }
                    if (timerTask != null) {
                        timerTask.cancel();
                        timerTask = null;
                    }
                }
                break;
                case 1: {
                    // Starts only when both are null, so repeated visible events do not stack
                    // several schedules onto the timer.
                    if (timer == null && timerTask == null) {
                        startTimer();
                    }
                }
                break;
                case 2: {//获取站点与线路数据
                    getPoiAndLineData();
                }
                break;
            }
        }
    };


    @Override
    protected void initView(View view, Bundle savedInstanceState) {

        titleLayour = mViewBind.titleMainLayout;
        keywordView = mViewBind.keywordView;
        scrollview = mViewBind.pullToRefreshScrollView;
        nearLineLayour = mViewBind.nearLineLayour;
        lvPeripheralLine = mViewBind.peripheralLineListView;

        no_result_data_view = mViewBind.errorLayout.contentLayout;
        tips_view = mViewBind.errorLayout.tipsView;
        tips_image_view = mViewBind.errorLayout.tipsImageView;
        refresh_btn = mViewBind.errorLayout.refreshBtn;

        // Both the error area and its refresh button route to onClick, but only the refresh
        // button's ID triggers a reload there.
        no_result_data_view.setOnClickListener(this);
        refresh_btn.setOnClickListener(this);
        setHeight(titleLayour);

        initview();
        //初始化点击事件
        __bindClicks();

        scrollview.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        scrollview.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
                // Ends the pull gesture at once and loads through message 2; the loading bar
                // appears only when the list is still empty.
                scrollview.onRefreshComplete();
                mainHandler.sendEmptyMessage(2);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
            }
        });

    }

    //点击事件
    private void __bindClicks() {
        mViewBind.keywordView.setOnClickListener(this);
        mViewBind.tvBusTransfer.setOnClickListener(this);
        mViewBind.tvWaitAttention.setOnClickListener(this);
        mViewBind.tvAllBusLines.setOnClickListener(this);
    }

    private void getPoiAndLineData() {
        // The loading bar appears only on a first or empty load, so with rows already shown a
        // refresh updates silently. Requires initview to have created the adapter.
        if (adapter.getList().size() == 0) {
            showLoadingProgressBar("加载中...");
        }

        // Coordinates come from the last cached location and the city code from the current city
        // selection.
        RequestParams params = ServerBusURL.buildNearbyParams(LocationUtil.getCachedLocation().getLatitude(),
                LocationUtil.getCachedLocation().getLongitude(), Contects.getSelectCityCode());

        // For this one package name the request is rebuilt with the special nearby builder and an
        // extra true argument, replacing the default params.
        if (getActivity().getPackageName().equals("com.belmedor.tmbus.zhuzhou")) {
            params = ServerBusURL.buildNearbySpecialParams(LocationUtil.getCachedLocation().getLatitude(),
                    LocationUtil.getCachedLocation().getLongitude(), Contects.getSelectCityCode(), "true");
        }

        HttpUtils.getInstance().get(params, new HttpUtils.HttpCallback() {
            @Override
            public void onCommonError(ErrorResultModel errorResult) {
                nearLineLayour.setVisibility(View.GONE);
                no_result_data_view.setVisibility(View.VISIBLE);
                tips_image_view.setImageResource(com.belmedor.base.R.mipmap.no_data_icon);
                refresh_btn.setText("刷新");

                // Error code 70001 shows the generic data-error string resource; any other code
                // shows the server's message text.
                if (errorResult.getCode() == 70001) {
                    tips_view.setText(com.belmedor.base.R.string.get_data_error_tips);
                } else {
                    tips_view.setText(errorResult.getMessage());
                }
            }

            @Override
            public void onSuccess(String msg) {
                if (!StringUtils.isEmpty(msg)) {

                    // The body is decrypted first and then parsed by Gson as a JSON array of
                    // PeripheralLineBean.
                    String str = RSAUtil.decryptPayload(msg);
                    Gson gson = new Gson();
                    Type type = new TypeToken<ArrayList<PeripheralLineBean>>() {
                    }.getType();
                    List<PeripheralLineBean> lstPeripheral = gson.fromJson(str, type);
                    // An empty array is handled like an empty body: the list is hidden and the
                    // no-result tips, image and refresh button are shown.
                    if (lstPeripheral.size() > 0) {
                        adapter.setList(lstPeripheral);
                        nearLineLayour.setVisibility(View.VISIBLE);
                        no_result_data_view.setVisibility(View.GONE);

                    } else {
                        tips_view.setText("没有找到合适的结果");
                        nearLineLayour.setVisibility(View.GONE);
                        no_result_data_view.setVisibility(View.VISIBLE);
                        refresh_btn.setVisibility(View.VISIBLE);
                        tips_image_view.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    tips_view.setText("没有找到合适的结果");
                    nearLineLayour.setVisibility(View.GONE);
                    no_result_data_view.setVisibility(View.VISIBLE);
                    refresh_btn.setVisibility(View.VISIBLE);
                    tips_image_view.setImageResource(com.belmedor.base.R.mipmap.image_line_bus_no_data);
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
                // Closes the loading bar that getPoiAndLineData may have opened when the list was
                // empty.
                closeLoadingProgressBar();
            }
        });
    }

    private void initview() {
        adapter = new PeripheralLineListAdapter(getActivity());
        lvPeripheralLine.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending delayed start before sending the stop message, so a start queued by
        // onResume or onHiddenChanged cannot restart the timer afterwards.
        mainHandler.removeMessages(1);
        mainHandler.sendEmptyMessage(0);
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Stored so that onResume knows whether the fragment is hidden and should stop the timer
        // rather than start it.
        this.hidden = hidden;
        if (hidden) {
            mainHandler.removeMessages(1);
            mainHandler.sendEmptyMessage(0);
        } else {
            // The start is delayed 100 ms, and removeMessages(1) cancels it if the fragment is
            // hidden or paused within that window.
            mainHandler.sendEmptyMessageDelayed(1, 100);
            // The search guide shows only until it has been dismissed once, because onDismiss
            // stores true under this cache key; post runs it later on the UI thread rather than
            // during this callback.
            if (!mCache.getAsBoolean(Contects.searchBusLineShowGradleKey)) {
                keywordView.post(new Runnable() {
                    @Override
                    public void run() {
                        showGuideView();
                    }
                });
            }
        }
    }

    boolean hidden = false;

    @Override
    public void onPause() {
        super.onPause();
        mainHandler.removeMessages(1);
        mainHandler.sendEmptyMessage(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // A fragment resumed while hidden keeps its timer stopped; otherwise the same delayed
        // start as in onHiddenChanged is queued.
        if (hidden) {
            mainHandler.sendEmptyMessage(0);
        } else {
            mainHandler.sendEmptyMessageDelayed(1, 100);
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        if (id == R.id.keyword_view) {
            startActivity(new Intent(getActivity(), SearchPoiAndLineActivity.class));
        } else if (id == com.belmedor.base.R.id.refresh_btn) {
            getPoiAndLineData();
        } else if (id == R.id.tv_bus_transfer) {
            startActivity(new Intent(getActivity(), TransferMainActivity.class));
        } else if (id == R.id.tv_wait_attention) {
            startActivity(new Intent(getActivity(), WaitingForAttentionActivity.class));
        } else if (id == R.id.tv_all_bus_lines) {
            startActivity(new Intent(getActivity(), AllBusLinesActivity.class));
        }
    }

    public void showGuideView() {
        //set guide builder
        GuideBuilder builder = new GuideBuilder();
        // Highlights the keyword search box over a dimmed overlay, with rounded corners and
        // padding around the target, and anchors the tip component at its end.
        builder.setTargetView(keywordView)
                .setAlpha(150)
                .setHighTargetCorner(20)
                .setHighTargetPadding(10);
        builder.setOnVisibilityChangedListener(new GuideBuilder.OnVisibilityChangedListener() {
            @Override
            public void onShown() {

            }

            @Override
            public void onDismiss() {
                // Persisting true here is what stops onHiddenChanged from showing the guide again.
                mCache.put(Contects.searchBusLineShowGradleKey, true);
            }
        });

        builder.addComponent(new ShowGradleUpComponent("输入线路、站点或地点快速搜索线路", Component.FIT_END));

        builder.createGuide().show(getActivity());


    }

    public void startTimer() {
        if (timer == null) {
            timer = new Timer();
        }
        // A new task is built on each call because a cancelled TimerTask cannot be scheduled
        // again; the timer itself is reused if one exists.
        timerTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                mainHandler.sendMessage(msg);
            }
        };
        // Zero delay and a 60000 ms period, so the first message 2 is posted immediately and then
        // one every minute until message 0 cancels the timer.
        timer.schedule(timerTask, 0, 60 * 1000);// 每分钟刷新一次附近线路
    }


}
