package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.viewmodel.TestSeriesViewModel;

/** A test series' tests; a finished test's result opens from its row when results are shown. */
public class TestListFragment extends BaseFragment {
    public TestSeriesViewModel testSeriesViewModel;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    public Context getRequiredContext() {
        return requireContext();
    }
}
