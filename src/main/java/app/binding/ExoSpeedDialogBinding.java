/*
 * Inflates the speed dialog layout without a parent and keeps its root and its RecyclerView for
 * the caller to fill.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of exo_speed_dialog.xml, the screen of ExoActivity. */
public final class ExoSpeedDialogBinding {
    public final LinearLayout root;
    public final RecyclerView recyclerView;

    private ExoSpeedDialogBinding(LinearLayout root) {
        this.root = root;
        // findViewById yields null if the id is absent, and recyclerView would then stay null.
        recyclerView = root.findViewById(R.id.recycler_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    /**
     * The cast needs the layout's root to be a LinearLayout.
     */
    public static ExoSpeedDialogBinding inflate(LayoutInflater inflater) {
        return new ExoSpeedDialogBinding((LinearLayout) inflater.inflate(R.layout.exo_speed_dialog, null, false));
    }
}
