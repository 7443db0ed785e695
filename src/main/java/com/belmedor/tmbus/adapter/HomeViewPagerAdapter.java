/*
 * Serves a list of prebuilt views as ViewPager pages. Each view is added to the container when its
 * page is instantiated and removed when it is destroyed. The view itself is returned as the page
 * key, so isViewFromObject is a plain identity check.
 */
package com.belmedor.tmbus.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import java.util.List;

public class HomeViewPagerAdapter extends PagerAdapter {
    private List views;

    public HomeViewPagerAdapter(List views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o)
    {
        return view == o;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((View) views.get(position));
    }
    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        container.addView((View) views.get(position));
        return views.get(position);
    }
}
