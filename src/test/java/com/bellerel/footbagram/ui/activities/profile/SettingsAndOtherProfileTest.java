/*
 * Robolectric tests of the settings screen, logout, the profile tooltips, another user's profile
 * and reporting a user. Users and their fields are made through signUp, and the test server's
 * makeAdmin plus a fresh sign-in give a user the admin state. Screens read the signed-in user and
 * settings from Hawk, which is also where the tests check what was saved or cleared. Some intents
 * are started from the application rather than the activity, so each test reads the next started
 * activity from the shadow that actually receives it. setUp resets singletons and the tap-target
 * flags before each test.
 */
package com.bellerel.footbagram.ui.activities.profile;

import static com.bellerel.footbagram.ui.activities.profile.FriendsTest.openProfile;
import static com.bellerel.footbagram.ui.activities.profile.FriendsTest.text;
import static com.bellerel.footbagram.TestUsers.forgetInstances;
import static com.bellerel.footbagram.TestUsers.id;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signUp;
import static com.bellerel.footbagram.TestUsers.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.DialogFragment;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.Switch;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.models.SettingModel;
import com.bellerel.footbagram.ui.activities.AboutActivity;
import com.bellerel.footbagram.ui.activities.SettingActivity;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragment;
import com.bellerel.footbagram.ui.fragments.UserProfile.ProfileFragmentTest;
import com.orhanobut.hawk.Hawk;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowApplication;

import app.glide.util.StringUtils;
import stubserver.TestServer;
import com.bellerel.footbagram.TestUsers;

@RunWith(AppTestRunner.class)
public class SettingsAndOtherProfileTest {

    /**
     * Runs before each test. It calls forgetInstances and stores true under both tap-target keys,
     * so every test starts the profile screens from the same shared state.
     */
    @Before
    public void setUp() {
        forgetInstances();
        Hawk.put("TapTarget_Profile", true);
        Hawk.put("TapTarget_Profile_other", true);
    }

    @Test
    public void settingsStoreTheSwitchesShareRateAboutAndVersion() {
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        // The settings screen is reached from the profile tab's settings icon, and that click must
        // start SettingActivity.
        profile.getView().findViewById(R.id.imgSetting).performClick();
        Intent next = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());

        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, next).setup().get();
        assertEquals(StringUtils.format("نسخه 1.0 - گوگل پلی"), text(settings.findViewById(R.id.tvAppVersion)));
        Switch hotNews = settings.findViewById(R.id.swEnableHotNews);
        // The hot-news switch starts on. One click turns it off and writes to the "APP_SETTING"
        // model at once, while the notify flag stays true, so only that switch changed.
        assertTrue(hotNews.isChecked());
        hotNews.performClick();
        assertFalse(((SettingModel) Hawk.get("APP_SETTING")).isENABLE_HOT_NEWS());
        assertTrue(((SettingModel) Hawk.get("APP_SETTING")).isENABLE_NOTIFY());

        settings.findViewById(R.id.tvShare).performClick();
        // Share is started from the application, not the activity, so the application's shadow
        // holds the chooser. Its wrapped text must contain the store page link for this package.
        Intent share = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        assertTrue(((Intent) share.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=" + settings.getPackageName()));

        settings.findViewById(R.id.tvRateApp).performClick();
        // Rating opens the market URI for this package with ACTION_VIEW, also started from the
        // application.
        Intent rate = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=" + settings.getPackageName(), rate.getDataString());

        settings.findViewById(R.id.tvAbout).performClick();
        // About is started from the settings activity itself. The screen it opens shows the app
        // name and the version without the store suffix shown in settings.
        Intent about = shadowOf(settings).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), about.getComponent().getClassName());
        AboutActivity aboutActivity = Robolectric.buildActivity(AboutActivity.class, about).setup().get();
        assertEquals(aboutActivity.getString(R.string.app_name_fa), text(aboutActivity.findViewById(R.id.tvAppName)));
        assertEquals(StringUtils.format("نسخه 1.0"), text(aboutActivity.findViewById(R.id.tvAppVersion)));
    }

    @Test
    public void logoutClearsTheSessionAndReturnsToTheStartFromSettingsOrProfile() {
        signUp("fname", "Sara", "lname", "Ahmadi");
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class).setup().get();
        // Logout removes the stored profile and the login flag, then restarts at SplashActivity.
        // FLAG_ACTIVITY_CLEAR_TASK must be among the flags: masking the flags with it gives a
        // nonzero value.
        settings.findViewById(R.id.tvLogout).performClick();
        assertNull(Hawk.get("USER_PROFILE"));
        assertFalse(Hawk.contains("FOOTBAGRAM_LOGIN"));
        Intent next = shadowOf(settings.getApplication()).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.SplashActivity", next.getComponent().getClassName());
        assertTrue((next.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Logout cleared the session, so a new sign-up is needed before the profile tab's own
        // logout icon can be checked.
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        profile.getView().findViewById(R.id.imgLogout).performClick();
        assertNull(Hawk.get("USER_PROFILE"));
        next = shadowOf(profile.activity.getApplication()).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.SplashActivity", next.getComponent().getClassName());
    }

    @Test
    public void tooltipsExplainTheRequestAndAdminIcons() {
        signUp("fname", "Sara", "lname", "Ahmadi");
        // makeAdmin changes the user only on the test server. Signing in again brings the admin
        // state into the stored profile, which makes the tick visible.
        TestServer.get().makeAdmin(id(Hawk.get("USER_PROFILE")));
        TestUsers.signIn(Hawk.get("USER_PROFILE"));
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        View adminTick = profile.getView().findViewById(R.id.imgAdminTick);
        assertEquals(View.VISIBLE, adminTick.getVisibility());

        adminTick.performClick();
        // The tooltip is the latest popup window the application has seen. Its content view holds
        // the admin string.
        PopupWindow tooltip = shadowOf(profile.activity.getApplication()).getLatestPopupWindow();
        assertTrue(tooltip.isShowing());
        assertEquals(profile.getString(R.string.admin), text(tooltip.getContentView()));

        // Each icon click opens a new popup, so the latest popup is read again after each click.
        profile.getView().findViewById(R.id.imgSendFriendRequest).performClick();
        assertEquals(profile.getString(R.string.send_friends_request), text(shadowOf(profile.activity.getApplication()).getLatestPopupWindow().getContentView()));
        profile.getView().findViewById(R.id.imgReceivedFriendRequest).performClick();
        assertEquals(profile.getString(R.string.received_friends_request), text(shadowOf(profile.activity.getApplication()).getLatestPopupWindow().getContentView()));
    }

    @Test
    public void seesSomeonesProfileBySectionsOfTheirType() throws Exception {
        // Ali is a coach (user type "3") with club, level and city fields, and is made an admin,
        // so his profile has both sections and the tick.
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei", "description", "Coach of the youth team",
                "user_type", "3", "coach_current_club", "Persepolis", "coach_level", "A", "city", "Shiraz");
        TestServer.get().makeAdmin(id(ali));
        signUp("fname", "Sara", "lname", "Ahmadi");

        ProfileShowInfoActivity activity = openProfile(ali);
        assertEquals("Ali Rezaei", text(activity.tvName));
        assertEquals(View.VISIBLE, activity.imgAdminTick.getVisibility());
        assertEquals("Coach of the youth team", text(activity.tvDescription));
        // The type line is built from a fixed label followed by the current club.
        assertEquals("مربی تیم Persepolis", text(activity.tvType));
        assertEquals(View.VISIBLE, activity.cvSpecializedInfoHolder.getVisibility());
        // The personal section is shown first.
        assertEquals(View.VISIBLE, activity.framePersonalInfo.getVisibility());
        assertEquals("Shiraz", text(activity.framePersonalInfo.findViewById(R.id.etCity)));

        // The specialised title swaps the two sections. After idling for 600 ms, personal is
        // hidden and specialised shows the club and level.
        activity.tvSpecializedInfoTitle.performClick();
        idle(600);
        assertEquals(View.GONE, activity.framePersonalInfo.getVisibility());
        assertEquals(View.VISIBLE, activity.frameSpecializedInfo.getVisibility());
        assertEquals("Persepolis", text(activity.frameSpecializedInfo.findViewById(R.id.etCurrentClub)));
        assertEquals("A", text(activity.frameSpecializedInfo.findViewById(R.id.etLevel)));

        activity.imgAdminTick.performClick();
        assertEquals(activity.getString(R.string.admin), text(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()));

        // A fan has no specialised section.
        UserModel reza = signUp("fname", "Reza", "lname", "Nouri", "user_type", "1");
        signUp("fname", "Sara", "lname", "Ahmadi");
        // forgetInstances runs before opening a different profile. The next profile is opened
        // without it, while Ali's screen still exists.
        forgetInstances();
        assertEquals(View.GONE, openProfile(reza).cvSpecializedInfoHolder.getVisibility());

        // A player's profile opened while Ali's is still open shows its own sections.
        UserModel mina = signUp("fname", "Mina", "lname", "Karimi", "user_type", "2", "city", "Tabriz",
                "player_special_field", "Futsal", "player_weight", "60");
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileShowInfoActivity player = openProfile(mina);
        assertEquals("Tabriz", text(player.framePersonalInfo.findViewById(R.id.etCity)));
        assertEquals("Futsal", text(player.frameSpecializedInfo.findViewById(R.id.etSpecialField)));
        assertEquals("60", text(player.frameSpecializedInfo.findViewById(R.id.etWeight)));

        // The avatar opens the picture viewer.
        Hawk.put("USER_PROFILE", ali);
        // A temp file holding a few header bytes is sent as the multipart "avatar" part, named
        // a.png, so Ali gets an avatar URL.
        java.io.File picture = java.io.File.createTempFile("avatar", ".png");
        java.nio.file.Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        okhttp3.RequestBody body = okhttp3.RequestBody.create(okhttp3.MediaType.parse("image/png"), picture);
        TestUsers.api().updateProfilePart(okhttp3.MultipartBody.Part.createFormData("avatar", "a.png", body)).blockingFirst();
        // Sara signs up again so she is the viewer, and singletons are reset before Ali's profile
        // is opened afresh.
        signUp("fname", "Sara", "lname", "Ahmadi");
        forgetInstances();
        activity = openProfile(ali);
        activity.relAvatar.performClick();
        Intent viewer = shadowOf(activity).getNextStartedActivity();
        assertEquals("com.bellerel.footbagram.ui.activities.ImageViewerActivity", viewer.getComponent().getClassName());
        // The viewer gets the avatar URL of the loaded profile under the "Image" extra.
        assertEquals(activity.userModel.getData().getUser().getAvatar(), viewer.getStringExtra("Image"));
    }

    @Test
    public void reportsAUser() {
        UserModel ali = signUp("fname", "Ali", "lname", "Rezaei");
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileShowInfoActivity activity = openProfile(ali);
        // The report dialog is found by its tag after idling for 100 ms. The second option and OK
        // are clicked, and the test waits until the success toast appears.
        activity.imgReportUser.performClick();
        idle(100);
        DialogFragment report = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag("ReportFragment");
        report.getDialog().findViewById(R.id.rbOpt2).performClick();
        report.getDialog().findViewById(R.id.btnOK).performClick();
        Wait.until(() -> activity.getString(R.string.success_add_report_user).equals(toast()));
    }
}
