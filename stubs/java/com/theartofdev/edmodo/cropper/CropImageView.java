// Stand-in for Android-Image-Cropper's CropImageView (com.theartofdev.edmodo.cropper), not served
// here: the app uses only its nested Guidelines and CropResult types, so this is no view; the
// stand-in CropImageActivity does the picking and cropping.
package com.theartofdev.edmodo.cropper;

import android.net.Uri;

public final class CropImageView {
    private CropImageView() {
    }

    /** Whether crop guidelines are drawn; only ON is used, and the stand-in draws none. */
    public enum Guidelines {
        ON
    }

    /** The outcome of a crop: the Uri of the written file, or the error that stopped it. */
    public static class CropResult {
        private final Uri uri;
        private final Exception error;

        CropResult(Uri uri, Exception error) {
            this.uri = uri;
            this.error = error;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }
    }
}
