/*
 * Serves fragments and titles by position from the two lists passed in, which are stored by
 * reference and not copied. The page count comes from the fragment list alone, so the title list
 * needs at least as many entries, or getPageTitle throws IndexOutOfBoundsException. The
 * CustomTabProvider tab views are left to subclasses.
 */
package com.velmefen.library.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.velmefen.library.CustomTabProvider;

import java.util.List;

/**
 * Pager adapter over index-aligned lists of fragments and titles; the subclass supplies the tab
 * views (CustomTabProvider).
 */
public abstract class FragmentAdapter extends FragmentStatePagerAdapter implements CustomTabProvider {

    private final List<Fragment> mFragments;
    private final List<String> mTitles;

    public FragmentAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm);
        mFragments = fragments;
        mTitles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        // Only mFragments decides the count; a title list of a different length does not change
        // it.
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTitles.get(position);
    }
}
