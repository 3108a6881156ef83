package app.ui2;

import android.content.Context;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import app.ui.CommentsAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz test series with its tests: it can be shared, bought through the payment sheet, and its
 * tests reload under the folder that parentId names ("-1" for the top).
 */
public class TestSeriesShareFragment extends BaseFragment {
    public QuizTestSeriesDataModel testSeriesModel;
    public TestSeriesViewModel testSeriesViewModel;
    public String parentId;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;
    public CommentsAdapter2 recyclerAdapter;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
    }

    /** True while the next page loads, so scrolling to the end again adds no second loading row. */
    public boolean isLoadingMore;
    /** Every test of the series; the list shows them a page at a time. */
    public List<TestTitleModel> recyclerList = new ArrayList<>();
    public Binding binding;

    /** The screen's views. */
    public static final class Binding {
        public ScrollView scrollView;
    }
}
