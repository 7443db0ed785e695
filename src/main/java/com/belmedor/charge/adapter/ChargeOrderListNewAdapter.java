/*
 * Shows charging orders as list rows with order id, time, amount and a coloured payment status.
 * getView reuses recycled rows via the ViewHolder in their tag, then rebinds from the item at that
 * position. The amount is payAmount divided by 100, or the price when payAmount is 0, so payAmount
 * 0 with price 1500 shows ¥15.00.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ChargeOrderNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class ChargeOrderListNewAdapter extends AdapterBase<ChargeOrderNewBean> {

    public ChargeOrderListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_charge_order_list_new_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ChargeOrderNewBean bean = getItem(position);

        // The id follows the order-number label with no space, so id 42 shows as 订单编号:42.
        holder.orderNoView.setText("订单编号:"+bean.getId());
        // The insertion time is shown as received, without reformatting.
        holder.timeView.setText(bean.getInsTime());
        // falls back to the price when nothing has been paid yet
        holder.moneyView.setText("¥"+ StringUtils.formatNumber(((bean.getPayAmount() == 0? bean.getPrice() : bean.getPayAmount()) / 100.0), "0.00"));

        // Status 0 unpaid, 2 refunded and 3 expired are drawn in color_ff0000, and 1 paid in the
        // title-bar colour; any other value skips the label update.
        switch (bean.getStatus()) {
            case 0: //未支付
                holder.typeView.setText("未支付");
                holder.typeView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            case 1: //已支付
                holder.typeView.setText("已支付");
                holder.typeView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case 2: //已退款
                holder.typeView.setText("已退款");
                holder.typeView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            case 3: //已失效
                holder.typeView.setText("已失效");
                holder.typeView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_ff0000));
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Holds the four views found once at inflation and is stored in the row tag for reuse.
     */
    class ViewHolder {
        TextView orderNoView;
        TextView typeView;
        TextView timeView;
        TextView moneyView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {

            orderNoView = (TextView) view.findViewById(R.id.tv_order_no);
            typeView = (TextView) view.findViewById(R.id.tv_order_type);
            timeView = (TextView) view.findViewById(R.id.tv_order_time);
            moneyView = (TextView) view.findViewById(R.id.tv_order_money);
        }
    }

}
