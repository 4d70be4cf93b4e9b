/*
 * YoYo animator callback that sets the given view group to GONE when invoked, which also removes
 * it from layout.
 */
package app.glide.util;

import android.animation.Animator;
import android.view.View;
import android.view.ViewGroup;

import com.daimajia.androidanimations.library.YoYo;

final class HideOnAnimationEnd implements YoYo.AnimatorCallback {
    final ViewGroup target;

    HideOnAnimationEnd(ViewGroup target) {
        this.target = target;
    }

    @Override
    public void call(Animator animator) {
        target.setVisibility(View.GONE);
    }
}
