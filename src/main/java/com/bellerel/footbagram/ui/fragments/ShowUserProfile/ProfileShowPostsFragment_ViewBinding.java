/*
 * Binds the three post-tab views of the abstract posts fragment to its layout and clears them on
 * unbind(), which may be called only once. Because target is typed as the abstract class, the same
 * binding fills these fields on an instance of any subclass.
 */
package com.bellerel.footbagram.ui.fragments.ShowUserProfile;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.ui.customControll.WrapContentHeightViewPager;

public class ProfileShowPostsFragment_ViewBinding implements Unbinder {
    private ProfileShowPostsFragment target;

    public ProfileShowPostsFragment_ViewBinding(ProfileShowPostsFragment target, View source) {
        this.target = target;

        // All three lookups are required; a layout lacking one of these ids makes Butterknife
        // throw.
        target.viewPagerPost = Utils.findRequiredViewAsType(source, R.id.viewPagerPost, "field 'viewPagerPost'", WrapContentHeightViewPager.class);
        target.skPostLoading = Utils.findRequiredViewAsType(source, R.id.skPostLoading, "field 'skPostLoading'", SpinKitView.class);
        target.tvPostEmpty = Utils.findRequiredViewAsType(source, R.id.tvPostEmpty, "field 'tvPostEmpty'", TextView.class);
    }

    @Override
    public void unbind() {
        ProfileShowPostsFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewPagerPost = null;
        target.skPostLoading = null;
        target.tvPostEmpty = null;
    }
}
