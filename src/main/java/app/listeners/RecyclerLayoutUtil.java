/*
 * Gives a RecyclerView a LinearLayoutManager built from the view's own context with the given
 * orientation and reverse flag.
 */
package app.listeners;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerLayoutUtil {

    public static void setupLinearLayout(final int orientation, final boolean reverseLayout, final RecyclerView recyclerView) {
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), orientation, reverseLayout));
    }
}
