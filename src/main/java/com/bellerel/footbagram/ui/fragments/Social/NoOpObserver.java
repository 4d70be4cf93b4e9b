package com.bellerel.footbagram.ui.fragments.Social;

import e.R;

import io.reactivex.observers.DisposableObserver;

/**
 * Ignores every result, error and completion, so the user sees nothing from this call.
 */
class NoOpObserver extends DisposableObserver<R> {


	public void onNext(R response) {

	}

	public void onError(Throwable e) {

	}

	public void onComplete() {

	}


	final SocialFragment fragment;

	NoOpObserver(SocialFragment __fragment) {
		super();
		fragment=__fragment;
	}
}
