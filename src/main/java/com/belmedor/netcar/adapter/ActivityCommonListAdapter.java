/*
 * Binds ActivitysModel items from AdapterBase into rows of list_item_activity_common_layout, with
 * the start and end names in two TextViews. Rows are recycled through a ViewHolder kept in each
 * view's tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.ActivitysModel;

/**
 * Lines of an operations activity: each row shows where the line starts and where it goes.
 */
public class ActivityCommonListAdapter extends AdapterBase<ActivitysModel> {
    public ActivityCommonListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A new row is inflated and its views looked up once. A recycled row reuses the holder
        // from its tag, so any view passed back must have come from this method.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getInflater().inflate(R.layout.list_item_activity_common_layout, viewGroup, false);
            viewHolder.startStationView = (TextView) view.findViewById(R.id.start_station_view);
            viewHolder.endStationView = (TextView) view.findViewById(R.id.end_station_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        ActivitysModel item = getItem(i);
        viewHolder.startStationView.setText(item.getStartName());
        viewHolder.endStationView.setText(item.getEndName());
        return view;
    }

    /**
     * Keeps the two text views of a row so that recycled rows skip findViewById.
     */
    private static class ViewHolder {
        private TextView startStationView;
        private TextView endStationView;
    }
}
