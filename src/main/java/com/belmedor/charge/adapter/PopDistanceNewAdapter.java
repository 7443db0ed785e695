/*
 * Shows distance filter tags in a popup list, marking the row at selectedPosition with a
 * title-colour text and a visible check icon.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.chargenew.R;
import com.belmedor.charge.model.SearchConditionTagBean;
import com.belmedor.library.util.adapter.AdapterBase;

public class PopDistanceNewAdapter extends AdapterBase<SearchConditionTagBean> {

    /**
     * Defaults to 0, so the first tag is shown as chosen until setSelectedPosition is called.
     */
    int selectedPosition;

    public PopDistanceNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_pop_diatance_list_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        SearchConditionTagBean bean = getItem(position);
        holder.tagName.setText(bean.getTagName());
        // The chosen row gets the title bar colour and a visible check. Every other row is reset
        // to the default colour with the check GONE, so recycled views never keep a mark.
        if (selectedPosition == position) {
            holder.tagName.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
            holder.checkIcon.setVisibility(View.VISIBLE);
        } else {
            holder.tagName.setTextColor(getContext().getResources().getColor(R.color.color_333333));
            holder.checkIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Redraws all rows after the index changes.
     */
    public void setSelectedPosition(int selectedposition) {
        this.selectedPosition = selectedposition;
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView checkIcon;
        TextView tagName;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            tagName = view.findViewById(R.id.tv_distance);
            checkIcon = view.findViewById(R.id.iv_diatance_check);
        }
    }
}
