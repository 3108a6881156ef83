/*
 * Dispatches one click to one of nineteen actions, chosen by the integer code passed with the
 * target; the target is cast to the type that branch expects, so a mismatched pair throws
 * ClassCastException on click. The branches cover alarm time picking, state selection, live
 * comments, sign-up validation, demo requests, a rating dialog, coupon demo requests and YouTube
 * play or pause. Several branches only forward the click: they go back, finish the activity,
 * dismiss a dialog, or fire another view's handler through callOnClick. Some attach further
 * listeners from the same package, so one click can set up the handlers for the next dialog.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import app.binding.ElementDownloadBinding;
import app.binding.HomeScreenBinding2;
import app.binding.TestAttemptBinding;
import app.ui.AllRecordAdapter;
import app.ui.CourseContentAdapter;
import app.ui.LiveVideoAdapter;
import app.ui2.ContentFragment;
import app.ui2.CouponFragment;
import app.util.AppUtils;
import app.util.InputValidator;

import com.appx.core.activity.AlarmSetActivity;
import com.appx.core.activity.EligibilityCalculatorActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewSignUpActivity;
import com.appx.core.activity.OTPAuthenticationActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.ViewInvoiceActivity;
import com.appx.core.model.NewSignUpPostModel;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.FormValidator;
import com.appx.core.youtube.YouTubeControlsListener;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.youtube.player.YouTubePlayer;
import com.qumfjx.qqfzms.R;

import java.util.Calendar;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

// Shared click listener; actionKind selects which screen's handler runs.
public final class ClickDispatcher3 implements View.OnClickListener {
    /**
     * Codes 0 to 17 select a branch; any other value runs the play/pause toggle at the end.
     */
    public final int actionKind;
    public final Object target;

    public ClickDispatcher3(Object target, int actionKind) {
        this.actionKind = actionKind;
        this.target = target;
    }

    @Override
    public final void onClick(View v) {
        switch (this.actionKind) {
            case 0: {
                AlarmSetActivity activity = (AlarmSetActivity) this.target;
                Objects.requireNonNull(activity);
                Calendar calendar = Calendar.getInstance();
                // The activity keeps a clone of the current time, and the picker starts at the
                // current hour (field 11, HOUR_OF_DAY) and minute (field 12), in 12-hour form
                // because the last argument is false.
                activity.sleepCalendar = (Calendar) calendar.clone();
                int hour = calendar.get(11);
                int minute = calendar.get(12);
                TimePickerDialog dialog = new TimePickerDialog(activity, new AlarmSetActivity.SleepTimeSetListener(activity), hour, minute, false);
                dialog.setTitle("Select Sleeping Time");
                dialog.show();
                return;
            }

            case 1: {
                EligibilityCalculatorActivity activity = (EligibilityCalculatorActivity) this.target;
                // The typed state must be non-empty and found in the activity's states collection;
                // anything else leaves the layout unchanged and shows a toast.
                if (!activity.stateInput.getText().toString().equals("") && activity.states.contains(activity.stateInput.getText().toString())) {
                    activity.eligibilityData.setState(activity.stateInput.getText().toString());
                    // The keyboard is hidden through the clicked view's window token, so this step
                    // is skipped when no view is given.
                    if (v != null) {
                        ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(v.getWindowToken(), 0);
                    }
                    // After a valid state, only the form section stays visible; the state, result
                    // and action sections are hidden.
                    activity.stateLayout.setVisibility(View.GONE);
                    activity.formLayout.setVisibility(View.VISIBLE);
                    activity.resultLayout.setVisibility(View.GONE);
                    activity.actionLayout.setVisibility(View.GONE);
                } else {
                    Toast.makeText(activity, "Please select a state", Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 2: {
                ExoLiveActivity activity = (ExoLiveActivity) this.target;
                String comment = activity.binding.commentBar.commentInput.getText().toString();
                // Blank comments are refused; otherwise the text is already held in a local, so
                // the field can be cleared before posting without losing it.
                if (AppUtils.isBlank(comment)) {
                    Toast.makeText(activity, activity.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                } else {
                    activity.binding.commentBar.commentInput.setText("");
                    activity.postComment(comment);
                }
                return;
            }

            case 3: {
                MainActivity activity = (MainActivity) this.target;
                activity.openSearch("");
                return;
            }

            case 4: {
                NewSignUpActivity activity = (NewSignUpActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ElementDownloadBinding binding = activity.binding;
                // Binding, viewModel and postModel are each checked before use and throw
                // UninitializedPropertyAccessException if still unset.
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Nothing is validated until the terms box is ticked; until then only the terms
                // error is shown.
                if (binding.termsCheckBox.isChecked()) {
                    ElementDownloadBinding binding2 = activity.binding;
                    if (binding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    String firstName = EditTextUtils.getTrimmedText(binding2.firstNameInput);
                    String lastName = EditTextUtils.getTrimmedText(binding2.lastNameInput);
                    String phone = EditTextUtils.getTrimmedText(binding2.phoneInput);
                    String email = EditTextUtils.getTrimmedText(binding2.emailInput);
                    CharSequence passwordText = StringsKt.trim(String.valueOf(binding2.passwordInput.getText()));
                    String password = passwordText.toString();
                    // getSelectedItem returns null when the spinner has no selection, and the
                    // toString call then throws NullPointerException.
                    Object selected = binding2.genderSpinner.getSelectedItem();
                    String genderText = selected.toString();
                    String dob = EditTextUtils.getTrimmedText(binding2.dobInput);
                    String weight = EditTextUtils.getTrimmedText(binding2.weightInput);
                    String height = EditTextUtils.getTrimmedText(binding2.heightInput);
                    // Checks run in order and stop at the first failure, so one error is shown per
                    // click; for example an empty first name hides every later error.
                    boolean isValid = false;
                    if (!InputValidator.isValidName(firstName)) {
                        activity.showError("First Name is required");
                    } else if (!InputValidator.isValidName(lastName)) {
                        activity.showError("Last Name is required");
                    } else if (!InputValidator.isValidPhone(phone)) {
                        activity.showError("Invalid Phone Number");
                    } else if (!InputValidator.isValidEmail(email)) {
                        activity.showError("Invalid Email");
                    } else if (!InputValidator.isNotEmpty(password)) {
                        activity.showError("Invalid Password");
                    } else if (!InputValidator.isNotEmpty(genderText)) {
                        activity.showError("Gender is required");
                    } else if (!InputValidator.isNotEmpty(dob)) {
                        activity.showError("Date of birth is required");
                    } else if (!InputValidator.isNotEmpty(weight)) {
                        activity.showError("Weight is required");
                    } else if (!InputValidator.isNotEmpty(height)) {
                        activity.showError("Height is required");
                    } else {
                        // The full name is first and last name joined by one space; the three
                        // empty strings fill constructor fields this form does not collect.
                        activity.postModel = new NewSignUpPostModel(email, password, phone, firstName + " " + lastName, "", "", "", genderText, height, weight, dob);
                        isValid = true;
                    }
                    if (isValid) {
                        // The progress view is shown and the button disabled before the request
                        // goes out, so further taps on it are ignored while it runs.
                        binding.progressLayout.setVisibility(View.VISIBLE);
                        binding.signUpButton.setEnabled(false);
                        binding.signUpButton.setClickable(false);
                        AuthenticationViewModel viewModel = activity.viewModel;
                        if (viewModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        NewSignUpPostModel postModel = activity.postModel;
                        if (postModel == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("postModel");
                            throw null;
                        }
                        viewModel.signUpWithExtraFields(activity, activity, postModel);
                    }
                } else {
                    activity.showError("Agree the Terms and Conditions to proceed.");
                }
                return;
            }

            case 5: {
                OTPAuthenticationActivity activity = (OTPAuthenticationActivity) this.target;
                activity.onBackPressed();
                return;
            }

            case 6: {
                PdfViewerActivity activity = (PdfViewerActivity) this.target;
                ((Activity)activity).finish();
                return;
            }

            case 7: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }

            case 8: {
                SliderCourseActivity activity = (SliderCourseActivity) this.target;
                Objects.requireNonNull(activity);
                // A missing course id, or any exception while reading it such as a null
                // courseModel, shows the same error toast and opens no dialog.
                try {
                    if (activity.courseModel.getId() == null) {
                        Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Toast.makeText(activity, activity.getString(R.string.error_request_demo), Toast.LENGTH_SHORT).show();
                    return;
                }
                // A new dialog is built on each click and replaces the stored one; feature 1 is
                // Window.FEATURE_NO_TITLE and ColorDrawable(0) makes the window background
                // transparent.
                activity.requestDemoDialog = new Dialog(activity);
                activity.requestDemoDialog.requestWindowFeature(1);
                activity.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                activity.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                // These views are looked up in the dialog's own content, so they exist only after
                // setContentView above.
                activity.phoneNumberInput = (EditText) activity.requestDemoDialog.findViewById(R.id.number);
                activity.submitRequestButton = (Button) activity.requestDemoDialog.findViewById(R.id.submit_request);
                activity.cancelRequestButton = (Button) activity.requestDemoDialog.findViewById(R.id.cancel_request);
                activity.requestDemoDialog.show();
                // Cancel and submit use different listener classes, both created with code 8.
                activity.cancelRequestButton.setOnClickListener(new ClickListenerA(activity, 8));
                activity.submitRequestButton.setOnClickListener(new ScreenActionClickListener(activity, 8));
                return;
            }

            case 9: {
                StreamingActivity activity = (StreamingActivity) this.target;
                // Touches outside do not close the rating dialog; each click sets the title and
                // replaces the rating and submit listeners before showing it again.
                activity.ratingDialog.setCanceledOnTouchOutside(false);
                activity.ratingBinding.title.setText(activity.getResources().getString(R.string.rate_this_teacher));
                activity.ratingBinding.ratingBar.setOnRatingBarChangeListener(new StreamingRatingListener(activity));
                activity.ratingBinding.submitButton.setOnClickListener(new ClickHandler(activity, 6));
                activity.ratingDialog.show();
                return;
            }

            case 10: {
                ViewInvoiceActivity activity = (ViewInvoiceActivity) this.target;
                activity.onBackPressed();
                return;
            }

            case 11: {
                CourseContentAdapter adapter = (CourseContentAdapter) this.target;
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                // Shows a notice only; no PDF is opened.
                Toast.makeText(adapter.activity, "Pdf is not live yet", Toast.LENGTH_SHORT).show();
                return;
            }

            case 12: {
                TestAttemptBinding binding = (TestAttemptBinding) this.target;
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                // Forwards the click to the card, so tapping here runs the card's handler.
                binding.card.callOnClick();
                return;
            }

            case 13: {
                AllRecordAdapter.UpcomingRowHolder holder = (AllRecordAdapter.UpcomingRowHolder) this.target;
                // Upcoming rows never play anything; they only show the not-live message, as the
                // live video upcoming branch below does.
                Toast.makeText(holder.outer.activity, AppUtils.getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }

            case 14: {
                LiveVideoAdapter.UpcomingViewHolder holder = (LiveVideoAdapter.UpcomingViewHolder) this.target;
                Context context = holder.outer.context;
                Toast.makeText(context, context.getResources().getString(R.string.video_not_live_now), Toast.LENGTH_SHORT).show();
                return;
            }

            case 15: {
                YouTubePlayer player = (YouTubePlayer) this.target;
                player.play();
                return;
            }

            case 16: {
                ContentFragment fragment = (ContentFragment) this.target;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                HomeScreenBinding2 binding = fragment.binding;
                if (binding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // After the same binding check as sign-up, the header container's own click
                // handler runs.
                binding.header.container.callOnClick();
                return;
            }

            case 17: {
                CouponFragment fragment = (CouponFragment) this.target;
                // Same three-way phone check as the teacher details dialog: empty, exactly 10
                // characters, or anything else.
                if (FormValidator.isEmpty(fragment.phoneInput)) {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_enter_your_phone_number_to_continue), Toast.LENGTH_LONG).show();
                } else if (InputUtils.getTextLength(fragment.phoneInput) == 10) {
                    // Only a 10-character number closes the dialog, which happens before the demo
                    // request is sent with the course id, the raw text and the fragment's
                    // requestListener.
                    fragment.requestDialog.dismiss();
                    fragment.viewModel.requestDemo(fragment.requestListener, fragment.course.getId(), fragment.phoneInput.getText().toString());
                } else {
                    Toast.makeText(fragment.activity, fragment.activity.getResources().getString(R.string.please_enter_10_digit_number), Toast.LENGTH_LONG).show();
                }
                return;
            }

            default: {
                YouTubeControlsListener listener = (YouTubeControlsListener) this.target;
                Intrinsics.checkNotNullParameter(listener, "this$0");
                // Chooses pause or play from the listener's isPlaying flag; this branch does not
                // change the flag itself.
                if (listener.isPlaying) {
                    listener.player.pause();
                } else {
                    listener.player.play();
                }
                return;
            }
        }
    }
}
