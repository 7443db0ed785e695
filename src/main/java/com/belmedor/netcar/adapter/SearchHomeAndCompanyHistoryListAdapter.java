/*
 * Shows the home and company address history as rows with a name, an address and a delete button.
 * getView reuses rows through a ViewHolder kept in the view tag. The delete button removes the
 * row's SearchResultModel from the StoreSearchPoiHistory singleton and then makes the hosting
 * SelectHomeAndCompanyActivity rebuild its history list.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.base.util.StoreSearchPoiHistory;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;
import com.belmedor.netcar.activity.SelectHomeAndCompanyActivity;

public class SearchHomeAndCompanyHistoryListAdapter extends AdapterBase<SearchResultModel> {
    public SearchHomeAndCompanyHistoryListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getInflater().inflate(R.layout.list_item_search_history_layout, viewGroup, false);
            viewHolder.nameView = (TextView) view.findViewById(R.id.address_name_view);
            viewHolder.detailsView = (TextView) view.findViewById(R.id.address_details_view);
            viewHolder.deleteButton = (ImageView) view.findViewById(R.id.delete_btn);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final SearchResultModel item = getItem(i);
        viewHolder.nameView.setText(item.getName());
        viewHolder.detailsView.setText(item.getAddress());
        // The listener is rebuilt on each bind and captures the final item, so a recycled row
        // deletes its current entry. The store is updated before the reset so that the refreshed
        // list omits the entry. The cast requires the adapter's context to be a
        // SelectHomeAndCompanyActivity; any other context throws ClassCastException when the
        // button is pressed.
        viewHolder.deleteButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                StoreSearchPoiHistory.getInstance().removeExisting(getContext(), item);
                ((SelectHomeAndCompanyActivity) getContext()).resetHistoryListView();
            }
        });
        return view;
    }

    private static class ViewHolder {
        private TextView nameView;
        private TextView detailsView;
        private ImageView deleteButton;
    }
}
