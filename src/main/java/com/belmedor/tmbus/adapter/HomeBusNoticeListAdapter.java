/*
 * Binds banner models into notice rows, recycling convertView through a tagged holder. Each row
 * shows the model's title, puts its description in the view held as time, and has Glide load its
 * image from the gateway's fusions path.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.model.HomeBannerModel;
import com.belmedor.tmbus.zhuzhou.R;

public class HomeBusNoticeListAdapter extends AdapterBase<HomeBannerModel> {

    public HomeBusNoticeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A recycled row carries its holder in the tag, so findViewById runs only once per
        // inflated row.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_home_bus_notice_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        HomeBannerModel model = getItem(position);
        holder.title.setText(model.getTITLE());
        // The model's description, not a time value, fills the view held as time.
        holder.time.setText(model.getDescription());
        // The image path is gatewayUrl + "/public/fusions/" + URL, so URL must be a relative file
        // name. A failed load shows image_banner_empty. DiskCacheStrategy.ALL keeps both the
        // source and the cropped result on disk.
        Glide.with(getContext()).load(UrlApi.gatewayUrl + "/public/fusions/" + model.getURL()).centerCrop().error(R.mipmap.image_banner_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView title;
        TextView time;

        ViewHolder(View view) {
            this.bindViews(view);
        }

        private void bindViews(View view) {
            this.image = (ImageView) view.findViewById(R.id.iv_nottice);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
