/*
 * Holds the views of a screen with a lock overlay, gallery and camera buttons, a preview area, and
 * retry and upload buttons. Several views are exposed under two names, so code written against
 * either name reaches the same view.
 */
package app.binding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

/**
 * Holds the views that LiveDoubtsFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentBinding {
    public final RelativeLayout rootView;
    public final LinearLayout layout;
    public final LinearLayout contentView;
    public final ImageView lock;
    public final ImageView overlayView;
    public final LinearLayout optionsLayout;
    public final LinearLayout addImageLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final RelativeLayout selectedImageLayout;
    public final ImageView previewImage;
    public final ImageView selectedImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    /**
     * Five views are stored twice: layout as contentView, lock as overlayView, optionsLayout as
     * addImageLayout, preview as selectedImageLayout, and previewImage as selectedImage. Changing
     * visibility through one name changes it for the other.
     */
    public FragmentBinding(RelativeLayout rootView, LinearLayout layout, ImageView lock, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        this.rootView = rootView;
        this.layout = layout;
        this.contentView = layout;
        this.lock = lock;
        this.overlayView = lock;
        this.optionsLayout = optionsLayout;
        this.addImageLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.selectedImageLayout = preview;
        this.previewImage = previewImage;
        this.selectedImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
    }

    /**
     * The root is a RelativeLayout, so lock and preview can sit over the content layout.
     */
    public RelativeLayout getRoot() {
        return rootView;
    }
}
