package com.bellerel.footbagram;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.orhanobut.hawk.Hawk;

import java.time.Duration;
import java.util.HashMap;

import stubserver.TestServer;

/**
 * Users of the tests: signed up through the replacement server as the app does, and made
 * the signed-in user by putting their UserModel into Hawk "USER_PROFILE".
 */
public final class TestUsers {

    private static int next = (int) Math.abs(System.nanoTime() % 9000000);

    private TestUsers() {
    }

    public static ApiService api() {
        return ApiClient.getInstance().getService(ApiService.class);
    }

    /** Signs a new user up (mobile + SMS code) and makes them the signed-in user. */
    public static UserModel signUp(String... fields) {
        String mobile = String.format(java.util.Locale.ROOT, "0936%07d", next++ % 10000000);
        api().signupMobile(mobile).blockingFirst();
        UserModel model = api().verifyMobile(mobile, TestServer.get().lastCode(mobile), "token").blockingFirst();
        Hawk.put("USER_PROFILE", model);
        if (fields.length > 0) {
            HashMap<String, String> map = new HashMap<>();
            for (int i = 0; i < fields.length; i += 2) map.put(fields[i], fields[i + 1]);
            model = api().updateProfileFields(map).blockingFirst();
            Hawk.put("USER_PROFILE", model);
        }
        return model;
    }

    /** Makes this user the signed-in one, with their profile as the server now has it. */
    public static UserModel signIn(UserModel user) {
        Hawk.put("USER_PROFILE", user);
        UserModel fresh = api().validateUser().blockingFirst();
        Hawk.put("USER_PROFILE", fresh);
        return fresh;
    }

    public static String id(UserModel user) {
        return user.getData().getUser().getUser_id();
    }

    /** Runs the main looper, the fake clock moved on by the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The text of the latest toast (ToastUtils puts it in a TextView of its own view). */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        return toast == null ? null : text(toast.getView());
    }

    private static String text(View view) {
        if (view instanceof android.widget.TextView) return ((android.widget.TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String t = text(((ViewGroup) view).getChildAt(i));
                if (t != null) return t;
            }
        }
        return null;
    }

    /** Forgets the screens' shared instances, so each test starts them anew as a new process would. */
    public static void forgetInstances() {
        String[] owners = {"ui.dialogs.AlertDialogFragment", "ui.dialogs.DateDialogFragment", "ui.dialogs.ProvinceDialogFragment",
                "ui.dialogs.UserTypeDialogFragment", "ui.fragments.ShowUserProfile.ProfileShowPlayerInfoFragment",
                "ui.fragments.ShowUserProfile.ProfileShowPersonalInfoFragment", "ui.fragments.ShowUserProfile.ProfileShowCoachInfoFragment",
                "ui.fragments.ShowUserProfile.ProfileShowClubInfoFragment", "ui.fragments.ShowUserProfile.ProfileShowContactInfoFragment",
                "ui.fragments.UserFavorite.UpdateFavoriteProvinceFragment", "ui.fragments.UserFavorite.UpdateFavoriteTeamFragment",
                "ui.fragments.UserProfile.ClubInfoFragment", "ui.fragments.UserProfile.CoachInfoFragment", "ui.fragments.UserProfile.PlayerInfoFragment",
                "ui.fragments.UserProfile.ProfileContactInfoFragment", "ui.fragments.UserProfile.ProfilePersonalInfoFragment",
                "ui.fragments.UserProfile.ProfileSelectAvatarFragment", "ui.fragments.UserProfile.UserFavoriteDataFragment",
                "ui.fragments.UserProfile.UserFriendRequestFragment"};
        for (String owner : owners) {
            try {
                Class<?> c = Class.forName("com.bellerel.footbagram." + owner);
                for (java.lang.reflect.Field f : c.getDeclaredFields()) {
                    if (java.lang.reflect.Modifier.isStatic(f.getModifiers()) && f.getType() == c) {
                        f.setAccessible(true);
                        f.set(null, null);
                    }
                }
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The first-run hint overlay on the activity's window, or null. */
    public static View tapTargetOverlay(Activity activity) {
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        for (int i = 0; i < decor.getChildCount(); i++) {
            if (decor.getChildAt(i).getClass().getName().startsWith("com.getkeepsafe.taptargetview"))
                return decor.getChildAt(i);
        }
        return null;
    }
}
