/*
 * Lists the refund records of a trade. Each row shows the refunded amount from getRealAmount, the
 * ticket count, the amount from getRefundAmount in the pay-amount field, the service fee, the
 * refund time and a status label. Amounts arrive in cents and are shown as ¥ with two decimals and
 * a 元 suffix. Rows reuse their views through a ViewHolder kept in the view tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.TradeDetailsModel;

/**
 * 退款列表适配器
 *
 */
public class MyRefundListAdapter extends AdapterBase<TradeDetailsModel.RefundModel> {

    public MyRefundListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_item_my_refund_list_layout, viewGroup, false);
            viewHolder.refundAmountView = (TextView) convertView.findViewById(R.id.refund_amount_value_view);
            viewHolder.ticketCountsView = (TextView) convertView.findViewById(R.id.ticket_counts_value_view);
            viewHolder.payAmountView = (TextView) convertView.findViewById(R.id.pay_amount_value_view);
            viewHolder.serviceFeeView = (TextView) convertView.findViewById(R.id.shouxufei_amount_value_view);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.status_value_view);
            viewHolder.ticketTimeView = (TextView) convertView.findViewById(R.id.ticket_counts_time);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        TradeDetailsModel.RefundModel model = getItem(position);
        // Divides cents by 100.0 before formatting, so 1990 becomes ¥19.90元. Note that the
        // refund-amount view shows getRealAmount, while getRefundAmount goes to the pay-amount
        // view below.
        viewHolder.refundAmountView.setText("¥" + StringUtils.formatNumber(model.getRealAmount() / 100.0, "0.00") + "元");
        // The ticket count is shown with the 张 suffix.
        viewHolder.ticketCountsView.setText(model.getTicketCount() + "张");
        viewHolder.payAmountView.setText("¥" + StringUtils.formatNumber(model.getRefundAmount() / 100.0, "0.00") + "元");
        viewHolder.serviceFeeView.setText("¥" + StringUtils.formatNumber(model.getServiceFee() / 100.0, "0.00") + "元");
        // Reparses the refund time from a pattern with seconds into one without, so only the
        // minutes precision is shown.
        viewHolder.ticketTimeView.setText(DateTimeUitl.convertFormat(model.getRefundTime(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"));
        // Codes 1, 2 and 3 map to in progress, succeeded and failed. Every other code falls to the
        // generic abnormal label, so each row always gets status text.
        if (model.getStatus() == 1) {
            viewHolder.statusView.setText("退款中");
        } else if (model.getStatus() == 2) {
            viewHolder.statusView.setText("退款成功");
        } else if (model.getStatus() == 3) {
            viewHolder.statusView.setText("退款失败");
        } else {
            viewHolder.statusView.setText("其他异常");
        }
        return convertView;
    }

    private static class ViewHolder {

        private TextView refundAmountView;
        private TextView ticketCountsView;
        private TextView ticketTimeView;
        private TextView payAmountView;
        private TextView serviceFeeView;
        private TextView statusView;
    }
}
