/*
 * Shows each RuleBean price as a check box in a RecyclerView. Every row view gets this adapter as
 * its click listener, and each bind tags the row with its position. The tick comes only from
 * RuleBean.isChecked, so whoever handles onItemClick must change the beans and refresh the list to
 * move it.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.tmbus.model.RuleBean;
import com.belmedor.tmbus.zhuzhou.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The recharge amounts to choose from, one check box each; reports the tapped position.
 */
public class RechargeMoneyListAdapter extends RecyclerView.Adapter<RechargeMoneyListAdapter.ViewHolder>
        implements View.OnClickListener {

    /**
     * Never null: setData swaps null for an empty list.
     */
    private List<RuleBean> data = new ArrayList<>();
    private Context context;
    private OnItemClickListener itemClickListener = null;

    public RechargeMoneyListAdapter(Context context) {
        this.context = context;
    }

    public List<RuleBean> getData() {
        return data;
    }

    public void setData(List<RuleBean> data) {
        // A non-null list is kept as given, not copied, so the caller's later changes appear after
        // the next notify.
        this.data = data == null ? new ArrayList<>() : data;
        notifyDataSetChanged();
    }

    public RuleBean getItem(int index) {
        return data.get(index);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            checkBox = view.findViewById(R.id.cb_money);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_charge_recharge_money_list, parent, false);
        // Set once per created view. Which row was tapped comes from the tag, not from this
        // listener.
        view.setOnClickListener(this);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RuleBean rule = data.get(position);
        // Prices are in hundredths: 5000 shows as 50元.
        holder.checkBox.setText(StringUtils.formatNumber(rule.getPrice() / 100.0, "#.##") + "元");
        holder.checkBox.setChecked(rule.isChecked());
        // Rewritten on every bind, because a recycled view moves to a different position.
        holder.itemView.setTag(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (null != itemClickListener) {
            // Reports the position tagged at this view's last bind. Without a listener, the tap
            // does nothing.
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
