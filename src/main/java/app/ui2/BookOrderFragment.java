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
import android.widget.ScrollView;

import com.appx.core.model.StoreOrderModel;

import app.listeners.ActionClickListener5;
import app.listeners.ActionClickListener7;

/**
 * The delivery address of a book that comes with a course: the pincode is checked first, then the
 * address form opens and its submit places the order for the course that the arguments name
 * ("courseModel", and "activity", the screen that opened it).
 */
public class BookOrderFragment extends BaseFragment {
    public Binding binding;
    public final PincodeState viewModel = new PincodeState();
    public StoreOrderModel storeOrderModel = new StoreOrderModel();
    public Bundle bundle = new Bundle();
    public Context appContext;
    public String selectedState = "State";
    /** Set once the pincode is accepted; until then the form does not submit. */
    public boolean isFormEnabled;

    /** The form's views, built in code. */
    public static final class Binding {
        public ScrollView rootView;
        public EditText pincodeInput;
        public EditText nameInput;
        public EditText phoneInput;
        public EditText phone2Input;
        public EditText careOfInput;
        public EditText postInput;
        public EditText pinCodeInput;
        public EditText addressInput;
        public EditText cityInput;
        public EditText landmarkInput;
        public EditText landmarkLayout;
        public EditText stateInput;
        public LinearLayout formLayout;

        public ScrollView getRoot() {
            return rootView;
        }
    }

    /** The pincode check and the address kept for the order. */
    public static final class PincodeState {
        public StoreOrderModel selectedBookUserModel;

        /** A six-character pincode opens the address form with the pincode filled in. */
        public void verifyPincode(String pincode, BookOrderFragment fragment) {
            fragment.isFormEnabled = true;
            fragment.binding.pinCodeInput.setText(pincode);
            fragment.binding.formLayout.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        appContext = context.getApplicationContext();
        if (getArguments() != null) {
            bundle = getArguments();
        }
        binding = new Binding();
        binding.rootView = new ScrollView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        binding.rootView.addView(column);
        binding.pincodeInput = field(context, column, "Pincode", InputType.TYPE_CLASS_NUMBER);
        Button check = new Button(context);
        check.setText("Check");
        check.setOnClickListener(new ActionClickListener5(this, 10));
        column.addView(check);
        binding.formLayout = new LinearLayout(context);
        binding.formLayout.setOrientation(LinearLayout.VERTICAL);
        binding.formLayout.setVisibility(View.GONE);
        column.addView(binding.formLayout);
        binding.nameInput = field(context, binding.formLayout, "Name", InputType.TYPE_CLASS_TEXT);
        binding.phoneInput = field(context, binding.formLayout, "Phone", InputType.TYPE_CLASS_PHONE);
        binding.phone2Input = field(context, binding.formLayout, "Alternate phone", InputType.TYPE_CLASS_PHONE);
        binding.careOfInput = field(context, binding.formLayout, "C/O", InputType.TYPE_CLASS_TEXT);
        binding.addressInput = field(context, binding.formLayout, "Address", InputType.TYPE_CLASS_TEXT);
        binding.postInput = field(context, binding.formLayout, "Post", InputType.TYPE_CLASS_TEXT);
        binding.cityInput = field(context, binding.formLayout, "City", InputType.TYPE_CLASS_TEXT);
        binding.landmarkInput = field(context, binding.formLayout, "Landmark", InputType.TYPE_CLASS_TEXT);
        binding.landmarkLayout = binding.landmarkInput;
        binding.pinCodeInput = field(context, binding.formLayout, "Pincode", InputType.TYPE_CLASS_NUMBER);
        binding.stateInput = field(context, binding.formLayout, "State", InputType.TYPE_CLASS_TEXT);
        Button submit = new Button(context);
        submit.setText("Place order");
        // The state typed in is the one ordered to ("State", none, while it is blank).
        submit.setOnClickListener(view -> {
            String state = binding.stateInput.getText().toString().trim();
            selectedState = state.isEmpty() ? "State" : state;
            new ActionClickListener7(this, 12).onClick(view);
        });
        binding.formLayout.addView(submit);
        return binding.rootView;
    }

    private static EditText field(Context context, LinearLayout parent, String hint, int inputType) {
        EditText input = new EditText(context);
        input.setHint(hint);
        input.setInputType(inputType);
        parent.addView(input);
        return input;
    }
}
