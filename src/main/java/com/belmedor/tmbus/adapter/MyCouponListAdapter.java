/*
 * Binds coupon models into list rows, styling every row as inactive or active according to the
 * couponType given at construction. Each bind sets the name, a date taken from the expiration
 * time, a status mark from the ticket state, and a type label and amount from the ticket type. It
 * also sets a click on the detail view that opens CouponRuleActivity with that coupon's use rule.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.boardingcode.util.NFCUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.widget.coupon.CouponView;
import com.belmedor.tmbus.activity.CouponRuleActivity;
import com.belmedor.tmbus.model.MyCouponListModel;
import com.belmedor.tmbus.zhuzhou.R;

/**
 * A class which connect list and model and show on the page
 */
public class MyCouponListAdapter extends AdapterBase<MyCouponListModel> {

    /**
     * Fixed for the adapter's lifetime. A value of 1 selects the grey styling with the status icon
     * visible; any other value selects the orange styling with it hidden.
     */
    private int couponType;
    private Context context;


    public MyCouponListAdapter(Context context, int couponType) {
        super(context);
        this.context = context;
        this.couponType = couponType;

    }


    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        final MyCouponListModel coupon = getItem(position);
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_item_mycoupon_layout, parent, false);

            viewHolder.name = (TextView) convertView
                    .findViewById(R.id.coupon_name_view);
            viewHolder.detail = (TextView) convertView
                    .findViewById(R.id.coupon_detail_view);
            viewHolder.date = (TextView) convertView
                    .findViewById(R.id.coupon_date_view);
            viewHolder.mainView = (CouponView) convertView
                    .findViewById(R.id.status_main_view);
            viewHolder.status = (TextView) convertView
                    .findViewById(R.id.status_view);
            viewHolder.type = (TextView) convertView
                    .findViewById(R.id.type_view);
            viewHolder.statusIcon = (ImageView) convertView.findViewById(R.id.iv_status);

            // Styling is applied only when a row is inflated. This is enough because couponType
            // never changes, so recycled rows already carry the right colours and icon visibility.
            if (couponType == 1) {
                viewHolder.mainView.setBackgroundColor(context.getResources().getColor(R.color.color_999999));
                viewHolder.statusIcon.setVisibility(View.VISIBLE);
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.color_666666));
                viewHolder.date.setTextColor(context.getResources().getColor(R.color.color_666666));
                viewHolder.detail.setTextColor(context.getResources().getColor(R.color.color_666666));
            } else {
                viewHolder.mainView.setBackgroundColor(context.getResources().getColor(R.color.color_orange_text));
                viewHolder.statusIcon.setVisibility(View.GONE);
                viewHolder.name.setTextColor(context.getResources().getColor(R.color.color_1f1f1f));
                viewHolder.date.setTextColor(context.getResources().getColor(R.color.color_333333));
                viewHolder.detail.setTextColor(context.getResources().getColor(R.color.color_999999));
            }
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.name.setText(coupon.getDisplayContent());
        // Keeps the part of the expiration time before the first space and appends an expiry
        // suffix. A value with no space is used whole.
        viewHolder.date.setText(coupon.getExpirationTime().split(" ")[0] + "到期");
        // A null, empty or "0" state leaves the icon image cleared. "1" shows the used mark and
        // "3" the invalid mark. Any other state also leaves the image cleared.
        viewHolder.statusIcon.setImageDrawable(null);
        // The clear above stops a recycled row from showing the previous coupon's mark when this
        // coupon's state selects none.
        if (coupon.getTicketState() != null && !coupon.getTicketState().equals("") && !coupon.getTicketState().equals("0")) {
            switch (coupon.getTicketState()) {
                case "1":
                    viewHolder.statusIcon.setImageResource(R.mipmap.chq_used);
                    break;
                case "3":
                    viewHolder.statusIcon.setImageResource(R.mipmap.chq_invalid);
                    break;
            }
        }
        // Each of the three handled types sets both the label and the amount text. The amount
        // string is parsed as an integer and passed to NFCUtil.formatAmount. Types A and C put a
        // currency sign in front of it; type B adds a discount suffix after it.
        switch (coupon.getTicketType()) {
            case "A":
                viewHolder.type.setText("优惠券");
                viewHolder.status.setText("￥" + NFCUtil.formatAmount(Integer.parseInt(coupon.getTicketAmount())));
                break;
            case "B":
                viewHolder.type.setText("折扣券");
                viewHolder.status.setText(NFCUtil.formatAmount(Integer.parseInt(coupon.getTicketAmount())) + "折");
                break;
            case "C":
                viewHolder.type.setText("单次券");
                viewHolder.status.setText("￥" + NFCUtil.formatAmount(Integer.parseInt(coupon.getTicketAmount())));
                break;
        }
        // A new listener is set on every bind, so the coupon it captures is this position's and
        // not the one the recycled row last showed.
        viewHolder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                context.startActivity(new Intent(context, CouponRuleActivity.class).putExtra("rule", coupon.getUseRule()));
            }
        });

        return convertView;
    }

    /**
     * Per-row view cache whose fields are set once at inflation and read back from the tag on
     * reuse.
     */
    private static class ViewHolder {

        private TextView name;
        private TextView detail;
        private TextView date;
        private CouponView mainView;
        private TextView status;
        private TextView type;
        private ImageView statusIcon;


    }


}
