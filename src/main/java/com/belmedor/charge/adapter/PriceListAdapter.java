/*
 * Renders the time-of-day price periods of a station. Each row shows a type icon, the time range,
 * the current or discounted total, electricity and service fees, and a marker for the current
 * period. When a discount exists, the original price and the amount saved are also shown. Rows are
 * recycled through a holder kept in the view tag.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.model.ChargePriceNewBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

import java.math.BigDecimal;

public class PriceListAdapter extends AdapterBase<ChargePriceNewBean> {

    public PriceListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_price_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargePriceNewBean bean = getItem(position);
        // Types 0 to 3 pick one of four icons. Any other type sets no image, so the row keeps its
        // previous icon.
        switch (bean.getType()) {
            case 0:
                holder.typeIcon.setImageResource(R.mipmap.image_price_type1);
                break;
            case 1:
                holder.typeIcon.setImageResource(R.mipmap.image_price_type2);
                break;
            case 2:
                holder.typeIcon.setImageResource(R.mipmap.image_price_type3);
                break;
            case 3:
                holder.typeIcon.setImageResource(R.mipmap.image_price_type4);
                break;
            default:
        }
        // Shown as start and end joined by a hyphen, such as "08:00-12:00".
        holder.time.setText(bean.getStartTime() + "-" + bean.getEndTime());
        // With no discount, only the plain total is shown and all three discount views are hidden.
        // Because both branches set visibility, recycled rows never show stale discount fields.
        if (StringUtils.isEmpty(bean.getTotalPriceDiscount())) {
            holder.nowMoney.setText("￥" + bean.getTotalPrice());
            holder.originalMoney.setVisibility(View.GONE);
            holder.originalMoneyInfo.setVisibility(View.GONE);
            holder.differenceMoney.setVisibility(View.GONE);
        } else {
            holder.nowMoney.setText("￥" + bean.getTotalPriceDiscount());
            holder.originalMoney.setText("￥" + bean.getTotalPrice());
            holder.originalMoney.setVisibility(View.VISIBLE);
            holder.originalMoneyInfo.setVisibility(View.VISIBLE);
            holder.differenceMoney.setVisibility(View.VISIBLE);
            // When the prices are decimal strings such as "1.20" and "1.00", BigDecimal
            // subtraction yields "0.20" and keeps the scale, with no binary rounding.
            BigDecimal bigDecimal1 = new BigDecimal(bean.getTotalPrice());
            BigDecimal bigDecimal2 = new BigDecimal(bean.getTotalPriceDiscount());
            // The saving is shown in brackets as an "already reduced … yuan" note.
            holder.differenceMoney.setText("(已减" + bigDecimal1.subtract(bigDecimal2) + "元)");
        }
        // Both fees are labelled in yuan per kWh and use the bean values as returned.
        holder.electricityBill.setText("电费：" + bean.getElectricPrice() + "元/度");
        holder.serviceMoney.setText("服务费：" + bean.getServePrice() + "元/度");
        // Only isCurrent 1 shows the now marker; any other value hides it.
        if (bean.getIsCurrent() == 1) {
            holder.now.setVisibility(View.VISIBLE);
        } else {
            holder.now.setVisibility(View.GONE);
        }
        return convertView;
    }

    /**
     * Holds all nine views of a price row, looked up once when the row is inflated.
     */
    static class ViewHolder {
        ImageView typeIcon;
        TextView time;
        TextView now;

        TextView nowMoney;
        TextView originalMoney;
        TextView originalMoneyInfo;
        TextView electricityBill;
        TextView serviceMoney;
        TextView differenceMoney;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            typeIcon = view.findViewById(R.id.iv_nottice);
            time = view.findViewById(R.id.tv_time);
            now = view.findViewById(R.id.tv_now);
            nowMoney = view.findViewById(R.id.tv_now_money);
            originalMoney = view.findViewById(R.id.tv_original_money);
            originalMoneyInfo = view.findViewById(R.id.tv_original_money_info);
            electricityBill = view.findViewById(R.id.tv_electricity_bill);
            serviceMoney = view.findViewById(R.id.tv_service_money);
            differenceMoney = view.findViewById(R.id.tv_difference_money);
        }
    }
}
