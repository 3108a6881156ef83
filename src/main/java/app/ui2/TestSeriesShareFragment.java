package app.ui2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.TestSeriesViewModel;

import app.binding.PaymentsBinding;
import app.payment.PlayBillingHelper;
import app.ui.CommentsAdapter2;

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
}
