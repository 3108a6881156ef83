package app.binding;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/**
 * Views of activity_developer_access.xml: the title and the list of developer options.
 */
public final class ActivityDeveloperAccessBinding {
    public final LinearLayout rootView;
    public final RecyclerView developerOptions;

    private ActivityDeveloperAccessBinding(LinearLayout rootView) {
        this.rootView = rootView;
        this.developerOptions = rootView.findViewById(R.id.developer_options);
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ActivityDeveloperAccessBinding inflate(LayoutInflater inflater) {
        return new ActivityDeveloperAccessBinding((LinearLayout) inflater.inflate(R.layout.activity_developer_access, null, false));
    }
}
