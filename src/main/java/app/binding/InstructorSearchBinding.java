/*
 * Inflates and binds the instructor_search layout, giving the caller its clear icon, search icon
 * and text input. inflate creates a detached tree and passes it to bind, which looks up the three
 * views in a fixed order and either returns the holder or throws a NullPointerException naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the instructor_search layout. */
public final class InstructorSearchBinding {
    public final ImageView clearIcon;
    public final ImageView searchIcon;
    public final EditText searchInput;

    private InstructorSearchBinding(LinearLayout rootView, ImageView clearIcon, ImageView searchIcon, EditText searchInput) {
        this.clearIcon = clearIcon;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
    }

    public static InstructorSearchBinding inflate(LayoutInflater inflater) {
        // Inflated without a parent, so the tree stays unattached until the caller adds it.
        return bind(inflater.inflate(R.layout.instructor_search, null, false));
    }

    public static InstructorSearchBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.clear_icon;
            // Each found view is assigned to a typed local, so a view of another type under this
            // ID throws ClassCastException here rather than the missing-ID error.
            ImageView clearIcon = ViewBindings.findChildViewById(rootView, id);
            if (clearIcon == null) {
                break missingId;
            }

            id = R.id.search_icon;
            ImageView searchIcon = ViewBindings.findChildViewById(rootView, id);
            if (searchIcon == null) {
                break missingId;
            }

            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }

            return new InstructorSearchBinding((LinearLayout) rootView, clearIcon, searchIcon, searchInput);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
