/*
 * Binds news models into rows with a title, an update time and a rounded image. getView recycles
 * rows through a tagged holder and sizes the image from the screen width with ViewUtil. It
 * resolves the image path through buildImageUrl before Glide loads it, falling back to
 * image_banner_empty when the load fails.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.library.util.widget.RoundImageView;
import com.belmedor.tmbus.model.NewsModel;
import com.belmedor.tmbus.zhuzhou.R;

public class HomeNewsListAdapter extends AdapterBase<NewsModel> {

    public HomeNewsListAdapter(Context context) {
        super(context);
    }
    /**
     * An empty or null path becomes "". A path containing "http:" or "https:" anywhere is used
     * unchanged. Any other path is appended to gatewayUrl with no separator added, so relative paths
     * must carry their own leading separator if gatewayUrl lacks one.
     */
    private String buildImageUrl(String str) {
        if (TextUtils.isEmpty(str)) {
            return  "";
        } else if (!str.contains("http:") && !str.contains("https:")) {
            return  UrlApi.gatewayUrl + str;
        } else {
            return str;
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_news_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NewsModel model = getItem(position);
        holder.title.setText(model.getTitle());
        holder.time.setText(model.getUpdateTime());
        // Two fifths of the screen width after removing 80dp, with the multiplication done before
        // the division to keep integer precision. At 1080px and density 3, 80dp is 240px, so the
        // width is 840 * 2 / 5 = 336px.
        int width=(ScreenUtils.getScreenWidth(getContext())-ScreenUtils.dp2px(getContext(),80))*2/5;

        // Reapplied on every bind, recycled rows included, with 3 and 2 passed alongside the
        // computed width.
        ViewUtil.setViewSize(holder.image, width, 3, 2);

        String url = buildImageUrl(model.getImgUrl());
        // No diskCacheStrategy is set here, so Glide's default caching applies, unlike the notice
        // and grid adapters.
        Glide.with(getContext()).load(url).centerCrop().error(R.mipmap.image_banner_empty).into(holder.image);
        return convertView;
    }

    class ViewHolder {
        RoundImageView image;
        TextView title;
        TextView time;

        ViewHolder(View view) {
            this.bindViews(view);
        }

        private void bindViews(View view) {
            this.image = (RoundImageView) view.findViewById(R.id.iv_nottice);
            this.title = (TextView) view.findViewById(R.id.tv_title);
            this.time = (TextView) view.findViewById(R.id.tv_time);
        }
    }
}
