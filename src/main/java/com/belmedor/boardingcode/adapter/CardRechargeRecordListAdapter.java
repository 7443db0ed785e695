/*
 * Lists card top-up records, each row showing a title from the charge type, a status from the
 * order status code, the time and the amount. The status code also picks the status color: the two
 * failure codes show red and the rest use the title bar color.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CardRechargeRecordModel;
import com.belmedor.library.util.adapter.AdapterBase;

public class CardRechargeRecordListAdapter extends AdapterBase<CardRechargeRecordModel> {
    public CardRechargeRecordListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_card_order_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CardRechargeRecordModel order = getItem(position);
        // 充值类型 1 钱包充值，其他为月票充值
        if(order.getChargeType() != null && order.getChargeType().equals("1")){
            holder.titleText.setText("钱包充值");
        }else{
            holder.titleText.setText("月票充值");
        }
        // 状态 1生成圈存订单失败 2待圈存 3圈存成功 4退单成功 5退款成功 6退款失败
        switch (order.getStatus()){
            // Codes are strings matched with equals. A code outside 1 to 6 matches no case and
            // sets neither text nor color, and switching on a null status throws
            // NullPointerException.
            case "1":
                holder.typeText.setText("生成圈存订单失败");
                holder.typeText.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
                break;
            case "2":
                holder.typeText.setText("待圈存");
                holder.typeText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                break;
            case "3":
                holder.typeText.setText("圈存成功");
                holder.typeText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                break;
            case "4":
                holder.typeText.setText("退单成功");
                holder.typeText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                break;
            case "5":
                holder.typeText.setText("退款成功");
                holder.typeText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
                break;
            case "6":
                holder.typeText.setText("退款失败");
                holder.typeText.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
                break;
        }
        holder.timeText.setText(order.getTime());
        // The amount is joined as given, with no number formatting; e.g. 50 becomes ¥50元.
        holder.moneyText.setText("¥"+order.getChargeMoney()+"元");
        return convertView;
    }

    /**
     * Caches the four row views, found once at inflation.
     */
    class ViewHolder {
        TextView titleText;
        TextView typeText;
        TextView timeText;
        TextView moneyText;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            titleText = (TextView) view.findViewById(R.id.tv_order_title);
            typeText = (TextView) view.findViewById(R.id.tv_order_type);
            timeText = (TextView) view.findViewById(R.id.tv_order_time);
            moneyText = (TextView) view.findViewById(R.id.tv_order_money);
        }
    }
}
