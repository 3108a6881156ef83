/*
 * Routes clicks from many screens through one View.OnClickListener: the constructor's kind picks a
 * branch, and target is cast with `as` to the object that branch acts on. Every caller must pair
 * the right kind with the right target type, or the cast throws ClassCastException when the click
 * arrives. Most branches forward to the target by closing a dialog, clicking a button, toggling
 * views, or starting or restarting an activity. The two larger ones post a comment on a video
 * screen and validate an address form before submitting it. Any kind without its own branch falls
 * through to the RecordView branch at the end.
 */
package app.listeners

import android.app.Activity
import android.app.Dialog
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.graphics.Paint
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import android.widget.Toast
import app.binding.ActionLayoutBinding
import app.invalidation.NtpRunnable
import app.navigation.FragmentNavigator
import app.payment.AppConfig
import app.ui.CommentsAdapter2
import app.ui.StoreAdapter
import app.ui2.AddressFormFragment
import app.ui2.GeneralFragment
import app.ui2.HomeFragment
import app.ui2.NotificationFragment
import app.util.AppUtils
import com.appx.core.activity.CoreYoutubePlayer2Activity
import com.appx.core.activity.DeveloperAccessActivity
import com.appx.core.activity.ExoLiveActivity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.NewStreamingActivity
import com.appx.core.activity.PaymentFormActivity
import com.appx.core.activity.ReferralActivity
import com.appx.core.activity.SignInActivity
import com.appx.core.activity.SignUpWithExtraFieldsActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.WebViewPlayerActivityLiveNew
import com.appx.core.model.RecordedCommentModel
import com.appx.core.youtube.YTubePlayerView
import com.devlomi.record_view.RecordView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.database.ServerValue
import com.qumfjx.qqfzms.R
import java.util.ArrayList

/**
 * target is held for as long as this listener lives, so whatever activity, fragment, view holder
 * or dialog it names stays reachable while a view keeps the listener attached.
 */
class ClickHandler5(val target: Any, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // kind is fixed at construction, so one instance always runs the same branch. Values 0 to
        // 18 each have a branch, and every other value, negative ones included, reaches the final
        // else.
        when (kind) {
            0 -> {
                val activity = target as CoreYoutubePlayer2Activity
                // The text is read before any check, but the blocked-user check runs first, so a
                // blocked user gets the disabled message even when the box is empty.
                var newComment = activity.binding.commentInput.text.toString()
                if (activity.userManager.isUserBlocked) {
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.comment_disabled),
                        Toast.LENGTH_SHORT
                    ).show()
                } else if (newComment.isNotEmpty()) {
                    // canComment works as a throttle: the first accepted comment clears it, and
                    // any tap before something sets it true again gets the wait toast below
                    // instead of posting.
                    if (activity.canComment) {
                        activity.canComment = false
                        // Handler() binds to the looper of the thread running onClick, which is
                        // the main thread for view clicks, and runs ActionRunnable(activity, 0)
                        // once, commentDelay milliseconds later.
                        Handler().postDelayed(ActionRunnable(activity, 0), activity.commentDelay.toLong())

                        var key = ""
                        // ServerValue.TIMESTAMP is a Firebase placeholder that the database
                        // replaces with its own clock when the comment is written, so the stored
                        // time does not depend on the device clock.
                        val comment = RecordedCommentModel(
                            activity.loginManager.getUserId(),
                            activity.loginManager.getUserName(),
                            newComment,
                            ServerValue.TIMESTAMP,
                            ArrayList()
                        )
                        activity.commentViewModel.sendRecordedComment(comment, activity.videoId)
                        // The model shown in the list gets the device time here, after the send
                        // call has already been made with it.
                        comment.postedAt = System.currentTimeMillis()
                        // Each commentList entry is a one-entry map holding the model. Inserting
                        // at index 0 puts the new comment at the top before the adapter is handed
                        // the list again.
                        val map = ArrayMap<String, RecordedCommentModel>()
                        map[key] = comment
                        activity.commentList.add(0, map)
                        activity.commentAdapter.updateList(activity.commentList)
                        // The input is cleared only on this success path, so the typed text stays
                        // when the user is blocked or throttled.
                        activity.binding.commentInput.setText("")
                    } else {
                        // The wait message shows commentDelay in whole seconds by integer
                        // division: 30000 gives 30, and 1500 gives 1.
                        Toast.makeText(
                            activity,
                            String.format(
                                activity.resources.getString(R.string.wait_30secs),
                                activity.commentDelay / 1000
                            ),
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } else {
                    // Reached only when the user is not blocked and the input is the empty string.
                    Toast.makeText(
                        activity,
                        activity.resources.getString(R.string.enter_comment_first),
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            1 -> {
                val activity = target as ExoLiveActivity
                activity.onControlButtonClick()
            }
            2 -> {
                val activity = target as MainActivity
                // Hands FragmentNavigator the main activity, the R.id.content container id, a
                // fresh NotificationFragment and a string tag, so each tap builds a new fragment
                // instance.
                FragmentNavigator.showFragment(
                    activity,
                    com.qumfjx.qqfzms.R.id.content,
                    NotificationFragment(),
                    "NotificationFragment"
                )
            }
            3 -> {
                val activity = target as NewStreamingActivity
                // performClick runs actionButton's own listener and also plays the click sound and
                // sends the accessibility event, as a real tap on that button would.
                activity.binding.actionButton.performClick()
            }
            4 -> {
                val activity = target as PaymentFormActivity
                activity.playBillingHelper
            }
            5 -> {
                // Copies the referral code text as it is shown on screen to the system clipboard
                // as plain text. "clipboard" is the value of Context.CLIPBOARD_SERVICE.
                val activity = target as ReferralActivity
                (activity.getSystemService("clipboard") as ClipboardManager).setPrimaryClip(
                    ClipData.newPlainText(
                        "alex_rivera_referral_code",
                        activity.binding.referralCodeText.text.toString()
                    )
                )
                Toast.makeText(activity, "Referral Code Copied!", Toast.LENGTH_SHORT).show()
            }
            6 -> {
                val activity = target as SignUpWithExtraFieldsActivity
                // The intent is built before finish(). Because finish only marks the activity to
                // close, startActivity on the next line still launches SignInActivity, and the
                // sign-up screen leaves the back stack.
                val intent = Intent(activity, SignInActivity::class.java)
                activity.finish()
                activity.startActivity(intent)
            }
            7 -> {
                val activity = target as StreamingActivity
                // Swaps the no-data placeholder back out for the content layout. Nothing is
                // reloaded here.
                activity.binding.contentLayout.visibility = View.VISIBLE
                activity.binding.noDataLayout.root.visibility = View.GONE
            }
            8 -> {
                val activity = target as VideoDownloadActivity
                // Sends the rating and review held on the activity for its current video, with
                // ytFlag passed in its string form. The dialog is dismissed right after the call,
                // with no check of its outcome.
                activity.commonMethods.rateTeacher(
                    activity,
                    activity.currentVideo.courseId,
                    activity.currentVideo.id,
                    activity.currentVideo.ytFlag.toString(),
                    activity.rating,
                    activity.review
                )
                activity.rateDialog.dismiss()
            }
            9 -> {
                val activity = target as WebViewPlayerActivityLiveNew
                // Only VISIBLE counts as open: a visible panel becomes GONE with the label set to
                // show, and GONE or INVISIBLE becomes VISIBLE with the label set to hide.
                if (activity.binding.infoLayout.detailsView.visibility == View.VISIBLE) {
                    activity.binding.infoLayout.toggleText.text = AppUtils.getResString(R.string.show)
                    activity.binding.infoLayout.detailsView.visibility = View.GONE
                } else {
                    activity.binding.infoLayout.toggleText.text = AppUtils.getResString(R.string.hide)
                    activity.binding.infoLayout.detailsView.visibility = View.VISIBLE
                }
                // OR-ing in UNDERLINE_TEXT_FLAG is idempotent, so the label stays underlined after
                // every toggle and the flag is never removed.
                activity.binding.infoLayout.toggleText.paintFlags =
                    activity.binding.infoLayout.toggleText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            // callOnClick runs only the attached listener, without the sound or accessibility
            // event that performClick adds. Cases 10 and 11 use it, while case 12 uses
            // performClick.
            10 -> {
                (target as ActionLayoutBinding).actionButton.callOnClick()
            }
            11 -> {
                (target as StoreAdapter.StoreProductViewHolder).buyButton.callOnClick()
            }
            12 -> {
                (target as CommentsAdapter2.CommentViewHolder).binding.replyButton.performClick()
            }
            13 -> {
                val dialog = target as Dialog
                dialog.dismiss()
            }
            14 -> {
                val fragment = target as HomeFragment
                // Flips only between "en" and "hi". For any other language value neither branch
                // runs, yet the activity is still restarted below.
                if ("en" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.setLanguage("en")
                }
                // The relaunch reuses the intent that started the host activity, read through
                // fragmentContext before finish(), so the same screen returns with the same
                // extras. requireActivity throws IllegalStateException if the fragment is no
                // longer attached.
                val intent = (fragment.fragmentContext as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            15 -> {
                val fragment = target as GeneralFragment
                // Opens DeveloperAccessActivity on top of the current screen, built from
                // fragmentContext and started through the fragment.
                val intent = Intent(fragment.fragmentContext, DeveloperAccessActivity::class.java)
                fragment.startActivity(intent)
            }
            16 -> {
                val fragment = target as AddressFormFragment
                // Nothing is read or checked until the pincode is verified. Until then the tap
                // only shows a toast.
                if (fragment.isPincodeVerified) {
                    // Every input is copied into the fragment's fields before any check, so those
                    // fields hold the typed values even when validation later fails and
                    // submitAddress is not called.
                    fragment.phone = fragment.binding.phoneInput.text.toString()
                    fragment.altPhone = fragment.binding.altPhoneInput.text.toString()
                    fragment.careOf = fragment.binding.careOfInput.text.toString()
                    fragment.post = fragment.binding.postInput.text.toString()
                    fragment.pincode = fragment.binding.pincodeInput.text.toString()
                    fragment.address = fragment.binding.addressInput.text.toString()
                    fragment.city = fragment.binding.cityInput.text.toString()
                    fragment.landmark = fragment.binding.landmarkInput.text.toString()
                    fragment.fullName = fragment.binding.nameInput.text.toString()

                    // Being offline blocks everything below, field checks included, with a single
                    // no-internet snackbar.
                    if (AppUtils.isOnline(fragment.hostContext)) {
                        // Two validation chains follow, and each stops at its first failure with
                        // one snackbar. With the care-of field enabled the order is name, care-of,
                        // phone, address, city, state; post and landmark are not checked on this
                        // path.
                        if (AppConfig.isCoFieldEnabled()) {
                            // equals("", ignoreCase = true) only tests for the empty string, so a
                            // value made only of spaces passes.
                            if (!fragment.fullName.equals("", ignoreCase = true)) {
                                if (!fragment.careOf.equals("", ignoreCase = true)) {
                                    // Only the character count is tested: "98765 4321" (ten
                                    // characters including a space) passes, a nine-digit number
                                    // fails, and there is no upper bound or digit check.
                                    if (fragment.phone.length >= 10) {
                                        if (!fragment.address.equals("", ignoreCase = true)) {
                                            if (!fragment.city.equals("", ignoreCase = true)) {
                                                // A selectedState equal to the literal "State" is
                                                // treated as no state chosen, and any other value
                                                // counts as a selection.
                                                if (!fragment.selectedState.equals("State")) {
                                                    fragment.submitAddress()
                                                } else {
                                                    Snackbar.make(
                                                        fragment.binding.root,
                                                        fragment.getResources().getString(R.string.please_select_state),
                                                        Snackbar.LENGTH_LONG
                                                    ).show()
                                                }
                                            } else {
                                                Snackbar.make(
                                                    fragment.binding.root,
                                                    fragment.getResources().getString(R.string.invalid_city),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                               fragment.binding.root,
                                                AppUtils.getResString(R.string.please_enter_your_address),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                           fragment.binding.root,
                                            fragment.getResources().getString(R.string.please_enter_your_phone_number_validation),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                       fragment.binding.root,
                                        fragment.getResources().getString(R.string.please_enter_your_co),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                   fragment.binding.root,
                                    fragment.getResources().getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        } else {
                            // Without the care-of field the order is name, phone, address, post,
                            // landmark, city, state.
                            if (!fragment.fullName.equals("", ignoreCase = true)) {
                                if (fragment.phone.length >= 10) {
                                    if (!fragment.address.equals("", ignoreCase = true)) {
                                        // Post and landmark are required only while their inputs
                                        // are not GONE, so hiding an input also drops its check.
                                        // Here AppUtils.isEmptyText decides emptiness instead of
                                        // the empty-string compare.
                                        if (fragment.binding.postInput.visibility != View.GONE && AppUtils.isEmptyText(fragment.post)) {
                                            Snackbar.make(
                                               fragment.binding.root,
                                                fragment.getResources().getString(R.string.please_enter_your_post),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        } else if (fragment.binding.landmarkInput.visibility != View.GONE && AppUtils.isEmptyText(fragment.landmark)) {
                                            Snackbar.make(
                                               fragment.binding.root,
                                                fragment.getResources().getString(R.string.enter_landmark),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        } else if (!fragment.city.equals("", ignoreCase = true)) {
                                            if (!fragment.selectedState.equals("State")) {
                                                fragment.submitAddress()
                                            } else {
                                                Snackbar.make(
                                                    fragment.binding.root,
                                                    fragment.getResources().getString(R.string.please_select_state),
                                                    Snackbar.LENGTH_LONG
                                                ).show()
                                            }
                                        } else {
                                            Snackbar.make(
                                               fragment.binding.root,
                                                fragment.getResources().getString(R.string.invalid_city),
                                                Snackbar.LENGTH_LONG
                                            ).show()
                                        }
                                    } else {
                                        Snackbar.make(
                                            fragment.binding.root,
                                            AppUtils.getResString(R.string.please_enter_your_address),
                                            Snackbar.LENGTH_LONG
                                        ).show()
                                    }
                                } else {
                                    Snackbar.make(
                                        fragment.binding.root,
                                        fragment.getResources().getString(R.string.please_enter_your_phone_number_validation),
                                        Snackbar.LENGTH_LONG
                                    ).show()
                                }
                            } else {
                                Snackbar.make(
                                    fragment.binding.root,
                                    fragment.getResources().getString(R.string.enter_your_name),
                                    Snackbar.LENGTH_LONG
                                ).show()
                            }
                        }
                    } else {
                        Snackbar.make(
                            fragment.binding.root,
                            fragment.getResources().getString(R.string.no_internet_connection),
                            Snackbar.LENGTH_LONG
                        ).show()
                    }
                } else {
                    // The unverified-pincode case uses a Toast on hostContext rather than the
                    // Snackbar on binding.root used for the field errors.
                    Toast.makeText(
                        fragment.hostContext,
                        "Verify Pincode Before Proceeding",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            17 -> {
                (target as BottomSheetDialog).dismiss()
            }
            18 -> {
                // The overlay is shown first. NtpRunnable(playerView, 2) is posted on the overlay
                // to run 400 ms later, and then the "-" command goes to the player at once, so the
                // command is sent before the runnable runs.
                val playerView = target as YTubePlayerView
                playerView.overlayView.visibility = View.VISIBLE
                playerView.overlayView.postDelayed(
                    NtpRunnable(playerView, 2),
                    400L
                )
                playerView.sendCommand("-")
            }
            else -> {
                // Reached for every kind not matched above. A target that is not a RecordView
                // throws ClassCastException here.
                val recordView = target as RecordView
                // A tap on the bar cancels the recording in progress, as sliding away does.
                recordView.cancel()
            }
        }
    }
}
