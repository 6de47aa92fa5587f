/*
 * Feeds a fixed list of fragments to a ViewPager. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only
 * the page on screen is resumed and the others are held at started.
 */
package com.belvovio.lehuiyuan.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * ViewPager adapter over fixed fragments; titles gives the tab text for each page, in the same
 * order.
 */
public class Find_tab_Adapter extends FragmentPagerAdapter {

    private List<Fragment> fragments;
    private List<String> titles;

    public Find_tab_Adapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles must have at least as many entries as fragments: the page count comes from
        // fragments.size(), and a shorter titles list throws IndexOutOfBoundsException here.
        return titles.get(position);
    }
}
