/*
 * Lists past reservations with station name, status name and booking time. Each text field falls
 * back to an empty string.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.ReservationNewModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;

public class HistoryReservationListNewAdapter extends AdapterBase<ReservationNewModel> {

    public HistoryReservationListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_history_reservation_new, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ReservationNewModel cpOrderModel = getItem(position);
        // A null item returns the view without touching any of its text fields.
        if (cpOrderModel != null) {
            // An empty name is written out explicitly as "" so a recycled row does not keep the
            // previous station.
            if (!StringUtils.isEmpty(cpOrderModel.getStationName())) {
                holder.stationName.setText(cpOrderModel.getStationName());
            } else {
                holder.stationName.setText("");
            }

            // getStatus() is dereferenced without a check, so it must not be null.
            if (!StringUtils.isEmpty(cpOrderModel.getStatus().getName())) {
                holder.chargingType.setText(cpOrderModel.getStatus().getName());
            } else {
                holder.chargingType.setText("");
            }

            // The same clearing applies to the booking time.
            if (!StringUtils.isEmpty(cpOrderModel.getBookTime())) {
                holder.reservationTime.setText(cpOrderModel.getBookTime());
            } else {
                holder.reservationTime.setText("");
            }
        }
        return convertView;
    }

    class ViewHolder {
        TextView stationName;//充电站名称
        TextView chargingType;//充电类型
        TextView reservationTime;//预约时间

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            stationName = view.findViewById(R.id.tv_charging_station_name);
            chargingType = view.findViewById(R.id.tv_charging_type);
            reservationTime = view.findViewById(R.id.tv_reservation_time);
        }
    }
}
