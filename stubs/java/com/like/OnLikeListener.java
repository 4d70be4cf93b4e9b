// Stand-in for LikeButton's OnLikeListener (com.like), not served here: only the members the app
// uses.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
