/*
 * Opens the new-post screen when tapped, using request code 3001 so the created post comes back
 * through SocialFragment.onActivityResult's 3001 branch, which adds it to the list.
 */
package com.bellerel.footbagram.ui.fragments.Social;

import android.content.Intent;
import android.view.View;

import com.bellerel.footbagram.ui.activities.post.NewPostActivity;

class AddPostClickListener implements View.OnClickListener {
    final SocialFragment fragment;

    AddPostClickListener(SocialFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Intent newPostIntent = new Intent(fragment.activity, NewPostActivity.class);
        fragment.startActivityForResult(newPostIntent, 3001);

    }
}
