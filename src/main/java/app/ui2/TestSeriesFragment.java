/*
 * Lists test series in a paged, optionally searchable list and starts the purchase or offline-form
 * flow for one of them. onViewCreated builds the view model, the billing helper and the adapter,
 * asks for the first page, and wires swipe refresh, end-of-list paging and the search box. Every
 * fetch calls back into showTestSeriesList, which removes the paging placeholder and appends the
 * series that have tests or PDFs. The scroll listener, the search watcher and that callback all
 * share loadingMore and searchQuery, while onBuy and showDiscount share paymentSheet.
 */
package app.ui2;

import app.listeners.DashboardActivity;
import app.ui.TestSeriesAdapter;
import databinding.FragmentTestSeriesBinding;
import app.binding.PaymentsBinding;
import app.callback.DiscountListView;
import app.callback.QuizSeriesView;
import app.callback.TextMessageHost;
import app.callback.TextMessageView;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;
import app.util.StringUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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

public class TestSeriesFragment extends BaseFragment implements QuizSeriesView, TestSeriesAdapter.TestSeriesListener, DiscountListView, TextMessageView {
    /**
     * Offset 0, used to ask for the first page after the list is cleared.
     */
    public static final int DEFAULT_POSITION = 0;
    public FragmentTestSeriesBinding binding;
    public TestSeriesViewModel viewModel;
    public TestSeriesAdapter adapter;
    public PlayBillingHelper presenter;
    public PaymentsBinding paymentSheet;

    /**
     * True from when the scroll listener adds its placeholder until showTestSeriesList removes it;
     * it blocks a second page request in the meantime.
     */
    public boolean loadingMore = false;
    /**
     * The query sent with paging requests; empty means an unfiltered list.
     */
    public String searchQuery = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = FragmentTestSeriesBinding.inflate(inflater);
        return binding.rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        this.viewModel = new ViewModelProvider(this).get(TestSeriesViewModel.class);

        // The host must be a DashboardActivity, or this cast throws.
        this.presenter = new PlayBillingHelper((DashboardActivity) requireActivity(), this);

        adapter = new TestSeriesAdapter(this, (TextMessageHost) getActivity(), this, this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(),RecyclerView.VERTICAL,false));
        binding.recyclerView.setAdapter(adapter);
        if (StringUtils.isSearchEnabled())
            binding.searchLayout.setVisibility(View.VISIBLE);

        // Both branches fetch the first page from offset 0 with no query. Only when the API URL or
        // search setting is on does a loading indicator show first, which showTestSeriesList later
        // hides.
        if (StringUtils.isApiUrlEnabled() || StringUtils.isSearchEnabled()) {
            showBaseLoading();
            viewModel.fetchAllTestSeries(this,0, "");
        } else {
            viewModel.fetchAllTestSeries(this,0, "");
        }

        binding.swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

        // loads the next page once the list is scrolled to its end
        binding.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (StringUtils.isScrolledToBottom(binding.recyclerView)) {
                    // An emptied list (a refresh, a new search) waits for its first page, so that
                    // page is never asked for twice.
                    if (!loadingMore && adapter.getItemCount() > 0) {
                        // A null item acts as the loading row. The offset passed below is the item
                        // count minus this row, e.g. 20 series plus the row gives offset 20.
                        adapter.items.add(null);
                        adapter.notifyItemInserted(adapter.getItemCount() - 1);
                        loadingMore = true;

                        // Paging keeps the active search only when search is enabled and a query
                        // of three or more characters has been stored.
                        if (StringUtils.isSearchEnabled() && !searchQuery.equals("")) {
                            viewModel.fetchAllTestSeries(TestSeriesFragment.this,adapter.getItemCount() - 1, searchQuery);
                        } else {
                            viewModel.fetchAllTestSeries(TestSeriesFragment.this,adapter.getItemCount() - 1, "");
                        }
                    }
                }
            }
        });

        binding.searchClose.setVisibility(View.GONE);
        binding.searchText.setImeOptions(EditorInfo.IME_ACTION_SEARCH);

        binding.searchText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Empty text resets the search, whether it was typed away or set by the close
                // button or a refresh. The query is cleared, the close button hidden and the full
                // list reloaded from offset 0.
                if (charSequence.toString().isEmpty()) {
                    InputMethodManager inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
                    inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, 0);
                    binding.searchClose.setFocusable(false);
                    searchQuery = "";
                    binding.searchClose.setVisibility(View.GONE);
                    adapter.clearItems();
                    String query = searchQuery;
                    viewModel.fetchAllTestSeries(TestSeriesFragment.this,DEFAULT_POSITION, query);
                } else {
                    // The query is stored and a fetch starts only at three characters or more.
                    // Shorter text leaves the stored query, and so the next paging request, as it is.
                    binding.searchClose.setVisibility(View.VISIBLE);
                    if (charSequence.length() >= 3) {
                        searchQuery = charSequence.toString();
                        adapter.clearItems();
                        String query = searchQuery;
                        viewModel.fetchAllTestSeries(TestSeriesFragment.this,DEFAULT_POSITION, query);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });

        // Clearing the text hands the whole reset to onTextChanged.
        binding.searchClose.setOnClickListener(v -> binding.searchText.setText(""));
    }

    public void onRefresh() {
        // The swipe spinner is stopped at once rather than when the data arrives.
        binding.swipeRefreshLayout.setRefreshing(false);
        if (StringUtils.isSearchEnabled()) {
            // Setting empty text triggers onTextChanged, which clears the list and reloads.
            binding.searchText.setText(StringUtils.getString(R.string.empty));
        } else {
            adapter.clearItems();
            viewModel.fetchAllTestSeries(this,DEFAULT_POSITION, "");
        }
    }

    @Override
    public void showTestSeriesList(List<TestSeriesModel> testSeries) {
        // Called with each fetched page. An empty page with an empty list shows the no-data
        // layout; otherwise the page is appended to what is already shown.
        binding.swipeRefreshLayout.setRefreshing(false);
        hideBaseLoading();
        if (StringUtils.isEmptyList(testSeries) && adapter.getItemCount() == 0) {
            binding.swipeRefreshLayout.setRefreshing(false);
            binding.noDataLayout.getRoot().setVisibility(View.VISIBLE);
            binding.recyclerView.setVisibility(View.GONE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);
        } else {
            binding.recyclerView.setVisibility(View.VISIBLE);
            binding.noNetworkLayout.getRoot().setVisibility(View.GONE);

            if (adapter.getItemCount() != 0) {
                // A non-empty list is taken to end with the scroll listener's null row, which is
                // removed here. After removal the count equals the removed index, e.g. 21 items
                // become 20 and position 20 is notified.
                adapter.items.remove(adapter.getItemCount() - 1);
                adapter.notifyItemRemoved(adapter.getItemCount());
                loadingMore = false;
            }

            // keep only series that have tests or PDFs
            List<TestSeriesModel> finalSeries = new ArrayList<>();
            // Null counts add 0 and each count is parsed as an int, so a non-numeric value throws
            // NumberFormatException. A series with 0 tests and 2 PDFs sums to 2 and is kept; one
            // with 0 and 0 is dropped.
            for (TestSeriesModel model : testSeries) {
                int totalTest = 0;
                if (model.getTotalTestTitle() != null) {
                    totalTest += Integer.parseInt(model.getTotalTestTitle());
                }

                if (model.getTotaltestpdf() != null) {
                    totalTest += Integer.parseInt(model.getTotaltestpdf());
                }

                if (totalTest > 0) {
                    finalSeries.add(model);
                }
            }

            // An empty page with a non-empty list also lands here: the placeholder is removed and
            // nothing is added.
            adapter.items.addAll(finalSeries);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showQuizSeriesItems(List<QuizTestSeriesDataModel> dataModels) { }

    @Override
    public void showSeriesItem(TestSeriesModel model) {
        // The selection is stored in the view model with solutions shown rather than hidden.
        viewModel.setHideSolution(false);
        viewModel.setSelectedTestSeries(model);
    }

    @Override
    public void showQuizSeries(QuizTestSeriesDataModel dataModel) { }

    /**
     * Shows the no-network layout in place of the list and the no-data layout.
     */
    @Override
    public void showQuizLoading() {
        hideBaseLoading();
        binding.swipeRefreshLayout.setRefreshing(false);
        binding.recyclerView.setVisibility(View.GONE);
        binding.noDataLayout.getRoot().setVisibility(View.GONE);
        binding.noNetworkLayout.getRoot().setVisibility(View.VISIBLE);
    }

    @Override
    public void hideQuizLoading() {
        viewModel.setMyTestSeries(false);
    }

    @Override
    public void showCoursesError() {
        showBaseLoading();
    }

    @Override
    public void onViewDemo(String id) {
        // The id must parse as an int, or NumberFormatException is thrown before the lead is
        // saved.
        saveLead("View Demo", 3, Integer.parseInt(id));
    }

    @Override
    public void showCoursesEmpty() {
        hideBaseLoading();
    }

    @Override
    public void onBuy(TestSeriesModel model) {
        // Only an offlineTest value of exactly "1" goes to the offline form, and the series is
        // stored in the view model before that activity starts.
        if (!StringUtils.isBlank(model.getOfflineTest()) && Objects.equals(model.getOfflineTest(), "1")) {
            viewModel.setOfflineTestSeries(model);
            startActivity(new Intent(requireActivity(), OfflineTestFormActivity.class));
        } else {
            // The selected price plan id comes from shared preferences and is empty when none is
            // saved; the other arguments not taken from the model are fixed zeros, empty strings,
            // nulls and false.
            DialogPaymentModel buyModel = new DialogPaymentModel(
                    model.getId(),
                    PurchaseType.TestSeries,
                    model.getTitle(),
                    model.getLogo(),
                    model.getOfferPrice(),
                    model.getPriceWithoutGst(),
                    model.getPrice(),
                    model.getPriceKicker(),
                    0,
                    0,
                    "",
                    null,
                    "",
                    null,
                    false,
                    null,
                    null,
                    sharedpreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                    "",
                    0,
                    model.getTestPassCompulsory(),
                    model.getDisableDiscountCode(),
                    "",
                    ""
            );

            // A fresh sheet is inflated for each purchase, and showDiscount applies a discount to
            // whichever sheet was inflated last.
            paymentSheet = PaymentsBinding.inflate(getLayoutInflater());

            new PaymentController(context, presenter).showPaymentDialog(paymentSheet, buyModel, paymentViewModel, this, this, null);
        }
    }

    @Override
    public void showDiscount(DiscountModel model) {
        hideBaseLoading();
        applyDiscount(paymentSheet, model);
    }

    @Override
    public void showInfo(String infoMsg) {
        // The toast is skipped when the context field is null.
        if (context != null) Toast.makeText(context, infoMsg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showWarning(String warningMsg) {
        if (context != null) Toast.makeText(context, warningMsg, Toast.LENGTH_SHORT).show();
    }


    // The course and subject whose test series the refresh fetches again.
    public String courseId;
    public String subjectId;

    public static final int INIT_FLAG = 0;

    // The name that the test series list's click uses.
    public void onTestSeriesClick(TestSeriesModel model) {
        showSeriesItem(model);
    }
}
