package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that LiveVideoAdapter looks up in the layout it inflates and passes in. */
public final class TimetableLiveRowBinding {
    public final LinearLayout rootView;
    public final ImageView icon;
    public final LinearLayout mainLayout;
    public final TextView viewPdfButton;
    public final TextView viewPdfButton2;
    public final TextView youtubeLiveTitle;
    public final LinearLayout youtubeVideoButton;
    /** The video button, whose click a click on the row's main layout repeats. */
    public final LinearLayout actionView;

    public TimetableLiveRowBinding(LinearLayout rootView, ImageView icon, ImageView lock, LinearLayout mainLayout, TextView viewPdfButton, TextView viewPdfButton2, TextView youtubeLiveTitle, LinearLayout youtubeVideoButton) {
        this.rootView = rootView;
        this.icon = icon;
        this.mainLayout = mainLayout;
        this.viewPdfButton = viewPdfButton;
        this.viewPdfButton2 = viewPdfButton2;
        this.youtubeLiveTitle = youtubeLiveTitle;
        this.youtubeVideoButton = youtubeVideoButton;
        this.actionView = youtubeVideoButton;
    }
}
