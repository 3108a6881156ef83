/*
 * Binds two unrelated layouts through one class. The public constructor stores the fourteen
 * download-row views a caller found, plus the root. inflate builds the sign-up form and checks
 * that each of its twelve views is present before calling the private constructor. Only rootView
 * and getRoot are filled on both paths, so which other fields are usable depends on how the
 * instance was made.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.google.android.material.textfield.TextInputEditText;
import com.qumfjx.qqfzms.R;
import pl.droidsonroids.gif.GifImageView;

/**
 * Two layouts share this binding. The download row (DownloadVideoAdapter.java) is looked up by its
 * caller and handed to the public constructor; the sign-up form (element_download.xml) is inflated
 * here. The fields of the other layout stay null.
 */
public final class ElementDownloadBinding {
    /**
     * The only field that both constructors fill from a parameter.
     */
    public final LinearLayout rootView;
    public final LinearLayout actionButton;
    public final TextView actionText;
    public final LinearLayout downloadInfoLayout;
    public final TextView downloadSpeed;
    public final TextView expired;
    public final ImageView icon;
    public final GifImageView imageProgress;
    public final LinearLayout mainLayout;
    public final TextView progress;
    public final ProgressBar progressBar;
    public final TextView remainingTime;
    public final TextView remove;
    public final TextView status;
    public final TextView title;
    /**
     * This and the fields below it belong to the sign-up form and are null on a download-row
     * binding.
     */
    public final CheckBox termsCheckBox;
    public final EditText firstNameInput;
    public final EditText lastNameInput;
    public final EditText phoneInput;
    public final EditText emailInput;
    public final TextInputEditText passwordInput;
    public final Spinner genderSpinner;
    public final EditText dobInput;
    public final EditText weightInput;
    public final EditText heightInput;
    public final LinearLayout progressLayout;
    public final Button signUpButton;

    /**
     * Download-row path: the arguments are stored without checks, and every sign-up field is set
     * to null, so signUpButton read from such an instance is null.
     */
    public ElementDownloadBinding(LinearLayout rootView, LinearLayout actionButton, TextView actionText, LinearLayout downloadInfoLayout, TextView downloadSpeed, TextView expired, ImageView icon, GifImageView imageProgress, LinearLayout mainLayout, TextView progress, ProgressBar progressBar, TextView remainingTime, TextView remove, TextView status, TextView title) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.actionText = actionText;
        this.downloadInfoLayout = downloadInfoLayout;
        this.downloadSpeed = downloadSpeed;
        this.expired = expired;
        this.icon = icon;
        this.imageProgress = imageProgress;
        this.mainLayout = mainLayout;
        this.progress = progress;
        this.progressBar = progressBar;
        this.remainingTime = remainingTime;
        this.remove = remove;
        this.status = status;
        this.title = title;
        // A final field must be assigned in every constructor, so each sign-up field gets an
        // explicit null here.
        this.termsCheckBox = null;
        this.firstNameInput = null;
        this.lastNameInput = null;
        this.phoneInput = null;
        this.emailInput = null;
        this.passwordInput = null;
        this.genderSpinner = null;
        this.dobInput = null;
        this.weightInput = null;
        this.heightInput = null;
        this.progressLayout = null;
        this.signUpButton = null;
    }

    /**
     * Private and reached only from inflate, which has already checked that every argument is
     * non-null.
     */
    private ElementDownloadBinding(LinearLayout rootView, CheckBox termsCheckBox, EditText firstNameInput, EditText lastNameInput, EditText phoneInput, EditText emailInput, TextInputEditText passwordInput, Spinner genderSpinner, EditText dobInput, EditText weightInput, EditText heightInput, LinearLayout progressLayout, Button signUpButton) {
        this.rootView = rootView;
        // These download-row fields are assigned null because every final field must be set on
        // this constructor path too.
        this.actionButton = null;
        this.actionText = null;
        this.downloadInfoLayout = null;
        this.downloadSpeed = null;
        this.expired = null;
        this.icon = null;
        this.imageProgress = null;
        this.mainLayout = null;
        this.progress = null;
        this.progressBar = null;
        this.remainingTime = null;
        this.remove = null;
        this.status = null;
        this.title = null;
        this.termsCheckBox = termsCheckBox;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.phoneInput = phoneInput;
        this.emailInput = emailInput;
        this.passwordInput = passwordInput;
        this.genderSpinner = genderSpinner;
        this.dobInput = dobInput;
        this.weightInput = weightInput;
        this.heightInput = heightInput;
        this.progressLayout = progressLayout;
        this.signUpButton = signUpButton;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the caller attaches getRoot(). The cast requires the layout's
     * root to be a LinearLayout and throws ClassCastException otherwise.
     */
    public static ElementDownloadBinding inflate(LayoutInflater inflater) {
        View rootView = inflater.inflate(R.layout.element_download, null, false);
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // Labeled block: any lookup that finds nothing breaks out to the throw below, and success
        // returns from inside, so code after the block runs only on failure. For example, if
        // terms_check_box exists but first_name_input does not, id holds first_name_input's id at
        // the break, and the message names it.
        missingId: {
            id = R.id.terms_check_box;
            // findChildViewById searches the root's descendants for the id and returns null if
            // nothing matches. The result is assigned to the declared type, so a view of another
            // type with this id throws ClassCastException.
            CheckBox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
            if (termsCheckBox == null) {
                break missingId;
            }
            id = R.id.first_name_input;
            EditText firstNameInput = ViewBindings.findChildViewById(rootView, id);
            if (firstNameInput == null) {
                break missingId;
            }
            id = R.id.last_name_input;
            EditText lastNameInput = ViewBindings.findChildViewById(rootView, id);
            if (lastNameInput == null) {
                break missingId;
            }
            id = R.id.phone_input;
            EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
            if (phoneInput == null) {
                break missingId;
            }
            id = R.id.email_input;
            EditText emailInput = ViewBindings.findChildViewById(rootView, id);
            if (emailInput == null) {
                break missingId;
            }
            id = R.id.password_input;
            // The declared type is TextInputEditText, so the layout's password view must be that
            // Material type rather than a plain EditText.
            TextInputEditText passwordInput = ViewBindings.findChildViewById(rootView, id);
            if (passwordInput == null) {
                break missingId;
            }
            id = R.id.gender_spinner;
            Spinner genderSpinner = ViewBindings.findChildViewById(rootView, id);
            if (genderSpinner == null) {
                break missingId;
            }
            id = R.id.dob_input;
            EditText dobInput = ViewBindings.findChildViewById(rootView, id);
            if (dobInput == null) {
                break missingId;
            }
            id = R.id.weight_input;
            EditText weightInput = ViewBindings.findChildViewById(rootView, id);
            if (weightInput == null) {
                break missingId;
            }
            id = R.id.height_input;
            EditText heightInput = ViewBindings.findChildViewById(rootView, id);
            if (heightInput == null) {
                break missingId;
            }
            id = R.id.progress_layout;
            LinearLayout progressLayout = ViewBindings.findChildViewById(rootView, id);
            if (progressLayout == null) {
                break missingId;
            }
            id = R.id.sign_up_button;
            Button signUpButton = ViewBindings.findChildViewById(rootView, id);
            if (signUpButton == null) {
                break missingId;
            }
            // Reached only when all twelve lookups succeeded.
            return new ElementDownloadBinding((LinearLayout) rootView, termsCheckBox, firstNameInput, lastNameInput, phoneInput, emailInput, passwordInput, genderSpinner, dobInput, weightInput, heightInput, progressLayout, signUpButton);
        }
        // getResourceName turns the int id into its full package:type/name string for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        // Failing here means a layout that lacks a required view fails when it is bound, not later
        // when a null field is first used.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
