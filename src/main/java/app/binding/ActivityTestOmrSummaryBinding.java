/*
 * Gathers the answer-summary views from an inflated LinearLayout root in one pass at construction,
 * so the code that fills in counts, marks and the answer list reads them as final fields.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

/**
 * Views of activity_test_omr_summary.xml, the OMR test's answer summary before submitting, looked up by id.
 */
public final class ActivityTestOmrSummaryBinding {
    public final LinearLayout container;
    public final TextView questionCount;
    public final LinearLayout marksLayout;
    public final TextView positiveMark;
    public final TextView negativeMark;
    public final TextView attemptedCount;
    public final TextView unattemptedCount;
    public final RecyclerView answerList;

    /**
     * Each lookup searches the whole tree under container; unlike the checked bind methods, an id
     * absent from the layout just leaves its field null, so callers must guard before use.
     */
    private ActivityTestOmrSummaryBinding(LinearLayout container) {
        this.container = container;
        this.questionCount = container.findViewById(R.id.question_count);
        this.marksLayout = container.findViewById(R.id.marks_layout);
        this.positiveMark = container.findViewById(R.id.positive_mark);
        this.negativeMark = container.findViewById(R.id.negative_mark);
        this.attemptedCount = container.findViewById(R.id.attempted_count);
        this.unattemptedCount = container.findViewById(R.id.unattempted_count);
        this.answerList = container.findViewById(R.id.answer_list);
    }

    public static ActivityTestOmrSummaryBinding bind(View rootView) {
        // Throws ClassCastException when rootView is not a LinearLayout.
        return new ActivityTestOmrSummaryBinding((LinearLayout) rootView);
    }
}
