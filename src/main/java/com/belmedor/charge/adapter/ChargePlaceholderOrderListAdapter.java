/*
 * Shows placeholder orders as list rows with order number, start and end time, amount and a
 * coloured payment status. getView reuses recycled rows via the ViewHolder in their tag, inflating
 * a new row only when none is passed in. It then rebinds each view from the item at that position.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ChargePlaceholderOrderBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class ChargePlaceholderOrderListAdapter extends AdapterBase<ChargePlaceholderOrderBean> {

    public ChargePlaceholderOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_charge_placholder_order_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final ChargePlaceholderOrderBean bean = getItem(position);

        // The order number follows the label with no space in between.
        holder.orderNoView.setText("订单编号:"+bean.getOrderNo());
        holder.startTimeView.setText(bean.getStartTime());
        holder.endTimeView.setText(bean.getEndTime());
        // The amount is divided by 100.0 and formatted with "0.00", so 800 becomes 8 before
        // formatting, and it is shown after a ¥ sign.
        holder.moneyView.setText("¥"+StringUtils.formatNumber(bean.getAmount() / 100.0, "0.00"));

        // Pay status 0 is unpaid in the title-bar colour and 1 is paid in color_70b605; any other
        // value skips the label update.
        switch (bean.getPayStatus()) {
            case 0: //未支付
                holder.typeView.setText("未支付");
                holder.typeView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
                break;
            case 1: //已支付
                holder.typeView.setText("已支付");
                holder.typeView.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.color_70b605));
                break;
            default:
                break;
        }

        return convertView;
    }

    /**
     * Caches the five views found once at inflation; the field order differs from the lookup
     * order, but each id maps to its own field.
     */
    class ViewHolder {
        TextView orderNoView;
        TextView typeView;
        TextView moneyView;
        TextView startTimeView;
        TextView endTimeView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {

            orderNoView = (TextView) view.findViewById(R.id.tv_order_no);
            typeView = (TextView) view.findViewById(R.id.tv_order_type);
            startTimeView = (TextView) view.findViewById(R.id.tv_order_start_time);
            endTimeView = (TextView) view.findViewById(R.id.tv_order_end_time);
            moneyView = (TextView) view.findViewById(R.id.tv_order_money);
        }
    }

}
