/*
 * Dispatches clicks for many unrelated screens through eighteen branches chosen by the action
 * code, casting the single target to the type that branch needs. Most branches are short view
 * toggles or navigation. The longer ones post a rate-limited comment to Firebase and to a local
 * list, open or download a PDF, and validate a sign-up form before calling the authentication view
 * model. isValid is declared once for the whole switch, but only the sign-up branch sets or reads
 * it. A target of the wrong type for its action fails at the cast.
 */
package app.listeners;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PdfWebViewActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.QuizQuestionsModel;
import com.appx.core.model.RecordedCommentModel;
import com.appx.core.utils.AdminChatIncomingMessageViewHolder;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.appx.core.viewmodel.FirebaseViewModel;
import com.appx.core.viewmodel.VideoRecordViewModel;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.firebase.database.ServerValue;
import com.qumfjx.qqfzms.R;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

import app.ui.CommentsAdapter;
import app.ui.LiveVideoAdapter;
import app.ui.QuizAttemptAdapter;
import app.binding.NewStreamingBinding;
import app.binding.SignUpBinding;
import app.binding.ActivityWebViewPlayerBinding;
import app.binding.WebPlayerBinding;
import app.payment.AppConfig;
import app.invalidation.TimedTaskRunnable;
import app.navigation.FragmentNavigator;
import app.ui2.ChatFragment;
import app.ui2.ContentFragment;
import app.ui2.ContentLoaderFragment;
import app.ui2.CourseRequestFragment;
import app.ui2.HomeFragment2;
import app.ui2.RequestFormFragment;
import app.ui2.SolutionFragment;
import app.util.AppUtils;
import app.util.InputValidator;
import app.util.UserSession;

public final class ViewActionClickListener3 implements View.OnClickListener {
    /**
     * Values 0 to 16 are explicit cases, and any other value treats the target as an admin chat
     * message holder.
     */
    public final int action;
    public final Object target;

    @Override
    public final void onClick(View view) {
        boolean isValid = false;
        switch (action) {
            case 0: ExoLiveActivity activity = (ExoLiveActivity) target;
                // The open button is swapped for the
                // panel.
                activity.binding.openLayout.openButton.setVisibility(View.GONE);
                activity.binding.panelLayout.panel.setVisibility(View.VISIBLE);
                break;
            case 1: FullImageViewActivity activity2 = (FullImageViewActivity) target;
                String image = activity2.image;
                AppUtils.openFullImage(activity2, image);
                break;
            case 2: LivePlayer2Activity activity3 = (LivePlayer2Activity) target;
                // 0 is View.VISIBLE. A shown section is collapsed and its label set to show, and a
                // hidden one is expanded with the label set to hide.
                if (activity3.playerBinding.infoLayout.collapsibleView.getVisibility() == 0) {
                    activity3.playerBinding.infoLayout.showHideText.setText(AppUtils.getString(R.string.show));
                    activity3.playerBinding.infoLayout.collapsibleView.setVisibility(View.GONE);
                } else {
                    activity3.playerBinding.infoLayout.showHideText.setText(AppUtils.getString(R.string.hide));
                    activity3.playerBinding.infoLayout.collapsibleView.setVisibility(View.VISIBLE);
                }
                TextView textView = activity3.playerBinding.infoLayout.showHideText;
                // 8 is Paint.UNDERLINE_TEXT_FLAG. OR-ing it in keeps the label underlined after
                // its text changes, without clearing the other paint flags.
                textView.setPaintFlags(textView.getPaintFlags() | 8);
                break;
            case 3: NewStreamingActivity activity4 = (NewStreamingActivity) target;
                NewStreamingBinding binding = activity4.binding;
                String comment = binding.commentEditText.getText().toString();
                VideoRecordViewModel videoRecordViewModel = activity4.videoRecordViewModel;
                // A blocked user is refused before the text is looked at. Otherwise non-empty text
                // goes on to the cooldown check, and empty text gets the enter-comment toast.
                if (videoRecordViewModel.isUserBlocked()) {
                    Toast.makeText(activity4, activity4.getResources().getString(R.string.comment_disabled), Toast.LENGTH_SHORT).show();
                } else if (comment.length() > 0) {
                    if (activity4.canComment) {
                        // The flag is cleared before sending, so a second tap in the meantime gets
                        // the wait toast. A delayed task is then posted on the main looper after
                        // AppConfig's wait time.
                        activity4.canComment = false;
                        new Handler(Looper.getMainLooper()).postDelayed(new TimedTaskRunnable(activity4, 2), AppConfig.getCommentWaitMillis());
                        // ServerValue.TIMESTAMP is the Firebase placeholder that the database
                        // replaces with its own time when the write is stored.
                        RecordedCommentModel recordedCommentModel = new RecordedCommentModel(activity4.userSession.getUserId(), activity4.userSession.getUserName(), comment, ServerValue.TIMESTAMP, new ArrayList());
                        FirebaseViewModel firebaseViewModel = activity4.firebaseViewModel;
                        String firebaseNode = activity4.firebaseNode;
                        firebaseViewModel.sendRecordedComment(recordedCommentModel, firebaseNode);
                        // The local copy gets device time after the send, so the list can show a
                        // concrete time right away instead of the placeholder.
                        recordedCommentModel.setPostedAt(System.currentTimeMillis());
                        // Each element of the local chat list is a map, so the comment is wrapped
                        // in a one-entry map to match that element type.
                        ArrayMap arrayMap = new ArrayMap();
                        arrayMap.put("", recordedCommentModel);
                        List<Map<String, RecordedCommentModel>> list = activity4.localChat;
                        // Inserting at index 0 puts the newest comment first before the adapter is
                        // handed the whole list again.
                        list.add(0, arrayMap);
                        CommentsAdapter commentsAdapter = activity4.commentsAdapter;
                        List<Map<String, RecordedCommentModel>> list2 = activity4.localChat;
                        commentsAdapter.updateComments(list2);
                        NewStreamingBinding newStreamingBinding = activity4.binding;
                        newStreamingBinding.commentEditText.setText("");
                    } else {
                        String string = activity4.getResources().getString(R.string.wait_30secs);
                        // The wait is shown in whole seconds. For 30000 ms the argument is 30000 /
                        // 1000 = 30, and integer division drops any remainder, so 45500 ms shows
                        // as 45.
                        String format = String.format(string, Arrays.copyOf(new Object[]{Integer.valueOf(AppConfig.getCommentWaitMillis() / 1000)}, 1));
                        Toast.makeText(activity4, format, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(activity4, activity4.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                }
                break;
            case 4: PdfWebViewActivity activity5 = (PdfWebViewActivity) target;
                // Set before any branch runs, so it stays true even when no app can open the link
                // and nothing else happens.
                activity5.downloadStarted = true;
                try {
                    // Keeps the IOException catch below legal for the compiler.
                    if (false) {
                        throw (IOException) null;
                    }
                    // A save flag of "3" opens the file URL through a browser chooser. Any other
                    // flag, including null, downloads the file in-app with a toast.
                    if ("3".equals(activity5.fileModel.getSaveFlag())) {
                        Intent intent = new Intent("android.intent.action.VIEW", Uri.parse(activity5.fileModel.getUrl()));
                        Intent createChooser = Intent.createChooser(intent, "Choose Your Browser");
                        // The chooser is only started if some activity can handle the plain VIEW
                        // intent. Otherwise the click ends with no message.
                        if (intent.resolveActivity(activity5.getPackageManager()) != null) {
                            activity5.startActivity(createChooser);
                            break;
                        }
                    } else {
                        Toast.makeText(activity5, "Downloading File", Toast.LENGTH_LONG).show();
                        activity5.downloadFile();
                        break;
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                    break;
                }
                break;
            case 5: SignUpActivity activity6 = (SignUpActivity) target;
                // Checks run in this order: terms box, network, password, name, phone, email, then
                // state. The first failure shows its message and leaves isValid false.
                if (activity6.binding.termsCheckBox.isChecked()) {
                    AppUtils.hideSoftKeyboard(activity6);
                    if (!app.util.AppUtils.isOnline(activity6)) {
                        android.view.View relativeLayout = activity6.binding.rootLayout;
                        String string2 = activity6.getResources().getString(R.string.no_internet_connection);
                        Snackbar.make(relativeLayout, string2, Snackbar.LENGTH_SHORT).show();
                    } else {
                        String password = ((TextInputEditText) activity6.binding.passwordInput).getText().toString().trim();
                        // The trimmed password must be non-empty and at least 6 characters long.
                        // For example, " abc12 " trims to 5 characters and is rejected.
                        if (!(!AppUtils.isEmpty(password) && password.length() >= 6)) {
                            String string3 = activity6.getResources().getString(R.string.password_validation);
                            Toast.makeText(activity6, string3, Toast.LENGTH_SHORT).show();
                        } else if (!InputValidator.isValidName(activity6.binding.nameInput.getText().toString().trim())) {
                            android.view.View relativeLayout2 = activity6.binding.rootLayout;
                            String string4 = activity6.getResources().getString(R.string.enter_your_name);
                            Snackbar.make(relativeLayout2, string4, Snackbar.LENGTH_SHORT).show();
                        } else if (!InputValidator.isValidPhone(activity6.binding.phoneInput.getText().toString().trim())) {
                            android.view.View relativeLayout3 = activity6.binding.rootLayout;
                            String string5 = activity6.getResources().getString(R.string.please_enter_your_phone_number_validation);
                            Snackbar.make(relativeLayout3, string5, Snackbar.LENGTH_SHORT).show();
                        } else if (!InputValidator.isValidEmail(activity6.binding.emailInput.getText().toString().trim())) {
                            android.view.View relativeLayout4 = activity6.binding.rootLayout;
                            String string6 = activity6.getResources().getString(R.string.please_enter_your_email_id);
                            Snackbar.make(relativeLayout4, string6, Snackbar.LENGTH_SHORT).show();
                        } else {
                            InputValidator.isValidName(((EditText) activity6.binding.cityInput).getText().toString().trim());
                            isValid = true;
                            // Spinner position 0 is rejected with the select-state message, which
                            // undoes the isValid set just above.
                            if (activity6.binding.stateSpinner.getSelectedItemPosition() == 0) {
                                android.view.View relativeLayout5 = activity6.binding.rootLayout;
                                String string7 = activity6.getResources().getString(R.string.please_select_state);
                                Snackbar.make(relativeLayout5, string7, Snackbar.LENGTH_SHORT).show();
                                isValid = false;
                            }
                        }
                    }
                } else {
                    android.view.View relativeLayout6 = activity6.binding.rootLayout;
                    Snackbar.make(relativeLayout6, "Agree the Terms and Conditions to proceed.", Snackbar.LENGTH_SHORT).show();
                }
                if (isValid) {
                    // The progress bar is shown and the button disabled before the request, so
                    // further taps cannot start a second sign-up. Both views are also handed to
                    // the view model.
                    activity6.binding.progressBar.setVisibility(View.VISIBLE);
                    activity6.binding.signUpButton.setEnabled(false);
                    activity6.binding.signUpButton.setClickable(false);
                    AuthenticationViewModel authenticationViewModel = activity6.authenticationViewModel;
                    SignUpActivity signUpActivity = activity6.activity;
                    // Email, phone, name and city are sent as typed, without trimming. The
                    // password is trimmed, as it was during validation.
                    String email = activity6.binding.emailInput.getText().toString();
                    String phone = activity6.binding.phoneInput.getText().toString();
                    String name = activity6.binding.nameInput.getText().toString();
                    String city = ((EditText) activity6.binding.cityInput).getText().toString();
                    String state = activity6.binding.stateSpinner.getSelectedItem().toString();
                    String passwordText = ((TextInputEditText) activity6.binding.passwordInput).getText().toString().trim();
                    UserSession userSession = activity6.userSession;
                    SignUpBinding signUpBinding = activity6.binding;
                    authenticationViewModel.makeUserToSignUp(signUpActivity, email, phone, name, city, state, passwordText, userSession, signUpBinding.progressBar, signUpBinding.signUpButton, "");
                    break;
                }
                break;
            case 6: StreamingActivity activity7 = (StreamingActivity) target;
                // Opens the slider course screen for the current course id, with isSpecial set to
                // true.
                android.content.Intent intent2 = new android.content.Intent(activity7, SliderCourseActivity.class);
                intent2.putExtra("id", activity7.courseInfo.getCourseID());
                intent2.putExtra("isSpecial", true);
                activity7.startActivity(intent2);
                break;
            case 7: BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) target;
                bottomSheetDialog.dismiss();
                break;
            case 8: WebViewPlayerActivity activity8 = (WebViewPlayerActivity) target;
                ActivityWebViewPlayerBinding playerBinding = activity8.binding;
                // Reuses the action button's own click handler instead of repeating its logic
                // here.
                playerBinding.actionButton.performClick();
                break;
            case 9: WebViewPlayerActivityNew activity9 = (WebViewPlayerActivityNew) target;
                WebPlayerBinding newPlayerBinding = activity9.binding;
                // Shows the content view and hides the loading view in the same status layout.
                newPlayerBinding.statusLayout.contentView.setVisibility(View.VISIBLE);
                WebPlayerBinding newPlayerBinding2 = activity9.binding;
                newPlayerBinding2.statusLayout.loadingView.setVisibility(View.GONE);
                break;
            case 10: QuizAttemptAdapter.QuizAttemptViewHolder quizAttemptViewHolder = (QuizAttemptAdapter.QuizAttemptViewHolder) target;
                QuizAttemptAdapter quizAttemptAdapter = quizAttemptViewHolder.adapter;
                // The holder's current adapter position picks the question from the adapter's
                // list. The solution fragment is placed in android.R.id.content under the tag
                // FullSolutionFragment.
                FragmentNavigator.navigate(quizAttemptAdapter.context, android.R.id.content, new SolutionFragment((QuizQuestionsModel) quizAttemptViewHolder.adapter.questions.get(quizAttemptViewHolder.getAdapterPosition())), "FullSolutionFragment");
                break;
            // Forwards the click to the item's action view, so that view's handler does the work.
            case 11: ((LiveVideoAdapter.LiveVideoViewHolder) target).binding.actionView.performClick();
                break;
            case 12: CourseRequestFragment courseRequestFragment = (CourseRequestFragment) target;
                Fragment requestFormFragment = new RequestFormFragment();
                Bundle bundle = new Bundle();
                // The course id is passed to the request form under the key courseid.
                bundle.putString("courseid", courseRequestFragment.courseId);
                requestFormFragment.setArguments(bundle);
                // Uses the fragment's stored manager and the app's own R.id.content container, not
                // android.R.id.content as in action 10.
                FragmentNavigator.navigate(courseRequestFragment.fragmentManager, com.qumfjx.qqfzms.R.id.content, requestFormFragment, "RequestFormFragment");
                break;
            case 13: HomeFragment2 homeFragment2 = (HomeFragment2) target;
                // Only en and hi are swapped for each other. Any other language is left as it is,
                // but the activity is still restarted below.
                if ("en".equals(homeFragment2.locale.getLanguage())) {
                    homeFragment2.locale.setLanguage("hi");
                } else if ("hi".equals(homeFragment2.locale.getLanguage())) {
                    homeFragment2.locale.setLanguage("en");
                }
                // The host's intent is read before finish(), then relaunched so the same screen
                // opens again with its original extras.
                android.content.Intent intent3 = ((Activity) homeFragment2.host).getIntent();
                homeFragment2.requireActivity().finish();
                homeFragment2.getActivity().startActivity(intent3);
                break;
            case 14: Fragment fragment = (ContentFragment) target;
                AppUtils.openLink(fragment.requireContext(), "");
                break;
            case 15: ContentLoaderFragment loaderFragment = (ContentLoaderFragment) target;
                // Replaces the preview with the full layout.
                loaderFragment.binding.fullLayout.setVisibility(View.VISIBLE);
                loaderFragment.binding.previewLayout.setVisibility(View.GONE);
                break;
            case 16: ChatFragment chatFragment = (ChatFragment) target;
                AppUtils.openLink(chatFragment.context, "");
                break;
            default: AdminChatIncomingMessageViewHolder adminChatIncomingMessageViewHolder = (AdminChatIncomingMessageViewHolder) target;
                // callOnClick runs only the item view's listener, without the click sound or
                // accessibility event that performClick adds.
                adminChatIncomingMessageViewHolder.itemView.callOnClick();
                break;
        }
    }

    public ViewActionClickListener3(Object obj, int action) {
        this.action = action;
        this.target = obj;
    }
}
