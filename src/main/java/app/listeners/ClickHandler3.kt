/*
 * Dispatches a view click to one of several screen actions chosen by the integer id given at
 * construction, casting the stored target to the type that action needs. Each branch reads and
 * writes state owned by that target, such as its bindings, preferences, view models or flags, so
 * id and target must be paired or the cast throws ClassCastException on click. Any id outside 0 to
 * 13 treats the target as a YouTubeControlsListener and forwards the click to that listener. The
 * handler keeps no state of its own, so one instance serves repeated clicks.
 */
package app.listeners

import android.app.Activity
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.logging.Logger
import app.ui.LiveChatAdapter
import app.ui.RecordAdapter
import app.ui2.ChatFragment
import app.ui2.ContentFragment
import app.ui2.HelpFragment
import app.ui2.LanguageFragment
import app.util.AppUtils
import com.appx.core.activity.AlarmSetActivity
import com.appx.core.activity.EligibilityCalculatorActivity
import com.appx.core.activity.LivePlayer2Activity
import com.appx.core.activity.MainActivity
import com.appx.core.activity.OTPAuthenticationActivity
import com.appx.core.activity.OTPSignInActivity
import com.appx.core.activity.SignInActivity
import com.appx.core.activity.SliderCourseActivity
import com.appx.core.activity.UpTeacherDetailsActivity
import com.appx.core.activity.UploadImageActivity
import com.appx.core.model.LiveChatModel
import com.appx.core.receiver.ReminderReceiver
import com.appx.core.service.TimerService
import com.appx.core.viewmodel.FormValidator
import com.appx.core.viewmodel.SettingViewModel
import com.appx.core.youtube.YouTubeControlsListener
import com.google.android.youtube.player.YouTubePlayer
import com.google.firebase.database.ServerValue
import com.qumfjx.qqfzms.R
import java.util.Calendar

/**
 * target is the object the chosen branch acts on and id picks the branch; both references are
 * fixed for the life of the listener.
 */
class ClickHandler3(val target: Any, val id: Int) : View.OnClickListener {
    /**
     * v is read only in branch 1, for the window token used to hide the keyboard; every other
     * branch ignores it, so a null view is tolerated.
     */
    override fun onClick(v: View?) {
        when (id) {
            // Saves the water reminder settings, then schedules the reminder either as an alarm or
            // as a foreground service, depending on the SDK level.
            0 -> {
                val activity = target as AlarmSetActivity
                // The interval is stored only when the field holds a number. A decimal is cut to
                // whole minutes.
                (activity.binding.intervalInput as EditText).text.toString().toDoubleOrNull()?.let { activity.sharedPreferences.edit().putLong("ALARM_INTERVAL", it.toLong()).apply() }
                // The enabled flag and start time are stored before any scheduling, so they are
                // saved even when the pre-O branch rejects an empty interval.
                activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply()
                // One Calendar snapshot feeds the start time, hour and minute so the three stored
                // values agree; a tap at 14:05 stores hour 14 and minute 5.
                val now = Calendar.getInstance()
                activity.sharedPreferences.edit().putLong("REMINDER_START_TIME", now.timeInMillis).apply()
                activity.sharedPreferences.edit().putInt("REMINDER_START_HR", now.get(Calendar.HOUR_OF_DAY)).apply()
                activity.sharedPreferences.edit().putInt("REMINDER_START_MIN", now.get(Calendar.MINUTE)).apply()
                val sdkInt = Build.VERSION.SDK_INT
                if (sdkInt < 26) {
                    // Before Android O the reminder is scheduled as an exact alarm
                    val calendar = activity.calendar
                    // Both the activity's calendar and a non-empty interval are required;
                    // otherwise only the toast is shown and no alarm is set.
                    if (calendar != null && !FormValidator.isEmpty(activity.binding.intervalInput as EditText)) {
                        activity.sharedPreferences.edit().putBoolean("WATER_REMINDER_ENABLED", true).apply()
                        calendar.timeInMillis = System.currentTimeMillis()
                        activity.interval = (activity.binding.intervalInput as EditText).text.toString().toDouble()
                        // The alarm time is now plus the interval in whole minutes; an input of
                        // 30.7 becomes 30 and fires 30 minutes after the tap.
                        calendar.add(Calendar.MINUTE, activity.interval.toInt())
                        activity.sharedPreferences.edit().putLong("ALARM_INTERVAL", activity.interval.toLong()).apply()
                        // ReminderReceiver gets the reminder message in the TEXT extra, and
                        // request code 5001 identifies this broadcast PendingIntent.
                        val intent = Intent(activity.baseContext, ReminderReceiver::class.java)
                        intent.putExtra("TEXT", activity.getString(R.string.this_your_water_reminder))
                        val pendingIntent = if (sdkInt >= 31)
                            PendingIntent.getBroadcast(activity.baseContext, 5001, intent, PendingIntent.FLAG_IMMUTABLE)
                        else
                            PendingIntent.getBroadcast(activity.baseContext, 5001, intent, PendingIntent.FLAG_CANCEL_CURRENT)
                        (activity.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
                            .setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, calendar.timeInMillis, pendingIntent)
                        Toast.makeText(activity, activity.getString(R.string.reminder_success), Toast.LENGTH_SHORT).show()
                    } else {
                        Toast.makeText(activity, "Interval Can't be Empty!", Toast.LENGTH_SHORT).show()
                    }
                } else {
                    // From Android O on the reminder runs in a foreground service
                    try {
                        // Any running TimerService is stopped first so the start below begins from
                        // the new intent; a failure while checking or stopping is only logged and
                        // the start still happens.
                        if (activity.isServiceRunning(TimerService::class.java)) {
                            activity.stopService(Intent(activity.applicationContext, TimerService::class.java))
                        }
                    } catch (e: Exception) {
                        Logger.log("Error in Stopping service:%s", e.message.toString())
                    }
                    // startForegroundService obliges the service to call startForeground shortly
                    // after starting; the message travels in the TEXT extra.
                    val intent = Intent(activity.applicationContext, TimerService::class.java)
                    intent.putExtra("TEXT", activity.getString(R.string.this_your_water_reminder))
                    activity.startForegroundService(intent)
                    Toast.makeText(activity, R.string.reminder_success, Toast.LENGTH_SHORT).show()
                }
            }
            // Shows the eligibility result only once a date of birth has been picked; an empty
            // field leaves the form as it is and shows a toast.
            1 -> {
                val activity = target as EligibilityCalculatorActivity
                if (activity.dobText.text.toString() == "") {
                    Toast.makeText(activity, "Please select dob", Toast.LENGTH_SHORT).show()
                } else {
                    // The date reaches eligibilityData as the raw text of the field.
                    activity.eligibilityData.setDob(activity.dobText.text.toString())
                    // The keyboard is hidden through the clicked view's window token, so this step
                    // is skipped when no view is passed.
                    if (v != null) {
                        (activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager)
                            .hideSoftInputFromWindow(v.windowToken, 0)
                    }
                    // The three input panels are swapped for the result panel; this branch never
                    // switches them back.
                    activity.dobLayout.visibility = View.GONE
                    activity.inputLayout.visibility = View.GONE
                    activity.calculateLayout.visibility = View.GONE
                    activity.resultLayout.visibility = View.VISIBLE
                }
            }
            // Posts a live chat comment, limited to one per commentDelayMillis through the
            // canComment flag.
            2 -> {
                val activity = target as LivePlayer2Activity
                val comment = activity.binding.chatLayout.commentInput.text.toString()
                if (AppUtils.isNullOrEmpty(comment)) {
                    Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                } else {
                    // The field is cleared before the disabled and rate checks, so a comment
                    // refused by them is not kept in the field.
                    activity.binding.chatLayout.commentInput.setText("")
                    if (activity.commentsDisabled) {
                        Toast.makeText(activity, activity.resources.getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show()
                    } else if (comment.length > 0) {
                        if (activity.canComment) {
                            // The flag is dropped before sending, and Handler() binds to the
                            // current thread's Looper, which for a click is the main thread; with
                            // a delay of 30000 ms a second tap within 30 seconds gets the wait
                            // toast.
                            activity.canComment = false
                            // Allows the next comment once the delay has passed
                            Handler().postDelayed(ActionRunnable(activity, 3), activity.commentDelayMillis.toLong())
                            // ServerValue.TIMESTAMP asks the Firebase database to fill in its
                            // server time when the comment is written.
                            val model = LiveChatModel(activity.loginManager.getName(), activity.loginManager.getUserId(), comment, ServerValue.TIMESTAMP)
                            // For live type 2 the comment is also added locally with the device
                            // time and shown at once, scrolling to the newest entry; other types
                            // only send it.
                            if (activity.liveType == "2") {
                                activity.liveViewModel.sendLiveComment(model, activity.liveId)
                                model.setPostedAt(System.currentTimeMillis())
                                activity.comments.add(model)
                                val adapter: LiveChatAdapter = activity.chatAdapter
                                val list = activity.comments
                                adapter.setItems(list)
                                if (list.size > 0) {
                                    activity.binding.chatLayout.commentsRecycler.smoothScrollToPosition(activity.comments.size - 1)
                                }
                            } else {
                                activity.liveViewModel.sendLiveComment(model, activity.liveId)
                            }
                        } else {
                            // The wait message gives the delay in whole seconds, so 30000 ms shows
                            // as 30.
                            Toast.makeText(
                                activity,
                                String.format(activity.resources.getString(R.string.wait_30secs), activity.commentDelayMillis / 1000),
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(activity, activity.resources.getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show()
                    }
                }
            }
            3 -> {
                // Opens a mail app with an empty mailto address; if no activity handles it,
                // startActivity throws and a toast is shown instead.
                val activity = target as MainActivity
                try {
                    activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("mailto:")))
                } catch (e: Exception) {
                    Toast.makeText(activity, "No App Found", Toast.LENGTH_SHORT).show()
                }
            }
            4 -> {
                val activity = target as OTPAuthenticationActivity
                // Both resend buttons are disabled before the request so a second resend cannot be
                // fired while this one is pending; the channel passed is text.
                activity.binding.resendTextButton.isEnabled = false
                activity.binding.resendCallButton.isEnabled = false
                activity.otpViewModel.resendOtp(activity.phoneNumber, "text", activity)
            }
            5 -> {
                // Opens the OTP sign-in screen, naming the caller in the activity extra.
                val activity = target as SignInActivity
                val intent = Intent(activity, OTPSignInActivity::class.java)
                intent.putExtra("activity", "SignInActivity")
                activity.startActivity(intent)
            }
            6 -> {
                val activity = target as SliderCourseActivity
                // Leaving full screen is delegated to exitFullscreen; entering it is done inline
                // in the else branch.
                if (activity.isFullscreen) {
                    activity.exitFullscreen()
                } else {
                    // Entering swaps the button icon, hides the action bar, sets the window's
                    // system UI flags, orientation and resize mode, and stretches the player view
                    // and its container to match the parent.
                    activity.fullscreenButton.setImageDrawable(ContextCompat.getDrawable(activity, 2131231087))
                    if (activity.supportActionBar != null) {
                        activity.supportActionBar!!.hide()
                    }
                    activity.window.decorView.systemUiVisibility = 4102
                    activity.requestedOrientation = 6
                    activity.playerView.setResizeMode(2)
                    val layoutParams = activity.playerView.layoutParams as RelativeLayout.LayoutParams
                    layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
                    layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    activity.playerView.layoutParams = layoutParams
                    // The container's params are changed in place, so requestLayout is needed for
                    // the new height to apply; the player view instead gets its params reassigned,
                    // which lays it out again by itself.
                    activity.playerContainer.layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT
                    activity.playerContainer.requestLayout()
                    // isFullscreen is set last, so the next tap takes the exitFullscreen path.
                    activity.isFullscreen = true
                }
            }
            // Only reveals the teacher details panel; this branch never hides it.
            7 -> (target as UpTeacherDetailsActivity).detailsLayout.visibility = View.VISIBLE
            8 -> (target as RecordAdapter).dialog.dismiss()
            9 -> {
                val fragment = target as HelpFragment
                // Every field must be non-empty and the category spinner must be off position 0,
                // which counts as no selection.
                if (fragment.binding.messageInput.length() != 0 && fragment.binding.emailInput.length() != 0
                    && fragment.binding.phoneInput.length() != 0 && fragment.binding.nameInput.length() != 0
                    && fragment.binding.categorySpinner.selectedItemPosition != 0
                ) {
                    val email = fragment.binding.emailInput.text.toString()
                    // The email must be non-empty and match Patterns.EMAIL_ADDRESS; otherwise an
                    // invalid-email toast is shown and nothing is sent.
                    if (!(!TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email).matches())) {
                        Toast.makeText(fragment.activity, fragment.activity!!.resources.getString(R.string.invalid_email_address), Toast.LENGTH_SHORT)
                            .show()
                    } else {
                        val phone = fragment.binding.phoneInput.text.toString()
                        // The phone must be non-empty and match Patterns.PHONE before the request
                        // is made.
                        if (TextUtils.isEmpty(phone) || !Patterns.PHONE.matcher(phone).matches()) {
                            Toast.makeText(fragment.activity, fragment.activity!!.resources.getString(R.string.invalid_phone_number), Toast.LENGTH_SHORT)
                                .show()
                        } else {
                            // The progress dialog is shown and made non-cancelable before callHelp
                            // runs; helpListener is passed along with the form values.
                            fragment.progressDialog.show()
                            fragment.progressDialog.setMessage(fragment.activity!!.resources.getString(R.string.submit_issue))
                            fragment.progressDialog.setCancelable(false)
                            fragment.helpViewModel.callHelp(
                                fragment.helpType, fragment.binding.emailInput.text.toString(), fragment.binding.nameInput.text.toString(),
                                fragment.binding.phoneInput.text.toString(), fragment.binding.categorySpinner.selectedItem.toString(),
                                fragment.binding.messageInput.text.toString(), fragment.helpListener
                            )
                        }
                    }
                } else {
                    Toast.makeText(fragment.activity, fragment.activity!!.resources.getString(R.string.all_fields_are_mandatory), Toast.LENGTH_SHORT)
                        .show()
                }
                // shouldFinish is checked after every tap, whether or not validation passed, and
                // ends the host activity when set.
                if (fragment.shouldFinish) {
                    fragment.activity!!.finish()
                }
            }
            10 -> {
                // Opens a page through AppUtils.openFacebookPage with a URL prefix chosen from the
                // installed app's version.
                val fragment = target as ContentFragment
                try {
                    val context = fragment.requireContext()
                    val packageManager = fragment.requireContext().packageManager
                    // Newer Facebook apps open pages through the web modal scheme
                    val url: String = try {
                        // A versionCode of 3002850 or higher selects the web-modal prefix and a
                        // lower one the page prefix; if the package is not installed the prefix is
                        // empty.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            "fb://facewebmodal/f?href="
                        } else {
                            "fb://page/"
                        }
                    } catch (e: PackageManager.NameNotFoundException) {
                        ""
                    }
                    AppUtils.openFacebookPage(context, url)
                } catch (e: Exception) {
                    AppUtils.openFacebookPage(fragment.requireContext(), "")
                    e.printStackTrace()
                }
            }
            11 -> {
                // Toggles between en and hi; any other stored language is left unchanged.
                val fragment = target as LanguageFragment
                val model: SettingViewModel = fragment.languagePrefs
                if ("en" == model.getLanguage()) {
                    fragment.languagePrefs.setLanguage("hi")
                } else if ("hi" == fragment.languagePrefs.getLanguage()) {
                    fragment.languagePrefs.setLanguage("en")
                }
                // The launching intent is read first, then the host activity is finished and
                // started again from that same intent.
                val intent = (fragment.context as Activity).intent
                fragment.requireActivity().finish()
                fragment.requireActivity().startActivity(intent)
            }
            // Resumes playback on the given player.
            12 -> (target as YouTubePlayer).play()
            13 -> {
                // Opens the image upload screen from the chat fragment's context.
                val fragment = target as ChatFragment
                fragment.startActivity(Intent(fragment.activityContext, UploadImageActivity::class.java))
            }
            else -> {
                // Forwards the click to the controls' own listener, passing controlView as the
                // clicked view rather than v.
                val listener = target as YouTubeControlsListener
                listener.clickListener.onClick(listener.controlView)
            }
        }
    }
}
