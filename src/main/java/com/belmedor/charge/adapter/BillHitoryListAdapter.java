/*
 * Turns invoice-history records into list rows showing time, invoice status, invoice type and
 * amount. getView reuses a recycled row when the list passes one in, taking its ViewHolder from
 * the row tag. Otherwise it inflates the row layout and tags it with a new holder. Either way
 * every field is then rewritten from the item at that position, so nothing from a row's previous
 * item survives.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.BillHistoryModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class BillHitoryListAdapter extends AdapterBase<BillHistoryModel> {

    public BillHitoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_bill_history_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BillHistoryModel bean = getItem(position);

        holder.timeView.setText(bean.getInsTime());
        // Only state 0 counts as awaiting an invoice; any other value is shown as invoiced, each
        // with its own colour.
        if (bean.getInvoiceState() == 0) { //待开票
            holder.statusView.setText("待开票");
            holder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
        } else {
            holder.statusView.setText("已开票");
            holder.statusView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_fb8c00));
        }

        // Only type 1 is the special invoice; every other value falls to the ordinary one.
        if (bean.getInvoiceType() == 1) {
            holder.typeView.setText("专票");
        } else {
            holder.typeView.setText("普票");
        }

        // The amount is divided by 100.0 before formatting with the "0.00" pattern, so 1234
        // becomes 12.34.
        holder.moneyView.setText(StringUtils.formatNumber(bean.getInvoiceAmount() / 100.0, "0.00"));

        return convertView;
    }

    class ViewHolder {
        TextView timeView;
        TextView statusView;
        TextView typeView;
        TextView moneyView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            timeView = (TextView) view.findViewById(R.id.tv_bill_time);
            statusView = (TextView) view.findViewById(R.id.tv_bill_status);
            typeView = (TextView) view.findViewById(R.id.tv_bill_type);
            moneyView = (TextView) view.findViewById(R.id.tv_bill_money);
        }
    }

}
