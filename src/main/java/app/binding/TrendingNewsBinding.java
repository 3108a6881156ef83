package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that TrendingNewsAdapter looks up in the layout it inflates and passes in. */
public final class TrendingNewsBinding {
    public final TextView dateTime;
    public final TextView readNowButton;
    public final LinearLayout shareLayout;
    public final TextView title;

    public TrendingNewsBinding(TextView dateTime, ImageView imageView, TextView readNowButton, ImageView imageView2, LinearLayout shareLayout, TextView title) {
        this.dateTime = dateTime;
        this.readNowButton = readNowButton;
        this.shareLayout = shareLayout;
        this.title = title;
    }
}
