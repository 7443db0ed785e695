/*
 * Shows the lines serving a station as a plain list, one row per line, with each row showing only
 * the line name of its item.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.StationLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;

public class StationLineListAdapter extends AdapterBase<StationLinesBean.LinesBean> {

    public StationLineListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {

        ViewHolder holder;
        // Inflation and the view lookup happen only for a new row. Recycled rows reuse the holder
        // stored in their tag.
        if (view == null) {
            holder = new ViewHolder();
            view = getInflater().inflate(R.layout.item_station_line_list_layout, viewGroup, false);
            holder.nameView = (TextView) view.findViewById(R.id.station_line_name_view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }

        StationLinesBean.LinesBean item = getItem(position);
        holder.nameView.setText(item.getLineName());

        return view;
    }

    /**
     * Caches the name view so that rebinding a recycled row needs no further findViewById call.
     */
    private static class ViewHolder {

        private TextView nameView;

    }

}
