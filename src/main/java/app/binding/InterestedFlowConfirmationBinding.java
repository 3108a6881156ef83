package app.binding;

import android.widget.Button;
import android.widget.LinearLayout;

/** Holds the views that InterestedPaymentDialog looks up in the layout it inflates and passes in. */
public final class InterestedFlowConfirmationBinding {
    public final LinearLayout root;
    public final Button ok;

    public InterestedFlowConfirmationBinding(LinearLayout rootView, Button ok) {
        this.root = rootView;
        this.ok = ok;
    }
}
