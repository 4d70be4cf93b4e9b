package app.glide.util;

import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.bellerel.footbagram.gpas.R;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.glide.BaseApplication;

/**
 * Colour, size and screen helpers, and the fade-out that runs before a row's click is handled.
 */
public abstract class ColorResolver {

    /**
     * The widths, in pixels, that "@s" in an image URL may be replaced with.
     */
    private static final int[] IMAGE_WIDTHS = {320, 480, 640, 720, 1080};

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    /**
     * A dimension resource of the app in whole pixels.
     */
    public static int dimenToPx(int dimenRes) {
        return BaseApplication.getInstance().getResources().getDimensionPixelSize(dimenRes);
    }

    public static int getScreenWidth() {
        return Resources.getSystem().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight() {
        return Resources.getSystem().getDisplayMetrics().heightPixels;
    }

    /**
     * The image width to ask the image host for: the smallest of IMAGE_WIDTHS that covers the
     * screen width, or the largest one on wider screens. A 1080 px wide screen gives 1080, a
     * 600 px one gives 640.
     */
    public static int getUrlParam() {
        int screenWidth = getScreenWidth();
        for (int width : IMAGE_WIDTHS) {
            if (width >= screenWidth) {
                return width;
            }
        }
        return IMAGE_WIDTHS[IMAGE_WIDTHS.length - 1];
    }

    /**
     * Gives the status bar the app's dark primary colour (API 21 and later; older versions keep
     * their status bar).
     */
    public static void changeStatusBarColor(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = activity.getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(ContextCompat.getColor(activity, R.color.colorPrimaryDark));
        }
    }

    /**
     * Fades the clicked row out over 300 ms and then hides it (GONE), so it no longer takes
     * space while the click's action runs.
     */
    public static void handleClick(ViewGroup row) {
        YoYo.with(Techniques.FadeOut)
                .duration(300)
                .onEnd(new HideOnAnimationEnd(row))
                .playOn(row);
    }
}
