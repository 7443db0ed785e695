/*
 * Shows top-up amounts as tiles and highlights the one tile whose position equals
 * selectedPosition. The list comes in through the constructor; the caller moves the highlight with
 * setSelectedPosition and reads it back with getSelectedPosition.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.RechargeDenominationModel;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;

/**
 * 充值面值适配器
 */
public class RechargeDenominationAdapter extends AdapterBase<RechargeDenominationModel> {
    /**
     * Starts at 0, so the first amount is highlighted before any choice is made; a value outside
     * the list highlights nothing.
     */
    private int selectedPosition = 0;

    public RechargeDenominationAdapter(Context context, List<RechargeDenominationModel> list) {
        super(context, list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_item_recharge_denomination_layout, parent,
                    false);
            holder.nameText = (TextView) convertView.findViewById(R.id.name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RechargeDenominationModel model = getItem(position);
        // An amount of 50 shows as 50元.
        holder.nameText.setText(model.getMoney() + "元");

        //改变背景
        if (selectedPosition == position) {
            // Both branches set the background and the text color, so a recycled tile never keeps
            // the highlight from another position.
            holder.nameText.setBackgroundResource(R.drawable.shape_sp_details_gridview_selected_btn_bg);
            holder.nameText.setTextColor(getContext().getResources().getColor(R.color.text_nfc_info_selected));
        } else {
            holder.nameText.setBackgroundResource(R.drawable.shape_sp_details_gridview_default_btn_bg);
            holder.nameText.setTextColor(getContext().getResources().getColor(R.color.text_nfc_info_default));
        }

        return convertView;
    }

    private static class ViewHolder {
        public TextView nameText;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    /**
     * Only stores the index; the grid shows the new highlight once the caller calls
     * notifyDataSetChanged or the tiles are otherwise redrawn.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }
}
