/*
 * Shows promotion banners in a RecyclerView and opens the tapped promotion's web page. Each row
 * loads its image from the gateway base URL joined with the item's picture path. A tap first needs
 * a cached login token; without one it shows a toast and routes to the code-login screen. With a
 * token, it reads the cached user, parses the token JSON, builds a query string from the
 * promotion, user id and access token, and starts WebActivity with that URL and the title.
 */
package com.belmedor.charge.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.google.gson.Gson;
import com.belmedor.arouter.ArouterJumpUtil;
import com.belmedor.base.activity.WebActivity;
import com.belmedor.base.model.AssessTokenAndRefreshTokenModel;
import com.belmedor.base.model.UserModel;
import com.belmedor.base.url.UrlApi;
import com.belmedor.base.util.AppCacheUtil;
import com.belmedor.charge.model.PromotionsBean;
import com.belmedor.chargenew.R;
import com.belmedor.library.util.utils.StringUtils;
import com.belmedor.library.util.utils.ToastUtils;

import java.util.List;

public class PromotionsAdapter extends RecyclerView.Adapter<PromotionsAdapter.ViewHolder> {
    private Context context;
    /**
     * Raw list: every element is cast to PromotionsBean when bound or clicked, so any other
     * element type throws ClassCastException there.
     */
    private List beans;
    /**
     * Both fields are overwritten on each tap that passes the login check, so they hold the values
     * from the most recent tap.
     */
    UserModel userModel;
    AssessTokenAndRefreshTokenModel tokenModel;

    public PromotionsAdapter(Context context, List beans) {
        this.context = context;
        this.beans = beans;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        PromotionsBean bean = (PromotionsBean) beans.get(position);
        // The picture path is appended directly to the gateway URL; the empty-banner image shows
        // while loading and on failure.
        Glide.with(context).load(UrlApi.gatewayUrl + bean.getPicturePath()).fitCenter().error(com.belmedor.base.R.mipmap.image_banner_empty).placeholder(com.belmedor.base.R.mipmap.image_banner_empty).diskCacheStrategy(DiskCacheStrategy.ALL).into(holder.image);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // The null parent means the root layout attributes of the item layout are not applied from
        // a parent here.
        View view = View.inflate(parent.getContext(), R.layout.item_promotions, null);
        final PromotionsAdapter.ViewHolder holder = new ViewHolder(view);
        // The listener is attached once per holder, so it reads the current position at tap time
        // instead of capturing the bind position.
        holder.rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked before parsing so an empty token is never handed to Gson.
                if (TextUtils.isEmpty(AppCacheUtil.getLoginToken())) {
                    ToastUtils.showCSToast("请登录");
                    ArouterJumpUtil.jump("/main/LoginByCodeActivity");
                    return;
                }
                userModel = AppCacheUtil.getCachedUser();
                tokenModel = new Gson().fromJson(AppCacheUtil.getLoginToken(), AssessTokenAndRefreshTokenModel.class);
                int position = holder.getLayoutPosition();
                PromotionsBean bean = (PromotionsBean) beans.get(position);
                // Items with no picture or no link ignore the tap.
                if (StringUtils.isEmpty(bean.getPicturePath()) || StringUtils.isEmpty(bean.getLink())) {
                    return;
                }
                Intent intent = new Intent();
                // Values are appended as they are; for example a link L, id 5 and activityId 7
                // give "L?ticketConfigId=5&activityId=7&accId=<user id>&token=<access token>".
                intent.putExtra("url", bean.getLink() + "?ticketConfigId=" + bean.getId() + "&activityId=" + bean.getActivityId() + "&accId=" + userModel.getId() + "&token=" + tokenModel.getAccessToken());
                intent.putExtra("title", bean.getTitle());
                intent.setClass(context, WebActivity.class);
                context.startActivity(intent);
            }
        });

        return holder;
    }


    @Override
    public int getItemCount() {
        return beans.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView image;
        View rootView;

        /**
         * Keeps the item root as the click target and the image view for Glide.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            image = (ImageView) itemView.findViewById(R.id.image);
        }
    }
}
