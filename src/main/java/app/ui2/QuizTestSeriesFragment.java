/*
 * Lists quiz test series in a swipe-to-refresh list and starts payment for a chosen series.
 * onViewCreated sets the title and creates the view model, billing helper and adapter. It then
 * calls fetchQuizTestSeries with this fragment as the callback view, and showQuizSeriesItems
 * switches between the empty, offline and list views. Choosing a series stores it in the view
 * model before the host activity shows it. startPurchase builds a payment model for
 * PaymentController, and showDiscount later applies a discount to the payments view inflated
 * there.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.listeners.DashboardActivity;
import app.listeners.RefreshListener;
import app.ui.QuizTestSeriesAdapter;
import app.callback.DiscountListView;
import app.callback.QuizSeriesView;
import app.callback.TextMessageView;
import app.callback.TextMessageHost;
import app.common.NoDataBinding;
import databinding.FragmentQuizTestSeriesLayoutBinding;
import app.binding.PaymentsBinding;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;
import app.util.AppUtils;

import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class QuizTestSeriesFragment extends BaseFragment implements QuizSeriesView, QuizTestSeriesAdapter.Listener, DiscountListView, TextMessageView {
    public static final int DEFAULT_VALUE = 0;

    public FragmentQuizTestSeriesLayoutBinding binding;
    /**
     * Shown as the header. A null or blank value is replaced by "Free Weekly Tests".
     */
    public String seriesTitle;
    public TestSeriesViewModel viewModel;
    public QuizTestSeriesAdapter adapter;
    /**
     * Created in onViewCreated. startPurchase passes it to PaymentController, so a purchase needs
     * the view to have been created first.
     */
    public PlayBillingHelper purchaseManager;
    /**
     * Set by each startPurchase call. showDiscount applies to the view inflated last, which is
     * null before any purchase has started.
     */
    public PaymentsBinding paymentHandler;

    public QuizTestSeriesFragment(String str) {
        this.seriesTitle = str;
    }

    /**
     * The no-argument form leaves seriesTitle null, so the default header text is shown.
     */
    public QuizTestSeriesFragment() {
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, @Nullable Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.fragment_quiz_test_series_layout, null, false);
        // i tracks the id being looked up, so the exception names the view that was missing.
        int i = R.id.no_data;
        View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
        if (noDataView != null) {
            // no_data is an included layout, so it gets its own nested binding.
            NoDataBinding noData = NoDataBinding.bind(noDataView);
            i = R.id.no_network_layout;
            LinearLayout linearLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
            if (linearLayout != null) {
                i = R.id.quizTestSeriesRecycler;
                RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                if (recyclerView != null) {
                    i = R.id.quizTestSeriesRefresher;
                    SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                    if (swipeRefreshLayout != null) {
                        i = com.qumfjx.qqfzms.R.id.title;
                        TextView textView = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, i);
                        if (textView != null) {
                            RelativeLayout root = (RelativeLayout) inflate;
                            this.binding = new FragmentQuizTestSeriesLayoutBinding(root, noData, linearLayout, recyclerView, swipeRefreshLayout, textView);
                            return root;
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle bundle) {
        super.onViewCreated(view, bundle);

        binding.title.setText(!AppUtils.isBlank(this.seriesTitle) ? this.seriesTitle : "Free Weekly Tests");
        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);
        // The cast requires the host activity to be a DashboardActivity.
        this.purchaseManager = new PlayBillingHelper((DashboardActivity) requireActivity(), this);
        // The cast requires the host activity to be a TextMessageHost too.
        this.adapter = new QuizTestSeriesAdapter(this, this, (TextMessageHost) getActivity(), this);

        getContext();
        // 1 is LinearLayoutManager.VERTICAL, and false keeps the normal top-to-bottom order.
        binding.recycler.setLayoutManager(new LinearLayoutManager(requireContext(), 1, false));
        RecyclerView recyclerView = binding.recycler;
        recyclerView.setAdapter(this.adapter);
        // Passes this fragment so the view model can report results through the QuizSeriesView
        // methods.
        this.viewModel.fetchQuizTestSeries(this);
        binding.refresher.setOnRefreshListener(new RefreshListener(this, 5));
    }

    public void startPurchase(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // Most payment fields are fixed zeros, empty strings or nulls. The price plan id is read
        // from shared preferences and is empty when never stored.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(quizTestSeriesDataModel.getId(), PurchaseType.TestSeries, quizTestSeriesDataModel.getTitle(), quizTestSeriesDataModel.getLogo(), quizTestSeriesDataModel.getOfferPrice(), quizTestSeriesDataModel.getPriceWithoutGst(), quizTestSeriesDataModel.getPrice(), quizTestSeriesDataModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null, this.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), "", 0, "0", "0", "", "");
        // A fresh payments view is inflated per purchase and kept in paymentHandler, so a later
        // discount can be applied to it.
        this.paymentHandler = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentController(this.context, this.purchaseManager).startPayment(this.paymentHandler, dialogPaymentModel, this.paymentViewModel, this, this, null);
    }

    @Override
    public void showQuizLoading() {
        // Stops the refresh indicator, hides the list and shows the no-network layout.
        this.binding.refresher.setRefreshing(false);
        this.binding.recycler.setVisibility(View.GONE);
        this.binding.noNetworkLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void showCoursesError() {
        hideBaseLoading();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showCoursesEmpty() {
        hideBaseLoading();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showDiscount(DiscountModel discountModel) {
        hideBaseLoading();
        // Applies the discount to the payments view from the last startPurchase call.
        applyDiscount(this.paymentHandler, discountModel);
    }


    @Override
    public void showTestSeriesList(List<TestSeriesModel> list) {
        
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        // The hide-solution flag is reset and the selection stored before the activity shows the
        // series. The cast below requires a QuizTestSeriesActivity host.
        this.viewModel.setHideSolution(false);
        this.viewModel.setSelectedQuizTestSeries(quizTestSeriesDataModel);
        ((com.appx.core.activity.QuizTestSeriesActivity) requireActivity()).showQuizSeries(quizTestSeriesDataModel);
    }

    @Override
    public void showQuizSeriesItems(List<QuizTestSeriesDataModel> list) {
        // An empty or null list shows the no-data view with the text "No Quiz Series" and leaves
        // the adapter's items unchanged.
        if (AppUtils.isEmptyList(list)) {
            this.binding.noData.getRoot().setVisibility(View.VISIBLE);
            this.binding.noNetworkLayout.setVisibility(View.GONE);
            this.binding.recycler.setVisibility(View.GONE);
            
            ((TextView) this.binding.noData.noDataText).setText("No Quiz Series");
            
            return;
        }
        this.binding.noData.getRoot().setVisibility(View.GONE);
        this.binding.recycler.setVisibility(View.VISIBLE);
        this.binding.noNetworkLayout.setVisibility(View.GONE);
        this.binding.refresher.setRefreshing(false);
        ArrayList arrayList = new ArrayList();
        for (QuizTestSeriesDataModel quizTestSeriesDataModel : list) {
            // Keeps entries whose count parses to zero or more; "3" is kept and "-1" dropped. Text
            // that is not an integer makes parseInt throw NumberFormatException.
            if (Integer.parseInt(quizTestSeriesDataModel.getTotaltesttitle()) >= 0) {
                arrayList.add(quizTestSeriesDataModel);
            }
        }
        QuizTestSeriesAdapter quizAdapter = this.adapter;
        // The filtered list replaces the adapter's items directly, and a full refresh redraws
        // every row.
        quizAdapter.items = arrayList;
        quizAdapter.notifyDataSetChanged();
    }

    @Override
    public void showSeriesItem(TestSeriesModel testSeriesModel) {
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void hideQuizLoading() {
        // Only clears the view model's my-test-series flag and touches no views.
        this.viewModel.setMyTestSeries(false);
    }

    @Override
    public void showWarning(String str) {
        // context is null once the fragment has detached, and then the toast is skipped.
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showInfo(String str) {
        Context context = this.context;
        if (context != null) {
            Toast.makeText(context, str, Toast.LENGTH_SHORT).show();
        }
    }

    // The name that the quiz test series list's click uses.
    public void openTestSeries(QuizTestSeriesDataModel quizTestSeriesDataModel) {
        showQuizSeries(quizTestSeriesDataModel);
    }
}
