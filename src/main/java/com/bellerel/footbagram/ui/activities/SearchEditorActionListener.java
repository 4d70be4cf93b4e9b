/*
 * Treats the keyboard's search and done actions as a tap on the search icon through
 * imgSearch.callOnClick, so both paths run the same click handling. It returns true only for those
 * two actions and leaves the others to default handling.
 */
package com.bellerel.footbagram.ui.activities;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

class SearchEditorActionListener implements TextView.OnEditorActionListener {
    final SearchActivity activity;

    SearchEditorActionListener(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {

        boolean handled = false;
        if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_DONE) {
            activity.imgSearch.callOnClick();
            handled = true;
        }
        return handled;
    }

}
