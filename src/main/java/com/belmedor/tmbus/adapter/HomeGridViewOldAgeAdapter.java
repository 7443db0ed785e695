/*
 * Builds the tiles of a three-column home grid. Each tile shows a module name and a logo loaded by
 * Glide. On every bind its layout is resized to a square whose side is derived from the screen
 * width.
 */
package com.belmedor.tmbus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.belmedor.base.model.HomeGvModelNew;
import com.belmedor.library.util.adapter.AdapterBase;
import com.belmedor.library.util.utils.DisplayUtils;
import com.belmedor.library.util.utils.ScreenUtils;
import com.belmedor.tmbus.zhuzhou.R;

public class HomeGridViewOldAgeAdapter extends AdapterBase<HomeGvModelNew> {

    public HomeGridViewOldAgeAdapter(Context context) {
        super(context);
    }
    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeGridViewOldAgeAdapter.ViewHolder mHolder;
        // Holder fields are bound only when a row is first inflated; recycled views reuse the
        // holder stored in their tag.
        if (view == null){
            view = getInflater().inflate(R.layout.item_home_gv_gridview_old_age, viewGroup,false);
            mHolder = new HomeGridViewOldAgeAdapter.ViewHolder();
            mHolder.name = (TextView) view.findViewById(R.id.tv_name);
            mHolder.icon = (ImageView) view.findViewById(R.id.gv_iv);
            mHolder.layout = (LinearLayout) view.findViewById(R.id.gv_layout);
            view.setTag(mHolder);
        }else {
            mHolder = (HomeGridViewOldAgeAdapter.ViewHolder) view.getTag();
        }

        HomeGvModelNew model = getItem(i);
        mHolder.name.setText(model.getModuleName());

        // The logo is loaded exactly as the model returns it, with no gateway prefix and no error
        // drawable.
        Glide.with(getContext()).load(model.getModuleLogo()).centerCrop().diskCacheStrategy(DiskCacheStrategy.ALL).into(mHolder.icon);

        // Square cells, three per row
        ViewGroup.LayoutParams params = mHolder.layout.getLayoutParams();
        // Screen width minus 48dp, split three ways with integer division. On a 1080px screen at
        // density 3, 48dp is 144px, so each cell is (1080 - 144) / 3 = 312px wide and, by the next
        // line, as tall.
        params.width = (ScreenUtils.getScreenWidth(getContext())- DisplayUtils.dip2px(getContext(),48))/3;
        params.height =params.width;
        mHolder.layout.setLayoutParams(params);
        return view;
    }

    class ViewHolder {
        public TextView name;
        public ImageView icon;
        public LinearLayout layout;
    }
}
