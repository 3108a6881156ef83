/*
 * Inflates or binds the phone entry layout and requires both the phone field and the progress bar,
 * throwing with the absent id's name otherwise.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the mobile_number layout. */
public final class MobileNumberBinding {
    public final EditText phoneInput;
    public final ProgressBar progressBar;

    private MobileNumberBinding(LinearLayout rootView, EditText phoneInput, ProgressBar progressBar) {
        this.phoneInput = phoneInput;
        this.progressBar = progressBar;
    }

    /**
     * Inflates with no parent and delegates to bind, so the same checks apply to both entry
     * points.
     */
    public static MobileNumberBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.mobile_number, null, false));
    }

    public static MobileNumberBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }

            // Reached only when phone_input was found; if both views are absent, only phone_input
            // is reported because the first failure breaks out.
            id = R.id.progress_bar;
            ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // The root is cast to LinearLayout here, so a different root type fails with
            // ClassCastException even when both children exist.
            return new MobileNumberBinding((LinearLayout) rootView, phoneInput, progressBar);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
