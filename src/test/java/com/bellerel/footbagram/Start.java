package com.bellerel.footbagram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.bellerel.footbagram.ui.AuthTestSupport;
import com.orhanobut.hawk.Hawk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.ArrayList;

/**
 * The program's start (README): the replacement API server runs, Android starts MyApplication and
 * the manifest's launcher activity, and each screen the app goes on to is started in turn and
 * printed with its visible texts. With -Dstart.session=true a user is signed up first and stored,
 * as after a login. Not a test: surefire runs it only when named.
 */
@RunWith(AppTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        if (Boolean.getBoolean("start.session")) {
            storeSession();
        }
        // The host's part: what Android's decoder reads from the welcome video.
        AuthTestSupport.platformReadsWelcomeVideo();
        Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        for (int screen = 0; next != null && screen < 5; screen++) {
            Activity activity = Robolectric.buildActivity(next.getComponent() == null ? null
                    : Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            next = null;
            long end = System.currentTimeMillis() + 5000;
            while (next == null && !activity.isFinishing() && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
                Thread.sleep(50);
                next = shadowOf(activity).getNextStartedActivity();
            }
            if (next == null) {
                next = shadowOf(activity).getNextStartedActivity();
            }
            System.out.println("== " + activity.getClass().getSimpleName());
            print(activity.getWindow().getDecorView());
        }
    }

    /** Signs a user up and completes the profile (names, Tehran, one team), as the app's login and onboarding would. */
    private static void storeSession() {
        TestUsers.signUp("fname", "Ali", "lname", "Karimi", "set_profile", "true", "user_type", "1");
        ArrayList<String> teams = new ArrayList<>();
        teams.add(TestUsers.api().getPopularTeams().blockingFirst().getData().get(0).getTeams().get(0).getTeam().getTeam_id());
        Hawk.put("USER_PROFILE", TestUsers.api().updateProfileTeams("8", teams).blockingFirst());
        Hawk.put("FOOTBAGRAM_LOGIN", true);
    }

    private static void print(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0
                && view.getGlobalVisibleRect(new Rect())) {
            System.out.println("   " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
