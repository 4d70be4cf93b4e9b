/*
 * Keeps the clear icon's visibility in step with the search text: visible whenever the text is
 * non-empty, gone once it becomes empty. The current visibility is read before writing, so an
 * unchanged state makes no setVisibility call; the other two callbacks do nothing.
 */
package com.bellerel.footbagram.ui.activities;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class SearchTextWatcher implements TextWatcher {
    final SearchActivity activity;

    SearchTextWatcher(SearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

        if (s.length() > 0) {
            if (activity.imgClear.getVisibility() != View.VISIBLE)
                activity.imgClear.setVisibility(View.VISIBLE);
        } else {
            if (activity.imgClear.getVisibility() == View.VISIBLE)
                activity.imgClear.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
