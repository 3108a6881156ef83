package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import app.binding.PaymentsBinding;
import app.callback.TextMessageView;
import app.listeners.ActionClickListener5;
import app.listeners.ClickHandler4;
import app.listeners.MultiListener;
import app.payment.PlayBillingHelper;
import app.ui.CommentsAdapter2;

import java.util.ArrayList;
import java.util.List;

/**
 * A quiz test series with its tests: it can be shared, bought through the payment sheet, and its
 * tests reload under the folder that parentId names ("-1" for the top).
 */
public class TestSeriesShareFragment extends TestSeriesListFragment implements CommentsAdapter2.TestListener, CommentsAdapter2.StateListener, TextMessageView {
    public QuizTestSeriesDataModel testSeriesModel;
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
    private ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    /** The screen's views. */
    public static final class Binding {
        public NestedScrollView scrollView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series_share, container, false);
        binding = new Binding();
        binding.scrollView = (NestedScrollView) view;
        scrollChangedListener = new PaginationScrollListener(this);
        binding.scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
        view.findViewById(R.id.buyButton).setOnClickListener(new ClickHandler4(this, 15));
        view.findViewById(R.id.test_series_share).setOnClickListener(new ActionClickListener5(this, 14));
        listView = view.findViewById(R.id.test_titles_list);
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        playBillingHelper = new PlayBillingHelper(requireActivity(), this);
        showBaseLoading();
        new MultiListener(this, 4).onRefresh();
    }

    @Override
    public void onDestroyView() {
        if (binding != null && scrollChangedListener != null) {
            // The view has left the window by now; the listener was merged into the window's observer.
            ViewTreeObserver observer = requireActivity().getWindow().getDecorView().getViewTreeObserver();
            if (observer.isAlive()) {
                observer.removeOnScrollChangedListener(scrollChangedListener);
            }
            scrollChangedListener = null;
        }
        super.onDestroyView();
    }

    /** The first page of the tests, for the series as the user holds it (its isPaid); DelayedLoadRunnable adds the rest. */
    @Override
    public void showTestContents(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        recyclerList = titles == null ? new ArrayList<>() : new ArrayList<>(titles);
        recyclerAdapter = showTests(recyclerList, testSeriesModel.isPaid());
    }

    /** Called before a row's tap is checked: the series is this page's and the tap picks the test. */
    @Override
    public void prepare() {
    }

    @Override
    public void showInfo(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning(String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    /** A row's subjective test: this page lists quiz tests only, whose rows hold none. */
    @Override
    public void showSubjectiveDetail(TestSubjectiveModel testSubjectiveModel) {
    }
}
