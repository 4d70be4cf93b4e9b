// Stand-in for Android-Image-Cropper's CropImage (com.theartofdev.edmodo.cropper), not served
// here: only the members the app calls. activity() builds the options, start(...) launches the
// stand-in CropImageActivity for CROP_IMAGE_ACTIVITY_REQUEST_CODE, and getActivityResult reads
// its reply. CropImageActivity must be declared in the app's AndroidManifest.xml.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.Fragment;

public final class CropImage {
    public static final int CROP_IMAGE_ACTIVITY_REQUEST_CODE = 203;
    public static final int CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE = 204;

    static final String EXTRA_BORDER_LINE_COLOR = "CROP_IMAGE_EXTRA_BORDER_LINE_COLOR";
    static final String EXTRA_FIX_ASPECT_RATIO = "CROP_IMAGE_EXTRA_FIX_ASPECT_RATIO";
    static final String EXTRA_ASPECT_X = "CROP_IMAGE_EXTRA_ASPECT_X";
    static final String EXTRA_ASPECT_Y = "CROP_IMAGE_EXTRA_ASPECT_Y";
    static final String EXTRA_ACTIVITY_TITLE = "CROP_IMAGE_EXTRA_ACTIVITY_TITLE";
    static final String EXTRA_CROP_BUTTON_TITLE = "CROP_IMAGE_EXTRA_CROP_BUTTON_TITLE";
    static final String EXTRA_RESULT_URI = "CROP_IMAGE_EXTRA_RESULT_URI";
    static final String EXTRA_RESULT_ERROR = "CROP_IMAGE_EXTRA_RESULT_ERROR";

    private CropImage() {
    }

    public static ActivityBuilder activity() {
        return new ActivityBuilder();
    }

    /** The crop reply in data, or null when there is none (e.g. the user backed out). */
    public static ActivityResult getActivityResult(Intent data) {
        if (data == null) return null;
        if (!data.hasExtra(EXTRA_RESULT_URI) && !data.hasExtra(EXTRA_RESULT_ERROR)) return null;
        return new ActivityResult((Uri) data.getParcelableExtra(EXTRA_RESULT_URI),
                (Exception) data.getSerializableExtra(EXTRA_RESULT_ERROR));
    }

    public static final class ActivityResult extends CropImageView.CropResult {
        ActivityResult(Uri uri, Exception error) {
            super(uri, error);
        }
    }

    public static final class ActivityBuilder {
        private int borderLineColor;
        private boolean fixAspectRatio;
        private CharSequence activityTitle;
        private CharSequence cropButtonTitle;

        ActivityBuilder() {
        }

        /** Accepted for the callers; the stand-in draws no guidelines. */
        public ActivityBuilder setGuidelines(CropImageView.Guidelines guidelines) {
            return this;
        }

        /** Colour of the frame around the result; a colour resource id is accepted too. */
        public ActivityBuilder setBorderLineColor(int color) {
            this.borderLineColor = color;
            return this;
        }

        /** Crop to the fixed aspect ratio (1:1, the library's default) instead of keeping the whole image. */
        public ActivityBuilder setFixAspectRatio(boolean fixAspectRatio) {
            this.fixAspectRatio = fixAspectRatio;
            return this;
        }

        public ActivityBuilder setActivityTitle(CharSequence activityTitle) {
            this.activityTitle = activityTitle;
            return this;
        }

        public ActivityBuilder setCropMenuCropButtonTitle(CharSequence title) {
            this.cropButtonTitle = title;
            return this;
        }

        public void start(Activity activity) {
            activity.startActivityForResult(getIntent(activity), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        public void start(Context context, Fragment fragment) {
            fragment.startActivityForResult(getIntent(context), CROP_IMAGE_ACTIVITY_REQUEST_CODE);
        }

        private Intent getIntent(Context context) {
            Intent intent = new Intent(context, CropImageActivity.class);
            intent.putExtra(EXTRA_BORDER_LINE_COLOR, borderLineColor);
            intent.putExtra(EXTRA_FIX_ASPECT_RATIO, fixAspectRatio);
            intent.putExtra(EXTRA_ASPECT_X, 1);
            intent.putExtra(EXTRA_ASPECT_Y, 1);
            if (activityTitle != null) intent.putExtra(EXTRA_ACTIVITY_TITLE, activityTitle);
            if (cropButtonTitle != null) intent.putExtra(EXTRA_CROP_BUTTON_TITLE, cropButtonTitle);
            return intent;
        }
    }
}
