/*
 * Shows recommended lines that arrive whole in the "list" extra, under the names of the start and
 * end stations from the "start" and "end" extras; no request is made and pull-to-refresh is turned
 * off. Tapping a line opens CarPoolJoinActivity with that line's id. The bottom bar instead opens
 * CarPoolActivity with the same two stations and closes this screen.
 */
package com.belmedor.netcar.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.model.SearchResultModel;
import com.belmedor.netcar.R;
import com.belmedor.netcar.adapter.RecommendedLineListAdapter;
import com.belmedor.netcar.databinding.ActivityRecommendedLineListLayoutBinding;
import com.belmedor.netcar.model.RecommendedLineNewModel;
import com.belmedor.pulltorefresh.library.PullToRefreshBase;
import com.belmedor.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 推荐拼车线路列表
 */
public class RecommendedLineListActivity extends BaseViewBindingActivity<ActivityRecommendedLineListLayoutBinding> {
    private TextView titleView;
    private TextView startStationView;
    private TextView endStationView;

    private RecommendedLineListAdapter lineAdapter = null;
    private PullToRefreshListView listView;
    private LinearLayout bottomLayout;
    private List lines = new ArrayList();

    /**
     * Read from the intent and passed on unchanged by onClick; initView calls getName on both, so
     * both extras are required.
     */
    private SearchResultModel startStation = null;
    private SearchResultModel endStation = null;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
    }

    private void initView() {
        startStation = (SearchResultModel) getIntent().getSerializableExtra("start");
        endStation = (SearchResultModel) getIntent().getSerializableExtra("end");

        titleView = mViewBind.titleLayout.titleView;
        titleView.setText("推荐加入以下线路");
        startStationView = (TextView)findViewById(R.id.top_start_station_info);
        endStationView = (TextView)findViewById(R.id.top_end_station_info);

        startStationView.setText(startStation.getName());
        endStationView.setText(endStation.getName());


        listView = (PullToRefreshListView)findViewById(R.id.pull_refresh_listView);
        lineAdapter = new RecommendedLineListAdapter(this);
        lines.clear();
        // The intent's list replaces the field outright, so the clear above only empties the
        // initial list.
        lines = (List) getIntent().getSerializableExtra("list");
        lineAdapter.setList(lines);
        listView.setAdapter(lineAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The line comes from the clicked list view through its own adapter, not from
                // lines by raw index, so the lookup stays right even if the list adds header rows.
                RecommendedLineNewModel line = (RecommendedLineNewModel)parent.getItemAtPosition(position);
                Intent i = new Intent();
                i.putExtra("lineId", line.getId());
                i.setClass(RecommendedLineListActivity.this, CarPoolJoinActivity.class);
                startActivity(i);
            }
        });

        // With refresh disabled, the list shows only what the intent supplied.
        listView.setMode(PullToRefreshBase.Mode.DISABLED);

        bottomLayout = findViewById(R.id.bottom_layout);
        // The activity itself is the click listener; onClick below acts only on this bar's id.
        bottomLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.bottom_layout) {
            Intent i = new Intent();
            i.setClass(RecommendedLineListActivity.this, CarPoolActivity.class);
            i.putExtra("start",startStation);
            i.putExtra("end",endStation);
            startActivity(i);
            // Finishing means going back from CarPoolActivity skips this list.
            finish();
        }
    }
}
