package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ScrollView;

import com.appx.core.model.StoreOrderModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

/**
 * The delivery address form of a store order. ClickHandler5 kind 16 reads the inputs into the
 * fields, checks them and calls submitAddress, which hands the address to the screen below as the
 * fragment result "ADDRESS_FORM" (the order as JSON under "address") and closes the form.
 */
public class AddressFormFragment extends BaseFragment {
    public Binding binding;
    public Context hostContext;
    /** Set by the host once the pincode is known to be served; until then the form isn't read. */
    public boolean isPincodeVerified;
    public String selectedState = "State";
    public String fullName = "";
    public String phone = "";
    public String altPhone = "";
    public String careOf = "";
    public String post = "";
    public String pincode = "";
    public String address = "";
    public String city = "";
    public String landmark = "";

    /** Views of fragment_address_form.xml. */
    public static final class Binding {
        public final ScrollView root;
        public final EditText nameInput;
        public final EditText phoneInput;
        public final EditText altPhoneInput;
        public final EditText careOfInput;
        public final EditText addressInput;
        public final EditText postInput;
        public final EditText landmarkInput;
        public final EditText cityInput;
        public final EditText pincodeInput;

        Binding(View view) {
            root = (ScrollView) view;
            nameInput = view.findViewById(R.id.address_name_input);
            phoneInput = view.findViewById(R.id.address_phone_input);
            altPhoneInput = view.findViewById(R.id.address_alt_phone_input);
            careOfInput = view.findViewById(R.id.address_care_of_input);
            addressInput = view.findViewById(R.id.address_address_input);
            postInput = view.findViewById(R.id.address_post_input);
            landmarkInput = view.findViewById(R.id.address_landmark_input);
            cityInput = view.findViewById(R.id.address_city_input);
            pincodeInput = view.findViewById(R.id.address_pincode_input);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        hostContext = requireContext();
        binding = new Binding(inflater.inflate(R.layout.fragment_address_form, container, false));
        return binding.root;
    }

    public void submitAddress() {
        StoreOrderModel order = new StoreOrderModel();
        order.setName(fullName);
        order.setPhone(phone);
        order.setPhone2(altPhone);
        order.setCareOf(careOf);
        order.setAddress(address);
        order.setPost(post);
        order.setLandmark(landmark);
        order.setCity(city);
        order.setState(selectedState);
        order.setPinCode(pincode);
        Bundle result = new Bundle();
        result.putString("address", new Gson().toJson(order));
        getParentFragmentManager().setFragmentResult("ADDRESS_FORM", result);
        getParentFragmentManager().popBackStack();
    }
}
