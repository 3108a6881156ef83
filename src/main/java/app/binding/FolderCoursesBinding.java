package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import app.common.NoDataBinding;

/**
 * Holds the views that FolderFreeCoursesFragment looks up in its layout and hands to the constructor.
 * The variant number tells which layout filled the fields.
 */
public final class FolderCoursesBinding {
    public final LinearLayout rootView;
    public final RecyclerView list;
    public final NoDataBinding emptyState;
    public final TextView title;
    public final int variant;

    public FolderCoursesBinding(LinearLayout rootView, RecyclerView list, NoDataBinding emptyState, TextView title, int variant) {
        this.rootView = rootView;
        this.list = list;
        this.emptyState = emptyState;
        this.title = title;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
