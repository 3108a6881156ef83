/*
 * Inflates or binds the broker dialog layout and returns an object whose final fields point at the
 * root and its nine child widgets. inflate creates the view tree and passes it to bind. bind
 * either returns a fully populated instance or throws, so a returned binding never holds a null
 * child. The constructor is private, so bind is the only way to get an instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of broker_dialog.xml, looked up by id.
 */
public final class BrokerDialogBinding {
    public final LinearLayout rootView;
    /**
     * root is a second name for the same LinearLayout as rootView.
     */
    public final LinearLayout root;
    public final LinearLayout brokerLayout;
    public final LinearLayout startLayout;
    public final TextView questionText;
    public final ImageView closeButton;
    public final ImageView infoButton;
    public final Button proceedButton;
    public final Spinner brokerSpinner;
    public final Button submitButton;
    public final EditText brokerIdInput;

    private BrokerDialogBinding(LinearLayout rootView, LinearLayout brokerLayout, LinearLayout startLayout, TextView questionText, ImageView closeButton, ImageView infoButton, Button proceedButton, Spinner brokerSpinner, Button submitButton, EditText brokerIdInput) {
        this.rootView = rootView;
        this.root = rootView;
        this.brokerLayout = brokerLayout;
        this.startLayout = startLayout;
        this.questionText = questionText;
        this.closeButton = closeButton;
        this.infoButton = infoButton;
        this.proceedButton = proceedButton;
        this.brokerSpinner = brokerSpinner;
        this.submitButton = submitButton;
        this.brokerIdInput = brokerIdInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so no container layout params are applied and nothing is attached.
     */
    public static BrokerDialogBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent must be non-null whenever attachToParent is true, because addView is then called on
     * it.
     */
    public static BrokerDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing attach=false still lets the inflater take layout params from parent. Adding the
        // view afterwards means bind always receives the layout's own root rather than parent.
        View root = inflater.inflate(R.layout.broker_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Requires a LinearLayout root; the final cast throws ClassCastException otherwise. Lookups
     * run top to bottom, so with both start_layout and submit_button absent, the break happens at
     * start_layout and the message names that resource.
     */
    public static BrokerDialogBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // A break out of this labeled block skips the return and falls through to the throw, with
        // id still holding the lookup that failed.
        missingId: {
            id = R.id.broker_layout;
            LinearLayout brokerLayout = ViewBindings.findChildViewById(rootView, id);
            if (brokerLayout == null) {
                break missingId;
            }
            id = R.id.start_layout;
            LinearLayout startLayout = ViewBindings.findChildViewById(rootView, id);
            if (startLayout == null) {
                break missingId;
            }
            id = R.id.question_text;
            TextView questionText = ViewBindings.findChildViewById(rootView, id);
            if (questionText == null) {
                break missingId;
            }
            id = R.id.close_button;
            ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
            if (closeButton == null) {
                break missingId;
            }
            id = R.id.info_button;
            ImageView infoButton = ViewBindings.findChildViewById(rootView, id);
            if (infoButton == null) {
                break missingId;
            }
            id = R.id.proceed_button;
            Button proceedButton = ViewBindings.findChildViewById(rootView, id);
            if (proceedButton == null) {
                break missingId;
            }
            id = R.id.broker_spinner;
            Spinner brokerSpinner = ViewBindings.findChildViewById(rootView, id);
            if (brokerSpinner == null) {
                break missingId;
            }
            id = R.id.submit_button;
            Button submitButton = ViewBindings.findChildViewById(rootView, id);
            if (submitButton == null) {
                break missingId;
            }
            id = R.id.broker_id_input;
            EditText brokerIdInput = ViewBindings.findChildViewById(rootView, id);
            if (brokerIdInput == null) {
                break missingId;
            }
            // Reached only after all nine lookups returned non-null.
            return new BrokerDialogBinding((LinearLayout) rootView, brokerLayout, startLayout, questionText, closeButton, infoButton, proceedButton, brokerSpinner, submitButton, brokerIdInput);
        }
        // getResourceName turns the numeric id into its package:type/entry form for the message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
