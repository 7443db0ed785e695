/*
 * Lists account balance changes, each row showing a fixed heading, the signed amount, a time and a
 * remark. Rows are recycled through a holder stored in the view tag.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.HengtongConsumptionBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class HengtongConsumptionAdapter extends AdapterBase<HengtongConsumptionBean> {

    public HengtongConsumptionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_hengtong_consumption_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HengtongConsumptionBean bean = getItem(position);
        // Every row shows the same "account transaction record" heading whatever the bean holds.
        holder.orderNo.setText("账户交易记录");
        // The yuan sign is prefixed to the change value exactly as the bean returns it, with no
        // number formatting.
        holder.orderMoney.setText("\u00a5" + bean.getChange());
        holder.orderTime.setText(bean.getChargingTime());
        holder.orderRemark.setText(bean.getRemark());
        return convertView;
    }

    class ViewHolder {
        TextView orderNo;
        TextView orderMoney;
        TextView orderTime;
        TextView orderRemark;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            orderNo = view.findViewById(R.id.tv_order_no);
            orderMoney = view.findViewById(R.id.tv_order_money);
            orderTime = view.findViewById(R.id.tv_order_time);
            orderRemark = view.findViewById(R.id.tv_order_remork);
        }
    }
}
