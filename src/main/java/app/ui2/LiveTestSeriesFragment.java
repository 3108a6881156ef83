/*
 * Shows the live test series as a list, dropping any series that has no tests and no PDFs, and
 * handles buying or opening a series that is tapped. onViewCreated builds the billing helper and
 * view model, then either fetches or shows the view model's cached list. It passes itself to the
 * fetch, so results and errors come back through this class's view callbacks. A buy tap builds a
 * payment model and opens the payment dialog; a later discount result is applied to that dialog's
 * binding, so the dialog must already be open.
 */
package app.ui2;

import app.callback.DiscountListView;
import app.callback.QuizSeriesView;
import app.callback.TextMessageView;
import app.callback.TextMessageHost;
import app.util.AppUtils;
import app.ui.TestSeriesAdapter;
import app.payment.AppConfig;
import app.payment.PaymentController;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class LiveTestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountListView, TextMessageView {

    public TestSeriesViewModel viewModel;
    /**
     * Self-reference set in onViewCreated and handed to the view model fetch and the adapter.
     */
    public LiveTestSeriesFragment fragment;
    public app.payment.PlayBillingHelper presenter;
    /**
     * A new binding is inflated each time the payment dialog opens; showDiscount applies coupons
     * to the latest one, and it is null until the first dialog.
     */
    public app.binding.PaymentsBinding paymentHelper;

    public RecyclerView testSeriesList;

    public LinearLayout noNetworkLayout;
    public SwipeRefreshLayout swipeRefreshLayout;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View itemView = inflater.inflate(R.layout.fragment_live_test_series, container, false);
        testSeriesList = itemView.findViewById(R.id.test_series_list);
        noNetworkLayout = itemView.findViewById(R.id.no_network_layout);
        swipeRefreshLayout = itemView.findViewById(R.id.test_series_swipe_refresh);
        return itemView;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        fragment = this;
        // The host activity must be a DashboardActivity; any other host throws ClassCastException.
        this.presenter = new app.payment.PlayBillingHelper((app.listeners.DashboardActivity) requireActivity(), this);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // If a fetch is required, the loader shows until results arrive. Otherwise the cached list
        // is shown at once, and an empty cache also starts a fetch, so an empty list shows until
        // the callback redraws it.
        if (AppUtils.isFetchRequired()) {
            showBaseLoading();
            viewModel.fetchLiveTestSeries(fragment);
        } else {
            if (viewModel.getLiveTestSeries().isEmpty()) {
                this.viewModel.fetchLiveTestSeries(this.fragment);
            }
            showTestSeriesList(viewModel.getLiveTestSeries());
        }
        swipeRefreshLayout.setOnRefreshListener(new app.listeners.RefreshListener(this, 1));
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> testSeriesModels) {
        hideBaseLoading();
        testSeriesList.setVisibility(View.VISIBLE);
        noNetworkLayout.setVisibility(View.GONE);
        swipeRefreshLayout.setRefreshing(false);

        // Keeps a series only when its test and PDF counts sum above zero. For example, "3" and
        // null gives 3 and the series is kept, while "0" and "0" is dropped. Null counts add
        // nothing, and non-numeric counts throw NumberFormatException.
        List<TestSeriesModel> newList = new ArrayList<>();
        for (TestSeriesModel testSeriesModel : testSeriesModels) {
            int totalSize = 0;
            if(testSeriesModel.getTotalTestTitle() != null){
                totalSize = totalSize + Integer.parseInt(testSeriesModel.getTotalTestTitle());
            }
            if(testSeriesModel.getTotaltestpdf() != null){
                totalSize = totalSize + Integer.parseInt(testSeriesModel.getTotaltestpdf());
            }
            if(totalSize > 0){
                newList.add(testSeriesModel);
            }
        }

        app.logging.Logger2.debug("Size : " + newList.size());

        // A new adapter is built on each call; the host activity must implement TextMessageHost.
        TestSeriesAdapter adapter = new TestSeriesAdapter(newList, this, (TextMessageHost) this.getActivity(), this.fragment, this);
        getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, not reversed.
        testSeriesList.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        testSeriesList.setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    /**
     * This screen has no quiz-series UI, so this callback and the next do nothing.
     */
    @Override
    public final void showQuizSeriesItems(List<QuizTestSeriesDataModel> dataModels) {

    }

    @Override
    public final void showQuizSeries(QuizTestSeriesDataModel dataModel) {

    }

    @Override
    public final void showQuizLoading() {
        this.hideBaseLoading();
        swipeRefreshLayout.setRefreshing(false);
        testSeriesList.setVisibility(View.GONE);
        noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideQuizLoading() {
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public final void onTestSeriesUpdated() {
        // Marks the base fragment as refreshing, then redraws from the view model's current list.
        super.isRefreshing = true;
        showTestSeriesList(viewModel.getLiveTestSeries());
    }

    @Override
    public final void showSeriesItem(TestSeriesModel testSeriesModel) {
        // When purchases are disabled, only a toast is shown and no dialog opens.
        if(AppConfig.isPurchaseDisabled()){
            Toast.makeText(this.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }

        DialogPaymentModel paymentModel;
        // An offlineTest value that is null, empty or anything but "1" leads to the payment
        // dialog; "1" stores the series on the view model and opens the offline test form instead.
        if (AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) || !Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            // Arguments are positional; the price plan id comes from preferences and defaults to
            // "".
            paymentModel = new DialogPaymentModel(
                    testSeriesModel.getId(),
                    PurchaseType.TestSeries,
                    testSeriesModel.getTitle(),
                    testSeriesModel.getLogo(),
                    testSeriesModel.getOfferPrice(),
                    testSeriesModel.getPriceWithoutGst(),
                    testSeriesModel.getPrice(),
                    testSeriesModel.getPriceKicker(),
                    0,
                    0,
                    "",
                    null,
                    "",
                    null,
                    false,
                    null,
                    null,
                    preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "",
                    0,
                    testSeriesModel.getTestPassCompulsory(),
                    testSeriesModel.getDisableDiscountCode(),
                    "",
                    ""
            );
            // Overwrites the earlier binding, so later discounts reach only this dialog.
            paymentHelper = app.binding.PaymentsBinding.inflate(getLayoutInflater());
            PaymentController paymentController = new PaymentController(this.context, presenter);
            paymentController.showPaymentDialog(
                    paymentHelper,
                    paymentModel,
                    customPaymentViewModel,
                    this,
                    this,
                    null
            );
        } else {
            viewModel.setOfflineTestSeries(testSeriesModel);
            Intent intent = new Intent(requireActivity(), OfflineTestFormActivity.class);
            startActivity(intent);
        }
    }

    @Override
    public final void onTestSeriesSelected(TestSeriesModel testSeriesModel) {
        viewModel.setSelectedTestSeries(testSeriesModel);
        viewModel.setHideSolution(false);
    }

    @Override
    public final void showCoursesEmpty() {
        // An empty result only hides the loader, while showCoursesError below shows the base
        // loading state.
        this.hideBaseLoading();
    }

    @Override
    public final void showCoursesError() {
        this.showBaseLoading();
    }

    @Override
    public final void showInfo(String info) {
        // Skipped when context is null, so no toast is attempted without one.
        if(this.context != null) {
            Toast.makeText(this.context, info, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showWarning(String warning) {
        if(this.context != null) {
            Toast.makeText(this.context, warning, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        this.hideBaseLoading();
        // paymentHelper is null if no payment dialog has been opened yet.
        this.applyCoupon(paymentHelper, discountModel);
    }

    @Override
    public final void onDemoClicked(String testSeriesId) {
        // The id must parse as an int, or NumberFormatException is thrown.
        saveLead("View Demo", 3, Integer.parseInt(testSeriesId));
    }
}
