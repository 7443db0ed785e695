/*
 * Shows a series of date chips, each bound from a "yyyy-MM-dd" string, with the chip at
 * selectedPosition styled as selected. BaseQuickAdapter supplies the item and the context.
 * onCreateViewHolder inflates the chip layout, and onBindViewHolder sets its style, a relative-day
 * label from Constant, and the date reduced to month and day.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.QuickViewHolder;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.netcar.R;
import com.belmedor.netcar.utils.Constant;

public class TripListDateAdapter extends BaseQuickAdapter<String, QuickViewHolder> {

    /**
     * Defaults to 0, so the first date is selected until setSelectedPosition is called.
     */
    int selectedPosition = 0;

    @Override
    protected void onBindViewHolder(QuickViewHolder holder, int position, String item) {
        // Both branches set the background and both text colours, so a recycled chip drops any
        // style left from another position.
        if (selectedPosition == position) {
            holder.setBackgroundResource(R.id.date_layout, R.drawable.sp_show_trip_list_date_select_bg);
            holder.setTextColor(R.id.tv_date1, getContext().getResources().getColor(R.color.white));
            holder.setTextColor(R.id.tv_date2, getContext().getResources().getColor(R.color.white));
        } else {
            holder.setBackgroundResource(R.id.date_layout, R.drawable.sp_show_trip_list_date_unselect_bg);
            holder.setTextColor(R.id.tv_date1, getContext().getResources().getColor(com.belmedor.base.R.color.color_aaaaaa));
            holder.setTextColor(R.id.tv_date2, getContext().getResources().getColor(com.belmedor.base.R.color.color_000000));
        }
        holder.setText(R.id.tv_date1, Constant.getRelativeDayLabel(item));
        // The item is parsed with the "yyyy-MM-dd" pattern and rewritten as "MM-dd", so the year
        // is dropped from the second line.
        holder.setText(R.id.tv_date2, DateTimeUitl.convertDateFormat(item, "yyyy-MM-dd", "MM-dd"));
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Rebinding every chip repaints both the previously selected chip and the new one, since
        // styling is applied only in onBindViewHolder.
        notifyDataSetChanged();
    }

    @Override
    protected QuickViewHolder onCreateViewHolder(Context context, ViewGroup parent, int viewType) {
        return new QuickViewHolder(R.layout.item_trip_list_date_layout, parent);
    }

}
