/*
 * Delayed callback that shows the social tutorial unless the Hawk flag stored under
 * tapTargetSocialKey is true.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import com.bellerel.footbagram.AppUtils;
import com.orhanobut.hawk.Hawk;

class DelayedFetchTask implements Runnable {
	final PostsObserver owner;


	public void run() {
		if (!Hawk.get(AppUtils.tapTargetSocialKey, false)) {
			owner.fragment.showTutorial();
		}
	}

	DelayedFetchTask(PostsObserver ctx) {
		super();
		owner=ctx;
	}
}
