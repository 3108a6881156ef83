package app.ui2;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.FragmentSubjectiveTestBinding;
import app.binding.PaymentsBinding;
import app.callback.TextMessageView;
import app.payment.PlayBillingHelper;
import app.invalidation.NtpRunnable;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.DispatchRunnable;
import app.ui.TestSeriesSubjectiveAdapter;

import com.appx.core.activity.PdfViewerActivity;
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
 * series' tests again (TestSeriesRefreshHandler). The series is shared (ClickDispatcher6 kind 17) and,
 * when not bought, bought (ClickDispatcher7 kind 15) from here.
 */
public class SubjectiveTestFragment extends TestSeriesListFragment implements TextMessageView {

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
        view.findViewById(R.id.subjective_share).setOnClickListener(new ClickDispatcher6(this, 17));
        binding.buyButton.setOnClickListener(new ClickDispatcher7(this, 15));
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
        view.findViewById(R.id.subjective_share).setVisibility(testSeriesModel == null ? View.GONE : View.VISIBLE);
        // Buy shows for a series not bought that has a price.
        binding.buyButton.setVisibility(testSeriesModel != null && "0".equals(testSeriesModel.isPaid())
                && testSeriesModel.getOfferPrice() != null && Double.parseDouble(testSeriesModel.getOfferPrice()) > View.VISIBLE ? View.VISIBLE : View.GONE);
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
        // The time the rows compare the tests' dates with comes from the network (NtpRunnable kind 1).
        new Thread(new NtpRunnable(this, 1)).start();
        recyclerAdapter.addItems(prepareItems(recyclerList.subList(0, Math.min(PAGE_SIZE, recyclerList.size()))));
        emptyView.setVisibility(recyclerList.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /** The store's answer to the series' purchase: told, and Buy is offered again. */
    @Override
    public void showInfo(String message) {
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        binding.progressBar.setVisibility(View.GONE);
        binding.buyButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showWarning(String message) {
        showInfo(message);
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        refreshLayout.setRefreshing(false);
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
        emptyView.setVisibility(recyclerAdapter == null || recyclerAdapter.getItemCount() == View.VISIBLE ? View.VISIBLE : View.GONE);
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
}
