/*
 * Shows the rows of a message thread, putting each reply on the left or right side by its user
 * type. Each row also shows its time. The user name and avatar come from the user cached when the
 * adapter was built, not from the message. Row views are recycled through a ViewHolder kept in the
 * view's tag.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.widget.CircularImage;
import com.belmedor.tmbus.model.ReplyModel;
import com.belmedor.tmbus.zhuzhou.R;

public class ChatMsgAdapter extends AdapterBase<ReplyModel> {

    /**
     * Read once when the adapter is created, so a later change to the cached user does not reach
     * rows built afterwards.
     */
    UserModel userModel = AppCacheUtil.getCachedUser();

    public ChatMsgAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ReplyModel message = getItem(position);
        ViewHolder holder;
        if (convertView == null) {
            // Inflated with no parent, so the item layout's root layout parameters are not applied
            // against the list.
            convertView = LayoutInflater.from(getContext()).inflate(R.layout.item_chatmsg, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.timeView.setText(message.getCreateTime());
        // Type 0 shows only the left bubble and type 1 only the right; any other type changes
        // neither layout, so a recycled row keeps its earlier sides.
        if (message.getUserType() == 0) {//左侧
            holder.leftMsgLayout.setVisibility(View.VISIBLE);
            holder.rightMsgLayout.setVisibility(View.GONE);
            holder.leftMsgView.setText(message.getContent());

        } else if (message.getUserType() == 1) {//右侧
            holder.leftMsgLayout.setVisibility(View.GONE);
            holder.rightMsgLayout.setVisibility(View.VISIBLE);
            holder.rightMsgView.setText(message.getContent());
        }
        // An empty nickname becomes an empty string instead of the raw value.
        holder.userNameView.setText(StringUtils.isEmpty(userModel.getNickname()) ? "":userModel.getNickname());
        // The avatar address is the gateway base joined with the cached user's image path; if
        // loading fails, the logo drawable is shown. Only the right-hand head view is loaded.
        Glide.with(getContext())
                .load(UrlApi.extraGatewayUrl + userModel.getImgUrl())
                //加载错误时的显示的图片
                .error(R.mipmap.share_gjx_logo_big)
                //缓存全尺寸
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                //图片居中显示
                .centerCrop()
                .into(holder.headRightImage);

        return convertView;
    }

    static class ViewHolder {
        TextView timeView;
        CircularImage headLeftImage;
        TextView leftMsgView;
        LinearLayout leftMsgLayout;
        TextView rightMsgView;
        CircularImage headRightImage;
        TextView userNameView;
        LinearLayout rightMsgLayout;

        ViewHolder(View view) {
            bindViews(view);
        }

        private void bindViews(View view) {
            timeView = view.findViewById(R.id.tv_message_time);
            headLeftImage = view.findViewById(R.id.head_left);
            leftMsgView = view.findViewById(R.id.left_msg);
            leftMsgLayout = view.findViewById(R.id.left_msg_layout);
            rightMsgView = view.findViewById(R.id.right_msg);
            headRightImage = view.findViewById(R.id.head_right);
            userNameView = view.findViewById(R.id.tv_user_name);
            rightMsgLayout = view.findViewById(R.id.right_msg_layout);
        }
    }
}
