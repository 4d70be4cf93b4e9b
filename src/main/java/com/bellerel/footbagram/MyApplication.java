/*
 * The application entry point. In onCreate it forces a Persian ("fa") default locale and registers
 * Glide's view tag id. It then starts push notifications, crash reporting and ads, in that order.
 * When the system reports low memory, it clears Glide's disk cache on a new thread through
 * ClearMemoryTask.
 */
package com.bellerel.footbagram;

import android.content.res.Configuration;
import android.os.Build;
import android.support.v7.app.AppCompatDelegate;

import app.glide.util.ToastUtils;
import app.glide.BaseApplication;

import com.bumptech.glide.request.target.ViewTarget;
import com.crashlytics.android.Crashlytics;
import com.google.android.gms.ads.MobileAds;
import com.bellerel.footbagram.gpas.R;
import com.onesignal.OneSignal;

import io.fabric.sdk.android.Fabric;
import io.fabric.sdk.android.Kit;

import java.util.Locale;

public class MyApplication extends BaseApplication {

    static {
        // This static initializer runs when the class loads, before any activity inflates layouts,
        // so vector drawables from resources work in compat widgets.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        try {
            new Thread(new ClearMemoryTask(this)).start();
        } catch (IllegalArgumentException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onCreate() {


        super.onCreate();



        // Glide stores its request on views under this id, which leaves the default view tag free
        // for app code.
        ViewTarget.setTagId(R.id.glide_tag);
        // Sets both the JVM default locale and the base resources configuration, so string
        // resources and formatting use Persian.
        Locale locale = new Locale("fa");
        Locale.setDefault(locale);
        Configuration config = new Configuration();
        config.locale = locale;
        getBaseContext().getResources()
                .updateConfiguration(config,
                        getBaseContext().getResources().getDisplayMetrics());


        initOneSignal();
        initCrashlytics();
        initAds();
    }


    private void initAds() {
        MobileAds.initialize(this, getString(R.string.admob_app_id));
    }

    private void initOneSignal() {

        // Configures OneSignal before init(). Notifications that arrive while the app is in focus
        // show as system notifications, the two handlers receive opens and arrivals, and the
        // device unsubscribes when notifications are disabled.
        OneSignal.Builder builder = OneSignal.startInit(this);
        builder.inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification);
        builder.setNotificationOpenedHandler(new com.bellerel.footbagram.onesignal.NotificationOpenHandler());
        builder.setNotificationReceivedHandler(new com.bellerel.footbagram.onesignal.NotificationReceivedLogger());
        builder.unsubscribeWhenNotificationsAreDisabled(true);
        builder.init();


    }

    private void initCrashlytics() {
        // A failure inside the custom-key block is only logged. A failure while setting up Fabric
        // itself shows an error toast instead.
        try {


            Fabric.Builder builder = new Fabric.Builder(this);
            builder.kits(new Kit[]{new Crashlytics()});
            builder.debuggable(false);

            Fabric.with(builder.build());
            String VERSION_RELEASE = Build.VERSION.RELEASE;
            String VERSION_SDK = String.valueOf(Build.VERSION.SDK_INT);


            try {
                Crashlytics.setString("CompanyName", BaseApplication.getInstance().getString(R.string.app_name));

                Crashlytics.setString("VERSION_RELEASE", VERSION_RELEASE);
                Crashlytics.setString("VERSION_SDK", VERSION_SDK);
                Crashlytics.setString("DeviceName", "Not Set");


            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            ToastUtils.showToast(BaseApplication.getInstance(), getString(R.string.ERROR), 3);
            e.printStackTrace();
        }
    }


}
