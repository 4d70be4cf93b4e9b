/*
 * Listener for the social tutorial sequence. Steps and cancellation are only logged. When the
 * sequence finishes, the fragment registers its layout listener, but only if a post adapter
 * already exists.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.util.Log;

import com.getkeepsafe.taptargetview.TapTarget;
import com.getkeepsafe.taptargetview.TapTargetSequence;

class TapTargetSequenceListener implements TapTargetSequence.Listener {
	final SocialFragment fragment;
 
 public void onSequenceFinish() {
		Log.d("TapTargetView", "onSequenceFinish: ");
		if (fragment.postAdapter != null) {
			fragment.registerLayoutListener();
		}
	}

	public void onSequenceStep(TapTarget lastTarget,boolean targetClicked) {
		Log.d("TapTargetView", "Clicked on " + lastTarget.id());
	}

	public void onSequenceCanceled(TapTarget lastTarget) {
		Log.d("TapTargetView", "onSequenceCanceled: ");
	}


	TapTargetSequenceListener(SocialFragment fragment) {
		super();
		this.fragment = fragment;
	}
}
