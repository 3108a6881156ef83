/*
 * Handles clicks from many unrelated screens through one listener. The type passed at construction
 * picks a branch in onClick, and that branch casts target to the one class it expects, so a type
 * paired with the wrong target throws ClassCastException on the first click. Most branches only
 * change the target's views or fields, or call its methods. The sign-up branch checks the form in
 * a fixed order before handing it to the profile view model. Any type outside 0 to 16 falls to the
 * last branch, which treats the target as a date picker dialog.
 */
package app.listeners

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.ContentItemBinding
import app.dialogs.DatePickerDialogFragment
import app.logging.AppLogger
import app.payment.AppConfig
import app.payment.LeaderboardHost
import app.ui.AllRecordYoutubeAdapter as ProgressHolder
import com.appx.core.activity.UploadImageActivity as AnswerSheetFragment
import app.ui2.ContentFragment
import app.ui2.CameraFragment as InstantDoubtsFragment
import app.ui2.TestSeriesFragment
import app.ui2.VideoDoubtFragment
import app.util.AppUtils
import app.util.InputValidator
import com.appx.core.activity.CoreYoutubePlayer2Activity
import com.appx.core.activity.ExoLiveActivity
import com.appx.core.activity.FolderCourseTabContentsActivity
import com.appx.core.activity.FolderNewCourseDetailActivity
import com.appx.core.activity.NewOTPSignUpDropdownAcitivty
import com.appx.core.activity.PdfViewerActivity
import com.appx.core.activity.SearchActivity
import com.appx.core.activity.StreamingActivity
import com.appx.core.activity.TestActivity
import com.appx.core.activity.TestimonialActivity
import com.appx.core.activity.VideoDoubtPlayerActivity
import com.google.android.material.snackbar.Snackbar
import com.qumfjx.qqfzms.R
import java.util.HashMap

// Shared click listener; the type chosen at construction decides what the target is and what a click does.
class ViewClickListener2(
    val target: Any,
    val type: Int
) : View.OnClickListener {
    /**
     * The listener keeps no state of its own between clicks. Each click re-runs the chosen branch
     * against the current state of target.
     */
    override fun onClick(view: View) {
        when (type) {
            0 -> {
                val activity = target as CoreYoutubePlayer2Activity
                // requestType is set before any permission check, so it is in place on every path
                // below.
                activity.requestType = "1"
                // On API 33 and above, READ_EXTERNAL_STORAGE is not checked and the handler runs
                // at once. Below that, a granted permission runs the handler. When a rationale is
                // due, only a toast is shown and nothing is requested. Otherwise the permission is
                // requested with code 10011.
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.handleStoragePermissionGranted()
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.handleStoragePermissionGranted()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                }
            }
            1 -> {
                val activity = target as ExoLiveActivity
                // The text comes from optionList at the spinner's selected index, so that index
                // must lie inside the list.
                activity.dialogBinding.selectedText.setText(activity.optionList[activity.binding.spinner.getSelectedIndex()] as CharSequence)
                (activity.dialogBinding.optionsLayout as LinearLayout).visibility = View.GONE
                (activity.dialogBinding.confirmLayout as LinearLayout).setOnClickListener(ViewClickListener(activity, 2))
                activity.dialog.show()
            }
            2 -> {
                val fragment = target as FolderNewCourseDetailActivity
                // The tab contents open when the course's Aadhar flag is empty, or is anything
                // other than "1", or the user is already verified. Only a flag of exactly "1"
                // without verification shows the Aadhar dialog instead.
                if (AppUtils.isNullOrEmpty(fragment.courseModel.isAadharMandatory) || fragment.courseModel.isAadharMandatory != "1" || AppConfig.isAadharVerified()) {
                    fragment.startActivity(Intent(fragment, FolderCourseTabContentsActivity::class.java))
                } else {
                    fragment.showAadharDialog(fragment.courseModel)
                }
            }
            3 -> {
                val activity = target as NewOTPSignUpDropdownAcitivty
                // isValid stays false unless the device is online and every check in the chain
                // below passes.
                var isValid = false
                if (!app.util.AppUtils.isOnline(activity)) {
                    val root = activity.binding.root
                    val resources = activity.getResources()
                    // -1 is Snackbar's short duration.
                    Snackbar.make(root, resources.getString(R.string.no_internet_connection), -1).show()
                } else {
                    val str = activity.binding.passwordInput.getText().toString().trim().toString()
                    var isPasswordValid = false
                    // With a strong password required, the pattern decides. Otherwise any trimmed
                    // password of at least 6 characters passes, so "abc12" fails and "abc123"
                    // passes.
                    if (activity.isStrongPasswordRequired) {
                        if (!AppUtils.isNullOrEmpty(str) && activity.passwordPattern.matcher(str).matches()) {
                            isPasswordValid = true
                        }
                    } else if (!AppUtils.isNullOrEmpty(str) && str.length >= 6) {
                        isPasswordValid = true
                    }
                    // A bad password blocks submission only while the password field is visible.
                    // With the field hidden, checking moves straight on to the name.
                    if (!isPasswordValid && activity.binding.passwordLayout.getVisibility() == View.VISIBLE) {
                        Toast.makeText(activity, if (activity.isStrongPasswordRequired) activity.getResources().getString(R.string.password_validation_extra) else activity.getResources().getString(R.string.password_validation), Toast.LENGTH_SHORT).show()
                    } else if (!InputValidator.isValidText(activity.binding.nameInput.getText().toString().trim().toString())) {
                        val root2 = activity.binding.root
                        val resources2 = activity.getResources()
                        Snackbar.make(root2, resources2.getString(R.string.enter_your_name), -1).show()
                    } else if (!InputValidator.isValidPhone(activity.binding.phoneInput.getText().toString().trim().toString())) {
                        val root3 = activity.binding.root
                        val resources3 = activity.getResources()
                        Snackbar.make(root3, resources3.getString(R.string.please_enter_your_phone_number_validation), -1).show()
                    } else if (!InputValidator.isValidEmail(activity.binding.emailInput.getText().toString().trim().toString()) && activity.binding.emailLayout.getVisibility() == View.VISIBLE) {
                        val root4 = activity.binding.root
                        val resources4 = activity.getResources()
                        Snackbar.make(root4, resources4.getString(R.string.please_enter_your_email_id), -1).show()
                    } else if ((!InputValidator.isValidText(activity.selectedProgram) || activity.selectedProgram == "Program") && activity.binding.programLayout.getVisibility() == View.VISIBLE) {
                        val root5 = activity.binding.root
                        val resources5 = activity.getResources()
                        Snackbar.make(root5, resources5.getString(R.string.enter_program), -1).show()
                    } else if ((!InputValidator.isValidText(activity.selectedCollegeYear) || activity.selectedCollegeYear == "College Year") && activity.binding.collegeYearLayout.getVisibility() == View.VISIBLE) {
                        val root6 = activity.binding.root
                        val resources6 = activity.getResources()
                        Snackbar.make(root6, resources6.getString(R.string.enter_college_year), -1).show()
                    } else if (!InputValidator.isValidText(activity.selectedCountry) && activity.binding.countryLayout.getVisibility() == View.VISIBLE) {
                        val root7 = activity.binding.root
                        val resources7 = activity.getResources()
                        Snackbar.make(root7, resources7.getString(R.string.enter_country), -1).show()
                    } else if (!InputValidator.isValidText(activity.selectedState) && activity.binding.stateLayout.getVisibility() == View.VISIBLE) {
                        val root8 = activity.binding.root
                        val resources8 = activity.getResources()
                        Snackbar.make(root8, resources8.getString(R.string.enter_state), -1).show()
                    } else if (!InputValidator.isValidText(activity.selectedDistrict) && activity.binding.districtLayout.getVisibility() == View.VISIBLE) {
                        val root9 = activity.binding.root
                        val resources9 = activity.getResources()
                        Snackbar.make(root9, resources9.getString(R.string.enter_district), -1).show()
                    } else if (!InputValidator.isValidText(activity.selectedCollegeName) && activity.binding.collegeNameLayout.getVisibility() == View.VISIBLE) {
                        val root10 = activity.binding.root
                        val resources10 = activity.getResources()
                        Snackbar.make(root10, resources10.getString(R.string.enter_college_name), -1).show()
                    } else if ((!InputValidator.isValidText(activity.selectedBatch) || activity.selectedBatch == "Batch") && activity.binding.batchLayout.getVisibility() == View.VISIBLE) {
                        val root11 = activity.binding.root
                        val resources11 = activity.getResources()
                        Snackbar.make(root11, resources11.getString(R.string.enter_batch), -1).show()
                    } else {
                        // Only reached when the device is online and every applicable check
                        // passed.
                        isValid = true
                    }
                }
                if (isValid) {
                    // Connectivity is checked again here. If it has been lost, a snackbar with
                    // duration 0, the long one, is shown and nothing is sent.
                    if (!app.util.AppUtils.isOnline(activity)) {
                        Snackbar.make(activity.binding.root, activity.getResources().getString(R.string.no_internet_connection), 0).show()
                        return
                    }
                    // The progress bar appears and the submit button stops taking clicks. Nothing
                    // in this listener turns them back.
                    activity.binding.progressBar.setVisibility(View.VISIBLE)
                    activity.binding.submitButton.setEnabled(false)
                    activity.binding.submitButton.setClickable(false)
                    // Every field is sent, including those whose layouts are hidden. The name,
                    // phone, email and password inputs are trimmed, and the dropdown picks map to
                    // state, district and info_1 through info_5.
                    val hashMap = HashMap<String, String>()
                    hashMap.put("userid", activity.loginManager.getUserId())
                    hashMap.put("name", activity.binding.nameInput.getText().toString().trim().toString())
                    hashMap.put("phone", activity.binding.phoneInput.getText().toString().trim().toString())
                    hashMap.put("email", activity.binding.emailInput.getText().toString().trim().toString())
                    hashMap.put("password", activity.binding.passwordInput.getText().toString().trim().toString())
                    hashMap.put("state", activity.selectedState)
                    hashMap.put("info_1", activity.selectedProgram)
                    hashMap.put("info_2", activity.selectedCollegeYear)
                    hashMap.put("info_3", activity.selectedCountry)
                    hashMap.put("info_4", activity.selectedCollegeName)
                    hashMap.put("info_5", activity.selectedBatch)
                    hashMap.put("district", activity.selectedDistrict)
                    hashMap.put("update_type", "SIGNUP")
                    // The activity itself goes along with the map as the second argument.
                    activity.profileViewModel.updateProfileThroughOTP(hashMap, activity as NewOTPSignUpDropdownAcitivty)
                }
            }
            4 -> {
                val activity = target as PdfViewerActivity
                // A non-null fileUri takes priority. fileUrl is used only when fileUri is null.
                val uri = activity.fileUri
                if (uri != null) {
                    activity.openPdf(uri.toString())
                } else {
                    activity.openPdf(activity.fileUrl)
                }
            }
            5 -> {
                val activity = target as SearchActivity
                activity.performSearch(true)
            }
            6 -> {
                val activity = target as StreamingActivity
                // Same permission flow as type 0, but it marks the request as "2" on a
                // StreamingActivity.
                activity.requestType = "2"
                if (Build.VERSION.SDK_INT >= 33) {
                    activity.handleStoragePermissionGranted()
                } else if (ContextCompat.checkSelfPermission(activity, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    activity.handleStoragePermissionGranted()
                } else if (ActivityCompat.shouldShowRequestPermissionRationale(activity, Manifest.permission.READ_EXTERNAL_STORAGE)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show()
                } else {
                    ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), 10011)
                }
            }
            7 -> {
                val activity = target as TestActivity
                // Pausing cancels the timer, clears isPlaying and shows the play icon. Resuming
                // leaves the timer and the flag to startPlayback, and here only swaps the icon to
                // pause.
                if (activity.isPlaying) {
                    activity.timer.cancel()
                    activity.isPlaying = false
                    activity.playPauseButton.setImageResource(R.drawable.ic_play_icon)
                } else {
                    activity.startPlayback()
                    activity.playPauseButton.setImageResource(R.drawable.ic_pause)
                }
            }
            8 -> {
                val activity = target as TestimonialActivity
                val str2 = activity.loginManager.getUserId()
                // The rating is truncated to an Int, so 3.5 becomes 3 and 0.5 becomes 0, which is
                // rejected. The review is checked first, so an empty review with no rating shows
                // only the review message.
                val rating = (activity.binding.ratingBar as RatingBar).getRating().toInt()
                val obj = (activity.binding.reviewInput as EditText).getText().toString()
                if (obj.isEmpty()) {
                    Toast.makeText(activity, "Please enter a review", Toast.LENGTH_SHORT).show()
                } else if (rating == 0) {
                    Toast.makeText(activity, "Please enter a rating", Toast.LENGTH_SHORT).show()
                } else {
                    AppLogger.log("Rating - %s | Review - %s", Integer.valueOf(rating), obj)
                    // Submission happens only with a non-empty review and a rating of at least 1.
                    activity.testimonialViewModel.postTestimonial(str2, rating, obj, activity)
                }
            }
            9 -> {
                val binding = target as ContentItemBinding
                // Forwards the click to viewText, which runs whatever click listener that view
                // has.
                binding.viewText.callOnClick()
            }
            10 -> (target as ProgressHolder).dialog.dismiss()
            11 -> {
                val fragment = target as TestSeriesFragment
                // The branch acts only when a search is active. With an empty query the click does
                // nothing.
                if (fragment.searchQuery != "") {
                    // The soft keyboard is toggled before the query is reset. The list is then
                    // cleared and test series are fetched again with 0 and the now-empty query.
                    val systemService = fragment.fragmentContext.getSystemService("input_method")
                    (systemService as InputMethodManager).toggleSoftInput(1, 0)
                    fragment.searchQuery = ""
                    fragment.binding.searchInput.setText("")
                    fragment.binding.searchClose.setVisibility(View.GONE)
                    fragment.adapter.clearItems()
                    fragment.viewModel.fetchAllTestSeries(fragment, 0, fragment.searchQuery)
                    // Focusability is turned off only after the close control has been hidden.
                    fragment.binding.searchClose.setFocusable(false)
                }
            }
            12 -> {
                val fragment = target as InstantDoubtsFragment
                // Hides the intro and shows the content, with no way back in this branch.
                fragment.binding.introLayout.setVisibility(View.GONE)
                fragment.binding.contentLayout.setVisibility(View.VISIBLE)
            }
            13 -> {
                val fragment = target as ContentFragment
                // Only "en" and "hi" swap with each other. Any other language is left unchanged,
                // but the screen still restarts.
                if ("en" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.setLanguage("hi")
                } else if ("hi" == fragment.settingViewModel.language) {
                    fragment.settingViewModel.setLanguage("en")
                }
                val activity = fragment.fragmentContext as Activity
                // The intent is read before finish, so the activity relaunches with the same
                // intent it was started with, now using the new language.
                val intent2 = activity.getIntent()
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent2)
            }
            14 -> {
                val fragment = target as AnswerSheetFragment
                // Resets the screen from preview to upload state, with the button relabelled for a
                // second upload.
                fragment.binding.actionButton.setText("Re-upload answer sheet")
                fragment.binding.previewLayout.setVisibility(View.GONE)
                fragment.binding.uploadLayout.setVisibility(View.VISIBLE)
            }
            15 -> {
                val fragment: Fragment = target as VideoDoubtFragment
                // Opens VideoDoubtPlayerActivity with a fixed url extra.
                val intent3 = Intent(fragment.requireContext(), VideoDoubtPlayerActivity::class.java)
                intent3.putExtra("url", "https://www.youtube.com/embed/aZaE3wJ641w")
                fragment.startActivity(intent3)
            }
            16 -> {
                val fragment = target as LeaderboardHost
                // Reloads the leaderboard for the host's id, passing the host and its callback to
                // the view model.
                fragment.viewModel.getLeaderBoardList(fragment.id, fragment, fragment.callback)
            }
            else -> {
                val dialog = target as DatePickerDialogFragment
                // The selection is applied before the picker is cancelled. A null pickerDialog
                // skips only the cancel.
                dialog.applySelection()
                val dialog2 = dialog.pickerDialog
                if (dialog2 != null) {
                    dialog2.cancel()
                }
            }
        }
    }
}
