/*
 * Inflates activity_developer_access with no parent and checks that the developer options list is
 * present before building the binding, so every returned binding has a non-null list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_developer_access.xml: the title and the list of developer options.
 */
public final class ActivityDeveloperAccessBinding {
    public final LinearLayout rootView;
    public final RecyclerView developerOptions;

    private ActivityDeveloperAccessBinding(LinearLayout rootView, RecyclerView developerOptions) {
        this.rootView = rootView;
        this.developerOptions = developerOptions;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeveloperAccessBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.activity_developer_access, null, false);
        // ViewBindings.findChildViewById searches below the root rather than the root itself, and
        // returns null when the id is not there.
        RecyclerView developerOptions = ViewBindings.findChildViewById(view, R.id.developer_options);
        if (developerOptions != null) {
            return new ActivityDeveloperAccessBinding((LinearLayout) view, developerOptions);
        }
        // Reached only when the list is missing; the message carries the id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.developer_options)));
    }
}
