/*
 * Opens the search screen when the toolbar's search area is tapped; it uses plain startActivity,
 * so no result comes back to the fragment.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.content.Intent;
import android.view.View;

import com.bellerel.footbagram.ui.activities.SearchActivity;

class SearchClickListener implements View.OnClickListener {
    final SocialFragment fragment;

    SearchClickListener(SocialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.startActivity(new Intent(fragment.activity, SearchActivity.class));
    }

}
