/*
 * Binds search results (lines, stops or points of interest) to rows showing a type icon, the
 * result's name and an optional clear button. Each row's icon comes from the bean's type. A single
 * adapter-wide flag, set through setShowClear, decides whether the clear button shows. A tap on
 * that button is passed, with the row position, to the listener set through setListener.
 */
package com.belmedor.bus.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belmedor.bus.R;
import com.belmedor.bus.model.PoisBean;
import com.belmedor.library.util.adapter.AdapterBase;

public class SearchPoiAndLineAdapter extends AdapterBase<PoisBean> {
    boolean showClear = false;
    BtnOnClisk listener;

    public SearchPoiAndLineAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = getInflater().inflate(R.layout.item_search_line_poi, parent, false);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        PoisBean bean = getItem(position);
        int type = bean.getType();
        // Types 1, 2 and 3 pick the line, stop and point icons. Any other type sets no icon, so a
        // recycled row keeps the icon of the item it showed before.
        switch (type) {
            case 1:
                // this app flavour shows its own icon for lines of category 1
                if (getContext().getPackageName().equals("com.belmedor.tmbus.changchunxing")) {
                    // Inside that package, category 1 gets the dedicated icon and every other
                    // category falls back to the generic line icon, the same one other packages
                    // use.
                    if (bean.getLineCategory() == 1) {
                        viewHolder.searchImage.setImageResource(R.mipmap.icon_bus_changchun1);
                    } else {
                        viewHolder.searchImage.setImageResource(R.mipmap.image_bus_line);
                    }
                } else {
                    viewHolder.searchImage.setImageResource(R.mipmap.image_bus_line);
                }
                break;
            case 2:
                viewHolder.searchImage.setImageResource(R.mipmap.image_bus_site);
                break;
            case 3:
                viewHolder.searchImage.setImageResource(R.mipmap.image_bus_poi);
        }
        viewHolder.lineNo.setText(bean.getName());

        // showClear is read only while a row is being bound, so a change made through setShowClear
        // reaches visible rows only when they are redrawn.
        if (showClear) {
            viewHolder.clearImage.setVisibility(View.VISIBLE);
        } else {
            viewHolder.clearImage.setVisibility(View.GONE);
        }

        // The click handler is rebuilt on every bind so it carries this row's current position.
        // setListener must have been called before any clear button is tapped.
        viewHolder.clearImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onClear(position);
            }
        });
        return convertView;
    }

    public void setShowClear(boolean showClear) {
        this.showClear = showClear;
    }

    public void setListener(BtnOnClisk listener) {
        this.listener = listener;
    }

    public interface BtnOnClisk {
        void onClear(int position);
    }

    class ViewHolder {
        TextView lineNo;
        ImageView searchImage, clearImage;

        ViewHolder(View view) {
            searchImage = (ImageView) view.findViewById(R.id.iv_search_image);
            clearImage = (ImageView) view.findViewById(R.id.iv_clear_image);
            lineNo = (TextView) view.findViewById(R.id.periphera_line_no);
        }
    }

}
