package app.ui2;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.TestSeriesBinding;
import app.listeners.ClickDispatcher5;
import app.listeners.MultiClickListener6;
import app.listeners.RunnableTask;
import app.listeners.SwitchClickListener4;
import app.ui.CommentsAdapter2;

import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The tests of the selected test series (or of a quiz series when quizId is set), 15 at a time:
 * scrolling to the end shows a loading row and RunnableTask appends the next page. The series is
 * bought (ClickDispatcher5 kind 13) and shared (SwitchClickListener4 kind 19) from here; pull to
 * refresh asks again (ActionDispatcher).
 */
public class TestSeriesFragment3 extends TestSeriesListFragment implements CommentsAdapter2.TestListener, CommentsAdapter2.StateListener {

    public TestSeriesModel testSeriesModel;
    /** -1 for a test series; a quiz series' id otherwise. */
    public int quizId = -1;
    public String orderId;
    /** Receives the attempt of a test whose result is asked for: this screen. */
    public TestSeriesFragment3 testTitleFragmentListener;
    public Context activityContext;
    public Context hostContext;
    public TestSeriesBinding binding;
    public SwipeRefreshLayout refreshLayout;
    public CommentsAdapter2 recyclerAdapter;
    /** Every test of the series; the adapter holds the pages shown so far. */
    public List<TestTitleModel> recyclerList = new ArrayList<>();
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_test_series3, container, false);
        binding = TestSeriesBinding.bind(view);
        refreshLayout = view.findViewById(R.id.test_titles_refresh);
        listView = view.findViewById(R.id.test_titles_list);
        binding.buyButton.setOnClickListener(new ClickDispatcher5(this, 13));
        view.findViewById(R.id.test_series_share).setOnClickListener(new SwitchClickListener4(this, 19));
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testTitleFragmentListener = this;
        activityContext = requireActivity();
        hostContext = requireContext();
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        testSeriesModel = testSeriesViewModel.getSelectedTestSeries();
        listView.setLayoutManager(new LinearLayoutManager(requireContext()));
        listView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (!isLoading && recyclerAdapter != null && !recyclerView.canScrollVertically(1)
                        && recyclerAdapter.getItemCount() > 0
                        && recyclerAdapter.items.get(recyclerAdapter.getItemCount() - 1) == null) {
                    isLoading = true;
                    new Handler(Looper.getMainLooper()).postDelayed(new RunnableTask(TestSeriesFragment3.this, 4), 1000);
                }
            }
        });
        ActionDispatcher refresh = new ActionDispatcher(this, 2);
        refreshLayout.setOnRefreshListener(refresh);
        if (testSeriesModel != null || quizId != -1) {
            showBaseLoading();
            refresh.onRefresh();
        }
    }

    public Context requireHostContext() {
        return requireContext();
    }

    /** The next page to show, with a loading row after it while more tests remain. */
    public List<TestTitleModel> prepareItems(List<TestTitleModel> page) {
        List<TestTitleModel> items = new ArrayList<>(page);
        int shown = recyclerAdapter == null ? 0 : recyclerAdapter.getItemCount();
        if (shown + page.size() < recyclerList.size()) {
            items.add(null);
        }
        return items;
    }

    /** Records the series' order with the server, which keeps it unpaid until the payment. */
    public void startPurchase() {
        paymentViewModel.callPaymentApi(this, testSeriesModel.getId(), PurchaseType.TestSeries.getKey(), testSeriesModel.getTitle(),
                testSeriesModel.getPrice(), requireActivity(), 0, 0, 0);
    }

    @Override
    public void showTestContents(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        refreshLayout.setRefreshing(false);
        binding.loadingView.setVisibility(View.GONE);
        isLoading = false;
        recyclerList = titles == null ? new ArrayList<>() : new ArrayList<>(titles);
        // A test that is not free opens once the series is bought: "isPurchased" from My purchases, else the series' isPaid.
        String purchased = getArguments() == null ? null : getArguments().getString("isPurchased");
        recyclerAdapter = showTests(recyclerList, purchased != null ? purchased : testSeriesModel == null ? null : testSeriesModel.isPaid());
        // The loading row after the first page while more tests remain, which scrolling to the end waits for.
        recyclerAdapter.addItems(prepareItems(new ArrayList<>()));
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        refreshLayout.setRefreshing(false);
        binding.loadingView.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.VISIBLE);
    }

    /** Called before a row's tap is checked: nothing to ready here, as the series is the selected one and the tap picks the test. */
    @Override
    public void prepare() {
    }

    /** A finished test's row: its title over View Results, which fetches its attempt where the server shows its result (MultiClickListener6 4). */
    @Override
    public void openTest(TestTitleModel test, boolean showResult) {
        Dialog dialog = new Dialog(requireActivity());
        dialog.setContentView(R.layout.open_test_options);
        ((TextView) dialog.findViewById(R.id.title)).setText(test.getTitle());
        dialog.findViewById(R.id.reattempt).setVisibility(View.GONE);
        Button result = dialog.findViewById(R.id.view_result);
        result.setText(R.string.view_results);
        result.setOnClickListener(new MultiClickListener6(test, this, dialog, 4));
        dialog.show();
    }

    /** TestView's subjective test: this list holds none (SubjectiveTestFragment shows them), so no row asks for one. */
    @Override
    public void showSubjectiveDetail(TestSubjectiveModel testSubjectiveModel) {
    }
}
