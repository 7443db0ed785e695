/*
 * Feeds a ViewPager from two lists, fragments and titles, that must line up by index.
 */
package com.belmedor.base.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/** Pages of fragments with their tab titles, paired by index. */
public class MyPagerAdapter extends FragmentPagerAdapter {
    private final List fragments;
    private final List titles;

    public MyPagerAdapter(FragmentManager fm, List fragments, List titles) {
        // With this behavior only the page on screen is resumed; the other pages stop at STARTED.
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs an entry for every fragment; String.valueOf shows a null title as "null".
        return String.valueOf(titles.get(position));
    }
}
