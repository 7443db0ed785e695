/*
 * Renders the user's order rows: a ticket-kind label, the boarding and alighting stations, a
 * status label, a line-type tag with its own background, and one of two action layouts. Status 1
 * shows payNoLayout and every other status shows payYesLayout. Tapping the cancel text sends the
 * row position to the OrderListOnClick listener given to setOrderListener, and the owner maps that
 * position back to its data list. getStatusText turns numeric status codes into the labels shown.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.OrderModel;

public class MyOrderListAdapter extends AdapterBase<OrderModel> {

    /**
     * Receives cancel taps; it stays null until setOrderListener is called.
     */
    OrderListOnClick orderListener;

    public MyOrderListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_carpool_order_list, viewGroup, false);
            viewHolder.buyTypeView = (TextView) convertView.findViewById(R.id.tv_buy_type);
            viewHolder.startStationView = (TextView) convertView.findViewById(R.id.item_start_station_name);
            viewHolder.endStationView = (TextView) convertView.findViewById(R.id.item_end_station_name);
            viewHolder.statusView = (TextView) convertView.findViewById(R.id.status_view);
            viewHolder.orderTypeView = (TextView) convertView.findViewById(R.id.tv_order_type);
            viewHolder.cancelOrderView = (TextView) convertView.findViewById(R.id.tv_cancle_order);
            viewHolder.payYesLayout = (LinearLayout) convertView.findViewById(R.id.pay_yes_layout);
            viewHolder.payNoLayout = (LinearLayout) convertView.findViewById(R.id.pay_no_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        OrderModel order = getItem(position);
        // The emptiness check comes first because a switch on a null String throws
        // NullPointerException. Unknown buy-type codes and empty values both give an empty label,
        // which also clears any text left on a recycled row.
        if (!StringUtils.isEmpty(order.getBuyType())) {
            switch (order.getBuyType()) {
                case "time":
                    viewHolder.buyTypeView.setText("次票");
                    break;
                case "week":
                    viewHolder.buyTypeView.setText("周票");
                    break;
                case "month":
                    viewHolder.buyTypeView.setText("月票");
                    break;
                default:
                    viewHolder.buyTypeView.setText("");
                    break;
            }
        } else {
            viewHolder.buyTypeView.setText("");
        }
        viewHolder.startStationView.setText(order.getUpStation());
        viewHolder.endStationView.setText(order.getDownStation());
        viewHolder.statusView.setText(getStatusText(order.getStatus()));
        // Maps line types 1 to 6 to a label and a tag background. Any other value sets neither the
        // text nor the background.
        switch (order.getLineType()) {
            case 1:
                // For line type 1 the label depends on the running app's package name, so that one
                // build shows a different name for the same line type.
                if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
                    viewHolder.orderTypeView.setText("定制公交");
                } else {
                    viewHolder.orderTypeView.setText("网约公交");
                }
                viewHolder.orderTypeView.setBackgroundResource(R.mipmap.image_order_type_1);
                break;
            case 2:
                viewHolder.orderTypeView.setText("定制线路");
                viewHolder.orderTypeView.setBackgroundResource(R.mipmap.image_order_type_2);
                break;
            case 3:
                viewHolder.orderTypeView.setText("企业专线");
                viewHolder.orderTypeView.setBackgroundResource(R.mipmap.image_order_type_3);
                break;
            case 4:
                viewHolder.orderTypeView.setText("巡游公交");
                viewHolder.orderTypeView.setBackgroundResource(R.mipmap.image_order_type_4);
                break;
            case 5:
                viewHolder.orderTypeView.setText("包车");
                viewHolder.orderTypeView.setBackgroundResource(R.mipmap.image_order_type_5);
                break;
            case 6:
                viewHolder.orderTypeView.setText("校园专线");
                viewHolder.orderTypeView.setBackgroundResource(R.mipmap.image_order_type_6);
                break;
        }
        // Status 1 is the awaiting-payment code, per getStatusText, and is the only status that
        // shows payNoLayout. For example, status 3 (paid) shows payYesLayout.
        if (order.getStatus() != 1) {
            viewHolder.payYesLayout.setVisibility(View.VISIBLE);
            viewHolder.payNoLayout.setVisibility(View.GONE);
        } else {
            viewHolder.payYesLayout.setVisibility(View.GONE);
            viewHolder.payNoLayout.setVisibility(View.VISIBLE);
        }
        viewHolder.cancelOrderView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the adapter position, not the order object. The listener is re-attached on
                // every bind, so a recycled row reports its current position.
                orderListener.cancleOrder(position);
            }
        });
        return convertView;
    }

    /**
     * Returns the label for a status code, for example 4 gives 部分退票. Codes 7 and 10, and any other
     * code not listed, give an empty string.
     */
    private String getStatusText(int status) {
        switch (status) {
            case 1:
                return "待付款";
            case 2:
                return "未支付";
            case 3:
                return "已支付";
            case 4:
                return "部分退票";
            case 5:
                return "已退票";
            case 6:
                return "系统退票";
            case 8:
                return "退款失败";
            case 9:
                return "锁票中";
            case 11:
                return "已取消";
            default:
                return "";
        }
    }

    private static class ViewHolder {

        private TextView buyTypeView;
        private TextView startStationView;
        private TextView endStationView;
        private TextView statusView;
        private TextView orderTypeView;
        private TextView cancelOrderView;
        private LinearLayout payYesLayout;
        private LinearLayout payNoLayout;
    }

    /**
     * 取消订单点击监听器接口
     */
    public interface OrderListOnClick {

        /**
         * Receives the adapter position of the row whose cancel text was tapped.
         */
        void cancleOrder(int position);
    }

    public void setOrderListener(OrderListOnClick orderListener) {
        this.orderListener = orderListener;
    }
}
