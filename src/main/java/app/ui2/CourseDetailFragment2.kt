/*
 * Shows the detail screen for one folder course and drives its purchase. onViewCreated takes the
 * selected course from FolderCourseViewModel and fills the price, MRP, validity, like and action
 * views from it. It then starts a YouTube, ExoPlayer or thumbnail preview and requests featured
 * discounts, FAQs and faculty with this fragment as the callback. A purchase runs through
 * startPurchaseFlow, openCourse or onCourseUnavailable, then plan choice, then the upsell,
 * study-material or book sheets, and ends in openPaymentDialog. The chosen plan id, plan and
 * discount travel between these steps through shared preferences. The ExoPlayer is built in
 * playVideo, released on stop and destroy, and built again on resume.
 */
package app.ui2

import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.appx.core.activity.BookOrderDetailActivity
import app.listeners.DashboardActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.LikedCoursesData
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubeInitializationResult
import com.google.android.youtube.player.YouTubePlayer
import com.google.android.youtube.player.YouTubePlayerSupportFragmentX
import com.google.gson.Gson
import com.qumfjx.qqfzms.R
import app.ui2.BaseFragment
import app.binding.CourseDetailBinding
import app.binding.CourseEBookSheetBinding
import app.binding.LikeBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.binding.UpsellDialogBinding
import app.callback.DiscountListView
import app.callback.DiscountView
import app.callback.FaqView
import app.callback.FacultyView
import app.callback.NoticeView
import app.callback.TextMessageView
import app.listeners.PaymentDetailsListener
import app.listeners.ActivityClickListener
import app.listeners.ClickDispatcher6
import app.listeners.ClickDispatcher7
import app.listeners.ClickDispatcher8
import app.listeners.ClickHandler7
import app.listeners.ClickRouter
import app.listeners.CourseActionClickListener3
import app.listeners.MultiActionClickListener4
import app.listeners.PdfClickListener
import app.listeners.RecyclerLayoutUtil
import app.listeners.SwitchClickListener
import app.listeners.SwitchClickListener3
import app.listeners.ViewActionListener
import app.payment.AppConfig
import app.payment.PaymentController
import app.payment.PaymentGroupResolver
import app.payment.PlayBillingHelper
import app.ui.CouponAdapter
import app.ui.CourseUpSellAdapter
import app.ui.FacultyAdapter
import app.ui.FaqAdapter
import app.ui.PricingPlanAdapter
import app.util.AppUtils
import app.util.CourseDescriptionUtil
import app.util.AppConstants

/**
 * Implements several view-callback interfaces so that view models, adapters and the payment
 * controller can report back to this fragment. Nearly every callback reads binding and
 * courseModel, so those callbacks can only work once onCreateView and onViewCreated have run.
 */
class CourseDetailFragment2 : BaseFragment(), DiscountListView, 
    PricingPlanAdapter.PlanSelectListener, CourseUpSellAdapter.UpSellListener, 
    DiscountView, FaqView, FacultyView, TextMessageView, NoticeView {
    /**
     * Null whenever no ExoPlayer preview is running. playVideo replaces it, and onStop and
     * onDestroy release it and set it back to null, so every use goes through the safe-call
     * operator.
     */
    private var exoPlayer: ExoPlayer? = null
    var isPaused = false
    lateinit var fullScreenButton: ImageView
    lateinit var binding: CourseDetailBinding
    lateinit var folderCourseViewModel: FolderCourseViewModel
    private lateinit var courseViewModel: CourseViewModel
    private lateinit var faqViewModel: FAQViewModel
    private lateinit var facultyViewModel: FacultyViewModel
    private lateinit var onInitializedListener: YouTubeInitListener
    private lateinit var youTubePlayerFragment: YouTubePlayerSupportFragmentX
    lateinit var courseModel: CourseModel
    /**
     * Written as 1 when a course makes study material or a book compulsory, and passed into the
     * payment model by openPaymentDialog. Nothing in this class sets them back to 0, so a 1 stays
     * for the life of the fragment object.
     */
    @JvmField var studyMaterialSelected = 0
    @JvmField var bookCompulsorySelected = 0
    lateinit var upSellDialog: BottomSheetDialog
    private lateinit var upSellBinding: UpsellDialogBinding
    private lateinit var pricingPlansDialog: BottomSheetDialog
    private lateinit var faqAdapter: FaqAdapter
    private lateinit var facultyAdapter: FacultyAdapter
    /**
     * Maps each upsell id to its discount price, both as strings. onUpsellChecked fills it,
     * startPurchase clears it each time it opens the upsell sheet, and openPaymentDialog hands it
     * to the payment model.
     */
    @JvmField var upSellPrices = ArrayMap<String, String>()
    private lateinit var playBillingHelper: PlayBillingHelper
    /**
     * These feature switches are read from AppConfig once, when the fragment object is built. A
     * later change in AppConfig does not reach this instance.
     */
    private val isDownloadEnabled = AppConfig.isDownloadEnabled
    private val isWatermarkEnabled = AppConfig.isWatermarkEnabled
    private val actionButtonLabel = AppConfig.actionButtonLabel
    private val isFaqEnabled = AppConfig.isFaqEnabled
    private val isFacultyEnabled = AppConfig.isFacultyEnabled

    /**
     * Inflated anew by each openPaymentDialog call. showCoursesError and showDiscount use it, so
     * either one throws UninitializedPropertyAccessException if it runs before the first payment
     * dialog.
     */
    private lateinit var paymentsBinding: PaymentsBinding

    /**
     * Inflates the layout, looks up every view the binding needs and builds CourseDetailBinding by
     * hand from them. A broken layout therefore fails here, before onViewCreated touches any view.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.folder_new_course_detail_fragment_layout, container, false)

        // Every view of the layout is required; a missing one fails with its resource name
        fun <T : View> findRequired(id: Int): T =
            view.findViewById<T>(id)
                ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(id))

        // The bottom layout and the scroll view are only checked for presence; their results are
        // not kept.
        findRequired<RelativeLayout>(R.id.bottom_layout)
        val courseDetailBuy = findRequired<Button>(R.id.course_detail_buy)
        val description = findRequired<TextView>(R.id.course_detail_description)
        val price = findRequired<TextView>(R.id.course_detail_price)
        val descriptionWebView = findRequired<WebView>(R.id.description_web_view)
        val discountRange = findRequired<TextView>(R.id.discount_range)
        val endTime = findRequired<TextView>(R.id.end_time)
        val facultyLayout = findRequired<LinearLayout>(R.id.faculty_layout)
        val facultyRecycler = findRequired<RecyclerView>(R.id.faculty_recycler)
        val faqLayout = findRequired<LinearLayout>(R.id.faq_layout)
        val faqRecycler = findRequired<RecyclerView>(R.id.faq_recycler)
        val free = findRequired<Button>(R.id.free)
        val imageOutline = findRequired<FrameLayout>(R.id.image_outline)
        val installmentBuy = findRequired<Button>(R.id.installment_buy)
        // The like block has its own binding, wrapped around its parent view and then passed into
        // the course binding.
        val like = LikeBinding.bind(findRequired<View>(R.id.like_parent))
        val mrp = findRequired<TextView>(R.id.mrp)
        val offers = findRequired<RecyclerView>(R.id.offers)
        val physicalBook = findRequired<LinearLayout>(R.id.physical_book)
        val playVideo = findRequired<ImageButton>(R.id.playVideo)
        val playerLayout = findRequired<RelativeLayout>(R.id.player_layout)
        val playerView = findRequired<PlayerView>(R.id.player_view)
        findRequired<NestedScrollView>(R.id.scroll)
        val startEndLayout = findRequired<LinearLayout>(R.id.start_end_layout)
        val startTime = findRequired<TextView>(R.id.start_time)
        val thumbnail = findRequired<ImageView>(R.id.thumbnail)
        val title = findRequired<TextView>(R.id.title)
        val validity = findRequired<TextView>(R.id.validity)
        val validityLayout = findRequired<LinearLayout>(R.id.validity_layout)
        val viewCourse = findRequired<Button>(R.id.view_course)
        val viewPdf = findRequired<Button>(R.id.view_pdf)
        val webViewLayout = findRequired<RelativeLayout>(R.id.web_viewlayout)

        // The views are positional arguments in the order CourseDetailBinding's constructor takes
        // them. Swapping two arguments of the same view type still compiles but binds the wrong
        // view.
        binding = CourseDetailBinding(
            view as RelativeLayout,
            courseDetailBuy, description, price, descriptionWebView, discountRange,
            endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler,
            free, imageOutline, installmentBuy, like, mrp,
            offers, physicalBook, playVideo, playerLayout,
            playerView, startEndLayout, startTime, thumbnail, title,
            validity, validityLayout, viewCourse, viewPdf,
            webViewLayout
        )
        
        // The binding's root is the RelativeLayout inflated above, so the fragment's view and
        // binding.getRoot() are the same object.
        return binding.getRoot()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All four view models are scoped to this fragment. FolderCourseViewModel must already
        // hold a non-null selectedCourse when this runs, or the !! below throws.
        folderCourseViewModel = ViewModelProvider(this).get(FolderCourseViewModel::class.java)
        courseViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(this).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(this).get(FacultyViewModel::class.java)
        // The player's fragment goes into its frame of the layout once.
        if (childFragmentManager.findFragmentById(R.id.youtube_player_view) == null) childFragmentManager.beginTransaction().add(R.id.youtube_player_view, YouTubePlayerSupportFragmentX()).commitNow()
        // The player fragment is looked up again rather than kept from the add. After re-creation,
        // the copy restored by the child manager is reused and no second one is added.
        youTubePlayerFragment = childFragmentManager.findFragmentById(R.id.youtube_player_view) as YouTubePlayerSupportFragmentX
        courseModel = folderCourseViewModel.selectedCourse!!

        // Fullscreen button inside the player's controller
        fullScreenButton = binding.playerView!!.findViewById(R.id.exo_fullscreen_icon)

        // Reset on each view creation so that no upsell prices survive from an earlier view of
        // this fragment.
        upSellPrices = ArrayMap()
        // The billing helper needs the host activity to be a DashboardActivity; the cast
        // throws for any other host.
        playBillingHelper = PlayBillingHelper(requireActivity() as DashboardActivity, this)

        // UI Setup
        if (courseModel.isPaid == "0") {
            // Runs once per view creation, only for a course whose isPaid is "0". Any other value,
            // including null, skips it, because == on strings is null-safe in Kotlin.
            dashboardViewModel!!.postDemoLeads(courseModel.id, "10", "1")
        }
        binding.title!!.text = courseModel.courseName
        CourseDescriptionUtil.setupDescription(
            courseModel.courseDescription,
            binding.description,
            500,
            binding.descriptionWebView
        )

        binding.installmentBuy!!.visibility = if (courseModel.showEmiPay == 1) View.VISIBLE else View.GONE
        // The displayed price is the result of getPriceWithGst with true as its last argument,
        // wrapped as "₹ …/-". The MRP test below calls the same method with false.
        binding.price!!.text = "₹ " + AppUtils.getPriceWithGst(courseModel.price, courseModel.priceWithoutGst, true) + "/-"
        fullScreenButton.setOnClickListener(ViewActionListener(this, 10))

        // The MRP is hidden when it is empty, "0", not above the price, or textually equal to the
        // price. Example: an MRP of "1000" against a price of "800" passes every test, so "₹
        // 1000/-" shows struck through next to the discount text; an MRP of "700" hides both. The
        // empty and "0" tests come first, so toInt never sees an empty MRP, but a non-integer MRP
        // or price still throws NumberFormatException.
        if (AppUtils.isNullOrEmpty(courseModel.mrp) || courseModel.mrp == "0" || courseModel.mrp.toInt() <= AppUtils.getPriceWithGst(courseModel.price, courseModel.priceWithoutGst, false).toInt() || courseModel.mrp == courseModel.price) {
            binding.mrp!!.visibility = View.GONE
            binding.discountRange!!.visibility = View.GONE
        } else {
            binding.mrp!!.visibility = View.VISIBLE
            binding.discountRange!!.visibility = View.VISIBLE
            binding.mrp!!.text = "₹ " + courseModel.mrp + "/-"
            binding.mrp!!.setPaintFlags(binding.mrp!!.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG)
            binding.discountRange!!.setText(
                AppUtils.getDiscountText(
                    courseModel.mrp,
                    AppUtils.getPriceWithGst(courseModel.price, courseModel.priceWithoutGst, false)
                )
            )
        }
        // Hides the price line for the price values "-3" and "-10" and for any course already paid
        // for.
        if (courseModel.price == "-3" || courseModel.price == "-10" || courseModel.isPaid == "1") {
            binding.price!!.visibility = View.GONE
        }
        binding.physicalBook!!.visibility = if (isWatermarkEnabled) View.VISIBLE else View.GONE
        binding.courseDetailBuy!!.text = actionButtonLabel
        binding.courseDetailBuy!!.isEnabled = true

        // A paid course hides the buy button and leaves the free button as the layout sets it. A
        // price of "-10" shows only the free button, and any other unpaid price shows only the buy
        // button.
        if (courseModel.isPaid == "1") {
            binding.courseDetailBuy!!.visibility = View.GONE
        } else if (courseModel.price == "-10") {
            binding.courseDetailBuy!!.visibility = View.GONE
            binding.free!!.visibility = View.VISIBLE
        } else {
            binding.courseDetailBuy!!.visibility = View.VISIBLE
            binding.free!!.visibility = View.GONE
        }

        // Validity is hidden when it is empty, when it equals "100", or when settings exist and
        // ENABLE_COURSE_VALIDITY holds any non-empty value other than "1". With no settings, or
        // with that flag empty, it shows. Example: validity "6" with type "Months" reads as the
        // validity_dash string followed by "6 Months".
        if (AppUtils.isNullOrEmpty(courseModel.validity) || courseModel.validity == "100" || (AppConfig.hasSettings() && !AppUtils.isNullOrEmpty(AppConfig.settings()!!.course!!.ENABLE_COURSE_VALIDITY) && "1" != AppConfig.settings()!!.course!!.ENABLE_COURSE_VALIDITY)) {
            binding.validityLayout!!.visibility = View.GONE
        } else {
            binding.validityLayout!!.visibility = View.VISIBLE
            binding.validity!!.text = getString(R.string.validity_dash) + " " + courseModel.validity + " " + courseModel.validityType
        }
        binding.startEndLayout!!.visibility = if (isDownloadEnabled) View.VISIBLE else View.GONE
        // Empty dates give empty text; the views themselves stay visible.
        binding.startTime!!.text = if (!AppUtils.isNullOrEmpty(courseModel.startDate)) "Starts on " + AppUtils.formatDate(courseModel.startDate) else ""
        binding.endTime!!.text = if (!AppUtils.isNullOrEmpty(courseModel.endDate)) "Ends on " + AppUtils.formatDate(courseModel.endDate) else ""

        binding.free!!.setOnClickListener(ActivityClickListener(this, 10))
        binding.courseDetailBuy!!.setOnClickListener(ClickDispatcher7(this, 13))
        binding.installmentBuy!!.setOnClickListener(ClickDispatcher6(this, 14))
        
        // Chooses the preview. No demo video shows the thumbnail through Glide with full disk
        // caching. An 11-character value goes to the YouTube fragment, and anything else is
        // treated as a URL for ExoPlayer. onResume and onPause repeat the same tests, so all three
        // places must stay in step.
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            binding.webViewLayout!!.visibility = View.GONE
            binding.playerLayout!!.visibility = View.GONE
            binding.imageOutline!!.visibility = View.VISIBLE
            binding.imageOutline!!.visibility = View.VISIBLE
            Glide.with(requireActivity())
                .load(courseModel.courseThumbnail)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .into(binding.thumbnail!!)
        } else if (isValidYouTubeId(courseModel.courseDemoVideo)) {
            binding.playerLayout!!.visibility = View.GONE
            binding.webViewLayout!!.visibility = View.VISIBLE
            // Takes the text after the last "=". If there is no "=", substring starts at 0 and the
            // lengths match; if the result is empty, the text after the last "/" is taken instead.
            // Because this branch only runs for 11-character values, an id such as "abcDEF12345",
            // with neither character, passes through unchanged.
            var courseDemoVideo = courseModel.courseDemoVideo
                .substring(courseModel.courseDemoVideo.lastIndexOf("=") + 1)
            if (courseDemoVideo.length == courseModel.courseDemoVideo.length || courseDemoVideo.isEmpty()) {
                courseDemoVideo =
                    courseModel.courseDemoVideo
                        .substring(courseModel.courseDemoVideo.lastIndexOf("/") + 1)
            }
            // Kept in a field because onResume initializes the YouTube fragment again with this
            // same listener.
            onInitializedListener = YouTubeInitListener(courseDemoVideo, this)
            youTubePlayerFragment.initialize(AppConstants.defaultKey, onInitializedListener)
        } else {
            binding.webViewLayout!!.visibility = View.GONE
            binding.playerLayout!!.visibility = View.VISIBLE
            // playVideo runs again from onResume, so on first display the player is built twice.
            // playVideo releases the earlier player before building the new one.
            playVideo(courseModel.courseDemoVideo)
        }

        // The offers row starts hidden; showFeaturedDiscounts shows it when a non-empty list
        // arrives.
        binding.offers!!.visibility = View.GONE
        facultyAdapter = FacultyAdapter()
        RecyclerLayoutUtil.setupLinearLayout(0, false, binding.facultyRecycler)
        binding.facultyRecycler!!.adapter = facultyAdapter
        faqAdapter = FaqAdapter()
        RecyclerLayoutUtil.setupLinearLayout(1, false, binding.faqRecycler)
        binding.faqRecycler!!.adapter = faqAdapter

        // A paid course shows the view-course button and requests no discounts. Any other course
        // asks the dashboard view model for featured discounts, with this fragment as the
        // callback.
        if (courseModel.isPaid == "1") {
            binding.offers!!.visibility = View.GONE
            binding.viewCourse!!.visibility = View.VISIBLE
            binding.viewCourse!!.setOnClickListener(PaymentDetailsListener(this, 15))
        } else {
            dashboardViewModel!!.getFeaturedDiscountsByCourseId(this, courseModel.id, true)
        }

        // FAQ and faculty lists are requested only when their AppConfig switch was on when the
        // fragment was built. Otherwise their sections stay as the layout sets them.
        if (isFaqEnabled) faqViewModel.getFAQs(courseModel.id, true, this, false)
        if (isFacultyEnabled) facultyViewModel.getFaculties(courseModel.id, true, this, false)
        if (AppUtils.isNullOrEmpty(courseModel.courseDemoPdf)) {
            binding.viewPdf!!.visibility = View.GONE
        } else {
            binding.viewPdf!!.visibility = View.VISIBLE
        }
        // A null title keeps the layout's button text. The click listener is attached even when
        // the button is hidden.
        if (courseModel.courseDemoPdfTitle != null) binding.viewPdf!!.text = courseModel.courseDemoPdfTitle
        binding.viewPdf!!.setOnClickListener(PdfClickListener(this, 12))

        // Like state
        val likeButton = binding.like!!.likeButton
        val likeText = binding.like!!.likeText
        val likeDetailsParent = binding.like!!.likeDetailsParent
        // The like controls show only for a logged-in user. The course counts as liked when any
        // entry in userLikedCourses has this course's id; the button then turns active and tinted
        // and its parent is disabled, so the course cannot be liked again from here. For a
        // logged-out user the parent keeps the layout's visibility, but the listener below is
        // still attached.
        if (AppConfig.isLoggedIn()) {
            likeDetailsParent.visibility = View.VISIBLE
            AppUtils.setLikeCount(likeText, courseModel)
            val likedCourse =
                dashboardViewModel!!.userLikedCourses.stream()
                    .filter { i: LikedCoursesData ->
                        i.itemId == courseModel.id
                    }.findFirst()
                    .orElse(null)
            if (likedCourse != null) {
                likeButton.setImageResource(R.drawable.ic_like_active)
                likeDetailsParent.setEnabled(false)
                likeDetailsParent.isClickable = false
                likeButton.setColorFilter(
                    ContextCompat.getColor(
                        context!!,
                        R.color.like_button_color
                    ),
                    PorterDuff.Mode.SRC_IN
                )
                likeText.setTextColor(
                    ContextCompat.getColor(
                        context!!,
                        R.color.like_button_color
                    )
                )
            } else {
                likeButton.setImageResource(R.drawable.ic_like_in_active)
            }
        }
        likeDetailsParent.setOnClickListener(SwitchClickListener(this, 13))
    }

    /**
     * Builds a new bottom sheet on every call and stores it in pricingPlansDialog. This fragment
     * is passed as the adapter's PlanSelectListener, and onPlanSelected dismisses this stored
     * sheet.
     */
    fun showPricingPlansDialog() {
        val coursePricingPlanAdapter = PricingPlanAdapter(courseModel, this@CourseDetailFragment2)
        pricingPlansDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
        val binding = PricingPlansBinding.inflate(
            layoutInflater
        )
        pricingPlansDialog.setContentView(binding.root)
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = coursePricingPlanAdapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Recomputes the total from scratch each time: the course price plus every stored upsell
     * price. Example: a price of "499" with upsells A "100" and B "50" checked gives 649;
     * unchecking B removes its entry and gives 599. Checking the same id twice overwrites its
     * price rather than adding it twice. This uses the course passed in, not the field, and needs
     * upSellBinding from startPurchase. A null model or a non-integer price throws.
     */
    override fun onUpsellChecked(
        model: CourseUpSellModel?,
        isChecked: Boolean,
        courseModel: CourseModel
    ) {
        if (isChecked) {
            upSellPrices.put(model!!.id, model.discountPrice)
            var finalPrice = courseModel.price.toInt()
            for (s in upSellPrices.values) finalPrice += s.toInt()
            upSellBinding.price.text = "Total Price : ₹ " + finalPrice
        } else {
            upSellPrices.remove(model!!.id)
            var finalPrice = courseModel.price.toInt()
            for (s in upSellPrices.values) finalPrice += s.toInt()
            upSellBinding.price.text = "Total Price : ₹ " + finalPrice
        }
    }

    /**
     * Marks the course as liked: the button turns active and tinted, further clicks are disabled,
     * the like count goes up by one and its label is refreshed. Example: a likesCount of "41"
     * becomes "42". A likesCount that is not a number makes toLong throw before any of the label
     * or cache updates.
     */
    override fun showNotice(data: String) {
        binding.like!!.likeButton.setImageResource(R.drawable.ic_like_active)
        binding.like!!.likeButton.setColorFilter(
            ContextCompat.getColor(context!!, R.color.like_button_color),
            PorterDuff.Mode.SRC_IN
        )
        binding.like!!.likeText.setTextColor(
            ContextCompat.getColor(
                context!!,
                R.color.like_button_color
            )
        )
        binding.like!!.likeDetailsParent.isEnabled = false
        binding.like!!.likeDetailsParent.isClickable = false
        courseModel.likesCount = (courseModel.likesCount.toLong() + 1).toString()
        AppUtils.setLikeCount(binding.like!!.likeText, courseModel)
        Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()
        val model = courseModel

        // Keep the cached folder course list in sync with the new like count
        val temp: ArrayList<CourseModel> = folderCourseViewModel.cachedFolderCourses as ArrayList<CourseModel>
        val likedCourse =
            temp.stream()
                .filter { i: CourseModel ->
                    i.id == model.id
                }.findFirst()
                .orElse(null)
        if (likedCourse != null) {
            likedCourse.likesCount = (likedCourse.likesCount.toLong() + 1).toString()
            preferences!!.edit().putString("FOLDER_LEVEL_COURSES", Gson().toJson(temp)).apply()
        }
    }

    override fun showFeaturedDiscount(model: FeaturedDiscountDataModel?) {
        // Stores the chosen discount as JSON under SELECTED_DISCOUNT_MODEL before
        // startPurchaseFlow runs, so it is in preferences before any plan, upsell or payment sheet
        // opens.
        preferences!!.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(model)).apply()
        startPurchaseFlow()
    }

    /**
     * Initializes and configures the ExoPlayer to play a video.
     *
     * @param url The URL of the video to play.
     */
    fun playVideo(url: String?) {
        // Releasing first lets onResume call this again without leaving the previous player
        // running.
        exoPlayer?.release()
        exoPlayer = ExoPlayer.Builder(requireContext()).build()
        binding.playerView!!.player = exoPlayer

        val uri = Uri.parse(url)

        // The second argument is the user-agent string the data source sends with its HTTP
        // requests.
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), "demo_user")
        val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))

        // Because playWhenReady is set before prepare, playback starts as soon as enough data is
        // buffered.
        exoPlayer?.playWhenReady = true

        binding.playerView!!.useController = true
        exoPlayer?.setMediaSource(videoSource, false)
        exoPlayer?.prepare()
        binding.playerView!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
        // The fullscreen icon is hidden for ExoPlayer previews.
        fullScreenButton.visibility = View.GONE
    }

    /**
     * Routes the same way as startPurchaseFlow but without the Aadhaar check: the broker dialog
     * first, then a purchase with plan id "-1" when there are no pricing plans, and otherwise the
     * plan sheet. The checks use the course passed in, but startPurchase and
     * showPricingPlansDialog read the courseModel field.
     */
    override fun openCourse(courseModel: CourseModel) {
        if (AppConfig.isBroker()) showBrokerDialog(courseModel)
        else if (AppUtils.isEmptyList(courseModel.pricingPlans)) startPurchase("-1")
        else showPricingPlansDialog()
    }

    /**
     * A course with isAadharMandatory "1" and an unverified user goes to verifyAadhaar and stops
     * there. Every other course follows the broker, then no-plan, then plan-sheet routing.
     */
    fun startPurchaseFlow() {
        if (!AppUtils.isNullOrEmpty(courseModel.isAadharMandatory) && courseModel.isAadharMandatory == "1" && !AppConfig.isAadharVerified()) {
            verifyAadhaar(courseModel)
        } else if (AppConfig.isBroker()) showBrokerDialog(courseModel)
        else if (AppUtils.isEmptyList(courseModel.pricingPlans)) startPurchase("-1")
        else showPricingPlansDialog()
    }

    /**
     * A null or empty list hides the FAQ section; any other list shows it and hands its items to
     * the adapter.
     */
    override fun showFaqs(faqModels: List<FAQDataModel?>) {
        if (AppUtils.isEmptyList(faqModels)) binding.faqLayout!!.visibility = View.GONE
        else {
            binding.faqLayout!!.visibility = View.VISIBLE
            faqAdapter.addItems(faqModels)
        }
    }

    /**
     * Goes straight to the plan sheet or to the purchase, with neither the Aadhaar check nor the
     * broker check.
     */
    override fun onCourseUnavailable() {
        if (AppUtils.isEmptyList(courseModel.pricingPlans)) startPurchase("-1")
        else showPricingPlansDialog()
    }

    /**
     * Builds a new CouponAdapter, with this fragment as its listener, for each non-empty list. A
     * null or empty list hides the offers row.
     */
    override fun showFeaturedDiscounts(list: List<FeaturedDiscountDataModel?>?) {
        if (!AppUtils.isEmptyList(list)) {
            binding.offers!!.visibility = View.VISIBLE
            val couponAdapter: CouponAdapter = CouponAdapter(
                this@CourseDetailFragment2,
                list!!
            )
            RecyclerLayoutUtil.setupLinearLayout(0, false, binding.offers)
            binding.offers!!.adapter = couponAdapter
        } else {
            binding.offers!!.visibility = View.GONE
        }
    }

    /**
     * Swaps the payment sheet's content for its error layout. This needs openPaymentDialog to have
     * inflated paymentsBinding first.
     */
    override fun showCoursesError() {
        hideBaseLoading()
        paymentsBinding.errorLayout!!.visibility = View.VISIBLE
        paymentsBinding.contentLayout!!.visibility = View.GONE
    }

    /**
     * Closes the plan sheet, stores the chosen plan as JSON under
     * COURSE_SELECTED_PRICE_PLAN_MODEL, then continues with that plan's id. A null plan throws at
     * the !!.
     */
    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel?) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences!!.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(model)).apply()
        startPurchase(model!!.id)
    }

    override fun showDiscount(model: DiscountModel?) {
        hideBaseLoading()
        // Applies the returned coupon to the binding of the most recently opened payment sheet.
        applyCoupon(paymentsBinding, model)
    }

    /**
     * Stores planId under COURSE_SELECTED_PRICE_PLAN_ID, which openPaymentDialog reads back, so
     * this write must come before any path reaches payment. It then takes the first matching step:
     * the upsell sheet if the course has upsells, else study material, else a book, else payment
     * directly.
     */
    fun startPurchase(planId: String?) {
        preferences!!.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", planId).apply()
        
        if (!AppUtils.isEmptyList(courseModel.upSellModelList)) {
            // Cleared so that prices checked in an earlier sheet neither count toward this sheet's
            // total nor reach the payment model.
            upSellPrices.clear()
            upSellBinding = UpsellDialogBinding.inflate(
                layoutInflater
            )
            val upSellAdapter = CourseUpSellAdapter(this@CourseDetailFragment2, courseModel, ArrayMap())
            upSellDialog = BottomSheetDialog(context!!, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.getRootLayout())
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(courseModel.upSellModelList)
            // The total first shows the bare course price; onUpsellChecked replaces it as boxes
            // are checked or unchecked.
            upSellBinding.price.text = "Total Price : ₹ " + courseModel.price

            upSellBinding.proceed.setOnClickListener(
                ClickRouter(
                    this@CourseDetailFragment2,
                    courseModel,
                    10
                )
            )
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else {
            // Study material takes precedence, so a course with both study material and a book
            // never reaches the book branch. Material whose studyMaterialCompulsory is null or
            // anything but "1" opens a sheet with skip and proceed buttons; compulsory material
            // sets studyMaterialSelected and goes straight to payment.
            if (AppUtils.hasStudyMaterial(courseModel)) {
                if (courseModel.studyMaterialCompulsory == null || courseModel.studyMaterialCompulsory != "1") {
                    val binding = CourseEBookSheetBinding.inflate(
                        layoutInflater
                    )
                    val sheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    sheetDialog.setContentView(binding.rootView)
                    sheetDialog.setCanceledOnTouchOutside(true)

                    binding.title.text = courseModel.studyMaterial.title
                    binding.price.text = courseModel.studyMaterial.price
                    // Strikes through the original price so it reads against the offer price below
                    // it.
                    binding.price.setPaintFlags(binding.price.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
                    binding.offerPrice.text = courseModel.studyMaterial.discountPrice
                    Glide.with(this@CourseDetailFragment2)
                        .load(courseModel.studyMaterial.image)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .error(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .into(binding.image)

                    binding.skipButton.setOnClickListener(
                        MultiActionClickListener4(
                            sheetDialog,
                            this@CourseDetailFragment2,
                            courseModel
                        )
                    )
                    binding.proceedButton.setOnClickListener(
                        ClickHandler7(
                            sheetDialog,
                            this@CourseDetailFragment2,
                            courseModel
                        )
                    )
                    if (!sheetDialog.isShowing) sheetDialog.show()
                } else {
                    studyMaterialSelected = 1
                    openPaymentDialog(courseModel)
                }
            } else if (AppUtils.hasBook(courseModel)) {
                // The course is stored on courseViewModel before either the book sheet or the
                // order screen opens.
                courseViewModel.selectedCourse = courseModel
                if (courseModel.bookCompulsory == null || courseModel.bookCompulsory != "1") {
                    val binding = CourseEBookSheetBinding.inflate(
                        layoutInflater
                    )
                    val sheetDialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
                    sheetDialog.setContentView(binding.rootView)
                    sheetDialog.setCanceledOnTouchOutside(true)

                    binding.title.text = courseModel.bookModel.title
                    binding.price.text = courseModel.bookModel.price
                    // No offer price is shown for a book, so its text and the second price image
                    // are hidden.
                    binding.offerPrice.visibility = View.GONE
                    binding.priceImage2.visibility = View.GONE
                    Glide.with(this@CourseDetailFragment2)
                        .load(courseModel.bookModel.image)
                        .placeholder(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .error(
                            ResourcesCompat.getDrawable(
                                resources, R.drawable.sample_image_placeholder,
                                requireActivity().theme
                            )
                        )
                        .into(binding.image)

                    binding.skipButton.setOnClickListener(
                        ClickDispatcher8(
                            this@CourseDetailFragment2,
                            sheetDialog,
                            courseModel,
                            4
                        )
                    )
                    binding.proceedButton.setOnClickListener(
                        CourseActionClickListener3(
                            this@CourseDetailFragment2,
                            sheetDialog,
                            courseModel,
                            3
                        )
                    )
                    if (!sheetDialog.isShowing) sheetDialog.show()
                } else {
                    // A compulsory book skips the sheet and opens BookOrderDetailActivity with the
                    // course serialized under "courseModel". No payment dialog is opened from this
                    // fragment on this path.
                    bookCompulsorySelected = 1
                    val bundle = Bundle()
                    bundle.putSerializable("courseModel", courseModel)
                    val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                    intent.putExtras(bundle)
                    startActivity(intent)
                }
            } else {
                openPaymentDialog(courseModel)
            }
        }
    }

    /** Goes on to payment once the upsell sheet is closed (the upsell proceed button). */
    fun openCourseDetail(courseModel: CourseModel) {
        openPaymentDialog(courseModel)
    }

    /**
     * Enrols in the course for free (the free button): the free purchase of itemId is recorded, or the broker
     * dialog opens where the broker flow is on. purchaseType is the key of the course's purchase type.
     */
    fun buyCourse(courseModel: CourseModel, itemId: String, purchaseType: String) {
        showBaseCourse(courseModel, courseModel.price, itemId)
    }

    fun openPaymentDialog(courseModel: CourseModel) {
        // Packs the course, both compulsory flags, the upsell prices and the stored plan id into
        // one DialogPaymentModel; the plan id is empty if none was ever stored. Because the id
        // comes from preferences, a call that did not pass through startPurchase uses whatever id
        // was stored last.
        val model: DialogPaymentModel = DialogPaymentModel(courseModel.id, PurchaseType.FolderCourse, courseModel.courseName, courseModel.courseThumbnail, courseModel.price, courseModel.priceWithoutGst, courseModel.mrp, courseModel.priceKicker, studyMaterialSelected, bookCompulsorySelected, courseModel.test_series_id, upSellPrices, "", null, false, null, null, preferences!!.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""), courseModel.uhsPrice, 0, courseModel.testPassCompulsory, courseModel.disableDiscountCode, PaymentGroupResolver.resolveGroup(courseModel), PaymentGroupResolver.resolveSubGroup(courseModel)
        )
        paymentsBinding = PaymentsBinding.inflate(
            layoutInflater
        )
        // A new controller and a freshly inflated binding are made for each payment; the billing
        // helper from onViewCreated is shared by all of them.
        val ctrl = PaymentController(context!!, playBillingHelper)
        ctrl.startPayment(paymentsBinding, model, customPaymentViewModel, this, this, null)
    }

    /**
     * Restarts the preview each time the fragment resumes, because onStop releases ExoPlayer.
     * onInitializedListener is set here only because the same 11-character test chose the YouTube
     * branch in onViewCreated.
     */
    override fun onResume() {
        super.onResume()
        val course = courseModel
        if (!AppUtils.isNullOrEmpty(course.courseDemoVideo)) {
            if (isValidYouTubeId(course.courseDemoVideo)) {
                youTubePlayerFragment.initialize(AppConstants.defaultKey, onInitializedListener)
            } else {
                playVideo(course.courseDemoVideo)
            }
        }
    }

    override fun submitCustomOrder(orderModel: CustomOrderModel) {
        // Does nothing when the fragment is detached. Otherwise the host must be a
        // DashboardActivity, or the cast throws.
        if (activity != null) (activity as DashboardActivity).openCustomOrder(requireActivity(), orderModel)
    }

    /**
     * A null or empty list hides the faculty section; any other list shows it and hands the
     * entries to the adapter.
     */
    override fun showFaculty(facultyModels: List<FacultyDataModel?>) {
        if (AppUtils.isEmptyList(facultyModels)) binding.facultyLayout!!.visibility = View.GONE
        else {
            binding.facultyLayout!!.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyModels)
        }
    }

    override fun onPaymentStarted() {
    }

    override fun showCoursesEmpty() {
        hideBaseLoading()
    }

    /**
     * Releasing in both onStop and onDestroy is harmless: onStop already set the field to null, so
     * the second safe call does nothing.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }

    override fun showInfo(info: String?) {
    }

    override fun showWarning(message: String) {
    }

    override fun onPause() {
        super.onPause()
        if (!AppUtils.isNullOrEmpty(courseModel.courseDemoVideo)) {
            if (isValidYouTubeId(courseModel.courseDemoVideo)) youTubePlayerFragment.onDestroy()
        }
    }

    override fun onStop() {
        super.onStop()
        // Stopping always frees the player; onResume builds a new one through playVideo.
        exoPlayer?.release()
        exoPlayer = null
    }

    /**
     * A demo video given as a bare 11-character id is played through YouTube.
     */
    fun isValidYouTubeId(s: String): Boolean {
        return s.length == 11
    }

    /**
     * Cues the demo video once the YouTube player is ready and hooks up fullscreen handling.
     */
    private inner class YouTubeInitListener(private val videoId: String, private val fragment: CourseDetailFragment2) :
        YouTubePlayer.OnInitializedListener {
        override fun onInitializationSuccess(
            provider: YouTubePlayer.Provider, youTubePlayer: YouTubePlayer, wasRestored: Boolean
        ) {
            // cueVideo loads the video without starting it, so play follows to begin playback.
            youTubePlayer.cueVideo(videoId)
            youTubePlayer.play()

            // The play button is rebound on each successful initialization, so it always drives
            // the newest player instance.
            binding.playVideo.setOnClickListener(SwitchClickListener3(youTubePlayer, 9))
            youTubePlayer.setOnFullscreenListener(FullscreenListener(fragment))
        }

        /**
         * Failure is ignored: no message is shown and nothing falls back to ExoPlayer.
         */
        override fun onInitializationFailure(
            provider: YouTubePlayer.Provider, youTubeInitializationResult: YouTubeInitializationResult
        ) {
        }
    }

    companion object {
        const val ZERO: Int = 0
    }

}
