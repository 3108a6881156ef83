package app.binding;

import android.widget.TextView;

/**
 * Holds the views of CourseExamNameAdapter.java's layout, looked up by the caller and
 * handed to the constructor.
 */
public final class FolderExamItemBinding {
    public final TextView tag;

    public FolderExamItemBinding(TextView tag) {
        this.tag = tag;
    }
}
