/*
 * Inflates streaming_lecture with no parent and keeps its root LinearLayout and its complete
 * button, which is looked up once in the constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import com.qumfjx.qqfzms.R;

/** Views of streaming_lecture.xml, the screen of StreamingActivity. */
public final class StreamingLectureBinding {
    public final LinearLayout root;
    public final Button completeButton;

    private StreamingLectureBinding(LinearLayout root) {
        this.root = root;
        // findViewById gives null when the id is absent and nothing checks the result, so
        // completeButton can be null.
        completeButton = root.findViewById(R.id.complete_button);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static StreamingLectureBinding inflate(LayoutInflater inflater) {
        // A null parent with attachToRoot false leaves the root detached, so the caller must add
        // it to a window or sheet. The cast requires the layout's top element to be a
        // LinearLayout.
        return new StreamingLectureBinding((LinearLayout) inflater.inflate(R.layout.streaming_lecture, null, false));
    }
}
