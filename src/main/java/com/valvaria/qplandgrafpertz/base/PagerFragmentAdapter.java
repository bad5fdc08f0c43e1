/*
 * Feeds a ViewPager from a list of fragments given at construction: each position maps to the list
 * element at that index, cast to Fragment, and the page count is the list size.
 */
package com.valvaria.qplandgrafpertz.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Fragment 适配器<br>
 * 主要用于切换(ViewPager + Fragment)<br>
 */
public class PagerFragmentAdapter extends FragmentPagerAdapter {

    private List<?> fragments;
    private List<String> titles;

    public PagerFragmentAdapter(FragmentManager fm, List<?> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        // Every element must be a Fragment instance, or this cast throws.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // With no titles list, every page gets an empty title.
        return titles != null ? titles.get(position) : "";
    }

}
