package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of streaming_options.xml, the screen of StreamingActivity. */
public final class StreamingOptionsBinding {
    public final LinearLayout root;
    public final FrameLayout optionsList;

    private StreamingOptionsBinding(LinearLayout root) {
        this.root = root;
        optionsList = root.findViewById(R.id.options_list);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StreamingOptionsBinding inflate(LayoutInflater inflater) {
        return new StreamingOptionsBinding((LinearLayout) inflater.inflate(R.layout.streaming_options, null, false));
    }
}
