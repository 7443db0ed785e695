/*
 * Fills the rows of a list of buses assigned to a business charter trip. Each row shows the plate,
 * a bus number in the seat-count field, the driver's name and phone masked by SensitiveInfoUtils,
 * and a divider line. getView reuses row views through a ViewHolder stored as the view's tag.
 * Tapping a row's user layout passes that driver's unmasked phone to the listener given to
 * setCallPhoneListener, so the listener has to be set before rows are tapped.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belmedor.base.util.SensitiveInfoUtils;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.TripDetailModel;

/**
 * 商务包车行程详情司机列表适配器
 *
 */
public class BusinessTripDetailDeriverListAdapter extends AdapterBase<TripDetailModel.TripVo.Bus> {

    /**
     * Receives call requests from row taps; it stays null until setCallPhoneListener is called.
     */
    CALLpHONE callPhoneListener;

    public BusinessTripDetailDeriverListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = getInflater().inflate(R.layout.list_item_business_trip_detail_deriver_layout, viewGroup, false);
            viewHolder.plateView = (TextView) convertView.findViewById(R.id.tv_busplate);
            viewHolder.seatCountView = (TextView) convertView.findViewById(R.id.tv_seatcount);
            viewHolder.deriverNameView = (TextView) convertView.findViewById(R.id.tv_derivername);
            viewHolder.deriverPhoneView = (TextView) convertView.findViewById(R.id.tv_deriverphone);
            viewHolder.userLayout = (LinearLayout) convertView.findViewById(R.id.user_layout);
            viewHolder.lineView = convertView.findViewById(R.id.v_line);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // Declared final so the click listener can capture it. The listener is replaced on every
        // bind, so a recycled row always dials the driver of the bus it currently shows.
        final TripDetailModel.TripVo.Bus bus = getItem(position);
        viewHolder.plateView.setText(bus.getBusPlate());
        viewHolder.seatCountView.setText(bus.getBusNo());
        viewHolder.deriverNameView.setText(SensitiveInfoUtils.maskInnerChars(bus.getDriverName()));
        viewHolder.deriverPhoneView.setText(SensitiveInfoUtils.maskMiddleDigits(bus.getDriverPhone()));
        viewHolder.userLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Passes the raw phone number, not the masked text shown in the row.
                callPhoneListener.callPhone(bus.getDriverPhone());
            }
        });
        // Hides the divider on the last row only. For example, with 3 buses, position 2 hides it
        // while positions 0 and 1 show it. Both branches set visibility because a recycled row may
        // still carry the other state.
        if (position == getList().size() - 1) {
            viewHolder.lineView.setVisibility(View.GONE);
        } else {
            viewHolder.lineView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }

    private static class ViewHolder {
        private TextView plateView;
        private TextView seatCountView;
        private TextView deriverNameView;
        private TextView deriverPhoneView;
        private LinearLayout userLayout;
        private View lineView;
    }

    /**
     * 拨打电话监听器接口
     */
    public interface CALLpHONE {

        /**
         * Called with the unmasked driver phone of the tapped row.
         */
        void callPhone(String phone);
    }

    public void setCallPhoneListener(CALLpHONE callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

}
