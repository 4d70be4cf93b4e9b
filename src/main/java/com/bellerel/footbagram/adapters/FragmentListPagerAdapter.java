/*
 * Backs a fragment pager with a plain list: pages appear in the order fragments were added, and
 * the page count is the list size.
 */
package com.bellerel.footbagram.adapters;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.bellerel.footbagram.ui.customControll.pager.CachingFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class FragmentListPagerAdapter extends CachingFragmentPagerAdapter {
     private final List<Fragment> fragments2 = new ArrayList<>();

    public FragmentListPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Does not notify the pager, so fragments should be added before the adapter is attached, or
     * the caller must call notifyDataSetChanged afterwards.
     */
    public void addFragment(Fragment fragment) {
        fragments2.add(fragment);
    }

    @Override
    public Fragment getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0..getCount()-1.
        return fragments2.get(position);
    }

    @Override
    public int getCount() {
        return fragments2.size();
    }


}
