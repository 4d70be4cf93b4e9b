/*
 * Application base that sets up process-wide services at startup. MultiDex is installed when the
 * base context attaches, Hawk storage and the Calligraphy default font are set up in onCreate, and
 * Glide's memory cache is cleared on low memory. The app also publishes itself through a static
 * instance that getInstance returns.
 */
package app.glide;

import android.app.Application;
import android.content.Context;
import android.content.res.TypedArray;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.orhanobut.hawk.GsonParser;
import com.orhanobut.hawk.Hawk;

import android.support.multidex.MultiDex;
import uk.co.chrisjenx.calligraphy.CalligraphyConfig;

public abstract class BaseApplication extends Application {

    private static Application instance;
    
    private static boolean debugEnabled;

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        Glide.get(this).clearMemory();
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so classes in secondary dex files can
        // load during startup.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Set before the init calls, so getInstance is non-null from here on; before onCreate runs
        // it returns null.
        instance = this;

        initHawk();
        initCalligraphy();
    }

    private void initCalligraphy() {
        int[] attributes = new int[]{AppResources.attr.fontPath};
        // Reads fontPath from the StandardText style; recycle releases the TypedArray once the
        // string is copied out.
        TypedArray array = obtainStyledAttributes(AppResources.style.StandardText, attributes);
        String fontPath = array.getString(0);
        array.recycle();

        CalligraphyConfig.initDefault(new CalligraphyConfig.Builder()
                .setDefaultFontPath(fontPath)
                .setFontAttrId(AppResources.attr.fontPath)
                .build()
        );
    }

    private void initHawk() {
        long before = System.currentTimeMillis();
        Hawk.init(this)
                .setParser(new GsonParser(new Gson()))
                .setLogInterceptor(new HawkLogInterceptor(this))
                .build();
        long after = System.currentTimeMillis();
        // Wall-clock milliseconds spent in Hawk setup, printed to standard output.
        long duration = after - before;
        System.out.println("Hawk.init: " + duration + "ms");
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    public static synchronized Application getInstance() {
        return instance;
    }


    public static void enableDebug() {
        debugEnabled = true;
    }

    public static void disableDebug() {
        debugEnabled = false;
    }

}
