/*
 * Offers recharge amounts as a RecyclerView of checkable options built from ChargeRuleBean items.
 * setItems replaces the list and redraws it. onBindViewHolder labels each option, sets its checked
 * state from the bean and tags the row with its position. One click handler set on every row reads
 * that tag and forwards the row and position to the registered OnItemClickListener.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.charge.model.ChargeRuleBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.StringUtils;

import java.util.List;

public class ChargeRechargeMoneyListAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter<ChargeRechargeMoneyListAdapter.ViewHolder>
implements View.OnClickListener{

    /**
     * Raw list of ChargeRuleBean values, cast on each read; it stays null until setItems, and
     * getItemCount reports 0 meanwhile.
     */
    private List items;
    private Context context;

    // number of items shown, capped at three
    int visibleCount = 3;

    private OnItemClickListener itemClickListener = null;

    public List<ChargeRuleBean> getItems() {
        return items;
    }

    public ChargeRechargeMoneyListAdapter(Context context) {
        this.context = context;
    }

    public ChargeRuleBean getItem(int index) {
        return (ChargeRuleBean)items.get(index);
    }

    /**
     * Calls size on the argument, so passing null throws; five items set visibleCount to 3, two
     * items set it to 2.
     */
    public void setItems(List items) {
        this.items = items;
        if (items.size() <= 3) {
            visibleCount = items.size();
        } else {
            visibleCount = 3;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    class ViewHolder extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        RelativeLayout layout;
        CheckBox checkBox;

        ViewHolder(View view) {
            super(view);
            findViews(view);
        }

        private void findViews(View view) {
            layout = (RelativeLayout) view.findViewById(R.id.bus_type_layout);
            checkBox = (CheckBox) view.findViewById(R.id.cb_money);
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_charge_recharge_money_list, parent, false);
        ViewHolder holder = new ViewHolder(view);
        // This adapter is the listener on every row root, so all row clicks go through onClick.
        view.setOnClickListener(this);
        return holder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        ChargeRuleBean ruleBean = (ChargeRuleBean) items.get(position);

        // The show string "充满为止" is shown as is. Other rules show the price divided by 100 with
        // the "#.##" pattern and a 元 suffix, so 1250 becomes 12.5 before formatting. A null show
        // string throws here.
        if (ruleBean.getShowStr().equals("充满为止")) {
            holder.checkBox.setText(ruleBean.getShowStr());
        } else {
            holder.checkBox.setText(StringUtils.formatNumber(ruleBean.getPrice() / 100.0, "#.##") + "元");
        }

        // the position is read back in onClick
        holder.itemView.setTag(position);

        // Both states are set explicitly because a recycled holder keeps the check of its last
        // item.
        if (ruleBean.getIsChecked()) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    @Override
    public void onClick(View v) {

        // Clicks are ignored until a listener is registered; the tag holds the Integer position
        // from the last bind.
        if (null != itemClickListener) {
            itemClickListener.onItemClick(v, (int) v.getTag());
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
