/*
 * Fills one row per bus line in a list view, reusing row views and their ViewHolder through the
 * view's tag. Each row shows the line name, plus a start-to-end station line and an
 * operating-hours line. Each of those two lines appears only when both of its values are non-null.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.zhuzhou.R;

public class AllCustomLinesListAdapter extends AdapterBase<AllBusLinesBean.LinesBean> {
    public AllCustomLinesListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        AllCustomLinesListAdapter.ViewHolder holder;
        // A new row is inflated and its holder stored in the tag only when there is no view to
        // recycle; recycled rows reuse that holder, so every field set below must be set on both
        // branches.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_all_custom_lines_type_list, parent, false);
            holder = new AllCustomLinesListAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (AllCustomLinesListAdapter.ViewHolder) convertView.getTag();
        }
        AllBusLinesBean.LinesBean linesBean = getItem(position);
        holder.linesName.setText(linesBean.getLineName());
        // Both stations must be non-null, or the row is hidden; for example, stations "A" and "B"
        // display as "A → B".
        if(linesBean.getStartStation() != null && linesBean.getEndStation() != null) {
            holder.startEndView.setVisibility(View.VISIBLE);
            holder.startEndView.setText(linesBean.getStartStation() + " → " + linesBean.getEndStation() );
        }else {
            holder.startEndView.setVisibility(View.GONE);
        }

        // Start and end times are joined with a hyphen after the fixed label, for example "06:00"
        // and "22:00" become "06:00-22:00".
        if(linesBean.getStartTime() != null && linesBean.getEndTime() != null) {
            holder.operationTimeView.setVisibility(View.VISIBLE);
            holder.operationTimeView.setText("运营时间:" + linesBean.getStartTime() + "-" + linesBean.getEndTime());
        }else {
            holder.operationTimeView.setVisibility(View.GONE);
        }

        return convertView;
    }

    /**
     * Holds the row's child views, found once when the row is inflated, so getView does not search
     * the tree again.
     */
    static class ViewHolder {
        ImageView icon;
        TextView linesName;
        TextView startEndView;//开头结尾站点
        TextView operationTimeView;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            icon = view.findViewById(R.id.iv_icon);
            linesName = view.findViewById(R.id.tv_lines_name);
            startEndView = view.findViewById(R.id.tv_lines_start_end);
            operationTimeView = view.findViewById(R.id.tv_operation_time);
        }
    }
}
