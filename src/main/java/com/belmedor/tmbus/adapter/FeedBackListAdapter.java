/*
 * Fills feedback rows, recycling convertView and its tagged holder. The title view shows the
 * feedback text. The second view shows the first reply after a reply label, or a fixed no-reply
 * text when the reply list is empty.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.tmbus.model.FeedBackModel;
import com.belmedor.tmbus.model.ReplyModel;
import com.belmedor.tmbus.zhuzhou.R;

public class FeedBackListAdapter extends AdapterBase<FeedBackModel> {
    public FeedBackListAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_feedback_list, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FeedBackModel model = getItem(position);
        holder.title.setText(model.getContent());
        // Only the first reply is shown and later replies are not displayed here. The cast expects
        // the reply list to hold ReplyModel items.
        if(model.getReplyList().size()>0){
            holder.content.setText("回复："+((ReplyModel) model.getReplyList().get(0)).getContent());
        }else{
            holder.content.setText("回复：暂未回复");
        }
        return convertView;
    }

    class ViewHolder {
        TextView title;
        TextView content;

        ViewHolder(View view) {
            this.bindViews(view);
        }

        private void bindViews(View view) {
            this.title = (TextView) view.findViewById(R.id.notice_title);
            this.content = (TextView) view.findViewById(R.id.notice_content);
        }
    }
}
