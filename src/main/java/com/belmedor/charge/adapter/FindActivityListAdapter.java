/*
 * Renders activity rows with a title, start and end dates and a picture loaded over the network.
 * Row views are recycled through a tag-stored holder. The picture width is a third of the screen
 * after a margin.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmedor.chargenew.R;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.ViewUtil;
import com.belmedor.charge.model.ActivityBean;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.ScreenUtils;

/**
 * @description: 发现 活动
 */
public class FindActivityListAdapter extends AdapterBase<ActivityBean> {

    public FindActivityListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and stores its holder as the tag, and a recycled row reads
        // the holder back from that tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_activity_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        ActivityBean bean = getItem(position);
        holder.title.setText(bean.getName());
        // Date strings are shown after fixed start-time and end-time labels.
        holder.startTime.setText("开始时间:" + bean.getStartDateStr());
        holder.endTime.setText("结束时间:" + bean.getEndDateStr());
        // Screen width minus 20dp, split into thirds. For example, at 1080px wide and density 3,
        // 20dp is 60px, so (1080 − 60) / 3 = 340px.
        int width = (ScreenUtils.getScreenWidth(getContext()) - ScreenUtils.dp2px(getContext(), 20.0F)) / 3;
        ViewUtil.setViewSize(holder.image, width, 4, 3);
        // The URL is the gateway base, a slash and the item's picture path. On a failed load Glide
        // shows image_banner_empty instead.
        Glide.with(getContext()).load(UrlApi.gatewayUrl + "/" + bean.getTicketPicturePath()).error(R.mipmap.image_banner_empty).into(holder.image);
        return convertView;
    }

    class ViewHolder {
        ImageView image;
        TextView title;
        TextView startTime;
        TextView endTime;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            image = view.findViewById(R.id.iv_nottice);
            title = view.findViewById(R.id.tv_title);
            startTime = view.findViewById(R.id.tv_start_time);
            endTime = view.findViewById(R.id.tv_end_time);
        }
    }
}
