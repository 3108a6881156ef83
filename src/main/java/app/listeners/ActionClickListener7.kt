/*
 * Handles clicks for many screens through one View.OnClickListener, choosing what to do from an
 * integer actionId fixed at construction. Each branch casts the stored target to one activity,
 * fragment or YouTube controls listener and then calls that object's own fields and methods, so
 * behaviour lives in the target and this class only sequences the calls. The largest branch checks
 * a book-order address form field by field, fills the fragment's StoreOrderModel and passes it to
 * a payment flow picked by the name of the host activity. The other branches post comments, ask
 * for storage permissions, open PDFs, toggle a test question's star, show choice dialogs, or show
 * a player menu popup.
 */
package app.listeners

import android.Manifest
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.ClickActionListener
import app.ui.ClickDispatcher
import app.logging.AppLogger
import app.util.StringUtils
import app.ui2.BookOrderFragment
import app.ui2.CouponFragment
import app.ui2.ContentFragment
import app.ui2.DoubtsFragment
import app.ui2.FolderCourseContentsFragment
import app.ui2.GoogleDriveCourseDetailFragment
import app.ui2.TestTermsFragment
import app.ui2.VideoDoubtFragment
import app.binding.PaymentsBinding
import app.payment.AppConfig
import app.payment.PaymentController
import app.payment.PaymentGroupResolver
import app.util.AppUtils
import app.util.Helpers
import com.appx.core.activity.BookOrderDetailActivity
import com.appx.core.activity.CategorizedCourseActivity
import com.appx.core.activity.CoreYoutubePlayer2Activity
import com.appx.core.activity.CourseActivity
import com.appx.core.activity.CourseDetailActivity
import com.appx.core.activity.EPSpecialWatchActivity
import com.appx.core.activity.ExampurStyleCourseActivity
import com.appx.core.activity.ExoLiveActivity
import com.appx.core.activity.FitAppSliderCourseActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.LivePlayer1Activity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.NewPDFViewerActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.UpTeacherDetailsActivity
import com.appx.core.model.CourseModel
import com.appx.core.model.CoursePricingPlansModel
import com.appx.core.model.CustomOrderModel
import com.appx.core.model.DialogPaymentModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.PurchaseType
import com.appx.core.model.StoreOrderModel
import com.appx.core.viewmodel.FormValidator
import com.appx.core.youtube.YouTubeControlsListener
import com.appx.core.youtube.YoutubeMenuAdapter
import com.google.android.material.snackbar.Snackbar
import com.qumfjx.qqfzms.R
import java.io.IOException

class ActionClickListener7(@JvmField val target: Any, @JvmField val actionId: Int) : View.OnClickListener {
    /**
     * Runs synchronously on the UI thread for every click. Branch 12 returns early from this
     * method whenever a form check fails, so nothing after the failed check runs.
     */
    override fun onClick(v: View) {
        when (actionId) {
            0 -> {
                val activity = target as CoreYoutubePlayer2Activity
                // Does nothing while youTubePlayer is still null, so a click before the player is
                // ready leaves the hint visible. Once the player exists, playback starts and the
                // hint view is swapped for the player view.
                if (activity.youTubePlayer != null) {
                    activity.youTubePlayer?.play()
                    activity.hintView.setVisibility(View.GONE)
                    activity.playerView.setVisibility(View.VISIBLE)
                }
            }
            1 -> {
                val activity = target as EPSpecialWatchActivity
                // Acts only if at least one of the two storage permissions is missing; when both
                // are granted the click does nothing. If Android wants no rationale shown for
                // either permission, both are requested together with the activity's
                // storageRequestCode, and the activity's permission result callback receives the
                // answer. Otherwise only a toast with the storage_permission text appears.
                if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    if (!ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE) && !ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                        ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE), activity.storageRequestCode)
                    } else {
                        Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            2 -> {
                val activity = target as ExoLiveActivity
                // The text is read before the input is cleared, so postComment gets what the user
                // typed. AppUtils.isEmpty decides whether the comment counts as empty. An empty
                // comment only shows a toast and keeps the input as it is.
                val commentText = activity.binding.commentBinding.commentInput.text.toString()
                if (AppUtils.isEmpty(commentText)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                } else {
                    activity.binding.commentBinding.commentInput.setText("")
                    activity.postComment(commentText)
                }
            }
            3 -> {
                val activity = target as FolderNewCourseDetailActivity
                // Asks the dashboard view model to update the like count for the current course
                // id, passing the activity and the fixed string "10". The result is handled inside
                // the view model and the activity.
                activity.dashboardViewModel.getUpdateLikeCount(activity, activity.courseModel.id, "10")
            }
            4 -> {
                val activity = target as LivePlayer1Activity
                // commentInput is cast to EditText both to read it and to clear it, so the binding
                // field must hold an EditText or the cast throws.
                val commentText = (activity.commentBinding.commentInput as EditText).text.toString()
                if (AppUtils.isEmpty(commentText)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                } else {
                    (activity.commentBinding.commentInput as EditText).setText("")
                    // On a non-empty comment the dialog is closed before posting, and the progress
                    // view is shown after postComment is called. Hiding the progress view again is
                    // left to the activity.
                    activity.commentDialog.dismiss()
                    activity.postComment(commentText)
                    activity.binding.contentLayout.progressView.setVisibility(View.VISIBLE)
                }
            }
            5 -> {
                val activity = target as MainActivity
                // Delegates to MainActivity.navigateTo with an empty string. What that selects is
                // decided inside navigateTo.
                activity.navigateTo("")
            }
            6 -> {
                val activity = target as NewPDFViewerActivity
                // isDownloading is set before the try block, so it is already true when
                // startDownload runs. It is not reset in this branch, including when IOException
                // is caught.
                activity.isDownloading = true
                try {
                    // The toast is shown before startDownload is called. It therefore appears even
                    // when the download then throws IOException, which is only printed.
                    Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show()
                    activity.startDownload()
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            7 -> {
                val activity = target as PdfViewerActivity
                // exportRequested is set to true first, for every path below: browser export,
                // local open or download.
                activity.exportRequested = true
                try {
                    // String equality with the literal on the left, so a null viewerType just
                    // fails the test. Only the value "3" sends the export URL to an external
                    // viewer; every other value uses the local file or downloads it.
                    if ("3" == (activity.viewerType)) {
                        AppLogger.log("Export : %s", activity.exportUrl())
                        val uri = Uri.parse(activity.exportUrl())
                        val intent = Intent(Intent.ACTION_VIEW, uri)
                        // The chooser wraps the VIEW intent, but resolveActivity is checked on the
                        // inner intent. startActivity therefore runs only when some installed app
                        // can handle ACTION_VIEW for the URI. If none can, the click does nothing
                        // and no error is shown.
                        val i = Intent.createChooser(intent, "Choose Your Browser")
                        // Verify the intent will resolve to at least one activity
                        if (intent.resolveActivity(activity.getPackageManager()) != null) {
                            activity.startActivity(i)
                        }
                    } else if (activity.hasLocalFile) {
                        activity.openLocal()
                    } else {
                        Toast.makeText(activity, "Downloading File", Toast.LENGTH_LONG).show()
                        activity.downloadAndOpen()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
            8 -> {
                val activity = target as SliderCourseActivity
                // Sends the selected course id and the OTP currently typed into otpInput to the
                // course view model for demo verification. The response is handled by the view
                // model and the activity.
                activity.courseViewModel.requestDemoVerification(activity, activity.selectedCourse.id, activity.otpInput.otp)
            }
            9 -> {
                val activity = target as StreamingActivity
                // Three cases by which PDF links are non-empty. Both set: a dialog lets the user
                // choose one. Only pdfLink set: that link opens at once with its own key and
                // encrypted flag. Otherwise pdfLink2 is opened with the second key and flag; this
                // else branch also runs when both links are empty.
                if (!AppUtils.isEmpty(activity.currentRecord.pdfLink) && !AppUtils.isEmpty(activity.currentRecord.pdfLink2)) {
                    // The record is captured once, so both dialog buttons act on the record that
                    // was current when the dialog opened, even if currentRecord changes later.
                    val record = activity.currentRecord
                    val pdfDialog = Dialog(activity)
                    pdfDialog.setContentView(R.layout.open_pdf_options)
                    // The window is null-checked here. A transparent window background lets the
                    // rounded layout show without the default dialog frame.
                    pdfDialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val pdf1Btn = pdfDialog.findViewById<Button>(R.id.pdf1_btn)
                    val pdf2Btn = pdfDialog.findViewById<Button>(R.id.pdf2_btn)
                    val close = pdfDialog.findViewById<ImageView>(R.id.close)
                    // Each button gets a listener holding the activity, the close view and the
                    // record, plus a fixed integer that selects the action inside that listener
                    // class. The close view's listener receives the dialog so it can dismiss it.
                    pdf1Btn.setOnClickListener(PdfOptionClickListener(activity, close, record, 2))
                    pdf2Btn.setOnClickListener(MultiClickListener2(activity, close, record, 5))
                    close.setOnClickListener(ClickDispatcher7(pdfDialog, 5))
                    pdfDialog.show()
                } else if (!AppUtils.isEmpty(activity.currentRecord.pdfLink)) {
                    activity.openPdfLink(activity.currentRecord.pdfLink, activity.currentRecord.pdfEncryptionKey, activity.currentRecord.isPdfEncrypted)
                } else {
                    activity.openPdfLink(activity.currentRecord.pdfLink2, activity.currentRecord.pdf2EncryptionKey, activity.currentRecord.isPdf2Encrypted)
                }
            }
            10 -> {
                val activity = target as TestActivity
                // Branch 10 does nothing if no question is loaded. It toggles a star icon and
                // reports a new state through updateStarState: 3 when starred, otherwise 2 if any
                // option is selected or 1 if none is.
                val testQuestionModel = activity.testQuestion
                if (testQuestionModel != null) {
                    val state = testQuestionModel.state
                    // A question already in state 3 is always unstarred, whatever the icon shows.
                    // Example: state 3 with option B selected gives an outline icon and
                    // updateStarState(2); state 3 with nothing selected gives updateStarState(1).
                    if (state == 3) {
                        activity.starIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_outline))
                        var ans = false
                        // The loop does not stop at the first selected option, but the result is
                        // the same: ans is true if at least one option has isSelected set.
                        for (option in testQuestionModel.testOptionModelArrayList) {
                            if (option.isSelected) {
                                ans = true
                            }
                        }
                        activity.updateStarState(if (ans) 2 else 1)
                    } else {
                        // For other states the icon itself is the toggle. Drawables are compared
                        // by constantState because getDrawable returns a new instance each time
                        // while drawables from the same resource share their constant state. The
                        // !! assumes ic_star_filled always resolves.
                        if (activity.starIcon.drawable.constantState == ContextCompat.getDrawable(activity, R.drawable.ic_star_filled)!!.constantState) {
                            activity.starIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_outline))
                            var ans = false
                            for (option in testQuestionModel.testOptionModelArrayList) {
                                if (option.isSelected) {
                                    ans = true
                                }
                            }
                            activity.updateStarState(if (ans) 2 else 1)
                        } else {
                            // Starring sets the filled icon and state 3. The next click on this
                            // question will take the state == 3 branch and unstar it.
                            activity.starIcon.setImageDrawable(activity.getResources().getDrawable(R.drawable.ic_star_filled))
                            activity.updateStarState(3)
                        }
                    }
                }
            }
            11 -> {
                val activity = target as UpTeacherDetailsActivity
                activity.bottomDialog.dismiss()
            }
            12 -> {
                val fragment = target as BookOrderFragment
                // The whole form is processed only when isFormEnabled is true; otherwise only the
                // "Verify Pincode Before Proceeding" toast is shown. All nine fields are read up
                // front as plain strings before any check runs.
                if (fragment.isFormEnabled) {
                    val phone = fragment.binding.phoneInput.text.toString()
                    val alternatePhone = fragment.binding.phone2Input.text.toString()
                    val coOf = fragment.binding.careOfInput.text.toString()
                    val post = fragment.binding.postInput.text.toString()
                    val pinCode = fragment.binding.pinCodeInput.text.toString()
                    val address = fragment.binding.addressInput.text.toString()
                    val city = fragment.binding.cityInput.text.toString()
                    val landmark = fragment.binding.landmarkInput.text.toString()
                    val name = fragment.binding.nameInput.text.toString()

                    //Check Internet
                    if (!AppUtils.isOnline(fragment.appContext)) {
                        // Checks run in a fixed order: connection, name, care-of, phone, alternate
                        // phone, address, post, email, city, landmark, state. The first failure
                        // shows a Snackbar and returns, so the user sees one error per click.
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.no_internet_connection), Snackbar.LENGTH_LONG).show()
                        return
                    }
                    // equals("", ignoreCase = true) matches only the empty string. A field holding
                    // only spaces passes these emptiness checks.
                    if (name.equals("", ignoreCase = true)) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.enter_your_name), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // Care-of, alternate phone, post and landmark are checked only when their view
                    // is not GONE. A hidden field may stay empty, and its empty text is still
                    // copied into the order model.
                    if (coOf.equals("", ignoreCase = true) && fragment.binding.careOfInput.getVisibility() != View.GONE) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_enter_your_co), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // The main phone number must always pass Helpers.isValidPhone. Its rules are
                    // defined in Helpers.
                    if (!Helpers.isValidPhone(phone)) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_LONG).show()
                        return
                    }
                    if (!Helpers.isValidPhone(alternatePhone) && fragment.binding.phone2Input.getVisibility() != View.GONE) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_enter_your_alternate_phone_number_validation), Snackbar.LENGTH_LONG).show()
                        return
                    }
                    if (address.equals("", ignoreCase = true)) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_enter_your_address), Snackbar.LENGTH_LONG).show()
                        return
                    }
                    if (post.equals("", ignoreCase = true) && fragment.binding.postInput.getVisibility() != View.GONE) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_enter_your_post), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // For Email

                    if (!Helpers.isValidEmail(fragment.userSession.email.trim { it <= ' ' })) {
                        // Reached when the email from userSession, trimmed of leading and trailing
                        // characters up to and including the space character, fails
                        // Helpers.isValidEmail. The email comes from the session, not from a form
                        // field, so the user cannot fix it on this form.
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // CHECK city
                    if (city.equals("", ignoreCase = true)) {
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.invalid_city), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // CHECK landmark
                    if (landmark.equals("", ignoreCase = true) && fragment.binding.landmarkLayout.getVisibility() != View.GONE) {
                        // The landmark check tests landmarkLayout's visibility, while the other
                        // optional fields test their input views directly.
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.invalid_landmark), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // CHECK state
                    if (fragment.selectedState.equals("State")) {
                        // "State" is the unselected placeholder value of selectedState. The check
                        // is a case-sensitive equals, so any other string, including an empty one,
                        // passes.
                        Snackbar.make(fragment.binding.getRoot(), fragment.getResources().getString(R.string.please_select_state), Snackbar.LENGTH_LONG).show()
                        return
                    }

                    // The fragment's existing StoreOrderModel is changed in place rather than
                    // replaced. Every later reference to fragment.storeOrderModel, including the
                    // one stored in the view model, sees these values. Color and size are blanked
                    // and quantity is always "1" for this flow.
                    val storeOrderModel = fragment.storeOrderModel
                    storeOrderModel.name = name
                    storeOrderModel.address = address
                    storeOrderModel.landmark = landmark
                    storeOrderModel.phone = phone
                    storeOrderModel.phone2 = alternatePhone
                    storeOrderModel.careOf = coOf
                    storeOrderModel.post = post
                    storeOrderModel.city = city
                    storeOrderModel.color = ""
                    storeOrderModel.size = ""
                    storeOrderModel.state = fragment.selectedState
                    storeOrderModel.quantity = "1"
                    storeOrderModel.userId = fragment.userSession.userId
                    storeOrderModel.pinCode = pinCode
                    storeOrderModel.email = fragment.userSession.email
                    AppLogger.log("Model: %s", fragment.storeOrderModel.toString())
                    // The filled model is published to the view model before the demo-mode check.
                    // It stays there even when demo mode stops the purchase below.
                    fragment.viewModel.selectedBookUserModel = fragment.storeOrderModel
                    // The bundle's "activity" string picks the payment path below. courseModel is
                    // read as a nullable serializable, and the branches that dereference it with
                    // !! assume it is present.
                    val activity = fragment.bundle.getString("activity")
                    AppLogger.log("Activity: %s", activity)
                    val courseModel = fragment.bundle.getSerializable("courseModel") as CourseModel?
                    if (AppConfig.isDemoMode()) {
                        // In demo mode only a toast is shown after validation. No payment flow
                        // starts and the fragment stays on screen.
                        Toast.makeText(fragment.appContext, "This option isn't available", Toast.LENGTH_SHORT).show()
                        return
                    }
                    // Each branch casts requireActivity() to the class named by the bundle string,
                    // so the string must match the real host or the cast throws. Most branches
                    // remove this fragment after starting payment. The two Folder branches and
                    // BookOrderDetailActivity leave it in place.
                    when (activity) {
                        "CourseDetailActivity" -> {
                            // This branch builds the payment model from the host activity's own
                            // courseModel, not from the courseModel read from the bundle.
                            val courseDetailActivity = (fragment.requireActivity() as CourseDetailActivity)
                            val orderModel: StoreOrderModel? = fragment.storeOrderModel
                            // With no order model, the price is the raw course price with every
                            // "EMI - " piece removed: "EMI - 1200" becomes "1200". With an order
                            // model, AppUtils.priceOf(courseModel) supplies it.
                            val price: String? = if (orderModel == null) courseDetailActivity.courseModel.price.replace("EMI - ", "")
                            else AppUtils.priceOf(courseDetailActivity.courseModel)
                            // Positional constructor: id, purchase type, name, thumbnail, price,
                            // price without GST, MRP and kicker come first, then the fixed values
                            // 0 and 1 and the test series id. Later come the selected price plan
                            // id from preferences (empty string if none is stored), uhsPrice, the
                            // two course flags and the payment group and subgroup.
                            val paymentModel = DialogPaymentModel(
                                courseDetailActivity.courseModel.id,
                                PurchaseType.Course,
                                courseDetailActivity.courseModel.courseName,
                                courseDetailActivity.courseModel.courseThumbnail,
                                price,
                                courseDetailActivity.courseModel.priceWithoutGst,
                                courseDetailActivity.courseModel.mrp,
                                courseDetailActivity.courseModel.priceKicker,
                                0,
                                1,
                                courseDetailActivity.courseModel.test_series_id,
                                null,
                                "",
                                null,
                                false,
                                null,
                                null,
                                courseDetailActivity.preferences.getString(
                                    "COURSE_SELECTED_PRICE_PLAN_ID",
                                    ""
                                ),
                                courseDetailActivity.courseModel.uhsPrice,
                                0,
                                courseDetailActivity.courseModel.testPassCompulsory,
                                courseDetailActivity.courseModel.disableDiscountCode,
                                PaymentGroupResolver.resolveGroup(courseDetailActivity.courseModel),
                                PaymentGroupResolver.resolveSubGroup(courseDetailActivity.courseModel)
                            )

                            // A new PaymentsBinding is inflated on each click and stored on the
                            // activity before startPayment receives it, so the activity and the
                            // controller share the same views.
                            courseDetailActivity.courseBinding = PaymentsBinding.inflate(courseDetailActivity.getLayoutInflater())
                            // The activity is passed both as context and as two separate callback
                            // arguments. The order model goes in last so the payment carries the
                            // address collected above.
                            PaymentController(courseDetailActivity, courseDetailActivity.playBillingHelper).startPayment(
                                courseDetailActivity.courseBinding,
                                paymentModel,
                                courseDetailActivity.customPaymentViewModel,
                                courseDetailActivity,
                                courseDetailActivity,
                                orderModel
                            )
                            // commitAllowingStateLoss lets the removal commit even after the
                            // activity has saved its state. If that happens, the removal may be
                            // missing after the activity is restored.
                            val fm = fragment.requireActivity().getSupportFragmentManager()
                            val ft = fm.beginTransaction()
                            ft.remove(fragment)
                            ft.commitAllowingStateLoss()
                        }
                        "ExampurStyleCourseActivity" -> {
                            (fragment.requireActivity() as ExampurStyleCourseActivity).purchaseCourse(
                                courseModel, 0, 1, fragment.storeOrderModel
                            )
                            val fm = fragment.requireActivity().getSupportFragmentManager()
                            val ft = fm.beginTransaction()
                            ft.remove(fragment)
                            ft.commitAllowingStateLoss()
                        }
                        "CourseActivity" -> {
                            (fragment.requireActivity() as CourseActivity).startCoursePurchase(courseModel, 0, 1, fragment.storeOrderModel)
                            val fm = fragment.requireActivity().getSupportFragmentManager()
                            val ft = fm.beginTransaction()
                            ft.remove(fragment)
                            ft.commitAllowingStateLoss()
                        }
                        "FolderNewCourseDetailActivity" -> (fragment.requireActivity() as FolderNewCourseDetailActivity).buyCourse(
                            courseModel, fragment.storeOrderModel
                        )
                        "CategorizedCourseActivity" -> {
                            (fragment.requireActivity() as CategorizedCourseActivity).openPaymentDialog(courseModel, 0, 1, fragment.storeOrderModel)
                            val fm2 = fragment.requireActivity().getSupportFragmentManager()
                            val ft2 = fm2.beginTransaction()
                            ft2.remove(fragment)
                            ft2.commitAllowingStateLoss()
                        }
                        "FitAppSliderCourseActivity" -> {
                            (fragment.requireActivity() as FitAppSliderCourseActivity).startPayment(
                                courseModel!!.id.toInt(),
                                1,
                                courseModel.courseName,
                                AppUtils.priceOf(courseModel).toInt(),
                                0,
                                1,
                                PaymentDetailsModel(
                                    courseModel.priceKicker,
                                    courseModel.priceWithoutGst,
                                    courseModel.uhsPrice,
                                    courseModel.courseThumbnail,
                                    1
                                )
                            )
                            // Removal runs only after startPayment returns. An exception in the
                            // conversions above leaves the fragment on screen.
                            val fm2 = fragment.requireActivity().getSupportFragmentManager()
                            val ft2 = fm2.beginTransaction()
                            ft2.remove(fragment)
                            ft2.commitAllowingStateLoss()
                        }
                        "FolderCourseDetailActivity" -> (fragment.requireActivity() as FolderCourseDetailActivity).buyCourse(
                            courseModel, fragment.storeOrderModel
                        )
                        "BookOrderDetailActivity" -> {
                            // byAddress is the filled StoreOrderModel and is passed to the pricing
                            // helpers, so price, price without GST and MRP can depend on the
                            // address order. fromCart defaults to false when the key is absent.
                            val bookOrderDetailActivity = (fragment.requireActivity() as BookOrderDetailActivity)
                            val byAddress = fragment.storeOrderModel
                            val fromCart = fragment.bundle.getBoolean("fromCart")
                            if (!AppUtils.isEmpty(bookOrderDetailActivity.selectedPlanId) && bookOrderDetailActivity.selectedPlanId.toDouble() > 0) {
                                val pricingPlansItem = courseModel!!.pricingPlans
                                val list = ArrayList<CoursePricingPlansModel>()
                                for (obj in pricingPlansItem) {
                                    // Plans are kept by string equality of id with selectedPlanId,
                                    // so "12" and "12.0" do not match. Precondition: at least one
                                    // plan must match, or pricingPlanList[0] throws
                                    // IndexOutOfBoundsException.
                                    if (bookOrderDetailActivity.selectedPlanId == obj.id) {
                                        list.add(obj)
                                    }
                                }
                                bookOrderDetailActivity.pricingPlanList = list
                                bookOrderDetailActivity.selectedPricingPlan = bookOrderDetailActivity.pricingPlanList[0]
                            }
                            // A cart checkout only saves the address, with a cart-type
                            // CustomOrderModel built from fixed values, and returns. It never
                            // reaches the single-course payment dialog below, and the fragment is
                            // not removed.
                            if (fromCart) {
                                bookOrderDetailActivity.customPaymentViewModel.saveAddressDetails(
                                    bookOrderDetailActivity, bookOrderDetailActivity, bookOrderDetailActivity.folderCourseViewModel.getSelectedBookUserModel(),
                                    CustomOrderModel(0, "0", PurchaseType.Cart.key, "", "0", "0", "Cart Items", ""), false
                                )
                                return
                            }
                            // Only courseType "1" pays as PurchaseType.Course; null or any other
                            // value pays as PurchaseType.FolderCourse. Apart from the purchase
                            // type the two models are built from the same arguments.
                            val dialogPaymentModel =
                                if (bookOrderDetailActivity.courseType != null && bookOrderDetailActivity.courseType == "1") DialogPaymentModel(
                                            courseModel!!.id,
                                            PurchaseType.Course,
                                            courseModel.courseName,
                                            courseModel.courseThumbnail,
                                            bookOrderDetailActivity.coursePrice(courseModel, byAddress),
                                            bookOrderDetailActivity.coursePriceWithoutGst(courseModel, byAddress),
                                            bookOrderDetailActivity.courseMrp(courseModel, byAddress),
                                            courseModel.priceKicker,
                                            0,
                                            1,
                                            courseModel.test_series_id,
                                            null,
                                            "",
                                            null,
                                            false,
                                            null,
                                            null,
                                            bookOrderDetailActivity.selectedPlanId,
                                            courseModel.uhsPrice,
                                            0,
                                            courseModel.testPassCompulsory,
                                            courseModel.disableDiscountCode,
                                            PaymentGroupResolver.resolveGroup(courseModel),
                                            PaymentGroupResolver.resolveSubGroup(courseModel)
                                    ) else DialogPaymentModel(
                                            courseModel!!.id,
                                            PurchaseType.FolderCourse,
                                            courseModel.courseName,
                                            courseModel.courseThumbnail,
                                            bookOrderDetailActivity.coursePrice(courseModel, byAddress),
                                            bookOrderDetailActivity.coursePriceWithoutGst(courseModel, byAddress),
                                            bookOrderDetailActivity.courseMrp(courseModel, byAddress),
                                            courseModel.priceKicker,
                                            0,
                                            1,
                                            courseModel.test_series_id,
                                            null,
                                            "",
                                            null,
                                            false,
                                            null,
                                            null,
                                            bookOrderDetailActivity.selectedPlanId,
                                            courseModel.uhsPrice,
                                            0,
                                            courseModel.testPassCompulsory,
                                            courseModel.disableDiscountCode,
                                            PaymentGroupResolver.resolveGroup(courseModel),
                                            PaymentGroupResolver.resolveSubGroup(courseModel)
                                    )
                            // As in the CourseDetailActivity branch, a fresh PaymentsBinding is
                            // stored on the activity before startPayment uses it. This branch does
                            // not remove the fragment afterwards.
                            bookOrderDetailActivity.paymentsBinding = PaymentsBinding.inflate(bookOrderDetailActivity.getLayoutInflater())
                            PaymentController(bookOrderDetailActivity, bookOrderDetailActivity.playBillingHelper).startPayment(
                                    bookOrderDetailActivity.paymentsBinding,
                                    dialogPaymentModel,
                                    bookOrderDetailActivity.customPaymentViewModel,
                                    bookOrderDetailActivity,
                                    bookOrderDetailActivity,
                                    byAddress
                            )
                        }
                        "MainActivity" -> {
                            (fragment.requireActivity() as MainActivity).startCoursePurchase(courseModel, 0, 1, fragment.storeOrderModel)
                            // Same sequence as the CourseActivity branch: start the purchase with
                            // the bundle's course, the fixed values 0 and 1 and the order model,
                            // then remove this fragment.
                            val fm = fragment.requireActivity().getSupportFragmentManager()
                            val ft = fm.beginTransaction()
                            ft.remove(fragment)
                            ft.commitAllowingStateLoss()
                        }
                        else -> {
                            (fragment.requireActivity() as SliderCourseActivity).startPurchase(0, 1, fragment.storeOrderModel)
                            (fragment.requireActivity() as SliderCourseActivity).overlayView.setVisibility(View.VISIBLE)
                            val fm = (fragment.requireActivity() as SliderCourseActivity).getSupportFragmentManager()
                            val ft = fm.beginTransaction()
                            ft.remove(fragment)
                            ft.commitAllowingStateLoss()
                        }
                    }
                } else {
                    // Shown whenever isFormEnabled is false. No field is read or checked on this
                    // path.
                    Toast.makeText(fragment.appContext, "Verify Pincode Before Proceeding", Toast.LENGTH_SHORT).show()
                }
            }
            13 -> {
                val fragment = target as DoubtsFragment
                // Builds a cancelable picker dialog. Camera, gallery and audio buttons each get a
                // listener holding the dialog and the fragment, plus a fixed integer that selects
                // the action in that listener class. The close button's listener gets only the
                // dialog.
                val dialog = Dialog(fragment.requireContext())
                dialog.setCancelable(true)
                // dialog.window!! assumes the dialog has a window when it is created here. A
                // transparent background lets the custom layout define the visible shape.
                dialog.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                dialog.setContentView(R.layout.image_dialog)
                val camera = dialog.findViewById<Button>(R.id.camera)
                val gallery = dialog.findViewById<Button>(R.id.gallery)
                val chooseAudio = dialog.findViewById<Button>(R.id.choose_audio)
                val close = dialog.findViewById<ImageView>(R.id.close)
                camera.setOnClickListener(ClickActionListener(dialog, fragment, 8))
                gallery.setOnClickListener(ClickDispatcher(dialog, fragment, 7))
                chooseAudio.setOnClickListener(PurchaseClickListener(dialog, fragment, 7))
                close.setOnClickListener(ClickListenerA(dialog, 11))
                dialog.show()
            }
            14 -> {
                val fragment = target as FolderCourseContentsFragment
                // Searches the folder contents of the current course and folder, starting from 0,
                // using the current search text. The text is read into the call before the input
                // is cleared, so the query still carries what the user typed.
                fragment.folderCourseViewModel.getFolderCoursesContentsV2(fragment, 0, fragment.vodCourseId, fragment.currentFolderId, (fragment.binding.searchInput as EditText).getText().toString())
                (fragment.binding.searchInput as EditText).getText().clear()
            }
            15 -> {
                val fragment = target as GoogleDriveCourseDetailFragment
                // Three outcomes. An empty number shows a toast. A number whose PhoneDigitCounter
                // count is exactly 10 closes the demo dialog and requests the demo. Any other
                // count shows the 10-digit toast. The demo request sends the raw field text, not
                // only the counted digits.
                if (FormValidator.isEmpty(fragment.numberInput)) {
                    Toast.makeText(fragment.driveActivity, fragment.driveActivity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show()
                } else if (PhoneDigitCounter.count(fragment.numberInput) == 10) {
                    fragment.demoDialog.dismiss()
                    fragment.courseViewModel.requestDemo(fragment.fragment, fragment.driveCourse.id, fragment.numberInput.text.toString())
                } else {
                    Toast.makeText(fragment.driveActivity, fragment.driveActivity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show()
                }
            }
            16 -> {
                val fragment = target as ContentFragment
                // Only when the configured home activity name contains "Folder" is
                // NEW_COURSE_FILTER saved. It gets the main tile filter key when the new course
                // filter is enabled and that key is non-empty; otherwise an empty string clears
                // it. apply() writes in the background, and the in-memory value is updated at
                // once.
                if (StringUtils.contains(AppConfig.homeActivity, "Folder", false)) {
                    val editor = fragment.sharedPreferences.edit()
                    editor.putString("NEW_COURSE_FILTER", if (AppConfig.isNewCourseFilterEnabled() && !AppUtils.isEmpty(AppConfig.config().filterKey.MAIN_TILE_FILTER_KEY)) AppConfig.config().filterKey.MAIN_TILE_FILTER_KEY else "")
                    editor.apply()
                }
                // The target class is resolved by name at run time: a homeActivity of
                // "CourseActivity" loads com.appx.core.activity.CourseActivity. A name with no
                // matching class throws ClassNotFoundException and no screen opens. The main tile
                // title goes along as the "title" extra.
                fragment.startActivity(Intent(fragment.requireContext(), Class.forName("com.appx.core.activity." + AppConfig.homeActivity)).putExtra("title", AppUtils.stringOf(R.string.main_tile_title)))
            }
            17 -> {
                val fragment = target as CouponFragment
                // The bottom sheet is dismissed before the payment call. The call sends the
                // fragment's course and selected plan id with three zero values.
                fragment.bottomSheetDialog.dismiss()
                fragment.paymentViewModel.callPaymentApi(fragment.courseModel, fragment.selectedPlanId, 0, 0, 0)
            }
            18 -> {
                val fragment = target as TestTermsFragment
                // activity here is a property of TestTermsFragment that exposes progressDialog and
                // testViewModel. The progress dialog is shown before the section fetch starts, so
                // the fetch's result handling must dismiss it.
                val activity = fragment.activity
                activity.progressDialog.show()
                activity.testViewModel.fetchTestSection(activity)
            }
            19 -> {
                val fragment = target as VideoDoubtFragment
                // Hides the content container and shows the empty state view. No data is changed
                // or cleared.
                fragment.binding.contentContainer.setVisibility(View.GONE)
                fragment.binding.emptyState.setVisibility(View.VISIBLE)
            }
            else -> {
                // The fallback for every unmatched actionId. The target must implement
                // YouTubeControlsListener, which supplies the menu host with its items and the
                // view the popup is anchored to.
                val youtubePlayerListener = target as YouTubeControlsListener
                val menu = youtubePlayerListener.menuHost
                val anchorView = youtubePlayerListener.anchorView
                val inflater = menu.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
                // Inflating with a null parent means layout params in the root of ayp_player_menu
                // are not applied. The popup's WRAP_CONTENT size decides the layout instead.
                val menuView = inflater.inflate(R.layout.ayp_player_menu, null)
                val rvMenu = menuView.findViewById<RecyclerView>(R.id.recycler_view)
                val context = menu.getContext()
                rvMenu.setLayoutManager(LinearLayoutManager(context))
                // The adapter is built over the host's current menuItems list. setHasFixedSize
                // tells the RecyclerView that adapter content changes will not change its size.
                val rvAdapter1 = YoutubeMenuAdapter(menu.getContext(), menu.menuItems)
                rvMenu.setAdapter(rvAdapter1)
                rvMenu.setHasFixedSize(true)
                // isFocusable lets the popup take focus, so a touch outside or the back key closes
                // it. Width and height are set to WRAP_CONTENT again after construction.
                val popupWindow = PopupWindow(menuView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                popupWindow.contentView = menuView
                popupWindow.isFocusable = true
                popupWindow.width = RecyclerView.LayoutParams.WRAP_CONTENT
                popupWindow.height = RecyclerView.LayoutParams.WRAP_CONTENT
                // Both offsets are minus twelve times ayp_8dp in pixels, shifting the popup left
                // and up from the anchor's bottom-left corner. At a density of 2.0, 8dp is 16px,
                // so each offset is -192px. The x and y offsets are computed the same way, so they
                // are always equal.
                popupWindow.showAsDropDown(anchorView, (-menu.getContext().getResources().getDimensionPixelSize(R.dimen.ayp_8dp) * 12), (-menu.getContext().getResources().getDimensionPixelSize(R.dimen.ayp_8dp) * 12))
                // The items' size is read here but the result is not stored or used. The popup is
                // already showing at this point.
                menu.menuItems.size
            }
        }
    }
}
