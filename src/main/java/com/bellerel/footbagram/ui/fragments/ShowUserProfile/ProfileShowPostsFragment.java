/*
 * Abstract base for a profile posts tab: it holds the post pager, loading spinner and empty-text
 * fields, and leaves any unimplemented BaseFragment and PositionCallback methods to subclasses.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.widget.TextView;

import app.glide.callback.PositionCallback;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.ui.customControll.WrapContentHeightViewPager;

public abstract class ProfileShowPostsFragment extends BaseFragment implements PositionCallback {
    WrapContentHeightViewPager viewPagerPost;
    SpinKitView skPostLoading;
    TextView tvPostEmpty;
}
