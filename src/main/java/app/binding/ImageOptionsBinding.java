/*
 * Inflates and binds the image_options layout and exposes its camera and gallery buttons. inflate
 * builds the view tree and hands it to bind, which finds both buttons or throws naming the missing
 * one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the image_options layout. */
public final class ImageOptionsBinding {
    public final Button cameraButton;
    public final Button galleryButton;

    private ImageOptionsBinding(LinearLayout rootView, Button cameraButton, Button galleryButton) {
        this.cameraButton = cameraButton;
        this.galleryButton = galleryButton;
    }

    public static ImageOptionsBinding inflate(LayoutInflater inflater) {
        // No parent is passed, so the root gets no parent LayoutParams and is not attached
        // anywhere; the caller must add or show it.
        return bind(inflater.inflate(R.layout.image_options, null, false));
    }

    public static ImageOptionsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.camera_button;
            Button cameraButton = ViewBindings.findChildViewById(rootView, id);
            if (cameraButton == null) {
                break missingId;
            }

            id = R.id.gallery_button;
            Button galleryButton = ViewBindings.findChildViewById(rootView, id);
            if (galleryButton == null) {
                break missingId;
            }

            return new ImageOptionsBinding((LinearLayout) rootView, cameraButton, galleryButton);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reports camera_button when both buttons are missing, since that lookup runs first.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
