/*
 * Builds the sheet's view in code instead of from a layout: a LinearLayout holding a single close
 * image whose click dismisses this dialog fragment. The views are kept in binding once
 * onCreateView runs, which is where other controls reach the close button.
 */
package app.payment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.DialogFragment;


/**
 * A payment sheet that closes through its close button; PrimaryClickListener kind 12 clicks that
 * button for another control.
 */
public class PaymentFragment extends DialogFragment {
    public Binding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout root = new LinearLayout(inflater.getContext());
        ImageView closeButton = new ImageView(inflater.getContext());
        closeButton.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        // dismiss() closes the dialog fragment itself, so a click forwarded from another control
        // ends the whole sheet.
        closeButton.setOnClickListener(v -> dismiss());
        root.addView(closeButton);
        // Assigned only here, so binding is null until the view exists, and each rebuild of the
        // view replaces it.
        binding = new Binding(root, closeButton);
        return root;
    }

    /** The sheet's views. */
    public static final class Binding {
        public final LinearLayout root;
        public final ImageView closeButton;

        public Binding(LinearLayout root, ImageView closeButton) {
            this.root = root;
            this.closeButton = closeButton;
        }
    }
}
