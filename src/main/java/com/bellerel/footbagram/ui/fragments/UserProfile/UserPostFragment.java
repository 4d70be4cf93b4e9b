/*
 * Abstract base that only declares the header, pager, loading and empty-state view fields for post
 * screens. UserPostFragment_ViewBinding fills these fields, and subclasses must implement the
 * click and item callbacks.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.github.ybq.android.spinkit.SpinKitView;
import com.bellerel.footbagram.base.BaseFragment;
import com.bellerel.footbagram.ui.customControll.WrapContentHeightViewPager;

import app.glide.callback.PositionCallback;

public abstract class UserPostFragment extends BaseFragment implements View.OnClickListener, PositionCallback {

    ImageView imgPostRefresh;
    TextView tvPostTitle;
    RelativeLayout relPostHeader;
    View viewPostLine;
    WrapContentHeightViewPager viewPagerPost;
    SpinKitView skPostLoading;
    TextView tvPostEmpty;
    TextView tvPostMore;

}
