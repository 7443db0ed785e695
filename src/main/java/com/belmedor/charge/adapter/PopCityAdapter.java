/*
 * Shows cities in a popup list and highlights one row by index with a different background.
 * Callers move the highlight with setSelectedPosition.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.chargenew.R;
import com.belmedor.charge.model.ChargeCityBean;
import com.belmedor.library.util.adapter.AdapterBase;

public class PopCityAdapter extends AdapterBase<ChargeCityBean> {

    /**
     * Starts at 0, so the first row is highlighted until a position is set. An index outside the
     * list highlights no row.
     */
    int selectedPosition;

    public PopCityAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_popcity_list_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeCityBean bean = getItem(position);
        holder.cityName.setText(bean.getName());
        // Both branches set a background, so a recycled row always loses a stale highlight.
        if (selectedPosition == position) {
            holder.cityName.setBackgroundColor(getContext().getResources().getColor(R.color.bg_color));
        } else {
            holder.cityName.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        }
        return convertView;
    }

    /**
     * Stores the new index and redraws every row so the old highlight is cleared.
     */
    public void setSelectedPosition(int selectedposition) {
        this.selectedPosition = selectedposition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        TextView cityName;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            cityName = view.findViewById(R.id.tv_distance);
        }
    }
}
