/*
 * Shows messages as list rows with title, content and time. getView reuses a recycled row when one
 * is passed in, taking the ViewHolder from its tag. Otherwise it inflates the row layout and tags
 * it with a new holder, then copies the three fields of the item at that position.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.MessageModel;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.adapter.AdapterBase;

public class ChargeMessageListAdapter extends AdapterBase<MessageModel> {

    public ChargeMessageListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_charge_message_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        final MessageModel bean = getItem(position);

        holder.titleView.setText(bean.getTitle());
        holder.contentView.setText(bean.getContent());
        holder.timeView.setText(bean.getInsTime());

        return convertView;
    }

    /**
     * Caches the three text views found once at inflation, so rebinding a recycled row skips the
     * findViewById lookups.
     */
    class ViewHolder {
        TextView titleView;
        TextView contentView;
        TextView timeView;

        ViewHolder(View view) {
            findViews(view);
        }

        private void findViews(View view) {

            titleView = (TextView) view.findViewById(R.id.tv_message_title);
            contentView = (TextView) view.findViewById(R.id.tv_message_content);
            timeView = (TextView) view.findViewById(R.id.tv_message_time);
        }
    }

}
