/*
 * Global layout listener that unregisters itself on the first callback and then runs its action
 * once.
 */
package app.layout;

import android.view.View;
import android.view.ViewTreeObserver;

final class OneShotLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  final ViewTreeObserver observer;
  final View view;
  final Runnable action;

  OneShotLayoutListener(ViewTreeObserver observer, View view, Runnable action) {
    this.observer = observer;
    this.view = view;
    this.action = action;
  }

  @Override
  public void onGlobalLayout() {
    // An observer that is no longer alive cannot be used, so removal falls back to the view's
    // current observer.
    ViewTreeObservers.removeOnGlobalLayoutListener(observer.isAlive() ? observer : view.getViewTreeObserver(), this);
    action.run();
  }
}
