package app.ui;

import android.content.Context;

/**
 * What a free-course topic row's click (TopicClickListener) reads from the list that shows it: the context to
 * start the recorded classes screen from, and the exam and subject that the topics belong to.
 */
public class BaseCallbackView {
    public final Context context;
    public String examId;
    public String subjectId;

    public BaseCallbackView(Context context, String examId, String subjectId) {
        this.context = context;
        this.examId = examId;
        this.subjectId = subjectId;
    }
}
