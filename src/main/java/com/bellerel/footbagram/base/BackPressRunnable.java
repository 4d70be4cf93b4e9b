/*
 * A delayed task that calls onBackPressed on the activity cached by the listener's fragment.
 */
package com.bellerel.footbagram.base;

class BackPressRunnable implements Runnable {
    final BackClickListener listener;

    BackPressRunnable(BackClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void run() {
        listener.fragment.activity.onBackPressed();
    }
}
