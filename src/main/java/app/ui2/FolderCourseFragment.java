/*
 * Shows a paged list of folder courses in one of three adapters and walks a chosen course through
 * pricing plans, add-on offers and payment. Pages come from FolderCourseViewModel.getFolderCourses
 * at a running offset. showCoursePage appends each page. A scroll to the bottom adds a null
 * loading row and sets isLoadingMore until that page or showBaseError arrives. A purchase runs
 * from onCourseClicked, onCourseActionRequested or onBrokerCourseClicked through showPricingPlans
 * and onPlanSelected to showPurchaseOptions and startPayment. The chosen plan id passes through
 * shared preferences and add-on picks through selectedUpSellPrices, while the payment binding is
 * kept so showDiscount can apply a coupon to that same sheet.
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.callback.CourseListPagerView;
import app.callback.DiscountListView;
import app.callback.TextMessageView;

import com.appx.core.activity.BookOrderDetailActivity;
import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.FolderCourseExploreActivity;
import com.appx.core.activity.FolderCourseTabContentsActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.ScanQRActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.FolderCourseViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import app.common.NoDataBinding;
import app.util.AppUtils;
import app.listeners.ActionClickListener8;
import app.listeners.ClickActionHandler2;
import app.listeners.CourseActionClickListener;
import app.listeners.CourseBookingClickListener;
import app.listeners.DashboardActivity;
import app.listeners.DialogActionClickListener2;
import app.listeners.PermissionResultHandler;
import app.ui.CourseAdapter3;
import app.ui.CourseListAdapter4;
import app.ui.CourseListFragment;
import app.ui.CourseUpSellAdapter;
import app.ui.PricingPlanAdapter;
import app.ui.UpSellClickListener;
import app.logging.AppLogger;
import app.binding.CourseEBookBinding;
import app.binding.FolderAllCoursesBinding;
import app.binding.NoInternetBinding;
import app.binding.PaymentsBinding;
import app.binding.PricingPlansBinding;
import app.binding.UpsellDialogBinding;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PaymentGroupResolver;
import app.payment.PlayBillingHelper;

import java.util.Collection;
import java.util.List;

/**
 * Each list adapter, dialog adapter and the payment flow call back into this fragment through the
 * listed interfaces. Every paging path checks the flags in the same order: grid first, then new
 * UI, then the linear list. So exactly one adapter is attached and updated.
 */
public final class FolderCourseFragment extends BaseFragment implements CourseListPagerView, CourseAdapter3.CourseAdapterListener, DiscountListView, CourseListFragment.ItemListener, PricingPlanAdapter.PlanSelectListener, CourseUpSellAdapter.UpSellListener, TextMessageView, CourseListAdapter4.CourseActionListener {
    /**
     * Assigned in onCreateView only when every required child view is found; all later view work
     * goes through it.
     */
    public FolderAllCoursesBinding binding;

    /**
     * Keyed by add-on id with the discount price string as value, so checking the same id again
     * replaces its entry and counts it once. It is cleared when the add-on sheet opens and handed
     * as-is to the payment model in startPayment.
     */
    public ArrayMap selectedUpSellPrices = new ArrayMap<>();

    /**
     * Offset of the next page to request. onRefresh resets it to INITIAL_OFFSET and showCoursePage
     * adds the count it receives, for example 0, then 10 after a first page reported with 10.
     */
    public int offset;
    /**
     * Set to 1 when a study material is compulsory and read by startPayment into the payment
     * model.
     */
    public int studyMaterialCompulsory;
    /**
     * Set to 1 when a book is compulsory; startPayment reads it into the payment model.
     */
    public int bookCompulsory;

    /**
     * Held so onPlanSelected can dismiss the sheet that showPricingPlans opened; null until a plan
     * sheet has been shown.
     */
    public BottomSheetDialog pricingPlansDialog;
    /**
     * Holds the most recently opened add-on sheet.
     */
    public BottomSheetDialog upSellDialog;

    public UpsellDialogBinding upSellBinding;
    /**
     * Kept from the latest startPayment so showDiscount can apply a coupon to that sheet; null
     * before any payment starts.
     */
    public PaymentsBinding paymentsBinding;
    /**
     * Created in onViewCreated and passed to each PaymentController, so payments rely on
     * onViewCreated having run.
     */
    public PlayBillingHelper playBillingHelper;

    public CourseAdapter3 courseAdapter;

    public CourseListFragment newUICourseAdapter;

    public CourseListAdapter4 gridCourseAdapter;

    /**
     * True from the moment a scroll adds the null loading row until showCoursePage or
     * showBaseError removes it. While true, further scroll callbacks send no request and onRefresh
     * does nothing.
     */
    public boolean isLoadingMore;

    public FolderCourseViewModel folderCourseViewModel;
    public DashboardActivity activity;

    /**
     * Both flags are read once per fragment instance; when both are true, the grid layout wins.
     */
    public final boolean isNewUI = AppConfig.isNewUi();
    public final boolean isGridLayout = AppConfig.isGridLayout();
    /**
     * First page offset, used by onRefresh both to reset offset and for the request itself.
     */
    public static final int INITIAL_OFFSET = 0;

    /**
     * Each lookup stores its id in id first, so a missing view makes the exception name the first
     * one not found. For example, a layout without the refresh view fails with id equal to
     * R.id.refresh. The no_network, search and search_text views are required here too, although
     * the binding keeps none of them.
     */
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View inflate = inflater.inflate(R.layout.fragment_folder_all_courses, null, false);
        int id = R.id.content_search;
        final FrameLayout contentSearch = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content_search);
        if (contentSearch != null) {
            id = R.id.content_search_click;
            final FrameLayout contentSearchClick = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.content_search_click);
            if (contentSearchClick != null) {
                id = R.id.course_recycler;
                final RecyclerView courseRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.course_recycler);
                if (courseRecycler != null) {
                    id = R.id.no_data;
                    final View noDataView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_data);
                    if (noDataView != null) {
                        final NoDataBinding bind = NoDataBinding.bind(noDataView);
                        id = R.id.no_network;
                        final View noNetworkView = androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.no_network);
                        if (noNetworkView != null) {
                            NoInternetBinding.bind(noNetworkView);
                            id = R.id.refresh;
                            final SwipeRefreshLayout refresh = (SwipeRefreshLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.refresh);
                            if (refresh != null) {
                                id = R.id.search;
                                final FrameLayout frameLayout = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.search);
                                if (frameLayout != null) {
                                    id = R.id.search_text;
                                    final EditText editText = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.search_text);
                                    if (editText != null) {
                                        final LinearLayout root = (LinearLayout) inflate;
                                        // The binding is built only after all seven checks pass;
                                        // only then is the root returned.
                                        this.binding = new FolderAllCoursesBinding(root, contentSearch, contentSearchClick, courseRecycler, bind, refresh);
                                        return root;
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(id)));
    }

    /**
     * Handles one page response. The offset grows by p1 first, even for an empty page. An empty
     * page shows the empty state only when nothing is listed. Otherwise the pending loading row is
     * removed and the page is added.
     */
    @Override
    public void showCoursePage(List<? extends CourseModel> p0, int p1) {
        offset += p1;

        // Stop the refresh indicator
        binding.refresh.setRefreshing(false);

        if (isGridLayout) {
            // A pending loading row counts as an item, so an empty later page skips the empty
            // state and only removes that row.
            if (AppUtils.isEmptyList(p0)) {
                if (gridCourseAdapter.getItemCount() == 0) {
                    showEmptyState();
                    return;
                }
            }

            // Show RecyclerView and hide empty state
            binding.courseRecycler.setVisibility(View.VISIBLE);
            binding.noData.getRoot().setVisibility(View.GONE);

            // A non-empty adapter here means a load-more page whose last item is the null row
            // added by the scroll listener. With items [A, B, null], index 2 is removed, and
            // notifyItemRemoved gets the new count 2, which equals the removed position. After a
            // refresh the list was cleared, so the count is 0 and nothing is removed.
            if (gridCourseAdapter.getItemCount() != 0) {
                // Remove loading item
                gridCourseAdapter.items.remove(gridCourseAdapter.getItemCount() - 1);
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.getItemCount());

                // Update loading state
                isLoadingMore = false;
            }
            // The grid adapter's list is appended to directly and then redrawn in full.
            gridCourseAdapter.items.addAll(p0);
            gridCourseAdapter.notifyDataSetChanged();
        } else if (isNewUI) {
            if (AppUtils.isEmptyList(p0)) {
                if (newUICourseAdapter.getItemCount() == 0) {
                    showEmptyState();
                    return;
                }
            }

            // Show RecyclerView and hide empty state
            binding.courseRecycler.setVisibility(View.VISIBLE);
            binding.noData.getRoot().setVisibility(View.GONE);

            if (newUICourseAdapter.getItemCount() != 0) {
                // Remove loading item
                newUICourseAdapter.items.remove(newUICourseAdapter.getItemCount() - 1);
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount());

                // Update loading state
                isLoadingMore = false;
            }
            // The new-UI and linear branches hand the page to the adapter's setItems rather than
            // appending here.
            newUICourseAdapter.setItems(p0);
        } else {
            if (AppUtils.isEmptyList(p0)) {
                if (courseAdapter.getItemCount() == 0) {
                    showEmptyState();
                    return;
                }
            }

            // Show RecyclerView and hide empty state
            binding.courseRecycler.setVisibility(View.VISIBLE);
            binding.noData.getRoot().setVisibility(View.GONE);

            if (courseAdapter.getItemCount() != 0) {
                // Remove loading item
                courseAdapter.items.remove(courseAdapter.getItemCount() - 1);
                courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());

                // Update loading state
                isLoadingMore = false;
            }
            courseAdapter.setItems(p0);
        }
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // This view model is scoped to the fragment, unlike the activity-scoped CourseViewModel
        // read in onBrokerCourseClicked.
        folderCourseViewModel = new ViewModelProvider(this).get(FolderCourseViewModel.class);

        activity = (DashboardActivity) requireActivity();
        // Initialize all adapters (only one will be used)
        gridCourseAdapter = new CourseListAdapter4(FolderCourseFragment.this);
        // All three adapters exist so the shared paging code can reference any of them; only the
        // one chosen below is attached to the list.
        newUICourseAdapter = new CourseListFragment(activity, FolderCourseFragment.this, false,FolderCourseFragment.this);
        courseAdapter = new CourseAdapter3(this,true);

        // --- View Setup ---
        binding.contentSearch.setVisibility(AppConfig.isSearchVisible() ? View.VISIBLE : View.GONE);

        binding.contentSearchClick.setOnClickListener(new ClickActionHandler2(this, 13));

        // The new-UI branch sets no layout manager in this method; the other two set a two-column
        // grid or a vertical list.
        if (isGridLayout) {
            binding.courseRecycler.setLayoutManager(new GridLayoutManager(requireContext(), 2));
            binding.courseRecycler.setAdapter(gridCourseAdapter);
        } else if (isNewUI) {
            binding.courseRecycler.setAdapter(newUICourseAdapter);
        } else {
            binding.courseRecycler.setLayoutManager(new LinearLayoutManager(requireContext()));
            binding.courseRecycler.setAdapter(courseAdapter);
        }

        // Must exist before any purchase, since startPayment passes it to each PaymentController.
        playBillingHelper = new PlayBillingHelper(((DashboardActivity) requireActivity()), this);

        // --- Refresh listener ---
        binding.refresh.setOnRefreshListener(new PermissionResultHandler(this, 5));

        // The loading row is added and isLoadingMore is set before the request goes out. So scroll
        // callbacks that arrive while the page is pending neither add a second row nor send a
        // second request.
        binding.courseRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (AppUtils.isAtBottom(binding.courseRecycler) && !isLoadingMore) {
                    if (isGridLayout) {
                        gridCourseAdapter.items.add(null);
                        gridCourseAdapter.notifyItemInserted(gridCourseAdapter.getItemCount() - 1);
                    } else if (isNewUI) {
                        newUICourseAdapter.items.add(null);
                        newUICourseAdapter.notifyItemInserted(newUICourseAdapter.getItemCount() - 1);
                    } else {
                        courseAdapter.items.add(null);
                        courseAdapter.notifyItemInserted(courseAdapter.getItemCount() - 1);
                    }

                    isLoadingMore = true;
                    // Requests the page at the current offset, which showCoursePage has already
                    // advanced past the listed items.
                    folderCourseViewModel.getFolderCourses(FolderCourseFragment.this, offset);
                }
            }
        });
        // The first page loads as a pull does: an empty list is never scrolled.
        onRefresh();
    }

    /**
     * Computes the add-on total from scratch on every check change: the base price plus every
     * stored add-on discount price. For example, a price of "500" with add-ons at "100" and "50"
     * checked shows 650, and unchecking the second shows 600. Integer.parseInt throws
     * NumberFormatException if any price is not a whole number, such as "499.50" or an empty
     * string.
     */
    @Override
    public void onUpsellChecked(CourseUpSellModel courseUpSellModel, boolean isChecked, CourseModel courseModel) {
        if (isChecked) {
            selectedUpSellPrices.put(courseUpSellModel.getId(), courseUpSellModel.getDiscountPrice());

            String getPrice = courseModel.getPrice();
            int getPrice2 = Integer.parseInt(getPrice);
            for (String next : (Collection<String>) selectedUpSellPrices.values()) {
                getPrice2 += Integer.parseInt(next);
            }

            upSellBinding.price.setText("Total Price : \u20b9 " + getPrice2);
        } else {
            // Removing an id that is not in the map leaves it unchanged, so the recomputed total
            // stays correct.
            selectedUpSellPrices.remove(courseUpSellModel.getId());

            String getPrice3 = courseModel.getPrice();
            int getPrice4 = Integer.parseInt(getPrice3);

            for (String next2 : (Collection<String>) selectedUpSellPrices.values()) {
                getPrice4 += Integer.parseInt(next2);
            }

            upSellBinding.price.setText("Total Price : \u20b9 " + getPrice4);
        }
    }

    /**
     * Puts the course on the view model before starting the tab contents screen.
     */
    @Override
    public void openCourse(CourseModel courseModel) {
        folderCourseViewModel.setSelectedCourse(courseModel);
        startActivity(new Intent((Context) activity, FolderCourseTabContentsActivity.class));
    }

    /**
     * Routes a course, after its plan is known, to add-on offers, study material, book ordering or
     * payment. The checks run in that order, so a course with add-ons never reaches the study
     * material or book branches here.
     */
    public void showPurchaseOptions(CourseModel courseModel, String pricePlanId) {

        // The plan id, "-1" when the course has no plans, is saved before any branch, so
        // startPayment can read it back under the same key whichever path leads there.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", pricePlanId).apply();

        if (!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {

            // The sheet opens with nothing checked, so no earlier pick is paid for.
            selectedUpSellPrices.clear();
            // A new binding for each opening, so onUpsellChecked writes totals into the sheet now
            // on screen.
            upSellBinding = UpsellDialogBinding.inflate(getLayoutInflater());

            CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, courseModel, new ArrayMap<>());

            upSellDialog = new BottomSheetDialog(context, R.style.SheetDialog);

            upSellDialog.setContentView(upSellBinding.getRootLayout());

            upSellDialog.setCanceledOnTouchOutside(true);

            ((RecyclerView) upSellBinding.upSellRecycler).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView) upSellBinding.upSellRecycler).setAdapter(upSellAdapter);

            upSellAdapter.differ.submitList(courseModel.getUpSellModelList());

            // The total starts at the bare course price, which matches the map just cleared;
            // onUpsellChecked replaces this text on each check.
            upSellBinding.price.setText("Total Price : \u20b9 " + courseModel.getPrice());

            ((Button) upSellBinding.proceed).setOnClickListener(new UpSellClickListener(this, courseModel, 6));

            if (!upSellDialog.isShowing()) upSellDialog.show();

        } else if (AppUtils.isStudyMaterial(courseModel)) {

            // Only the exact string "1" counts as compulsory; null or any other value opens the
            // optional offer sheet instead.
            if (courseModel.getStudyMaterialCompulsory() != null && "1".equals(courseModel.getStudyMaterialCompulsory())) {

                // Set before startPayment because that method reads the field into the payment
                // model.
                studyMaterialCompulsory = 1;

                startPayment(courseModel);

            } else {

                CourseEBookBinding eBookBinding = CourseEBookBinding.inflate(getLayoutInflater());

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);

                bottomSheetDialog.setContentView((RelativeLayout) eBookBinding.rootView);

                bottomSheetDialog.setCanceledOnTouchOutside(true);

                ((TextView) eBookBinding.title).setText(courseModel.getStudyMaterial().getTitle());

                ((TextView) eBookBinding.price).setText(courseModel.getStudyMaterial().getPrice());

                TextView priceView = (TextView) eBookBinding.price;

                // Strikes through the full price so it reads against the discount price set next.
                priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

                ((TextView) eBookBinding.offerPrice).setText(courseModel.getStudyMaterial().getDiscountPrice());

                // Glide uses the same placeholder drawable while loading and on failure.
                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                        .load(courseModel.getStudyMaterial().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()));

                request.into((ImageView) eBookBinding.image);

                ((Button) eBookBinding.skipButton).setOnClickListener(new ActionClickListener8(bottomSheetDialog, this, courseModel));

                ((Button) eBookBinding.proceedButton).setOnClickListener(new CourseBookingClickListener(bottomSheetDialog, this, courseModel));

                if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
            }

        } else if (AppUtils.isBookCourse(courseModel)) {

            // For books the selected course goes on the view model before either branch runs.
            folderCourseViewModel.setSelectedCourse(courseModel);

            if (courseModel.getBookCompulsory() != null && "1".equals(courseModel.getBookCompulsory())) {

                bookCompulsory = 1;

                Bundle bundle = new Bundle();
                // Sent to BookOrderDetailActivity as a Serializable extra, which requires
                // CourseModel to be Serializable.
                bundle.putSerializable("courseModel", courseModel);

                Intent intent = new Intent(requireContext(), BookOrderDetailActivity.class);
                intent.putExtras(bundle);
                startActivity(intent);

            } else {

                // The optional book sheet shows one price: the offer price and second price image
                // are hidden below.
                CourseEBookBinding eBookBinding = CourseEBookBinding.inflate(getLayoutInflater());

                BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);

                bottomSheetDialog.setContentView((RelativeLayout) eBookBinding.rootView);

                bottomSheetDialog.setCanceledOnTouchOutside(true);

                ((TextView) eBookBinding.title).setText(courseModel.getBookModel().getTitle());

                ((TextView) eBookBinding.price).setText(courseModel.getBookModel().getPrice());

                ((TextView) eBookBinding.offerPrice).setVisibility(View.GONE);

                ((ImageView) eBookBinding.priceImage2).setVisibility(View.GONE);

                com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this)
                        .load(courseModel.getBookModel().getImage())
                        .placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme()));

                request.into((ImageView) eBookBinding.image);

                ((Button) eBookBinding.skipButton).setOnClickListener(new DialogActionClickListener2(this, bottomSheetDialog, courseModel, 2));

                ((Button) eBookBinding.proceedButton).setOnClickListener(new CourseActionClickListener(this, bottomSheetDialog, courseModel, 2));

                if (!bottomSheetDialog.isShowing()) bottomSheetDialog.show();
            }
        } else {
            // Any other course goes straight to payment, carrying whatever the compulsory flags
            // hold at this point.
            startPayment(courseModel);
        }
    }

    /**
     * In folder mode, saves the course as Gson JSON under SELECTED_FOLDER_COURSE and opens its tab
     * contents. Outside folder mode it leads to a purchase: the broker dialog in broker mode,
     * otherwise the plan sheet, or showPurchaseOptions with "-1" when the course lists no plans.
     */
    @Override
    public void onCourseClicked(CourseModel courseModel) {

        if (!AppConfig.isFolderMode()) {
            if (AppConfig.isBrokerMode()) {
                showBrokerDialog(courseModel);

            } else if (AppUtils.isEmptyList(courseModel.getPricingPlans())) {
                showPurchaseOptions(courseModel, "-1");

            } else {
                showPricingPlans(courseModel);
            }
        } else {
            preferences.edit().putString("SELECTED_FOLDER_COURSE", new Gson().toJson(courseModel)).apply();

            startActivity(new Intent(requireContext(), FolderCourseTabContentsActivity.class));
        }
    }

    /**
     * Gathers the course's price fields, both compulsory flags, the add-on map and the saved plan
     * id into one DialogPaymentModel, then hands it to a new PaymentController along with the
     * payments binding.
     */
    public void startPayment(final CourseModel courseModel) {

        String getId = courseModel.getId();

        PurchaseType purchaseType = PurchaseType.FolderCourse;

        String getCourseName = courseModel.getCourseName();

        String getCourseThumbnail = courseModel.getCourseThumbnail();

        String getPrice = courseModel.getPrice();

        String getPriceWithoutGst = courseModel.getPriceWithoutGst();
        String getMrp = courseModel.getMrp();
        String getPriceKicker = courseModel.getPriceKicker();

        int i = studyMaterialCompulsory;
        int i2 = bookCompulsory;

        String getTest_series_id = courseModel.getTest_series_id();

        ArrayMap obj = selectedUpSellPrices;
        // Falls back to an empty string when no plan id was ever saved; showPurchaseOptions writes
        // one before it calls this method.
        String pricePlanId = preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");

        String getUhsPrice = courseModel.getUhsPrice();

        String testPassCompulsory = courseModel.getTestPassCompulsory();

        String disableDiscountCode = courseModel.getDisableDiscountCode();

        // The arguments are positional, so their order must match the DialogPaymentModel
        // constructor exactly.
        DialogPaymentModel model = new DialogPaymentModel(
                getId,
                purchaseType,
                getCourseName,
                getCourseThumbnail,
                getPrice,
                getPriceWithoutGst,
                getMrp,
                getPriceKicker,
                i,
                i2,
                getTest_series_id,
                obj,
                "",
                null,
                false,
                null,
                null,
                pricePlanId,
                getUhsPrice,
                0,
                testPassCompulsory,
                disableDiscountCode,
                PaymentGroupResolver.resolver.getPaymentGroup(courseModel),
                PaymentGroupResolver.resolver.getPaymentSubGroup(courseModel)
        );

        // Replaced on every payment, so a later showDiscount targets the newest payment sheet.
        paymentsBinding = PaymentsBinding.inflate(getLayoutInflater());
        PaymentController paymentController = new PaymentController(context, playBillingHelper);

        paymentController.pay(paymentsBinding, model, customPaymentViewModel, this, this, null);
    }

    /**
     * Grid and new-UI layouts open the explore screen; the linear list opens the detail screen.
     * Both read the course that was just set on the view model.
     */
    @Override
    public void onCourseDetailRequested(CourseModel courseModel) {

        folderCourseViewModel.setSelectedCourse(courseModel);

        if (isNewUI || isGridLayout) {
            startActivity(new Intent(activity, FolderCourseExploreActivity.class));
        } else {
            startActivity(new Intent(activity, FolderCourseDetailActivity.class));
        }
    }

    @Override
    public void showInfo(String message) {

    }

    /**
     * Shows the base loading indicator; onLoadingComplete below hides it.
     */
    public void onRetry() {
        this.showBaseLoading();
    }

    public void onLoadingComplete() {
        this.hideBaseLoading();
    }

    public void onUnsupportedCourse(CourseModel p0) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void showCourseDetail(CourseModel p0) {

    }

    @Override
    public void showCourseSection(List p0, boolean p1) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void showCourseItems(List p0, boolean p1) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    @Override
    public void showCourseListState(List courseList, boolean z) {
        throw new kotlin.NotImplementedError("An operation is not implemented: Not yet implemented");
    }

    /**
     * Takes the broker course from the activity-scoped CourseViewModel, so other fragments of the
     * same activity see the same model. It then branches as onCourseClicked does outside folder
     * mode: "-1" with no plans, otherwise the plan sheet.
     */
    public void onBrokerCourseClicked() {
        CourseModel brokerCourseModel = new ViewModelProvider(requireActivity()).get(com.appx.core.viewmodel.CourseViewModel.class).getBrokerCourseModel();
        if (AppUtils.isEmptyList(brokerCourseModel.getPricingPlans())) {
            showPurchaseOptions(brokerCourseModel, "-1");
        } else {
            showPricingPlans(brokerCourseModel);
        }
    }

    /**
     * Opens the course directly unless its mandatory flag is exactly "1" and folder mode is on;
     * only then does verifyAadhaar run. For example, a flag of "1" outside folder mode still opens
     * the course.
     */
    @Override
    public void onCourseSelected(CourseModel courseModel) {
        if (AppUtils.isStringEmpty(courseModel.getIsAadharMandatory()) || !"1".equals(courseModel.getIsAadharMandatory()) || !AppConfig.isFolderMode()) {

            folderCourseViewModel.setSelectedCourse(courseModel);

            startActivity(new Intent(activity, FolderCourseTabContentsActivity.class));

        } else {
            verifyAadhaar(courseModel);
        }
    }

    /**
     * Hides the list and shows the no-data view; showCoursePage reverses this when a later page
     * has items.
     */
    public void showEmptyState() {
        binding.courseRecycler.setVisibility(View.GONE);
        binding.noData.getRoot().setVisibility(View.VISIBLE);
        ((TextView) binding.noData.noDataText).setText("No Data");
    }

    /**
     * Builds a new sheet on every call and stores it in pricingPlansDialog. The adapter reports
     * the user's choice to onPlanSelected.
     */
    public void showPricingPlans(CourseModel courseModel) {

        PricingPlanAdapter pricingPlanAdapter = new PricingPlanAdapter(
                courseModel, this
        );

        pricingPlansDialog = new BottomSheetDialog(context, R.style.SheetDialog);

        PricingPlansBinding pricingPlansBinding = PricingPlansBinding.inflate(getLayoutInflater());

        pricingPlansDialog.setContentView(pricingPlansBinding.getRootLayout());

        pricingPlansBinding.pricingPlansList.setLayoutManager(new LinearLayoutManager(activity));

        pricingPlansBinding.pricingPlansList.setAdapter(pricingPlanAdapter);

        if (!pricingPlansDialog.isShowing()) {
            pricingPlansDialog.show();
        }
    }

    /**
     * Requires showPricingPlans to have run, since it reads pricingPlansDialog. The full plan is
     * saved as JSON under COURSE_SELECTED_PRICE_PLAN_MODEL, and its id continues into
     * showPurchaseOptions.
     */
    @Override
    public void onPlanSelected(CourseModel courseModel, CoursePricingPlansModel coursePricingPlansModel) {

        if (pricingPlansDialog.isShowing()) {
            pricingPlansDialog.dismiss();
        }

        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", new Gson().toJson(coursePricingPlansModel)).apply();

        showPurchaseOptions(courseModel, coursePricingPlansModel.getId());
    }

    /**
     * Requires a payment sheet from startPayment, since the coupon is applied to paymentsBinding.
     */
    @Override
    public void showDiscount(DiscountModel discountModel) {
        this.hideBaseLoading();

        applyCoupon(paymentsBinding, discountModel);
    }

    /**
     * Reloads from the first page: the offset goes back to 0, the active adapter is emptied and
     * offset 0 is requested.
     */
    public void onRefresh() {
        // Ignored while a load-more page is pending. Clearing now would let that page's response
        // in showCoursePage remove the last real item as though it were the loading row.
        if (isLoadingMore) {
            binding.refresh.setRefreshing(false);
            return;
        }
        isRefreshing = true;

        // Resetting before the request means the first response's count becomes the whole new
        // offset.
        offset = INITIAL_OFFSET;

        if (isGridLayout) {
            gridCourseAdapter.items.clear();
            gridCourseAdapter.notifyDataSetChanged();
        } else if (isNewUI) {
            newUICourseAdapter.items.clear();
            newUICourseAdapter.notifyDataSetChanged();
        } else {
            courseAdapter.items.clear();
            courseAdapter.notifyDataSetChanged();
        }

        // The list is already empty, so showCoursePage treats the response as a first page and
        // removes nothing.
        folderCourseViewModel.getFolderCourses(FolderCourseFragment.this, INITIAL_OFFSET);
    }

    public void onNoOp() {

    }

    @Override
    public void showWarning(String string) {

    }

    /**
     * The cast requires the host to be a FolderCoursesActivity; any other host throws
     * ClassCastException.
     */
    public void onOrderPlaced(CustomOrderModel orderModel) {
        ((FolderCoursesActivity) activity).openCustomOrder(requireActivity(), orderModel);
    }

    @Override
    public void openScanQr() {
        // Any exception from starting the scanner is logged and not passed on.
        try {
            startActivity(new Intent(requireActivity(), ScanQRActivity.class));
        } catch (final Exception e) {
            AppLogger.logError(e);
        }
    }

    /**
     * Runs, in order, a price check, an availability check, identity verification, then the same
     * broker, plan or purchase branching as onCourseClicked.
     */
    @Override
    public void onCourseActionRequested(CourseModel model) {
        // A negative price on a course whose paid flag is "0", for example price "-1", shows a
        // toast and stops. parseInt throws on a non-numeric price, and getIsPaid() must not be
        // null.
        if (Integer.parseInt(model.getPrice()) < 0 && "0".equals(model.getIsPaid().toString())) {
            Toast.makeText(activity, AppUtils.getStringRes(R.string.price_invalid), Toast.LENGTH_SHORT).show();
            return;
        }

        if (AppConfig.isUnavailable()) {
            Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show();
        } else if (!AppUtils.isStringEmpty(model.getIsAadharMandatory()) && "1".equals(model.getIsAadharMandatory()) && !AppConfig.isFolderMode()) {

            verifyAadhaar(model);

        } else {

            if (AppConfig.isBrokerMode()) {
                showBrokerDialog(model);
            } else if (AppUtils.isEmptyList(model.getPricingPlans())) {
                showPurchaseOptions(model, "-1");
            } else {
                showPricingPlans(model);
            }
        }
    }

    // The names that the lists, the discount sheet and the message helpers call.
    @Override
    public void showCoursesEmpty() {
        showEmptyState();
    }

    @Override
    public void showCoursesError() {
        showEmptyState();
    }

    /** A failed page request (errors reach the view here): its loading row goes and paging can go on. */
    @Override
    public void showBaseError(String message) {
        // Only a pending page has a loading row to remove; with items [A, B, null], index 2 is
        // dropped and paging can be retried by scrolling. A failed first page removes nothing.
        super.showBaseError(message);
        binding.refresh.setRefreshing(false);
        if (isLoadingMore) {
            isLoadingMore = false;
            if (isGridLayout) {
                gridCourseAdapter.items.remove(gridCourseAdapter.getItemCount() - 1);
                gridCourseAdapter.notifyItemRemoved(gridCourseAdapter.getItemCount());
            } else if (isNewUI) {
                newUICourseAdapter.items.remove(newUICourseAdapter.getItemCount() - 1);
                newUICourseAdapter.notifyItemRemoved(newUICourseAdapter.getItemCount());
            } else {
                courseAdapter.items.remove(courseAdapter.getItemCount() - 1);
                courseAdapter.notifyItemRemoved(courseAdapter.getItemCount());
            }
        }
    }

    /**
     * The list adapter's three actions map as follows: click goes to onCourseClicked, share to the
     * purchase path in onCourseActionRequested, and download to the detail screen.
     */
    @Override
    public void onCourseClick(CourseModel course) {
        onCourseClicked(course);
    }

    @Override
    public void onCourseShare(CourseModel course) {
        onCourseActionRequested(course);
    }

    @Override
    public void onCourseDownload(CourseModel course) {
        onCourseDetailRequested(course);
    }
}
