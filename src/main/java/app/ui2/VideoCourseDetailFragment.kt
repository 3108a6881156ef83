/*
 * Shows the detail page for one course: a demo video player, prices, FAQs, faculty, likes and
 * offers, and it leads the user from a buy or offer tap to payment. onCreateView builds the
 * binding from required child views, and onViewCreated wires view models, adapters and listeners
 * before asking the course view model for the selected course. bindCourse keeps that course in
 * courseModel, fills the page and starts the FAQ, faculty and discount requests, whose results
 * come back through showFaqs, showFaculty and showFeaturedDiscounts. Purchase runs
 * showFeaturedDiscount, then the pricing plan sheet, then openPurchaseOptions and startPayment,
 * with choices passed along in preferences and fields.
 */
package app.ui2

import android.content.Intent
import android.graphics.Paint
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings

import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CourseExploreActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.AppCategoryDataModel
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.FAQDataModel
import com.appx.core.model.FacultyDataModel
import com.appx.core.model.FeaturedDiscountDataModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FAQViewModel
import com.appx.core.viewmodel.FacultyViewModel
import com.appx.core.viewmodel.PaymentViewModel
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.qumfjx.qqfzms.R

import app.logging.AppLogger
import app.util.AppUtils
import app.util.CourseDescriptionUtil
import app.payment.AppConfig
import app.payment.PaymentController
import app.payment.PaymentGroupResolver
import app.payment.PlayBillingHelper
import app.binding.CourseEBookSheetBinding
import app.binding.LikeBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.binding.RequestAccessBinding
import app.binding.UpsellDialogBinding
import app.ui.CouponAdapter
import app.ui.CourseUpSellAdapter
import app.ui.FacultyAdapter
import app.ui.FaqAdapter
import app.ui.PricingPlanAdapter
import app.listeners.ActionClickListener2
import app.listeners.BookPurchaseClickListener
import app.listeners.ClickActionListener2
import app.listeners.ClickActionListener3
import app.listeners.DashboardActivity
import app.listeners.ExoSettingsClickListener
import app.listeners.ItemClickListener3
import app.listeners.MultiActionClickListener2
import app.listeners.MultiActionClickListener3
import app.listeners.MultiClickListener5
import app.listeners.MultiClickListener6
import app.listeners.PlayerClickListener
import app.listeners.RecyclerLayoutUtil
import app.listeners.RetryClickListener
import app.listeners.ViewActionClickListener
import app.callback.CloseableView
import app.callback.CourseView
import app.callback.DiscountListView
import app.callback.DiscountView
import app.callback.EmptyStateView
import app.callback.FacultyView
import app.callback.FaqView
import app.callback.NoticeView
import app.callback.TextMessageView

/**
 * Implements several view callbacks, so the view models and adapters that receive this fragment
 * report results and clicks back to it.
 */
class VideoCourseDetailFragment : BaseFragment(), CourseView, EmptyStateView, DiscountListView, FaqView, FacultyView, PricingPlanAdapter.PlanSelectListener, CourseUpSellAdapter.UpSellListener, CloseableView, DiscountView, TextMessageView, NoticeView {
    /**
     * Set only in onCreateView; every method that touches views depends on it, so none of them may
     * run before the view exists.
     */
    private lateinit var binding: RequestAccessBinding

    /**
     * Null until bindCourse runs; the purchase, payment and discount methods unwrap it with !!, so
     * they require a bound course.
     */
    private var courseModel: CourseModel? = null

    /**
     * These four AppConfig values are read once, when the fragment is constructed, so later config
     * changes don't reach an instance that already exists.
     */
    private val buyButtonText = AppConfig.buyButtonText
    private val showDemoVideo = AppConfig.showDemoVideoEnabled
    private val faqsEnabled = AppConfig.faqsEnabled
    private val facultyEnabled = AppConfig.facultyEnabled

    /**
     * Points at this same instance and is set in onViewCreated; it serves as the ViewModelProvider
     * owner, the Glide owner and the callback passed to view models.
     */
    private lateinit var videoCourseDetailFragment : VideoCourseDetailFragment
    private lateinit var courseViewModel : CourseViewModel
    private lateinit var faqViewModel : FAQViewModel
    private lateinit var facultyViewModel : FacultyViewModel
    private lateinit var faqAdapter : FaqAdapter
    private lateinit var facultyAdapter : FacultyAdapter

    private lateinit var pricingPlansDialog : BottomSheetDialog
    private lateinit var upSellDialog : BottomSheetDialog
    private lateinit var upSellBinding : UpsellDialogBinding
    /**
     * Maps an upsell item id to its discount price string; startPayment passes it into the payment
     * model, and onUpsellChecked sums it for the total.
     */
    private lateinit var upSellSelectedItems : ArrayMap<String, String>
    private lateinit var paymentsBinding: PaymentsBinding


    /**
     * Assigned in onViewCreated from requireActivity(), so the cast there fails if the host
     * activity is not a DashboardActivity.
     */
    private lateinit var activity: DashboardActivity
    private lateinit var playBillingHelper: PlayBillingHelper


    /**
     * A public JVM field, so Java listener classes can read the player directly; it is null before
     * initializePlayer and again after onDestroyView.
     */
    @JvmField var player: ExoPlayer? = null
    /**
     * Volume captured when the player is built; setMuted restores it when unmuting.
     */
    private var savedVolume : Float = 0f
    /**
     * Set to 1 when the course makes study material compulsory, and sent to payment in
     * DialogPaymentModel.
     */
    @JvmField var studyMaterialCompulsoryFlag = 0
    /**
     * Set to 1 when the course makes the book compulsory; startPayment passes it on with the study
     * material flag.
     */
    @JvmField var bookCompulsoryFlag : Int = 0

    /**
     * After the base retry, the host activity is cast to CourseExploreActivity to reload, so this
     * only works inside that activity.
     */
    override fun onBaseRetry() {
        super.onBaseRetry()
        (activity as CourseExploreActivity).retryLoading()
    }

    /**
     * Inflates the layout and binds it by hand; the layout root must be a RelativeLayout, because
     * of the cast when the binding is built.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.new_course_detail_fragment_layout, container, false)
        // Each required child is looked up in turn; the first one that is missing is reported
        var missingId = R.id.bottom_layout
        // run is inline, so a return@run leaves only the block and falls through to the throw,
        // while the plain return exits onCreateView with the finished view.
        run {
            // bottom_layout is only checked for presence and is not stored in the binding.
            if (ViewBindings.findChildViewById<RelativeLayout>(view, R.id.bottom_layout) == null) return@run
            missingId = R.id.course_detail_banner
            val banner = ViewBindings.findChildViewById<ImageView>(view, R.id.course_detail_banner) ?: return@run
            missingId = R.id.course_detail_buy
            val buy = ViewBindings.findChildViewById<Button>(view, R.id.course_detail_buy) ?: return@run
            missingId = R.id.course_detail_description
            val description = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_description) ?: return@run
            missingId = R.id.course_detail_price
            val price = ViewBindings.findChildViewById<TextView>(view, R.id.course_detail_price) ?: return@run
            missingId = R.id.course_detail_video
            val videoCard = ViewBindings.findChildViewById<CardView>(view, R.id.course_detail_video) ?: return@run
            missingId = R.id.course_detail_video_play
            val videoPlay = ViewBindings.findChildViewById<ImageView>(view, R.id.course_detail_video_play) ?: return@run
            missingId = R.id.description_layout
            val descriptionLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.description_layout) ?: return@run
            missingId = R.id.discount_range
            val discountRange = ViewBindings.findChildViewById<TextView>(view, R.id.discount_range) ?: return@run
            missingId = R.id.dpps_count
            val dppsCount = ViewBindings.findChildViewById<TextView>(view, R.id.dpps_count) ?: return@run
            missingId = R.id.dppss_count
            val dppssCount = ViewBindings.findChildViewById<TextView>(view, R.id.dppss_count) ?: return@run
            missingId = R.id.end_time
            val endTime = ViewBindings.findChildViewById<TextView>(view, R.id.end_time) ?: return@run
            missingId = R.id.faculty_layout
            val facultyLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.faculty_layout) ?: return@run
            missingId = R.id.faculty_recycler
            val facultyRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faculty_recycler) ?: return@run
            missingId = R.id.faq_layout
            val faqLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.faq_layout) ?: return@run
            missingId = R.id.faq_recycler
            val faqRecycler = ViewBindings.findChildViewById<RecyclerView>(view, R.id.faq_recycler) ?: return@run
            missingId = R.id.features_layout
            val featuresLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.features_layout) ?: return@run
            missingId = R.id.free
            val free = ViewBindings.findChildViewById<Button>(view, R.id.free) ?: return@run
            missingId = R.id.join_now
            val join = ViewBindings.findChildViewById<Button>(view, R.id.join_now) ?: return@run
            missingId = R.id.like_parent
            val likeParent = ViewBindings.findChildViewById<View>(view, R.id.like_parent) ?: return@run
            // The like section is a nested layout, so its child views are bound through
            // LikeBinding rather than found one by one here.
            val like = LikeBinding.bind(likeParent)
            missingId = R.id.ll_count
            val llCount = ViewBindings.findChildViewById<TextView>(view, R.id.ll_count) ?: return@run
            missingId = R.id.mrp
            val mrp = ViewBindings.findChildViewById<TextView>(view, R.id.mrp) ?: return@run
            missingId = R.id.offers
            val offers = ViewBindings.findChildViewById<RecyclerView>(view, R.id.offers) ?: return@run
            missingId = R.id.scroll
            val scroll = ViewBindings.findChildViewById<NestedScrollView>(view, R.id.scroll) ?: return@run
            missingId = R.id.simple_exo_player_view
            val playerView = ViewBindings.findChildViewById<PlayerView>(view, R.id.simple_exo_player_view) ?: return@run
            missingId = R.id.start_end_layout
            val startEndLayout = ViewBindings.findChildViewById<LinearLayout>(view, R.id.start_end_layout) ?: return@run
            missingId = R.id.start_time
            val startTime = ViewBindings.findChildViewById<TextView>(view, R.id.start_time) ?: return@run
            missingId = R.id.tests_count
            val testsCount = ViewBindings.findChildViewById<TextView>(view, R.id.tests_count) ?: return@run
            missingId = R.id.volume_control
            val volumeControl = ViewBindings.findChildViewById<ImageView>(view, R.id.volume_control) ?: return@run
            // All lookups succeeded at this point; the binding receives the views in its
            // constructor's parameter order.
            binding = RequestAccessBinding(view as RelativeLayout, banner, buy, description, price, videoCard,
                videoPlay, descriptionLayout, discountRange, dppsCount, dppssCount,
                endTime, facultyLayout, facultyRecycler, faqLayout, faqRecycler,
                featuresLayout, free, join, like, llCount,
                mrp, offers, scroll, playerView, startEndLayout,
                startTime, testsCount, volumeControl)
            return view
        }
        // Reached only from an early return@run; missingId still holds the ID of the lookup that
        // failed, and the message reports its resource name.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Order matters: view models, adapters and listeners must exist before the course request at
     * the end, because the fragment itself is passed as the callback target.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        videoCourseDetailFragment = this
        activity = requireActivity() as DashboardActivity
        // The view models are scoped to this fragment, so they live as long as it does and are not
        // shared with the activity.
        courseViewModel = ViewModelProvider(videoCourseDetailFragment).get(CourseViewModel::class.java)
        faqViewModel = ViewModelProvider(videoCourseDetailFragment).get(FAQViewModel::class.java)
        facultyViewModel = ViewModelProvider(videoCourseDetailFragment).get(FacultyViewModel::class.java)
        paymentViewModel = ViewModelProvider(videoCourseDetailFragment).get(PaymentViewModel::class.java)
        upSellSelectedItems = ArrayMap()
        // A missing or wrongly typed argument throws, and the catch swallows the exception, so the
        // screen still opens without it.
        try {
            val model = requireArguments().getSerializable("appCategoryModel") as AppCategoryDataModel
        }catch (ignored:Exception){}

        // The start and end date row follows the demo-video setting from AppConfig.
        binding.startEndLayout.visibility = if(showDemoVideo) View.VISIBLE else View.GONE
        binding.featuresLayout.visibility = View.GONE

        // Built once per view; startPayment reuses it for every PaymentController it creates.
        playBillingHelper = PlayBillingHelper(activity, this)
        facultyAdapter = FacultyAdapter()
        RecyclerLayoutUtil.setupLinearLayout(0, false, binding.facultyRecycler)
        binding.facultyRecycler.adapter = facultyAdapter

        faqAdapter = FaqAdapter()
        RecyclerLayoutUtil.setupLinearLayout(1, false, binding.faqRecycler)
        binding.faqRecycler.adapter = faqAdapter

        // The numbers passed to these listener classes choose which action each one runs on this
        // fragment.
        binding.videoPlay.setOnClickListener(ViewActionClickListener(this, 12))
        binding.volumeControl.setOnClickListener(ExoSettingsClickListener(this, 16))

        binding.playerView.setOnScrollChangeListener(ScrollChangeListener(this, 5))
        binding.player.findViewById<ImageButton>(R.id.exo_pause).setOnClickListener(ClickActionListener2(this, 13))
        binding.player.findViewById<ImageButton>(R.id.exo_play).setOnClickListener(ClickActionListener3(this, 16))

        // Asks for the course after all wiring is done; the course is shown by bindCourse.
        courseViewModel.getSelectedCourse(videoCourseDetailFragment)
    }

    /**
     * Fills the whole page from one CourseModel and starts the follow-up requests; each call
     * overwrites what a previous call set.
     */
    override fun bindCourse(courseModel: CourseModel) {
        this.courseModel = courseModel
        // Builds the demo player first; an empty video URL hides the video card.
        initializePlayer(courseModel.courseDemoVideo)
        if(!AppUtils.isStringEmpty(this.courseModel!!.courseThumbnail)) AppUtils.loadImage(context, binding.banner, courseModel.courseThumbnail) else binding.banner.visibility = View.GONE
        // A course with isPaid "0" posts demo leads as soon as it is shown.
        if(courseModel.isPaid == "0") dashboardViewModel.postDemoLeads(courseModel.id, "1", "1")

        // The FAQ and faculty requests only run when AppConfig enables them; otherwise their
        // sections keep the layout's default visibility.
        if (faqsEnabled) faqViewModel.getFAQs(courseModel.id, false, videoCourseDetailFragment, false)
        if (facultyEnabled) facultyViewModel.getFaculties(courseModel.id, false, videoCourseDetailFragment, false)

        // The counts are shown as the strings the model holds, with no formatting.
        binding.llCount.text = courseModel.videoCount
        binding.dppsCount.text = courseModel.pdfCount
        binding.dppssCount.text = courseModel.pdfCount
        binding.testsCount.text = courseModel.testCount

        // A missing date gives an empty label rather than hiding the row.
        binding.startTime.text = if(!AppUtils.isStringEmpty(courseModel.startDate)) "Starts on ${AppUtils.formatDate(courseModel.startDate)}" else ""
        binding.endTime.text = if(!AppUtils.isStringEmpty(courseModel.endDate)) "Ends on ${AppUtils.formatDate(courseModel.endDate)}" else ""

        // The struck-through MRP shows only when both prices parse as positive integers and MRP is
        // higher; e.g. mrp "1000", price "800" passes, while "800" and "800" or price "0" hides
        // it. Both must be whole-number strings, because toInt() throws on anything else.
        if(!AppUtils.isStringEmpty(courseModel.mrp) && courseModel.price.isNotEmpty() && courseModel.mrp.toInt() > courseModel.price.toInt() && courseModel.mrp.toInt() > 0 && courseModel.price.toInt() > 0 && courseModel.mrp != courseModel.price) {
            binding.mrp.visibility = View.VISIBLE
            binding.discountRange.visibility = View.VISIBLE

            // The span covers the whole MRP text, from 0 to its length.
            val strikethroughSpan = StrikethroughSpan()
            binding.mrp.setText(courseModel.mrp, TextView.BufferType.SPANNABLE)
            val spannable: Spannable = SpannableString.valueOf(binding.mrp.text)
            spannable.setSpan(strikethroughSpan, 0, courseModel.mrp.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

            // The discount label text comes from AppUtils.calculateDiscount, using the same two
            // strings.
            binding.discountRange.text = AppUtils.calculateDiscount(courseModel.mrp, courseModel.price)
        } else {
            binding.mrp.visibility = View.GONE
            binding.discountRange.visibility = View.GONE
        }

        // Price strings act as sentinels here: "-10" together with isPaid "0" shows only the free
        // button, "-15" shows only the join button, and any other price shows price and buy.
        if ("-10" == courseModel.price && "0" == courseModel.isPaid) {
            binding.free.visibility = View.VISIBLE
            binding.buy.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.join.visibility = View.GONE
        } else if ("-15" == courseModel.price) {
            binding.free.visibility = View.GONE
            binding.buy.visibility = View.GONE
            binding.price.visibility = View.GONE
            binding.join.visibility = View.VISIBLE
            // accessRequested "1" means the request was already sent, so the button turns grey and
            // is disabled, and no click listener is attached in that case.
            if ("1" == courseModel.accessRequested) {
                binding.join.text = AppUtils.getString(R.string.access_requested)
                binding.join.background = requireActivity().resources.getDrawable(R.drawable.button_grey)
                binding.join.isEnabled = false
            } else {
                binding.join.text = AppUtils.getString(R.string.join)
                binding.join.background = requireActivity().resources.getDrawable(R.drawable.new_reg_btn)
                binding.join.isEnabled = true
                binding.join.setOnClickListener(MultiClickListener6(binding, this, courseModel, 5))
            }
        } else {
            binding.free.visibility = View.GONE
            binding.price.visibility = View.VISIBLE
            binding.buy.visibility = View.VISIBLE
            binding.join.visibility = View.GONE
        }

        // An empty description hides the whole section; otherwise the util fills the text view,
        // with FULL_DETAILS_THRESHOLD passed in.
        if(AppUtils.isStringEmpty(courseModel.courseDescription)) binding.descriptionLayout.visibility = View.GONE
        else {
            binding.descriptionLayout.visibility = View.VISIBLE
            CourseDescriptionUtil.setupDescription(courseModel.courseDescription, binding.courseDescription, FULL_DETAILS_THRESHOLD ,null)
        }

        val likeImage : ImageView = binding.like.likeButton
        val likeText : TextView = binding.like.likeText
        val likeLayout : LinearLayout = binding.like.likeDetailsParent as LinearLayout
        // Logged-out users keep the like layout's default visibility, but the click listener below
        // is still set.
        if (AppConfig.isLoggedIn) {
            likeLayout.visibility = View.VISIBLE
            AppUtils.showLikesCount(binding.like.likeText, courseModel)
            // The course counts as liked if any liked item's itemId equals the course id;
            // getUserLikedCourses() must not return null here, because of the !!.
            val likedCourseModel = dashboardViewModel.getUserLikedCourses()!!.find{it.itemId == courseModel.id}
            if(likedCourseModel != null) {
                likeImage.setImageResource(R.drawable.ic_like_active)
                // A liked course gets its like layout disabled and unclickable, so it can't be
                // liked a second time.
                likeLayout.isEnabled = false
                likeLayout.isClickable = false
                likeImage.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN)
                likeText.setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
            } else {
                likeImage.setImageResource(R.drawable.ic_like_in_active)
            }
        }
        // The listener is attached in every case, but it has no effect while the layout is
        // disabled.
        likeLayout.setOnClickListener(ActionClickListener2(this, courseModel, 10))

        binding.price.text = AppUtils.formatPrice(courseModel.price)
        binding.buy.text = buyButtonText
        binding.buy.isEnabled = true
        // Buy and free get their own listener classes, each given this course.
        binding.buy.setOnClickListener(PlayerClickListener(courseModel, this, 5))
        binding.free.setOnClickListener(MultiActionClickListener3(this, courseModel, 8))

        // Offers stay hidden until showFeaturedDiscounts receives a non-empty list from this
        // request.
        binding.offers.visibility = View.GONE
        dashboardViewModel.getFeaturedDiscountsByCourseId(this, courseModel.id, false)
    }

    /**
     * onPause and onStop stop the player, so an existing player is rebuilt here with the course's
     * demo video; with no player or no course the player view is hidden.
     */
    override fun onResume() {
        super.onResume()
        if (player == null || courseModel == null) binding.player.visibility = View.GONE
        else initializePlayer(courseModel!!.courseDemoVideo)
    }

    /**
     * Builds a new ExoPlayer for a progressive (non-adaptive) video URL, attaches it to the player
     * view, and leaves it paused. Any exception hides the video card instead of crashing the
     * screen.
     */
    fun initializePlayer(videoUrl: String) {
        try {
            if (!AppUtils.isStringEmpty(videoUrl)) {
                binding.videoCard.visibility = View.VISIBLE
                AppLogger.Logger2.debug("initializePlayer : $videoUrl")
                // Any existing player goes through release() before it is replaced, the same call
                // onDestroyView makes, so two players never stay attached at once.
                if (player != null) player!!.release()

                val bandwidthMeter = DefaultBandwidthMeter.Builder(context).build()

                val loadControlBuilder = DefaultLoadControl.Builder()
                loadControlBuilder.setAllocator(DefaultAllocator(true, com.google.android.exoplayer2.C.DEFAULT_BUFFER_SEGMENT_SIZE))
                // Buffers at least 60 s and at most 120 s of media, with the library's default
                // thresholds for starting and resuming playback.
                loadControlBuilder.setBufferDurationsMs(60000, 120000, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_MS, DefaultLoadControl.DEFAULT_BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS)
                // No byte target is set and time thresholds win, so buffering is limited by
                // duration rather than memory size.
                loadControlBuilder.setTargetBufferBytes(com.google.android.exoplayer2.C.LENGTH_UNSET)
                loadControlBuilder.setPrioritizeTimeOverSizeThresholds(true)
                val loadControl = loadControlBuilder.build()

                val playerBuilder = ExoPlayer.Builder(context)
                playerBuilder.setBandwidthMeter(bandwidthMeter)
                playerBuilder.setLoadControl(loadControl)

                player = playerBuilder.build()

                binding.player.player = player

                val videoUri = Uri.parse(videoUrl)
                // The second argument is the user-agent string used for the HTTP requests.
                val dataSourceFactory = DefaultDataSourceFactory(context, "Jordan Lee")
                val videoSource = ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(videoUri))
                player!!.setMediaSource(videoSource)
                binding.player.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                // The video loads paused; the user starts it with the play controls.
                player!!.setPlayWhenReady(false)
                player!!.setRepeatMode(2)
                // savedVolume is read before setMuted, so a later unmute passes this same value
                // back to setVolume().
                savedVolume = player!!.getVolume()
                // The mute state saved in preferences is applied, so it carries over from one
                // video or visit to the next; the default is unmuted.
                setMuted(preferences.getBoolean("VIDEO_MUTE", false))
            } else binding.videoCard.visibility = View.GONE
        } catch (e : Exception) {
            binding.videoCard.visibility = View.GONE
            AppLogger.Logger2.debug("onCreate: $e")
        }
    }

    /**
     * Does nothing, not even saving the preference, when no player exists. Muting sets volume 0,
     * unmuting restores savedVolume, and the icon is swapped to match each time.
     */
    fun setMuted(muted: Boolean) {
        if(player != null) {
            if (muted) {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_mute).into(binding.volumeControl)
                player!!.setVolume(0f)
            } else {
                Glide.with(videoCourseDetailFragment).load(R.drawable.ic_un_mute).into(binding.volumeControl)
                player!!.setVolume(savedVolume)
            }
            preferences.edit().putBoolean("VIDEO_MUTE", muted).apply()
        }
    }

    /**
     * Stores the chosen plan id ("-1" when the course has no plans) for startPayment, then takes
     * the first matching path: upsell sheet, study material sheet, book sheet, or straight to
     * payment.
     */
    fun openPurchaseOptions(learnerCourseId: String) {
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", learnerCourseId).apply()
        val course = courseModel!!
        if(!AppUtils.isListEmpty(course.upSellModelList)) {
            // The sheet opens with nothing checked, so no earlier pick is paid for.
            upSellSelectedItems.clear()
            upSellBinding = UpsellDialogBinding.inflate(layoutInflater)
            // The adapter gets its own empty map; checked items reach upSellSelectedItems only
            // through onUpsellChecked.
            val courseUpSellAdapter = CourseUpSellAdapter(this, course, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.rootLayout)
            upSellDialog.setCanceledOnTouchOutside(true)

            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = courseUpSellAdapter
            courseUpSellAdapter.differ.submitList(course.upSellModelList)
            // The total starts at the bare course price and is recomputed by onUpsellChecked as
            // items are toggled.
            upSellBinding.price.text = "Total Price : ₹ " +course.price

            // Proceeding from the upsell sheet is handled by ItemClickListener3, which reads the
            // sheet and picks through the getters at the end of this class.
            upSellBinding.proceed.setOnClickListener(ItemClickListener3(this, course, 10))

            if(!upSellDialog.isShowing) upSellDialog.show()
        } else if (AppUtils.isStudyMaterialCourse(courseModel)) {
            // Compulsory study material skips the sheet: the flag is set to 1 and payment starts
            // at once.
            if (courseModel!!.studyMaterialCompulsory != null && courseModel!!.studyMaterialCompulsory == "1") {
                studyMaterialCompulsoryFlag = 1
                startPayment()
                return
            }
            val course = courseModel!!
            val binding = CourseEBookSheetBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(binding.rootView)

            dialog.setCanceledOnTouchOutside(true)
            binding.title.text = course.studyMaterial.title
            binding.price.text = course.studyMaterial.price
            // The sheet shows the listed price struck through next to the discount price.
            binding.price.paintFlags = binding.price.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.offerPrice.text = course.studyMaterial.discountPrice
            Glide.with(this).load(course.studyMaterial.image).placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).into(binding.image)

            binding.skipButton.setOnClickListener(MultiClickListener5(dialog, this, 9))
            binding.proceedButton.setOnClickListener(RetryClickListener(dialog, this, 10))

            if(!dialog.isShowing) dialog.show()
        } else if (AppUtils.isBookCourse(courseModel)) {
            // The course is stored in the view model first, so the book flow that follows can read
            // it.
            courseViewModel.setSelectedCourse(courseModel)
            // A compulsory book opens BookOrderDetailActivity with the course and "frompaid" set
            // to "1" instead of payment.
            if (courseModel!!.bookCompulsory != null && courseModel!!.bookCompulsory == "1") {
                bookCompulsoryFlag = 1
                val bundle = Bundle()
                bundle.putSerializable("courseModel", courseModel)
                bundle.putString("frompaid", "1")
                val intent = Intent(requireContext(), BookOrderDetailActivity::class.java)
                intent.putExtras(bundle)
                startActivity(intent)
                return
            }
            val course = courseModel!!
            val binding = CourseEBookSheetBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(binding.rootView)

            dialog.setCanceledOnTouchOutside(true)
            binding.title.text = course.bookModel.title
            binding.price.text = course.bookModel.price
            // Books show a single price, so the offer price and its icon are hidden.
            binding.offerPrice.visibility = View.GONE
            binding.priceImage2.visibility = View.GONE
            Glide.with(this).load(course.bookModel.image).placeholder(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).error(ResourcesCompat.getDrawable(resources, R.drawable.sample_image_placeholder, requireActivity().theme)).into(binding.image)

            binding.skipButton.setOnClickListener(MultiActionClickListener2(this, dialog, 9))
            binding.proceedButton.setOnClickListener(BookPurchaseClickListener(this, dialog, course))

            if(!dialog.isShowing) dialog.show()
        } else startPayment()
    }

    /** Goes on to payment after the book sheet (its skip button). */
    fun continuePurchase() {
        // Same as startPayment; it exists so listener classes have a named entry point.
        startPayment()
    }

    /** The activity this screen is shown in. */
    fun requireHostActivity(): androidx.fragment.app.FragmentActivity = requireActivity()

    /**
     * Builds the payment request from courseModel, the two compulsory flags, the upsell picks and
     * the stored plan id (an empty string if none), then starts PaymentController. An "EMI - "
     * prefix is stripped from the price, e.g. "EMI - 999" is sent as "999".
     */
    fun startPayment() {
        val dialogPaymentModel = DialogPaymentModel(
            courseModel!!.id, PurchaseType.Course, courseModel!!.courseName,
            courseModel!!.courseThumbnail, courseModel!!.price.replace("EMI - ", ""),
            courseModel!!.priceWithoutGst, courseModel!!.mrp,
            courseModel!!.priceKicker, studyMaterialCompulsoryFlag, bookCompulsoryFlag,
            courseModel!!.test_series_id, upSellSelectedItems, "", null, false, null, null,
            preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            courseModel!!.uhsPrice, 0, courseModel!!.testPassCompulsory,
            courseModel!!.disableDiscountCode, PaymentGroupResolver.paymentGroup(courseModel!!), PaymentGroupResolver.paymentGroupId(courseModel!!)
        )
        // A fresh payment binding is inflated on each call; showCoursesError and showDiscount use
        // it, so they require startPayment to have run first.
        paymentsBinding = PaymentsBinding.inflate(layoutInflater)
        PaymentController(context, playBillingHelper)
            .start(paymentsBinding, dialogPaymentModel, customPaymentViewModel, this, this, null)
    }

    /**
     * Saves the chosen discount as JSON for later steps, then opens purchase directly with plan
     * "-1" when the course has no pricing plans, or shows the plan sheet otherwise.
     */
    override fun showFeaturedDiscount(featuredDiscountDataModel: FeaturedDiscountDataModel) {
        preferences.edit().putString("SELECTED_DISCOUNT_MODEL", Gson().toJson(featuredDiscountDataModel)).apply()
        if (AppUtils.isListEmpty(courseModel!!.pricingPlans)) openPurchaseOptions("-1")
        else showPricingPlans()
    }
    /**
     * A null or empty list hides the offers row; otherwise a coupon adapter that calls back into
     * this fragment fills it.
     */
    override fun showFeaturedDiscounts(featuredDiscountDataModels: List<FeaturedDiscountDataModel>?) {
        if (!AppUtils.isListEmpty(featuredDiscountDataModels)) {
            binding.offers.visibility = View.VISIBLE
            val couponAdapter = CouponAdapter(this, featuredDiscountDataModels!!)
            RecyclerLayoutUtil.setupLinearLayout(0, false, binding.offers)
            binding.offers.adapter = couponAdapter
        } else binding.offers.visibility = View.GONE
    }

    /**
     * An empty list hides the FAQ section; otherwise the items go to the adapter.
     */
    override fun showFaqs(faqDataModels: List<FAQDataModel>) {
        if (AppUtils.isListEmpty(faqDataModels)) binding.faqLayout.visibility = View.GONE
        else {
            binding.faqLayout.visibility = View.VISIBLE
            faqAdapter.addItems(faqDataModels)
        }
    }

    /**
     * Faculty follows the same rule as FAQs: empty hides the section, otherwise the adapter gets
     * the list.
     */
    override fun showFaculty(facultyDataModels: List<FacultyDataModel>) {
        if (AppUtils.isListEmpty(facultyDataModels)) binding.facultyLayout.visibility = View.GONE
        else {
            binding.facultyLayout.visibility = View.VISIBLE
            facultyAdapter.addFaculties(facultyDataModels)
        }
    }

    /**
     * Closes the plan sheet, stores the whole plan as JSON, and continues with that plan's id as
     * the selected price plan.
     */
    override fun onPlanSelected(courseModel: CourseModel, coursePricingPlansModel: CoursePricingPlansModel) {
        if(pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", Gson().toJson(coursePricingPlansModel)).apply()
        openPurchaseOptions(coursePricingPlansModel.id)
    }

    /**
     * Builds a new sheet on every call and stores it in pricingPlansDialog, which onPlanSelected
     * later dismisses; it must run before onPlanSelected, which reads that field.
     */
    fun showPricingPlans() {
        val adapter = PricingPlanAdapter(courseModel!!, this)
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val binding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(binding.rootLayout)
        binding.plansRecycler.layoutManager = LinearLayoutManager(activity)
        binding.plansRecycler.adapter = adapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    /**
     * Both branches rebuild the total from the course price plus every selected item; e.g. price
     * "500" with picks "100" and "50" shows 650. Keys are item ids, so checking the same item
     * again replaces its entry instead of counting it twice.
     */
    override fun onUpsellChecked(upSellModel: CourseUpSellModel, isChecked: Boolean, course: CourseModel) {
        if(isChecked) {
            upSellSelectedItems.put(upSellModel.id, upSellModel.discountPrice)
            var amount = course.price.toInt()
            for(value in upSellSelectedItems.values) amount += value.toInt()
            upSellBinding.price.text = "Total Price : ₹ $amount"
        } else {
            upSellSelectedItems.remove(upSellModel.id)
            var amount = course.price.toInt()
            for(value in upSellSelectedItems.values) amount += value.toInt()
            upSellBinding.price.text = "Total Price : ₹ $amount"
        }
    }

    override fun showInfo(message: String?) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    override fun showWarning(message: String) = Toast.makeText(context, message, Toast.LENGTH_SHORT).show()

    /**
     * An empty result needs no change on this screen.
     */
    override fun onEmpty() { }
    override fun showCoursesEmpty() = hideBaseLoading()
    /**
     * Shows the error panel inside the payment sheet, so it depends on paymentsBinding from
     * startPayment.
     */
    override fun showCoursesError() {
        hideBaseLoading()
        paymentsBinding.errorLayout.visibility = View.VISIBLE
        paymentsBinding.contentLayout.visibility = View.GONE
    }

    /**
     * Passes the discount result to the payment sheet built by startPayment.
     */
    override fun showDiscount(discountModel: DiscountModel?) {
        hideBaseLoading()
        applyCoupon(paymentsBinding, discountModel)
    }

    /**
     * Marks the course liked in the UI and disables the like control. It raises likesCount by one,
     * e.g. "41" becomes "42", and when the view model's selected course has the same id it is
     * raised too and saved as JSON under SELECTED_COURSE.
     */
    override fun showNotice(data: String) {
        binding.like.likeButton.setImageResource(R.drawable.ic_like_active)
        binding.like.likeButton.setColorFilter(ContextCompat.getColor(context, R.color.like_button_color), PorterDuff.Mode.SRC_IN)
        binding.like.likeText.setTextColor(ContextCompat.getColor(context, R.color.like_button_color))
        binding.like.likeDetailsParent.isEnabled = false
        binding.like.likeDetailsParent.isClickable = false
        if(courseModel != null) {
            courseModel!!.likesCount = courseModel!!.likesCount?.let { java.lang.Long.parseLong(it) + 1 }.toString()
            AppUtils.showLikesCount(binding.like.likeText, courseModel)
            Toast.makeText(context, "Course Liked", Toast.LENGTH_SHORT).show()
            val course = courseModel!!
            val selectedCourseModel = courseViewModel.selectedCourseModel
            if(selectedCourseModel.id == course.id) {
                selectedCourseModel.likesCount = (selectedCourseModel.likesCount.toLong()+1).toString()
                preferences.edit().putString("SELECTED_COURSE", Gson().toJson(selectedCourseModel)).apply()
            }
        }
    }

    /**
     * Closing starts MainActivity.
     */
    override fun close() = startActivity(Intent(activity, MainActivity::class.java))

    override fun onNoOp() {}

    /**
     * The player is stopped on both pause and stop; onResume rebuilds it afterwards.
     */
    override fun onPause() {
        super.onPause()
        if (player != null) player!!.stop()
    }

    override fun onStop() {
        super.onStop()
        if (player != null) player!!.stop()
    }

    /**
     * Releases the player and clears the field, so later onResume and setMuted calls see no player
     * and build or skip accordingly.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (player != null) {
            player!!.release()
            player = null
        }
    }

    companion object {
        /**
         * Passed to CourseDescriptionUtil.setupDescription when the description is filled.
         */
        private const val FULL_DETAILS_THRESHOLD = 500
        // Read by the Java click listeners when they start (MultiActionClickListener2, MultiActionClickListener3).
        const val INIT_FLAG = 0
        const val DEFAULT_ZERO = 0
    }

    // The Java click listeners read these (ItemClickListener3: the upsell sheet and its picks;
    // MultiClickListener6: the view model and this screen for an access request).
    fun getUpSellDialog(): BottomSheetDialog = upSellDialog
    fun getUpSellSelectedItems(): ArrayMap<String, String> = upSellSelectedItems
    fun getCourseViewModel(): CourseViewModel = courseViewModel
    /**
     * Returns the instance stored in onViewCreated; calling it earlier throws, because the field
     * is lateinit.
     */
    fun getVideoCourseDetailFragment(): VideoCourseDetailFragment = videoCourseDetailFragment
}
