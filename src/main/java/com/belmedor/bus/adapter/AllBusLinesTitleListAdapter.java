/*
 * Draws the horizontal strip of line categories as RecyclerView items, each sized to a fixed share
 * of the screen width. The caller sets the data with setLines and the highlighted tab with
 * setSelectedIndex. Item clicks are passed on to OnItemClickListener with the position stored in
 * each view's tag.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.AllBusLinesBean;
import com.belmedor.library.util.utils.ScreenUtils;

import java.util.List;

public class AllBusLinesTitleListAdapter extends RecyclerView.Adapter<AllBusLinesTitleListAdapter.ViewHolder> implements View.OnClickListener {

    private Context context;

    /**
     * Changed only by setSelectedIndex; a click does not move the highlight unless the listener
     * calls it.
     */
    int selectedIndex = 0;
    /**
     * Number of tabs that share the screen width: the list size capped at 4.
     */
    int spanCount = 4;

    /**
     * Raw list; each element must be an AllBusLinesBean, because onBindViewHolder casts it.
     */
    private List lines;

    public AllBusLinesTitleListAdapter(Context context){
        this.context = context;
    }

    @Override
    public AllBusLinesTitleListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_bus_type_list, viewGroup, false);
        ViewHolder holder = new ViewHolder(view);
        // The adapter is the single click listener for every item, and it reads the position from
        // the tag set at bind time.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        AllBusLinesBean model = (AllBusLinesBean) lines.get(i);
        viewHolder.titleText.setText(model.getName());
        if (selectedIndex == i){
            viewHolder.titleText.setTextColor(ContextCompat.getColor(context, R.color.title_bar_color));
            viewHolder.indicatorView.setBackgroundColor(context.getResources().getColor(R.color.title_bar_color));
        } else {
            viewHolder.titleText.setTextColor(context.getResources().getColor(R.color.color_000000));
            viewHolder.indicatorView.setBackgroundColor(context.getResources().getColor(R.color.transparent));
        }

        ViewGroup.LayoutParams layoutParams =  viewHolder.itemLayout.getLayoutParams();
        // For example, a 1080 px screen with 3 lines gives spanCount 3, so each tab is 360 px;
        // with 10 lines each tab is 270 px. An empty list sets spanCount to 0, but getItemCount is
        // then 0, so this division never runs.
        layoutParams.width = ScreenUtils.getScreenWidth(context)/spanCount;
        viewHolder.itemLayout.setLayoutParams(layoutParams);

        // Position captured at bind time, which onClick casts back to int.
        viewHolder.itemView.setTag(i);
    }

    @Override
    public int getItemCount() {
        return lines == null ? 0 : lines.size();
    }

    public void setLines(List lines){
        this.lines = lines;
        // Fewer than five lines share the full width; more than four are fixed at a quarter of it.
        if (lines.size() <= 4){
            spanCount = lines.size();
        } else {
            spanCount = 4;
        }
        notifyDataSetChanged();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView titleText;
        View indicatorView;
        RelativeLayout itemLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            titleText = itemView.findViewById(R.id.tv_bus_type);
            indicatorView = itemView.findViewById(R.id.view_bus_type);
            itemLayout = itemView.findViewById(R.id.container_layout);
        }
    }

    private OnItemClickListener itemClickListener = null;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setSelectedIndex(int index){
        // Rebinds every item so the old tab loses its colour and the new one gains it.
        selectedIndex = index;
        notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Clicks are dropped while no listener is set.
        if (itemClickListener != null) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }
}
