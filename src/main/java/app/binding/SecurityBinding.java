package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

/** Holds the views that ChangePasswordFragment looks up in the layout it inflates and passes in. */
public final class SecurityBinding {
    /** The whole form, shown again once a password change ends. */
    public final LinearLayout contentView;
    public final Button changeButton;
    public final TextInputEditText passwordInput;
    public final TextInputEditText confirmPasswordInput;
    public final TextInputEditText currentPasswordInput;
    public final TextInputEditText newPasswordInput;

    public SecurityBinding(LinearLayout rootView, RelativeLayout currentPasswordLayout, ImageView passIcon, ImageView passIcon2, ImageView passIcon3, Button changeButton, TextInputEditText confirmPasswordInput, TextInputEditText currentPasswordInput, TextInputEditText newPasswordInput) {
        this.contentView = rootView;
        this.changeButton = changeButton;
        this.passwordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.currentPasswordInput = currentPasswordInput;
        this.newPasswordInput = newPasswordInput;
    }
}
