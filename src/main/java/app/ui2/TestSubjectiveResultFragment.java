package app.ui2;

import app.callback.TestSubjectiveView;

import com.appx.core.model.TestSubjectiveModel;

/**
 * The result tab of the subjective test screen (SubjectiveResultFragment) for the given test.
 */
public class TestSubjectiveResultFragment extends SubjectiveResultFragment {
    public TestSubjectiveView subjectiveView;
    public TestSubjectiveModel test;

    public TestSubjectiveResultFragment() {
    }

    public TestSubjectiveResultFragment(TestSubjectiveView subjectiveView, TestSubjectiveModel test) {
        this.subjectiveView = subjectiveView;
        this.test = test;
    }
}
