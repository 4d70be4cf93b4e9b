/*
 * Launches SplashActivity as a launcher would, against the test server, and checks where it leads:
 * login, profile setup, the main screen, an update dialog, a retry dialog or a closed app. Each
 * test first seeds Hawk and the server with a stored user, a published release or no network. It
 * then launches and reads the next started intent with nextStarted, which waits for it. setUp
 * clears leftovers of earlier tests, and noRelease sets the published release back to 1, 1. The
 * last two tests build MainActivity directly with a stored user.
 */
package com.bellerel.footbagram.ui.activities;

import static com.bellerel.footbagram.TestUsers.api;
import static com.bellerel.footbagram.TestUsers.id;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signIn;
import static com.bellerel.footbagram.TestUsers.signUp;
import static com.bellerel.footbagram.TestUsers.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.activities.profile.InitProfileActivity;
import com.bellerel.footbagram.TestUsers;
import com.bellerel.footbagram.ui.dialogs.AlertDialogFragment;
import com.bellerel.footbagram.ui.dialogs.DownloadAapFragment;
import com.bellerel.footbagram.utils.DateUtils;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.Permission;
import java.util.ArrayList;

import app.glide.util.DoubleClickUtils;
import stubserver.TestServer;

/** The program's start: SplashActivity as the launcher starts it, and the main screen it leads to. */
@RunWith(AppTestRunner.class)
public class StartTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        TestUsers.forgetInstances();
        // The download fragment keeps a static instance; clearing it keeps a fragment from one
        // test out of the next.
        ReflectionHelpers.setStaticField(DownloadAapFragment.class, "instance", null);
        // Zero, so the first click of a test is not measured against a click from an earlier test.
        DoubleClickUtils.lastClickTime = 0;
    }

    @After
    public void noRelease() {
        // Release 1, 1 is the state every non-update test expects: with it the splash goes on
        // without an update dialog.
        TestServer.get().publishRelease("googleplay", 1, 1);
    }

    private static Activity launch() {
        return Robolectric.buildActivity(SplashActivity.class).setup().get();
    }

    private static Intent nextStarted(Activity activity) {
        // A lambda cannot assign a local variable, so the one-element array carries the intent out
        // of the polled condition. Each call takes one intent off the activity's queue of started
        // activities.
        Intent[] next = new Intent[1];
        Wait.until(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    private static MaterialDialog updateDialog() {
        // The dialog only appears after the splash's network answers, so this polls until the
        // newest dialog is a MaterialDialog.
        Wait.until(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        return (MaterialDialog) ShadowDialog.getLatestDialog();
    }

    /** A user with a full profile: names, Fan, Tehran and one favourite team. */
    private static UserModel completeUser() {
        // set_profile "true" marks the profile as set up; by contrast, a plain signUp() leads to
        // InitProfileActivity in aProfileNotSetUpGoesToItsSetup.
        signUp("fname", "Ali", "lname", "Karimi", "set_profile", "true", "user_type", "1");
        ArrayList<String> teams = new ArrayList<>();
        // Takes the first team of the first popular-teams group the server returns, so the test
        // needs no fixed team id.
        teams.add(api().getPopularTeams().blockingFirst().getData().get(0).getTeams().get(0).getTeam().getTeam_id());
        UserModel user = api().updateProfileTeams("8", teams).blockingFirst();
        // The splash reads the user stored under USER_PROFILE as a stored session.
        Hawk.put("USER_PROFILE", user);
        return user;
    }

    @Test
    public void aFreshInstallGoesToTheLoginScreen() {
        Activity splash = launch();

        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // With no user, the splash still stores the app settings as APP_SETTING and turns the ads
        // flag off.
        assertEquals(false, Hawk.get("ENABLE_GOOGLE_ADS"));
        assertNotNull(Hawk.get("APP_SETTING"));
    }

    @Test
    public void aStoredSessionIsCheckedAndOpensTheMainScreenOnNews() {
        completeUser();

        Intent next = nextStarted(launch());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Boolean.TRUE, Hawk.get("FOOTBAGRAM_LOGIN"));

        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // The main screen opens on pager page 2 of 5. The bottom navigation and the pager follow
        // each other when the tab changes.
        assertEquals(2, main.pagerBottomBar.getCurrentItem());
        assertEquals(2, main.bottomNavigation.getCurrentItem());
        assertEquals(5, main.pagerBottomBar.getAdapter().getCount());
        main.bottomNavigation.setCurrentItem(0);
        assertEquals(0, main.pagerBottomBar.getCurrentItem());
        main.bottomNavigation.setCurrentItem(4);
        assertEquals(4, main.pagerBottomBar.getCurrentItem());
    }

    @Test
    public void aProfileNotSetUpGoesToItsSetup() {
        signUp();

        assertEquals(InitProfileActivity.class.getName(), nextStarted(launch()).getComponent().getClassName());
    }

    @Test
    public void anUnknownTokenLogsOutAndCloses() {
        UserModel stranger = new UserModel();
        // The server knows no such token, so the session check fails; the splash then removes the
        // stored user, shows a toast and finishes.
        stranger.setToken("not-a-token");
        stranger.setToken_type("Bearer");
        Hawk.put("USER_PROFILE", stranger);

        Activity splash = launch();

        Wait.until(splash::isFinishing);
        // The null default makes the read return null once the key is gone.
        assertNull(Hawk.get("USER_PROFILE", null));
        assertNotNull(toast());
    }

    @Test
    public void aForcedUpdateOffersDownloadOrExitAndAnOptionalOneDownloadOrGoOn() {
        // Release 2, 2 gives the forced dialog, whose negative button is Exit and closes the app.
        // Release 2, 1 gives the optional one, whose negative button is a cancel that lets the
        // splash go on to login.
        TestServer.get().publishRelease("googleplay", 2, 2);
        Activity forced = launch();
        MaterialDialog dialog = updateDialog();
        assertEquals(app.getString(R.string.exit), dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertTrue(forced.isFinishing());

        TestServer.get().publishRelease("googleplay", 2, 1);
        Activity optional = launch();
        dialog = updateDialog();
        assertEquals(app.getString(R.string.cancel2), dialog.getActionButton(DialogAction.NEGATIVE).getText().toString());
        dialog.getActionButton(DialogAction.NEGATIVE).performClick();
        assertEquals(LoginActivity.class.getName(), nextStarted(optional).getComponent().getClassName());
    }

    @Test
    public void aDownloadedUpdateNeedsStorageAndIsHandedToTheInstaller() throws Exception {
        TestServer.get().publishRelease("googleplay", 2, 2);
        SplashActivity splash = (SplashActivity) launch();
        // Downloading first asks for storage in a permission dialog; its positive button makes the
        // runtime request with code 101.
        updateDialog().getActionButton(DialogAction.POSITIVE).performClick();
        MaterialDialog permission = updateDialog();
        assertEquals(app.getString(R.string.permission), permission.getTitleView().getText().toString());
        permission.getActionButton(DialogAction.POSITIVE).performClick();
        String[] storage = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};
        assertEquals(101, shadowOf(splash).getLastRequestedPermission().requestCode);
        // The test grants both permissions in the shadow application and passes 0
        // (PackageManager.PERMISSION_GRANTED) for each, which is what a granted request looks like
        // to the activity. idle(0) then runs the posted fragment transaction.
        shadowOf(app).grantPermissions(storage);
        splash.onRequestPermissionsResult(101, storage, new int[]{0, 0});
        idle(0);
        DownloadAapFragment download = (DownloadAapFragment) splash.getSupportFragmentManager().findFragmentByTag("DownloadAapFragment");
        assertNotNull(download);

        // The app ends its process once the installer is started; the test stops short of that.
        Throwable exit = null;
        // This security manager lets every check through except exit, which it turns into a
        // SecurityException, so System.exit ends the download's work instead of the test JVM.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkPermission(Permission permission) {
            }

            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }
        });
        try {
            // Wait.until with a condition that never holds runs until it gives up. The test
            // expects the AssertionError it ends with to carry the SecurityException as its cause.
            // The finally block removes the manager whatever is thrown.
            idle(1000);
            Wait.until(() -> false);
        } catch (AssertionError e) {
            exit = e.getCause();
        } finally {
            System.setSecurityManager(null);
        }
        assertTrue(exit instanceof SecurityException);
        // The installer receives the downloaded file through the app's FileProvider with the APK
        // MIME type. The file in the storage path holds the bytes the server published.
        Intent install = shadowOf(splash).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content", install.getData().getScheme());
        assertEquals(app.getPackageName() + ".fileprovider", install.getData().getAuthority());
        File apk = new File(DateUtils.getStoragePath(), install.getData().getLastPathSegment());
        assertEquals("placeholder update", new String(Files.readAllBytes(apk.toPath()), StandardCharsets.UTF_8));
    }

    @Test
    public void withoutNetworkTheSplashOffersARetry() {
        ConnectivityManager manager = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Saved so the network can be put back before the retry.
        NetworkInfo online = manager.getActiveNetworkInfo();
        shadowOf(manager).setActiveNetworkInfo(null);
        SplashActivity splash = (SplashActivity) launch();
        // With a null active network, the splash shows the AlertDialogFragment instead of
        // fetching. Pressing OK once the network is back starts it again, and it goes on to login.
        idle(0);
        AlertDialogFragment retry = (AlertDialogFragment) splash.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        assertNotNull(retry);

        shadowOf(manager).setActiveNetworkInfo(online);
        retry.getDialog().findViewById(R.id.btnOK).performClick();

        assertEquals(LoginActivity.class.getName(), nextStarted(splash).getComponent().getClassName());
    }

    @Test
    public void pendingFriendRequestsShowAsABadgeOnTheProfileTab() {
        // The friend signs up first, then completeUser stores me in USER_PROFILE. The friend sends
        // the request while signed in, and me is signed in again before MainActivity starts.
        UserModel friend = signUp();
        UserModel me = completeUser();
        signIn(friend);
        api().sendFriendRequest(id(me)).blockingFirst();
        signIn(me);

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of looper time lets the main screen fetch the pending requests.
        idle(1000);

        assertTrue(main.backPressedOnce);
        // Tab 4 is the profile tab; its badge shows the count of pending requests, here one.
        TextView badge = main.bottomNavigation.getViewAtPosition(4).findViewById(com.aurelhubert.ahbottomnavigation.R.id.bottom_navigation_notification);
        assertEquals("1", badge.getText().toString());
    }

    @Test
    public void backTwiceAsksForARatingThatOpensTheStore() {
        completeUser();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        // The first back press only shows a toast. The second shows the rating question as an
        // AlertDialogFragment and does not finish the activity.
        main.onBackPressed();
        assertEquals(app.getString(R.string.back_again_to_exit), toast());
        main.onBackPressed();
        idle(0);
        AlertDialogFragment rating = (AlertDialogFragment) main.getSupportFragmentManager().findFragmentByTag("AlertDialogFragment");
        assertFalse(main.isFinishing());
        rating.getDialog().findViewById(R.id.btnOK).performClick();

        Intent store = shadowOf(app).getNextStartedActivity();
        // OK in the rating question opens this package's store page through a market: URI.
        assertEquals("market://details?id=" + app.getPackageName(), store.getDataString());
    }
}
