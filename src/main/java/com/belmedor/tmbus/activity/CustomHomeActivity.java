/*
 * Lists nearby special bus lines for the cached location and the selected city, and refreshes them
 * every 60 seconds. A main-thread Handler ties the pieces together: message 1, sent from onResume,
 * starts the shared Timer; the timer's task posts message 2, which runs loadPeripheralLines; and
 * message 0, sent from onDestroy, cancels the timer and the task. Pulling down and tapping the
 * error layout's refresh button trigger the same load. The response is decrypted and parsed into a
 * list, which is either shown in the adapter or replaced by the no-data layout.
 */
package com.belmedor.tmbus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.Contects;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.activity.TransferMainActivity;
import com.belmedor.bus.activity.WaitingForAttentionActivity;
import com.belmedor.bus.adapter.PeripheralLineListAdapter;
import com.belmedor.bus.model.PeripheralLineBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.MyListView;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshScrollView;
import com.belmedor.tmbus.databinding.ActivityCustomHomeBinding;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import org.xutils.common.Callback;

public class CustomHomeActivity extends BaseViewBindingActivity<ActivityCustomHomeBinding> {
    TextView titleView;
    LinearLayout nearLineLayout;
    PullToRefreshScrollView scrollView;
    MyListView peripheralListView;
    LinearLayout noDataLayout;
    ImageView noDataImage;
    TextView noDataText;
    TextView refreshText;

    PeripheralLineListAdapter lineAdapter;

    /**
     * Static, so it is shared by all instances. A second instance schedules its own task on it,
     * and any instance's onDestroy cancels it for everyone.
     */
    public static Timer refreshTimer;
    /**
     * Per-instance task. startRefreshTimer replaces it on each call, and message 0 cancels it.
     */
    TimerTask refreshTask;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        __bindViews();
        __bindClicks();
        titleView.setText("定制服务");
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Posting message 0 instead of cancelling inline means the stop runs on the handler's
        // thread after onDestroy returns.
        handler.sendEmptyMessage(0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Message 1 starts the timer only if the timer or this instance's task is missing, so
        // repeated resumes don't stack timers.
        handler.sendEmptyMessageDelayed(1, 100);
    }

    // 定时加载定制的专线信息
    protected Handler handler = new Handler() {
        // The handler is created with the no-argument constructor while the activity is
        // constructed, so it is bound to the main thread's looper and every case here may touch
        // views.
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (refreshTimer != null) {
                        refreshTimer.cancel();
                        refreshTimer = null;
                    }
                    if (refreshTask != null) {

                        refreshTask.cancel();
                        refreshTask = null;
                    }
                    break;
                case 1:
                    // After message 0 both fields are null, so the next resume starts the timer
                    // again; a resumed instance whose timer and task are both still set does
                    // nothing.
                    if (refreshTimer == null || refreshTask == null) {
                        startRefreshTimer();
                    }
                    break;
                case 2:
                    loadPeripheralLines();
                    break;
            }
        }
    };

    public void startRefreshTimer() {
        if (refreshTimer == null) {
            refreshTimer = new Timer();
        }
        // The task runs on the Timer's background thread, so it only posts message 2 and leaves
        // loading and view updates to the handler. With a delay of 0 and a period of 60000 ms, the
        // first load happens at once and then repeats every 60 seconds.
        refreshTask = new TimerTask() {
            @Override
            public void run() {
                Message msg = new Message();
                msg.what = 2;
                handler.sendMessage(msg);
            }
        };
        // 立即开始第一次刷新，之后每60秒刷新一次
        refreshTimer.schedule(refreshTask, 0, 60 * 1000);
    }

    private void __bindClicks() {
        findViewById(R.id.tv_bus_transfer).setOnClickListener(this);
        findViewById(R.id.tv_wait_attention).setOnClickListener(this);
        findViewById(R.id.tv_all_bus_lines).setOnClickListener(this);

        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    private void __bindViews() {
        titleView = mViewBind.mainTitleLayout.titleView;
        nearLineLayout = findViewById(R.id.near_line_layour);
        scrollView = findViewById(R.id.frament_bus_scrollview);
        peripheralListView = findViewById(R.id.lv_peripheral_line);
        noDataLayout = mViewBind.errorLayout.contentLayout;
        noDataImage = mViewBind.errorLayout.tipsImageView;
        noDataText = mViewBind.errorLayout.tipsView;
        refreshText = mViewBind.errorLayout.refreshBtn;
    }

    private void initView() {
        lineAdapter = new PeripheralLineListAdapter(this);
        peripheralListView.setAdapter(lineAdapter);

        scrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        //设置刷新监听器
        scrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase refreshView) {
                // The pull indicator closes at once, before the load starts; the reload then goes
                // through message 2, just like the timed refresh.
                scrollView.onRefreshComplete();
                handler.sendEmptyMessage(2);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase refreshView) {

            }
        });
    }

    private void loadPeripheralLines() {
        // The spinner appears only while the list is empty, so periodic refreshes after the first
        // result update without it.
        if (lineAdapter.getList().size() == 0) {
            showLoadingProgressBar("加载中...");
        }
        // The request parameters come from the last cached location rather than a fresh fix, plus
        // the selected city code.
        HttpUtils.getInstance().get(ServerBusURL.buildNearbySpecialParams(LocationUtil.getCachedLocation().getLatitude(),
                LocationUtil.getCachedLocation().getLongitude(),
                Contects.getSelectCityCode(),
                "false"), new HttpUtils.HttpCallback() {

            @Override
            public void onSuccess(String result) {
                if (!StringUtils.isEmpty(result)) {
                    // The body is decrypted before parsing; an empty body skips both steps and
                    // shows the no-data layout instead.
                    String jsonStr = RSAUtil.decryptPayload(result);
                    List<PeripheralLineBean> peripheralLineBeans =
                            new Gson().fromJson(jsonStr, new TypeToken<ArrayList<PeripheralLineBean>>() {
                            }.getType());
                    // A non-empty list replaces the adapter's contents and shows the line section.
                    // An empty list shows the no-data layout with the refresh button visible.
                    if (peripheralLineBeans.size() > 0) {
                        lineAdapter.setList(peripheralLineBeans);
                        nearLineLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                    } else {
                        noDataText.setText("没有找到合适的结果");
                        nearLineLayout.setVisibility(View.GONE);
                        // 显示无数据布局
                        noDataLayout.setVisibility(View.VISIBLE);
                        refreshText.setVisibility(View.VISIBLE);
                        noDataImage.setImageResource(R.mipmap.image_line_bus_no_data);
                    }
                } else {
                    noDataText.setText("没有找到合适的结果");
                    nearLineLayout.setVisibility(View.GONE);
                    // 显示无数据布局
                    noDataLayout.setVisibility(View.VISIBLE);
                    refreshText.setVisibility(View.VISIBLE);
                    noDataImage.setImageResource(R.mipmap.image_line_bus_no_data);
                }
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel errormodel) {
                // Server-reported errors hide the list and show the error image. Code 70001 gets a
                // fixed string resource, and any other code shows the server's message.
                nearLineLayout.setVisibility(View.GONE);
                noDataLayout.setVisibility(View.VISIBLE);
                noDataImage.setImageResource(R.mipmap.no_data_icon);
                refreshText.setText("刷新");
                if (errormodel.getCode() == 70001) {
                    noDataText.setText(R.string.get_data_error_tips);
                } else {
                    noDataText.setText(errormodel.getMessage());
                }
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

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // refresh_btn is the error layout's refreshBtn bound in __bindClicks, and it reloads
        // directly without going through the handler. The other ids open screens with fixed
        // extras: "from" set to 1, or "flag" set to "special".
        if (v.getId() == R.id.tv_bus_transfer) {
            Intent mIntent = new Intent(CustomHomeActivity.this, TransferMainActivity.class);
            mIntent.putExtra("from", 1);
            startActivity(mIntent);
        } else if (v.getId() == R.id.tv_wait_attention) {
            Intent intent = new Intent(CustomHomeActivity.this, WaitingForAttentionActivity.class);
            intent.putExtra("flag", "special");
            startActivity(intent);
        } else if (v.getId() == R.id.tv_all_bus_lines) {
            startActivity(new Intent(CustomHomeActivity.this, CustomLinesActivity.class));
        } else if (v.getId() == R.id.refresh_btn) {
            loadPeripheralLines();
        }
    }
}
