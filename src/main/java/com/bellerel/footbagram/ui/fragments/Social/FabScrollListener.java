/*
 * Hides the add-post button while the list scrolls toward later posts and shows it again when
 * scrolling back.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.support.v7.widget.RecyclerView;

class FabScrollListener extends RecyclerView.OnScrollListener {

    final SocialFragment fragment;

    FabScrollListener(SocialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);
        // Positive dy is a scroll toward later items and negative is a scroll back; a zero dy
        // leaves the button unchanged.
        if (dy > 0) {
            if (fragment.fabAdd.isShown()) {
                fragment.fabAdd.hide();
            }

        } else if (dy < 0) {
            if (!fragment.fabAdd.isShown()) {
                fragment.fabAdd.show();
            }

        }
    }
}
