/*
 * Shows coupons as list rows with title, usage rule, expiry and a number, over a background chosen
 * by selectedIndex. getView reuses recycled rows through the ViewHolder in their tag and rebinds
 * every view from the item at that position.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.CouponModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class ChargeCouponAdapter extends AdapterBase<CouponModel> {

    /**
     * Starts at 0; setSelectedIndex changes it and getView reads it for each row.
     */
    int selectedIndex = 0;

    public ChargeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_charge_coupon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        CouponModel bean = getItem(position);

        holder.nameView.setText(bean.getTicketTitle());
        holder.detailView.setText(bean.getUseRule());
        // Appends the expiry suffix straight after the expiration time text.
        holder.dateView.setText(bean.getExpirationTime() + "到期");
        holder.numberView.setText(bean.getNumb());

        // The background depends on selectedIndex only, not on position: 0 gives
        // history_statues_bg1 to every row, any other value gives history_statues_bg.
        if (selectedIndex == 0) {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg1);
        } else {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg);
        }

        return convertView;
    }

    /**
     * Only stores the value; rows already on screen show it once getView runs for them again.
     */
    public void setSelectedIndex(int selectedIndex) {
        this.selectedIndex = selectedIndex;
    }

    static class ViewHolder {
        TextView nameView;
        TextView detailView;
        TextView dateView;
        TextView numberView;
        LinearLayout typeLayout;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            nameView = (TextView) view.findViewById(R.id.coupon_name_view);
            detailView = (TextView) view.findViewById(R.id.coupon_detail_view);
            dateView = (TextView) view.findViewById(R.id.coupon_date_view);
            numberView = (TextView) view.findViewById(R.id.tv_coupon_number);
            typeLayout = (LinearLayout) view.findViewById(R.id.type_layout);
        }
    }

}
