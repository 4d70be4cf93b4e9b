/*
 * Runs the action for a clicked search-screen view, chosen by its id. The search icon starts
 * activity.performSearch, the clear icon empties the search text and hides itself, and any other
 * id does nothing.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.View;

import com.bellerel.footbagram.gpas.R;

class SearchClickRunnable implements Runnable {
    final SearchActivity activity;
    final View view;

    SearchClickRunnable(SearchActivity activity, View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void run() {
        switch (view.getId()) {

            case R.id.imgSearch:
                activity.performSearch();
                break;

            case R.id.imgClear:
                activity.etSearchText.setText("");
                activity.imgClear.setVisibility(View.GONE);
                break;
        }
    }

}
