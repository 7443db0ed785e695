/*
 * Shows the lines this device follows and lets the user delete one by swiping. The list is fetched
 * again on every onResume, keyed by the device id and the "flag" intent extra. The response is
 * passed through RSAUtil.decryptPayload and parsed with Gson into the list adapter. An empty
 * result or a server error swaps the list for the shared error layout, whose refresh button
 * reloads. A successful delete reloads the list without the spinner instead of removing the row
 * locally.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.bus.R;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.bus.adapter.WaitingForAttentionListAdapter;
import com.belmedor.bus.databinding.ActivityWaitingForAttentionBinding;
import com.belmedor.bus.model.WaitingForAttentionModel;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;
import com.belmedor.library.util.widget.SwipeMenuLayout;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 候车关注界面
 */
public class WaitingForAttentionActivity extends BaseViewBindingActivity<ActivityWaitingForAttentionBinding> implements
        WaitingForAttentionListAdapter.BtnOnClick {

    TextView titleView;

    ListView listView;

    ImageView noDataImage;

    TextView tipsText;

    TextView refreshText;

    LinearLayout emptyLayout;

    WaitingForAttentionListAdapter adapter;

    /**
     * Replaced in onCreate by the "flag" intent extra, which is null when the extra is absent, and
     * sent with every list request.
     */
    String flag = "";

    /**
     * 绑定视图
     *
     */
    private void __bindViews() {
        // The list comes from findViewById while the other views come from the binding; all must
        // be set before onCreate uses titleView and listView.
        titleView = mViewBind.mainTitleLayout.titleView;
        listView = findViewById(R.id.attention_listview);
        noDataImage = mViewBind.errorLayout.tipsImageView;
        tipsText = mViewBind.errorLayout.tipsView;
        refreshText = mViewBind.errorLayout.refreshBtn;
        emptyLayout = mViewBind.errorLayout.contentLayout;

    }

    /**
     * 绑定点击事件
     *
     */
    private void __bindClicks() {
        // Sends refresh clicks to onClick below, which reloads the list with the spinner.
        mViewBind.errorLayout.refreshBtn.setOnClickListener(this);
    }

    /**
     * isShowLoading only controls whether the spinner is shown; onFinished closes it either way,
     * so background reloads after a delete stay silent.
     */
    private void loadData(final boolean isShowLoading) {
        if (isShowLoading) {
            showLoadingProgressBar("加载中...");
        }

        HttpUtils.getInstance().get(ServerBusURL.buildDeviceFlagParams(ViewUtil.getDeviceId(this),flag),
                new HttpUtils.HttpCallback() {
                    @Override
                    public void onSuccess(String result) {
                        // A null or empty payload after decryptPayload is handled the same way as
                        // an empty list, so both show "暂无关注的线路" with the bus image.
                        if (!StringUtils.isEmpty(RSAUtil.decryptPayload(result))) {
                            List<WaitingForAttentionModel> attentionModels = new Gson().fromJson(RSAUtil.decryptPayload(result),
                                    new TypeToken<ArrayList<WaitingForAttentionModel>>() {
                                    }.getType());
                            // Only a non-empty list reaches the adapter, so the adapter keeps its
                            // previous rows while the empty layout covers them.
                            if (attentionModels.size() > 0) {
                                adapter.setList(attentionModels);
                                listView.setVisibility(View.VISIBLE);
                                emptyLayout.setVisibility(View.GONE);
                            } else {
                                tipsText.setText("暂无关注的线路");
                                listView.setVisibility(View.GONE);
                                emptyLayout.setVisibility(View.VISIBLE);
                                refreshText.setVisibility(View.VISIBLE);
                                noDataImage.setImageResource(R.mipmap.image_line_bus_no_data);
                            }
                        } else {
                            tipsText.setText("暂无关注的线路");
                            listView.setVisibility(View.GONE);
                            emptyLayout.setVisibility(View.VISIBLE);
                            refreshText.setVisibility(View.VISIBLE);
                            noDataImage.setImageResource(R.mipmap.image_line_bus_no_data);
                        }
                    }

                    // Transport errors change no views, so the screen keeps whatever state it
                    // showed before.
                    @Override
                    public void onError(Throwable ex, boolean isOnCallback) {

                    }

                    @Override
                    public void onCommonError(ErrorResultModel model) {
                        // Code 70001 shows the fixed string resource; any other code shows the
                        // server's own message.
                        listView.setVisibility(View.GONE);
                        emptyLayout.setVisibility(View.VISIBLE);
                        noDataImage.setImageResource(R.mipmap.no_data_icon);
                        refreshText.setText("刷新");
                        if (model.getCode() == 70001){
                            tipsText.setText(R.string.get_data_error_tips);
                        } else {
                            tipsText.setText(model.getMessage());
                        }
                    }

                    @Override
                    public void onFinished() {
                        closeLoadingProgressBar();
                    }

                    @Override
                    public void onCancelled(Callback.CancelledException cex) {

                    }
                });
    }

    @Override
    public void onDelete(int position, SwipeMenuLayout mSwipeMenuLayout) {
        // The swipe menu is closed before the request, so the row is not left open while the list
        // reloads.
        mSwipeMenuLayout.close();
        deleteLine(position);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        int id = v.getId();
        // The refresh button comes from the base module's error layout, so its id is compared
        // against the base module's R class.
        if (id == com.belmedor.base.R.id.refresh_btn) {
            loadData(true);
        }
    }

    /**
     * 创建页面
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are bound before the title and adapter are set, because both use the bound fields.
        __bindViews();
        __bindClicks();
        titleView.setText("候车关注");
        adapter = new WaitingForAttentionListAdapter(this);
        adapter.setBtnOnClick(this);
        listView.setAdapter(adapter);

        // Read here because onResume runs after onCreate, so the first loadData already sees the
        // flag.
        flag = getIntent().getStringExtra("flag");
    }

    /**
     * 重新启动
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on each return to the screen, so changes made elsewhere appear on
        // return.
        loadData(true);
    }

    /**
     * Sends a DELETE with the device id and the id of the item at position. On success it shows a
     * toast and reloads quietly. A server error only shows its message, and the list is left as it
     * was.
     */
    public void deleteLine(int position) {
        HttpUtils.getInstance().delete(ServerBusURL.buildFormattedDeviceParams(ViewUtil.getDeviceId(this),
                adapter.getItem(position).getId()), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                ToastUtils.showCSToast("删除成功");
                loadData(false);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {

            }

            @Override
            public void onCommonError(ErrorResultModel model) {
                ToastUtils.showCSToast(model.getMessage());
            }

            @Override
            public void onCancelled(Callback.CancelledException cex) {

            }

            @Override
            public void onFinished() {

            }
        });
    }
}
