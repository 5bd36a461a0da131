/*
 * State pager adapter that sends getItem to getJtItem so pages are typed as JtFragment; as
 * written, it reports zero pages and returns null items.
 */
package com.velmefen.library;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

public class JtFragmentStatePagerAdapter extends FragmentStatePagerAdapter {

    public JtFragmentStatePagerAdapter(FragmentManager fm) {
        super(fm);
    }

    @Override
    public Fragment getItem(int position) {
        return getJtItem(position);
    }

    @Override
    public int getCount() {
        return 0;
    }

    public JtFragment getJtItem(int position) {
        return null;
    }


}
