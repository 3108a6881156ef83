/*
 * Routes clicks from many unrelated screens through one listener class. Each instance pairs an
 * owner object with an action id, and onClick sends the click to one private handler per id, which
 * casts the owner to the screen type it expects. Handlers read and write the owner's public
 * members directly, such as bindings, view models, dialogs and flags like initialized or isPaused,
 * so changing a screen's fields can break a handler here. The handlers build a payment bottom
 * sheet, launch activities with extras, toggle a video player between portrait and fullscreen,
 * post a comment, and switch the language before restarting the activity.
 */
package app.listeners

import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.payment.AppConfig
import app.listeners.DashboardActivity
import app.ui2.CheckoutFragment
import app.ui2.ChatFragment
import app.ui2.ContentFragment
import app.ui2.CourseDetailFragment
import app.ui2.CourseDetailFragment2
import app.util.AppUtils
import app.binding.PaymentsBinding
import com.appx.core.activity.CartActivity
import com.appx.core.activity.FolderCourseDetailActivity
import com.appx.core.activity.GoogleDriveCourseActivity
import com.appx.core.activity.NewStreamingActivity
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.SignUpActivity
import com.appx.core.activity.WebViewPlayerActivity
import com.appx.core.activity.WebViewPlayerActivityNew
import com.appx.core.fragment.FinanceMainHomeFragment
import com.appx.core.model.CourseModel
import com.appx.core.model.PaymentDetailsModel
import com.appx.core.model.RecordedCommentModel
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.firebase.database.ServerValue
import com.google.gson.Gson
import com.qumfjx.qqfzms.R
import java.net.URLEncoder
import java.io.UnsupportedEncodingException

/**
 * The owner is typed Any and cast only inside each handler. A wrong pairing of owner and action id
 * therefore compiles, and fails with ClassCastException only when the view is clicked.
 */
class ViewActionListener(val owner : Any, val actionId : Int):View.OnClickListener {

    // The action id picks which screen's click handling runs; the owner is that screen.
    override fun onClick(view: View) {
        // Any id not matched below, including negative ids and ids above 11, falls through to
        // onClick_12, which expects a ChatFragment owner.
        when (actionId) {
            0 -> onClick_0(view)
            1 -> onClick_1(view)
            2 -> onClick_2(view)
            3 -> onClick_3(view)
            4 -> onClick_4(view)
            5 -> onClick_5(view)
            6 -> onClick_6(view)
            7 -> onClick_7(view)
            8 -> onClick_8(view)
            9 -> onClick_9(view)
            10 -> onClick_10(view)
            11 -> onClick_11(view)
            else -> onClick_12(view)
        }
    }

    /**
     * Builds and shows the payment bottom sheet for the cart's order. The upsell items are first
     * saved as JSON under "COURSE_UPSELL_ITEMS" in the owner's shared preferences. orderModel.item
     * must be a CourseModel, or the casts below throw.
     */
    private fun onClick_0(view : View) {
        (owner as CartActivity).sharedPreferences.edit().putString(
            "COURSE_UPSELL_ITEMS",
            Gson().toJson(owner.upsellItems)
        ).apply()

        // Each click makes a new binding and dialog and replaces the ones the owner held before.
        // Every listener and visibility set below applies to these fresh views only.
        owner.paymentBinding = PaymentsBinding.inflate(owner.layoutInflater)
        owner.paymentDialog = BottomSheetDialog(owner)

        owner.paymentDialog.setContentView(
            owner.paymentBinding.root
        )
        owner.paymentDialog.setCanceledOnTouchOutside(true)
        // The EMI button is shown only when the course price contains "EMI - ".
        owner.paymentBinding.emiButton.visibility =
            if ((
                    (owner.orderModel.item as CourseModel).price).contains(
                    "EMI - ",
                    false
                )
            ) View.VISIBLE else View.GONE
        // The payment option button and the alternate payment button each hide when their own
        // disabled flag is true, checked through two different helpers.
        owner.paymentBinding.paymentOptionButton.visibility =
            if (AppUtils.isPaymentOptionDisabled()) View.GONE else View.VISIBLE
        owner.paymentBinding.alternatePaymentButton.visibility =
            if (AppConfig.isAlternatePaymentDisabled()) View.GONE else View.VISIBLE
        // The details model takes the kicker price, the price without GST, an empty string and the
        // thumbnail, in that order.
        val paymentDetails = PaymentDetailsModel(
            (owner.orderModel.item as CourseModel).priceKicker, (owner.orderModel.item as CourseModel).priceWithoutGst, "", (owner.orderModel.item as CourseModel).courseThumbnail
        )
        AppUtils.setPaymentDetails(
            owner.paymentBinding,
            paymentDetails,
            (owner.orderModel.item as CourseModel).courseName, owner.getPaymentHandler(), 0
        )
        // Each button gets a different listener class, each built with the same owner and id 0.
        owner.paymentBinding.paymentOptionButton.setOnClickListener(
            ActivityClickListener(owner,0)
        )
        owner.paymentBinding.emiButton.setOnClickListener(
            ClickDispatcher7(owner,0)
        )
        // With discounts enabled, the code field and status are cleared and the applied layout is
        // hidden, so a reopened sheet starts with no discount shown.
        if (owner.paymentViewModel.isDiscountEnabled) {
            owner.paymentBinding.discountCode.setText("")
            owner.paymentBinding.discountStatus.setText("")
            owner.paymentBinding.discountAppliedLayout.visibility = View.GONE
            owner.paymentBinding.discountButton.visibility = View.VISIBLE
        } else {
            owner.paymentBinding.discountButton.visibility = View.GONE
        }
        owner.paymentBinding.discountButton.setOnClickListener(
            ClickDispatcher6(owner,0)
        )
        owner.paymentBinding.paymentDetailsButton.setOnClickListener(
            PaymentDetailsListener(owner,0)
        )
        // The guard stops a second show call on a dialog that is already visible.
        if (!owner.paymentDialog.isShowing) {
            owner.paymentDialog.show()
        }
    }

    /**
     * Passes the owner, the course id and the fixed string "10" to the dashboard view model's
     * like-count update.
     */
    private fun onClick_1(view : View) {
        (owner as FolderCourseDetailActivity).dashboardViewModel.getUpdateLikeCount(
            owner, owner.courseModel.id, "10"
        )
    }

    private fun onClick_2(view : View) {
        (owner as GoogleDriveCourseActivity).dialog.dismiss()
    }

    /**
     * Builds an embed URL for the current record, stores it on the record and opens the web
     * player. The player is dereferenced with !!, so a null player throws here before anything
     * else runs.
     */
    private fun onClick_3(view : View) {
        var URL = ""
        if ((owner as NewStreamingActivity).player!!.isPlaying) {
            owner.player!!.stop()
        }
        // With DRM on but no quality chosen, only a toast is shown. The record is left as it was
        // and the web player is not opened.
        if (owner.drmEnabled) {
            if (owner.qualityModel != null) {
                app.logging.Logger2.debug("Model : %s", owner.allRecordModel.toString())
                app.logging.Logger2.debug(
                    "qualityModel : %s", owner.qualityModel.toString()
                )
                try {
                    // The secured path and the video key are both URL-encoded as UTF-8. This keeps
                    // characters such as & or = inside them from splitting the query; for example,
                    // "a&b" becomes "a%26b".
                    URL =
                        "https://drm-player.player.example/drm-player?src=" + URLEncoder.encode(
                            owner.qualityModel!!.pathSecured, "UTF-8"
                        ) + "&video_key=" + URLEncoder.encode(
                            owner.allRecordModel.videoKeySecured, "UTF-8"
                        )
                } catch (e: UnsupportedEncodingException) {
                    app.logging.Logger2.debug("UnsupportedEncodingException : %s", e.toString())
                }
            } else {
                Toast.makeText(
                    owner,
                    "Quality is empty",
                    Toast.LENGTH_SHORT
                ).show()
                return
            }
        } else {
            // Without DRM, the record's current URL becomes the embed source.
            URL =
                "https://cms.streamos.co/embed?url=" + owner.allRecordModel.currentUrl
        }
        app.logging.Logger2.debug("webUrl : %s", URL)
        // The embed URL is set before the record is serialized, so the JSON passed to
        // setSelectedRecord carries it.
        owner.allRecordModel.embedUrl = URL
        AppUtils.setSelectedRecord(
            owner, Gson().toJson(
                owner.allRecordModel
            )
        )
        // The web player is opened with the extra "hide_download_buttons" set to true.
        val intent = Intent(owner, WebViewPlayerActivity::class.java)
        intent.putExtra("hide_download_buttons", true)
        owner.startActivity(intent)
    }

    /**
     * ACTION_DIAL only fills in the number in the dialer and places no call, so no call permission
     * is needed.
     */
    private fun onClick_4(view : View) {
        val activity = owner as SignUpActivity
        val intent = Intent("android.intent.action.DIAL")
        intent.data = Uri.parse("tel:" + "5550123456")
        activity.startActivity(intent)
    }

    /**
     * Checks run in a fixed order: a blocked user, then empty text, then the cooldown flag. Each
     * failure shows its own toast and posts nothing.
     */
    private fun onClick_5(view : View) {
        val comment = (owner as WebViewPlayerActivity).binding.commentInput.text.toString()

        if (owner.videoRecordViewModel.isUserBlocked) {
            Toast.makeText(
                owner,
                owner.resources.getString(R.string.comment_disabled),
                Toast.LENGTH_SHORT
            ).show()
        } else {
            if (comment.isNotEmpty()) {
                if (owner.canPostComment) {
                    // The flag is cleared before the post, and a DelayedEnableRunnable is
                    // scheduled commentDelay milliseconds later. Until it runs, further posts hit
                    // the wait branch. Handler() binds to the calling thread's looper, which is
                    // the main thread in a click callback.
                    owner.canPostComment = false
                    Handler().postDelayed(DelayedEnableRunnable(owner, 4), owner.commentDelay.toLong())
                    // The comment is sent with ServerValue.TIMESTAMP, a placeholder that the
                    // Firebase server fills in when it writes the value. postedAt is then set to
                    // device time on the same object for the local list.
                    val localRecordComment = RecordedCommentModel(
                        owner.userManager.getUserId(),
                        owner.userManager.getUserName(),
                        comment,
                        ServerValue.TIMESTAMP, ArrayList()
                    )
                    owner.firebaseViewModel.sendRecordedComment(
                        localRecordComment, owner.firebaseNode
                    )
                    localRecordComment.postedAt = System.currentTimeMillis()
                    // The comment is wrapped in an ArrayMap under an empty key and inserted at
                    // index 0, so the newest comment comes first. The whole local list is then
                    // handed back to the adapter.
                    val commentMap = ArrayMap<String, RecordedCommentModel>()
                    commentMap[""] = localRecordComment
                    owner.localChat.add(0, commentMap)
                    owner.commentsAdapter.setComments(owner.localChat)
                    owner.binding.commentInput.setText("")
                } else {
                    // The wait message shows the delay in seconds; for example, a commentDelay of
                    // 30000 shows 30.
                    Toast.makeText(
                        owner,
                        String.format(
                            owner.resources.getString(R.string.wait_30secs),
                            owner.commentDelay / 1000
                        ),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            } else {
                Toast.makeText(
                    owner,
                    owner.resources.getString(R.string.enter_comment_first),
                    Toast.LENGTH_SHORT
                ).show()
            }

        }

    }

    /**
     * Opens the PDF viewer for the current record, passing its link, title and save flag as
     * extras.
     */
    private fun onClick_6(view : View) {
        val intent = Intent(owner as WebViewPlayerActivityNew, PdfViewerActivity::class.java)
        intent.putExtra("url", owner.allRecordModel.pdfLink)
        intent.putExtra("title", owner.allRecordModel.title)
        // The key extra is added only when isPdfEncrypted is exactly the string "1". Any other
        // value, null included, leaves it out.
        if ("1" == owner.allRecordModel.isPdfEncrypted) {
            intent.putExtra("key", owner.allRecordModel.pdfEncryptionKey)
        }
        intent.putExtra("save_flag", owner.allRecordModel.saveFlag)
        owner.startActivity(intent)
    }

    /**
     * Toggles the player between fullscreen and portrait, using initialized as the mode: true
     * means the player is currently fullscreen. Each branch flips the flag at its end, so the next
     * click runs the other branch.
     */
    private fun onClick_7(view : View) {
        if ((owner as CourseDetailFragment).initialized) {
            owner.fullscreenIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    owner.requireContext(),
                    R.drawable.exo_controls_fullscreen_enter
                )
            )
            // The action bar is shown or hidden only when the activity has one.
            if ((owner.requireActivity() as DashboardActivity).getSupportActionBar() != null) {
                (owner.requireActivity() as DashboardActivity).getSupportActionBar()!!.show()
            }
            owner.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            owner.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            owner.binding.playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            // The cast requires the player view's parent to be a RelativeLayout. Reassigning
            // layoutParams makes the view lay out again. The container's height is changed in
            // place, so it needs an explicit requestLayout.
            val params1 = owner.binding.playerView.layoutParams as RelativeLayout.LayoutParams
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT
            params1.height =
                owner.getResources().getDimensionPixelSize(R.dimen.potrairtsize3)
            owner.binding.playerView.layoutParams = params1

            // The container takes the same portrait height as the player, so the two stay the same
            // size.
            owner.binding.playerContainer.layoutParams.height =
                owner.getResources().getDimensionPixelSize(R.dimen.potrairtsize3)
            owner.binding.playerContainer.requestLayout()
            owner.initialized = false
        } else {
            owner.fullscreenIcon.setImageDrawable(
                ContextCompat.getDrawable(
                    owner.requireContext(),
                    R.drawable.exo_controls_fullscreen_exit
                )
            )
            if ((owner.requireActivity() as DashboardActivity).getSupportActionBar() != null) {
                (owner.requireActivity() as DashboardActivity).getSupportActionBar()!!.hide()
            }
            owner.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            // SENSOR_LANDSCAPE allows either landscape direction, chosen by the device sensor.
            owner.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            owner.binding.playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            val params1 = owner.binding.playerView.layoutParams as RelativeLayout.LayoutParams
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT
            owner.binding.playerView.layoutParams = params1

            owner.binding.playerContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            owner.binding.playerContainer.requestLayout()
            owner.initialized = true
        }
    }

    /**
     * Hides the broker layout and shows the start layout inside the broker dialog binding.
     */
    private fun onClick_8(view : View) {
        (owner as CheckoutFragment).brokerDialogBinding.brokerLayout.visibility = View.GONE
        owner.brokerDialogBinding.startLayout.visibility = View.VISIBLE
    }

    /**
     * Only "en" and "hi" swap with each other. Any other language value stays unchanged, but the
     * activity is still restarted.
     */
    private fun onClick_9(view : View) {
        if ("en" == (owner as FinanceMainHomeFragment).settingViewModel.language) {
            owner.settingViewModel.language = "hi"
        } else if ("hi" == owner.settingViewModel.language) {
            owner.settingViewModel.language = "en"
        }

        // The intent is read before finish() and reused, so the restarted activity gets the same
        // extras. finish() takes effect asynchronously, so startActivity still runs from the
        // finishing activity.
        val intent = (owner.activity as Activity).intent
        owner.requireActivity().finish()
        owner.requireActivity().startActivity(intent)
    }

    /**
     * Same fullscreen toggle as onClick_7, but for the other course detail fragment and with
     * isPaused as the mode flag: true means the player is currently fullscreen.
     */
    private fun onClick_10(view : View) {
        if ((owner as CourseDetailFragment2).isPaused) {
            owner.fullScreenButton.setImageDrawable(
                ContextCompat.getDrawable(
                    owner.requireActivity(),
                    R.drawable.exo_controls_fullscreen_enter
                )
            )
            if ((owner.requireActivity() as DashboardActivity).getSupportActionBar() != null) {
                (owner.requireActivity() as DashboardActivity).getSupportActionBar()!!.show()
            }
            owner.requireActivity().window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
            // UNSPECIFIED hands orientation back to the system, undoing the forced landscape.
            owner.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED

            owner.binding.playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIT
            val params1 = owner.binding.playerView.layoutParams as RelativeLayout.LayoutParams
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT
            params1.height =
                owner.getResources().getDimensionPixelSize(R.dimen.potrairtsize3)
            owner.binding.playerView.layoutParams = params1

            owner.binding.playerContainer.layoutParams.height =
                owner.getResources().getDimensionPixelSize(R.dimen.potrairtsize3)
            owner.binding.playerContainer.requestLayout()
            owner.isPaused = false
        } else {
            owner.fullScreenButton.setImageDrawable(
                ContextCompat.getDrawable(
                    owner.requireActivity(),
                    R.drawable.exo_controls_fullscreen_exit
                )
            )
            if ((owner.requireActivity() as DashboardActivity).getSupportActionBar() != null) {
                (owner.requireActivity() as DashboardActivity).getSupportActionBar()!!.hide()
            }
            owner.requireActivity().window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
            owner.requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
            owner.binding.playerView.resizeMode =
                AspectRatioFrameLayout.RESIZE_MODE_FIXED_HEIGHT
            val params1 = owner.binding.playerView.layoutParams as RelativeLayout.LayoutParams
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT
            owner.binding.playerView.layoutParams = params1

            owner.binding.playerContainer.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
            owner.binding.playerContainer.requestLayout()
            owner.isPaused = true
        }
    }

    /**
     * Opens the dashboard view model's social links from the checkout fragment's host activity.
     */
    private fun onClick_11(view : View) {
        AppUtils.openSocialLinks(
            (owner as CheckoutFragment).requireActivity(), owner.dashboardViewModel.socialLinks
        )
    }

    /**
     * Runs for id 12 and for every unmatched id. It passes the chat fragment's activityContext and
     * an empty string to AppUtils.launchAction.
     */
    private fun onClick_12(view : View) {
        AppUtils.launchAction((owner as ChatFragment).activityContext, "")
    }
}
