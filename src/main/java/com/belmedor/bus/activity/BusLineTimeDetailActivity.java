/*
 * Shows a departure forecast for one line from the LineBusTimeModel passed as the Intent extra
 * "model": a header, the line name, the end stations, the first and last times, and a list of plan
 * ranges. initView reads the model and fills the header views. setupList needs both the model and
 * the RecyclerView that initView sets, so onCreate must call the two in that order.
 */
package com.belmedor.bus.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.belmedor.base.activity.BaseViewBindingActivity;
import com.belmedor.base.spacesDecoration.SpacesItemDecoration;
import com.belmedor.bus.adapter.BusLineTimeDetailAdapter;
import com.belmedor.bus.databinding.ActivityNewBusLineTimeDetailBinding;
import com.belmedor.bus.model.LineBusTimeModel;

import org.xutils.common.util.DensityUtil;

public class BusLineTimeDetailActivity extends BaseViewBindingActivity<ActivityNewBusLineTimeDetailBinding> {

    LineBusTimeModel lineBusTime;

    private TextView headerTitleView,lineNameView,firstBusView,lastBusView;
    private TextView startStationView,endStationView;
    private RecyclerView timeRecyclerView;
    private BusLineTimeDetailAdapter timeDetailAdapter;


    private void initView() {
        headerTitleView = mViewBind.mainTitleLayout.titleView;
        lineNameView =mViewBind.tvLineName;
        startStationView =mViewBind.tvLineStartSite;
        endStationView =mViewBind.tvLineEndSite;

        // The extra is cast directly and its getters are called right away, so the model must be
        // present.
        lineBusTime = (LineBusTimeModel) getIntent().getSerializableExtra("model");

        headerTitleView.setText("发车预测表");
        lineNameView.setText(lineBusTime.getLineName());
        firstBusView=mViewBind.tvLineInfoStartTime;
        lastBusView=mViewBind.tvLineInfoEndTime;
        timeRecyclerView=mViewBind.lvLineInfoStation;


        startStationView.setText(lineBusTime.getFirstStation());
        endStationView.setText(lineBusTime.getLastStation());
        firstBusView.setText(lineBusTime.getStartTime());
        lastBusView.setText(lineBusTime.getEndTime());

    }


    private void setupList() {
        timeDetailAdapter = new BusLineTimeDetailAdapter();
        LinearLayoutManager titleLayoutManager =new LinearLayoutManager(BusLineTimeDetailActivity.this);
        titleLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // Rows are spaced 14 dp apart, converted to pixels for the current screen density.
        timeRecyclerView.addItemDecoration(new SpacesItemDecoration(DensityUtil.dip2px(14)));
        timeRecyclerView.setLayoutManager(titleLayoutManager);
        timeRecyclerView.setAdapter(timeDetailAdapter);
        timeRecyclerView.setSelected(true);


        // Keeps at most one range expanded: tapping an open row closes it, and tapping a closed
        // row opens it and closes every other row. Example: with four rows and row 1 open, tapping
        // row 2 leaves only row 2 open, and tapping row 2 again leaves none open.
        timeDetailAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<LineBusTimeModel.TimeModel>() {
            @Override
            public void onClick(BaseQuickAdapter adapter, View view, int position) {
                if (timeDetailAdapter.getItem(position).isOpen()) {
                    timeDetailAdapter.getItem(position).setOpen(!timeDetailAdapter.getItem(position).isOpen());
                } else {
                    for (int j = 0; j < timeDetailAdapter.getItems().size(); j++) {
                        if (position == j) {
                            timeDetailAdapter.getItems().get(j).setOpen(true);
                        } else {
                            timeDetailAdapter.getItems().get(j).setOpen(false);
                        }
                    }
                }
                // Rebinds every row, since several items may have changed state.
                timeDetailAdapter.notifyDataSetChanged();
            }
        });
        // The data reaches the adapter only after the click listener is in place.
        timeDetailAdapter.submitList(lineBusTime.getPlanRange());


    }




    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         initView();
        setupList();
    }



}
