// Stand-in for the image cropper library (com.theartofdev.edmodo:android-image-cropper, served by no
// registry): an ImageView showing the picture; the crop window is the whole picture.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    public enum Guidelines { OFF, ON_TOUCH, ON }

    public enum CropShape { RECTANGLE, OVAL }

    private Uri imageUri;
    private Guidelines guidelines = Guidelines.ON_TOUCH;

    public CropImageView(Context context) {
        super(context);
        setAdjustViewBounds(true);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setAdjustViewBounds(true);
    }

    public void setImageUriAsync(Uri uri) {
        imageUri = uri;
        setImageURI(uri);
    }

    public Uri getImageUri() {
        return imageUri;
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
    }

    public Guidelines getGuidelines() {
        return guidelines;
    }

    /** The picture shown, as a bitmap. */
    public Bitmap getCroppedImage() {
        android.graphics.drawable.Drawable d = getDrawable();
        return d instanceof android.graphics.drawable.BitmapDrawable ? ((android.graphics.drawable.BitmapDrawable) d).getBitmap() : null;
    }

    /** The outcome of a crop: the original and the cropped picture's Uri, or the error. */
    public static class CropResult {
        private final Uri originalUri;
        private final Uri uri;
        private final Exception error;

        public CropResult(Uri originalUri, Uri uri, Exception error) {
            this.originalUri = originalUri;
            this.uri = uri;
            this.error = error;
        }

        public Uri getOriginalUri() {
            return originalUri;
        }

        public Uri getUri() {
            return uri;
        }

        public Exception getError() {
            return error;
        }

        public boolean isSuccessful() {
            return error == null;
        }
    }
}
