package app.binding;

import android.widget.TextView;

/** View holder for the title layout. */
public final class TitleBinding {

    public TitleBinding(TextView rootView) {
    }
}
