/*
 * Shows each saved query as one row reading start name, an arrow, then end name. Each row comes
 * from a Map whose "start" and "end" entries hold SearchResultModel objects.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.bus.R;
import com.belmedor.library.util.adapter.AdapterBase;

import java.util.List;
import java.util.Map;

/**
 * 换乘查询历史，每条是以 "start"、"end" 为键的起终点
 */
public class SearchAddressHistoryListBusAdapter extends AdapterBase<Map> {
    public SearchAddressHistoryListBusAdapter(Context context) {
        super(context);
    }

    /**
     * Takes a raw List and passes it on unchecked, so each element is expected to be a Map with
     * the keys read below.
     */
    public void setData(List list) {
        setList(list);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.list_item_search_history_bus_layout, parent, false);
            // The delete button is hidden once, at inflation. Recycled rows keep it hidden.
            convertView.findViewById(R.id.delete_btn).setVisibility(View.GONE);
        }
        Map item = getItem(position);
        // Both entries are cast and dereferenced without checks. A map missing "start" or "end"
        // fails here, and so does one holding another type.
        SearchResultModel start = (SearchResultModel) item.get("start");
        SearchResultModel end = (SearchResultModel) item.get("end");
        ((TextView) convertView.findViewById(R.id.tv_start_name)).setText(start.getName() + " → " + end.getName());
        return convertView;
    }
}
