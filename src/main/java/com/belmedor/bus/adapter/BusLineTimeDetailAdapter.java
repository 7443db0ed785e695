/*
 * Shows one row per timetable period, with its planned range and an optional peak tag. When a
 * row's model is marked open, it builds a nested five-column grid of that period's times with
 * BusLineTimeAdapter. The next departure is highlighted in that grid and also shown in its own
 * line. Closed rows hide both. The open flag comes from the model and is never changed here.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.belmedor.base.spacesDecoration.GridItemDecoration;
import com.belmedor.bus.R;
import com.belmedor.bus.model.LineBusTimeModel;
import com.belmedor.library.util.utils.StringUtils;

import org.xutils.common.util.DensityUtil;

public class BusLineTimeDetailAdapter extends BaseQuickAdapter<LineBusTimeModel.TimeModel, QuickViewHolder> {

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, LineBusTimeModel.TimeModel lineBusTimeModel) {
        quickViewHolder.setText(R.id.tv_bus_line_title_time, lineBusTimeModel.getPlanRange());
        // An empty zwType removes the tag with setGone rather than leaving blank space.
        if (StringUtils.isEmpty(lineBusTimeModel.getZwType())) {
            quickViewHolder.setGone(R.id.tv_peak, true);
        } else {
            quickViewHolder.setVisible(R.id.tv_peak, true);
            quickViewHolder.setText(R.id.tv_peak, lineBusTimeModel.getZwType());
        }
        if (lineBusTimeModel.isOpen()){
            quickViewHolder.setImageResource(R.id.image_down, R.mipmap.image_show_bus_line_time_up);
            RecyclerView recyclerView = quickViewHolder.getView(R.id.re_time);
            // A new inner adapter and grid manager are created on every bind of an open row,
            // replacing whatever a recycled view held.
            BusLineTimeAdapter busLineTimeAdapter = new BusLineTimeAdapter();
            LinearLayoutManager layoutManager = new GridLayoutManager(getContext(),5);
            layoutManager.setOrientation(RecyclerView.VERTICAL);
            recyclerView.setLayoutManager(layoutManager);

            // Adds the 10dp, five-column spacing only when the view has no decoration yet, so
            // rebinding a recycled row does not stack extra gaps.
            if (recyclerView.getItemDecorationCount() >0){
                if (recyclerView.getItemDecorationAt(0) == null){
                    recyclerView.addItemDecoration(new GridItemDecoration(5, DensityUtil.dip2px(10f)));
                }
            }else {
                recyclerView.addItemDecoration(new GridItemDecoration(5, DensityUtil.dip2px(10f)));
            }

            recyclerView.setAdapter(busLineTimeAdapter);
            // The selection is set before setItems, so the first inner bind already colours the
            // next departure.
            busLineTimeAdapter.setSelectedTime(lineBusTimeModel.getNextTime());
            busLineTimeAdapter.setItems(lineBusTimeModel.getTime());
            quickViewHolder.setVisible(R.id.re_time,true);
            // The next-departure line appears only when nextTime has text; otherwise it is
            // removed.
            if (!StringUtils.isEmpty(lineBusTimeModel.getNextTime())){
                quickViewHolder.setVisible(R.id.next_start_time_layout,true);
                quickViewHolder.setText(R.id.next_start_time,lineBusTimeModel.getNextTime());
            }else {
                quickViewHolder.setGone(R.id.next_start_time_layout,true);
            }
        }else {
            // Collapsed rows flip the arrow down and remove both the grid and the next-departure
            // line.
            quickViewHolder.setImageResource(R.id.image_down, R.mipmap.image_show_bus_line_time_dowm);
            quickViewHolder.setGone(R.id.re_time,true);
            quickViewHolder.setGone(R.id.next_start_time_layout,true);
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_bus_line_time_detail,viewGroup);
    }
}
