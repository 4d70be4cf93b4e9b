// Stand-in for LikeButton's LikeButton (com.like), not served here: only the members the app
// calls. A toggle image (the platform's star icons) that flips on onClick and tells its
// OnLikeListener. setLiked only sets the state. Usable from XML; LikeButton's own attributes are
// ignored. The app replaces the click listener with its own and calls onClick(View) itself.
package com.like;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class LikeButton extends ImageView implements View.OnClickListener {
    private boolean liked;
    private OnLikeListener likeListener;

    public LikeButton(Context context) {
        this(context, null);
    }

    public LikeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LikeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setScaleType(ScaleType.CENTER_INSIDE);
        setClickable(true);
        super.setOnClickListener(this);
        updateImage();
    }

    public void setLiked(Boolean status) {
        liked = status != null && status;
        updateImage();
    }

    public boolean isLiked() {
        return liked;
    }

    public void setOnLikeListener(OnLikeListener listener) {
        likeListener = listener;
    }

    @Override
    public void onClick(View v) {
        if (!isEnabled()) return;
        liked = !liked;
        updateImage();
        if (likeListener != null) {
            if (liked) likeListener.liked(this);
            else likeListener.unLiked(this);
        }
    }

    private void updateImage() {
        setImageResource(liked ? android.R.drawable.btn_star_big_on : android.R.drawable.btn_star_big_off);
    }
}
