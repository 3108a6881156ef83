/*
 * Holds the doubt-upload screen's views as the fragment passes them in, plus two containers it
 * looks up itself under the root by id. attachLayout and imagePreviewLayout are second names for
 * optionsLayout and preview.
 */
package app.binding;

import com.qumfjx.qqfzms.R;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Holds the views that VideoDoubtFragment looks up in its layout and hands to the constructor.
 */
public final class DoubtsBinding {
    public final RelativeLayout rootView;
    public final LinearLayout bottomLayout;
    public final TextView howTo;
    public final LinearLayout layout;
    public final ImageView lock;
    public final Button myDoubts;
    public final LinearLayout optionsLayout;
    public final LinearLayout attachLayout;
    public final ImageButton pickFromGallery;
    public final RelativeLayout preview;
    public final RelativeLayout imagePreviewLayout;
    public final ImageView previewImage;
    public final Button retry;
    public final ImageButton takePhoto;
    public final Button upload;

    public final LinearLayout contentContainer;
    public final LinearLayout emptyState;

    /**
     * Thirteen parameters. takePhoto and pickFromGallery are both ImageButton, and myDoubts, retry
     * and upload are all Button, so argument order decides which widget each field holds.
     */
    public DoubtsBinding(RelativeLayout rootView, LinearLayout bottomLayout, TextView howTo, LinearLayout layout, ImageView lock, Button myDoubts, LinearLayout optionsLayout, ImageButton pickFromGallery, RelativeLayout preview, ImageView previewImage, Button retry, ImageButton takePhoto, Button upload) {
        this.rootView = rootView;
        this.bottomLayout = bottomLayout;
        this.howTo = howTo;
        this.layout = layout;
        this.lock = lock;
        this.myDoubts = myDoubts;
        this.optionsLayout = optionsLayout;
        this.attachLayout = optionsLayout;
        this.pickFromGallery = pickFromGallery;
        this.preview = preview;
        this.imagePreviewLayout = preview;
        this.previewImage = previewImage;
        this.retry = retry;
        this.takePhoto = takePhoto;
        this.upload = upload;
        // These two are found with findViewById rather than passed in, so they resolve anywhere
        // under rootView. Each is null, with no exception, if the layout has no view with that id.
        this.contentContainer = rootView.findViewById(R.id.content_container);
        this.emptyState = rootView.findViewById(R.id.empty_state);
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
