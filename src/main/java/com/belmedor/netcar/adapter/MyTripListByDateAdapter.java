/*
 * Renders one row per trip from a MyTripByDateModel, showing start time, start and end station,
 * and a badge for the line type. getView inflates a row only when the list has none to recycle,
 * caches the row's child views in a ViewHolder stored as the view's tag, and then rebinds every
 * displayed field from the item at that position. Items are read through AdapterBase.getItem.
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
import com.belmedor.netcar.model.MyTripByDateModel;

public class MyTripListByDateAdapter extends AdapterBase<MyTripByDateModel> {
    public MyTripListByDateAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row. The new row is inflated with attachToRoot
        // false so the list can attach it itself, and the tag lets later calls skip every
        // findViewById lookup.
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getInflater().inflate(R.layout.item_my_trip_list_layout, viewGroup, false);
            viewHolder.startTimeView = (TextView) view.findViewById(R.id.tv_start_time);
            viewHolder.tripTypeView = (TextView) view.findViewById(R.id.tv_trip_type);
            viewHolder.startStationView = (TextView) view.findViewById(R.id.item_start_station_name);
            viewHolder.endStationView = (TextView) view.findViewById(R.id.item_end_station_name);
            viewHolder.buyTypeView = (ImageView) view.findViewById(R.id.iv_buy_type);
            viewHolder.tripTypeLayout = (LinearLayout) view.findViewById(R.id.trip_type_layout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        // Each field below is set on every call, because a recycled row still shows whatever item
        // it displayed last.
        MyTripByDateModel model = getItem(i);
        viewHolder.startTimeView.setText(model.getStartTime());
        viewHolder.startStationView.setText(model.getStartStationName());
        viewHolder.endStationView.setText(model.getEndStationName());
        // The line type chooses both the badge text and its background image. A value outside 1 to
        // 6 matches no case and changes nothing, so a recycled row keeps the previous item's
        // badge.
        switch (model.getLineType()) {
            case 1:
                // Type 1 gets a different label only when the running app's package name equals
                // this exact id; the background image is the same in both branches.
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
        return view;
    }

    /**
     * Caches a row's child views so each inflated row is searched only once; one instance lives in
     * each row's tag.
     */
    private static class ViewHolder {
        private TextView startTimeView;
        private TextView tripTypeView;
        private TextView startStationView;
        private TextView endStationView;
        private ImageView buyTypeView;
        private LinearLayout tripTypeLayout;
    }
}
