/*
 * Shows selectable areas in a popup list, drawing a selected or normal icon from each bean's own
 * flag. clearSelection resets every flag and redraws the list.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.ChargeAreaBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;

/**
 * @description: 区域选择
 */
public class PopAreaAdapter extends AdapterBase<ChargeAreaBean> {

    public PopAreaAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_pop_area_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeAreaBean bean = getItem(position);
        holder.areaName.setText(bean.getName());
        // Selection is read from the bean rather than from the adapter, so it survives redraws and
        // list reuse.
        if (bean.getSelect()) {
            holder.image.setImageResource(R.mipmap.image_area_select);
        } else {
            holder.image.setImageResource(R.mipmap.image_area_normal);
        }
        return convertView;
    }

    /**
     * Unchecks every item in the backing list, then redraws all rows once.
     */
    public void clearSelection() {
        for (ChargeAreaBean chargeSingleChooseBean : (List<ChargeAreaBean>) getList()) {
            chargeSingleChooseBean.setSelect(false);
        }
        notifyDataSetChanged();
    }

    class ViewHolder {
        ImageView image;
        TextView areaName;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            image = view.findViewById(R.id.iv_area_check_type);
            areaName = view.findViewById(R.id.tv_distance);
        }
    }
}
