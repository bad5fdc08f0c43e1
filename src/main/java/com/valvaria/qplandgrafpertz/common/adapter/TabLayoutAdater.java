/*
 * Gives a ViewPager the given fragments by position and gives a TabLayout the title at the same
 * index. The two lists are paired only by index.
 */
package com.valvaria.qplandgrafpertz.common.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * Pages of a ViewPager tied to a TabLayout: the fragments and their tab titles, by position.
 */
public class TabLayoutAdater extends FragmentStatePagerAdapter {

    private final List<Fragment> fragments;
    private final List<String> titles;

    public TabLayoutAdater(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns the stored instance rather than a new one, so each position always maps to the
        // same fragment object.
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A null or short title list gives an empty title. Example: three fragments with two
        // titles leave the third tab blank.
        return titles != null && position < titles.size() ? titles.get(position) : "";
    }
}
