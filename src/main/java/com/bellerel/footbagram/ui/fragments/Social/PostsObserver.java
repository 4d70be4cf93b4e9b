/*
 * Applies each page of posts from the feed request to the social fragment's list. The first
 * non-empty page creates the adapter, and later pages either replace its items (offset "0") or are
 * appended. Errors show a toast and, if no adapter exists yet, an empty view. Completion and
 * errors both stop the refresh spinner.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.os.Handler;

import com.bellerel.footbagram.adapters.EmptyAdapter;
import com.bellerel.footbagram.adapters.PostAdapter;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Post.PostModel;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;

class PostsObserver extends DisposableObserver<PostModel> {
	final SocialFragment fragment;
 
 public void onComplete() {
		fragment.swipeView.setRefreshing(false);
	}

	public void onError(Throwable error) {
		ApiErrorModel model = new ApiErrorHandler().handleError(fragment.activity, error);
		ToastUtils.showToast(fragment.activity, model.getMessage(), 3);

		if (fragment.postAdapter == null) {
			EmptyAdapter emptyAdapter = new EmptyAdapter(null, true);
			fragment.recyclerView.setAdapter(emptyAdapter);
		}
		fragment.swipeView.setRefreshing(false);

	}

	public void onNext(final PostModel postModel) {

		if (postModel.getData().size() > 0) {
			if (fragment.postAdapter == null) {
				fragment.postAdapter = new PostAdapter(postModel.getData(), fragment);
				fragment.recyclerView.setAdapter(fragment.postAdapter);

				// Only when the adapter is first created, the tutorial check is scheduled one
				// second later on a Handler for the current thread.
				new Handler().postDelayed(new DelayedFetchTask(this), 1000);

			} else {
				// Offset "0" means the first page again, so items are replaced rather than
				// appended, and the adapter is reattached if an empty view had taken its place.
				if (postModel.getOffset().equals("0")) {
					fragment.postAdapter.replaceItems(postModel.getData());
					if (fragment.recyclerView.getAdapter() != fragment.postAdapter) {
						fragment.recyclerView.setAdapter(fragment.postAdapter);
					}
				} else {
					fragment.postAdapter.addItems(postModel.getData());
				}

			}

		} else {

			// An empty later page is ignored and the current items stay; only an empty first page
			// shows the no-posts message.
			if (postModel.getOffset().equals("0")) {
				EmptyAdapter emptyAdapter = new EmptyAdapter(fragment.getString(R.string.not_exist_post), true);
				fragment.recyclerView.setAdapter(emptyAdapter);
			}

		}
	}


	PostsObserver(SocialFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
