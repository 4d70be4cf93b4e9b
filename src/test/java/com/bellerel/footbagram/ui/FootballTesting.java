package com.bellerel.footbagram.ui;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;

import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import com.bellerel.footbagram.TestUsers;

/**
 * What the football screen tests share: a tab fragment hosted in a plain support activity, the
 * main looper run past the screens' delayed posts, and the texts a screen shows.
 */
public final class FootballTesting {

    private FootballTesting() {
    }

    /** Hosts a MainActivity tab fragment in a plain support FragmentActivity and makes it visible. */
    public static FragmentActivity host(Fragment fragment) {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class);
        FragmentActivity activity = controller.get();
        activity.setTheme(R.style.AppTheme);
        controller.setup();
        FrameLayout frame = new FrameLayout(activity);
        frame.setId(View.generateViewId());
        activity.setContentView(frame);
        activity.getSupportFragmentManager().beginTransaction().add(frame.getId(), fragment).commitNow();
        // MainActivity's pager tells a tab it is visible when it is selected.
        fragment.setUserVisibleHint(true);
        return activity;
    }

    /** Runs the main looper (network answers included) until the condition holds. */
    public static void until(Callable<Boolean> condition) {
        Wait.until(() -> {
            TestUsers.idle(50);
            return condition.call();
        });
    }

    /** The texts of the shown TextViews under the activity's window. */
    public static List<String> texts(Activity activity) {
        TestUsers.idle(50);
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
