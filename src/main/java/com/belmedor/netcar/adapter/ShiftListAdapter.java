/*
 * Binds a raw list of Flight objects to a RecyclerView, one text cell per shift name, and draws
 * the cell at selectedIndex in a selected style. onCreateViewHolder inflates each cell and
 * registers this adapter as its click listener. onBindViewHolder sets the cell's name, colours and
 * background, then stores the position in the cell's tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.netcar.R;
import com.belmedor.netcar.model.Flight;

import java.util.List;

public class ShiftListAdapter extends RecyclerView.Adapter<ShiftListAdapter.ViewHolder> implements View.OnClickListener {

    /**
     * This list is untyped, so every element must be a Flight or the cast in onBindViewHolder
     * throws. A null list reports zero items.
     */
    private List shifts;
    private Context context;
    /**
     * The position drawn as selected. It defaults to 0, so the first cell is highlighted, and a
     * new value shows only after cells are rebound.
     */
    int selectedIndex;

    public ShiftListAdapter(Context context, List shifts) {
        this.context = context;
        this.shifts = shifts;
    }

    @Override
    public void onClick(View view) {

    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView goodsNameView;

        public ViewHolder(View itemView) {
            super(itemView);
            goodsNameView = itemView.findViewById(R.id.goods_name);
        }
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Flight shift = (Flight) shifts.get(position);
        holder.goodsNameView.setText(shift.getName());
        // Both branches set text colour and background, so a recycled cell never keeps the
        // selected look of an earlier position.
        if (selectedIndex == position) {
            holder.goodsNameView.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.white));
            holder.goodsNameView.setBackgroundResource(R.drawable.shape_line_shifts_selected_bg);
        } else {
            holder.goodsNameView.setTextColor(context.getResources().getColor(com.belmedor.base.R.color.color_999999));
            holder.goodsNameView.setBackgroundResource(R.drawable.shape_line_shifts_bg_btn);
        }
        // The tag is rewritten on every bind, because a recycled cell would otherwise still carry
        // its old position.
        holder.itemView.setTag(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_shift_list, parent, false);
        ViewHolder vh = new ViewHolder(itemView);
        // The listener is attached once per cell at creation, not on each bind, and this adapter
        // serves as the listener for every cell.
        itemView.setOnClickListener(this);
        return vh;
    }

    @Override
    public int getItemCount() {
        return shifts == null ? 0 : shifts.size();
    }
}
