/*
 * Routes one click to one of 21 behaviours, picked by the integer type fixed when the listener is
 * built. Each branch casts the untyped target to the one screen, fragment, binding, holder or
 * player it expects, then works through that object's own fields and view models. The branches
 * cover coupon checks, player full-screen toggling, comment posting, the rating and report
 * dialogs, storage-permission-gated downloads, forwarded clicks and screen launches. The listener
 * keeps no state of its own; toggles and dialogs live on the target. The caller must pass a target
 * of the type the chosen branch casts to.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

import app.binding.EbookFragmentBinding
import app.binding.HomeCardBinding
import app.ui2.ContactFragment
import app.ui2.ContentFragment2
import app.ui2.CourseDetailFragment
import app.ui2.CourseDetailFragment2
import app.ui2.CoursesFragment
import app.ui2.FirstReportOptionClickListener
import app.ui2.ReportOptionClickListener2
import app.ui2.ReportSubmitListener
import app.ui2.SecondReportOptionClickListener
import app.ui2.TestSolutionFragment
import app.payment.AppConfig
import app.ui.TestSeriesAdapter
import app.util.AppUtils

import com.appx.core.activity.AddDoubtActivity
import com.appx.core.activity.CartActivity
import com.appx.core.activity.EmiActivity
import com.appx.core.activity.Exo2Activity
import com.appx.core.activity.ExoLiveActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FreeClassActivity
import com.appx.core.activity.MyCourseActivity
import com.appx.core.activity.NewStreamingActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.SearchSharesActivity
import com.appx.core.activity.SliderCourseActivityRef
import com.appx.core.activity.TestOmrMainActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.activity.WebViewPlayerActivityNew
import com.appx.core.fragment.FinanceMainHomeFragment
import com.appx.core.fragment.MarketFragmentFinance
import com.appx.core.model.DiscountRequestModel
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.youtube.player.YouTubePlayer
import com.qumfjx.qqfzms.R

/**
 * The target is cast only inside onClick, so a wrong pairing of target and type builds without
 * error and throws ClassCastException on the first click. Any type outside 0 to 19, including
 * negatives, falls into the last branch, which expects a ContentFragment2.
 */
class PaymentDetailsListener(val target: Any, val type: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (type) {
            0 -> {
                val activity = target as CartActivity
                // An empty coupon field shows a short toast and returns before the payment view
                // model is used, so no discount request is sent without a code.
                if (PhoneDigitCounter.textLength(activity.paymentBinding!!.couponText!!) == 0) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.coupon_alert), 0)
                        .show()
                    return
                }
                // The request carries the typed coupon, an empty second field, and the order's
                // item type and id as strings; this listener reads no result from it.
                activity.paymentViewModel!!.discount(
                    activity,
                    DiscountRequestModel(
                        activity.paymentBinding!!.couponText!!.getText().toString(),
                        "",
                        activity.orderModel!!.getItemType().toString(),
                        activity.orderModel!!.getItemId().toString()
                    )
                )
            }

            1 -> {
                val activity = target as Exo2Activity
                // isFullScreen is the only state checked here, and each path flips it at its end,
                // so successive clicks alternate between leaving and entering full screen.
                if (activity.isFullScreen) {
                    activity.fullScreenBtn!!.setImageDrawable(
                        ContextCompat.getDrawable(
                            activity,
                            R.drawable.exo_controls_fullscreen_enter
                        )
                    )
                    // Leaving full screen shows the action bar again and releases the orientation
                    // lock set on entry.
                    activity.supportActionBar?.apply { show() }
                    activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                    (activity.binding!!.playerView as PlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT)
                    ((activity.binding!!.playerView as PlayerView).getLayoutParams() as RelativeLayout.LayoutParams).apply {
                        // Width -1 is MATCH_PARENT and the height is a fixed dimension;
                        // setLayoutParams is called again below so the player re-lays out with the
                        // changed values.
                        width = -1
                        height = activity.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    }.also { (activity.binding!!.playerView as PlayerView).setLayoutParams(it) }
                    activity.isFullScreen = false
                    // Without this return the exit path would fall through into the enter path and
                    // undo itself at once.
                    return
                }
                activity.fullScreenBtn!!.setImageDrawable(ContextCompat.getDrawable(activity, 2131231087))
                // Entering full screen hides the action bar and locks the activity to sensor
                // landscape.
                activity.supportActionBar?.hide()
                activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                // Fixed-width resizing is used only when AppUtils.prefersFixedWidth is true;
                // otherwise the mode comes from AppUtils.getResizeMode.
                if (AppUtils.prefersFixedWidth(activity)) {
                    (activity.binding!!.playerView as PlayerView).setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH)
                } else {
                    (activity.binding!!.playerView as PlayerView).setResizeMode(AppUtils.getResizeMode())
                }
                ((activity.binding!!.playerView as PlayerView).getLayoutParams() as RelativeLayout.LayoutParams).apply {
                    // Both sides MATCH_PARENT, so the player fills its parent RelativeLayout.
                    width = -1
                    height = -1
                }.also { (activity.binding!!.playerView as PlayerView).setLayoutParams(it) }
                activity.isFullScreen = true
            }

            2 -> {
                val activity = target as ExoLiveActivity
                // Trimming makes whitespace-only input count as empty, so "   " becomes "" and
                // only the toast is shown.
                val comment = (activity.commentBinding!!.commentInput as EditText).text.toString().trim()
                if (AppUtils.isEmpty(comment)) {
                    Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), 0)
                        .show()
                    return
                }
                (activity.commentBinding!!.commentInput as EditText).setText("")
                // The field is cleared and the dialog dismissed before the comment is posted; the
                // progress bar is shown here and is not hidden by this listener.
                activity.commentDialog!!.dismiss()
                activity.postComment(comment)
                activity.binding!!.chatLayout.progressBar.visibility = View.VISIBLE
            }

            3 -> {
                val youTubePlayer = target as YouTubePlayer
                youTubePlayer.play()
            }

            4 -> {
                val activity = target as NewStreamingActivity
                // The dialog and its binding are reused from the activity; the rating and submit
                // listeners are set again on each click, which replaces the earlier ones rather
                // than adding more.
                val dialog = activity.ratingDialog!!
                // With outside touches ignored, tapping beside the rating dialog does not close
                // it.
                dialog.setCanceledOnTouchOutside(false)
                val dialogBinding = activity.ratingDialogLayoutBinding!!
                dialogBinding.title.setText(activity.getResources().getString(R.string.rate_this_teacher))
                (dialogBinding.ratingBar as RatingBar).setOnRatingBarChangeListener(RatingListener(activity))
                (dialogBinding.submitButton as Button).setOnClickListener(ClickDispatcher5(activity, 2))
                activity.ratingDialog!!.show()
            }

            5 -> {
                val activity = target as PlayerRecordYoutube2Activity
                // From API 33 the download starts without checking READ_EXTERNAL_STORAGE.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.startDownload()
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    activity.startDownload()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.storage_permission),
                        0
                    ).show()
                } else {
                    // The request is tagged with the activity's storagePermissionCode; this branch
                    // does not call startDownload after asking.
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                        activity.storagePermissionCode
                    )
                }
            }

            6 -> {
                val ref = target as SliderCourseActivityRef
                // The course id must parse as an Int here; a non-numeric id throws before the view
                // model is updated or any screen opens.
                ref.activity.logCourseEvent("View Demo", 1, ref.activity.courseModel!!.id.toInt(), false)
                ref.activity.courseViewModel!!.setSelectedCourse(ref.activity.courseModel)
                // The chosen course is passed both through the view model and as the courseid,
                // testid and isPurchased extras.
                val intent =
                    Intent(ref.activity, MyCourseActivity::class.java).putExtra("courseid", ref.activity.courseModel!!.id)
                        .putExtra("testid", ref.activity.courseModel!!.test_series_id)
                        .putExtra("isPurchased", ref.activity.courseModel!!.isPaid)
                ref.activity.startActivity(intent)
            }

            7 -> {
                val activity = target as TestOmrMainActivity
                activity.testOmrViewModel!!.saveAndNextQuestion(activity)
            }

            8 -> {
                val activity = target as WebViewPlayerActivity
                // The PDF link and title from the current record become the url and title extras.
                val intent = Intent(activity, PdfViewerActivity::class.java).putExtra(
                    "url",
                    activity.allRecordModel!!.pdfLink
                ).putExtra("title", activity.allRecordModel!!.title)
                // The key is attached only when isPdfEncrypted is exactly "1"; "0", null or any
                // other text leaves it out.
                if ("1" == activity.allRecordModel!!.isPdfEncrypted) {
                    intent.putExtra("key", activity.allRecordModel!!.pdfEncryptionKey)
                }
                // save_flag is attached whether or not the PDF is encrypted.
                intent.putExtra("save_flag", activity.allRecordModel!!.saveFlag)
                activity.startActivity(intent)
            }

            9 -> {
                val activity = target as WebViewPlayerActivityNew
                // downloadFlag is set to "1" before any permission check, so it stays "1" even
                // when only the rationale toast is shown or permission is requested.
                activity.downloadFlag = "1"
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.startDownload()
                } else if (ContextCompat.checkSelfPermission(
                        activity,
                        "android.permission.READ_EXTERNAL_STORAGE"
                    ) == 0
                ) {
                    activity.startDownload()
                } else {
                    // Unlike type 5, the rationale path ends with an explicit return; the outcome
                    // is the same, a toast and no request.
                    if (ActivityCompat.shouldShowRequestPermissionRationale(activity, "android.permission.READ_EXTERNAL_STORAGE")) {
                        Toast.makeText(
                            activity,
                            activity.resources.getString(R.string.storage_permission),
                            0
                        ).show()
                        return
                    }
                    ActivityCompat.requestPermissions(
                        activity,
                        arrayOf("android.permission.READ_EXTERNAL_STORAGE"),
                        activity.storagePermissionCode
                    )
                }
            }

            // callOnClick runs the view's click listener directly, without the click sound or
            // accessibility event.
            10 -> {
                ((target as EbookFragmentBinding).noNetworkBinding as Button).callOnClick()
            }

            // performClick, unlike callOnClick in the branches around it, also plays the click
            // sound and sends the accessibility event.
            11 -> {
                (target as HomeCardBinding).root.performClick()
            }

            12 -> {
                (target as TestSeriesAdapter.TestSeriesViewHolder).binding.actionButton.callOnClick()
            }

            13 -> {
                val fragment = target as CourseDetailFragment
                val activity = fragment.activity
                // The EMI screen receives only the course id, under the itemId extra.
                fragment.startActivity(
                    Intent(
                        activity,
                        EmiActivity::class.java
                    ).putExtra("itemId", fragment.course!!.id)
                )
            }

            14 -> {
                val fragment = target as FinanceMainHomeFragment
                (fragment.binding.header.container as LinearLayout).callOnClick()
            }

            15 -> {
                val fragment = target as CourseDetailFragment2
                // Aadhaar verification runs only when isAadharMandatory is non-empty, equals "1"
                // and AppConfig enables Aadhaar; for example "1" with the config disabled opens
                // the contents directly.
                if (AppUtils.isEmpty(fragment.courseModel!!.isAadharMandatory) || !("1" == fragment.courseModel!!.isAadharMandatory) || !AppConfig.isAadharEnabled()) {
                    fragment.folderCourseViewModel!!.setSelectedCourse(fragment.courseModel)
                    // The intent carries no extras; the course reaches the next screen only
                    // through setSelectedCourse on the line above.
                    fragment.startActivity(Intent(fragment.activity, FolderCourseTabContentsActivity::class.java))
                    return
                }
                fragment.verifyAadhaar(fragment.courseModel)
            }

            16 -> {
                val fragment = target as CoursesFragment
                fragment.startActivity(Intent(fragment.activity, FreeClassActivity::class.java))
            }

            17 -> {
                val fragment = target as MarketFragmentFinance
                fragment.startActivity(Intent(fragment.activity, SearchSharesActivity::class.java))
            }

            18 -> {
                val fragment = target as ContactFragment
                // Unlike the other fragment branches, this one builds its intent from the
                // fragment's mContext field rather than its activity.
                fragment.startActivity(Intent(fragment.mContext, AddDoubtActivity::class.java))
            }

            19 -> {
                val fragment = target as TestSolutionFragment
                val drawable = AppCompatResources.getDrawable(
                    fragment.requireContext(),
                    R.drawable.ic_warning
                )
                val requireContext = fragment.requireContext()
                // A fresh report dialog is built on every click, so no option state carries over
                // from an earlier report.
                val dialog = Dialog(requireContext).also { it.setCancelable(true) }
                    .also { it.setContentView(R.layout.report_dialog) }
                val submitButton = dialog.findViewById<Button>(R.id.test_report_submit_btn)
                val wrongQuestion = dialog.findViewById<TextView>(R.id.test_report_wrong_ques)
                val formatOption = dialog.findViewById<TextView>(R.id.test_report_format)
                val otherOption = dialog.findViewById<TextView>(R.id.test_report_other)
                val reportInfo = dialog.findViewById<EditText>(R.id.report_info)
                // A one-element array is shared by reference, so all three option listeners and
                // the submit listener read and write the same flag; a plain Boolean would be
                // copied into each.
                val selected = arrayOf(false)
                // Each report option gets the same warning icon at its end edge.
                wrongQuestion.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                formatOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                otherOption.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
                wrongQuestion.setOnClickListener(FirstReportOptionClickListener(fragment, wrongQuestion, formatOption, otherOption, reportInfo, selected))
                formatOption.setOnClickListener(
                    SecondReportOptionClickListener(
                        fragment,
                        wrongQuestion,
                        formatOption,
                        otherOption,
                        reportInfo,
                        selected
                    )
                )
                otherOption.setOnClickListener(ReportOptionClickListener2(fragment, wrongQuestion, formatOption, otherOption, reportInfo, selected))
                // The submit listener receives the shared flag, the info field and the dialog
                // itself.
                submitButton.setOnClickListener(ReportSubmitListener(fragment, selected, reportInfo, dialog))
                dialog.show()
            }

            else -> {
                val fragment = target as ContentFragment2
                // The discount model is reset before the sheet is built, so the new sheet starts
                // from a cleared discount state on the view model.
                fragment.paymentViewModel!!.resetDiscountModel()
                // A new bottom sheet replaces fragment.paymentDialog on each click; activity!!
                // throws if the fragment is no longer attached.
                fragment.paymentDialog = BottomSheetDialog(fragment.activity!!)
                fragment.paymentDialog!!.setContentView(R.layout.dialog_payments)
                fragment.paymentDialog!!.setCanceledOnTouchOutside(true)
                // The sheet's views are stored on fragment fields, and the fragment is what the
                // listeners attached below receive.
                fragment.applyCoupon = fragment.paymentDialog!!.findViewById(R.id.apply_coupon)
                fragment.couponLayout = fragment.paymentDialog!!.findViewById(R.id.coupon_layout)
                fragment.couponText = fragment.paymentDialog!!.findViewById(R.id.coupon_text)
                fragment.submitCoupon = fragment.paymentDialog!!.findViewById(R.id.submit_coupon)
                fragment.couponMessageLayout = fragment.paymentDialog!!.findViewById(R.id.coupon_message_layout)
                fragment.couponIcon = fragment.paymentDialog!!.findViewById(R.id.coupon_icon)
                fragment.couponMessage = fragment.paymentDialog!!.findViewById(R.id.coupon_message)
                // The apply-coupon control is shown only when the view model reports discounts
                // enabled; otherwise it is GONE and takes no space.
                if (fragment.paymentViewModel!!.isDiscountEnabled()) {
                    fragment.applyCoupon!!.setVisibility(View.VISIBLE)
                } else {
                    fragment.applyCoupon!!.setVisibility(View.GONE)
                }
                fragment.applyCoupon!!.setOnClickListener(ClickHandler2(fragment, 15))
                fragment.submitCoupon!!.setOnClickListener(ClickDispatcher(fragment, 16))
                fragment.paymentDialog!!.findViewById<LinearLayout>(R.id.razorpay_layout)
                    .setOnClickListener(ClickDispatcher5(fragment, 16))
                // The sheet is shown only if it is not already showing.
                if (!fragment.paymentDialog!!.isShowing) {
                    fragment.paymentDialog!!.show()
                }
            }
        }
    }
}
