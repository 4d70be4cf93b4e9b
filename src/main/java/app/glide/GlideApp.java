package app.glide;

import android.content.Context;
import android.support.v4.app.FragmentActivity;

import com.bumptech.glide.Glide;

/**
 * Static entry points that return {@link AppGlideRequests} instead of a plain
 * {@link com.bumptech.glide.RequestManager}.
 */
public abstract class GlideApp {
    /**
     * @see Glide#with(Context)
     */
    public static AppGlideRequests with(Context context) {
        // The cast holds only when Glide's request managers are AppGlideRequests; otherwise it
        // throws ClassCastException.
        return (AppGlideRequests) Glide.with(context);
    }

    /**
     * @see Glide#with(FragmentActivity)
     */
    public static AppGlideRequests with(FragmentActivity activity) {
        // Same cast requirement as above, for the activity-scoped manager.
        return (AppGlideRequests) Glide.with(activity);
    }
}
