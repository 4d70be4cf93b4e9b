package com.bellerel.footbagram.utils;

import android.content.Context;
import android.content.Intent;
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
     * The app's look for a pull-to-refresh spinner: its colours cycle through the theme colours.
     */
    public static void setupSwipeRefresh(SwipeRefreshLayout swipeView) {
        swipeView.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent, R.color.colorPrimaryDark);
    }
}
