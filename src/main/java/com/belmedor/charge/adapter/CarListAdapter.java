/*
 * Lists the user's cars, one row each with model, plate number and production date, plus an edit
 * icon. getView recycles rows through a ViewHolder kept in the row tag and rebinds text and click
 * handling for the item at that position. Tapping the icon opens CarAddActivity with that car
 * passed as the "bean" extra.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.charge.activity.CarAddActivity;
import com.belmedor.charge.model.CarBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DateTimeUitl;

//车辆管理适配器
public class CarListAdapter extends AdapterBase<CarBean> {

    public CarListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_car_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // Declared final so the click listener below can capture it.
        final CarBean bean = getItem(position);

        holder.typeView.setText("爱车车型：" + bean.getCarType());
        holder.numberView.setText("车牌号码：" + bean.getCarNo());
        // The stored date text is parsed with "yyyy-MM-dd HH:mm:ss" and shown as "yyyy-MM-dd",
        // dropping the time of day.
        holder.timeView.setText("生产日期：" + DateTimeUitl.convertDateFormat(bean.getProductDate(), "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd"));
        // A fresh listener is set on every bind, replacing the one from the row's earlier item, so
        // a recycled row always edits the car it currently shows.
        holder.editView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), CarAddActivity.class);
                intent.putExtra("bean", bean);
                getContext().startActivity(intent);

            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView typeView;
        TextView numberView;
        TextView timeView;
        ImageView editView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {

            typeView = (TextView) view.findViewById(R.id.tv_car_type);
            numberView = (TextView) view.findViewById(R.id.tv_car_number);
            timeView = (TextView) view.findViewById(R.id.tv_time);

            editView = (ImageView) view.findViewById(R.id.car_edit);

        }
    }

}
