/*
 * Shows the line names of a transfer plan as RecyclerView items, with an arrow after every name
 * except the last.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.bus.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 换乘方案经过的线路名称，横向排列，名称之间显示箭头
 */
public class TransferDetailBusListAdapter extends RecyclerView.Adapter<TransferDetailBusListAdapter.ViewHolder> {
    private Context context;
    private List<String> list = new ArrayList<>();

    public TransferDetailBusListAdapter(Context context) {
        this.context = context;
    }

    public void setList(List<String> list) {
        // A null list becomes an empty one, so getItemCount never sees null. The given list is
        // stored as is, so the caller's later changes appear at the next refresh.
        this.list = list == null ? new ArrayList<>() : list;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_transfer_detail_bus_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.nameView.setText(list.get(position));
        // The last name has no arrow after it. With three names, positions 0 and 1 show arrows and
        // position 2 hides its arrow. Both cases set visibility because holders are reused.
        holder.arrowView.setVisibility(position == list.size() - 1 ? View.GONE : View.VISIBLE);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Finds the name and arrow views once per holder, so binding only sets their values.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameView;
        ImageView arrowView;

        ViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.goods_name);
            arrowView = view.findViewById(R.id.iv_jiantou);
        }
    }
}
