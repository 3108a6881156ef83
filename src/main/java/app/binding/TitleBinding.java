package app.binding;

import android.widget.TextView;

/** View holder for the title layout. */
public final class TitleBinding {
    public final TextView title;

    public TitleBinding(TextView rootView) {
        this.title = rootView;
    }
}
