/*
 * Binds folder_courses_contents.xml through the same chain as the other id-based bindings: either
 * inflate overload inflates the layout, then calls bind. Only one child is required, the search
 * EditText. If it is absent, binding fails with an exception naming its id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of folder_courses_contents.xml, looked up by id.
 */
public final class FolderCoursesContentsBinding {
    public final LinearLayout rootView;
    public final EditText searchInput;

    private FolderCoursesContentsBinding(LinearLayout rootView, EditText searchInput) {
        this.rootView = rootView;
        this.searchInput = searchInput;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static FolderCoursesContentsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static FolderCoursesContentsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The view is inflated with attach set to false so that root is the new view and not the
        // parent. When attachToParent is true, it is then added to the parent explicitly.
        View root = inflater.inflate(R.layout.folder_courses_contents, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static FolderCoursesContentsBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // A null lookup breaks out to the throw. Otherwise the block returns and the code after it
        // never runs.
        missingId: {
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            return new FolderCoursesContentsBinding((LinearLayout) rootView, searchInput);
        }
        // The id that failed is turned into its resource name for the exception message.
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
