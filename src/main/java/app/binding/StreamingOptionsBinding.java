package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

/**
 * The list of StreamingActivity's options sheet (streaming_options_sheet.xml) as the speed choice
 * fills it; StreamingOptionsSheetBinding holds the same sheet for the quality choice.
 */
public final class StreamingOptionsBinding {
    public final LinearLayout root;
    public final RecyclerView optionsList;

    private StreamingOptionsBinding(LinearLayout root) {
        this.root = root;
        optionsList = root.findViewById(R.id.options_recycler_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StreamingOptionsBinding bind(StreamingOptionsSheetBinding sheet) {
        return new StreamingOptionsBinding(sheet.root);
    }
}
