// Stand-in for Android-Image-Cropper's CropImageActivity (com.theartofdev.edmodo.cropper), not
// served here. It must be declared in the app's AndroidManifest.xml:
//   <activity android:name="com.theartofdev.edmodo.cropper.CropImageActivity" />
// It asks for an image with ACTION_GET_CONTENT, crops it around its centre to the requested
// aspect ratio (or keeps it whole when the ratio is not fixed), shows the result with an accept
// button, and on accept writes it as a JPEG file in the cache dir and returns RESULT_OK with the
// file's Uri. Backing out returns RESULT_CANCELED; a failure returns
// CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE with the exception.
package com.theartofdev.edmodo.cropper;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class CropImageActivity extends Activity {
    private static final int PICK_IMAGE_REQUEST = 1;
    private static final int MAX_SIZE_PX = 2048;
    private static final String STATE_SOURCE = "source";

    private Uri source;
    private Bitmap cropped;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CharSequence title = getIntent().getCharSequenceExtra(CropImage.EXTRA_ACTIVITY_TITLE);
        if (title != null) setTitle(title);

        if (savedInstanceState != null) {
            source = savedInstanceState.getParcelable(STATE_SOURCE);
            if (source != null) showCrop(source);
            return; // otherwise the picker is still open and will answer
        }
        // The library's own picker offers camera and gallery apps in a chooser; this stub sends
        // only ACTION_GET_CONTENT, so there is no camera capture.
        Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
        pick.setType("image/*");
        pick.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            startActivityForResult(pick, PICK_IMAGE_REQUEST);
        } catch (ActivityNotFoundException e) {
            finishWithError(e);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(STATE_SOURCE, source);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE_REQUEST) return;
        if (resultCode != RESULT_OK || data == null || data.getData() == null) {
            setResult(RESULT_CANCELED);
            finish();
            return;
        }
        source = data.getData();
        showCrop(source);
    }

    private void showCrop(Uri uri) {
        try {
            cropped = crop(decode(uri));
        } catch (Exception e) {
            finishWithError(e);
            return;
        }
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        ImageView preview = new ImageView(this);
        preview.setScaleType(ImageView.ScaleType.FIT_CENTER);
        preview.setAdjustViewBounds(true);
        int border = getIntent().getIntExtra(CropImage.EXTRA_BORDER_LINE_COLOR, 0);
        if (border != 0) {
            // The callers pass a colour resource id; a plain colour value is used as it is.
            preview.setBackgroundColor(isResourceId(border) ? ContextCompat.getColor(this, border) : border);
            int pad = Math.round(2 * getResources().getDisplayMetrics().density);
            preview.setPadding(pad, pad, pad, pad);
        }
        preview.setImageBitmap(cropped);
        root.addView(preview, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        // The only control is this accept button, while the library's crop screen also lets the
        // user move the crop window and rotate the image.
        Button accept = new Button(this);
        CharSequence buttonTitle = getIntent().getCharSequenceExtra(CropImage.EXTRA_CROP_BUTTON_TITLE);
        accept.setText(buttonTitle != null ? buttonTitle : getString(android.R.string.ok));
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                saveAndFinish();
            }
        });
        root.addView(accept, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        setContentView(root);
    }

    private static boolean isResourceId(int value) {
        return (value >>> 24) >= 0x01 && (value >>> 24) <= 0x7f && (value & 0x00ff0000) != 0;
    }

    /** Decodes the image, scaled down by a power of two to at most MAX_SIZE_PX a side. */
    private Bitmap decode(Uri uri) throws IOException {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        InputStream in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        try {
            BitmapFactory.decodeStream(in, null, bounds);
        } finally {
            in.close();
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (bounds.outWidth / options.inSampleSize > MAX_SIZE_PX
                || bounds.outHeight / options.inSampleSize > MAX_SIZE_PX) {
            options.inSampleSize *= 2;
        }
        in = getContentResolver().openInputStream(uri);
        if (in == null) throw new IOException("cannot open " + uri);
        try {
            // No EXIF orientation is read, so a photo stored rotated is shown and saved as stored,
            // whereas the library turns it upright before cropping.
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, options);
            if (bitmap == null) throw new IOException("not an image: " + uri);
            return bitmap;
        } finally {
            in.close();
        }
    }

    /** The largest centred part of bitmap with the requested aspect ratio, or all of it. */
    private Bitmap crop(Bitmap bitmap) {
        if (!getIntent().getBooleanExtra(CropImage.EXTRA_FIX_ASPECT_RATIO, false)) return bitmap;
        int ax = Math.max(1, getIntent().getIntExtra(CropImage.EXTRA_ASPECT_X, 1));
        int ay = Math.max(1, getIntent().getIntExtra(CropImage.EXTRA_ASPECT_Y, 1));
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        if ((long) w * ay > (long) h * ax) {
            w = (int) ((long) h * ax / ay);
        } else {
            h = (int) ((long) w * ay / ax);
        }
        w = Math.max(1, w);
        h = Math.max(1, h);
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - w) / 2, (bitmap.getHeight() - h) / 2, w, h);
    }

    private void saveAndFinish() {
        File file = new File(getCacheDir(), "cropped_" + System.currentTimeMillis() + ".jpg");
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
            if (!cropped.compress(Bitmap.CompressFormat.JPEG, 90, out)) {
                throw new IOException("could not encode the image");
            }
        } catch (IOException e) {
            finishWithError(e);
            return;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException ignored) {
                }
            }
        }
        Intent result = new Intent();
        // The reply carries only the file Uri or an error, while the library's result also carries
        // the original Uri, the crop rectangle and the rotation.
        result.putExtra(CropImage.EXTRA_RESULT_URI, Uri.fromFile(file));
        setResult(RESULT_OK, result);
        finish();
    }

    private void finishWithError(Exception error) {
        Intent result = new Intent();
        result.putExtra(CropImage.EXTRA_RESULT_ERROR, error);
        setResult(CropImage.CROP_IMAGE_ACTIVITY_RESULT_ERROR_CODE, result);
        finish();
    }
}
