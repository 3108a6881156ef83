/*
 * Binds activity_otp_sign_up_dropdown, whose only required child is the dropdown spinner. Both
 * inflate overloads delegate to bind. bind either returns a binding with that spinner set or
 * throws an exception naming the missing id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Spinner;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_otp_sign_up_dropdown.xml, looked up by id.
 */
public final class ActivityOtpSignUpDropdownBinding {
    public final LinearLayout rootView;
    public final Spinner dropdown;

    private ActivityOtpSignUpDropdownBinding(LinearLayout rootView, Spinner dropdown) {
        this.rootView = rootView;
        this.dropdown = dropdown;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityOtpSignUpDropdownBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates unattached and then calls addView, so bind always gets the layout's own root and
     * never the parent.
     */
    public static ActivityOtpSignUpDropdownBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_otp_sign_up_dropdown, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * With a single check, the labelled block has two ways out. A null dropdown breaks out to the
     * throw; otherwise the block returns. rootView must be a LinearLayout, or the cast throws.
     */
    public static ActivityOtpSignUpDropdownBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.dropdown;
            Spinner dropdown = ViewBindings.findChildViewById(rootView, id);
            if (dropdown == null) {
                break missingId;
            }
            return new ActivityOtpSignUpDropdownBinding((LinearLayout) rootView, dropdown);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
