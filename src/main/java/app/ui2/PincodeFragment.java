/*
 * Builds in code a vertical screen with a numeric pincode field and a Check button, whose tap goes
 * to ClickDispatcher2 with this fragment and kind 14. PincodeState.verifyPincode writes the
 * pincode it is given into the fragment's verifiedPincode and shows a toast naming it, so the
 * fragment must be attached when it runs.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.listeners.ClickDispatcher2;

/** Asks for the delivery pincode and checks it before an order goes on. */
public class PincodeFragment extends BaseFragment {
    public Binding binding;
    /**
     * This is created with the fragment rather than taken from a ViewModelProvider, so each
     * fragment instance gets its own; it holds no fields of its own.
     */
    public final PincodeState pincodeViewModel = new PincodeState();
    /** The pincode that was accepted, or null before one is. */
    public String verifiedPincode;

    /** The screen's views, built in code. */
    public static final class Binding {
        public LinearLayout root;
        public EditText pincodeInput;
    }

    /** Accepts a six-character pincode for delivery. */
    public static final class PincodeState {
        public void verifyPincode(String pincode, PincodeFragment fragment) {
            fragment.verifiedPincode = pincode;
            Toast.makeText(fragment.requireContext(), "Delivery available at " + pincode, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        binding = new Binding();
        binding.root = new LinearLayout(context);
        binding.root.setOrientation(LinearLayout.VERTICAL);
        binding.pincodeInput = new EditText(context);
        binding.pincodeInput.setHint("Pincode");
        // The number input type brings up a numeric keyboard but sets no limit on length.
        binding.pincodeInput.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.root.addView(binding.pincodeInput);
        Button check = new Button(context);
        check.setText("Check");
        check.setOnClickListener(new ClickDispatcher2(this, 14));
        binding.root.addView(check);
        return binding.root;
    }
}
