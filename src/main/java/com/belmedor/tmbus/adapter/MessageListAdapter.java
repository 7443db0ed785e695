/*
 * Binds message models into rows showing title, content and insertion time. A row is inflated only
 * when no recycled view is given; otherwise the holder stored in its tag is reused.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.base.model.MessageModel;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.zhuzhou.R;

public class MessageListAdapter extends AdapterBase<MessageModel> {
    public MessageListAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Each inflated row gets exactly one ViewHolder in its tag. The cast in the else branch
        // holds as long as recycled views come from this adapter.
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.adapter_message_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageModel model = getItem(position);
        holder.title.setText(model.getTitle());
        holder.content.setText(model.getContent());
        // The insertion time is shown exactly as the model returns it, with no formatting.
        holder.time.setText(model.getInsTime());
        return convertView;

    }

    class ViewHolder {
        TextView title;
        TextView content;
        TextView time;

        ViewHolder(View view) {
            this.bindViews(view);
        }

        private void bindViews(View view) {
            this.title = (TextView) view.findViewById(R.id.tv_message_title);
            this.content = (TextView) view.findViewById(R.id.tv_message_content);
            this.time = (TextView) view.findViewById(R.id.tv_message_time);
        }
    }
}
