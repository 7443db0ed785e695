/*
 * Lists business car models so the user can choose how many cars of each model to book, using
 * minus and plus buttons. Prices arrive in cents and distances in metres, and are shown as yuan
 * with two decimals and as kilometres. The chosen counts are written straight onto the model
 * objects the adapter holds. Each change calls notifyDataSetChanged so the count text redraws, and
 * the owner reads the selection back from the same list. Car images load through Glide after
 * buildFullUrl has completed relative paths with the gateway address.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.belmedor.base.url.UrlApi;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.netcar.R;
import com.belmedor.netcar.model.BusinessCarTypeModel;

public class CheckCarTypeListAdapter extends AdapterBase<BusinessCarTypeModel> {

    public CheckCarTypeListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final ViewHolder viewHolder;
        if (view == null) {
            view = getInflater().inflate(R.layout.adapter_check_car_type_list, viewGroup, false);
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }
        final BusinessCarTypeModel businessCarTypeModel = getItem(position);
        viewHolder.carNameView.setText(businessCarTypeModel.getModelName());
        // Seat spec gets the 座 suffix and people count the 人 suffix, both as plain string
        // concatenation of the model values.
        viewHolder.seatCountView.setText(businessCarTypeModel.getModelSpec() + "座");
        viewHolder.peopleCountView.setText(" =" + businessCarTypeModel.getPeopleNum() + "人");
        // The begin price is divided by 100.0 to keep cents, so 1250 shows as 12.50. The begin
        // distance is divided by 1000 to show kilometres, so 3000 shows as 3.
        viewHolder.startPriceView.setText("起步价￥" + StringUtils.formatNumber(businessCarTypeModel.getBeginPrice() / 100.0, "0.00") +
                "(" + (businessCarTypeModel.getBeginDistance() / 1000) + "公里以内),");
        // Uses the same conversions for the over-distance price and its per-distance unit, for
        // example 200 and 1000 show as ￥2.00/1公里.
        viewHolder.addMoneyView.setText("超出部分￥" + StringUtils.formatNumber(businessCarTypeModel.getOverPrice() / 100.0, "0.00") + "/" +
                (businessCarTypeModel.getKiloBase() / 1000) + "公里");
        viewHolder.rideCountsView.setText(String.valueOf(businessCarTypeModel.getCarNum()));
        // An empty or null model image yields an empty string rather than the bare gateway
        // address.
        String url = buildFullUrl(businessCarTypeModel.getModelImage());
        Glide.with(getContext()).load(url).into(viewHolder.carImage);
        viewHolder.minusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This guard keeps the count from going below zero. At 0 the tap changes nothing
                // and skips the redraw.
                if (businessCarTypeModel.getCarNum() > 0) {
                    businessCarTypeModel.setCarNum(businessCarTypeModel.getCarNum() - 1);
                    // The redraw rebinds every visible row, which re-reads getCarNum into
                    // rideCountsView; without it the number on screen would not change.
                    notifyDataSetChanged();
                }
            }
        });
        viewHolder.plusButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The plus side has no upper bound; each tap adds one and redraws.
                businessCarTypeModel.setCarNum(businessCarTypeModel.getCarNum() + 1);
                notifyDataSetChanged();
            }
        });
        return view;
    }


    /**
     * 补全图片地址：不含 http/https 时拼接网关地址，为空时返回空串
     */
    private String buildFullUrl(String image) {
        String url = "";
        if (!TextUtils.isEmpty(image)) {
            if (image.contains("http:") || image.contains("https:")) {
                url = image;
            } else {
                url = UrlApi.gatewayUrl + image;
            }
        }
        return url;
    }

    /**
     * Looks up all row views once, when a new row is inflated; recycled rows get this holder back
     * from the view tag.
     */
    class ViewHolder {
        ImageView carImage;
        TextView carNameView;
        TextView seatCountView;
        TextView peopleCountView;
        TextView startPriceView;
        TextView addMoneyView;
        ImageView minusButton;
        TextView rideCountsView;
        ImageView plusButton;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View convertView) {
            carImage = (ImageView) convertView.findViewById(R.id.iv_car);
            carNameView = (TextView) convertView.findViewById(R.id.tv_car_name);
            seatCountView = (TextView) convertView.findViewById(R.id.tv_car_seat);
            peopleCountView = (TextView) convertView.findViewById(R.id.tv_car_people);
            startPriceView = (TextView) convertView.findViewById(R.id.tv_car_start);
            addMoneyView = (TextView) convertView.findViewById(R.id.tv_car_add_money);
            minusButton = (ImageView) convertView.findViewById(R.id.minus_btn);
            rideCountsView = (TextView) convertView.findViewById(R.id.ride_counts_view);
            plusButton = (ImageView) convertView.findViewById(R.id.plus_btn);
        }
    }
}
