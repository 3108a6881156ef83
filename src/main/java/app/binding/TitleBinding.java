package app.binding;

import android.widget.TextView;

/** Holds the views that DeveloperOptionAdapter looks up in the layout it inflates and passes in. */
public final class TitleBinding {
    public final TextView title;

    public TitleBinding(TextView rootView) {
        this.title = rootView;
    }
}
