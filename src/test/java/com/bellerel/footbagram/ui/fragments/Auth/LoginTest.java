/*
 * Robolectric tests of the login screen: the welcome tour's paging and looping video, mobile
 * sign-up with code, countdown and resend, the terms link, Google sign-in and input checks. Each
 * test builds LoginActivity from the controller made in setUp, and tearDown ends that controller's
 * lifecycle. Server-side codes and accounts come from the stub TestServer or from direct API
 * calls, and the results are read back from Hawk and from the next started activity.
 */
package com.bellerel.footbagram.ui.fragments.Auth;

import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.ui.AuthTestSupport.platformReadsWelcomeVideo;
import static com.bellerel.footbagram.TestUsers.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.support.v4.view.ViewPager;
import android.support.design.widget.TextInputLayout;
import android.util.Base64;
import android.view.TextureView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.network.ApiClient;
import com.bellerel.footbagram.network.ApiService;
import com.bellerel.footbagram.ui.activities.AgreementActivity;
import com.bellerel.footbagram.ui.activities.LoginActivity;
import com.bellerel.footbagram.ui.activities.profile.InitProfileActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Status;
import com.orhanobut.hawk.Hawk;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import stubserver.TestServer;

@RunWith(AppTestRunner.class)
public class LoginTest {

    /**
     * Made fresh in setUp and set up inside each test, then paused, stopped and destroyed in
     * tearDown.
     */
    private ActivityController<LoginActivity> login;

    @Before
    public void setUp() throws Exception {
        // platformReadsWelcomeVideo prepares the welcome video, which the tour test needs to see a
        // player created.
        platformReadsWelcomeVideo();
        // MainLoginFragment's static "instance" is cleared by reflection, so each test gets a new
        // fragment rather than the last test's one.
        ReflectionHelpers.setStaticField(MainLoginFragment.class, "instance", null);
        login = Robolectric.buildActivity(LoginActivity.class);
    }

    @After
    public void tearDown() {
        // Ends the activity's lifecycle after each test. This assumes every test has called setup
        // on the controller.
        login.pause().stop().destroy();
    }

    @Test
    public void welcomeTourPlaysTheVideoAndSlidesItsTexts() {
        // A one-slot array lets the create listener hand out the MediaPlayer the activity makes,
        // since a lambda cannot assign a local.
        MediaPlayer[] player = new MediaPlayer[1];
        ShadowMediaPlayer.setCreateListener((created, shadow) -> player[0] = created);
        LoginActivity activity = login.setup().get();
        ViewPager pager = activity.findViewById(R.id.viewPager);
        assertEquals(5, pager.getAdapter().getCount());
        idle(100);
        // Only the pages the pager has built are its children, so texts are gathered again after
        // each move.
        Set<String> seen = new HashSet<>(pageTexts(pager));
        for (int i = 0; i < 5; i++) {
            int page = pager.getCurrentItem();
            idle(6000);
            // Every 6000 ms the pager moves one page forward and wraps. For example, from page 4
            // the next is (4 + 1) % 5 = 0.
            assertEquals((page + 1) % 5, pager.getCurrentItem());
            seen.addAll(pageTexts(pager));
        }
        for (int text : new int[]{R.string.message_welcome_screen_description_1, R.string.message_welcome_screen_description_2,
                R.string.message_welcome_screen_description_3, R.string.message_welcome_screen_description_4,
                R.string.message_welcome_screen_description_5}) {
            assertTrue(seen.contains(activity.getString(text)));
        }

        // The video fills the screen, and plays in a loop once its surface is ready.
        TextureView texture = activity.findViewById(R.id.textureView);
        // The texture view's width must equal the screen width in pixels.
        assertEquals(activity.getResources().getDisplayMetrics().widthPixels, texture.getLayoutParams().width);
        // The test calls the surface listener itself with a 96 by 64 texture. After that, the
        // captured player must be playing and looping.
        texture.getSurfaceTextureListener().onSurfaceTextureAvailable(new SurfaceTexture(false), 96, 64);
        idle(100);
        assertTrue(player[0].isPlaying());
        assertTrue(player[0].isLooping());
    }

    /** Opens the mobile sign-up from the welcome screen, as the user does. */
    private LoginActivity openMobileLogin() {
        LoginActivity activity = login.setup().get();
        // The sign-up button opens the mobile form through a fragment transaction, given 500 ms of
        // idle to complete.
        activity.findViewById(R.id.relSignUp).performClick();
        idle(500);
        return activity;
    }

    /** Types the number, ticks the terms box if asked, and asks for the code. */
    private static void askForCode(LoginActivity activity, String number, boolean acceptTerms) {
        ((EditText) activity.findViewById(R.id.etMobile)).setText(number);
        ((CheckBox) activity.findViewById(R.id.checkRole)).setChecked(acceptTerms);
        // Clicking this validates the inputs and, if they pass, asks the server for a code.
        activity.findViewById(R.id.relGetActiveCode).performClick();
    }

    @Test
    public void signUpWithAMobileNumberLeadsToTheProfileSetup() {
        LoginActivity activity = openMobileLogin();
        // The mobile form is pushed on the back stack under the name "LoginFragment".
        assertEquals("LoginFragment", activity.getSupportFragmentManager().getBackStackEntryAt(0).getName());
        // The number is typed without a leading 0. The screen title and the server both use the
        // form with it, "09350000001".
        askForCode(activity, "9350000001", true);
        Wait.until(() -> activity.findViewById(R.id.linActiveCodeSection).getVisibility() == View.VISIBLE);
        idle(1000);
        assertEquals(View.GONE, activity.findViewById(R.id.linMobileSection).getVisibility());
        assertTrue(text(activity, R.id.tvActiveCodeTitle).contains("09350000001"));
        // After one idle second the five-minute countdown reads 04:59, that is 300 - 1 = 299
        // seconds.
        assertEquals("04:59", text(activity, R.id.tvTime));

        ((EditText) activity.findViewById(R.id.etActiveCode)).setText(TestServer.get().lastCode("09350000001"));
        activity.findViewById(R.id.relSendActiveCode).performClick();
        Wait.until(activity::isFinishing);
        assertEquals(InitProfileActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserModel user = Hawk.get("USER_PROFILE");
        assertEquals("09350000001", user.getData().getContact().getMobile());
        assertTrue(Hawk.get("FOOTBAGRAM_LOGIN", false));
    }

    @Test
    public void theCodeCanBeSentAgainWhenTheCountdownEnds() {
        LoginActivity activity = openMobileLogin();
        askForCode(activity, "9350000002", true);
        Wait.until(() -> activity.findViewById(R.id.linActiveCodeSection).getVisibility() == View.VISIBLE);
        idle(1000);
        TextView resend = activity.findViewById(R.id.tvResendActiveCode);
        assertEquals(View.GONE, resend.getVisibility());
        String firstCode = TestServer.get().lastCode("09350000002");

        // Idling five minutes ends the countdown: resend appears and the timer hides.
        idle(5 * 60 * 1000);
        assertEquals(View.VISIBLE, resend.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.linTimerHolder).getVisibility());
        // Resending shows a toast, brings the timer back and makes the server issue a code
        // different from the first.
        resend.performClick();
        Wait.until(() -> resend.getVisibility() == View.GONE);
        assertEquals(activity.getString(R.string.wait_for_recieve_active_code), toast());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linTimerHolder).getVisibility());
        assertNotEquals(firstCode, TestServer.get().lastCode("09350000002"));
    }

    @Test
    public void theTermsLinkOpensTheTerms() {
        LoginActivity activity = openMobileLogin();
        activity.findViewById(R.id.tvRoles).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), next.getComponent().getClassName());

        AgreementActivity terms = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
        assertEquals(terms.getString(R.string.agreement_title), terms.getSupportActionBar().getTitle().toString());
        assertEquals(terms.getString(R.string.agreement_text), text(terms, R.id.tvAgreement));
    }

    @Test
    public void signInWithGoogleSignsInAndRoutes() throws Exception {
        // The account already set its profile and its province, so it goes straight to the main screen.
        String idToken = "e30." + Base64.encodeToString(
                "{\"sub\":\"auth-test-g1\",\"given_name\":\"Sara\",\"family_name\":\"Karimi\"}".getBytes("UTF-8"),
                Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING) + ".sig";
        // The calls between put and delete run with this account stored as the current user.
        // Deleting it afterwards starts the screen signed out.
        ApiService api = ApiClient.getInstance().getService(ApiService.class);
        Hawk.put("USER_PROFILE", api.loginWithGoogle(idToken, null).blockingFirst());
        HashMap<String, String> profile = new HashMap<>();
        profile.put("set_profile", "true");
        api.updateProfileFields(profile).blockingFirst();
        api.editProvince("8").blockingFirst();
        Hawk.delete("USER_PROFILE");

        LoginActivity activity = login.setup().get();
        activity.findViewById(R.id.relSignUpGoogle).performClick();
        ShadowActivity.IntentForResult signIn = shadowOf(activity).getNextStartedActivityForResult();
        // The Google button must start the platform's sign-in intent for a result.
        assertEquals("com.google.android.gms.auth.GOOGLE_SIGN_IN", signIn.intent.getAction());

        // Google's sign-in screen answers with the account (its ID token) and a success status.
        GoogleSignInAccount account = GoogleSignInAccount.zaa("{\"tokenId\":\"" + idToken + "\",\"expirationTime\":\"0\","
                + "\"grantedScopes\":[\"email\"],\"obfuscatedIdentifier\":\"auth-test-g1\"}");
        // The result is delivered under the extras "googleSignInAccount" and "googleSignInStatus"
        // with a success status.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, new Intent()
                .putExtra("googleSignInAccount", account).putExtra("googleSignInStatus", Status.RESULT_SUCCESS));
        Wait.until(activity::isFinishing);
        // A profile that is already set and has a province goes to MainActivity. The stored
        // profile has the name from the token and province "8".
        assertEquals("com.bellerel.footbagram.ui.activities.MainActivity",
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserModel user = Hawk.get("USER_PROFILE");
        assertEquals("Sara", user.getData().getUser().getFname());
        assertEquals("8", user.getData().getProvince().getId());
    }

    @Test
    public void mobileSignUpChecksTheNumberTheTermsAndTheCode() {
        LoginActivity activity = openMobileLogin();
        TextInputLayout mobile = activity.findViewById(R.id.inputMobile);
        TextInputLayout terms = activity.findViewById(R.id.inputRole);
        // The first number and the unticked box each set their own error.
        askForCode(activity, "9450000003", false);
        assertEquals(activity.getString(R.string.enter_valid_mobile), mobile.getError().toString());
        assertEquals(activity.getString(R.string.accept_role), terms.getError().toString());
        // This number is rejected too, but the box is ticked now, so the terms error is cleared.
        askForCode(activity, "093500000", true);
        assertEquals(activity.getString(R.string.enter_valid_mobile), mobile.getError().toString());
        assertNull(terms.getError());
        idle(1000);
        // No code was issued for the first number, and the mobile form is still shown.
        assertNull(TestServer.get().lastCode("09450000003"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.linMobileSection).getVisibility());

        // A number typed with its leading 0 passes and the code section opens.
        askForCode(activity, "09350000003", true);
        Wait.until(() -> activity.findViewById(R.id.linActiveCodeSection).getVisibility() == View.VISIBLE);
        ((EditText) activity.findViewById(R.id.etActiveCode)).setText("12");
        activity.findViewById(R.id.relSendActiveCode).performClick();
        // A two-digit code is rejected as soon as it is clicked. After idling for 1000 ms the
        // screen has still not finished.
        assertEquals(activity.getString(R.string.invalid_active_code),
                ((TextInputLayout) activity.findViewById(R.id.inputActiveCode)).getError().toString());
        idle(1000);
        assertFalse(activity.isFinishing());
    }

    /**
     * Reads the text of a TextView found by id in the activity.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static List<String> pageTexts(ViewPager pager) {
        List<String> texts = new ArrayList<>();
        // Assumes every page the pager holds is a TextView.
        for (int i = 0; i < pager.getChildCount(); i++) texts.add(((TextView) pager.getChildAt(i)).getText().toString());
        return texts;
    }
}
