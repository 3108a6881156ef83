package app.callback;

import com.appx.core.model.RecordedCommentModel;

import java.util.List;
import java.util.Map;

/** Receives a recording's comments, newest first, each as its key mapped to the comment. */
public interface RecordedCommentsView {
    void showComments(List<Map<String, RecordedCommentModel>> comments);
}
