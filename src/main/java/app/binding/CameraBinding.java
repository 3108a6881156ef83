/*
 * Holds the camera screen's preview, capture and upload widgets as passed in by the caller. It
 * also looks up two more layouts itself, by id, under the root.
 */
package app.binding;

import com.qumfjx.qqfzms.R;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the views that CameraFragment looks up in its layout and hands to the constructor.
 */
public final class CameraBinding {
    public final RelativeLayout rootView;
    public final LinearLayout layout;
    public final ImageView lock;
    public final LinearLayout optionsLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final ImageView previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    /**
     * These two are not constructor parameters: they are found with findViewById while the binding
     * is built and stay null if the root has no view with that id.
     */
    public final LinearLayout introLayout;
    public final LinearLayout contentLayout;

    public CameraBinding(RelativeLayout rootView, LinearLayout layout, ImageView lock, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        this.rootView = rootView;
        this.layout = layout;
        this.lock = lock;
        this.optionsLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
        // rootView must be non-null here, or these lookups throw NullPointerException before the
        // binding exists.
        this.introLayout = rootView.findViewById(R.id.intro_layout);
        this.contentLayout = rootView.findViewById(R.id.content_layout);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
