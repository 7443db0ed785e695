/*
 * Lists points records, mapping a numeric type to a label and showing the value and creation date.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.charge.model.IntegralBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class IntegralListAdapter extends AdapterBase<IntegralBean> {

    public IntegralListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Holder is created on inflation and reused via the view tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_integral_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        IntegralBean bean = getItem(position);
        // Types 0, 1 and 2 map to consumption, exchange and activity points labels. Any other
        // value sets no title, so the row keeps whatever text it last had.
        switch (bean.getIntegralType()) {
            case 0:
                holder.title.setText("消费积分");
                break;
            case 1:
                holder.title.setText("兑换积分");
                break;
            case 2:
                holder.title.setText("活动积分");
                break;
        }
        holder.value.setText(bean.getIntegralValue());
        holder.time.setText(bean.getCreatDate());
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView value;
        TextView time;

        ViewHolder(View view) {
            initViews(view);
        }

        private void initViews(View view) {
            title = view.findViewById(R.id.tv_title);
            value = view.findViewById(R.id.tv_value);
            time = view.findViewById(R.id.tv_time);
        }
    }
}
