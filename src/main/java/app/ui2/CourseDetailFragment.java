/*
 * Shows one course's detail screen and runs its purchase flow. onCreateView builds the view
 * binding, onViewCreated wires the listeners and asks the course view model for the selected
 * course, and onCourseLoaded fills in prices, features, demo media and buttons. Buying goes from
 * handleBuy to an external page, the pricing-plan sheet or showPurchaseOptions, which offers
 * upsells, an e-book or a book before proceedToPayment hands a DialogPaymentModel to
 * PaymentController. Choices pass between these steps through fields (course,
 * studyMaterialSelected, bookSelected, selectedUpSellPrices) and through the
 * COURSE_SELECTED_PRICE_PLAN_ID preference. The demo plays through ExoPlayer, which is released in
 * onPause and rebuilt in onResume, or through a YouTube child fragment.
 */
package app.ui2;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.util.ArrayMap;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.CourseEBookBinding;
import app.binding.FragmentCourseDetailBinding;
import app.binding.LikeBinding;
import app.binding.OtpDialogBinding2;
import app.binding.PaymentsBinding;
import app.binding.PricingPlansBinding;
import app.binding.TabPagerBinding;
import app.binding.UpsellDialogBinding;
import app.callback.CourseView;
import app.callback.DiscountListView;
import app.callback.DiscountView;
import app.callback.FacultyView;
import app.callback.NoticeView;
import app.callback.TextMessageView;
import kotlin.jvm.internal.Intrinsics;
import app.listeners.ActionClickListener;
import app.listeners.PaymentDetailsListener;
import app.listeners.ActionClickListener12;
import app.listeners.ActivityClickListener;
import app.listeners.ClickActionListener3;
import app.listeners.ClickDispatcher;
import app.listeners.ClickDispatcher6;
import app.listeners.ClickDispatcher7;
import app.listeners.CourseActionClickListener2;
import app.listeners.DashboardActivity;
import app.listeners.MultiActionClickListener;
import app.listeners.ItemActionClickListener;
import app.listeners.ItemClickListener2;
import app.listeners.MultiActionClickListener;
import app.listeners.MultiClickListener;
import app.listeners.RecyclerLayoutUtil;
import app.listeners.ClickDispatcher5;
import app.listeners.SwitchClickListener4;
import app.listeners.ViewActionListener;
import app.listeners.ViewClickListener;
import app.logging.AppLogger;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PaymentGroupResolver;
import app.payment.PlayBillingHelper;
import app.ui.CouponAdapter;
import app.ui.CourseUpSellAdapter;
import app.ui.DoubtDeleteListener;
import app.ui.FacultyAdapter;
import app.ui.PricingPlanAdapter;
import app.util.AppUtils;
import app.util.CourseDescriptionUtil;
import app.util.YoutubeConstants;

import com.appx.core.activity.CategorizedCourseActivity;
import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseDetailActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MyCourseActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CoursePricingPlansModel;
import com.appx.core.model.CourseUpSellModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.DiscountModel;
import com.appx.core.model.FacultyDataModel;
import com.appx.core.model.FeaturedDiscountDataModel;
import com.appx.core.model.LikedCoursesData;
import com.appx.core.model.PurchaseType;
import com.appx.core.viewmodel.CourseViewModel;
import com.appx.core.viewmodel.FacultyViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the callback interfaces of the course, faculty, discount and notice requests and the
 * listener interfaces of the pricing-plan and upsell adapters, so those requests and adapters
 * report their results straight to this instance.
 */
public class CourseDetailFragment extends BaseFragment implements CourseView, DiscountListView, PricingPlanAdapter.PlanSelectListener, FacultyView, CourseUpSellAdapter.UpSellListener, DiscountView, TextMessageView, NoticeView {
    /**
     * Set in onViewCreated. It holds the selected plan id and plan model, the chosen featured
     * discount and the cached course list that showNotice rewrites.
     */
    public SharedPreferences sharedPreferences;
    /**
     * A new sheet is built on every showPricingPlans call, and onPlanSelected dismisses it once a
     * plan is chosen.
     */
    public BottomSheetDialog pricingPlansSheet;
    /**
     * Dismissed through dismissLoadingSheet on pause, on view teardown and on destroy.
     */
    public BottomSheetDialog loadingSheet;
    public Dialog requestDemoDialog;
    public Dialog otpDialog;
    /**
     * Built in onCourseLoaded for an 11-character demo value. onResume reuses it to initialise the
     * YouTube fragment again, so it must exist before a resume with such a course.
     */
    public YouTubePlayer.OnInitializedListener youtubeInitListener;
    /**
     * Looked up by R.id.youtube_player_view in onViewCreated. It is initialised in onCourseLoaded
     * and onResume and destroyed in onDestroyView, each time only when the demo value passes
     * isYoutubeId.
     */
    public YouTubePlayerSupportFragmentX youtubePlayerFragment;
    /**
     * Set only when onCreateView finds every required view; every later method reaches the
     * screen's views through it.
     */
    public FragmentCourseDetailBinding binding;
    public TabPagerBinding requestDemoBinding;
    public CourseViewModel courseViewModel;
    /**
     * Here it is used only to reset the discount model in onResume. proceedToPayment passes
     * paymentViewModel, a different field, to the payment dialog.
     */
    public PaymentViewModel paymentViewModel2;
    /**
     * Set by onCourseLoaded. The buy, payment and display methods expect it to be set before they
     * run, while onResume, onDestroyView and showNotice check it for null first.
     */
    public CourseModel course;
    /**
     * showCoursesError shows it; showCoursesEmpty dismisses it, and showDiscount calls
     * showCoursesEmpty before applying a discount.
     */
    public ProgressDialog progressDialog2;
    /**
     * Holds this fragment and is passed to getSelectedCourse as the CourseView that receives the
     * loaded course.
     */
    public CourseDetailFragment self;
    /**
     * Buy-button label read from config when the fragment is constructed, then placed on buyText
     * in onViewCreated.
     */
    public String headerText;
    public boolean demoPdfEnabled;
    /**
     * When true, onCourseLoaded loads the app logo instead of the course thumbnail for courses
     * without a demo video.
     */
    public boolean disableThumbnail;
    public ExoPlayer exoPlayer;
    public boolean initialized = false;
    /**
     * Shows or hides the faculty section in onViewCreated. Together with facultyInDetail it also
     * gates the faculty request in onCourseLoaded.
     */
    public boolean facultyEnabled;
    /**
     * The fullscreen icon inside binding.playerView, so the player's layout must contain
     * R.id.exo_fullscreen_icon.
     */
    public ImageView fullscreenIcon;
    /**
     * Taken from isStartEndDateEnabled and used only to show or hide the start and end date row.
     */
    public boolean showRating;
    /**
     * Taken from isPhysicalBookEnabled and used only to show or hide the physical-book layout; the
     * like row is gated by AppConfig.isLikeEnabled instead.
     */
    public boolean showLikes;
    public FacultyViewModel facultyViewModel;
    public FacultyAdapter facultyAdapter;
    public boolean facultyInDetail;
    /**
     * Either 0 or 1. It becomes 1 when study material is compulsory and is passed into
     * DialogPaymentModel.
     */
    public int studyMaterialSelected = 0;
    /**
     * Either 0 or 1. It becomes 1 for a compulsory book and is cleared by updatePrice when
     * discount is 0. It goes both into DialogPaymentModel and into BookOrderFragment as
     * isBookSelected.
     */
    public int bookSelected = 0;

    /**
     * Built in onViewCreated with the host cast to DashboardActivity and handed to each
     * PaymentController.
     */
    public PlayBillingHelper paymentHelper;

    public OtpDialogBinding2 otpBinding;
    /**
     * A new binding is inflated on every proceedToPayment. showCoursesError and showDiscount use
     * it, so a payment dialog must have been opened before either runs.
     */
    public PaymentsBinding paymentBinding;

    /**
     * Maps each upsell id to its discount price string. It is recreated empty every time the
     * upsell sheet opens, and onUpsellChecked needs it to exist.
     */
    public ArrayMap<String,String> selectedUpSellPrices;
    public BottomSheetDialog upSellSheet;
    /**
     * Inflated with each upsell sheet. onUpsellChecked writes the running total into its
     * totalPriceText.
     */
    public UpsellDialogBinding upSellBinding;
    /**
     * Captured in onViewCreated. openBookOrder chooses how to show the book order screen from its
     * runtime class, and the request-demo and OTP dialogs use it as their context.
     */
    public androidx.fragment.app.FragmentActivity hostActivity;

    public static final int DEFAULT_FLAG2 = 0;
    /**
     * Reads the config flags once, when the fragment is built. Each of facultyEnabled,
     * disableThumbnail and demoPdfEnabled is true only if the config is loaded and its value is
     * the string "1", so an unloaded config makes all three false.
     */
    public CourseDetailFragment(){
        new ArrayList<>();
        boolean z;
        AppConfig appConfig = AppConfig.INSTANCE;
        if (appConfig.isConfigLoaded()){
            z = Intrinsics.areEqual("1", appConfig.getConfig().getCourse().getENABLE_FACULTY_IN_COURSE_DETAIL());
        }else{
            z = false;
        }
        facultyEnabled = z;
        // The other four values come straight from static AppConfig getters, which are called
        // whether or not the config is loaded.
        headerText = AppConfig.getBuyButtonText();
        showRating = AppConfig.isStartEndDateEnabled();
        showLikes = AppConfig.isPhysicalBookEnabled();
        if (appConfig.isConfigLoaded()){
            z = Intrinsics.areEqual("1",appConfig.getConfig().getCourse().getDISABLE_THUMBNAIL_IN_DETAILS());
        }else{
            z = false;
        }
        disableThumbnail = z;
        if (appConfig.isConfigLoaded()){
            z= Intrinsics.areEqual("1",appConfig.getConfig().getCourse().getCOURSE_DEMO_PDF_ENABLED());
        }else{
            z = false;
        }
        demoPdfEnabled = z;
        facultyInDetail = AppConfig.isFacultyListEnabled();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent; the inflater and container parameters go unused, and the
        // fragment framework attaches the returned root.
        View view = getLayoutInflater().inflate(R.layout.fragment_course_detail, null, false);
        // id always holds the view currently being checked, so when a lookup breaks out, it names
        // the first absent view for the exception below.
        int id = R.id.bottom_layout;
        missingId:
        {
            // Some views, such as this ScrollView, are only checked for presence and are not kept
            // in the binding.
            if ((ScrollView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.buy_course;
            LinearLayout buyCourse = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buyCourse == null) break missingId;
            id = R.id.buy_text;
            TextView buyText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (buyText == null) break missingId;
            id = R.id.course_installment;
            LinearLayout courseInstallment = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (courseInstallment == null) break missingId;
            id = R.id.demo_videos;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.description;
            TextView description = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (description == null) break missingId;
            id = R.id.description_web_view;
            WebView descriptionWebView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (descriptionWebView == null) break missingId;
            id = R.id.discount_range;
            TextView discountRange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (discountRange == null) break missingId;
            id = R.id.end_time;
            TextView endTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (endTime == null) break missingId;
            id = R.id.faculty_layout;
            LinearLayout facultyLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (facultyLayout == null) break missingId;
            id = R.id.faculty_recycler;
            RecyclerView facultyRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (facultyRecycler == null) break missingId;
            id = R.id.feature_1;
            TextView feature1 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature1 == null) break missingId;
            id = R.id.feature_2;
            TextView feature2 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature2 == null) break missingId;
            id = R.id.feature_3;
            TextView feature3 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature3 == null) break missingId;
            id = R.id.feature_4;
            TextView feature4 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature4 == null) break missingId;
            id = R.id.feature_5;
            TextView feature5 = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (feature5 == null) break missingId;
            id = R.id.free;
            LinearLayout free = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (free == null) break missingId;
            id = R.id.image_outline;
            FrameLayout imageOutline = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (imageOutline == null) break missingId;
            id = R.id.like_parent;
            View likeParent = androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (likeParent == null) break missingId;
            // The like row is an included layout bound through LikeBinding, so its button, text
            // and parent are reached through binding.likeParent.
            LikeBinding likeBinding = LikeBinding.bind(likeParent);
            id = R.id.mrp;
            TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (mrp == null) break missingId;
            id = R.id.name;
            TextView name = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (name == null) break missingId;
            id = R.id.offers;
            RecyclerView offers = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (offers == null) break missingId;
            id = R.id.pdf;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.pdf_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.physical_book;
            LinearLayout physicalBook = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (physicalBook == null) break missingId;
            id = R.id.playVideo;
            ImageButton playVideo = (ImageButton) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (playVideo == null) break missingId;
            id = R.id.player_layout;
            RelativeLayout playerLayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (playerLayout == null) break missingId;
            id = R.id.player_view;
            PlayerView playerView = (PlayerView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (playerView == null) break missingId;
            id = R.id.price;
            TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (price == null) break missingId;
            id = R.id.price_ic;
            ImageView priceIc = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (priceIc == null) break missingId;
            id = R.id.price_layout;
            ConstraintLayout priceLayout = (ConstraintLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (priceLayout == null) break missingId;
            id = R.id.request_demo;
            LinearLayout requestDemo = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (requestDemo == null) break missingId;
            id = R.id.request_emi;
            LinearLayout requestEmi = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (requestEmi == null) break missingId;
            id = R.id.rupee;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.rupee_mrp;
            TextView rupeeMrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (rupeeMrp == null) break missingId;
            id = R.id.showDemoPdf;
            LinearLayout showDemoPdf = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (showDemoPdf == null) break missingId;
            id = R.id.start_end_layout;
            LinearLayout startEndLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (startEndLayout == null) break missingId;
            id = R.id.start_time;
            TextView startTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (startTime == null) break missingId;
            id = R.id.test;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.test_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.thumbnail;
            ImageView thumbnail = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (thumbnail == null) break missingId;
            id = R.id.video;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.video_layout;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.view_course;
            LinearLayout viewCourse = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (viewCourse == null) break missingId;
            id = R.id.web_viewlayout;
            RelativeLayout webViewlayout = (RelativeLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (webViewlayout == null) break missingId;

            // The cast requires the layout's root to be a LinearLayout.
            LinearLayout rootLayout = (LinearLayout) view;
            binding = new FragmentCourseDetailBinding(rootLayout, buyCourse, buyText,
                    courseInstallment, description, descriptionWebView, discountRange, endTime,
                    facultyLayout, facultyRecycler, feature1, feature2, feature3,
                    feature4, feature5, free, imageOutline, likeBinding,
                    mrp, name, offers, physicalBook, playVideo,
                    playerLayout, playerView, price, priceIc,
                    priceLayout, requestDemo, requestEmi, rupeeMrp,
                    showDemoPdf, startEndLayout, startTime, thumbnail,
                    viewCourse, webViewlayout);
            return rootLayout;
        }
        // Reached only through a break. getResourceName turns the int id into its resource name
        // for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Clears the CURRENT_INSTRUCTOR preference to an empty string when the fragment is
        // destroyed.
        AppUtils.getPreferences(getActivity()).edit().putString("CURRENT_INSTRUCTOR","").apply();
        dismissLoadingSheet();

        // onPause normally releases the player first. Setting the field to null after release
        // keeps a later release call from running on the same instance.
        Player player = exoPlayer;
        if (player != null){
            player.release();
            exoPlayer = null;
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();

        // Uses the same test as onResume and onCourseLoaded, so the YouTube fragment is torn down
        // only when it was the player used for the demo.
        if (course != null && course.getCourseDemoVideo() != null && !course.getCourseDemoVideo().isEmpty()){
            if (isYoutubeId(course.getCourseDemoVideo())){
                youtubePlayerFragment.onDestroy();
            }
        }
        dismissLoadingSheet();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Must be found before onCourseLoaded, which initialises it for YouTube demos.
        youtubePlayerFragment = (YouTubePlayerSupportFragmentX)
                getChildFragmentManager().findFragmentById(R.id.youtube_player_view);
        self = this;

        progressDialog2 = new ProgressDialog(getActivity());
        loadingSheet = new BottomSheetDialog(getActivity());
        hostActivity = getActivity();
        ((DashboardActivity)hostActivity).hideBaseLoading();
        // Each ViewModel is scoped to this fragment, so it lives and dies with the fragment and
        // isn't shared with the activity.
        courseViewModel = new ViewModelProvider(this).get(CourseViewModel.class);
        paymentViewModel2 = new ViewModelProvider(this).get(PaymentViewModel.class);
        facultyViewModel = new ViewModelProvider(this).get(FacultyViewModel.class);

        facultyAdapter = new FacultyAdapter();
        paymentHelper = new PlayBillingHelper((DashboardActivity)requireActivity(),this);

        PlayerView playerView = binding.playerView;

        fullscreenIcon = (ImageView) playerView.findViewById(R.id.exo_fullscreen_icon);

        binding.facultyLayout.setVisibility(facultyEnabled ? View.VISIBLE : View.GONE);
        RecyclerLayoutUtil.setupLinearLayout(0,false,binding.facultyRecycler);
        binding.facultyRecycler.setAdapter(facultyAdapter);

        fullscreenIcon.setOnClickListener(new ViewActionListener(
                this,
                7
        ));

        sharedPreferences = AppUtils.getPreferences(getContext());

        // Asks for the selected course with this fragment as the CourseView. The lines below read
        // course, so it has to be set by the time this call returns.
        courseViewModel.getSelectedCourse(self);

        binding.requestDemo.setOnClickListener(new ActivityClickListener(
                this,
                9
        ));

        "0".equals(String.valueOf(course.getIsPaid()));

        binding.buyText.setText(headerText);

        binding.buyCourse.setEnabled(true);
        binding.buyCourse.setOnClickListener(new ClickDispatcher7(
                this,
                11
        ));

        // Replaces the ActivityClickListener set above, because a view keeps only one click
        // listener; onCourseLoaded later hides this button.
        binding.requestDemo.setOnClickListener(new ClickDispatcher6(
                this,
                12
        ));

        binding.requestEmi.setOnClickListener(new PaymentDetailsListener(
                this,
                13
        ));


        binding.showDemoPdf.setOnClickListener(new ClickDispatcher(
                this,
                10
        ));

        binding.startEndLayout.setVisibility((showRating) ? View.VISIBLE : View.GONE);

        // A course with no date gets an empty line. For example, a null end date sets "" rather
        // than "Ends on ...".
        binding.startTime.setText(!AppUtils.isNullOrEmpty(course.getStartDate()) ? "Starts on " +  AppUtils.formatDate(course.getStartDate()) : "");
        binding.endTime.setText(!AppUtils.isNullOrEmpty(course.getEndDate()) ? "Ends on " +  AppUtils.formatDate(course.getEndDate()) : "");

        binding.physicalBook.setVisibility((showLikes) ? View.VISIBLE : View.GONE);

        ImageView likeButton = binding.likeParent.likeButton;
        TextView likeCount = binding.likeParent.likeText;
        LinearLayout likeLayout = binding.likeParent.likeDetailsParent;

        if (AppConfig.isLikeEnabled()) {
            likeLayout.setVisibility(View.VISIBLE);
            AppUtils.setLikesText(likeCount, course);
            LikedCoursesData likeCheck = null;

            // Linear search of the user's liked courses by item id; a match means the course is
            // already liked.
            List<LikedCoursesData> likeCourseList = dashboardViewModel.getUserLikedCourses();
            for (LikedCoursesData likeCourse : likeCourseList){
                if (likeCourse.getItemId().equals(course.getId())){
                    likeCheck = likeCourse;
                    break;
                }
            }

            if (likeCheck != null){
                likeButton.setImageResource(R.drawable.ic_like_active);
                likeButton.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
                likeCount.setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
                // setEnabled(false) is what blocks later taps. The setOnClickListener call below
                // makes the view clickable again, but a disabled view doesn't deliver clicks.
                likeLayout.setEnabled(false);
                likeLayout.setClickable(false);
            }else{
                likeButton.setImageResource(R.drawable.ic_like_in_active);
            }
        }

        likeLayout.setOnClickListener(new ViewClickListener(
                this,
                8
        ));

    }

    public final void openBookOrder() {
        Bundle args = new Bundle();
        // Integer.parseInt throws NumberFormatException if the course id isn't numeric.
        args.putInt("id", Integer.parseInt(course.getId()));
        args.putInt("itemType", 1);
        args.putInt("isBookSelected", bookSelected);
        args.putString("courseName", course.getCourseName());
        args.putString("amount", AppUtils.getCourseAmount(course));
        args.putSerializable("courseModel",course);

        // The activity name tells BookOrderFragment which host it runs in; a host of any other
        // type gets no activity argument.
        if(hostActivity instanceof CourseActivity) {
            args.putString("activity","CourseActivity");
        }else if (hostActivity instanceof ExampurStyleCourseActivity){
            args.putString("activity","ExampurStyleCourseActivity");
        }else if(hostActivity instanceof CourseDetailActivity) {
            args.putString("activity","CourseDetailActivity");
        }else if (hostActivity instanceof CategorizedCourseActivity){
            args.putString("activity","CategorizedCourseActivity");
        }

        Fragment bookOrderDetailFragment = new BookOrderFragment();
        bookOrderDetailFragment.setArguments(args);

        // If the host is none of these four types, the fragment is built but never shown.
        if(hostActivity instanceof CourseActivity) ((CourseActivity) hostActivity).loadFragment(bookOrderDetailFragment);
        else if (hostActivity instanceof ExampurStyleCourseActivity)((ExampurStyleCourseActivity) hostActivity).loadFragment(bookOrderDetailFragment);
        else if(hostActivity instanceof CourseDetailActivity) {
            CourseDetailActivity activity = (CourseDetailActivity) hostActivity;
            activity.hideBaseLoading();
            androidx.fragment.app.FragmentTransaction fragmentTransition =
                    activity.getSupportFragmentManager().beginTransaction();
            fragmentTransition.add(R.id.fragment_container, bookOrderDetailFragment,
                    "BOOK_ORDER_DETAIL");
            fragmentTransition.addToBackStack("BOOK_ORDER_DETAIL");
            // commitAllowingStateLoss lets the transaction run even after the activity has saved
            // its state, accepting that it may be lost if that state is restored.
            fragmentTransition.commitAllowingStateLoss();
        }else if (hostActivity instanceof CategorizedCourseActivity){
            ((CategorizedCourseActivity) hostActivity).loadFragment(bookOrderDetailFragment);
        }
    }

    @Override
    public final void onUpsellChecked(CourseUpSellModel courseUpSellModel, boolean isUpSellSelected, CourseModel parentCourse) {
        if (isUpSellSelected){
            // Keyed by upsell id, so checking the same item twice overwrites its entry instead of
            // counting it twice.
            selectedUpSellPrices.put(courseUpSellModel.getId(),courseUpSellModel.getDiscountPrice());
            // The total is rebuilt on every change as the parent price plus each selected upsell's
            // discount price. For example, 1000 + 200 + 300 shows "Total Price : ₹ 1500". A
            // non-integer string throws NumberFormatException.
            int totalPrice = Integer.parseInt(parentCourse.getPrice());
            for (String price : selectedUpSellPrices.values()){
                totalPrice += Integer.parseInt(price);
            }
            ((TextView)upSellBinding.totalPriceText).setText("Total Price : ₹ " + totalPrice);
        }else{
            // Unchecking removes the id, so the recomputed total drops that item; removing an id
            // that isn't present leaves the map as it was.
            selectedUpSellPrices.remove(courseUpSellModel.getId());
            int totalPrice = Integer.parseInt(parentCourse.getPrice());
            for (String price : selectedUpSellPrices.values()){
                totalPrice += Integer.parseInt(price);
            }
            ((TextView)upSellBinding.totalPriceText).setText("Total Price : ₹ " + totalPrice);
        }
    }

    @Override
    public final void showCoursesEmpty() {
        // Dismisses progressDialog2 only if it exists and is showing, and otherwise does nothing.
        if(progressDialog2!=null && progressDialog2.isShowing())
            progressDialog2.dismiss();
    }

    @Override
    public final void showNotice(String response) {
        // Gives the like row the same liked look that onViewCreated gives an already-liked course,
        // and disables it so the course can't be liked again.
        binding.likeParent.likeButton.setImageResource(R.drawable.ic_like_active);
        binding.likeParent.likeButton.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN);
        binding.likeParent.likeText.setTextColor(ContextCompat.getColor(context, R.color.like_button_color));
        binding.likeParent.likeDetailsParent.setEnabled(false);
        binding.likeParent.likeDetailsParent.setClickable(false);
        if(!(course == null)) {
            // Likes are stored as strings, so the count is parsed, incremented and written back;
            // for example, "41" becomes "42". A non-numeric count throws NumberFormatException.
            course.setLikesCount(String.valueOf(Long.parseLong(course.getLikesCount()) + 1));
            AppUtils.setLikesText(binding.likeParent.likeText, course);
            Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show();
            CourseModel likeCourse = course;
            // Also increments the matching entry in the view model's full course list and rewrites
            // the ALL_COURSE_LIST preference as JSON so the cached copy matches. Nothing is
            // written when no entry has this course's id.
            ArrayList<CourseModel> courseList = (ArrayList<CourseModel>) courseViewModel.getAllCourse();

            CourseModel courseSelected = null;

            for (CourseModel courseModel : courseList){
                if (courseModel.getId().equals(likeCourse.getId())){
                    courseSelected = courseModel;
                    break;
                }
            }

            if (courseSelected != null){
                courseSelected.setLikesCount(Long.toString(Long.parseLong(courseSelected.getLikesCount()) + 1));
                sharedPreferences.edit().putString("ALL_COURSE_LIST", new Gson().toJson(courseList)).apply();
            }
        }
    }

    /**
     * The e-book's part of the price: the e-book sheet's Skip (DoubtDeleteListener 8) clears it
     * before updatePrice, so the book is left out of the payment.
     */
    public int discount = 0;

    /** Goes on to the payment; with the e-book's part cleared, the book is not in it. */
    public final void updatePrice() {
        // bookSelected is cleared only when discount is exactly 0; any other value keeps whatever
        // showPurchaseOptions set.
        if (discount == 0) {
            bookSelected = 0;
        }
        proceedToPayment();
    }

    public final void proceedToPayment() {
        // The plan id comes from the preference that showPurchaseOptions writes first, and the
        // price loses its "EMI - " prefix, so "EMI - 2999" becomes "2999". studyMaterialSelected,
        // bookSelected and selectedUpSellPrices carry the choices made in the earlier sheets.
        DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(
                course.getId(),
                PurchaseType.Course,
                course.getCourseName(),
                this.course.getCourseThumbnail(),
                this.course.getPrice().replace("EMI - ", ""),
                course.getPriceWithoutGst(),
                course.getMrp(),
                course.getPriceKicker(),
                studyMaterialSelected,
                bookSelected,
                course.getTest_series_id(),
                selectedUpSellPrices,
                "",
                null,
                false,
                null,
                null,
                sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                course.getUhsPrice(),
                0,
                course.getTestPassCompulsory(),
                course.getDisableDiscountCode(),

                PaymentGroupResolver.resolveGroup(course),

                PaymentGroupResolver.resolveSubGroup(course));
        // A new payments binding is inflated every time and kept in paymentBinding, so
        // showCoursesError and showDiscount act on the dialog opened here.
        paymentBinding = PaymentsBinding.inflate(getLayoutInflater());
        new PaymentController(context,paymentHelper).showPaymentDialog(paymentBinding,dialogPaymentModel,paymentViewModel,this,this,null);
    }

    public final void showPricingPlans() {
        // The adapter gets this fragment as its PlanSelectListener, so choosing a plan lands in
        // onPlanSelected.
        PricingPlanAdapter adapter = new PricingPlanAdapter(this.course, this);
        this.pricingPlansSheet = new BottomSheetDialog(getActivity(), R.style.SheetDialog);
        PricingPlansBinding diff = PricingPlansBinding.inflate(getLayoutInflater());
        this.pricingPlansSheet.setContentView(diff.getRootLayout());
        diff.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        diff.recyclerView.setAdapter(adapter);
        if (!this.pricingPlansSheet.isShowing())
            this.pricingPlansSheet.show();
    }

    @Override
    public final void showFeaturedDiscount(FeaturedDiscountDataModel featuredDiscountDataModel) {
        // Stores the chosen coupon as JSON under SELECTED_DISCOUNT_MODEL, then starts the same buy
        // flow as the buy button through handleBuy.
        sharedPreferences.edit().putString("SELECTED_DISCOUNT_MODEL", new Gson().toJson(featuredDiscountDataModel)).apply();
        handleBuy();
    }

    public final void initializePlayer(String url) {
        AppLogger.debug("initializePlayer : " + url);

        // Releases any earlier player first, so a repeat call doesn't leave two players holding
        // media resources.
        Player player = exoPlayer;
        if (player != null){
            player.release();
        }

        exoPlayer = new ExoPlayer.Builder(getContext()).build();

        binding.playerView.setPlayer(exoPlayer);
        Uri videoUri = Uri.parse(url);
        DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(getContext(), "course_player");
        ProgressiveMediaSource mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(videoUri));
        // Play-when-ready is set before prepare, so playback starts as soon as enough media is
        // buffered.
        exoPlayer.setPlayWhenReady(true);
        binding.playerView.setUseController(true);
        // false keeps the player's current position instead of resetting it, and a freshly built
        // player starts at the beginning.
        exoPlayer.setMediaSource(mediaSource,false);
        exoPlayer.prepare();

        // 0 is AspectRatioFrameLayout.RESIZE_MODE_FIT, which scales the video to fit the view and
        // keeps its aspect ratio.
        binding.playerView.setResizeMode(0);
    }

    @Override
    public final void openCourse(CourseModel course) {
        // Unlike handleBuy, this skips the purchase-disabled and Aadhaar checks. Without access it
        // goes straight to external payment or the plan choice; with access it opens
        // MyCourseActivity.
        if(!AppConfig.isAccessGranted()){
            if(AppConfig.isExternalPaymentEnabled()) {
                openExternalPayment(course);
            }else{
                if(AppUtils.isEmptyList(course.getPricingPlans())) showPurchaseOptions("-1");
                else showPricingPlans();
            }
        }else {
            // Stores the course in the view model before the activity starts, and also passes its
            // id, test series id and paid flag as extras.
            courseViewModel.setSelectedCourse(course);
            Intent intent = new Intent(context, MyCourseActivity.class);
            intent.putExtra("courseid", course.getId());
            intent.putExtra("testid", course.getTest_series_id());
            intent.putExtra("isPurchased", course.getIsPaid());
            startActivity(intent);
        }
    }

    public final void handleBuy(){

        // Checks run in order and the first match wins: purchase disabled shows a toast, then a
        // course with isAadharMandatory "1" and no access goes to Aadhaar verification, then
        // external payment, then the pricing plans, or showPurchaseOptions with plan id "-1" when
        // there are none.
        if (AppConfig.isPurchaseDisabled()){
            Toast.makeText(context,"This option isn't available",Toast.LENGTH_SHORT)
                    .show();
        }else if (!AppUtils.isNullOrEmpty(course.getIsAadharMandatory()) && course.getIsAadharMandatory().equals("1") && !AppConfig.isAccessGranted()){
            verifyAadhaar(course);
        }else if(AppConfig.isExternalPaymentEnabled()) {
            openExternalPayment(course);
        }else{
            if(AppUtils.isEmptyList(course.getPricingPlans())) showPurchaseOptions("-1");
            else showPricingPlans();
        }

    }

    @Override
    public final void onCourseUnavailable() {
        // Makes the same plan choice as the last branch of handleBuy, without its earlier checks.
        if(AppUtils.isEmptyList(course.getPricingPlans())) showPurchaseOptions("-1");
        else showPricingPlans();
    }

    @Override
    public final void showFaculty(List<FacultyDataModel> facultyDataModels) {
        // A null or empty list hides the whole faculty section, overriding the visibility that
        // onViewCreated set from facultyEnabled.
        if (AppUtils.isEmptyList(facultyDataModels)){
            binding.facultyLayout.setVisibility(View.GONE);
        }else{
            binding.facultyLayout.setVisibility(View.VISIBLE);
            facultyAdapter.addFaculties(facultyDataModels);
        }
    }

    @Override
    public final void showFeaturedDiscounts(List<FeaturedDiscountDataModel> featuredDiscountDataModels) {
        // Builds a new CouponAdapter on each call and shows the offers row only for a non-empty
        // list; onCourseLoaded hides the row before it requests this list.
        if (!AppUtils.isEmptyList(featuredDiscountDataModels)){
            binding.offers.setVisibility(View.VISIBLE);
            CouponAdapter couponAdapter = new CouponAdapter(this, featuredDiscountDataModels);
            RecyclerLayoutUtil.setupLinearLayout(0,false,binding.offers);
            binding.offers.setAdapter(couponAdapter);
        }else{
            binding.offers.setVisibility(View.GONE);
        }
    }

    @Override
    public final void showCoursesError() {
        // Shows a non-cancelable wait dialog and switches the payment dialog to its loading
        // layout. paymentBinding must already exist, so this can only follow proceedToPayment.
        progressDialog2.show();
        progressDialog2.setMessage(getResources().getString(R.string.please_wait));
        progressDialog2.setCancelable(false);
        paymentBinding.loadingLayout.setVisibility(View.VISIBLE);
        paymentBinding.paymentLayout.setVisibility(View.GONE);
    }

    @Override
    public final void onPause() {
        super.onPause();

        // Releasing the player on pause frees its media resources while the screen is hidden.
        // onResume builds a new player from the demo URL, so playback starts again from the
        // beginning.
        Player player = exoPlayer;
        if (player != null){
            player.release();
            exoPlayer = null;
        }

        dismissLoadingSheet();
    }

    @Override
    public final void onPlanSelected(CourseModel course, CoursePricingPlansModel plansModel) {
        if (pricingPlansSheet != null && pricingPlansSheet.isShowing()){
            pricingPlansSheet.dismiss();
        }

        // Saves the whole plan as JSON; showPurchaseOptions then saves its id under
        // COURSE_SELECTED_PRICE_PLAN_ID, which proceedToPayment reads.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL",new Gson().toJson(plansModel)).apply();

        showPurchaseOptions(plansModel.getId());
    }

    @Override
    public final void showDiscount(DiscountModel discount) {
        // Closes the wait dialog opened by showCoursesError, then applies the discount to the open
        // payment dialog's binding.
        showCoursesEmpty();
        applyDiscount(paymentBinding,discount);
    }

    public final void dismissLoadingSheet() {
        if (loadingSheet != null && loadingSheet.isShowing()){
            loadingSheet.dismiss();
        }
    }

    public final void showRequestDemoDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_request_demo, null, false);
        // Uses the same lookup pattern as onCreateView: id names the view being checked, so the
        // exception reports the first absent one.
        int id = R.id.cancel_request;
        missingId:
        {
            Button cancelRequest = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancelRequest == null) break missingId;
            id = R.id.number;
            EditText number = (EditText) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (number == null) break missingId;
            id = R.id.submit_request;
            Button submitRequest = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (submitRequest == null) break missingId;

            requestDemoBinding = new TabPagerBinding((LinearLayout) view, cancelRequest, number, submitRequest);
            requestDemoDialog = new Dialog(hostActivity);
            requestDemoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            // A transparent window background drops the default dialog frame, so only the layout
            // itself is drawn.
            requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            LinearLayout rootLayout;
            switch (requestDemoBinding.layoutType) {
                case 0:
                    rootLayout = requestDemoBinding.rootLayout;
                    break;
                default:
                    rootLayout = requestDemoBinding.rootLayout;
                    break;
            }
            requestDemoDialog.setContentView(rootLayout);
            requestDemoDialog.show();

            ((Button)requestDemoBinding.content).setOnClickListener(new app.listeners.SwitchClickListener3(
                    this,
                    6
            ));

            ((Button)requestDemoBinding.actionView).setOnClickListener(new MultiClickListener(
                    this,
                    10
            ));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void showOtpDialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_otp_check, null, false);
        int id = R.id.cancel;
        missingId:
        {
            TextView cancel = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (cancel == null) break missingId;
            id = R.id.ll_block_date;
            if ((LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.otp_submit;
            TextView otpSubmit = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (otpSubmit == null) break missingId;
            id = R.id.otp_view;
            OtpTextView otpView = (OtpTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (otpView == null) break missingId;
            id = R.id.timer;
            if ((TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id) == null) break missingId;
            id = R.id.txt_otp_number;
            TextView txtOtpNumber = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, id);
            if (txtOtpNumber == null) break missingId;

            otpBinding = new OtpDialogBinding2((LinearLayout) view, cancel, otpSubmit, otpView, txtOtpNumber);
            otpDialog = new Dialog(hostActivity);
            otpDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            otpDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));

            otpDialog.setContentView(otpBinding.rootLayout);
            // Back presses and outside taps don't close it, so it closes only through its buttons'
            // listeners or through dismissOtpDialog.
            otpDialog.setCancelable(false);

            (otpBinding.txtOtpNumber).setText(getResources().getString(R.string.otp_message));

            otpDialog.show();

            otpBinding.otpSubmit.setOnClickListener(new ClickDispatcher5(
                    this,
                    9
            ));

            otpBinding.cancel.setOnClickListener(new SwitchClickListener4(
                    this,
                    14
            ));
            return;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public final void dismissOtpDialog() {
        // otpDialog stays null until showOtpDialog has run, so calling this first throws
        // NullPointerException.
        otpDialog.dismiss();
    }

    public final void showPurchaseOptions(String planId) {
        // Written first so that proceedToPayment, reached from any branch below, sends the plan
        // just chosen; "-1" is written when the course has no plans.
        sharedPreferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID",planId).apply();

        // Branches are tried in order: upsells, then study material, then a book, otherwise
        // straight to payment. The upsell branch returns here and leaves the next step to the
        // sheet's proceed button.
        if (!AppUtils.isEmptyList(course.getUpSellModelList())){
            CourseModel upSellCourse = course;
            upSellBinding = UpsellDialogBinding.inflate(getLayoutInflater());
            CourseUpSellAdapter upSellAdapter = new CourseUpSellAdapter(this, upSellCourse, new ArrayMap<>());

            upSellSheet = new BottomSheetDialog(context, R.style.SheetDialog);
            upSellSheet.setContentView(upSellBinding.getRootLayout());
            upSellSheet.setCanceledOnTouchOutside(true);

            // A fresh map for each sheet, so upsells picked in an earlier sheet are not carried
            // over; onUpsellChecked fills it.
            selectedUpSellPrices = new ArrayMap<>();
            ((RecyclerView)upSellBinding.recyclerView).setLayoutManager(new LinearLayoutManager(context));
            ((RecyclerView)upSellBinding.recyclerView).setAdapter(upSellAdapter);

            // The list is submitted to the adapter's differ, and the starting total is the bare
            // course price, which is what onUpsellChecked shows when nothing is selected.
            upSellAdapter.differ.submitList(upSellCourse.getUpSellModelList());

            ((TextView)upSellBinding.totalPriceText).setText("Total Price : ₹ " + upSellCourse.getPrice());

            ((Button)upSellBinding.proceedButton).setOnClickListener(new ActionClickListener(
                    this,
                    10
            ));

            if (!upSellSheet.isShowing())
                upSellSheet.show();
            return;
        }

        if(AppUtils.hasStudyMaterial(course)){

            // Compulsory study material skips the sheet: it is marked as selected and payment
            // opens at once.
            if (course.getStudyMaterialCompulsory() != null && course.getStudyMaterialCompulsory().equals("1")){
                studyMaterialSelected = 1;
                proceedToPayment();
            }else{
                CourseModel eBookCourse = course;
                CourseEBookBinding ebookBinding = CourseEBookBinding.inflate(getLayoutInflater());
                BottomSheetDialog ebookDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                ebookDialog.setContentView((RelativeLayout)ebookBinding.rootLayout);
                ebookDialog.setCanceledOnTouchOutside(true);

                ((TextView)ebookBinding.title).setText(eBookCourse.getStudyMaterial().getTitle());
                ((TextView)ebookBinding.price).setText(eBookCourse.getStudyMaterial().getPrice());
                TextView priceView = (TextView) ebookBinding.price;
                // Strikes through the e-book's list price so it reads against the discount price
                // shown beside it.
                priceView.setPaintFlags(priceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
                ((TextView)ebookBinding.offerPrice).setText(eBookCourse.getStudyMaterial().getDiscountPrice());

                // Glide shows the placeholder while loading and the same drawable if the image
                // fails to load.
                com.bumptech.glide.request.BaseRequestOptions requestOptions = com.bumptech.glide.Glide.with(this).load(eBookCourse.getStudyMaterial().getImage());
                Resources resources = getResources();
                Resources.Theme theme = requireActivity().getTheme();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(resources,
                        R.drawable.sample_image_placeholder, theme)))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .into((ImageView)ebookBinding.image);

                ((Button)ebookBinding.skipButton).setOnClickListener(
                        new MultiActionClickListener(
                                this,
                                ebookDialog,
                                7
                        )
                );


                ((Button)ebookBinding.proceedButton).setOnClickListener(new ActionClickListener12(
                        this,
                        ebookDialog,
                        7
                ));

                if (!ebookDialog.isShowing())
                    ebookDialog.show();
            }
        }else if (AppUtils.hasBook(course)){

            // A compulsory book goes to the book order screen with bookSelected set to 1, instead
            // of going to payment.
            if (course.getBookCompulsory() != null && course.getBookCompulsory().equals("1")){
                bookSelected = 1;
                openBookOrder();
            }else{
                CourseModel eBookCourse = course;
                CourseEBookBinding ebookBinding = CourseEBookBinding.inflate(getLayoutInflater());
                BottomSheetDialog ebookDialog = new BottomSheetDialog(requireContext(), R.style.SheetDialog);
                ebookDialog.setContentView((RelativeLayout)ebookBinding.rootLayout);
                ebookDialog.setCanceledOnTouchOutside(true);

                ((TextView)(ebookBinding.title)).setText(eBookCourse.getBookModel().getTitle());
                ((TextView)ebookBinding.price).setText(eBookCourse.getBookModel().getPrice());
                ((TextView)ebookBinding.offerPrice).setVisibility(View.GONE);
                ((ImageView)ebookBinding.priceImage2).setVisibility(View.GONE);

                com.bumptech.glide.request.BaseRequestOptions requestOptions = com.bumptech.glide.Glide.with(this).load(eBookCourse.getBookModel().getImage());
                Resources resources = getResources();
                Resources.Theme theme = requireActivity().getTheme();
                ((com.bumptech.glide.RequestBuilder) ((com.bumptech.glide.RequestBuilder) requestOptions.placeholder(androidx.core.content.res.ResourcesCompat.getDrawable(resources,
                        R.drawable.sample_image_placeholder, theme)))
                        .error(androidx.core.content.res.ResourcesCompat.getDrawable(getResources(), R.drawable.sample_image_placeholder, requireActivity().getTheme())))
                        .into((ImageView)ebookBinding.image);

                ((Button)ebookBinding.skipButton).setOnClickListener(new DoubtDeleteListener(
                        this,
                        ebookDialog,
                        8
                ));


                ((Button)ebookBinding.proceedButton).setOnClickListener(new SheetClickListener(
                        this,
                        ebookDialog,
                        eBookCourse
                ));

                if (!ebookDialog.isShowing())
                    ebookDialog.show();
            }
        }else {
            // With no upsells, study material or book, payment opens directly.
            proceedToPayment();
        }

    }

    @Override
    public final void onResume() {
        super.onResume();

        // Rebuilds what onPause released: a YouTube id reuses youtubeInitListener from
        // onCourseLoaded, and any other non-empty value is played by ExoPlayer as a URL.
        if(course!=null && course.getCourseDemoVideo()!=null && !course.getCourseDemoVideo().isEmpty())
        {
            if(isYoutubeId(course.getCourseDemoVideo())) {
                String playerKey = YoutubeConstants.PLAYER_KEY;
                String playerKeyCopy = YoutubeConstants.PLAYER_KEY;
                youtubePlayerFragment.initialize(playerKey, youtubeInitListener);
            }
            else
                initializePlayer(course.getCourseDemoVideo());
        }

        // Resets the payment view model's discount model on every resume.
        paymentViewModel2.resetDiscountModel();
    }

    @Override
    public final void onCourseLoaded(CourseModel course) {
        this.course = course;

        // When isPaid is "0", the same case that shows the buy layout below, a demo lead is posted
        // every time the course loads.
        if(course.getIsPaid().equals("0"))
            dashboardViewModel.postDemoLeads(course.getId(),"1","1");

        if (facultyEnabled && facultyInDetail){
            // Faculty is requested only when both config flags are on, with this fragment as the
            // FacultyView.
            facultyViewModel.getFaculties(course.getId(),false,this,false);
        }

        // There are three demo cases: no value shows a static image, an 11-character value is
        // treated as a YouTube id, and anything else is played by ExoPlayer as a media URL.
        if(AppUtils.isNullOrEmpty(course.getCourseDemoVideo())){
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.GONE);
            binding.imageOutline.setVisibility(View.VISIBLE);

            // DiskCacheStrategy.ALL makes Glide cache both the original and the transformed image
            // on disk.
            if(disableThumbnail){
                ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).load(R.drawable.app_logo)
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .into(binding.thumbnail);
            }else{
                ((com.bumptech.glide.RequestBuilder)com.bumptech.glide.Glide.with(binding.rootLayout.getContext()).load(course.getCourseThumbnail())
                        .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL))
                        .into(binding.thumbnail);
            }
        }else if (isYoutubeId(course.getCourseDemoVideo())){
            binding.playerLayout.setVisibility(View.GONE);
            binding.webViewlayout.setVisibility(View.VISIBLE);

            String url = course.getCourseDemoVideo();
            // Takes the text after the last "=" and falls back to the text after the last "/". For
            // an 11-character value with neither, both give the whole string; "abc=defghij" gives
            // "defghij".
            String video = url.substring(url.lastIndexOf("=") + 1);
            if (video.length() == course.getCourseDemoVideo().length() || video.isEmpty()){
                video = url.substring(url.lastIndexOf("/") + 1);
            }
            String finalVideo = video;
            // Kept in a field so onResume can initialise the fragment again with the same video.
            youtubeInitListener = new YouTubePlayer.OnInitializedListener() {
                @Override
                public final void onInitializationSuccess(YouTubePlayer.Provider provider, YouTubePlayer youTubePlayer, boolean wasRestored) {
                    YouTubePlayer player =
                            youTubePlayer;
                    // cueVideo loads the video and play starts it; the play button's listener gets
                    // the same player instance.
                    player.cueVideo(finalVideo);
                    player.play();
                    binding.playVideo.setOnClickListener(new ClickActionListener3(
                            player,
                            14
                    ));

                    // Inside this anonymous class, this refers to the OnInitializedListener, not
                    // to the fragment.
                    player.setPlaybackEventListener(new YoutubeStateListener(this));

                }

                @Override
                public final void onInitializationFailure(YouTubePlayer.Provider provider, YouTubeInitializationResult youTubeInitializationResult) {

                }
            };

            String playerKey = YoutubeConstants.PLAYER_KEY;
            String playerKeyCopy = YoutubeConstants.PLAYER_KEY;
            youtubePlayerFragment.initialize(playerKey, youtubeInitListener);
        }else{
            binding.webViewlayout.setVisibility(View.GONE);
            binding.playerLayout.setVisibility(View.VISIBLE);
            initializePlayer(course.getCourseDemoVideo());
        }

        // The demo PDF button needs all three conditions: not bought, a non-empty PDF value and
        // the config flag.
        if("0".equals(course.getIsPaid()) && !course.getCourseDemoPdf().isEmpty() && demoPdfEnabled){
            binding.showDemoPdf.setVisibility(View.VISIBLE);
        }else binding.showDemoPdf.setVisibility(View.GONE);

        // The EMI row shows only when getShowEmiPay() is exactly 1.
        binding.courseInstallment.setVisibility(course.getShowEmiPay() == 1 ? View.VISIBLE : View.GONE);
        binding.courseInstallment.setOnClickListener(new ItemClickListener2(
                this,
                course,
                8
        ));
        // A bought course swaps the price and buy button for a view-course button.
        if("1".equals(course.getIsPaid())) {
            binding.priceLayout.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.GONE);
            binding.showDemoPdf.setVisibility(View.GONE);
            binding.viewCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setOnClickListener(new ItemActionClickListener(
                    this,
                    course,
                    6
            ));
        } else {
            binding.priceLayout.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.VISIBLE);
            binding.viewCourse.setVisibility(View.GONE);
        }
        binding.name.setText(course.getCourseName());
        CourseDescriptionUtil.setupDescription(course.getCourseDescription(),binding.description,500,binding.descriptionWebView);
        binding.price.setText(String.format("%s", AppUtils.formatPrice(course.getPrice(), course.getPriceWithoutGst(), true)));

        if (course.getMrp() != null && !course.getMrp().isEmpty() && !course.getPrice().isEmpty())
        {
            // The MRP is struck through only when both values parse as positive integers and the
            // MRP is higher. For example, MRP "999" and price "499" show a struck 999 with the
            // discount text. A non-numeric value throws NumberFormatException.
            if (Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) && Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0 && !course.getMrp().equals(course.getPrice()))
            {

                if (course.getPrice().equals("-3")) {
                    binding.buyCourse.setVisibility(View.GONE);
                }else{
                    binding.buyCourse.setVisibility(View.VISIBLE);
                }

                binding.mrp.setVisibility(View.VISIBLE);
                binding.rupeeMrp.setVisibility(View.VISIBLE);
                binding.discountRange.setVisibility(View.VISIBLE);

                StrikethroughSpan  mSpan = new StrikethroughSpan();
                binding.mrp.setText(course.getMrp(), TextView.BufferType.SPANNABLE);
                Spannable spannable = (Spannable)binding.mrp.getText();
                // 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, and the span covers the whole MRP text.
                spannable.setSpan(mSpan, 0, course.getMrp().length(), 33);

                binding.discountRange.setText(AppUtils.getDiscountText(course.getMrp(), course.getPrice()));
            }
            else
            {
                binding.mrp.setVisibility(View.GONE);
                binding.rupeeMrp.setVisibility(View.GONE);
                binding.discountRange.setVisibility(View.GONE);
            }
        }
        else
        {
            binding.mrp.setVisibility(View.GONE);
            binding.rupeeMrp.setVisibility(View.GONE);
            binding.discountRange.setVisibility(View.GONE);
        }

        // This runs after the paid and MRP blocks, so its buyCourse visibility is the one that
        // stays. Price "-10" on a course not yet bought shows the free button and hides buy; every
        // other case shows buy.
        if(("-10".equals(course.getPrice())) && "0".equals(course.getIsPaid())) {
            binding.free.setVisibility(View.VISIBLE);
            binding.buyCourse.setVisibility(View.GONE);
        }else{
            binding.free.setVisibility(View.GONE);
            binding.buyCourse.setVisibility(View.VISIBLE);
        }
        binding.free.setOnClickListener(new CourseActionClickListener2(
                this,
                course,
                7
        ));
        binding.feature1.setText(course.getCourseFeature1());
        binding.feature2.setText(course.getCourseFeature2());
        binding.feature3.setText(course.getCourseFeature3());
        binding.feature4.setText(course.getCourseFeature4());
        binding.feature5.setText(course.getCourseFeature5());
        // Only a selected TextView can scroll with marquee ellipsizing, in layouts that set it.
        binding.feature1.setSelected(true);
        binding.feature2.setSelected(true);
        binding.feature3.setSelected(true);
        binding.feature4.setSelected(true);
        binding.feature5.setSelected(true);

        // Offers stay hidden until showFeaturedDiscounts receives a non-empty list from the
        // request below.
        binding.requestDemo.setVisibility(View.GONE);
        binding.offers.setVisibility(View.GONE);
        dashboardViewModel.getFeaturedDiscountsByCourseId(this,course.getId(), Boolean.FALSE);
    }

    @Override
    public final void showInfo(String message) {
        Context context = this.context;
        // The toast is skipped whenever the context field is null.
        if (context != null){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void showWarning(String message) {
        Context context = this.context;
        // Behaves the same as showInfo: a short toast, or nothing when the context field is null.
        if (context != null){
            Toast.makeText(context,message,Toast.LENGTH_SHORT).show();
        }
    }

    // YouTube video ids are 11 characters long
    public final boolean isYoutubeId(String id)
    {
        // Only the length is tested. A full video URL is longer and goes to ExoPlayer, while any
        // 11-character string counts as a YouTube id. A null argument throws.
        return id.length() == 11;
    }

    // External payment: the course's purchase page on the web (setting EXTERNAL_PAYMENT_URL), or
    // the in-app purchase when no page is set.
    public final void openExternalPayment(CourseModel course) {
        String url = app.config.AppSession.value("EXTERNAL_PAYMENT_URL", "");
        // An empty or absent EXTERNAL_PAYMENT_URL setting falls back to showPurchaseOptions with
        // plan "-1".
        if (AppUtils.isNullOrEmpty(url)) {
            showPurchaseOptions("-1");
            return;
        }
        // buildUpon keeps the page's existing query and appends courseid with this course's id.
        // The ACTION_VIEW intent passes the page to whichever app handles it.
        startActivity(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(url).buildUpon().appendQueryParameter("courseid", course.getId()).build()));
    }

    // The names that the purchase listeners use.
    public final void handleClick() {
        // Does the same as tapping buy, by running handleBuy.
        handleBuy();
    }

    public final void completePurchase() {
        // Skips the option sheets and opens the payment dialog with the choices already stored in
        // the fields.
        proceedToPayment();
    }
}
