/*
 * Declares the list, save-button and swipe-refresh views for its subclasses; being abstract, it
 * leaves the position-callback, refresh and click methods required by its interfaces to them.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.glide.callback.PositionCallback;

import com.bellerel.footbagram.base.BaseFragment;

public abstract class FanInfoFragment extends BaseFragment implements PositionCallback, SwipeRefreshLayout.OnRefreshListener, View.OnClickListener {

    RecyclerView recyclerView;
    AppCompatImageView imgSave;
    SwipeRefreshLayout swipeView;
}
