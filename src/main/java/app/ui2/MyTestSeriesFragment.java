/*
 * Lists the user's own test series in a swipe-to-refresh list and starts the purchase flow for a
 * chosen series. onCreateView finds four required child views and packs them into a
 * TimeTitleItemBinding. onViewCreated creates the billing helper and the fragment-scoped view
 * model, then either shows a loading overlay and asks the view model to fetch, or, when offline,
 * renders whatever the view model already holds. The view model answers through the QuizSeriesView
 * callbacks, and showTestSeriesList filters and binds the result. Purchase, discount and message
 * callbacks arrive from the adapter and the payment controller, and all of them share the binding
 * and the view model.
 */
package app.ui2;

import app.callback.DiscountListView;
import app.callback.QuizSeriesView;
import app.callback.TextMessageView;
import app.callback.TextMessageHost;
import app.common.NoDataBinding;
import app.util.AppUtils;
import app.listeners.DashboardActivity;
import app.listeners.DeferredAction;
import app.ui.TestSeriesAdapter;
import app.binding.NoInternetBinding;
import app.binding.PaymentsBinding;
import app.binding.TimeTitleItemBinding;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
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

public class MyTestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountListView, TextMessageView {

    /**
     * Scoped to this fragment by ViewModelProvider(this), so cached series survive view
     * re-creation but not removal of the fragment.
     */
    public TestSeriesViewModel testSeriesViewModel;
    /**
     * Set only in onCreateView. Its generic fields hold the swipe layout (view), the list (title),
     * the no-network layout (time) and the no-data layout (icon), and every use casts them back to
     * those types.
     */
    public TimeTitleItemBinding binding;
    /**
     * Replaced on each online purchase; showDiscount applies coupons to whichever payment sheet
     * was inflated last.
     */
    public PaymentsBinding paymentBinding;
    public PlayBillingHelper paymentLauncher;
    /**
     * Assigned in onViewCreated and passed as the callback target for the fetch and the adapter.
     */
    public MyTestSeriesFragment self;

    public MyTestSeriesFragment() {
    }

    public MyTestSeriesFragment(TextMessageHost host) {
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root gets no layout params from the container; the root
        // is then used as the ConstraintLayout of the binding.
        View view = inflater.inflate(R.layout.fragment_my_test_series, null, false);
        ConstraintLayout root = (ConstraintLayout) view;
        // missingId always holds the ID about to be looked up, so the exception below names the
        // first view that was not found. Each successful lookup moves it on to the next ID.
        int missingId = R.id.no_data_layout;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_data_layout);
        if (noDataView != null) {
            NoDataBinding noDataBinding = NoDataBinding.bind(noDataView);
            missingId = R.id.no_network_layout;
            View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.no_network_layout);
            if (noNetworkView != null) {
                NoInternetBinding noInternetBinding = NoInternetBinding.bind(noNetworkView);
                missingId = R.id.test_series_list;
                RecyclerView testSeriesList = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.test_series_list);
                if (testSeriesList != null) {
                    missingId = R.id.test_series_swipe_refresh;
                    SwipeRefreshLayout swipeRefresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(view,
                            R.id.test_series_swipe_refresh);
                    if (swipeRefresh != null) {
                        binding = new TimeTitleItemBinding(root, noDataBinding, noInternetBinding, testSeriesList, swipeRefresh);
                        return root;
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if test_series_list is absent,
        // missingId still holds that ID and the message names its resource.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        self = this;
        // The host activity must be a DashboardActivity, or this cast throws ClassCastException.
        paymentLauncher = new PlayBillingHelper((DashboardActivity) requireActivity(), this);
        testSeriesViewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // Online: the loading overlay stays up until a callback such as showTestSeriesList hides
        // it.
        if (AppUtils.isNetworkAvailable()) {
            showBaseLoading();
            testSeriesViewModel.fetchMyTestSeries(self);
        } else {
            // Offline: a fetch is still requested when the cache is empty, and the cached list,
            // possibly empty, is rendered at once.
            if (testSeriesViewModel.getMyTestSeries().isEmpty()) {
                testSeriesViewModel.fetchMyTestSeries(self);
            }
            showTestSeriesList(testSeriesViewModel.getMyTestSeries());
        }

        ((SwipeRefreshLayout) binding.view).setOnRefreshListener(new DeferredAction(this, 5));
    }


    @Override
    public final void showTestSeriesList(List<TestSeriesModel> testSeries) {
        // Loading, no-network and refresh indicators are cleared first, so both branches below end
        // in a settled screen.
        hideBaseLoading();
        ((NoInternetBinding) binding.time).getLayout().setVisibility(View.GONE);
        ((SwipeRefreshLayout) binding.view).setRefreshing(false);

        // The branch follows the view model's present flag, which hideQuizLoading sets, not the
        // list argument. With the flag set, an empty list therefore shows an empty list rather
        // than the no-data layout.
        if (testSeriesViewModel.isMyTestSeriesPresent()) {
            ((RecyclerView) binding.title).setVisibility(View.VISIBLE);
            ((NoInternetBinding) binding.time).getLayout().setVisibility(View.GONE);
            ((SwipeRefreshLayout) binding.view).setRefreshing(false);
            // Only series that contain at least one test or PDF are listed
            ArrayList<TestSeriesModel> model = new ArrayList<>();
            // Test and PDF counts arrive as strings; a null count adds zero and a non-numeric one
            // throws NumberFormatException. For example, "3" tests and no PDF count gives 3, so
            // the series is kept, while "0" and "0" drop it.
            for (TestSeriesModel testSeriesModel : testSeries) {
                int numOftest = 0;
                if (testSeriesModel.getTotalTestTitle() != null) {
                    numOftest += Integer.parseInt(testSeriesModel.getTotalTestTitle());
                }
                if (testSeriesModel.getTotaltestpdf() != null) {
                    numOftest += Integer.parseInt(testSeriesModel.getTotaltestpdf());
                }
                if (numOftest > 0) {
                    model.add(testSeriesModel);
                }
            }
            // The host activity must implement TextMessageHost, or this cast throws.
            TextMessageHost messageHost = (TextMessageHost) getActivity();

            MyTestSeriesFragment myTestSeriesFragment = self;
            // This fragment fills several listener roles of the adapter, and self is passed in
            // addition to them.
            RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = new TestSeriesAdapter(model, this, messageHost, myTestSeriesFragment, this);
            ((RecyclerView) binding.title).setLayoutManager(new LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false));
            ((RecyclerView) binding.title).setAdapter(adapter);
            adapter.notifyDataSetChanged();
        } else {
            ((NoDataBinding) binding.icon).getLayout().setVisibility(View.VISIBLE);
            ((RecyclerView) binding.title).setVisibility(View.GONE);
        }
    }

    @Override
    public final void showQuizSeries(QuizTestSeriesDataModel data) {
    }

    @Override
    public final void showQuizSeriesItems(List<QuizTestSeriesDataModel> testSeriesData) {
    }

    /**
     * Despite its name, this switches the screen to the no-network state: the list and the no-data
     * layout are hidden and the no-network layout is shown.
     */
    @Override
    public final void showQuizLoading() {
        hideBaseLoading();
        ((SwipeRefreshLayout) binding.view).setRefreshing(false);
        ((RecyclerView) binding.title).setVisibility(View.GONE);
        ((NoInternetBinding) binding.time).getLayout().setVisibility(View.VISIBLE);
        ((NoDataBinding) binding.icon).getLayout().setVisibility(View.GONE);
    }

    @Override
    public final void hideQuizLoading() {
        // Raises the flag that showTestSeriesList checks to choose between the list and the
        // no-data layout.
        testSeriesViewModel.setMyTestSeries(true);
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
    public final void onRefresh() {
        // A pull-to-refresh re-renders the view model's cached series; no new fetch is started
        // here.
        isRefreshing = true;
        showTestSeriesList(testSeriesViewModel.getMyTestSeries());
    }

    @Override
    public final void onPurchaseClicked(TestSeriesModel item) {
        // When AppConfig reports purchases disabled, only a toast is shown and no purchase flow
        // starts.
        if (AppConfig.isDisabled()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isNullOrEmpty(item.getOfflineTest()) && Objects.equals(item.getOfflineTest(), "1")) {
            testSeriesViewModel.setOfflineTestSeries(item);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // The price plan ID comes from preferences and defaults to an empty string when none
            // was selected.
            DialogPaymentModel model = new DialogPaymentModel(
                    item.getId(), PurchaseType.TestSeries, item.getTitle(),
                    item.getLogo(), item.getOfferPrice(),
                    item.getPriceWithoutGst(), item.getPrice(),
                    item.getPriceKicker(), 0, 0, "",
                    null, "", null, false, null, null, preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, item.getTestPassCompulsory(), item.getDisableDiscountCode(), "", ""
            );
            // A fresh payment sheet is inflated and kept so that a later showDiscount can apply a
            // coupon to it.
            paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
            new PaymentController(context, paymentLauncher).startPayment(paymentBinding, model, customPaymentViewModel, this, this, null);
        }
    }

    @Override
    public final void showSeriesItem(TestSeriesModel series) {
        // Clears the hide-solution flag before storing the selection, so a newly chosen series
        // does not inherit an earlier hidden state.
        testSeriesViewModel.setHideSolution(false);
        testSeriesViewModel.setSelectedTestSeries(series);
    }

    @Override
    public final void showInfo(String message) {
        // The toast is skipped when context is null.
        if (context != null) Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public final void onViewDemoClicked(String url) {
        saveLead("View Demo", 3, Integer.parseInt(url));
    }

    @Override
    public final void showDiscount(DiscountModel discount) {
        // Called with a discount for the open payment sheet: the loading overlay goes and the
        // coupon is applied to paymentBinding.
        hideBaseLoading();
        applyCoupon(paymentBinding, discount);
    }

    @Override
    public final void showWarning(String warning) {
        if (context != null) Toast.makeText(context, warning, Toast.LENGTH_SHORT).show();
    }
}
