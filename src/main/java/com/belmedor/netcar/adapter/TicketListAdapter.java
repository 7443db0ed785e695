/*
 * Pages through ticket bitmaps in a ViewPager that looks endless. getCount reports
 * Integer.MAX_VALUE, and instantiateItem maps each page position back into the list with a modulo.
 * Each page gets a fresh ImageView that instantiateItem adds to the container and destroyItem
 * removes.
 */
package com.belmedor.netcar.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class TicketListAdapter extends PagerAdapter {
    private Context context;

    List bitmaps;

    public TicketListAdapter(Context context,List bitmaps) {
        this.context = context;
        this.bitmaps=bitmaps;
    }

    // Endless paging: positions wrap around the bitmap list
    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isViewFromObject(View arg0, Object arg1) {
        // instantiateItem returns the ImageView itself as the page key, so the view and the key
        // are matched by identity.
        return arg0 == arg1;
    }



    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The modulo wraps positions: with three bitmaps, position 7 shows index 1. An empty list
        // makes this a division by zero, so at least one bitmap is required.
        int newPosition = position % bitmaps.size();
        ImageView view=new ImageView(context);
        view.setScaleType(ImageView.ScaleType.CENTER_CROP);
        view.setTag(newPosition);
        view.setImageBitmap((Bitmap) bitmaps.get(newPosition));
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View)object);
    }
}
