/*
 * Lists recommended carpool lines, one row per RecommendedLineNewModel, with date, stations,
 * prices and an action button. getView reuses rows through a ViewHolder kept in the view tag,
 * formats both prices from cents, and hides the struck-through original price when it equals the
 * real price. The button opens CarPoolJoinActivity for the row's line, and its label, text colour
 * and background depend on the item's trip status.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.CarPoolJoinActivity;
import com.belmedor.netcar.model.RecommendedLineNewModel;

public class RecommendedLineListAdapter extends AdapterBase<RecommendedLineNewModel> {
    public RecommendedLineListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getInflater().inflate(R.layout.list_item_recommended_line_layout_new, viewGroup, false);
            viewHolder.dateView = view.findViewById(R.id.date_view);
            viewHolder.startStationView = view.findViewById(R.id.home_item_start_station_name);
            viewHolder.endStationView = view.findViewById(R.id.home_item_end_station_name);
            viewHolder.discountPriceView = view.findViewById(R.id.discount_price_view);
            viewHolder.originalPriceView = view.findViewById(R.id.original_price_view);
            viewHolder.joinButton = view.findViewById(R.id.join_btn);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        RecommendedLineNewModel item = getItem(i);
        viewHolder.dateView.setText(item.getStartTime());
        viewHolder.startStationView.setText(item.getStartStationName());
        viewHolder.endStationView.setText(item.getEndStationName());
        // Prices are stored in cents
        viewHolder.discountPriceView.setText("¥" + StringUtils.formatDecimal(item.getRealPrice() / 100.0, "0.00"));
        viewHolder.originalPriceView.setText("¥" + StringUtils.formatDecimal(item.getOriginPrice() / 100.0, "0.00"));
        // setFlags replaces every paint flag, so ANTI_ALIAS_FLAG is passed together with the
        // strike-through flag to keep text smoothing on.
        viewHolder.originalPriceView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // Equal prices mean there is no discount to show. The else branch is needed because a
        // recycled row may have been hidden for an earlier item.
        if (item.getRealPrice() == item.getOriginPrice()) {
            viewHolder.originalPriceView.setVisibility(View.GONE);
        } else {
            viewHolder.originalPriceView.setVisibility(View.VISIBLE);
        }
        // A new listener is set on each bind, so the button always acts on the current item and
        // not on the item the recycled row first showed. The line's id travels to the opened
        // activity under the extra key "lineId".
        viewHolder.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("lineId", item.getId());
                intent.setClass(getContext(), CarPoolJoinActivity.class);
                getContext().startActivity(intent);
            }
        });
        // Only status 20 selects the first label with the title-bar colour and the
        // sp_buy_carpool_btn_bg background. Every other value, unknown ones included, gets the
        // second label and the sp_join_carpool_btn_bg style.
        if (item.getTripStatus() == 20) {
            viewHolder.joinButton.setText("立即购票");
            viewHolder.joinButton.setTextColor(getContext().getResources().getColor(com.belmedor.base.R.color.title_bar_color));
            viewHolder.joinButton.setBackgroundResource(R.drawable.sp_buy_carpool_btn_bg);
        } else {
            viewHolder.joinButton.setText("加入拼车");
            viewHolder.joinButton.setTextColor(getContext().getResources().getColor(R.color.color_F7901D));
            viewHolder.joinButton.setBackgroundResource(R.drawable.sp_join_carpool_btn_bg);
        }
        return view;
    }

    private static class ViewHolder {
        private TextView dateView;
        private TextView startStationView;
        private TextView endStationView;
        private TextView discountPriceView;
        private TextView originalPriceView;
        private TextView joinButton;
    }
}
