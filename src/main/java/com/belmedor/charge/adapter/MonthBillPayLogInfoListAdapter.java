/*
 * Lists payment log entries for a monthly bill, showing station, amount, time and a status label.
 * Rows are recycled through a tag-stored holder.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.PayLogInfoBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class MonthBillPayLogInfoListAdapter extends AdapterBase<PayLogInfoBean> {

    public MonthBillPayLogInfoListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_month_bill_paylog_info, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        PayLogInfoBean model = getItem(position);
        holder.title.setText(model.getStationName());
        // The total is divided by 100.0 and formatted with two decimals. For example, 1234 becomes
        // "￥12.34".
        holder.price.setText("￥" + StringUtils.formatDecimal(model.getTotalPrice() / 100.0, "0.00"));
        holder.time.setText(model.getInsTime());
        //'支付状态：0-未支付 1-已支付 2-退款 3-失效'
        switch (model.getStatus()) {
            case 0:
                holder.states.setText("未支付");
                break;
            case 1:
                holder.states.setText("已支付");
                break;
            case 2:
                holder.states.setText("退款");
                break;
            case 3:
                holder.states.setText("失效");
                break;
            // An unlisted status writes no text, so the label keeps its previous value.
            default:
                break;
        }
        holder.title.setText(model.getStationName());
        return convertView;
    }

    static class ViewHolder {
        TextView title;
        TextView price;
        TextView time;
        TextView states;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            title = view.findViewById(R.id.tv_title);
            price = view.findViewById(R.id.tv_price);
            time = view.findViewById(R.id.tv_time);
            states = view.findViewById(R.id.tv_states);
        }
    }
}
