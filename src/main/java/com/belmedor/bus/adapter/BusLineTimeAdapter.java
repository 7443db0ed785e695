/*
 * Shows departure time strings in a grid, colouring the one equal to the selected time with the
 * title-bar colour and all others black.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.belmedor.bus.R;
import com.belmedor.library.util.utils.StringUtils;

public
class BusLineTimeAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    private String selectedTime;

    @Override
    protected void onBindViewHolder(QuickViewHolder quickViewHolder, int position, String time) {
        quickViewHolder.setText(R.id.time_item,time);
        // A null or empty selection highlights nothing, and duplicate times all match.
        if (!StringUtils.isEmpty(selectedTime) && selectedTime.equals(time)){
            quickViewHolder.setTextColor(R.id.time_item,getContext().getResources().getColor(R.color.title_bar_color));
        } else {
            quickViewHolder.setTextColor(R.id.time_item,getContext().getResources().getColor(R.color.color_000000));
        }
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup viewGroup, int i) {
        return new QuickViewHolder(R.layout.adapter_bus_line_time, viewGroup);
    }

    /**
     * Does not notify the adapter, so it must be called before the items are set, as
     * BusLineTimeDetailAdapter does.
     */
    public void setSelectedTime(String time){
        this.selectedTime =time;
    }
}
