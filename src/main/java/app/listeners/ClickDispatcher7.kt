/*
 * Turns one view click into one of eighteen actions, chosen by the kind number given at
 * construction. The target is cast to the type that kind expects, so a mismatched target and kind
 * throws ClassCastException only when the click happens. The actions include starting a payment,
 * opening PDFs or a chooser dialog for them, fetching quizzes and tests, launching screens,
 * dismissing dialogs, and logging a buy event before a purchase flow. Several branches build a
 * Dialog and give its buttons to other listener classes, each with its own kind number. Any kind
 * outside 0 to 16 reaches the last branch, which treats the target as a chat message view holder
 * and forwards the click to its itemView.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RatingBar
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import app.analytics.AnalyticsLogger
import app.binding.PaymentsBinding
import app.binding.RatingDialogBinding
import app.logging.AppLogger
import app.navigation.FragmentNavigator
import app.payment.AppConfig
import app.payment.PaymentController
import app.ui.CaAdapter
import app.ui.DialogHolder as DialogAdapter
import app.ui.ReenableButtonRunnable
import app.ui2.BlogFragment
import app.ui2.ContactFragment
import app.ui2.CourseDetailFragment
import app.ui2.CourseDetailFragment2
import app.ui2.CoursesFragment
import app.ui2.SubjectiveTestFragment
import app.ui2.WebViewFragment
import app.util.AppUtils
import com.appx.core.Appx
import com.appx.core.activity.CartActivity
import com.appx.core.activity.CourseInstallmentActivity
import com.appx.core.activity.NewStreamingActivity
import com.appx.core.activity.OfflineTestFormActivity
import com.appx.core.activity.PDFNotesDynamicActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.SignUpActivity
import app.listeners.SliderCourseCallback
import com.appx.core.activity.TestimonialActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.activity.WebViewPlayerActivityNew
import com.appx.core.fragment.FinanceMainHomeFragment
import com.appx.core.model.CourseModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.PurchaseType
import com.appx.core.utils.AdminChatOutgoingMessageViewHolder
import com.google.gson.Gson
import com.qumfjx.qqfzms.R
import kotlin.jvm.internal.Ref

/**
 * Holds only the target and the kind, both fixed at construction, so one instance always performs
 * the same action. The caller must pair each kind with the matching target type, because every
 * branch casts without checking first.
 */
class ClickDispatcher7(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    /**
     * Every branch runs inside kotlin.run, which is inline, so a bare return inside it leaves
     * onClick itself and skips the rest of that branch.
     */
    override fun onClick(v: View) {
        when (kind) {
            0 -> {
                val activity = target as CartActivity
                kotlin.run {
                    // The payment dialog is dismissed before the payment starts, so it does not
                    // stay on screen while the payment runs.
                    activity.paymentDialog.dismiss()
                    // The amount comes from the course price with any "EMI - " prefix removed,
                    // passed through getTransactionPrice and converted to Long. For example, "EMI
                    // - 499" becomes "499" before the conversion. The item type, item id and the
                    // text typed into the payment input field are passed along with it.
                    activity.bharatXViewModel.initiatePayment(
                        activity,
                        activity.paymentViewModel
                            .getTransactionPrice(
                                (activity.orderModel.item as CourseModel).price.replace("EMI - ", "")
                            )
                            .toLong(),
                        activity.orderModel.itemType,
                        activity.orderModel.itemId,
                        activity.paymentBinding.inputField.text.toString()
                    )
                }
            }
            1 -> {
                val activity = target as NewStreamingActivity
                kotlin.run {
                    // When both PDF links are set, the user picks one from a dialog. When at most
                    // one is set, the matching file opens directly.
                    if (!AppUtils.isEmpty(activity.allRecordModel.pdfLink) && !AppUtils.isEmpty(activity.allRecordModel.pdfLink2)) {
                        val record = activity.allRecordModel
                        val dialog = Dialog(activity)
                        // The transparent window background lets the layout's own shape show
                        // instead of the default dialog frame.
                        dialog.setContentView(R.layout.open_pdf_options)
                        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                        val pdf1Btn = dialog.findViewById<Button>(R.id.pdf1_btn)
                        val pdf2Btn = dialog.findViewById<Button>(R.id.pdf2_btn)
                        val closeButton = dialog.findViewById<ImageView>(R.id.close)
                        // Each PDF button gets its own listener class with kind 1, plus the close
                        // button, the activity and the record. The close button itself dismisses
                        // the dialog through DismissDialogClickListener with kind 0.
                        pdf1Btn.setOnClickListener(ClickDispatcher8(closeButton, activity, record, 1))
                        pdf2Btn.setOnClickListener(CourseActionClickListener3(closeButton, activity, record, 1))
                        closeButton.setOnClickListener(DismissDialogClickListener(dialog, 0))
                        dialog.show()
                        // Ends onClick so that the direct-open path below does not also run after
                        // the chooser is shown.
                        return
                    }

                    // The first link is tried first and opens with its own encryption key.
                    // Otherwise the second link opens with the second key, so each link is always
                    // paired with its own key.
                    if (!AppUtils.isEmpty(activity.allRecordModel.pdfLink)) activity.openPdf(
                        activity.allRecordModel.pdfLink,
                        activity.allRecordModel.pdfEncryptionKey
                    ) else activity.openPdf(
                        activity.allRecordModel.pdfLink2,
                        activity.allRecordModel.pdf2EncryptionKey
                    )
                }
            }
            2 -> {
                val activity = target as PlayerRecordYoutube2Activity
                kotlin.run {
                    // trimIndent strips the shared leading whitespace and the blank first and last
                    // lines. What remains is the quiz title id and the user id on separate lines.
                    AppLogger.log(
                        ("\n                    onCreate: \n                    " +
                            activity.allRecordModel.quizTitleId +
                            "\n                    " +
                            activity.loginManager.getUserId() +
                            "\n                    ").trimIndent()
                    )
                    // Loads the quiz for this record's quiz title id, with the activity passed as
                    // the first argument.
                    activity.videoQuizViewModel.fetchQuizByTitleId(activity, activity.allRecordModel.quizTitleId)
                }
            }
            3 -> {
                val activity = target as SignUpActivity
                kotlin.run {
                    // Opens the terms page with ACTION_VIEW, so whichever installed app handles
                    // web links shows it.
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.platform.example/terms-conditions"))
                    activity.startActivity(browserIntent)
                }
            }
            4 -> kotlin.run {
                // The course comes from the activity held by the callback, not from a model passed
                // to this listener.
                val inner = target as SliderCourseCallback
                if (AppUtils.isPaymentDisabled(inner.activity.courseModel)) Toast.makeText(inner.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show() else {
                    // The course is saved as JSON under COURSE_INSTALLMENT_MODEL before the
                    // installment screen starts. apply updates the in-memory preferences right
                    // away and writes to disk in the background.
                    val edit = inner.activity.sharedPreferences.edit()
                    val json = Gson().toJson(inner.activity.courseModel)
                    edit.putString("COURSE_INSTALLMENT_MODEL", json).apply()
                    inner.activity.startActivity(Intent(inner.activity, CourseInstallmentActivity::class.java))
                }
            }
            // Closes the dialog passed as the target.
            5 -> kotlin.run { (target as Dialog).dismiss() }
            6 -> {
                val activity = target as VideoDoubtPlayerActivity
                kotlin.run {
                    // The rating lives in a shared IntRef so the submit handler reads the last
                    // value set by the rating bar. It starts at 0 if the bar is never touched.
                    val rating = Ref.IntRef()
                    // A new binding and dialog are made on each click, so every tap shows a fresh
                    // rating form.
                    val dialogBinding: RatingDialogBinding = RatingDialogBinding.inflate(activity.layoutInflater)
                    val rateDialog = Dialog(activity)
                    rateDialog.setContentView(dialogBinding.root)
                    // Tapping outside does not close the form, so the rating can only be finished
                    // through the submit button or closed another way.
                    rateDialog.setCanceledOnTouchOutside(false)
                    (dialogBinding.ratingBar as RatingBar).setOnRatingBarChangeListener(UserRatingListener(rating))
                    (dialogBinding.submitButton as Button).setOnClickListener(ClickHandler(activity, rating, rateDialog, 1))
                    // The rating bar listener updates the shared rating, and the submit handler
                    // (kind 1) reads it together with the dialog.
                    rateDialog.show()
                }
            }
            7 -> kotlin.run {
                val activity = target as WebViewPlayerActivity
                // Works the same way as the branch for kind 1, but with other listener classes and
                // kinds: 4 and 3 for the PDF buttons and 6 for closing.
                if (!AppUtils.isEmpty(activity.allRecordModel.pdfLink) && !AppUtils.isEmpty(activity.allRecordModel.pdfLink2)) {
                    val record = activity.allRecordModel
                    val dialog = Dialog(activity)
                    dialog.setContentView(R.layout.open_pdf_options)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val pdf1Btn = dialog.findViewById<Button>(R.id.pdf1_btn)
                    val pdf2Btn = dialog.findViewById<Button>(R.id.pdf2_btn)
                    val closeButton = dialog.findViewById<ImageView>(R.id.close)
                    pdf1Btn.setOnClickListener(MultiActionClickListener4(closeButton, activity, record, 4))
                    pdf2Btn.setOnClickListener(ClickHandler7(closeButton, activity, record, 3))
                    closeButton.setOnClickListener(DismissDialogClickListener(dialog, 6))
                    dialog.show()
                    // Leaves onClick so that only the chooser is shown.
                    return
                }

                // When the first link is empty, the second link and its key are used.
                if (!AppUtils.isEmpty(activity.allRecordModel.pdfLink)) activity.openPdf(activity.allRecordModel.pdfLink, activity.allRecordModel.pdfEncryptionKey) else activity.openPdf(activity.allRecordModel.pdfLink2, activity.allRecordModel.pdf2EncryptionKey)
            }
            8 -> {
                val activity = target as WebViewPlayerActivityNew
                kotlin.run {
                    // If no test paper is stored for this test title id yet, the test is fetched
                    // with a false flag and no dialog is shown on this click.
                    if (!activity.videoQuizViewModel.isTestPaperPresent(activity.allRecordModel.testTitleId)) {
                        activity.videoQuizViewModel.fetchTestByTitleId(activity, activity.allRecordModel.testTitleId, false)
                        return
                    }
                    val record = activity.allRecordModel
                    // The dialog's context comes from the activity's webViewPlayerActivityNew
                    // field, not from the activity reference itself.
                    val dialog = Dialog(activity.webViewPlayerActivityNew)
                    dialog.setContentView(R.layout.open_test_options)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val getData = dialog.findViewById<Button>(R.id.view_result)
                    val startTest = dialog.findViewById<Button>(R.id.reattempt)
                    val closeButton = dialog.findViewById<ImageView>(R.id.close)
                    val title = dialog.findViewById<TextView>(com.qumfjx.qqfzms.R.id.title)
                    title.text = record.title
                    // The label is "view results" if the stored paper is completed, "resume test"
                    // if it exists but is not completed, and "attempt test" otherwise. Because of
                    // the early return above, the paper exists here unless that changes between
                    // the calls. The !! throws if getTestPaperPresent returns null while
                    // isTestPaperPresent reports true.
                    if (activity.videoQuizViewModel.isTestPaperPresent(record.testTitleId) && activity.videoQuizViewModel.getTestPaperPresent(record.testTitleId)!!.isCompleted) getData.text = activity.resources.getString(R.string.view_results) else if (activity.videoQuizViewModel.isTestPaperPresent(record.testTitleId)) getData.text = activity.resources.getString(R.string.resume_test) else getData.text = activity.resources.getString(R.string.attempt_test)
                    // The results button and the reattempt button both use kind 2 on different
                    // listener classes, and both receive the close button and the record.
                    getData.setOnClickListener(ClickDispatcher8(closeButton, activity, record, 2))
                    startTest.setOnClickListener(CourseActionClickListener3(closeButton, activity, record, 2))
                    // The close icon dismisses the dialog through kind 1.
                    closeButton.setOnClickListener(DismissDialogClickListener(dialog, 1))
                    dialog.show()
                }
            }
            9 -> kotlin.run {
                // The holder gives access to both its button and its adapter, which holds the
                // listener and the item list.
                val holder = target as CaAdapter.CaViewHolder
                // Blocks repeated taps until the runnable enables the button again
                holder.viewButton.isEnabled = false
                // After 2500 ms the runnable gets the holder back, which it needs to turn the
                // button on again.
                Handler().postDelayed(ReenableButtonRunnable(holder), 2500L)
                // Navigation is skipped when there is no listener or when adapterPosition is -1. The
                // listener is cast to BlogFragment, so any other listener type throws.
                if (holder.adapter.listener != null && holder.adapterPosition != -1) {
                    val adapter = holder.adapter
                    val listener = adapter.listener
                    // The item is looked up by the current adapter position, so it matches the
                    // row's position at tap time and not its position when it was bound.
                    val item = adapter.items[holder.adapterPosition]
                    val fragment: Fragment = listener as BlogFragment
                    AppLogger.log("onViewClick")
                    // Replaces the content of fragment_container with a web view of the item's PDF
                    // link, under the tag "WebViewFragment", using the blog fragment's context.
                    FragmentNavigator.replace(
                        fragment.getContext(),
                        R.id.fragment_container,
                        WebViewFragment.newInstance(item.pdfLink),
                        "WebViewFragment"
                    )
                }
            }
            // Dismisses the dialog held by the view holder that is passed as the target.
            10 -> kotlin.run {
                (target as DialogAdapter).dialog.dismiss()
            }
            11 -> {
                val fragment = target as CourseDetailFragment
                kotlin.run {
                    // The logger stays null unless the app id, protocol scheme and client token
                    // string resources are all non-empty. When it is null, the safe call on
                    // logEvent skips logging, but the purchase still goes ahead.
                    var analyticsLogger: AnalyticsLogger? = null
                    if (AppUtils.isPaymentDisabled(fragment.course)) Toast.makeText(fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show() else {
                        if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) &&
                            !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
                            !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))
                        )
                            analyticsLogger = AnalyticsLogger(Appx.instance)
                        // The event carries the course id, the fixed type "Course" and the course
                        // name.
                        val bundle = Bundle()
                        bundle.putString("id", fragment.course.id)
                        bundle.putString("type", "Course")
                        bundle.putString("title", fragment.course.courseName)
                        analyticsLogger?.logEvent("BUY_NOW_CLICKED_COURSE", bundle)
                        // The buy flow runs after the analytics event, whether or not the event
                        // was logged.
                        fragment.handleBuy()
                    }
                }
            }
            12 -> kotlin.run {
                val fragment = target as FinanceMainHomeFragment
                val editor = fragment.sharedPreferences.edit()
                // The course filter is saved with apply before the next screen starts.
                editor.putString("NEW_COURSE_FILTER", fragment.newCourseFilter)
                editor.apply()
                val context = fragment.requireContext()
                // The activity class is found by reflection: the fixed package prefix plus the
                // name from AppConfig. A name with no matching class throws ClassNotFoundException
                // at click time.
                val class1 = Class.forName("com.appx.core.activity." + AppConfig.getCourseActivityName())
                fragment.startActivity(Intent(context, class1))
            }
            13 -> kotlin.run {
                val fragment = target as CourseDetailFragment2
                var analyticsLogger: AnalyticsLogger? = null
                // The checks run in this order: payment disabled, then analytics, then purchase
                // disabled, then price validity. As a result, the event is logged even when the
                // purchase is later refused.
                if (AppUtils.isPaymentDisabled(fragment.courseModel)) Toast.makeText(fragment.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show() else {
                    if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) &&
                        !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
                        !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))
                    )
                        analyticsLogger = AnalyticsLogger(Appx.instance)
                    val bundle = Bundle()
                    bundle.putString("id", fragment.courseModel.id)
                    bundle.putString("type", "Course")
                    bundle.putString("title", fragment.courseModel.courseName)
                    analyticsLogger?.logEvent("BUY_NOW_CLICKED_COURSE", bundle)
                    // The price must parse as an integer. A price of "-1" with isPaid 0 shows the
                    // invalid-price message, while "-1" with isPaid 1, or any price of 0 or more,
                    // starts the purchase flow.
                    if (AppConfig.isPurchaseDisabled()) Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show() else if (fragment.courseModel.price.toInt() < 0 && "0" == fragment.courseModel.isPaid.toString()) Toast.makeText(fragment.requireActivity(), AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT)
                        .show() else fragment.startPurchaseFlow()
                }
            }
            14 -> {
                val fragment = target as CoursesFragment
                kotlin.run {
                    // Opens the PDF notes screen with no extras, so that screen has to find what
                    // it needs without any data from this fragment.
                    val intentPDF = Intent(fragment.requireActivity(), PDFNotesDynamicActivity::class.java)
                    fragment.startActivity(intentPDF)
                }
            }
            15 -> {
                val fragment = target as SubjectiveTestFragment
                kotlin.run {
                    // Unlike kind 13, the purchase-disabled check comes before analytics here, so
                    // nothing is logged when purchase is off.
                    if (AppConfig.isPurchaseDisabled()) Toast.makeText(fragment.context, "This option isn't available", Toast.LENGTH_SHORT).show() else {
                        var analyticsLogger: AnalyticsLogger? = null
                        // As in the course branches, the event is only logged when all three
                        // string resources are non-empty.
                        if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) &&
                            !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) &&
                            !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))
                        )
                            analyticsLogger = AnalyticsLogger(Appx.instance)
                        val bundle = Bundle()
                        bundle.putString("id", fragment.testSeriesModel.id)
                        bundle.putString("type", "Test-Series")
                        bundle.putString(
                            "title",
                            fragment.testSeriesModel.title
                        )
                        analyticsLogger?.logEvent("BUY_NOW_CLICKED_TEST_SERIES", bundle)
                        // A test series marked with offlineTest "1" skips payment. It is stored in
                        // the view model and the offline form screen opens instead.
                        if (!AppUtils.isEmpty(fragment.testSeriesModel.offlineTest) && fragment.testSeriesModel.offlineTest.equals(
                                "1"
                            )
                        ) {
                            fragment.testSeriesViewModel.setOfflineTestSeries(fragment.testSeriesModel)
                            fragment.startActivity(Intent(fragment.requireActivity(), OfflineTestFormActivity::class.java))
                        } else {
                            // The spinner is shown in place of the buy button while the payment
                            // dialog is prepared.
                            fragment.binding.progressBar.visibility = View.VISIBLE
                            fragment.binding.buyButton.visibility = View.GONE
                            // The arguments are positional. The test series fields fill the price
                            // slots, the selected price plan id comes from preferences with "" as
                            // the default, and the other slots get zero, empty, false or null
                            // values.
                            val paymentModel = DialogPaymentModel(
                                fragment.testSeriesModel.id,
                                PurchaseType.TestSeries,
                                fragment.testSeriesModel.title,
                                fragment.testSeriesModel.logo,
                                fragment.testSeriesModel.offerPrice,
                                fragment.testSeriesModel.priceWithoutGst,
                                fragment.testSeriesModel.price,
                                fragment.testSeriesModel.priceKicker,
                                0,
                                0,
                                "",
                                null,
                                "",
                                null,
                                false,
                                null,
                                null,
                                fragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", ""),
                                "",
                                0,
                                fragment.testSeriesModel.testPassCompulsory,
                                fragment.testSeriesModel.disableDiscountCode,
                                "",
                                ""
                            )
                            // A new payments binding is inflated on every click and stored on the
                            // fragment, so it replaces the one from any earlier click.
                            fragment.paymentsBinding = PaymentsBinding.inflate(fragment.getLayoutInflater())
                            // The fragment is passed for two parameters. The controller is built
                            // from the fragment's context and its play billing helper.
                            PaymentController(fragment.context, fragment.playBillingHelper).showPaymentDialog(
                                fragment.paymentsBinding,
                                paymentModel,
                                fragment.customPaymentViewModel,
                                fragment,
                                fragment,
                                null
                            )
                        }
                    }
                }
            }
            16 -> {
                val fragment = target as ContactFragment
                // Opens the testimonials screen from the contact fragment, without adding any
                // extras to the intent.
                kotlin.run { fragment.startActivity(
                    Intent(
                        fragment.context,
                        TestimonialActivity::class.java
                    )
                ) }
            }
            else -> kotlin.run {
                (target as AdminChatOutgoingMessageViewHolder).itemView.callOnClick()
            }
        }
    }
}
