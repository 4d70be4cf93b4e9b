/*
 * Reads the app font from the fontPath attribute of the StandardText style and returns it as a
 * file name, as an asset path, or as a loaded Typeface.
 */
package app.glide.util;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.LruCache;

import app.glide.AppResources;

public abstract class FontUtils {

    public static String getFontName(Context context) {
        int[] attributes = new int[]{AppResources.attr.fontPath};
        TypedArray array = context.obtainStyledAttributes(AppResources.style.StandardText, attributes);
        // Strips the folder part, so "fonts/a.ttf" becomes "a.ttf"; the style must define
        // fontPath, since a null value would fail here.
        String fontPath = array.getString(0).replace("fonts/", "");
        array.recycle();
        return fontPath;
    }
    
    public static String getFontPath(Context context) {
        int[] attributes = new int[]{AppResources.attr.fontPath};
        TypedArray array = context.obtainStyledAttributes(AppResources.style.StandardText, attributes);
        String fontPath = array.getString(0);
        array.recycle();
        return fontPath;
    }
    
    public static Typeface getTypeface(Context context) {
        // Keyed by file name but loaded from the full asset path; the cache is local to each call,
        // so the asset is read every time.
        final LruCache<String, Typeface> fontCache = new LruCache<>(12);
        Typeface typeface = fontCache.get(getFontName(context));
        if (typeface == null) {
            typeface = Typeface.createFromAsset(context.getAssets(), getFontPath(context));
            // Cache the loaded Typeface
            fontCache.put(getFontName(context), typeface);
        }
        return typeface;
    }

}
