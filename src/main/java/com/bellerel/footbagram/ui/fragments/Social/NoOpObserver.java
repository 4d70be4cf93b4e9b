/*
 * Observer for a ResponseBody request whose outcome is not used: every callback is empty, so
 * results and errors are dropped without notice.
 */
package com.bellerel.footbagram.ui.fragments.Social;


import io.reactivex.observers.DisposableObserver;
import okhttp3.ResponseBody;

class NoOpObserver extends DisposableObserver<ResponseBody> {


	public void onNext(ResponseBody response) {

	}

	public void onError(Throwable e) {

	}

	public void onComplete() {

	}


	final SocialFragment fragment;

	NoOpObserver(SocialFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
