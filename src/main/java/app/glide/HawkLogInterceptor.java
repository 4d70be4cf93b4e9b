/*
 * Forwards each Hawk log message to Logcat at info level under the tag HAWK.
 */
package app.glide;

import android.util.Log;

import com.orhanobut.hawk.LogInterceptor;

class HawkLogInterceptor implements LogInterceptor {

    final BaseApplication app;

    HawkLogInterceptor(BaseApplication baseApplication) {
        app = baseApplication;
    }

    @Override
    public void onLog(String message) {
        Log.i("HAWK", message);
    }

}
