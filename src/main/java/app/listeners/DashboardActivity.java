package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Paint;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Button;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.collection.ArrayMap;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.CourseModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.viewmodel.DashboardViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.qumfjx.qqfzms.R;

import app.binding.BrokerDialogBinding;
import app.binding.CourseEBookSheetBinding;
import app.binding.FrameToolbarBinding;
import app.binding.PaymentsBinding;
import app.binding.ToolbarBinding;
import app.binding.UpsellDialogBinding;
import app.callback.BaseView;
import app.callback.TextMessageView;
import app.payment.PaymentController;
import app.payment.PaymentGroupResolver;
import app.ui.CourseUpSellAdapter;
import app.util.AppUtils;
import app.util.StringUtils;
import app.util.UserSession;

import java.util.Map;

/**
 * The activity that the app's screens are hosted in: the app's preferences, the signed-in user, and
 * the loading, error and message states that view-models drive through BaseView.
 */
public class DashboardActivity extends AppCompatActivity implements BaseView, app.callback.TextMessageHost, TextMessageView, CourseUpSellAdapter.UpSellListener,
        app.ui.PricingPlanAdapter.PlanSelectListener {
    public SharedPreferences sharedPreferences;
    public SharedPreferences preferences;
    public UserSession loginManager;
    public ProgressDialog progressDialog;
    /** The broker-id dialog of a purchase through a broker, and the view-model that records it. */
    public BrokerDialogBinding brokerDialogBinding;
    public DashboardViewModel brokerViewModel;
    /** A list's course bought on this screen: its plans' sheet, its up-sells' sheet, the checked ones and their sheet's total. */
    public BottomSheetDialog plansSheet;
    public Dialog upSellDialog;
    public Map<String, String> upSellItems;
    private String upSellPrice;
    private TextView upSellTotal;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = StringUtils.getSharedPreferences(this);
        preferences = StringUtils.getPreferences(this);
        loginManager = new UserSession(this);
        brokerViewModel = new ViewModelProvider(this).get(DashboardViewModel.class);
        // Kept out of screenshots and recordings unless they were switched on with the pin, as the
        // splash screen is (DispatchRunnable kind 1); recordings play only in such a window.
        if (!sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE, WindowManager.LayoutParams.FLAG_SECURE);
        }
    }

    /** A padded column for a sheet or dialog built in code, with its texts and buttons. */
    protected LinearLayout column() {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        layout.setPadding(padding, padding, padding, padding);
        return layout;
    }

    protected TextView text(String value) {
        TextView view = new TextView(this);
        view.setText(value);
        return view;
    }

    protected Button button(int label, View.OnClickListener listener) {
        Button button = new Button(this);
        button.setText(label);
        button.setOnClickListener(listener);
        return button;
    }

    /** The screen's content: a button above a container of the given id, which fills the rest. */
    protected void setContentUnderButton(int label, View.OnClickListener listener, int containerId) {
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        android.widget.FrameLayout container = new android.widget.FrameLayout(this);
        container.setId(containerId);
        layout.addView(button(label, listener), new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        layout.addView(container, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(layout);
    }

    /**
     * A screen of one fragment under a toolbar with the screen's title (FrameToolbarBinding over the
     * activity_frame_toolbar layout, which the screen has set); the fragment goes into the frame unless
     * the frame keeps the one from before.
     */
    public FrameToolbarBinding showInFrame(Fragment fragment, CharSequence title, Bundle savedInstanceState) {
        LinearLayout root = (LinearLayout) ((android.view.ViewGroup) findViewById(android.R.id.content)).getChildAt(0);
        FrameToolbarBinding binding = new FrameToolbarBinding(root, root.findViewById(R.id.fragment_frame),
                ToolbarBinding.bind(root.findViewById(R.id.toolbar)));
        binding.toolbar.toolbarText.setText(title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fragment_frame, fragment).commit();
        }
        return binding;
    }

    /** The course's detail (CourseDetailFragment) over this screen: its plans and the purchase are offered there. */
    public void showCourseOver(CourseModel course) {
        new ViewModelProvider(this).get(com.appx.core.viewmodel.CourseViewModel.class).setSelectedCourse(course);
        showCourseDetail();
    }

    /** The detail of the course that a list put on the view-model, over this screen. */
    public void showCourseDetail() {
        getSupportFragmentManager().beginTransaction().add(android.R.id.content,
                getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), "app.ui2.CourseDetailFragment"), "COURSE_DETAIL")
                .addToBackStack("COURSE_DETAIL").commit();
    }

    @Override
    public void showBaseEmpty() {
        hideBaseLoading();
    }

    @Override
    public void showBaseLoading() {
        if (isFinishing()) {
            return;
        }
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(this);
            progressDialog.setMessage(getString(R.string.please_wait));
            progressDialog.setCancelable(false);
        }
        if (!progressDialog.isShowing()) {
            progressDialog.show();
        }
    }

    @Override
    public void hideBaseLoading() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        Toast.makeText(this, StringUtils.isBlank(message) ? getString(R.string.something_went_wrong_) : message,
                Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showBaseDialog(String title, String message, int status, String id) {
        hideBaseLoading();
        if (isFinishing()) {
            return;
        }
        new AlertDialog.Builder(this).setTitle(title).setMessage(message)
                .setPositiveButton(R.string.ok, null).show();
    }

    @Override
    public void onBaseRetry() {
        recreate();
    }

    // A custom order from a screen's checkout (a book order, the cart): its payment sheet, as the
    // course detail's Buy opens it.
    @Override
    public void openCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
        showPaymentSheet(new DialogPaymentModel(String.valueOf(customOrderModel.getItemId()), purchaseType(customOrderModel.getItemType()), customOrderModel.getItemName(),
                customOrderModel.getImage(), customOrderModel.getPrice(), customOrderModel.getPriceWithoutGst(), "",
                customOrderModel.getPriceKicker(), 0, 0, "", null, "", null, false, null, null,
                customOrderModel.getPricePlanId(), "", 0, "0", "0", "", ""));
    }

    /** The purchase type of an item type id (a course where the id names none). */
    public static PurchaseType purchaseType(int key) {
        for (PurchaseType type : PurchaseType.values()) {
            if (type.getKey() == key) {
                return type;
            }
        }
        return PurchaseType.Course;
    }

    /**
     * The payment sheet of an item, the course detail's (PaymentController): its price, a coupon and
     * the pay button, which goes to the app store; the billing stand-in leaves it unpaid.
     */
    public void showPaymentSheet(DialogPaymentModel model) {
        showPaymentSheet(model, null);
    }

    /** The same for an order that goes to a delivery address (storeOrder: a course's book taken). */
    public void showPaymentSheet(DialogPaymentModel model, Object storeOrder) {
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.PaymentViewModel.class);
        }
        SheetCheckout checkout = (SheetCheckout) getSupportFragmentManager().findFragmentByTag("PAYMENT_SHEET");
        if (checkout == null) {
            checkout = new SheetCheckout();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, checkout, "PAYMENT_SHEET").commitNow();
        }
        checkout.sheet = PaymentsBinding.inflate(getLayoutInflater());
        checkout.storeOrder = storeOrder;
        new PaymentController(this, paymentViewModel).showPaymentDialog(checkout.sheet, model,
                paymentViewModel, checkout, this, null);
    }

    /**
     * The coupon's answer for a sheet of this activity, drawn on the sheet by the course detail's own
     * code (CheckoutFragment.applyCoupon): the discount and the new total, or "Invalid coupon". Added
     * to the activity, with a hidden empty view, when a sheet opens.
     */
    public static class SheetCheckout extends app.ui2.CheckoutFragment implements app.callback.DiscountListView {
        public PaymentsBinding sheet;
        public Object storeOrder;

        @Override
        public android.view.View onCreateView(android.view.LayoutInflater inflater, android.view.ViewGroup container, Bundle savedInstanceState) {
            android.view.View view = new android.view.View(inflater.getContext());
            view.setVisibility(android.view.View.GONE);
            return view;
        }

        @Override
        public void showDiscount(com.appx.core.model.DiscountModel discountModel) {
            applyCoupon(sheet, discountModel);
            // A coupon that covers the price of an order with a delivery address: the pay button saves
            // the address and orders the item (ActionClickListener12 1).
            if (storeOrder != null && "\u20B9 0.00".equals(sheet.totalText.getText().toString())) {
                sheet.payButton.setOnClickListener(new ActionClickListener12(requireActivity(), storeOrder, 1));
            }
        }

        /** DiscountListView's empty course list: the coupon check lists no courses and never calls it. */
        @Override
        public void showCoursesEmpty() {
        }

        /** DiscountListView's course-list error: the coupon check never calls it; its errors show through showBaseError. */
        @Override
        public void showCoursesError() {
        }
    }

    /**
     * The payment of a course at the given price, as the course detail builds it, with the study
     * material, book, up-sells and installments chosen on this screen.
     */
    public DialogPaymentModel coursePayment(CourseModel course, PurchaseType type, String price, int studyMaterialSelected,
                                            int bookSelected, Object upSellItems, String installmentNo) {
        return new DialogPaymentModel(course.getId(), type, course.getCourseName(), course.getCourseThumbnail(),
                price.replace("EMI - ", ""), course.getPriceWithoutGst(), course.getMrp(), course.getPriceKicker(),
                studyMaterialSelected, bookSelected, course.getTest_series_id(), upSellItems, "", installmentNo, false, null, null,
                "", course.getUhsPrice(), 0,
                course.getTestPassCompulsory(), course.getDisableDiscountCode(), PaymentGroupResolver.resolveGroup(course),
                PaymentGroupResolver.resolveSubGroup(course));
    }

    /**
     * The payment sheet of a course bought on this screen at the price, unpaid: with the study material
     * and book taken, the up-sells kept under COURSE_UPSELL_ITEMS and the book's delivery address.
     */
    public void payForCourse(CourseModel course, String price, int studyMaterialSelected, int bookSelected, Object storeOrder) {
        // The book's order form, placed, gives way to the screen it took the place of (the home's, or a course
        // screen's content), which the payment sheet shows over.
        if (storeOrder != null) {
            getSupportFragmentManager().popBackStack("BookOrderFragment", androidx.fragment.app.FragmentManager.POP_BACK_STACK_INCLUSIVE);
        }
        showPaymentSheet(coursePayment(course, PurchaseType.Course, price, studyMaterialSelected, bookSelected, takeUpSellItems(), null), storeOrder);
    }

    /** The up-sells that the purchase's sheet kept under COURSE_UPSELL_ITEMS, taken for its payment: one left unpaid leaves none to the next. */
    public Object takeUpSellItems() {
        Object upSells = new com.google.gson.Gson().fromJson(sharedPreferences.getString("COURSE_UPSELL_ITEMS", "null"), Map.class);
        sharedPreferences.edit().remove("COURSE_UPSELL_ITEMS").apply();
        return upSells;
    }

    /** The course's price, or that of the plan picked for it (COURSE_SELECTED_PRICE_PLAN_ID). */
    public String planPrice(CourseModel course) {
        String price = course.getPrice();
        String planId = sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
        for (com.appx.core.model.CoursePricingPlansModel plan : course.getPricingPlans() == null
                ? new java.util.ArrayList<com.appx.core.model.CoursePricingPlansModel>() : course.getPricingPlans()) {
            price = planId.equals(plan.getId()) ? plan.getPrice() : price;
        }
        return price;
    }

    /**
     * A course's plans in a sheet, as its detail offers them (PricingPlanAdapter); a plan picked goes
     * to the listener.
     */
    public void showPlansSheet(CourseModel course, app.ui.PricingPlanAdapter.PlanSelectListener listener) {
        app.binding.PricingPlansBinding plans = app.binding.PricingPlansBinding.inflate(getLayoutInflater());
        plans.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        plans.recyclerView.setAdapter(new app.ui.PricingPlanAdapter(course, listener));
        plansSheet = new BottomSheetDialog(this, R.style.SheetDialog);
        plansSheet.setContentView(plans.getRootLayout());
        plansSheet.show();
    }

    /**
     * A course's up-sells in a sheet, as its detail offers them (CourseUpSellAdapter's rows): the
     * checked ones are kept in upSellItems (id to price), which the sheet's total adds to the price;
     * proceed goes on.
     */
    public void showUpSellSheet(CourseModel course, String price, View.OnClickListener proceed) {
        upSellItems = new ArrayMap<>();
        upSellPrice = price;
        UpsellDialogBinding sheet = UpsellDialogBinding.inflate(getLayoutInflater());
        CourseUpSellAdapter adapter = new CourseUpSellAdapter(this, course, new ArrayMap<>());
        ((RecyclerView) sheet.recyclerView).setLayoutManager(new LinearLayoutManager(this));
        ((RecyclerView) sheet.recyclerView).setAdapter(adapter);
        adapter.differ.submitList(course.getUpSellModelList());
        upSellTotal = (TextView) sheet.totalPriceText;
        showUpSellTotal();
        sheet.proceedButton.setOnClickListener(proceed);
        upSellDialog = new BottomSheetDialog(this, R.style.SheetDialog);
        upSellDialog.setContentView(sheet.getRootLayout());
        upSellDialog.show();
    }

    // An up-sell checked or unchecked on the sheet: kept with its offer price, and the total drawn again.
    @Override
    public void onUpsellChecked(CourseUpSellModel upSell, boolean checked, CourseModel course) {
        if (checked) {
            upSellItems.put(upSell.getId(), upSell.getDiscountPrice());
        } else {
            upSellItems.remove(upSell.getId());
        }
        showUpSellTotal();
    }

    private void showUpSellTotal() {
        // Summed as PaymentController sums the amount paid, so the two never differ.
        upSellTotal.setText("Total Price : \u20B9 " + app.payment.PaymentController.withUpSells(upSellPrice, upSellItems.values()));
    }

    /**
     * A course's study material, or its book, in the given sheet, as its detail offers them: skip
     * (hidden when it is compulsory) and proceed are the screen's own.
     */
    public void showBookSheet(BottomSheetDialog dialog, CourseModel course, boolean book,
                              View.OnClickListener skip, View.OnClickListener proceed) {
        CourseUpSellModel item = book ? course.getBookModel() : course.getStudyMaterial();
        CourseEBookSheetBinding sheet = CourseEBookSheetBinding.inflate(getLayoutInflater());
        dialog.setContentView(sheet.rootView);
        sheet.title.setText(item.getTitle());
        sheet.price.setText(item.getPrice());
        sheet.price.setPaintFlags(book ? sheet.price.getPaintFlags() : sheet.price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        sheet.offerPrice.setText(item.getDiscountPrice());
        sheet.offerPrice.setVisibility(book ? View.GONE : View.VISIBLE);
        AppUtils.loadImage(this, sheet.image, item.getImage());
        sheet.skipButton.setVisibility("1".equals(book ? course.getBookCompulsory() : course.getStudyMaterialCompulsory()) ? View.GONE : View.VISIBLE);
        sheet.skipButton.setOnClickListener(skip);
        sheet.proceedButton.setOnClickListener(proceed);
        dialog.show();
    }

    /** Buying a course of this screen's lists (CourseAdapter's Buy, the course item's listener) at the plan's price. */
    public void buyCourse(CourseModel courseModel, String planId) {
        showPurchaseDialog(courseModel, planId);
    }

    /** A course with plans: the plans first, then the purchase at the picked one's price. */
    public void showPricingPlans(CourseModel courseModel) {
        showPlansSheet(courseModel, this);
    }

    @Override
    public void onPlanSelected(CourseModel courseModel, com.appx.core.model.CoursePricingPlansModel plan) {
        plansSheet.dismiss();
        buyCourse(courseModel, plan.getId());
    }

    /**
     * The course's up-sells, else its study material or book (skip and take), else the payment
     * sheet; each sheet's buttons are the screen's (purchaseStep).
     */
    public void showPurchaseDialog(CourseModel courseModel, String planId) {
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).remove("COURSE_UPSELL_ITEMS").apply();
        if (!AppUtils.isEmptyList(courseModel.getUpSellModelList())) {
            showUpSellSheet(courseModel, planPrice(courseModel), purchaseStep(0, null, courseModel));
        } else if (AppUtils.hasStudyMaterial(courseModel) || AppUtils.hasBook(courseModel)) {
            int step = AppUtils.hasStudyMaterial(courseModel) ? 1 : 3;
            BottomSheetDialog sheet = new BottomSheetDialog(this, R.style.SheetDialog);
            showBookSheet(sheet, courseModel, step == 3, purchaseStep(step, sheet, courseModel), purchaseStep(step + 1, sheet, courseModel));
        } else {
            startCoursePurchase(courseModel, 0, 0, null);
        }
    }

    /**
     * A button of the purchase's sheets: the up-sells' proceed (0, which keeps the checked ones
     * under COURSE_UPSELL_ITEMS), the study material skipped (1) or taken (2), the book skipped (3)
     * or taken (4: its order form); the screens whose listeners the first commit gives use theirs.
     */
    protected View.OnClickListener purchaseStep(int step, Dialog sheet, CourseModel course) {
        return v -> {
            (step == 0 ? upSellDialog : sheet).dismiss();
            if (step == 0) {
                sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new com.google.gson.Gson().toJson(upSellItems)).apply();
            }
            if (step == 4) {
                showBookOrder(course);
            } else {
                startCoursePurchase(course, step == 2 ? 1 : 0, 0, null);
            }
        };
    }

    /** The order form of a course's book (BookOrderFragment), whose Place order goes on to this screen's payment. */
    public void showBookOrder(CourseModel course) {
        Bundle args = new Bundle();
        args.putInt("id", Integer.parseInt(course.getId()));
        args.putInt("itemType", 1);
        args.putInt("isBookSelected", 1);
        args.putString("courseName", course.getCourseName());
        args.putString("amount", AppUtils.getCourseAmount(course));
        args.putSerializable("courseModel", course);
        args.putString("activity", getClass().getSimpleName());
        Fragment form = new app.ui2.BookOrderFragment();
        form.setArguments(args);
        loadFragment(form);
    }

    /** In place of what the screen's content shows, back to it with Back (or once a book's order form is placed). */
    public void loadFragment(Fragment fragment) {
        getSupportFragmentManager().beginTransaction().replace(android.R.id.content, fragment)
                .addToBackStack(fragment.getClass().getSimpleName()).commit();
    }

    /** The payment of a course bought on this screen, at its plan's price (the book's order form placed, or its study material taken). */
    public void startCoursePurchase(CourseModel courseModel, int studyMaterialSelected, int bookSelected, Object storeOrder) {
        payForCourse(courseModel, planPrice(courseModel), studyMaterialSelected, bookSelected, storeOrder);
    }

    /** Enrols in a free item through the server's free path (as the course detail's free button); the screen then reloads. */
    public void enrolFree(String itemId, String itemType) {
        brokerViewModel.addFreePurchase(this, itemId, itemType, "");
    }

    /** A custom order from a screen's checkout goes on to its payment. */
    public void proceedToPayment(CustomOrderModel customOrderModel) {
        openCustomOrder(this, customOrderModel);
    }

    /** After a purchase has gone through, the screens reload so that the item shows as the user's. */
    public void handlePurchase(PurchaseNotificationModel purchaseState) {
        recreate();
    }

    /** A course whose purchase needs an ID check goes to its own screen, where the purchase is made. */
    public void checkAadhaarAndPurchase(CourseModel courseModel) {
        showBaseCourse(courseModel, "", "");
    }

    /** A course bought through a broker goes to its own screen, where the purchase is made. */
    public void showBrokerDialog(CourseModel courseModel) {
        showBaseCourse(courseModel, "", "");
    }

    @Override
    public void showBaseCourse(CourseModel courseModel, String title, String message) {
        hideBaseLoading();
    }

    /** The payment view-model of purchases started from this screen. */
    public com.appx.core.viewmodel.PaymentViewModel paymentViewModel;
    /** A share link waiting for the storage permission, and the view-model that makes it. */
    public com.appx.core.model.DynamicLinkModel dynamicLinkModel;
    public com.appx.core.viewmodel.DynamicLinksViewModel dynamicLinkViewModel;
    /** The collapsible summary of screens that show one. */
    public SummaryBinding binding;

    /** The summary's "show more" row and the expanded part it opens. */
    public static final class SummaryBinding {
        public android.view.View showMoreLayout;
        public android.view.View expandedLayout;
    }

    /**
     * Starts the purchase of an item by its id and type (the course when one is at hand); it is
     * recorded with the server and ends unpaid.
     */
    public void startPurchase(CourseModel courseModel, String itemId, String itemType) {
        if (paymentViewModel == null) {
            paymentViewModel = new ViewModelProvider(this).get(com.appx.core.viewmodel.PaymentViewModel.class);
        }
        if (courseModel != null) {
            paymentViewModel.callPaymentApi(this, courseModel, 0, 0, 0);
            return;
        }
        paymentViewModel.callPaymentApi(this, itemId, Integer.parseInt(itemType), "", "0", this, 0, 0, 0);
    }

    /**
     * The view of a discounted free-book order: loading and errors show on the activity, and the
     * discounted item's purchase starts once the address is saved.
     */
    public static final class DiscountCallback implements BaseView {
        public final DashboardActivity activity;
        public final com.appx.core.model.DiscountRequestModel discountRequestModel;

        public DiscountCallback(DashboardActivity activity, com.appx.core.model.DiscountRequestModel discountRequestModel) {
            this.activity = activity;
            this.discountRequestModel = discountRequestModel;
        }

        @Override
        public void showBaseEmpty() {
            activity.showBaseEmpty();
        }

        @Override
        public void showBaseLoading() {
            activity.showBaseLoading();
        }

        @Override
        public void hideBaseLoading() {
            activity.hideBaseLoading();
        }

        @Override
        public void showBaseError(String message) {
            activity.showBaseError(message);
        }

        @Override
        public void showBaseDialog(String title, String message, int status, String id) {
            activity.showBaseDialog(title, message, status, id);
        }

        @Override
        public void onBaseRetry() {
            activity.onBaseRetry();
        }

        @Override
        public void openCustomOrder(Activity activity, CustomOrderModel customOrderModel) {
            this.activity.openCustomOrder(activity, customOrderModel);
        }

        @Override
        public void showBaseCourse(CourseModel courseModel, String title, String message) {
            activity.startPurchase(courseModel, discountRequestModel.getItemId(), discountRequestModel.getItemType());
        }
    }

    /** A lecture's PDF in the PDF viewer (the players' PDF buttons and choosers); the key decrypts an encrypted file. */
    public void openPdf(String url, String key) {
        startActivity(new android.content.Intent(this, com.appx.core.activity.PdfViewerActivity.class).putExtra("url", url).putExtra("key", key).putExtra("save_flag", "0"));
    }

    /** A launcher that picks a PDF from the device (the players' device-PDF buttons) and opens it in the PDF viewer. */
    protected androidx.activity.result.ActivityResultLauncher<String> devicePdfPicker() {
        return registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.GetContent(), uri -> {
            if (uri != null) {
                openPdf(uri.toString(), null);
            }
        });
    }

    /** Shows the loading dialog while a screen of this activity uploads or loads. */
    public void showProgressDialog() {
        showBaseLoading();
    }

    /**
     * A message for the user from a list that this activity hosts (the test series lists take their host as
     * TextMessageHost).
     */
    @Override
    public void showTextMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    /** A payment sheet's messages (PaymentController takes its screen as its TextMessageView, as BookOrderDetailActivity's order sheet does). */
    @Override
    public void showInfo(String message) {
        showTextMessage(message);
    }

    @Override
    public void showWarning(String message) {
        showTextMessage(message);
    }

    // ---- The live players' chat: the class's "chatID" in the cloud database ----

    /** Listens to the class's chat anew, dropping the previous listener; returns the new one (none without a chat). */
    protected com.google.firebase.database.ValueEventListener listLiveChat(com.appx.core.viewmodel.FirebaseViewModel viewModel,
            com.google.firebase.database.ValueEventListener previous, app.callback.LiveChatView view) {
        String chatId = getIntent().getStringExtra("chatID");
        if (previous != null) {
            viewModel.removeLiveChats(chatId, previous);
        }
        return app.util.AppUtils.isEmpty(chatId) ? null : viewModel.getLiveChats(chatId, view);
    }

    /** Keeps the messages that a live player lists: all of them, or in "Self Chat" (mode "2") the user's own, by time. */
    protected void keepLiveChats(java.util.List shown, java.util.List<? extends com.appx.core.model.LiveChatModel> messages, String mode) {
        shown.clear();
        for (com.appx.core.model.LiveChatModel message : messages) {
            if (!"2".equals(mode) || loginManager.getUserId().equals(message.getUserId())) {
                shown.add(message);
            }
        }
        // In the order of their posting times (ChatMessageComparator reads them as the chat shows them).
        shown.sort(new app.util.ChatMessageComparator(new java.text.SimpleDateFormat("h:mm a")));
    }

    /** Writes the comment, with the user's name and the server's time, to the class's chat. */
    protected void postLiveComment(com.appx.core.viewmodel.FirebaseViewModel viewModel, String comment) {
        viewModel.sendLiveComment(new com.appx.core.model.LiveChatModel(loginManager.getName(), loginManager.getUserId(), comment,
                com.google.firebase.database.ServerValue.TIMESTAMP), getIntent().getStringExtra("chatID"));
    }
}
