/*
 * Renders coupon rows with the name, the detail text, an expiry line and a status badge. The badge
 * background and text colour depend on the coupon's status code. Rows reuse their views through a
 * ViewHolder kept in the view tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.CouponModel;
import com.belmedor.netcar.widget.coupon.CouponView;

/**
 * 可用优惠券列表适配器
 *
 */
public class MyCouponEnableAdapter extends AdapterBase<CouponModel> {

    public MyCouponEnableAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_item_my_coupon_enable_layout, viewGroup, false);
            viewHolder.couponNameView = (TextView) convertView.findViewById(R.id.coupon_name_view);
            viewHolder.couponDetailView = (TextView) convertView.findViewById(R.id.coupon_detail_view);
            viewHolder.couponDateView = (TextView) convertView.findViewById(R.id.coupon_date_view);
            viewHolder.couponView = (CouponView) convertView.findViewById(R.id.status_main_view);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.status_view);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        CouponModel model = getItem(position);
        viewHolder.couponNameView.setText(model.getName());
        viewHolder.couponDetailView.setText(model.getDetail());
        // Appends the 到期 suffix to the expiry date exactly as the model returns it, with no date
        // formatting.
        viewHolder.couponDateView.setText(model.getExpireDate() + "到期");
        // Status 0 shows the unused label on the enabled gradient with white text. Status 1 shows
        // the used label on the disabled gradient with grey text. Any other value sets none of the
        // badge views in this method.
        if (model.getStatus() == 0) {
            viewHolder.couponView.setBackgroundResource(R.drawable.shape_gradient_coupon_enable_bg);
            viewHolder.statusView.setText("未使用");
            viewHolder.statusView.setTextColor(Color.parseColor("#FFFFFF"));
        } else if (model.getStatus() == 1) {
            viewHolder.couponView.setBackgroundResource(R.drawable.shape_gradient_coupon_disable_bg);
            viewHolder.statusView.setText("已使用");
            viewHolder.statusView.setTextColor(Color.parseColor("#AAAAAA"));
        }
        return convertView;
    }

    private static class ViewHolder {

        private TextView couponNameView;
        private TextView couponDetailView;
        private TextView couponDateView;
        /**
         * The badge container whose background drawable changes with the status.
         */
        private CouponView couponView;
        private TextView statusView;
    }
}
