/*
 * Robolectric tests for the profile setup screen that a newly signed-up user reaches. Each test
 * calls signUp first, and the stored "USER_PROFILE" entry in Hawk is where the screen's result is
 * read back. The first test picks names, the coach type and an avatar. The avatar goes through the
 * cropper's own picker, and its result is handed back to the profile screen before Next is
 * pressed. The second test checks that too-short names leave the screen open and the profile
 * unset.
 */
package com.bellerel.footbagram.ui.activities.profile;

import static com.bellerel.footbagram.TestUsers.idle;
import static com.bellerel.footbagram.TestUsers.signUp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.support.design.widget.TextInputLayout;
import android.view.ViewGroup;
import android.widget.EditText;

import com.bellerel.footbagram.AppTestRunner;
import com.bellerel.footbagram.Wait;
import com.bellerel.footbagram.gpas.R;
import com.bellerel.footbagram.models.Auth.UserModel;
import com.bellerel.footbagram.ui.activities.UserFavoriteActivity;
import com.orhanobut.hawk.Hawk;
import com.theartofdev.edmodo.cropper.CropImageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(AppTestRunner.class)
public class InitProfileActivityTest {

    /**
     * Sets the text of both name fields directly, with no key events.
     */
    private static void typeNames(Activity activity, String first, String last) {
        ((EditText) activity.findViewById(R.id.etFirstName)).setText(first);
        ((EditText) activity.findViewById(R.id.etLastName)).setText(last);
    }

    @Test
    public void setUpMyProfileWithATypeAndAnAvatar() throws Exception {
        signUp();
        // setup() takes the screen through create, start and resume, so the type buttons are ready
        // to click and the fan type is already selected.
        InitProfileActivity activity = Robolectric.buildActivity(InitProfileActivity.class).setup().get();
        assertTrue(activity.findViewById(R.id.linFan).isSelected());
        typeNames(activity, "Reza", "Ahmadi");
        // Choosing coach moves the selection away from fan, so only one type is selected at a
        // time.
        activity.findViewById(R.id.linCoach).performClick();
        assertTrue(activity.findViewById(R.id.linCoach).isSelected());
        assertFalse(activity.findViewById(R.id.linFan).isSelected());

        // The avatar goes through the image cropper: pick a picture, accept the crop.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The avatar click must start the cropper for a result. That captured intent is used twice
        // below: to build the cropper with the same extras, and to route its result back.
        activity.findViewById(R.id.relAvatar).performClick();
        ShadowActivity.IntentForResult crop = shadowOf(activity).getNextStartedActivityForResult();
        CropImageActivity cropper = Robolectric.buildActivity(CropImageActivity.class, crop.intent).setup().get();
        // A 40 by 30 red PNG in the screen's cache dir stands for the picked image.
        File picture = new File(activity.getCacheDir(), "picked.png");
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The cropper first starts its own picker, which is answered with the file's URI as a
        // successful pick.
        shadowOf(cropper).receiveResult(shadowOf(cropper).getNextStartedActivityForResult().intent,
                Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        ViewGroup cropScreen = (ViewGroup) shadowOf(cropper).getContentView();
        // The second child of the crop screen's content view is clicked to accept the crop, so
        // this depends on the child order of that layout.
        cropScreen.getChildAt(1).performClick();
        // The profile screen gets the cropper's result code and intent, as the platform would
        // deliver them.
        shadowOf(activity).receiveResult(crop.intent, shadowOf(cropper).getResultCode(), shadowOf(cropper).getResultIntent());

        activity.findViewById(R.id.relNext).performClick();
        // Saving does not finish at once, so the test waits for finish before reading the next
        // started activity.
        Wait.until(activity::isFinishing);
        assertEquals(UserFavoriteActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        UserModel user = Hawk.get("USER_PROFILE");
        assertTrue(user.getIsSetProfile());
        assertEquals("Reza", user.getData().getUser().getFname());
        assertEquals("Ahmadi", user.getData().getUser().getLname());
        // Choosing coach is stored as user type "3", the same value the other tests pass to create
        // a coach.
        assertEquals("3", user.getData().getUser().getUser_type());
        assertTrue(user.getData().getUser().getAvatar().contains("/files/"));
    }

    @Test
    public void namesNeedThreeLetters() {
        signUp();
        InitProfileActivity activity = Robolectric.buildActivity(InitProfileActivity.class).setup().get();
        // Two letters in each field are rejected, and both fields show their own error.
        typeNames(activity, "Al", "Bo");
        activity.findViewById(R.id.relNext).performClick();
        assertEquals(activity.getString(R.string.enter_fName),
                ((TextInputLayout) activity.findViewById(R.id.inputFirstName)).getError().toString());
        assertEquals(activity.getString(R.string.enter_lName),
                ((TextInputLayout) activity.findViewById(R.id.inputLastName)).getError().toString());
        // After idling for 1000 ms the screen is still open and the stored profile is still marked
        // as not set, so nothing was saved.
        idle(1000);
        assertFalse(activity.isFinishing());
        assertFalse(((UserModel) Hawk.get("USER_PROFILE")).getIsSetProfile());
    }
}
