package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;

/** View holder for the interested_flow_confirmation layout. */
public final class InterestedFlowConfirmationBinding {
    public final LinearLayout root;
    public final Button ok;

    public InterestedFlowConfirmationBinding(LinearLayout rootView, Button ok) {
        this.root = rootView;
        this.ok = ok;
    }
}
