package app.binding;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Holds the interested-in-payment dialog (interested_in_payment_dialog_layout): the phone number
 * that the submit click sends.
 */
public final class YoutubeVideoAdapter {
    public final EditText phoneInput;

    public YoutubeVideoAdapter(LinearLayout rootView, TextView changeNumber, ImageView close, EditText phoneInput, Button submit) {
        this.phoneInput = phoneInput;
    }
}
