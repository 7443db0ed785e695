/*
 * Lists the stations of a bus schedule and highlights the one whose id matches selectedId. Only
 * that station shows the title-bar colour and its time/distance block, with "无" in place of
 * missing values.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.BusScheduleModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

/**
 * 公交排班适配器
 */
public class BusScheduleAdapter extends AdapterBase<BusScheduleModel> {

    /**
     * Compared with each model id in getView; setSelectedId changes it and redraws the list.
     */
    private String selectedId = "";

    public BusScheduleAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        // Recycled rows reuse the holder stored in the view tag, so every field must be reset on
        // each bind.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_bus_schedule_layout, parent, false);
            holder.stationName = convertView.findViewById(R.id.station_name_view);
            holder.timeDistanceLayout = convertView.findViewById(R.id.time_distance_main_view);
            holder.timeView = convertView.findViewById(R.id.time_view);
            holder.distanceView = convertView.findViewById(R.id.distance_view);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusScheduleModel model = getItem(position);
        holder.stationName.setText(model.getStationName());

        // A null or empty time or distance shows "无" instead of a blank.
        holder.timeView.setText(StringUtils.isEmpty(model.getTime()) ? "无" : model.getTime());
        holder.distanceView.setText(!StringUtils.isEmpty(model.getDistance()) ? model.getDistance() : "无");
        // equals is called on the model id, so every BusScheduleModel must have a non-null id.
        if (model.getId().equals(selectedId)) {
            holder.stationName.setTextColor(getContext().getColor(R.color.title_bar_color));
            holder.timeDistanceLayout.setVisibility(View.VISIBLE);
        } else {
            holder.stationName.setTextColor(getContext().getColor(R.color.black));
            holder.timeDistanceLayout.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Redraws all rows so the old station collapses and the new one expands.
     */
    public void setSelectedId(String selectedId) {
        this.selectedId = selectedId;
        notifyDataSetChanged();
    }

    private static class ViewHolder {
        private TextView stationName,timeView,distanceView;

        private LinearLayout timeDistanceLayout;
    }
}
