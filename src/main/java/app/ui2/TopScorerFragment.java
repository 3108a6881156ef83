package app.ui2;

import androidx.fragment.app.Fragment;

import com.appx.core.model.TestTitleModel;

/**
 * The top scorers of a subjective test. PrimaryClickListener kind 11 opens
 * SubjectiveTopScorerActivity with the test's id.
 */
public class TopScorerFragment extends Fragment {
    public TestTitleModel titleModel;

    public TopScorerFragment() {
    }

    public TopScorerFragment(TestTitleModel titleModel) {
        this.titleModel = titleModel;
    }
}
