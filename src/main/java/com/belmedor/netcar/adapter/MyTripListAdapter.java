/*
 * Renders the user's trip rows: station names, a line-type label with a matching background, a
 * date text and, for line type 1, a ticket-kind icon. The date text comes from getBuyDates. For
 * line type 1 it may be a range from the first to the last date; for other line types it is only
 * the first date. Rows reuse their views through a ViewHolder kept in the view tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.MyTripModel;

public class MyTripListAdapter extends AdapterBase<MyTripModel> {

    public MyTripListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.item_my_trip_list_layout, viewGroup, false);
            viewHolder.startTimeView = (TextView) convertView.findViewById(R.id.tv_start_time);
            viewHolder.tripTypeView = (TextView) convertView.findViewById(R.id.tv_trip_type);
            viewHolder.startStationView = (TextView) convertView.findViewById(R.id.item_start_station_name);
            viewHolder.endStationView = (TextView) convertView.findViewById(R.id.item_end_station_name);
            viewHolder.buyTypeIcon = (ImageView) convertView.findViewById(R.id.iv_buy_type);
            viewHolder.tripTypeLayout = (LinearLayout) convertView.findViewById(R.id.trip_type_layout);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        MyTripModel order = getItem(position);
        viewHolder.startStationView.setText(order.getStartStationName());
        viewHolder.endStationView.setText(order.getEndStationName());
        // Line types 1 to 6 set both the label and a background, which goes on the enclosing
        // layout rather than the text view. Any other value sets neither. For line type 1 the
        // label also depends on the running app's package name.
        switch (order.getLineType()) {
            case 1:
                if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
                    viewHolder.tripTypeView.setText("定制公交");
                } else {
                    viewHolder.tripTypeView.setText("网约公交");
                }
                viewHolder.tripTypeLayout.setBackgroundResource(R.mipmap.image_trip_type_1);
                break;
            case 2:
                viewHolder.tripTypeView.setText("定制公交");
                viewHolder.tripTypeLayout.setBackgroundResource(R.mipmap.image_trip_type_2);
                break;
            case 3:
                viewHolder.tripTypeView.setText("企业专线");
                viewHolder.tripTypeLayout.setBackgroundResource(R.mipmap.image_trip_type_3);
                break;
            case 4:
                viewHolder.tripTypeView.setText("巡游公交");
                viewHolder.tripTypeLayout.setBackgroundResource(R.mipmap.image_trip_type_4);
                break;
            case 5:
                viewHolder.tripTypeView.setText("商务包车");
                viewHolder.tripTypeLayout.setBackgroundResource(R.mipmap.image_trip_type_5);
                break;
            case 6:
                viewHolder.tripTypeView.setText("校园专线");
                viewHolder.tripTypeLayout.setBackgroundResource(R.mipmap.image_trip_type_6);
                break;
        }
        // Only line type 1 reads the buy type. getBuyType must not be null here, because a switch
        // on a null String throws NullPointerException.
        if (order.getLineType() == 1) {
            switch (order.getBuyType()) {
                case "time":
                    // Every branch that reads index 0 needs getBuyDates to hold at least one date.
                    // A "time" ticket shows a range only when there is more than one date: [a, b,
                    // c] gives "a 至 c", while [a] gives just "a".
                    if (order.getBuyDates().size() > 1) {
                        viewHolder.startTimeView.setText(order.getBuyDates().get(0) + " 至 " + order.getBuyDates().get(order.getBuyDates().size() - 1));
                    } else {
                        viewHolder.startTimeView.setText(order.getBuyDates().get(0));
                    }
                    viewHolder.buyTypeIcon.setVisibility(View.VISIBLE);
                    viewHolder.buyTypeIcon.setImageResource(R.mipmap.image_ticketing_type_time);
                    break;
                case "week":
                    // Week tickets always show a first-to-last range, so a single date [a] shows
                    // as "a 至 a"; the month and school cases below do the same.
                    viewHolder.startTimeView.setText(order.getBuyDates().get(0) + " 至 " + order.getBuyDates().get(order.getBuyDates().size() - 1));
                    viewHolder.buyTypeIcon.setVisibility(View.VISIBLE);
                    viewHolder.buyTypeIcon.setImageResource(R.mipmap.image_ticketing_type_week);
                    break;
                case "month":
                    viewHolder.startTimeView.setText(order.getBuyDates().get(0) + " 至 " + order.getBuyDates().get(order.getBuyDates().size() - 1));
                    viewHolder.buyTypeIcon.setVisibility(View.VISIBLE);
                    viewHolder.buyTypeIcon.setImageResource(R.mipmap.image_ticketing_type_month);
                    break;
                case "school":
                    viewHolder.startTimeView.setText(order.getBuyDates().get(0) + " 至 " + order.getBuyDates().get(order.getBuyDates().size() - 1));
                    viewHolder.buyTypeIcon.setVisibility(View.VISIBLE);
                    viewHolder.buyTypeIcon.setImageResource(R.mipmap.image_ticketing_type_semester);
                    break;
                // An unrecognised buy type hides the icon and sets no date text in this method.
                default:
                    viewHolder.buyTypeIcon.setVisibility(View.GONE);
                    break;
            }
        } else {
            // Lines other than type 1 show only the first date and no ticket-kind icon.
            viewHolder.startTimeView.setText(order.getBuyDates().get(0));
            viewHolder.buyTypeIcon.setVisibility(View.GONE);
        }
        return convertView;
    }

    private static class ViewHolder {

        private TextView tripTypeView;
        private TextView startTimeView;
        private TextView startStationView;
        private TextView endStationView;
        private ImageView buyTypeIcon;
        private LinearLayout tripTypeLayout;
    }
}
