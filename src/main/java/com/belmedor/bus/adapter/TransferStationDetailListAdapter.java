/*
 * Lists the station names of one ride segment, one string per row.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * 换乘方案中一段乘车途经的站点名称
 */
public class TransferStationDetailListAdapter extends AdapterBase<String> {
    public TransferStationDetailListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The row is inflated only when none is recycled, and the name is reset on every bind.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_transfer_station_list, parent, false);
        }
        ((TextView) convertView.findViewById(R.id.station_name)).setText(getItem(position));
        return convertView;
    }
}
