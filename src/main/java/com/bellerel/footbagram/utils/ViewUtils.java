package com.bellerel.footbagram.utils;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import com.bellerel.footbagram.gpas.R;
import com.orhanobut.hawk.Hawk;

/**
 * View-level actions shared by many screens.
 */
public abstract class ViewUtils {

    /**
     * The app's look for every pull-to-refresh spinner.
     */
    public static void setupSwipeRefresh(SwipeRefreshLayout swipeView) {
        swipeView.setColorSchemeResources(R.color.colorPrimary, R.color.colorAccent);
    }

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
     * Opens the app's page in the store app, or on the store's web site when no store app is
     * installed.
     */
    public static void rateApp(Context context) {
        String packageName = context.getPackageName();
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            context.startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        }
    }

    /** Closes a collapsible section of a profile: it takes no room until it is shown again. */
    public static void hide(View view) {
        view.setVisibility(View.GONE);
    }

    /** Opens a collapsible section of a profile, fading it in. */
    public static void show(View view) {
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        view.animate().alpha(1f).setDuration(200).start();
    }
}
