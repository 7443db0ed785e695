/*
 * Displays address search results, with each occurrence of the current search keyword in a
 * result's name coloured through HTML font markup. getView reads the keyword on every row, so
 * setKeyword has to be called before the list is drawn. Rows are reused through a ViewHolder kept
 * in the view tag.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.SearchResultModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.netcar.R;

public class SearchAddressResultListAdapter extends AdapterBase<SearchResultModel> {

    /**
     * The term to highlight. It is written by setKeyword and read by every getView call, so a new
     * value shows only once the rows are rebound.
     */
    private String keyword;

    public SearchAddressResultListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getInflater().inflate(R.layout.list_item_search_result_layout, viewGroup, false);
            viewHolder.nameView = (TextView) view.findViewById(R.id.address_name_view);
            viewHolder.detailsView = (TextView) view.findViewById(R.id.address_details_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final SearchResultModel item = getItem(i);

        String name = "";

        // Highlight the search keyword inside the name
        if (item.getName().contains(keyword)) {
            // String.replace swaps every occurrence, so the name "Park East Park" with keyword
            // "Park" gets two font tags. Html.fromHtml then turns those tags into coloured text.
            name = item.getName().replace(keyword, "<font color='#09CD8B'>" + keyword + "</font>");
        } else {
            name = item.getName();
        }


        viewHolder.nameView.setText(Html.fromHtml(name));
        // Appending "" passes a String even when the address is null, so the text reads "null"
        // instead of being cleared.
        viewHolder.detailsView.setText(item.getAddress() + "");
        return view;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    private static class ViewHolder {
        private TextView nameView;
        private TextView detailsView;
    }

}
