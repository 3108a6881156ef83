/*
 * Lists the user's subscription courses and carries a chosen course either into its content
 * screens or through a purchase flow. After the layout is bound, onViewCreated picks one of two
 * list adapters by isNewUi and asks CourseViewModel for the courses, which come back through
 * showCourses or the empty and error callbacks. A buy click runs through eligibility checks, an
 * optional pricing-plan sheet, then showPurchaseOptions, which opens an add-on sheet or a
 * study-material sheet or goes straight to startPayment. The steps pass data through shared
 * preferences (the selected plan id and plan JSON) and through upSellSelectedItems, so the sheets
 * must run before startPayment reads them.
 */
package app.ui2

import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.util.ArrayMap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CourseEBookSheetBinding
import app.binding.PaymentsBinding
import app.binding.PricingPlansBinding
import app.binding.SubscriptionFolderCoursesBinding
import app.binding.UpsellDialogBinding
import app.callback.CourseListener
import app.callback.DiscountListView
import app.callback.TextMessageView
import app.config.AppSession
import app.payment.PaymentGroupResolver
import app.common.NoDataBinding
import app.listeners.ActionClickListener2
import app.listeners.CourseActionClickListener
import app.listeners.DialogActionClickListener2
import app.ui.CourseAdapter3
import app.ui.CourseListFragment
import app.ui.CourseUpSellAdapter
import app.ui.PricingPlanAdapter
import app.util.StringUtils
import app.util.AppUtils
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderCourseExploreActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.MainActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CourseUpSellModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.DiscountModel
import com.appx.core.model.PurchaseType
import com.appx.core.viewmodel.CourseViewModel
import com.appx.core.viewmodel.FolderCourseViewModel
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.qumfjx.qqfzms.R

class SubscriptionFolderCoursesFragment : CheckoutFragment(), CourseListener,
    CourseAdapter3.CourseClickListener, CourseListFragment.CourseItemListener,
    DiscountListView, PricingPlanAdapter.PlanSelectListener, CourseUpSellAdapter.UpSellListener,
    TextMessageView {

    lateinit var binding: SubscriptionFolderCoursesBinding
    lateinit var courseViewModel: CourseViewModel
    lateinit var folderCourseViewModel: FolderCourseViewModel
    lateinit var courseAdapter: CourseAdapter3
    lateinit var newUICourseAdapter: CourseListFragment
    lateinit var paymentsBinding: PaymentsBinding
    /**
     * Set to 1 when the course marks its study material as compulsory, then passed to
     * DialogPaymentModel; no code here sets it back to 0, so it stays 1 for later purchases while
     * this fragment lives.
     */
    @JvmField var studyMaterialCompulsoryFlag = 0
    /** 1 once the book that comes with the course is taken (the book sheet's proceed button sets it). */
    @JvmField var bookCompulsory = 0
    lateinit var pricingPlansDialog: BottomSheetDialog
    lateinit var upSellDialog: BottomSheetDialog
    lateinit var upSellBinding: UpsellDialogBinding
    /**
     * Maps each checked add-on id to its discount price string; onUpsellChecked sums these values
     * for the shown total, and startPayment hands the map to the payment model.
     */
    lateinit var upSellSelectedItems: ArrayMap<String, String>
    /**
     * Read once when the fragment is built; it decides which adapter field is initialised and
     * which activity onExploreClicked launches.
     */
    val isNewUi: Boolean = AppSession.isNewUi()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated with no parent, and the binding is then built by hand from the two required
        // children.
        val view = layoutInflater.inflate(R.layout.fragment_subscription_folder_courses_layout, null, false)
        // Id of the view being looked up, reported if it is missing
        var id = R.id.courses
        val courses = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.courses) as RecyclerView?
        if (courses != null) {
            id = R.id.no_data_layout
            val noDataView = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.no_data_layout)
            if (noDataView != null) {
                val noData = NoDataBinding.bind(noDataView)
                // Both required children were found, so the binding is complete and its root
                // becomes the fragment's view.
                binding = SubscriptionFolderCoursesBinding(view as LinearLayout, courses, noData, 1)
                return binding.root
            }
        }
        // id holds whichever lookup failed last, so the error names the first missing child.
        val resourceName = view.resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        courseViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        folderCourseViewModel = ViewModelProvider(this)[FolderCourseViewModel::class.java]
        // Created here because showPurchaseOptions, onUpsellChecked and startPayment all use this
        // map.
        upSellSelectedItems = ArrayMap()

        // Only one of the two lateinit adapters is ever assigned, and showCourses branches on the
        // same isNewUi flag, so it only touches the one that exists.
        if (isNewUi) {
            newUICourseAdapter = CourseListFragment(requireActivity(), this, false, this)
            binding.courses.layoutManager = LinearLayoutManager(requireContext())
            binding.courses.adapter = newUICourseAdapter
        } else {
            courseAdapter = CourseAdapter3(this, true)
            binding.courses.layoutManager = LinearLayoutManager(requireContext())
            binding.courses.adapter = courseAdapter
        }
        // The loader stays up until one of showCourses, showEmptyState, showCoursesError,
        // showCoursesEmpty or onLoadingDone hides it.
        showBaseLoading()
        courseViewModel.fetchSubscriptionCourses(this, true)
    }

    override fun showCourses(list: List<CourseModel?>?) {
        hideBaseLoading()
        if (!StringUtils.isListEmpty(list)) {
            if (isNewUi) {
                newUICourseAdapter.updateCourses(list!!)
            } else {
                courseAdapter.updateCourses(list!!)
            }
        } else showEmptyState()
    }

    override fun showEmptyState() {
        hideBaseLoading()
        // Hides the list and shows the no-data layout in its place, with its message set to "No
        // Data".
        binding.courses.visibility = View.GONE
        (binding.noData.message as TextView).text = "No Data"
        binding.noData.root.visibility = View.VISIBLE
    }

    override fun onExploreClicked(model: CourseModel) {
        // The course goes into the view model before the activity starts; the new UI opens the
        // explore screen and the old UI opens the detail screen.
        folderCourseViewModel.setSelectedCourse(model)
        if (isNewUi) {
            startActivity(Intent(activity, FolderCourseExploreActivity::class.java))
        } else {
            startActivity(Intent(activity, FolderCourseDetailActivity::class.java))
        }
    }

    override fun onCoursesRefreshed(courseModels: MutableList<CourseModel?>?) {
        TODO("Not yet implemented")
    }

    override fun onCourseUnavailable(model: CourseModel?) {
        TODO("Not yet implemented")
    }

    override fun showCoursesError() {
        hideBaseLoading();
    }

    override fun showCoursesEmpty() {
        hideBaseLoading()
    }

    override fun onLoadingDone() {
        hideBaseLoading()
    }

    override fun showInfo(s: String?) {
        Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
    }

    override fun showWarning(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }

    override fun onPaymentStarted() {
    }

    /**
     * A session without a linked Aadhaar goes into the purchase flow. A linked session opens only
     * courses whose folderWiseCourse is "1", passing the course as JSON under
     * SELECTED_FOLDER_COURSE; for any other course the call does nothing.
     */
    override fun openCourse(courseModel: CourseModel) {
        if (!AppSession.isAadharLinked()) {
            if (AppSession.isBrokerUser()) {
                showBrokerDialog(courseModel)
            } else {
                // "-1" stands for no pricing plan and is what gets stored as the selected plan id.
                if (StringUtils.isListEmpty(courseModel.pricingPlans))
                    showPurchaseOptions(courseModel, "-1")
                else showPricingPlans(courseModel)
            }
        } else {
            if (courseModel.folderWiseCourse == "1") {
                val courseString = Gson().toJson(courseModel)
                preferences.edit().putString("SELECTED_FOLDER_COURSE", courseString).apply()
                startActivity(Intent(requireContext(), FolderCourseTabContentsActivity::class.java))
            }
        }
    }

    override fun onCourseUnavailable() {
        // Works on the broker course held by dashboardViewModel, not on a list item, and takes the
        // same plan-or-purchase choice as openCourse.
        val brokerCourseModel = dashboardViewModel.getBrokerCourseModel()
        if (StringUtils.isListEmpty(brokerCourseModel.pricingPlans))
            showPurchaseOptions(brokerCourseModel, "-1")
        else showPricingPlans(brokerCourseModel)
    }

    fun showPricingPlans(courseModel: CourseModel) {
        val adapter = PricingPlanAdapter(courseModel, this)
        // A new sheet is built on each call, and the field keeps it so that onPlanSelected can
        // dismiss it.
        pricingPlansDialog = BottomSheetDialog(context, R.style.SheetDialog)
        val pricingBinding = PricingPlansBinding.inflate(layoutInflater)
        pricingPlansDialog.setContentView(pricingBinding.getRootLayout())
        pricingBinding.plansRecycler.layoutManager = LinearLayoutManager(activity)
        pricingBinding.plansRecycler.adapter = adapter
        if (!pricingPlansDialog.isShowing) pricingPlansDialog.show()
    }

    override fun openFolderCourse(model: CourseModel?) {
        folderCourseViewModel.setSelectedCourse(model)
        startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
    }

    override fun onPlanSelected(courseModel: CourseModel, model: CoursePricingPlansModel) {
        if (pricingPlansDialog.isShowing) pricingPlansDialog.dismiss()
        val selected = Gson().toJson(model)
        // The whole plan is stored as JSON, and only its id is carried into showPurchaseOptions.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_MODEL", selected).apply()
        showPurchaseOptions(courseModel, model.id)
    }

    fun showPurchaseOptions(model: CourseModel, id: String) {
        // Saved first because startPayment reads this key back when it builds the payment model.
        preferences.edit().putString("COURSE_SELECTED_PRICE_PLAN_ID", id).apply()
        // Add-ons take precedence. Otherwise a course with no study material pays at once, a
        // compulsory one pays with the flag set, and an optional one first shows the book sheet.
        if (!StringUtils.isListEmpty(model.upSellModelList)) {
            // The sheet opens with nothing checked, so no earlier pick is paid for.
            upSellSelectedItems.clear()
            upSellBinding = UpsellDialogBinding.inflate(layoutInflater)
            // The adapter gets its own empty map, while the total and the payment use
            // upSellSelectedItems, which onUpsellChecked updates.
            val upSellAdapter = CourseUpSellAdapter(this, model, ArrayMap<String, String>())
            upSellDialog = BottomSheetDialog(context, R.style.SheetDialog)
            upSellDialog.setContentView(upSellBinding.getRootLayout())
            upSellDialog.setCanceledOnTouchOutside(true)
            (upSellBinding.upSellRecycler as RecyclerView).layoutManager = LinearLayoutManager(context)
            (upSellBinding.upSellRecycler as RecyclerView).adapter = upSellAdapter
            upSellAdapter.differ.submitList(model.upSellModelList)
            // The first total is the base price alone, because no add-on is checked yet.
            upSellBinding.price.text = "Total Price : ₹ " + model.price
            upSellBinding.proceed.setOnClickListener(ActionClickListener2(this, model, 9))
            if (!upSellDialog.isShowing) upSellDialog.show()
        } else if (!AppUtils.hasStudyMaterial(model)) {
            startPayment(model)
        } else if (model.studyMaterialCompulsory != null && model.studyMaterialCompulsory == "1") {
            studyMaterialCompulsoryFlag = 1
            startPayment(model)
        } else {
            val courseEBookBinding = CourseEBookSheetBinding.inflate(layoutInflater)
            val dialog = BottomSheetDialog(requireContext(), R.style.SheetDialog)
            dialog.setContentView(courseEBookBinding.getRoot())
            dialog.setCanceledOnTouchOutside(true)
            courseEBookBinding.title.text = model.studyMaterial.title
            courseEBookBinding.price.text = model.studyMaterial.price
            // Strikes through the original price so that it reads as crossed out next to the offer
            // price.
            courseEBookBinding.price.setPaintFlags(courseEBookBinding.price.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
            courseEBookBinding.offerPrice.text = model.studyMaterial.discountPrice
            Glide.with(this).load(model.studyMaterial.image)
                .placeholder(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .error(
                    ResourcesCompat.getDrawable(
                        resources,
                        R.drawable.sample_image_placeholder,
                        requireActivity().theme
                    )
                )
                .into(courseEBookBinding.image)
            // Skip and proceed are each handed the sheet, this fragment and the course, so the
            // listener classes can close the sheet and continue the purchase.
            courseEBookBinding.skipButton.setOnClickListener(
                DialogActionClickListener2(
                    dialog,
                    this,
                    model
                )
            )
            courseEBookBinding.proceedButton.setOnClickListener(
                CourseActionClickListener(
                    dialog,
                    this,
                    model
                )
            )
            if (!dialog.isShowing) dialog.show()
        }
    }

    /**
     * The total is recomputed from the whole map on every change rather than adjusted step by
     * step. For example, with base price "500", checking add-ons priced 100 and 50 shows 650, and
     * unchecking the 50 shows 600. Each add-on is keyed by its id, so checking the same one twice
     * adds it only once. Every price must be a plain integer string, or parseInt throws
     * NumberFormatException.
     */
    override fun onUpsellChecked(model: CourseUpSellModel, b: Boolean, courseModel: CourseModel) {
        if (b) {
            upSellSelectedItems.put(model.id, model.discountPrice)
            var price = Integer.parseInt(courseModel.price)
            for (value in upSellSelectedItems.values) price += Integer.parseInt(value)
            upSellBinding.price.text = "Total Price : ₹ $price"
        } else {
            upSellSelectedItems.remove(model.id)
            var price = Integer.parseInt(courseModel.price)
            for (value in upSellSelectedItems.values) price += Integer.parseInt(value)
            upSellBinding.price.text = "Total Price : ₹ $price"
        }
    }

    override fun showDiscount(model: DiscountModel?) {
        hideBaseLoading()
        // paymentsBinding is lateinit and is assigned only in startPayment, so startPayment must
        // run before a discount arrives.
        applyCoupon(paymentsBinding, model)
    }

    /**
     * Needs MainActivity as the host; any other activity makes the cast throw ClassCastException.
     */
    override fun submitCustomOrder(orderModel: CustomOrderModel) {
        (activity as MainActivity).openCustomOrder(requireActivity(), orderModel)
    }

    override fun onCourseTapped(model: CourseModel) {
        // Goes to Aadhaar verification only when the course's flag is "1" and the session reports
        // a linked Aadhaar; in every other case the course's content screen opens.
        if (!StringUtils.isBlank(model.isAadharMandatory) && model.isAadharMandatory == "1" && AppSession.isAadharLinked()) {
            verifyAadhaar(model)
        } else {
            folderCourseViewModel.setSelectedCourse(model)
            startActivity(Intent(activity, FolderCourseTabContentsActivity::class.java))
        }
    }

    /** A course picked from the list opens as a tap on it does. */
    override fun onCourseSelected(course: CourseModel) {
        onCourseTapped(course)
    }

    override fun onCourseBuyClicked(model: CourseModel) {
        // The checks run in order: option availability, then price validity, then Aadhaar, then
        // broker, then the plan-or-purchase choice.
        if (AppSession.isOptionUnavailable()) Toast.makeText(context, "This option isn't available", Toast.LENGTH_SHORT).show()
        else {
            // For example, price "-1" with isPaid 0 shows the invalid-price message, while price
            // "0" passes on. price must parse as an integer here as well.
            if (Integer.parseInt(model.price) < 0 && "0" == model.isPaid.toString()) {
                Toast.makeText(activity, StringUtils.getResString(R.string.price_invalid), Toast.LENGTH_SHORT).show()
            } else {
                if (!StringUtils.isBlank(model.isAadharMandatory) && model.isAadharMandatory == "1" && !AppSession.isAadharLinked()) {
                    verifyAadhaar(model)
                } else {
                    // Broker users always get the broker dialog instead of plan selection.
                    if (AppSession.isBrokerUser()) showBrokerDialog(model)
                    else {
                        if (StringUtils.isListEmpty(model.pricingPlans)) showPurchaseOptions(model, "-1")
                        else showPricingPlans(model)
                    }
                }
            }
        }
    }

    fun startPayment(model: CourseModel) {
        // Built from the course, both compulsory flags, the checked add-ons and the plan id saved
        // by showPurchaseOptions, which is read as "" if none was saved.
        DialogPaymentModel(
            model.id,
            PurchaseType.FolderCourse,
            model.courseName,
            model.courseThumbnail,
            model.price,
            model.priceWithoutGst,
            model.mrp,
            model.priceKicker,
            studyMaterialCompulsoryFlag,
            bookCompulsory,
            model.test_series_id,
            upSellSelectedItems,
            "",
            null,
            false,
            null,
            null,
            preferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
            model.uhsPrice,
            0,
            model.testPassCompulsory,
            model.disableDiscountCode,
            PaymentGroupResolver.resolvePrimary(model),
            PaymentGroupResolver.resolveSecondary(model)
        )
        // Assigned here so that later coupon results in showDiscount have a binding to apply to.
        paymentsBinding = PaymentsBinding.inflate(this.layoutInflater)
        // The billing helper is never set up, so checkout always stops here
        throw UninitializedPropertyAccessException("lateinit property playBillingHelper has not been initialized")
    }

    companion object {
        const val defaultIndex: Int = 0
        const val REQUEST_CODE: Int = 0
    }
}
