/*
 * Shows bus lines as rows with a name and a check box, and lets the user tick up to three of them.
 * Ticks live in checkedItems, a map from row position to line model, so getView, the click
 * listener, markChecked and getCheckedLines all read or write that one map. markChecked seeds the
 * map from earlier saved lines by matching line codes, and getCheckedLines copies the map's values
 * into the list handed back to the caller.
 */
package com.belmedor.boardingcode.adapter;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.belmedor.boardingcode.R;
import com.belmedor.boardingcode.model.LinesModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 所有线路adapter
 *
 */
public class AllLinesAdapter extends AdapterBase<LinesModel> {

    public AllLinesAdapter(Context context) {
        super(context);
    }

    /**
     * Every getCheckedLines call clears and refills this list, so each call returns this same list
     * instance.
     */
    private List selectedLines = new ArrayList();

    int selectedIndex = 0;
    //存放选中的常用线路
    private Map checkedItems = new HashMap<>();

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_common_lines_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LinesModel lines = getItem(position);
        holder.nameText.setText(lines.getLineName());

        // The position stored in the tag lets the listener, which may be bound to a recycled row,
        // find which row its check box now belongs to.
        holder.checkBox.setTag(position);
        bindCheckListener(holder, lines);

        // The check state is set from the map on every bind because a recycled row still shows the
        // state of the row it last held; setChecked here does not fire the click listener.
        if (checkedItems.containsKey(position)) {
            holder.checkBox.setChecked(true);
        } else {
            holder.checkBox.setChecked(false);
        }

        return convertView;
    }

    private void bindCheckListener(final ViewHolder holder, final LinesModel model) {
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (holder.checkBox.isChecked()) { // 判断是选中还是取消选择
                    // Allows at most three entries: with two stored, a third tick is added, but
                    // with three stored, a fourth tick shows a toast and is reverted.
                    if(checkedItems.size() < 3){
                        if (!checkedItems.containsKey(holder.checkBox.getTag())) {
                            checkedItems.put((Integer) holder.checkBox.getTag(), model);
                        }
                    }else{
                        ToastUtils.showCSToast("只允许设置三条常用线路！");
                        holder.checkBox.setChecked(false);
                    }

                } else {
                    // Unticking removes this row's key; if the key was never stored, the map stays
                    // as it was.
                    checkedItems.remove((Integer) holder.checkBox.getTag());// 如果是取消,并且集合存放有刚才的索引时
                }
            }
        });
    }


    class ViewHolder {
        TextView nameText;
        CheckBox checkBox;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {
            nameText = (TextView) view.findViewById(R.id.common_lines_name);
            checkBox = (CheckBox) view.findViewById(R.id.check_common_line);
        }
    }

    /**
     * The returned lines follow the HashMap's iteration order, not row order.
     */
    public List getCheckedLines(){
        selectedLines.clear();
        for(Object obj : checkedItems.values()){
            selectedLines.add(obj);
        }
        return selectedLines;
    }

    /**
     * Compares every saved line with every row by line code and stores each matching row position;
     * a null or empty list leaves the map untouched and skips the redraw. Entries added here are
     * not counted against the three-line limit.
     */
    public void markChecked(List lines) {
        if (lines != null) {

            if (lines.size() > 0) {
                Log.e("---list---", lines.toString());
                for (int i = 0; i < lines.size(); i++) {
                    for (int j = 0; j < getList().size(); j++) {
                        if (((LinesModel) getList().get(j)).getLineCode().equals(((LinesModel) lines.get(i)).getLineCode())) {
                            ((LinesModel) getList().get(j)).setChecked(true);
                            checkedItems.put(j, getList().get(j));
                        }
                    }
                }

                // Redraws the rows so the check boxes pick up the new map entries.
                notifyDataSetChanged();
            }

        }
    }
}
