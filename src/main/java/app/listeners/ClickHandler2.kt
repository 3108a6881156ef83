/*
 * Routes one shared View.OnClickListener to fifteen screen-specific actions plus a fallback,
 * chosen by the integer kind fixed at construction. The target is held as Any and cast inside each
 * branch, so pairing each kind with the right target type is a precondition: a mismatch throws
 * ClassCastException when the view is clicked, not when the listener is built. Most branches read
 * or change public state of the target screen, such as bindings, dialogs, flags and view models.
 * Several branches also attach further listeners or post delayed tasks. The listener keeps no
 * state of its own between clicks.
 */
package app.listeners

import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Handler
import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.navigation.NavAction
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavDestination
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.binding.HomeCardBinding
import app.tasks.ActionTask
import app.ui.DialogHolder
import app.ui.PlayerSettingsAdapter
import app.ui2.ContentFragment2
import app.ui2.CoursesFragment
import app.util.AppUtils
import app.util.InputValidator

import com.appx.core.activity.AadhaarActivity
import com.appx.core.activity.ExoActivity
import com.appx.core.activity.InstantDoubtsAnswerActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.OpeningActivity
import com.appx.core.activity.PlayerRecordYoutube2Activity
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.StudyMaterialActivity
import com.appx.core.activity.TestOmrMainActivity
import com.appx.core.activity.VideoDownloadActivity
import com.appx.core.activity.WebViewPlayerActivityNew
import com.appx.core.fragment.FinanceMainHomeFragment
import com.appx.core.model.RecordedCommentModel
import com.google.android.material.snackbar.Snackbar
import com.google.firebase.database.ServerValue
import com.qumfjx.qqfzms.R

import java.util.ArrayList

/** Shared click listener; [kind] selects which screen action runs on [target]. */
class ClickHandler2(val target: Any, val kind: Int) : View.OnClickListener {
    /**
     * The clicked view v is never read; every branch acts only on target, so one instance can be
     * attached to any view.
     */
    override fun onClick(v: View?) {
        // A kind outside 0 to 14, including a negative one, falls to the last branch, which casts
        // target to ContentFragment2 and makes its b1 view visible.
        when (kind) {
            0 -> {
                // Kind 0 hides the binding's root view and shows the price view; both are cast to
                // View before their visibility is set.
                val act = target as AadhaarActivity
                (act.binding.rootView as View).visibility = View.GONE
                (act.binding.price as View).visibility = View.VISIBLE
            }
            1 -> {
                val act = target as ExoActivity
                // Kind 1 is a three-way choice: leave fullscreen when already in it, else ask
                // portrait or landscape through a dialog when askOrientation is set, else enter
                // fullscreen directly.
                if (act.isFullScreen) {
                    act.exitFullScreen()
                } else if (act.askOrientation) {
                    val dialog = Dialog(act)
                    dialog.setContentView(R.layout.select_fullscreen_view)
                    dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
                    val pot = dialog.findViewById<Button>(R.id.potrait)
                    val land = dialog.findViewById<Button>(R.id.landscape)
                    val close = dialog.findViewById<ImageView>(R.id.close)
                    // The two choice buttons get different listener classes with codes 0 and 1,
                    // and both receive the close image view, while close itself gets a listener
                    // built from the dialog.
                    pot.setOnClickListener(PlayerClickListener(act, close, 0))
                    land.setOnClickListener(MultiActionClickListener3(act, close, 1))
                    close.setOnClickListener(ViewActionClickListener(dialog, 1))
                    dialog.show()
                } else {
                    act.enterFullScreen()
                }
            }
            2 -> {
                val act = target as InstantDoubtsAnswerActivity
                // Kind 2 flips isFullScreen and updates each part to match: icon, system UI flags,
                // action bar, orientation, player resize mode and layout size; the flag is changed
                // only after the views are updated.
                if (act.isFullScreen) {
                    act.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(act, R.drawable.exo_controls_fullscreen_enter))
                    act.window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_VISIBLE
                    if (act.getSupportActionBar() != null) {
                        act.getSupportActionBar()!!.show()
                    }
                    // Leaving fullscreen locks portrait, sets resize mode 0 and restores a fixed
                    // height from the potrairtsize2 dimension; the width is MATCH_PARENT in both
                    // states.
                    act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    act.binding.playerView.resizeMode = 0
                    // The cast requires the player view's parent to be a LinearLayout, otherwise
                    // it throws; the params are edited and then reassigned so the view lays out
                    // again.
                    val params = act.binding.playerView.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = act.resources.getDimensionPixelSize(R.dimen.potrairtsize2)
                    act.binding.playerView.layoutParams = params
                    act.isFullScreen = false
                } else {
                    act.fullScreenButton.setImageDrawable(ContextCompat.getDrawable(act, 2131231087))
                    // Entering fullscreen hides the status and navigation bars; IMMERSIVE_STICKY
                    // lets a swipe show them briefly without clearing these flags.
                    act.window.decorView.systemUiVisibility =
                        (View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION)
                    if (act.getSupportActionBar() != null) {
                        act.getSupportActionBar()!!.hide()
                    }
                    // SENSOR_LANDSCAPE allows either landscape rotation, and the resize mode comes
                    // from AppUtils rather than a constant.
                    act.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
                    act.binding.playerView.resizeMode = AppUtils.getResizeMode()
                    val params = act.binding.playerView.layoutParams as LinearLayout.LayoutParams
                    params.width = LinearLayout.LayoutParams.MATCH_PARENT
                    params.height = LinearLayout.LayoutParams.MATCH_PARENT
                    act.binding.playerView.layoutParams = params
                    act.isFullScreen = true
                }
            }
            3 -> {
                val act = target as OpeningActivity
                val i = Intent(act, OTPSignInActivity::class.java)
                i.putExtra("activity", "SignUpActivity")
                // The opening activity is not finished here, so it stays on the back stack below
                // the sign-in screen.
                act.startActivity(i)
            }
            4 -> {
                val act = target as PlayerRecordYoutube2Activity
                // Kind 4 reconfigures the same rating dialog on every click before showing it:
                // outside touches no longer cancel it, the title is reset, and new listeners
                // replace any earlier ones on the rating bar and submit button.
                act.ratingDialog.setCanceledOnTouchOutside(false)
                act.ratingDialogLayoutBinding.title.text = "Rate this Teacher"
                (act.ratingDialogLayoutBinding.ratingBar as RatingBar).onRatingBarChangeListener = RatingChangeListener2(act)
                act.ratingDialogLayoutBinding.submitButton.setOnClickListener(SwitchClickListener4(act, 6))
                act.ratingDialog.show()
            }
            5 -> {
                val act = target as SignUpWithDropdownExtraFieldsActivity
                // Kind 5 checks the sign-up form in a fixed order and stops at the first failure
                // with one message: terms checkbox first, then connectivity, then password, then
                // each field in turn.
                if (act.binding.termsCheckBox.isChecked) {
                    AppUtils.prepareFormSubmit(act)
                    if (!app.util.AppUtils.isOnline(act)) {
                        Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.no_internet_connection), Snackbar.LENGTH_SHORT).show()
                    } else {
                        val pass = act.binding.passwordInput.text.toString().trim()
                        // With useStrongPassword the trimmed password must be non-empty and match
                        // passwordPattern in full; otherwise any non-empty text of 6 or more
                        // characters passes, e.g. "abc12" (5) fails and "abc123" passes.
                        val goodpass = if (act.useStrongPassword) !AppUtils.isEmptyText(pass) && act.passwordPattern.matcher(pass).matches() else (!AppUtils.isEmptyText(pass) && pass.length >= 6)
                        if (!goodpass) {
                            val s = if (act.useStrongPassword) act.resources.getString(R.string.password_validation_extra) else act.resources.getString(R.string.password_validation)
                            Toast.makeText(act, s, Toast.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.binding.nameInput.text.toString().trim())) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_your_name), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.isValidPhone(act.binding.phoneInput.text.toString().trim())) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.please_enter_your_phone_number_validation), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.isValidEmail(act.binding.emailInput.text.toString().trim())) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.please_enter_your_email_id), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.selectedProgram) || act.selectedProgram == "Program") {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_program), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.selectedCollegeYear) || act.selectedCollegeYear == "College Year") {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_college_year), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.selectedCountry)) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_country), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.selectedState)) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_state), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.selectedDistrict)) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_district), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.collegeName)) {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_college_name), Snackbar.LENGTH_SHORT).show()
                        } else if (!InputValidator.hasText(act.selectedBatch) || act.selectedBatch == "Batch") {
                            Snackbar.make(act.binding.rootLayout, act.resources.getString(R.string.enter_batch), Snackbar.LENGTH_SHORT).show()
                        } else {
                            // Showing progress and disabling the submit button before the request
                            // blocks a second submission; nothing in this branch enables the
                            // button again.
                            act.binding.progressBar.visibility = View.VISIBLE
                            act.binding.submitButton.isEnabled = false
                            act.binding.submitButton.isClickable = false
                            val uri = act.imageUri
                            // With an image chosen, this branch only starts the upload; the
                            // sign-up call with the form fields is made here only when imageUri is
                            // null.
                            if (uri != null) {
                                act.imageHelperViewModel.uploadByApi(act, ".jpg", uri, null)
                            } else {
                                act.authenticationViewModel.signUpWithDropdownExtraFields(
                                    EditTextUtils.getTrimmedText(act.binding.emailInput),
                                    act.binding.passwordInput.text.toString().trim(),
                                    EditTextUtils.getTrimmedText(act.binding.phoneInput),
                                    EditTextUtils.getTrimmedText(act.binding.nameInput),
                                    act.selectedState, act.selectedDistrict, act.selectedProgram, act.selectedCollegeYear,
                                    act.selectedCountry, act.collegeName, act.selectedBatch, act
                                )
                            }
                        }
                    }
                } else {
                    Snackbar.make(act.binding.rootLayout, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show()
                }
            }
            6 -> {
                val act = target as StreamingActivity
                // The settings dialog is dismissed before the options dialog is shown, so the two
                // are never open together from this path.
                act.settingsDialog.dismiss()
                // The adapter's starting selection is the position of selectedOption in the list
                // from AppUtils.getPlayerOptions(), which is fetched twice.
                val adapter = PlayerSettingsAdapter(AppUtils.getPlayerOptions(), AppUtils.getPlayerOptions().indexOf(act.selectedOption), true, act)
                (act.optionsBinding.optionsList as RecyclerView).layoutManager = LinearLayoutManager(act)
                (act.optionsBinding.optionsList as RecyclerView).adapter = adapter
                act.optionsDialog.show()
            }
            7 -> {
                // Kind 7 only hides the overlay layout.
                val act = target as TestOmrMainActivity
                act.binding.overlayLayout.root.visibility = View.GONE
            }
            8 -> {
                val act = target as VideoDownloadActivity
                act.binding.progressLayout.visibility = View.VISIBLE
                // The task is posted on the progress view and runs 400 ms later on the main
                // thread, so the seek below, made at once, always happens before it.
                act.binding.progressLayout.postDelayed(ActionTask(act, 3), 400L)
                // the double-tap control's step back (its status "-"), as ClickDispatcher's forward
                // tap steps on with "+"
                act.seek("-")
            }
            9 -> {
                val act = target as WebViewPlayerActivityNew
                val comment = act.binding.commentInput.text.toString()
                // The blocked-user check comes before the empty and rate-limit checks, so a
                // blocked user never sends anything, whatever the input holds.
                if (act.videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(act, act.resources.getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show()
                    return
                }
                if (comment.isNotEmpty()) {
                    if (act.canComment) {
                        // Block further comments until the delay has passed
                        act.canComment = false
                        // canComment was cleared just above and this branch never sets it back;
                        // RunnableTask2 with code 0 is posted after commentDelay milliseconds, and
                        // until canComment is true again, e.g. within 30 s when commentDelay is
                        // 30000, another send shows the wait message.
                        Handler().postDelayed(RunnableTask2(act, 0), act.commentDelay.toLong())
                        val recordedComment = RecordedCommentModel(
                            act.loginManager.getUserId(),
                            act.loginManager.getUserName(),
                            comment,
                            ServerValue.TIMESTAMP,
                            ArrayList()
                        )
                        act.firebaseViewModel.sendRecordedComment(recordedComment, act.firebaseNode)
                        // After the send, the local copy is stamped with the device clock for the
                        // list shown below.
                        recordedComment.setPostedAt(System.currentTimeMillis())
                        val newData = ArrayMap<String, RecordedCommentModel>()
                        newData[""] = recordedComment
                        // The new comment goes to index 0 of localChat so it shows first, and the
                        // whole list is passed to the adapter again.
                        act.localChat.add(0, newData)
                        act.commentsAdapter.setComments(act.localChat)
                        act.binding.commentInput.setText("")
                    } else {
                        // commentDelay is divided by 1000 to show seconds, e.g. 30000 gives 30.
                        val msg = String.format(act.resources.getString(R.string.wait_30secs), act.commentDelay / 1000)
                        Toast.makeText(act, msg, Toast.LENGTH_SHORT).show()
                    }
                } else {
                    Toast.makeText(act, act.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                }
            }
            10 -> {
                (target as HomeCardBinding).root.performClick()
            }
            11 -> {
                (target as DialogHolder).dialog.dismiss()
            }
            12 -> {
                // Navigates along the list-to-content action from the current destination
                val controller = Navigation.findNavController(target as View)
                // NavController.navigate(int) inlined by the shrinker: the library call does the same
                controller.navigate(R.id.action_list_fragment_to_content_fragment)
            }
            13 -> {
                // Kind 13 picks a URI prefix from the installed app's versionCode, at or above the
                // threshold or below it; a missing package gives the empty prefix through the
                // inner catch.
                val act = target as FinanceMainHomeFragment
                try {
                    val context = act.requireContext()
                    val pm = act.requireContext().packageManager
                    val uri = try {
                        if (pm.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            "fb://facewebmodal/f?href="
                        } else {
                            "fb://page/"
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }
                    // Any other exception in the try block falls to the outer catch, which calls
                    // openFacebookPage with the empty prefix and prints the stack trace.
                    AppUtils.openFacebookPage(context, uri)
                } catch (e: Exception) {
                    AppUtils.openFacebookPage(act.requireContext(), "")
                    e.printStackTrace()
                }
            }
            14 -> {
                // Kind 14 starts StudyMaterialActivity from the fragment with the boolean extra
                // isEBook set to true.
                val act = target as CoursesFragment
                val intent = Intent(act.requireActivity(), StudyMaterialActivity::class.java)
                intent.putExtra("isEBook", true)
                act.startActivity(intent)
            }
            else -> {
                (target as ContentFragment2).b1.visibility = View.VISIBLE
            }
        }
    }
}
