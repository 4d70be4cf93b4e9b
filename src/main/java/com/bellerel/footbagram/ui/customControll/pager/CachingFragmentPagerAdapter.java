/*
 * Keeps a position-indexed record of the fragments a state-saving pager adapter currently has
 * live, while subclasses still supply the pages and their count. instantiateItem stores whatever
 * fragment the base class creates or restores. destroyItem drops the entry before the base class
 * saves and removes the fragment, so the map holds only attached positions.
 */
package com.bellerel.footbagram.ui.customControll.pager;

import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class CachingFragmentPagerAdapter extends FragmentStatePagerAdapter {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public CachingFragmentPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object instantiateItem(final ViewGroup container, final int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.destroyItem(container, position, object);
    }

}
