package binding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Holds the views that ChapterAdapter looks up in the layout it inflates and passes in. */
public final class TranscriptRecyclerItemBinding {
    public final LinearLayout rootLayout;
    public final LinearLayout itemLayout;
    public final TextView startTimeStamp;
    public final TextView startTitle;

    public TranscriptRecyclerItemBinding(LinearLayout rootView, LinearLayout itemLayout, ImageView playIcon, TextView startTimeStamp, TextView startTitle) {
        this.rootLayout = rootView;
        this.itemLayout = itemLayout;
        this.startTimeStamp = startTimeStamp;
        this.startTitle = startTitle;
    }
}
