package app.ui2;

import app.callback.TestSubjectiveView;

/**
 * The answer tab of the subjective test screen: the answer script to pick (AnswerScriptFragment).
 */
public class TestSubjectiveAnswerFragment extends AnswerScriptFragment {
    public TestSubjectiveView subjectiveView;
    /** True when the screen also shows the result tab. */
    public boolean showResultTab;

    public TestSubjectiveAnswerFragment() {
    }

    public TestSubjectiveAnswerFragment(TestSubjectiveView subjectiveView, boolean showResultTab) {
        this.subjectiveView = subjectiveView;
        this.showResultTab = showResultTab;
    }
}
