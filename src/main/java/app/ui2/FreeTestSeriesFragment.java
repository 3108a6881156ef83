/*
 * Shows the free test series list and starts purchases from it. onCreateView binds four required
 * child views and throws with the resource name of the first one missing. onViewCreated gets a
 * TestSeriesViewModel and a billing helper, loads the list fresh or from the view model's cache,
 * and wires swipe-to-refresh. Each display filters the list and builds a new adapter. A purchase
 * either shows a toast, opens the offline test form, or opens a payment sheet; that sheet is kept
 * so a later showDiscount can apply a coupon to it.
 */
package app.ui2;

import app.callback.QuizSeriesView;

import android.content.Context;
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

import app.ui.TestSeriesAdapter;
import app.callback.DiscountListView;
import app.callback.TextMessageView;
import app.callback.TextMessageHost;
import app.listeners.DashboardActivity;
import app.listeners.MultiCallback;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;
import app.binding.NoInternetBinding;
import app.binding.PaymentsBinding;
import app.binding.VariantLayoutBinding;
import app.util.AppUtils;
import app.common.NoDataBinding;

import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public class FreeTestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountListView, TextMessageView {
    /**
     * Assigned only in onCreateView; the other methods read it without null checks, so they must
     * not run before the view exists.
     */
    public VariantLayoutBinding binding;
    /**
     * Holds the sheet from the latest purchaseTestSeries call, which showDiscount applies a coupon
     * to. It stays null until a payment sheet has been opened.
     */
    public PaymentsBinding paymentSheet;
    public PlayBillingHelper paymentHelper;
    public TestSeriesViewModel viewModel;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent and attachToRoot false; the root must be a LinearLayout for the
        // cast below.
        View view = inflater.inflate(R.layout.fragment_free_test_series, null, false);
        // i always holds the id being looked up, so the exception at the end names exactly the
        // first view that was not found.
        int i = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            i = R.id.no_network_layout;
            View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoInternetBinding noInternetBinding = NoInternetBinding.bind(noNetworkView);
                i = R.id.test_series_list;
                RecyclerView testSeriesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_list);

                if (testSeriesList != null) {
                    i = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_swipe_refresh);
                    if (swipeRefreshLayout != null) {
                        binding = new VariantLayoutBinding((LinearLayout) view, noDataBinding, noInternetBinding, testSeriesList, swipeRefreshLayout);
                        return binding.getLinearLayout();
                    }
                }
            }
        }
        // Reached only when one of the lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The cast throws unless requireActivity() returns a DashboardActivity.
        paymentHelper = new PlayBillingHelper((DashboardActivity) requireActivity(), this);
        // When a refresh is required, the loader is shown and the fetched data arrives later
        // through the view callbacks. Otherwise the cached list is shown at once, and an empty
        // cache also triggers a fetch while the empty list is displayed.
        if (AppUtils.isRefreshRequired()) {
            showBaseLoading();
            viewModel.fetchFreeTestSeries(this);
        } else {
            if (viewModel.getFreeTestSeries().isEmpty()) {
                viewModel.fetchFreeTestSeries(this);
            }
            showTestSeriesList(viewModel.getFreeTestSeries());
        }
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setOnRefreshListener(new MultiCallback(this, 5));
    }

    @Override
    public final void reloadTestSeries() {
        // Re-displays the view model's cached list without fetching again.
        isRefreshing = true;
        showTestSeriesList(viewModel.getFreeTestSeries());
    }

    @Override
    public final void viewDemo(String str) {
        // str must be integer text; for example "12" becomes 12, while non-numeric text throws
        // NumberFormatException.
        saveLead("View Demo", 3, Integer.parseInt(str));
    }

    @Override
    public final void purchaseTestSeries(TestSeriesModel testSeriesModel) {
        String str = "";
        // This check comes first, so offline series are also blocked while purchases are disabled.
        if (AppConfig.isPurchaseDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && Objects.equals(testSeriesModel.getOfflineTest(), "1")) {
            // The chosen series is put on the view model before the form activity is started.
            viewModel.setOfflineTestSeries(testSeriesModel);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // Most optional fields are filled with the empty string str, zeros, null or false. The
            // price plan id comes from preferences and defaults to the empty string.
            DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(testSeriesModel.getId(), PurchaseType.TestSeries, testSeriesModel.getTitle(), testSeriesModel.getLogo(), testSeriesModel.getOfferPrice(), testSeriesModel.getPriceWithoutGst(), testSeriesModel.getPrice(), testSeriesModel.getPriceKicker(), 0, 0, str, null, str, null, false, null, null, preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", str), str, 0, testSeriesModel.getTestPassCompulsory(), testSeriesModel.getDisableDiscountCode(), str, str);
            // A new sheet is inflated for each purchase and replaces the previous reference.
            paymentSheet = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentController(context, paymentHelper).showPaymentSheet(paymentSheet, dialogPaymentModel, customPaymentViewModel, this, this, null);
        }
    }

    @Override
    public final void showCoursesError() {
        showBaseLoading();
    }

    @Override
    public final void showCoursesEmpty() {
        hideBaseLoading();
    }

    @Override
    public final void showTestSeriesList(List<TestSeriesModel> list) {
        hideBaseLoading();
        ((RecyclerView) binding.testSeriesList).setVisibility(View.VISIBLE);
        ((NoInternetBinding) binding.noNetworkLayout).getLayout().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
        ArrayList<TestSeriesModel> arrayList = new ArrayList<>();
        Iterator<TestSeriesModel> iterator = list.iterator();
        while (iterator.hasNext()) {
            TestSeriesModel next = iterator.next();
            // Keeps items whose total test count parses to zero or more; for example "5" is kept
            // and "-1" dropped. Non-numeric text throws and aborts the whole display.
            if (Integer.parseInt(next.getTotalTestTitle()) >= 0) {
                arrayList.add(next);
            }
        }
        // The hosting activity must implement TextMessageHost for this cast. The adapter and
        // layout manager are replaced on every call, so the scroll position starts over.
        TestSeriesAdapter adapter = new TestSeriesAdapter(arrayList, this, (TextMessageHost) getActivity(), this, this);
        getContext();
        ((RecyclerView) binding.testSeriesList).setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        ((RecyclerView) binding.testSeriesList).setAdapter(adapter);
        adapter.notifyDataSetChanged();
    }

    @Override
    public final void showQuizLoading() {
        // Stops the loader and refresh spinner and shows the no-network layout in place of the
        // list.
        hideBaseLoading();
        ((SwipeRefreshLayout) binding.testSeriesSwipeRefresh).setRefreshing(false);
        ((RecyclerView) binding.testSeriesList).setVisibility(View.GONE);
        ((NoInternetBinding) binding.noNetworkLayout).getLayout().setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideQuizLoading() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public final void showQuizSeriesItems(List<QuizTestSeriesDataModel> list) {
    }

    @Override
    public final void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
    }

    @Override
    public final void showSeriesItem(TestSeriesModel testSeriesModel) {
        // The hide-solution flag is cleared before the selected series is stored on the view
        // model.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(testSeriesModel);
    }

    @Override
    public final void showDiscount(DiscountModel discountModel) {
        hideBaseLoading();
        applyCoupon(paymentSheet, discountModel);
    }

    @Override
    public final void showWarning(String str) {
        // context can be null once the fragment is detached, in which case no toast is shown.
        Context context2 = context;
        if (context2 != null) {
            Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showInfo(String str) {
        Context context2 = context;
        if (context2 != null) {
            Toast.makeText(context2, str, Toast.LENGTH_SHORT).show();
        }
    }
}
