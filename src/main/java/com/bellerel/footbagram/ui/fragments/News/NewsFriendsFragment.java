/*
 * Abstract base for a news list screen that supplies only a RecyclerView field and
 * PositionCallback handling, leaving the rest to subclasses.
 */
package com.bellerel.footbagram.ui.fragments.News;

import android.support.v7.widget.RecyclerView;

import app.glide.callback.PositionCallback;
import com.bellerel.footbagram.base.BaseFragment;

public abstract class NewsFriendsFragment extends BaseFragment implements PositionCallback {

    RecyclerView recyclerView;
}
