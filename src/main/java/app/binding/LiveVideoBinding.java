/*
 * Groups one live video row, its image, lock icon, title, two PDF links and watch area, as final
 * fields stored from the adapter's lookup.
 */
package app.binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that LiveVideoAdapter2 looks up in the layout it inflates and passes in. */
public final class LiveVideoBinding {
    public final LinearLayout root;
    public final ImageView image;
    public final LinearLayout layout;
    public final ImageView lock;
    public final TextView title;
    public final TextView viewPdf;
    public final TextView viewPdf2;
    public final LinearLayout watch;

    /**
     * Arguments are kept as given, in the same order as the fields, with no null check.
     */
    public LiveVideoBinding(LinearLayout rootView, ImageView image, LinearLayout layout, ImageView lock, TextView title, TextView viewPdf, TextView viewPdf2, LinearLayout watch) {
        this.root = rootView;
        this.image = image;
        this.layout = layout;
        this.lock = lock;
        this.title = title;
        this.viewPdf = viewPdf;
        this.viewPdf2 = viewPdf2;
        this.watch = watch;
    }
}
