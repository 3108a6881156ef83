/*
 * Inflates activity_payment_form and keeps its five address and contact EditTexts. Each is looked
 * up once on the root LinearLayout with findViewById, and stays null if its id is not in the
 * layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of activity_payment_form.xml, the screen of PaymentFormActivity. */
public final class ActivityPaymentFormBinding {
    public final LinearLayout root;
    public final EditText addressInput;
    public final EditText cityInput;
    public final EditText nameInput;
    public final EditText phoneInput;
    public final EditText pincodeInput;

    private ActivityPaymentFormBinding(LinearLayout root) {
        this.root = root;
        addressInput = root.findViewById(R.id.address_input);
        cityInput = root.findViewById(R.id.city_input);
        nameInput = root.findViewById(R.id.name_input);
        phoneInput = root.findViewById(R.id.phone_input);
        pincodeInput = root.findViewById(R.id.pincode_input);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * No parent is given, so the caller has to attach getRoot() itself, for example through
     * setContentView.
     */
    public static ActivityPaymentFormBinding inflate(LayoutInflater inflater) {
        return new ActivityPaymentFormBinding((LinearLayout) inflater.inflate(R.layout.activity_payment_form, null, false));
    }
}
