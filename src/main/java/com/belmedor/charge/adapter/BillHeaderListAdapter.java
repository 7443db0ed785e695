/*
 * Fills a list with saved invoice headers, one row per header showing only its name. Rows are
 * inflated once and reused through convertView. The items come from AdapterBase.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.BillHeadModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

/**
 * Saved invoice headers, one row each showing the header's name.
 */
public class BillHeaderListAdapter extends AdapterBase<BillHeadModel> {

    public BillHeaderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated with attach false because the list view adds the row itself. A recycled row
            // is reused as it is, and only its text changes.
            convertView = getInflater().inflate(R.layout.adapter_bill_header_list, parent, false);
        }
        BillHeadModel bean = getItem(position);
        ((TextView) convertView.findViewById(R.id.tv_bill_header)).setText(bean.getInvoiceName());
        return convertView;
    }
}
