/*
 * Inflates the call-back request dialog's layout without a parent and finds its phone field and
 * submit button once by id in the constructor, so callers read them as fields instead of searching
 * the view tree again.
 */
package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/**
 * Views of dialog_request_call_back.xml: the number to call back and its Submit.
 */
public final class DialogRequestCallBackBinding {
    public final LinearLayout rootView;
    public final EditText phoneInput;
    public final Button submitRequest;

    private DialogRequestCallBackBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.phoneInput = rootView.findViewById(R.id.phone_input);
        this.submitRequest = rootView.findViewById(R.id.submit_request);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * The layout is inflated detached, with a null parent and attachToParent false, so the caller
     * must add getRoot() to a dialog or container; the cast requires the layout's root to be a
     * LinearLayout.
     */
    public static DialogRequestCallBackBinding inflate(LayoutInflater inflater) {
        return new DialogRequestCallBackBinding((LinearLayout) inflater.inflate(R.layout.dialog_request_call_back, null, false));
    }
}
