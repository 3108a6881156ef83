package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

/** The tests of a quiz test series, under the folder that parentId names ("-1" for the top). */
public class TestSeriesTitlesFragment extends BaseFragment {
    public QuizTestSeriesDataModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public String parentId;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }
}
