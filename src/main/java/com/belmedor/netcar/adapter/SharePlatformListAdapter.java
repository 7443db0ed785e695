/*
 * Lays out share-platform tiles, each an icon and a name from a SharePlatformModel. Rows are
 * inflated once and reused through a ViewHolder in the view tag. On every bind the icon gets its
 * drawable and is resized relative to the screen width.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.SharePlatformModel;

public class SharePlatformListAdapter extends AdapterBase<SharePlatformModel> {
    public SharePlatformListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (view == null) {
            viewHolder = new ViewHolder();
            view = getInflater().inflate(R.layout.list_item_share_platform_layout, viewGroup, false);
            viewHolder.picView = view.findViewById(R.id.city_pic_view);
            viewHolder.nameView = view.findViewById(R.id.city_name_view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        SharePlatformModel item = getItem(i);
        viewHolder.picView.setBackgroundResource(item.getPlatRes());
        // The size is the screen width divided by 7.5, truncated by the int cast, so a
        // 1080-pixel-wide screen gives a 144-pixel icon. It is recomputed on each bind, so a
        // change in screen width is picked up.
        ViewUtil.setViewSize(viewHolder.picView, (int) (ScreenUtils.getScreenWidth(getContext()) / 7.5f), 1, 1);
        viewHolder.nameView.setText(item.getPlatName());
        return view;
    }

    private static class ViewHolder {
        private ImageView picView;
        private TextView nameView;
    }
}
