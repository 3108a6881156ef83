package ui2;

import app.ui2.BaseFragment;

/**
 * The screen of a test attempt's questions, which TestAttemptAdapter lists. A bilingual test
 * shows its questions in the second language while secondaryLanguage is set.
 */
public class TestAttemptFragment extends BaseFragment {
    public boolean secondaryLanguage;

    /** Whether the adapter shows each question's second-language text. */
    public boolean useSecondaryQuestions() {
        return secondaryLanguage;
    }

    /** Whether the questions show as one combined list (QuestionClickListener). */
    public boolean combinedView;

    public boolean isCombinedView() {
        return combinedView;
    }
}
