/*
 * Gives three differently shaped layouts one holder type. Each constructor fills the fields its
 * layout has and sets the rest to null, so callers must know which constructor built the object or
 * check for null. Several fields are second names for another field: root for rootView, header for
 * homeLayout, cancel for image and lockIcon for lock. rootView is typed as View because the roots
 * differ: a CardView in the first and third constructors, a RelativeLayout in the second.
 */
package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.cardview.widget.CardView;
import in.aabhasjindal.otptextview.OtpTextView;

/**
 * Holds the views that CourseContentAdapter, DeveloperModeConfigListener and HomeGridAdapter look up
 * in their layouts and hand to a constructor; the fields that a layout lacks stay null. The variant
 * number tells which layout filled the fields.
 */
public final class BottomNavBinding {
    public final View rootView;
    public final View root;
    public final RelativeLayout homeLayout;
    public final RelativeLayout header;
    public final ImageView image;
    public final ImageView cancel;
    public final CardView lytParent;
    public final TextView title;
    public final ImageView lock;
    public final ImageView lockIcon;
    public final ImageView thumbnail;
    public final RelativeLayout thumbnailLayout;
    public final OtpTextView otpView;
    public final Button submit;
    /**
     * The first two constructors set this to 0; only the third stores a value supplied by its
     * caller.
     */
    public final int variant;

    /**
     * Card layout: fills homeLayout, image, lytParent and title together with their aliases, while
     * the lock, thumbnail and OTP fields stay null.
     */
    public BottomNavBinding(CardView rootView, RelativeLayout homeLayout, ImageView image, CardView lytParent, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.homeLayout = homeLayout;
        this.header = homeLayout;
        this.image = image;
        this.cancel = image;
        this.lytParent = lytParent;
        this.title = title;
        this.lock = null;
        this.lockIcon = null;
        this.thumbnail = null;
        this.thumbnailLayout = null;
        this.otpView = null;
        this.submit = null;
        this.variant = 0;
    }

    /**
     * RelativeLayout-rooted layout: only title, lock, thumbnail and thumbnailLayout are set, so
     * homeLayout, header, image, cancel and lytParent are null here.
     */
    public BottomNavBinding(RelativeLayout rootView, ImageView lock, ImageView thumbnail, RelativeLayout thumbnailLayout, TextView title) {
        this.rootView = rootView;
        this.root = rootView;
        this.homeLayout = null;
        this.header = null;
        this.image = null;
        this.cancel = null;
        this.lytParent = null;
        this.title = title;
        this.lock = lock;
        this.lockIcon = lock;
        this.thumbnail = thumbnail;
        this.thumbnailLayout = thumbnailLayout;
        this.otpView = null;
        this.submit = null;
        this.variant = 0;
    }

    /**
     * Card layout with an OtpTextView and a submit button. title and lytParent are null, and
     * variant is stored exactly as given.
     */
    public BottomNavBinding(CardView rootView, ImageView image, OtpTextView otpView, RelativeLayout homeLayout, Button submit, int variant) {
        this.rootView = rootView;
        this.root = rootView;
        this.homeLayout = homeLayout;
        this.header = homeLayout;
        this.image = image;
        this.cancel = image;
        this.lytParent = null;
        this.title = null;
        this.lock = null;
        this.lockIcon = null;
        this.thumbnail = null;
        this.thumbnailLayout = null;
        this.otpView = otpView;
        this.submit = submit;
        this.variant = variant;
    }

    public View getRoot() {
        return rootView;
    }
}
