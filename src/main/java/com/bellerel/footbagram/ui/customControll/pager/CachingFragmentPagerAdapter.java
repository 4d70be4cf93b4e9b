package com.bellerel.footbagram.ui.customControll.pager;

import android.support.v4.app.E;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.util.SparseArray;
import android.view.ViewGroup;

public abstract class CachingFragmentPagerAdapter extends E {

    private SparseArray<Fragment> fragments = new SparseArray<>();

    public CachingFragmentPagerAdapter(final FragmentManager fm) {
        super(fm);
    }

    @Override
    public Object a(final ViewGroup container, final int position) {
        Fragment fragment = (Fragment) super.a(container, position);
        fragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        fragments.remove(position);
        super.a(container, position, object);
    }

}
