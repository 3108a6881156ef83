package app.payment;

import android.view.View;

import app.ui2.BaseFragment;

/** A section of the payment options that its header's arrow folds and unfolds. */
public class PaymentSectionFragment extends BaseFragment {
    public Binding binding;

    /** The section's option list and the arrow that shows whether it is open. */
    public static final class Binding {
        public View list;
        public View arrowIcon;
    }
}
