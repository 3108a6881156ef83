package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentSubjectiveTestBinding;
import app.binding.PaymentsBinding;
import app.callback.TestView;
import app.payment.PlayBillingHelper;
import app.listeners.DispatchRunnable;
import app.ui.TestSeriesSubjectiveAdapter;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestPaperModel;
import com.appx.core.model.TestPdfModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestSubjectiveModel;
import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.appx.core.viewmodel.TestViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The subjective tests of the selected test series, shown 15 at a time: scrolling to the end
 * shows a loading row, and DispatchRunnable appends the next page. Pull to refresh asks for the
 * series' tests again (TestSeriesRefreshHandler).
 */
public class SubjectiveTestFragment extends BaseFragment implements TestView {
    public static final int CLASS_ID = 0;
    public static final int DEFAULT_FLAG = 0;
    public static final int PAGE_SIZE = 15;

    public TestSeriesViewModel testSeriesViewModel;
    public TestSeriesModel testSeriesModel;
    /** The index sent with the refresh; null sends -1. */
    public String selectedIndex;
    /** Receives the attempt of a test whose result is asked for: this screen. */
    public SubjectiveTestFragment testTitleFragmentListener;
    public TestSeriesSubjectiveAdapter recyclerAdapter;
    /** Every subjective test of the series; the adapter holds the pages shown so far. */
    public List<TestSubjectiveModel> recyclerList = new ArrayList<>();
    /** True while a next page is pending. */
    public boolean isLoading;
    public SwipeRefreshLayout refreshLayout;
    public RecyclerView listView;
    public TextView emptyView;
    public FragmentSubjectiveTestBinding binding;
    public PaymentsBinding paymentsBinding;
    public PlayBillingHelper playBillingHelper;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_subjective_test, container, false);
        refreshLayout = view.findViewById(R.id.subjective_refresh);
        listView = view.findViewById(R.id.subjective_list);
        emptyView = view.findViewById(R.id.subjective_empty);
        binding = FragmentSubjectiveTestBinding.bind(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        testTitleFragmentListener = this;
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
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(SubjectiveTestFragment.this, 2), 1000);
                }
            }
        });
        refreshLayout.setOnRefreshListener(new TestSeriesRefreshHandler(this));
        if (testSeriesModel != null) {
            showBaseLoading();
            testSeriesViewModel.fetchTestTitle(this, testSeriesModel, false, -1);
        }
    }

    /** The next page to show, with a loading row after it while more tests remain. */
    public List<TestSubjectiveModel> prepareItems(List<TestSubjectiveModel> page) {
        List<TestSubjectiveModel> items = new ArrayList<>(page);
        int shown = recyclerAdapter == null ? 0 : recyclerAdapter.getItemCount();
        if (shown + page.size() < recyclerList.size()) {
            items.add(null);
        }
        return items;
    }

    @Override
    public void showTestContents(List<TestTitleModel> titles, List<TestPdfModel> pdfs, List<TestSubjectiveModel> subjectives) {
        hideBaseLoading();
        refreshLayout.setRefreshing(false);
        isLoading = false;
        recyclerList = subjectives == null ? new ArrayList<>() : new ArrayList<>(subjectives);
        recyclerAdapter = new TestSeriesSubjectiveAdapter(requireContext(), this, testSeriesModel, "");
        listView.setAdapter(recyclerAdapter);
        recyclerAdapter.addItems(prepareItems(recyclerList.subList(0, Math.min(PAGE_SIZE, recyclerList.size()))));
        emptyView.setVisibility(recyclerList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        refreshLayout.setRefreshing(false);
    }

    @Override
    // Nothing here marks a test by state: no caller sets it (the rows show their own state).
    public void setTestTitleState(TestTitleModel testTitleModel, boolean state) {
    }

    @Override
    // No caller moves this list to an index: it pages on scrolling.
    public void showTestIndex(int index) {
    }

    @Override
    // No caller asks this screen for a paper: the test screen loads its own (TestViewModel).
    public TestPaperModel loadTestPaper(TestTitleModel testTitleModel) {
        return null;
    }

    @Override
    // No caller hands this list one test to show: it shows the series' tests from showTestContents.
    public void showTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    public void showTestLoading() {
        showBaseLoading();
    }

    @Override
    // No caller selects a test here: a row's tap picks and opens it (TestSeriesViewModel.openTestScreen).
    public void selectTestTitle(TestTitleModel testTitleModel) {
    }

    @Override
    // No caller sends the series' detail here: the series is the selected one, read in onViewCreated.
    public void showTestSeriesDetail(TestSeriesModel testSeriesModel) {
    }

    @Override
    // No caller sends a quiz series' detail here: its tests come through showTestContents.
    public void showQuizDetail(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    // No caller turns the tests on or off here: each row checks its own lock and dates.
    public void setTestEnabled(boolean enabled) {
    }

    /** A row's tap: the test becomes the selected one (its solutions read its title) and its question paper opens. */
    @Override
    public void showSubjectiveDetail(TestSubjectiveModel testSubjectiveModel) {
        preferences.edit().putString(TestViewModel.SELECTED_SUBJECTIVE, new Gson().toJson(testSubjectiveModel)).apply();
        Intent intent = new Intent(requireActivity(), PdfViewerActivity.class);
        intent.putExtra("url", testSubjectiveModel.getPdfUrl());
        intent.putExtra("title", testSubjectiveModel.getTitle());
        intent.putExtra("save_flag", testSubjectiveModel.getSaveFlag());
        startActivity(intent);
    }

    @Override
    // No caller asks which test is selected: a tap opens its test at once.
    public boolean isTestTitleSelected(TestTitleModel testTitleModel) {
        return false;
    }

    @Override
    // No caller hides a test here: the server's list is what shows.
    public void setTestTitleVisible(TestTitleModel testTitleModel, boolean visible) {
    }
}
