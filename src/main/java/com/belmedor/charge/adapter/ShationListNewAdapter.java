/*
 * Renders charging-station rows for a list view built on AdapterBase, reusing row views through a
 * tagged holder. Each row shows the first station picture, the name, rating, region and distance,
 * tag chips, price with an optional discounted price, opening hours and the idle-over-total count.
 * The navigation icon opens a driving-route dialog from the cached location to the station.
 * Tapping the row opens the station detail screen. Per-row listeners are rebound on every getView
 * call, so they always refer to the station currently shown.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.util.AMapUtil;
import com.belmedor.base.util.LocationUtil;
import com.belmedor.base.widget.ratingbar.BaseRatingBar;
import com.belmedor.charge.activity.ChargeStationDetailsNewActivity;
import com.belmedor.charge.model.ChargeStationNewBean;
import com.belmedor.charge.model.StationTagBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;


/**
 *
 * 充电站列表
 */
public class ShationListNewAdapter extends AdapterBase<ChargeStationNewBean> {

    public ShationListNewAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row inflates the layout and stores its holder as the view tag; a recycled row gets
        // its holder back from that tag, so the ids are looked up only once per row.
        ShationListNewAdapter.ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_shation_list_new,
                    parent, false);

            holder = new ShationListNewAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ShationListNewAdapter.ViewHolder) convertView.getTag();
        }
        final ChargeStationNewBean station = getItem(position);
        // Only the first picture URL is used. The else branch sets the default image explicitly so
        // a recycled row does not keep the previous station's picture.
        if (station.getPicUrls() != null && station.getPicUrls().size() > 0) {

            Glide.with(getContext()).load((String) station.getPicUrls().get(0)).centerCrop().error(R.mipmap.image_shation_default).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.stationImage);
        } else {
            holder.stationImage.setImageResource(R.mipmap.image_shation_default);
        }
        holder.name.setText(station.getStationName());
        holder.navigation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A zero latitude or longitude, or an empty name, is treated as missing data, and
                // the tap does nothing.
                if (station.getLat() == 0 || station.getLon() == 0 || StringUtils.isEmpty(station.getStationName())) {
                    return;
                }
                // The start point (latitude, longitude and address) comes from the cached
                // location, and the station coordinates and name are the destination.
                AMapUtil.showDriveRouteDialog(getContext(), LocationUtil.getCachedLocation().getLat(), LocationUtil.getCachedLocation().getLon(), LocationUtil.getCachedLocation().getAddress(), station.getLat(), station.getLon(), station.getStationName());
            }
        });
        holder.ratingBar.setRating(station.getCommentLevel());
        // For example, local name "A" and distance 2.5 give "A/2.5Km".
        holder.distance.setText(station.getLocalName() + "/" + station.getDistance() + "Km");

        // Cleared first because recycled rows still hold the tag chips from the station they
        // showed before.
        holder.tagLayout.removeAllViews();
        if (station.getTags() != null && station.getTags().size() > 0) {
            for (StationTagBean bean : station.getTags()) {
                // Each tag gets its own inflated chip, added in list order.
                View tagView = LayoutInflater.from(getContext()).inflate(R.layout.item_tags, null);
                TextView tvTags = tagView.findViewById(R.id.tv_tags);
                tvTags.setText(bean.getTagName());
                holder.tagLayout.addView(tagView);
            }
        }
        // An empty discount shows only the regular price and hides both original-price views.
        // Otherwise, price 1.2 and discount 0.9 show "￥0.9" as the main price and "￥1.2" as the
        // original.
        if (StringUtils.isEmpty(station.getCurrentElectricityPriceDisCount())) {
            holder.money.setText("￥" + station.getCurrentElectricityPrice());
            holder.originalMoney.setVisibility(View.GONE);
            holder.originalMoneyInfo.setVisibility(View.GONE);

        } else {
            holder.money.setText("￥" + station.getCurrentElectricityPriceDisCount());
            holder.originalMoney.setText("￥" + station.getCurrentElectricityPrice());
            holder.originalMoney.setVisibility(View.VISIBLE);
            holder.originalMoneyInfo.setVisibility(View.VISIBLE);
        }
        // Start and end open times are joined with a hyphen.
        holder.time.setText(station.getStartOpenTime() + "-" + station.getEndOpenTime());
        // For example, 3 idle of 8 total shows "闲3/8".
        holder.number.setText("闲" + station.getIdleNumBranch() + "/" + station.getTotalNumBranch());

        holder.mainLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getContext(), ChargeStationDetailsNewActivity.class);
                // The detail screen receives the station id under the key "stationNo".
                intent.putExtra("stationNo", station.getId());
                getContext().startActivity(intent);
            }
        });
        return convertView;
    }

    /**
     * Caches the row's child views so getView skips findViewById on reuse.
     */
    static class ViewHolder {
        ImageView stationImage;
        TextView name;
        ImageView navigation;
        BaseRatingBar ratingBar;
        TextView distance;
        LinearLayout tagLayout;
        TextView money;
        TextView originalMoney;
        TextView originalMoneyInfo;

        TextView time;
        TextView number;
        LinearLayout mainLayout;

        ViewHolder(View convertView) {
            bindViews(convertView);
        }

        private void bindViews(View convertView) {
            stationImage = convertView
                    .findViewById(R.id.shation_image);
            name = (TextView) convertView
                    .findViewById(R.id.tv_shation_name);
            navigation = convertView
                    .findViewById(R.id.tv_shation_navigation);
            ratingBar = convertView
                    .findViewById(R.id.shation_simpleRatingBar);
            distance = (TextView) convertView
                    .findViewById(R.id.tv_distance);
            tagLayout = convertView.findViewById(R.id.tag_layout);
            money = (TextView) convertView
                    .findViewById(R.id.tv_money);
            originalMoney = (TextView) convertView
                    .findViewById(R.id.tv_original_money);
            originalMoneyInfo = (TextView) convertView
                    .findViewById(R.id.tv_original_money_info);
            time = (TextView) convertView
                    .findViewById(R.id.tv_time);
            number = (TextView) convertView
                    .findViewById(R.id.tv_number);
            mainLayout = convertView
                    .findViewById(R.id.main_layot);
        }
    }

}
