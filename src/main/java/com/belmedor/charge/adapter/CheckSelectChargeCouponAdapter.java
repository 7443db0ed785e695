/*
 * Shows coupons with their display text, activity name, expiry and a usage status that also picks
 * the row background. getView reuses recycled rows via the ViewHolder in their tag and rebinds
 * from the item at that position.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.charge.model.CouponModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class CheckSelectChargeCouponAdapter extends AdapterBase<CouponModel> {

    public CheckSelectChargeCouponAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_check_selececharge_coupon, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final CouponModel bean = getItem(position);

        holder.nameView.setText(bean.getDisplayContent());
        holder.detailView.setText(bean.getActivityName());
        // The expiry suffix follows the expiration time with no space.
        holder.dateView.setText(bean.getExpirationTime()+"到期");

        // Ticket state 0 is unused, with history_statues_bg1 and white text; 1 (used) and 2
        // (expired) share history_statues_bg and grey text. Any other state skips the background
        // and status update.
        if (bean.getTicketState() == 0) {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg1);
            holder.statusView.setText("未使用");
            // parseColor turns the hex string into an ARGB int each time a row binds.
            holder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (bean.getTicketState() == 1) {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg);
            holder.statusView.setText("已使用");
            holder.statusView.setTextColor(Color.parseColor("#AAAAAA"));
        } else if (bean.getTicketState() == 2) {
            holder.typeLayout.setBackgroundResource(R.drawable.history_statues_bg);
            holder.statusView.setText("已失效");
            holder.statusView.setTextColor(Color.parseColor("#AAAAAA"));
        }


        return convertView;
    }

    /**
     * Static, so holders keep no reference to the adapter; it caches the five views found once at
     * inflation.
     */
    static class ViewHolder {
        TextView nameView;
        TextView detailView;
        TextView dateView;
        TextView statusView;
        LinearLayout typeLayout;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            nameView = (TextView) view.findViewById(R.id.coupon_name_view);
            detailView = (TextView) view.findViewById(R.id.coupon_detail_view);
            dateView = (TextView) view.findViewById(R.id.coupon_date_view);
            statusView = (TextView) view.findViewById(R.id.status_view);
            typeLayout = (LinearLayout) view.findViewById(R.id.type_layout);
        }
    }

}
