/*
 * Lists the lines of one group, one row per LinesBean, showing only the line's name.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 一类线路的列表，每行显示线路名称
 */
public class AllBusTypeLinesListAdapter extends AdapterBase<AllBusLinesBean.LinesBean> {
    public AllBusTypeLinesListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated only when the ListView has none to recycle. A reused row keeps its
        // layout and only its text is reset.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_all_bus_lines_type_list, parent, false);
        }
        AllBusLinesBean.LinesBean bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_lines_name)).setText(bean.getLineName());
        return convertView;
    }
}
