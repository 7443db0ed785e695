/*
 * Fills the rows of a list of bus lines at waiting stations from WaitingForAttentionModel items,
 * recycling row views through a ViewHolder kept in each view's tag. Each row shows the line name,
 * a station title with a greyed label, the destination, and the first bus's state and distance. A
 * row tap opens BusLineDetailActivity with the item's line fields. A delete tap passes the
 * position and the row, as a SwipeMenuLayout, to the BtnOnClick given to setBtnOnClick.
 */
package com.belmedor.bus.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.activity.BusLineDetailActivity;
import com.belmedor.bus.model.WaitingForAttentionModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.SwipeMenuLayout;

public class WaitingForAttentionListAdapter extends AdapterBase<WaitingForAttentionModel> {

    private Context context;


    /**
     * The delete listener calls this without a null check, so it has to be set before delete can
     * be tapped.
     */
    BtnOnClick btnOnClick;

    public WaitingForAttentionListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public View getView(int position, View convertView, final ViewGroup parent) {
        ViewHolder viewHolder;
        final View itemView;
        // Inflation and the findViewById lookups run once per row view; recycled views get their
        // holder back from the tag.
        if (convertView == null) {
            convertView  = getInflater().inflate(R.layout.item_waiting_for_attention_list, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        final WaitingForAttentionModel data = getItem(position);
        viewHolder.busNameView.setText(data.getName());

        String title = "候车站 " + data.getStationName() + "(公交站)";
        SpannableStringBuilder spanTitle = new SpannableStringBuilder(title);
        // Greys only characters 0 to 2, the three-character label before the space; the station
        // name and the suffix keep the view's own colour.
        spanTitle.setSpan(new ForegroundColorSpan(context.getResources().getColor(R.color.color_919195)), 0, 3, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        viewHolder.attentionNameView.setText(spanTitle);

        viewHolder.toAddressView.setText("开往: " + (StringUtils.isEmpty(data.getToAddress()) ? "--" : data.getToAddress()));

        String state = data.getFirstBusState();
        // Any state that contains 已到站 gets the highlight colour. Every other state, null or empty
        // included, gets the saved default colours, which also removes a highlight left on a
        // recycled row.
        if(!TextUtils.isEmpty(state) && state.contains("已到站")){
            viewHolder.firstBusStateView.setTextColor(context.getResources().getColor(R.color.color_F0652E));
        } else {
            viewHolder.firstBusStateView.setTextColor(viewHolder.firstBusStateDefaultColors);
        }

        viewHolder.firstBusStateView.setText(TextUtils.isEmpty(state) ? "" : state);
        viewHolder.firstBusDistanceView.setText(TextUtils.isEmpty(data.getFirstBusDistance()) ? "" : data.getFirstBusDistance());

        itemView = convertView;
        // Listeners are replaced on each bind so that position and itemView refer to this binding,
        // not to an earlier use of the recycled view; the row root must be a SwipeMenuLayout for
        // the cast.
        viewHolder.deleteView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnOnClick.onDelete(position, (SwipeMenuLayout) itemView);
            }
        });
        viewHolder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Fields are read from getItem(position) at tap time, so the extras reflect
                // whatever the adapter holds at that index when the tap happens.
                Intent intent = new Intent(getContext(), BusLineDetailActivity.class);
                intent.putExtra("lineNo", getItem(position).getLineNo());
                intent.putExtra("name", getItem(position).getName());
                intent.putExtra("labelNo", getItem(position).getLabelNo());
                intent.putExtra("isUpDown", getItem(position).getIsUpDown());
                getContext().startActivity(intent);
            }
        });

        // Hides the divider on the last row only: with 5 items, position 4 gets GONE and positions
        // 0 to 3 get VISIBLE.
        viewHolder.shortLineView.setVisibility(getCount() -1 == position ? View.GONE : View.VISIBLE);
        return convertView;
    }

    public void setBtnOnClick(BtnOnClick btnOnClick) {
            this.btnOnClick = btnOnClick;
        }

        public interface BtnOnClick {
            void onDelete(int position, SwipeMenuLayout swipeLayout);
        }


    class ViewHolder {
        TextView busNameView;
        TextView attentionNameView;
        TextView toAddressView;
        TextView deleteView;
        TextView firstBusStateView;
        ColorStateList firstBusStateDefaultColors;
        TextView firstBusDistanceView;
        View shortLineView;
        RelativeLayout layout;

        ViewHolder(View convertView) {
            bindViews(convertView);
        }

        private void bindViews(View convertView) {
            busNameView = convertView.findViewById(R.id.tv_bus_name);
            attentionNameView = convertView.findViewById(R.id.tv_attention_name);
            toAddressView = convertView.findViewById(R.id.tv_for_to_address);
            deleteView = convertView.findViewById(R.id.tv_delete);
            layout = convertView.findViewById(R.id.waiting_for_attention_layout);
            firstBusStateView = convertView.findViewById(R.id.tv_first_bus_state);
            // Saved before getView ever recolours this view, since the holder is only built right
            // after a fresh inflation.
            firstBusStateDefaultColors = firstBusStateView.getTextColors();
            firstBusDistanceView = convertView.findViewById(R.id.tv_first_bus_distance);
            shortLineView = convertView.findViewById(R.id.short_line);
        }
    }
}
