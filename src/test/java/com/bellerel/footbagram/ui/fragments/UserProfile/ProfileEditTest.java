/*
 * Drives the profile editing pages of ProfileActivity (avatar, personal, contact, player, coach
 * and club info) as a user would, each time after signUp creates the account. A page is opened
 * either by openPage or by the Intent the Profile tab starts, and its fragment is then reached
 * through that fragment class's static getInstance(). Dialogs opened from the form fields are
 * answered through their fragment tags, or with pickListItem for list dialogs. A successful save
 * is detected by the activity finishing; the saved values are then read from the Hawk-stored
 * profile, from what signIn returns for it, or both. One test checks the opposite case: invalid
 * input leaves the activity open and changes nothing.
 */
package com.bellerel.footbagram.ui.fragments.UserProfile;

import static com.bellerel.footbagram.TestUsers.forgetInstances;
import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signIn;
import static com.bellerel.footbagram.TestUsers.signUp;
import static com.bellerel.footbagram.TestUsers.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.SystemClock;
import android.support.design.widget.TextInputLayout;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.NumberPicker;

import com.afollestad.materialdialogs.MaterialDialog;
import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.activities.profile.ProfileActivity;
import com.orhanobut.hawk.Hawk;
import com.theartofdev.edmodo.cropper.CropImage;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(AppTestRunner.class)
public class ProfileEditTest {

    @Before
    public void setUp() {
        // Runs before every test, ahead of any sign-up or page opening in the test bodies.
        forgetInstances();
    }

    /**
     * Builds ProfileActivity from an Intent whose "Page" extra names the fragment to show, for
     * example "PlayerInfoFragment". "UserType" is added only when it is non-null, so
     * openPage("ProfilePersonalInfoFragment", "2") matches the Intent the Profile tab starts in
     * editsPersonalInfoAfterChoosingAUserType. setup() takes the activity through create, start
     * and resume, and idle(100) lets posted work run before the caller looks up the fragment.
     */
    static ProfileActivity openPage(String page, String userType) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ProfileActivity.class).putExtra("Page", page);
        if (userType != null) intent.putExtra("UserType", userType);
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        idle(100);
        return activity;
    }

    /**
     * The profile stored under the Hawk key "USER_PROFILE", the same key ProfileFragmentTest
     * writes to choose the signed-in user.
     */
    static UserModel stored() {
        return Hawk.get("USER_PROFILE");
    }

    /**
     * Turns a missing error into null so that assertNull can check an error the form has cleared,
     * as in the contact info check.
     */
    static String error(TextInputLayout input) {
        return input.getError() == null ? null : input.getError().toString();
    }

    /**
     * Delivers a DOWN and then an UP event at (1, 1) with the same timestamp through
     * dispatchTouchEvent, rather than performClick, so listeners that react to touch events see
     * them. The 100 ms idle lets the dialog that the field opens come up before the caller looks
     * for it.
     */
    static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
        idle(100);
    }

    /**
     * Works on whichever dialog was shown last, so call it right after the tap that opens the
     * list. The RecyclerView is measured and laid out in a 1000 by 3000 box by hand so that it
     * binds its rows; without a layout findViewHolderForAdapterPosition finds no holder, and the
     * box must be tall enough to reach the row asked for (position 9 for the player's post).
     */
    static void pickListItem(int position) {
        MaterialDialog dialog = (MaterialDialog) ShadowDialog.getLatestDialog();
        RecyclerView list = dialog.getRecyclerView();
        list.measure(0, 0);
        list.layout(0, 0, 1000, 3000);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(100);
    }

    /**
     * Saving with no picture chosen only shows the no_select_image toast and opens no dialog.
     * After a crop result arrives, saving uploads the picture, stores the new avatar and finishes
     * the activity with the page name in its result.
     */
    @Test
    public void changesMyAvatarAfterCroppingAndAsksForAnImageFirst() throws Exception {
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileActivity activity = openPage("ProfileSelectAvatarFragment", null);
        ProfileSelectAvatarFragment fragment = ProfileSelectAvatarFragment.getInstance();

        fragment.imgSave.performClick();
        assertEquals(activity.getString(R.string.no_select_image), toast());
        assertTrue(fragment.dialog == null || !fragment.dialog.isShowing());

        // The cropper hands back the cropped picture's file.
        File picture = new File(activity.getCacheDir(), "cropped.png");
        // Writes a real 8 by 8 PNG so that the Uri handed back points to a file that can be
        // decoded and uploaded.
        try (FileOutputStream out = new FileOutputStream(picture)) {
            android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888)
                    .compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        Intent result = new Intent().putExtra("CROP_IMAGE_EXTRA_RESULT_URI", Uri.fromFile(picture));
        // Called directly with CropImage's request code and RESULT_OK, standing in for the crop
        // activity returning to the fragment.
        fragment.onActivityResult(CropImage.CROP_IMAGE_ACTIVITY_REQUEST_CODE, Activity.RESULT_OK, result);

        fragment.imgSave.performClick();
        // The save goes over the network, and the activity only finishes once the answer is
        // handled on the main looper, so the test waits for that instead of idling a fixed time.
        Wait.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.save_data), toast());
        assertTrue(stored().getData().getUser().getAvatar().contains("/files/"));
        assertEquals("ProfileSelectAvatarFragment", shadowOf(activity).getResultIntent().getStringExtra("Page"));
    }

    @Test
    public void editsPersonalInfoAfterChoosingAUserType() {
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        profile.imgEditPersonalInfoProfile.performClick();
        idle(100);
        DialogFragment typeDialog = (DialogFragment) profile.getFragmentManager().findFragmentByTag("UserTypeDialogFragment");
        View dialogView = typeDialog.getDialog().findViewById(R.id.btnOK);
        // Pressing OK with no user type chosen only shows a toast. Choosing the player row first
        // makes OK start ProfileActivity with UserType "2", which is the value the saved profile
        // holds at the end of this test.
        dialogView.performClick();
        assertEquals(profile.getString(R.string.please_select_one_choose), toast());
        typeDialog.getDialog().findViewById(R.id.linPlayer).performClick();
        dialogView.performClick();
        idle(100);
        Intent next = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals(ProfileActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("ProfilePersonalInfoFragment", next.getStringExtra("Page"));
        assertEquals("2", next.getStringExtra("UserType"));

        // Starts the page from the very Intent the Profile tab produced, so its extras reach the
        // form unchanged.
        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        idle(100);
        ProfilePersonalInfoFragment form = ProfilePersonalInfoFragment.getInstance();
        form.etFirstName.setText("Sarah");
        tap(form.etBirthDate);
        DialogFragment dateDialog = (DialogFragment) form.getFragmentManager().findFragmentByTag("DateDialogFragment");
        ((NumberPicker) dateDialog.getDialog().findViewById(R.id.numberPickerMonth)).setValue(5);
        ((NumberPicker) dateDialog.getDialog().findViewById(R.id.numberPickerDay)).setValue(12);
        // Only the month (5) and the day (12) are set; the year is the picker's default, 1380,
        // which gives "1380-5-12" in the field.
        dateDialog.getDialog().findViewById(R.id.btnOK).performClick();
        assertEquals("1380-5-12", form.etBirthDate.getText().toString());

        tap(form.etProvince);
        DialogFragment provinceDialog = (DialogFragment) form.getFragmentManager().findFragmentByTag("ProvinceDialogFragment");
        RecyclerView provinces = provinceDialog.getDialog().findViewById(R.id.recyclerView);
        // The province list has 31 entries, and the row at position 7 is "تهران". The 5000 px
        // layout height is enough for that row to be bound.
        assertEquals(31, provinces.getAdapter().getItemCount());
        provinces.measure(0, 0);
        provinces.layout(0, 0, 1000, 5000);
        provinces.findViewHolderForAdapterPosition(7).itemView.performClick();
        idle(100);
        assertEquals("تهران", form.etProvince.getText().toString());

        tap(form.etDegree);
        pickListItem(3);
        assertEquals(activity.getResources().getStringArray(R.array.degreeItems)[3], form.etDegree.getText().toString());
        form.rbMale.performClick();
        form.rbHavePassport.performClick();
        form.etCity.setText("Tehran");

        form.imgSave.performClick();
        Wait.until(activity::isFinishing);
        // signIn(stored()) returns the profile as the server holds it after the save, so each
        // field is checked after a round trip.
        UserModel saved = signIn(stored());
        assertEquals("Sarah", saved.getData().getUser().getFname());
        assertEquals("2", saved.getData().getUser().getUser_type());
        assertEquals("1380-5-12", saved.getData().getUser().getBirth_date());
        assertEquals("تهران", saved.getData().getUser().getProvince());
        assertEquals(activity.getString(R.string.male), saved.getData().getUser().getGender());
        assertEquals(activity.getString(R.string.have), saved.getData().getUser().getPassport());
        assertEquals("Tehran", saved.getData().getUser().getCity());
    }

    @Test
    public void editsContactInfo() {
        signUp("fname", "Sara", "lname", "Ahmadi");
        ProfileActivity activity = openPage("ProfileContactInfoFragment", null);
        ProfileContactInfoFragment form = ProfileContactInfoFragment.getInstance();
        form.etMobile.setText("09121112233");
        form.etWebSite.setText("www.footbagram.example");
        form.etTelegram.setText("@sara");
        form.imgSave.performClick();
        Wait.until(activity::isFinishing);
        assertEquals(activity.getString(R.string.save_data), toast());
        assertEquals("09121112233", stored().getData().getContact().getMobile());
        assertEquals("www.footbagram.example", signIn(stored()).getData().getContact().getWebsite());
        assertEquals("@sara", stored().getData().getContact().getTelegram());
    }

    @Test
    public void editsSpecialisedInfoForAPlayerCoachAndClubAndTellsAFanThereIsNone() {
        // The same test signs up three times: a fan (user_type "1") only gets a toast and starts
        // no activity, while a player (user_type "2") is sent to PlayerInfoFragment.
        signUp("fname", "Sara", "lname", "Ahmadi", "user_type", "1");
        ProfileFragment profile = ProfileFragmentTest.showProfileTab();
        profile.tvSpecialProfile.performClick();
        assertEquals("نوع کاربری هوادار اطلاعات تخصصی ندارد!", toast());
        assertNull(shadowOf(profile.activity).getNextStartedActivity());

        signUp("fname", "Mehdi", "lname", "Taheri", "user_type", "2");
        profile = ProfileFragmentTest.showProfileTab();
        profile.tvSpecialProfile.performClick();
        Intent next = shadowOf(profile.activity).getNextStartedActivity();
        assertEquals("PlayerInfoFragment", next.getStringExtra("Page"));

        ProfileActivity activity = Robolectric.buildActivity(ProfileActivity.class, next).setup().get();
        idle(100);
        PlayerInfoFragment form = PlayerInfoFragment.getInstance();
        // Typed as a user does, in the focused field; the bars follow up to the form's limits.
        form.etHeight.requestFocus();
        form.etHeight.setText("182");
        form.etWeight.requestFocus();
        form.etWeight.setText("106");
        form.rbLeftFoot.performClick();
        tap(form.etSpecialPost);
        pickListItem(9);
        form.etYourClub.setText("Sepahan");
        form.imgSave.performClick();
        Wait.until(activity::isFinishing);
        UserModel saved = signIn(stored());
        assertEquals("182", saved.getData().getPlayer().getPlayer_height());
        assertEquals("106", saved.getData().getPlayer().getPlayer_weight());
        assertEquals(activity.getString(R.string.left), saved.getData().getPlayer().getPlayer_foot());
        assertEquals(activity.getResources().getStringArray(R.array.playerPosition)[9], saved.getData().getPlayer().getPlayer_special_post());
        assertEquals("Sepahan", saved.getData().getPlayer().getPlayer_club());
        // Reopening the page shows the saved values again, and the weight bar is at 106, the same
        // value typed before.
        openPage("PlayerInfoFragment", null);
        form = PlayerInfoFragment.getInstance();
        assertEquals("182", form.etHeight.getText().toString());
        assertEquals(106, form.seekBarWeight.getProgress());

        activity = openPage("CoachInfoFragment", null);
        CoachInfoFragment coach = CoachInfoFragment.getInstance();
        coach.etCurrentClub.setText("Foolad");
        tap(coach.etLevel);
        pickListItem(2);
        coach.imgSave.performClick();
        Wait.until(activity::isFinishing);
        assertEquals("Foolad", stored().getData().getCoach().getCoach_current_club());
        // The coach level is the item at index 2 of coachLevelItems, checked in the profile signIn
        // returns.
        assertEquals(activity.getResources().getStringArray(R.array.coachLevelItems)[2], signIn(stored()).getData().getCoach().getCoach_level());

        activity = openPage("ClubInfoFragment", null);
        ClubInfoFragment club = ClubInfoFragment.getInstance();
        club.etClubName.setText("Aluminium");
        tap(club.etEstablishmentDate);
        DialogFragment dateDialog = (DialogFragment) club.getFragmentManager().findFragmentByTag("DateDialogFragment");
        ((NumberPicker) dateDialog.getDialog().findViewById(R.id.numberPickerYear)).setValue(1396);
        dateDialog.getDialog().findViewById(R.id.btnOK).performClick();
        club.imgSave.performClick();
        Wait.until(activity::isFinishing);
        assertEquals("Aluminium", signIn(stored()).getData().getClub().getClub_name());
        assertEquals("1396-1-1", stored().getData().getClub().getClub_establishment_date());
    }

    /**
     * A player who never touches the foot, gender or passport choices can still save, and those
     * fields come back as empty strings.
     */
    @Test
    public void aNewPlayerSavesWithoutChoosingAFootAGenderOrAPassport() {
        signUp("fname", "Mehdi", "lname", "Taheri", "user_type", "2");
        ProfileActivity activity = openPage("PlayerInfoFragment", null);
        PlayerInfoFragment player = PlayerInfoFragment.getInstance();
        player.etHeight.setText("182");
        player.etWeight.setText("76");
        player.etYourClub.setText("Sepahan");
        player.imgSave.performClick();
        Wait.until(activity::isFinishing);
        assertEquals("", signIn(stored()).getData().getPlayer().getPlayer_foot());

        // The UserType "2" extra is passed because this page is normally reached with the user
        // type just chosen in the dialog.
        activity = openPage("ProfilePersonalInfoFragment", "2");
        ProfilePersonalInfoFragment.getInstance().imgSave.performClick();
        Wait.until(activity::isFinishing);
        assertEquals("", signIn(stored()).getData().getUser().getGender());
    }

    /**
     * Each form refuses a save when a field is too short, empty, zero or badly formed: it sets the
     * field's error and keeps the activity open. For example, the 10-digit mobile "0912345678" is
     * refused while the 11-digit "09121112233" is accepted, and "Al", "ab" and "a" are refused as
     * names.
     */
    @Test
    public void eachFormChecksItsFieldsBeforeSaving() {
        UserModel me = signUp("fname", "Sara", "lname", "Ahmadi");

        ProfileActivity activity = openPage("ProfilePersonalInfoFragment", "1");
        ProfilePersonalInfoFragment personal = ProfilePersonalInfoFragment.getInstance();
        personal.etFirstName.setText("Al");
        personal.etLastName.setText("");
        personal.imgSave.performClick();
        assertEquals(activity.getString(R.string.enter_fName), error(personal.inputFirstName));
        assertEquals(activity.getString(R.string.enter_lName), error(personal.inputLastName));
        assertFalse(activity.isFinishing());

        activity = openPage("ProfileContactInfoFragment", null);
        ProfileContactInfoFragment contact = ProfileContactInfoFragment.getInstance();
        contact.etMobile.setText("0912345678");
        contact.etWebSite.setText("a.io");
        contact.imgSave.performClick();
        assertEquals(activity.getString(R.string.enter_valid_mobile), error(contact.inputMobile));
        assertEquals(activity.getString(R.string.enter_valid_url), error(contact.inputWebSite));
        assertFalse(activity.isFinishing());
        // A field set right loses its old error, while the other keeps its own.
        contact.etMobile.setText("09121112233");
        contact.imgSave.performClick();
        assertNull(error(contact.inputMobile));
        assertEquals(activity.getString(R.string.enter_valid_url), error(contact.inputWebSite));
        assertFalse(activity.isFinishing());

        activity = openPage("PlayerInfoFragment", null);
        PlayerInfoFragment player = PlayerInfoFragment.getInstance();
        player.etHeight.setText("0");
        player.etWeight.setText("");
        player.etYourClub.setText("ab");
        player.imgSave.performClick();
        assertEquals(activity.getString(R.string.enter_height), player.etHeight.getError().toString());
        assertEquals(activity.getString(R.string.enter_weight), player.etWeight.getError().toString());
        assertEquals(activity.getString(R.string.enter_club), error(player.inputYourClub));
        assertFalse(activity.isFinishing());

        activity = openPage("CoachInfoFragment", null);
        CoachInfoFragment coach = CoachInfoFragment.getInstance();
        coach.etCurrentClub.setText("a");
        coach.imgSave.performClick();
        assertEquals(activity.getString(R.string.insert_coach_club), error(coach.inputCurrentClub));
        assertFalse(activity.isFinishing());

        activity = openPage("ClubInfoFragment", null);
        ClubInfoFragment club = ClubInfoFragment.getInstance();
        club.etClubName.setText("a");
        club.imgSave.performClick();
        assertEquals(activity.getString(R.string.insert_club_name), error(club.inputClubName));
        assertFalse(activity.isFinishing());

        // Nothing invalid was sent.
        assertEquals("Sara", signIn(me).getData().getUser().getFname());
    }
}
