/*
 * Shows ride and fee payment records, one row per order, with a title chosen from the trade type,
 * the time, the payment state and the fare in yuan. The payment state text fills a label and also
 * picks that label's color, depending on whether it contains 已支付.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.CarcodeOrderBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class CarcodeOrderListAdapter extends AdapterBase<CarcodeOrderBean> {
    public CarcodeOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_carcode_order_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CarcodeOrderBean order = getItem(position);
        // Trade type 13 is a face-scan ride and 11 a monthly fee deduction; types 0, 6 and every
        // other type fall back to the bus ride title.
        if(order.getTradeType() == 0){
            holder.titleText.setText("公交乘车");
        }else if(order.getTradeType() == 6){
            holder.titleText.setText("公交乘车");
        }else if(order.getTradeType() == 13){
            holder.titleText.setText("刷脸乘车");
        }else if(order.getTradeType() == 11){
            holder.titleText.setText("月费扣款");
        }else{
            holder.titleText.setText("公交乘车");
        }
        holder.timeText.setText(order.getTradeTime());
        holder.typeText.setText(order.getPayState());
        // The fare is divided by 100 and printed with two decimals, e.g. 250 shows as 2.50.
        holder.moneyText.setText(StringUtils.formatNumber(order.getTradeFare() / 100d , "0.00"));
        // Any state whose text contains 已支付 gets the title bar color; every other state shows red.
        if(order.getPayState().contains("已支付")){
            holder.typeText.setTextColor(getContext().getResources().getColor(R.color.title_bar_color));
        }else{
            holder.typeText.setTextColor(getContext().getResources().getColor(R.color.color_ff0000));
        }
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
