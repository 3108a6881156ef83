package app.binding;

import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;

/** View holder for the security layout. */
public final class SecurityBinding {
    public final Button changeButton;
    public final TextInputEditText passwordInput;

    public SecurityBinding(LinearLayout rootView, RelativeLayout currentPasswordLayout, ImageView passIcon, ImageView passIcon2, ImageView passIcon3, Button changeButton, TextInputEditText confirmInput, TextInputEditText currentInput, TextInputEditText passwordInput) {
        this.changeButton = changeButton;
        this.passwordInput = passwordInput;
    }
}
