/*
 * Fills a grid with one cell per LineBusModel, each showing the line name.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.LineBusModel;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 附近站点收起时的线路网格，每格显示一条线路名称
 */
public class PeripheralLineGvAdapter extends AdapterBase<LineBusModel> {
    public PeripheralLineGvAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The cell is inflated only when none is recycled; otherwise the cell is reused and only
        // its text changes.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_peripheral_line_gv_layout, parent, false);
        }
        LineBusModel bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.periphera_line_no)).setText(bean.getLineName());
        return convertView;
    }
}
