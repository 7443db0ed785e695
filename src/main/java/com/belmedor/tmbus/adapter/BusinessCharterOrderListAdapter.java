/*
 * Builds one row per business charter order, reusing views through a ViewHolder kept in the view's
 * tag. Each row shows the start time, the boarding and alighting names, and a status label with a
 * colour. The price shown depends on the status code: "预计" prefixes the origin price and "实际"
 * prefixes the paid price. Prices are held in integer hundredths, so they are divided by 100 and
 * formatted to two decimals.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.model.BusinessCharterOrderModel;
import com.belmedor.tmbus.zhuzhou.R;

public class BusinessCharterOrderListAdapter extends AdapterBase<BusinessCharterOrderModel> {
    public BusinessCharterOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_item_businesscharter_order_list_layout, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        BusinessCharterOrderModel item = getItem(position);
        holder.dateView.setText(item.getStartTime());
        // Only the visibility of the return-time view depends on the order; its text is never set
        // here and comes from the layout.
        if(StringUtils.isEmpty(item.getReturnTime())) {
            holder.returnTimeView.setVisibility(View.GONE);
        }else {
            holder.returnTimeView.setVisibility(View.VISIBLE);
        }
        // Only codes 0 to 6 are handled. Any other value matches no case and leaves the status
        // text, colour and price as the recycled view last had them.
        switch (item.getStatus()) {
            case 0:
                //审核中
                holder.statusView.setText("未受理");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_F0652E));
                // The price is divided as a double, then formatted with "0.00"; for example, 12345
                // becomes 123.45 and 5 becomes 0.05.
                holder.discountPriceView.setText("预计:¥" + StringUtils.formatDecimal((double) item.getOriginPrice() / 100, "0.00"));
                break;
            case 1:
                //已审核
                holder.statusView.setText("待支付");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_F0652E));
                holder.discountPriceView.setText("实际:¥"+StringUtils.formatDecimal((double) item.getPayPrice() / 100, "0.00"));

                break;
            case 2:
                //已拒单
                holder.statusView.setText("已拒单");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_ff3300));
                holder.discountPriceView.setText("预计:¥"+StringUtils.formatDecimal((double) item.getOriginPrice() / 100, "0.00"));
                break;
            case 3:
                //已支付
                holder.statusView.setText("已支付");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_ff3300));
                holder.discountPriceView.setText("实际:¥"+StringUtils.formatDecimal((double) item.getPayPrice() / 100, "0.00"));

                break;
            case 4:
                //已取消
                holder.statusView.setText("已取消");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_999999));
                //未支付
                if(StringUtils.isEmpty(item.getPaymentNo())){
                    holder.discountPriceView.setText("预计:¥"+StringUtils.formatDecimal((double) item.getOriginPrice() / 100, "0.00"));
                }else {
                    holder.discountPriceView.setText("实际:¥"+StringUtils.formatDecimal((double) item.getPayPrice() / 100, "0.00"));
                }
                break;
            case 5:
                //已调度
                holder.statusView.setText("已调度");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_ff3300));
                holder.discountPriceView.setText("实际:¥" + StringUtils.formatDecimal((double) item.getPayPrice() / 100, "0.00"));

                break;
            case 6:
                //已完成
                holder.statusView.setText("已完成");
                holder.statusView.setTextColor(getContext().getResources().getColor(R.color.color_ff3300));
                holder.discountPriceView.setText("实际:¥" + StringUtils.formatDecimal((double) item.getPayPrice() / 100, "0.00"));

                break;
        }
        holder.startStationView.setText(item.getUpName());
        holder.endStationView.setText(item.getDownName());

        return convertView;
    }

    /**
     * Non-static inner class holding the row's six text views, looked up once when the row is
     * inflated.
     */
    class ViewHolder {
        TextView dateView;
        TextView returnTimeView;
        TextView statusView;
        TextView startStationView;
        TextView endStationView;
        TextView discountPriceView;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            dateView = view.findViewById(R.id.date_view);
            returnTimeView = view.findViewById(R.id.tv_return_time);
            statusView = view.findViewById(R.id.status_view);
            startStationView = view.findViewById(R.id.item_start_station_name);
            endStationView = view.findViewById(R.id.item_end_station_name);
            discountPriceView = view.findViewById(R.id.discount_price_view);
        }
    }
}
