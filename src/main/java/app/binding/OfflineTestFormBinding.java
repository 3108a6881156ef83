/*
 * Inflates the offline test form inside a given parent and resolves its input fields, the tehsil
 * and enrolled wrapper layouts and the submit button by id once, in the private constructor.
 * inflate decides whether the root is added to the parent; either way the binding holds the same
 * root. Lookups are unchecked, so an absent id leaves a null field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.qumfjx.qqfzms.R;

/** View binding of the fragment_offline_test_form layout. */
public final class OfflineTestFormBinding {
    public final ScrollView root;
    public final EditText nameInput;
    public final EditText mobileInput;
    public final EditText confirmMobileInput;
    public final EditText emailInput;
    public final EditText careOfInput;
    public final EditText dobInput;
    public final EditText examInput;
    public final EditText language1Input;
    public final EditText language2Input;
    public final EditText examCenterCityInput;
    public final EditText addressInput;
    public final EditText districtInput;
    public final LinearLayout tehsilLayout;
    public final EditText tehsilInput;
    public final LinearLayout enrolledLayout;
    public final EditText enrolledInput;
    public final EditText optionInput;
    public final Button submitButton;

    /**
     * Casts the root to ScrollView before any lookup, so a layout whose root is not a ScrollView
     * fails here with ClassCastException.
     */
    private OfflineTestFormBinding(View root) {
        this.root = (ScrollView) root;
        this.nameInput = root.findViewById(R.id.name_input);
        this.mobileInput = root.findViewById(R.id.mobile_input);
        this.confirmMobileInput = root.findViewById(R.id.confirm_mobile_input);
        this.emailInput = root.findViewById(R.id.email_input);
        this.careOfInput = root.findViewById(R.id.care_of_input);
        this.dobInput = root.findViewById(R.id.dob_input);
        this.examInput = root.findViewById(R.id.exam_input);
        this.language1Input = root.findViewById(R.id.language1_input);
        this.language2Input = root.findViewById(R.id.language2_input);
        this.examCenterCityInput = root.findViewById(R.id.exam_center_city_input);
        this.addressInput = root.findViewById(R.id.address_input);
        this.districtInput = root.findViewById(R.id.district_input);
        this.tehsilLayout = root.findViewById(R.id.tehsil_layout);
        this.tehsilInput = root.findViewById(R.id.tehsil_input);
        this.enrolledLayout = root.findViewById(R.id.enrolled_layout);
        this.enrolledInput = root.findViewById(R.id.enrolled_input);
        this.optionInput = root.findViewById(R.id.option_input);
        this.submitButton = root.findViewById(R.id.submit_button);
    }

    public static OfflineTestFormBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the root's XML layout params are generated for that container,
        // but attachToRoot is false so inflate returns the root itself rather than the parent.
        View root = inflater.inflate(R.layout.fragment_offline_test_form, parent, false);
        // Attaching by hand keeps the returned root as the form's own ScrollView; when
        // attachToParent is true the parent must be non-null or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return new OfflineTestFormBinding(root);
    }
}
