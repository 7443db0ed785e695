/*
 * Renders news rows with a title, an update time and a thumbnail fetched from the gateway. It
 * recycles row views through a holder kept in the view tag. The thumbnail is sized the same way as
 * in the activity list.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.chargenew.R;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.model.ChargeNewsModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;

/**
 * @description: 发现 资讯
 */
public class FindZiXunListAdapter extends AdapterBase<ChargeNewsModel> {

    public FindZiXunListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The holder is created once per inflated view and reused through the tag on recycled
        // views.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_find_zixun_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ChargeNewsModel bean = getItem(position);
        holder.title.setText(bean.getTitle());
        holder.time.setText(bean.getUpdateTime());
        // Width is a third of the screen after subtracting 20dp. For example, a 1080px screen at
        // density 3 gives (1080 − 60) / 3 = 340px.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 20.0F)) / 3;
        ViewUtil.setViewSize(holder.image, width, 4, 3);
        // The image path is appended to the gateway base with no separator added.
        // DiskCacheStrategy.ALL keeps both the source and the transformed image in Glide's disk
        // cache.
        Glide.with(getContext()).load(UrlApi.gatewayUrl + bean.getImgUrl()).error(R.mipmap.image_banner_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView title;
        TextView time;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            image = view.findViewById(R.id.iv_nottice);
            title = view.findViewById(R.id.tv_title);
            time = view.findViewById(R.id.tv_time);
        }
    }
}
