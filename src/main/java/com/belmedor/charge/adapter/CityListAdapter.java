/*
 * Shows a list of cities in a RecyclerView, one text row per CityBean, and can jump to the first
 * city whose pinyin starts with a given letter. Rows are bound from the raw cities list, and a
 * click calls the InnerListener with the row position and its city. The listener and the
 * LinearLayoutManager are set from outside through setters. Scrolling by letter does nothing until
 * setLayoutManager has been called.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belmedor.charge.model.CityBean;
import com.belmedor.chargenew.R;

import java.util.List;

/**
 * @description: 城市列表适配器
 */
public class CityListAdapter extends RecyclerView.Adapter<CityListAdapter.BaseViewHolder> {

    /**
     * Raw list whose elements are cast to CityBean when bound or scanned. It may be null, in which
     * case getItemCount reports 0 rows.
     */
    private List cities;
    private Context context;
    /**
     * Used only by scrollToLetter. It is never derived from the RecyclerView itself, so it must be
     * handed in.
     */
    private LinearLayoutManager layoutManager;
    private InnerListener innerListener;

    public CityListAdapter(Context context, List cities) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        if (holder instanceof DefaultViewHolder) {
            // The position is captured at bind time and is the value later reported to
            // onCityClick.
            final int adapterPosition = holder.getAdapterPosition();
            final CityBean cityInfo = (CityBean) cities.get(adapterPosition);
            // A null entry returns before any text or listener is set on the holder.
            if (cityInfo == null) {
                return;
            }
            DefaultViewHolder defaultViewHolder = (DefaultViewHolder) holder;
            defaultViewHolder.nameView.setText(cityInfo.getName());
            defaultViewHolder.nameView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener is read when the click happens, so one set after binding still
                    // receives clicks.
                    if (innerListener != null) {
                        innerListener.onCityClick(adapterPosition, cityInfo);
                    }
                }
            });
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses this one layout, since getItemViewType keeps the default type.
        View convertView = LayoutInflater.from(context).inflate(R.layout.cp_list_item_default_layout, parent, false);
        return new DefaultViewHolder(convertView);
    }

    @Override
    public int getItemViewType(int position) {
        return super.getItemViewType(position);
    }

    /**
     * Compares only the first character of letter with the first character of each city's pinyin,
     * case-sensitively, and scrolls the first match to the top with no offset. For example, "B"
     * against pinyin "Beijing" matches at that index. Each scanned pinyin must be at least one
     * character long, or substring throws.
     */
    public void scrollToLetter(String letter) {
        if (cities == null || cities.isEmpty()) {
            return;
        }
        if (TextUtils.isEmpty(letter)) {
            return;
        }
        int count = cities.size();
        for (int i = 0; i < count; ++i) {
            if (TextUtils.equals(letter.substring(0, 1),
                    ((CityBean) cities.get(i)).getPinyin().substring(0, 1))) {
                // Without a layout manager a match is skipped and the loop runs on, so nothing
                // scrolls.
                if (layoutManager != null) {
                    layoutManager.scrollToPositionWithOffset(i, 0);
                    return;
                }
            }
        }
    }

    public void setInnerListener(InnerListener innerListener) {
        this.innerListener = innerListener;
    }

    public void setLayoutManager(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    /**
     * Replaces the list reference and redraws every row.
     */
    public void setCities(List cities) {
        this.cities = cities;
        notifyDataSetChanged();
    }

    public static class DefaultViewHolder extends BaseViewHolder {
        TextView nameView;

        DefaultViewHolder(View itemView) {
            super(itemView);
            nameView = (TextView) itemView.findViewById(R.id.cp_list_item_name);
        }
    }

    @Override
    public int getItemCount() {
        return cities == null ? 0 : cities.size();
    }

    /**
     * Adapter's holder type; onBindViewHolder only binds DefaultViewHolder instances.
     */
    abstract static class BaseViewHolder extends RecyclerView.ViewHolder {
        BaseViewHolder(View itemView) {
            super(itemView);
        }
    }
}
