/*
 * Shows a request form with exam, subject, topic and comment fields, image views, a submit button
 * and an upload button. onCreateView binds the views by hand and throws if any is missing.
 * onViewCreated reads the course id argument, creates a UserSession and the RequestFormViewModel,
 * and hands the submit button's clicks to a DispatchingClickListener. showToast shows a message as
 * a long toast.
 */
package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.RequestFormViewModel;
import com.qumfjx.qqfzms.R;

import de.hdodenhof.circleimageview.CircleImageView;

import app.binding.RequestFormBinding;
import app.callback.MarkerView3;
import app.listeners.DispatchingClickListener;
import app.util.UserSession;

public class RequestFormFragment extends BaseFragment implements MarkerView3 {
    /**
     * Set in onCreateView; onViewCreated uses it, so that must follow a successful inflate.
     */
    public RequestFormBinding binding;
    public RequestFormViewModel viewModel;
    /**
     * Read from the courseid argument; null if the key is missing.
     */
    public String courseId;
    public UserSession imageHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated against the container without attaching; the fragment system attaches the
        // returned root.
        View inflate = inflater.inflate(R.layout.request_form_fragment, container, false);
        // This first lookup uses an id from com.qumfjx.qqfzms.R; the others use this app's R.
        int i = com.qumfjx.qqfzms.R.id.image;
        // i is updated before each lookup, so the error below names the first missing view; all
        // eight children must be found before the binding is built.
        ImageView imageView = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (imageView != null) {
            i = R.id.new_image;
            CircleImageView circleImageView = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (circleImageView != null) {
                i = R.id.requestFromComment;
                EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (editText != null) {
                    i = R.id.requestFromExam;
                    EditText editText2 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (editText2 != null) {
                        i = R.id.requestFromSubject;
                        EditText editText3 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (editText3 != null) {
                            i = R.id.requestFromTopic;
                            EditText editText4 = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                            if (editText4 != null) {
                                i = R.id.submitRequest;
                                LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                if (linearLayout != null) {
                                    i = R.id.upload_image;
                                    LinearLayout linearLayout2 = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                                    if (linearLayout2 != null) {
                                        // The layout's root must be a ScrollView, or this cast
                                        // throws ClassCastException.
                                        ScrollView scrollView = (ScrollView) inflate;
                                        this.binding = new RequestFormBinding(scrollView, imageView, circleImageView, editText, editText2, editText3, editText4, linearLayout, linearLayout2);
                                        return scrollView;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when one of the lookups failed.
        String s = "Missing required view with ID: ".concat(inflate.getResources().getResourceName(i));
        throw new NullPointerException(s);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getArguments() must be non-null here.
        this.courseId = getArguments().getString("courseid");
        this.imageHelper = new UserSession(getContext());
        this.viewModel = new ViewModelProvider(this).get(RequestFormViewModel.class);

        // Click handling for the submit button is delegated to DispatchingClickListener, which
        // receives this fragment.
        this.binding.submitRequest.setOnClickListener(new DispatchingClickListener(this, 14));
    }

    public void showToast(String str) {
        Toast.makeText(getContext(), str, Toast.LENGTH_LONG).show();
    }
}
