/*
 * Inflates streaming_options_sheet without a parent and finds its option list and title once.
 * StreamingOptionsBinding can then be built from this holder's root to reach the same list.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.qumfjx.qqfzms.R;

/** Views of streaming_options_sheet.xml, the screen of StreamingActivity. */
public final class StreamingOptionsSheetBinding {
    public final LinearLayout root;
    public final RecyclerView optionsRecyclerView;
    public final TextView titleView;

    private StreamingOptionsSheetBinding(LinearLayout root) {
        this.root = root;
        // Both lookups search only below root and are not null-checked, so a layout without these
        // ids leaves the fields null.
        optionsRecyclerView = root.findViewById(R.id.options_recycler_view);
        titleView = root.findViewById(R.id.title_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StreamingOptionsSheetBinding inflate(LayoutInflater inflater) {
        // Nothing is attached here; the caller decides where the detached root is shown.
        return new StreamingOptionsSheetBinding((LinearLayout) inflater.inflate(R.layout.streaming_options_sheet, null, false));
    }
}
