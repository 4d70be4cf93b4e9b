package com.bellerel.footbagram.utils;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;

import com.bellerel.footbagram.gpas.R;
import com.orhanobut.hawk.Hawk;

/**
 * View-level actions shared by many screens.
 */
public abstract class ViewUtils {

    /**
     * Forgets the signed-in user and starts the app again from its launcher, which then asks for
     * a login.
     */
    public static void logoutUser(Context context) {
        Hawk.delete("USER_PROFILE");
        Hawk.delete("FOOTBAGRAM_LOGIN");
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
    }

    /**
     * Opens the app's page in the store app, where the user can rate it and leave a comment.
     */
    public static void rateApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + context.getPackageName()));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * Gives a pull-to-refresh spinner the app's colours.
     */
    public static void setupSwipeRefresh(SwipeRefreshLayout swipeRefreshLayout) {
        swipeRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
    }
}
