/*
 * Builds one alpha fade for a view, and its own listener makes the view visible when the fade
 * starts and sets it GONE once a fade-out ends.
 */
package com.bellerel.footbagram.ui.customControll;

import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;

public class FadeAnimationSet extends AnimationSet {
  private View view;
  private boolean fadeIn;

  public FadeAnimationSet(View view, boolean fadeIn, long duration) {
    // Passing false means the alpha animation keeps its own interpolator instead of sharing the
    // set's.
    super(false);
    this.fadeIn = fadeIn;
    this.view = view;

    float initialAlpha = fadeIn ? 0 : 1;
    float targetAlpha = fadeIn ? 1 : 0;

    Animation animation = new AlphaAnimation(initialAlpha, targetAlpha);
    animation.setDuration(duration);
    addAnimation(animation);

    setAnimationListener(new Listener());
  }

  private class Listener implements Animation.AnimationListener {

    @Override
    public void onAnimationStart(Animation animation) {
      view.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAnimationEnd(Animation animation) {
      view.setVisibility(fadeIn ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
  }
}
