/*
 * Turns bill orders into selectable list rows showing station, paid amount, time and a selection
 * mark. getView recycles rows through a ViewHolder stored in the row tag, inflating a new row only
 * when none is passed in. It then rebinds all four views from the item at that position.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.BillOrderModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class BillOrderListAdapter extends AdapterBase<BillOrderModel> {

    public BillOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_bill_order_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final BillOrderModel bean = getItem(position);

        // Station and branch names are joined with no separator between them.
        holder.stationNameView.setText(bean.getStationName() + bean.getBranchName());
        // The pay amount is divided by 100.0, so 2550 becomes 25.5, then formatted with "0.00"
        // behind a ¥ sign.
        holder.moneyView.setText("¥" + StringUtils.formatNumber(bean.getPayAmount() / 100.0, "0.00"));
        holder.timeView.setText(bean.getInsTime());
        // Both branches set an image so a recycled row never keeps the mark of its previous item.
        if (bean.getSelect()) {
            holder.selectView.setImageResource(R.mipmap.image_bill_select);
        } else {
            holder.selectView.setImageResource(R.mipmap.image_bill_normal);
        }

        return convertView;
    }

    class ViewHolder {
        ImageView selectView;
        TextView stationNameView;
        TextView moneyView;
        TextView timeView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            selectView = (ImageView) view.findViewById(R.id.iv_bill_order_select);
            stationNameView = (TextView) view.findViewById(R.id.tv_order_charge_station_name);
            moneyView = (TextView) view.findViewById(R.id.tv_order_money);
            timeView = (TextView) view.findViewById(R.id.tv_order_time);
        }
    }

}
