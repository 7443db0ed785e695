/*
 * Lists the bus lines that stop at one station, whose id arrives in the intent under "stationId".
 * onCreate builds the views before the first request because the callbacks write to the list,
 * adapter and error panel. The reply is decrypted and parsed as a JSON array of line beans, which
 * are added to the list the adapter shows. A null parse, an empty array or a common error swaps
 * the list for the error panel. The back view closes the screen, the error panel and its refresh
 * button repeat the request, and tapping a line opens its line detail.
 */
package com.belmedor.bus.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.util.RSAUtil;
import com.belmedor.bus.R;
import com.belmedor.bus.adapter.StationLineListAdapter;
import com.belmedor.bus.databinding.ActivityStationLineListLayoutBinding;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.bus.util.ServerBusURL;
import com.belmedor.library.xutil.http.HttpUtils;
import com.belmedor.library.xutil.model.ErrorResultModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import org.xutils.common.Callback;

/**
 * 同站线路列表
 *
 */
public class StationLineListActivity extends BaseViewBindingActivity<ActivityStationLineListLayoutBinding> implements AdapterView.OnItemClickListener {
    private ImageView backView;
    private TextView titleView;

    private StationLineListAdapter adapter = null;
    /**
     * This single list is given to the adapter in initView and again after loading, so adding to
     * it and notifying the adapter refreshes the screen.
     */
    private List lines = new ArrayList<>();

    private LinearLayout listLayout;
    private PullToRefreshListView listView;

    private LinearLayout noDataLayout;
    private TextView noDataText;
    private TextView retryButton;
    /**
     * Kept so the retry handlers can repeat the request for the same station.
     */
    private String stationId = "";

    private void loadLines(String stationId) {
        showLoadingProgressBar("加载中...");
        HttpUtils.getInstance().get(ServerBusURL.buildStationParams(stationId), new HttpUtils.HttpCallback() {
            @Override
            public void onSuccess(String result) {
                Gson gson = new Gson();
                // The anonymous TypeToken subclass keeps the generic element type, which a plain
                // List class literal would lose.
                List<StationLinesBean.LinesBean> linesArray = gson.fromJson(RSAUtil.decryptPayload(result), new TypeToken<ArrayList<StationLinesBean.LinesBean>>() {
                }.getType());
                // Gson returns null for an empty payload, which is reported as a load error rather
                // than as a station with no lines.
                if (linesArray != null) {
                    lines.addAll(linesArray);
                    // A valid but empty array shows the "no lines" message instead of the
                    // load-error text.
                    if (lines != null && lines.size() > 0) {
                        listLayout.setVisibility(View.VISIBLE);
                        noDataLayout.setVisibility(View.GONE);
                        adapter.setList(lines);
                        adapter.notifyDataSetChanged();
                    } else {
                        listLayout.setVisibility(View.GONE);
                        noDataText.setText(getResources().getString(R.string.null_station_line_list_str));
                        noDataLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    listLayout.setVisibility(View.GONE);
                    noDataText.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                    noDataLayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onCommonError(ErrorResultModel errorResultModel) {
                listLayout.setVisibility(View.GONE);
                noDataText.setText(getResources().getString(com.belmedor.base.R.string.get_data_error_tips));
                noDataLayout.setVisibility(View.VISIBLE);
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

    private void initView() {
        backView = findViewById(R.id.back_view);
        backView.setOnClickListener(this);
        titleView = mViewBind.mainTitleLayout.titleView;
        titleView.setText("同站线路");
        listLayout = findViewById(R.id.listview_view);
        listView = findViewById(R.id.pull_refresh_listView);
        adapter = new StationLineListAdapter(this);
        lines.clear();
        adapter.setList(lines);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        // Pull-to-refresh is turned off, so the widget works as a plain list.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        noDataLayout = mViewBind.errorLayout.contentLayout;
        noDataText = mViewBind.errorLayout.tipsView;
        retryButton = mViewBind.errorLayout.refreshBtn;
        // Both the panel and its refresh button route to onClick and repeat the request.
        noDataLayout.setOnClickListener(this);
        retryButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.back_view) {//返回
            finish();
        } else if (view.getId() == com.belmedor.bus.R.id.error_layout) {//刷新数据
            loadLines(stationId);
        } else if (view.getId() == com.belmedor.base.R.id.refresh_btn) {
            loadLines(stationId);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run first because the request callbacks use the views and adapter it
        // creates.
        initView();
        stationId = getIntent().getStringExtra("stationId");
        loadLines(stationId);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The clicked row is read from the parent view and cast to a line bean; its up/down flag
        // is passed on with the line number and name.
        StationLinesBean.LinesBean item = (StationLinesBean.LinesBean) parent.getItemAtPosition(position);
        Intent intent = new Intent(StationLineListActivity.this, BusLineDetailActivity.class);
        intent.putExtra("lineNo", item.getLineNo());
        intent.putExtra("name", item.getLineName());
        intent.putExtra("isUpDown", item.getIsUpDown());
        startActivity(intent);
    }
}
