/*
 * Shows the reasons for returning a ticket as a single-choice list, each row with the reason's
 * field name and a selected or unselected icon. The choice is kept only as a row index in
 * selectedPosition. setSelectedPosition stores that index and redraws the rows so the icons follow
 * it.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.DictionariesDictinfoModel;

/**
 * 退票原因列表适配器
 *
 */

public class CheckReturnTickstReasonListAdapter extends AdapterBase<DictionariesDictinfoModel> {

    /**
     * Starts at 0, so the first row shows as selected until setSelectedPosition is called. An
     * index that matches no row, such as -1, leaves every row unselected.
     */
    int selectedPosition;

    public CheckReturnTickstReasonListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_check_return_ticket_reason_list_layout, viewGroup, false);
            viewHolder.stationNameView = (TextView) convertView.findViewById(R.id.tv_station_name);
            viewHolder.selectIconView = (ImageView) convertView.findViewById(R.id.iv_station_select);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        DictionariesDictinfoModel dictionariesDictinfoModel = getItem(position);
        viewHolder.stationNameView.setText(dictionariesDictinfoModel.getFieldName());
        // Both icon states are set explicitly because a recycled row may show the icon from a
        // different position.
        if (selectedPosition == position) {
            viewHolder.selectIconView.setImageResource(R.mipmap.image_station_select);
        } else {
            viewHolder.selectIconView.setImageResource(R.mipmap.image_station_unselect);
        }
        return convertView;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // Needed because getView reads selectedPosition only while binding; without it the icons
        // would keep the old choice.
        notifyDataSetChanged();
    }

    private static class ViewHolder {

        private TextView stationNameView;
        private ImageView selectIconView;
    }
}
