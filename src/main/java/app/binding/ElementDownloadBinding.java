package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import pl.droidsonroids.gif.GifImageView;

/**
 * Holds the views of DownloadVideoAdapter.java's layout, looked up by the caller and
 * handed to the constructor.
 */
public final class ElementDownloadBinding {
    public final LinearLayout rootView;
    public final LinearLayout actionButton;
    public final TextView actionText;
    public final LinearLayout downloadInfoLayout;
    public final TextView downloadSpeed;
    public final TextView expired;
    public final ImageView icon;
    public final GifImageView imageProgress;
    public final LinearLayout mainLayout2;
    public final TextView progress;
    public final ProgressBar progressBar;
    public final TextView remainingTime;
    public final TextView remove;
    public final TextView status;
    public final TextView title;

    public ElementDownloadBinding(LinearLayout rootView, LinearLayout actionButton, TextView actionText, LinearLayout downloadInfoLayout, TextView downloadSpeed, TextView expired, ImageView icon, GifImageView imageProgress, LinearLayout mainLayout2, TextView progress, ProgressBar progressBar, TextView remainingTime, TextView remove, TextView status, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.downloadSpeed = downloadSpeed;
        this.expired = expired;
        this.icon = icon;
        this.imageProgress = imageProgress;
        this.mainLayout2 = mainLayout2;
        this.progress = progress;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.remove = remove;
        this.status = status;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
