/*
 * Handles the reply to reporting a post. Success shows a confirmation toast and, for users in the
 * admin group, also removes the post from the list by its numeric id. The fragment's dialog, if
 * any, is dismissed on completion, and also on error after the error message is shown.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import com.bellerel.footbagram.AppUtils;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.ApiErrorModel;
import com.bellerel.footbagram.models.Auth.UserBean;
import com.bellerel.footbagram.network.ApiErrorHandler;

import app.glide.util.ToastUtils;

import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

class ReportPostObserver extends DisposableObserver<ResponseBody> {
	final String postId;
	final SocialFragment fragment;
 
 public void onComplete() {
		if (fragment.dialog != null) {
			fragment.dialog.dismiss();
		}
	}

	public void onError(Throwable error) {
		ApiErrorModel model = new ApiErrorHandler()
				.handleError(fragment.activity, error);
		ToastUtils.showToast(fragment.activity, model.getMessage(), 3);
		if (fragment.dialog != null) {
			fragment.dialog.dismiss();
		}
	}

	public void onNext(ResponseBody s) {
		ToastUtils.showToast(fragment.activity, fragment.getString(R.string.success_add_report_post), 1);
		// postId must parse as an integer for this branch, otherwise Integer.valueOf throws
		// NumberFormatException.
		if (AppUtils.getUser2().getGroup().equals(UserBean.UserGroups.ADMIN_TYPE.toString())) {
			fragment.postAdapter.removeItem(Integer.valueOf(postId));
		}
	}


	ReportPostObserver(SocialFragment fragment, String postId) {
		super();
		this.fragment = fragment;
		this.postId = postId;
	}
}
