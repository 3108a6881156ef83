/*
 * Gives typed access to the file, image preview and text input views of course_detail2, or of the
 * doubts screen when CourseDetailBinding fills it through the protected constructor. bind looks up
 * seven ids in order, stops at the first that is missing and throws a NullPointerException that
 * names it. When all are found, the root is cast to LinearLayout and every view is stored.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of course_detail2.xml, looked up by id. The doubts screen (CourseDetailBinding, course_detail.xml)
 * gives its views under these names too.
 */
public class CourseDetailBinding2 {
    /**
     * Null when the subclass is built for the course detail screen or its doubts root is not a
     * LinearLayout; the subclass overrides getRoot and does not read this field.
     */
    public final LinearLayout rootView;
    public final LinearLayout selectedFileLayout;
    public final TextView selectedFileName;
    public final LinearLayout imagePreviewLayout;
    public final EditText doubtInput;
    public final EditText messageInput;
    public final ImageView imagePreview;
    public final ImageView removeImageButton;

    /**
     * Protected so CourseDetailBinding can fill these fields. No argument is checked, and the
     * subclass passes null for all of them on its detail path.
     */
    protected CourseDetailBinding2(LinearLayout rootView, LinearLayout selectedFileLayout, TextView selectedFileName, LinearLayout imagePreviewLayout, EditText doubtInput, EditText messageInput, ImageView imagePreview, ImageView removeImageButton) {
        this.rootView = rootView;
        this.selectedFileLayout = selectedFileLayout;
        this.selectedFileName = selectedFileName;
        this.imagePreviewLayout = imagePreviewLayout;
        // When CourseDetailBinding builds this, doubtInput and messageInput are one EditText, so
        // text set through one is read through the other.
        this.doubtInput = doubtInput;
        this.messageInput = messageInput;
        this.imagePreview = imagePreview;
        this.removeImageButton = removeImageButton;
    }

    public ViewGroup getRoot() {
        return rootView;
    }

    public static CourseDetailBinding2 inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CourseDetailBinding2 inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated unattached and added afterwards; attachToParent true with a null parent fails
        // at addView.
        View root = inflater.inflate(R.layout.course_detail2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CourseDetailBinding2 bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        missingId: {
            id = R.id.selected_file_layout;
            LinearLayout selectedFileLayout = ViewBindings.findChildViewById(rootView, id);
            if (selectedFileLayout == null) {
                break missingId;
            }
            id = R.id.selected_file_name;
            TextView selectedFileName = ViewBindings.findChildViewById(rootView, id);
            if (selectedFileName == null) {
                break missingId;
            }
            id = R.id.image_preview_layout;
            LinearLayout imagePreviewLayout = ViewBindings.findChildViewById(rootView, id);
            if (imagePreviewLayout == null) {
                break missingId;
            }
            id = R.id.doubt_input;
            EditText doubtInput = ViewBindings.findChildViewById(rootView, id);
            if (doubtInput == null) {
                break missingId;
            }
            id = R.id.message_input;
            EditText messageInput = ViewBindings.findChildViewById(rootView, id);
            if (messageInput == null) {
                break missingId;
            }
            id = R.id.image_preview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }
            id = R.id.remove_image_button;
            ImageView removeImageButton = ViewBindings.findChildViewById(rootView, id);
            if (removeImageButton == null) {
                break missingId;
            }
            // Reached only when all seven lookups succeeded; a root that is not a LinearLayout
            // fails this cast.
            return new CourseDetailBinding2((LinearLayout) rootView, selectedFileLayout, selectedFileName, imagePreviewLayout, doubtInput, messageInput, imagePreview, removeImageButton);
        }
        // id holds the lookup that returned null when the break was taken.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
