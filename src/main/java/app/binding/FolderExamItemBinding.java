package app.binding;

import android.widget.TextView;

/**
 * Holds the views that CourseExamNameAdapter looks up in its layout and hands to the constructor.
 */
public final class FolderExamItemBinding {
    public final TextView tag;

    public FolderExamItemBinding(TextView tag) {
        this.tag = tag;
    }
}
