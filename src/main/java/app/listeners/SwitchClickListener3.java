/*
 * Routes one click handler to thirteen different actions. kind picks the case and target is cast
 * to the type that case needs, so a kind paired with the wrong target throws ClassCastException on
 * click. The actions include clearing attachments, checking a phone or e-mail login, opening
 * search, help or contact screens, showing a live chat dialog and playing a YouTube player. Any
 * kind other than 0 to 11 falls to the default, which forwards the click to an incoming message
 * view holder's item view.
 */
package app.listeners;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;
import android.view.Gravity;
import android.view.ViewGroup;

import app.binding.DoubtCommentsBinding;
import app.binding.FormBinding;
import app.binding.MobileNumberBinding;
import app.binding.TimeTitleItemBinding;
import app.ui2.ContactFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.InstructorCoursesFragment;
import app.util.AppUtils;

import com.appx.core.activity.AddDoubtActivity;
import com.appx.core.activity.CategorizedFolderLevelCoursesActivity;
import com.appx.core.activity.MobileNumberActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.utils.CustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.AuthenticationViewModel;
import com.google.android.youtube.player.YouTubePlayer;

import java.util.regex.Pattern;

public final class SwitchClickListener3 implements View.OnClickListener {
    /**
     * Fixed at construction; it selects the switch case for every click.
     */
    public final int kind;
    public final Object target;

    public SwitchClickListener3(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        // z holds the validity verdict used only by kind 2. It starts true and is cleared or
        // restored there.
        boolean z = true;
        switch (kind) {
            case 0:
                AddDoubtActivity addDoubtActivity = (AddDoubtActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(addDoubtActivity, "this$0");
                FormBinding formBinding = addDoubtActivity.binding;
                if (formBinding != null) {
                    // The attachment layout is hidden and the attachment (picture or recording)
                    // cleared together, so the view and the stored attachment stay in step.
                    formBinding.attachmentLayout.setVisibility(View.GONE);
                    addDoubtActivity.attachmentUri = addDoubtActivity.imageUri = addDoubtActivity.audioUri = null;
                    return;
                }
                // Reached when binding was never set. Kotlin's helper throws
                // UninitializedPropertyAccessException, so the throw null after it never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 1:
                CategorizedFolderLevelCoursesActivity categorizedFolderLevelCoursesActivity = (CategorizedFolderLevelCoursesActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(categorizedFolderLevelCoursesActivity, "this$0");
                // Opens SearchActivity limited to folders, tagged with the Dashboard screen name.
                Intent intent = new Intent(categorizedFolderLevelCoursesActivity, SearchActivity.class);
                intent.putExtra("showOnlyFolder", true);
                intent.putExtra("ScreenName", "Dashboard");
                categorizedFolderLevelCoursesActivity.startActivity(intent);
                return;
            case 2:
                MobileNumberActivity mobileNumberActivity = (MobileNumberActivity) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(mobileNumberActivity, "this$0");
                MobileNumberBinding binding = mobileNumberActivity.binding;
                if (binding != null) {
                    // The typed text is trimmed before any check, so leading or trailing spaces do
                    // not make a valid number or address fail.
                    String obj = kotlin.text.StringsKt.trim((CharSequence) (binding.phoneInput).getText().toString()).toString();
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(obj, "s");
                    // Accepted input is an Indian mobile number or an e-mail address
                    if (AppUtils.isBlank(obj) || !Pattern.compile("^(?:(?:\\+|0{0,2})91(\\s*[\\-]\\s*)?|[0]?)?[6789]\\d{9}$").matcher(obj).matches()) {
                        // Ten digits starting with 6 to 9 match on their own, after a single 0, or
                        // after 91, +91, 091 or 0091 with an optional dash. A space without a dash
                        // after 91 fails, as does a first digit of 5.
                        z = false;
                    }
                    // Input that is not a valid number gets a second chance as an e-mail address
                    // through AppUtils.isValidEmail.
                    if (!z && !AppUtils.isBlank(obj) && AppUtils.isValidEmail(obj)) {
                        z = true;
                    }
                    if (!z) {
                        Toast.makeText(mobileNumberActivity, "Invalid Phone/Email", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    MobileNumberBinding binding2 = mobileNumberActivity.binding;
                    if (binding2 != null) {
                        // The progress bar is shown just before the existence check for the
                        // trimmed input starts.
                        binding2.progressBar.setVisibility(View.VISIBLE);
                        AuthenticationViewModel authenticationViewModel = mobileNumberActivity.authenticationViewModel;
                        if (authenticationViewModel != null) {
                            authenticationViewModel.checkIfUserExists(mobileNumberActivity, obj);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("authenticationViewModel");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 3:
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // Shows the content layout and hides the no-data view's root; nothing is fetched
                // here.
                videoDownloadActivity.binding.contentLayout.setVisibility(View.VISIBLE);
                videoDownloadActivity.binding.noDataLayout.rootView.setVisibility(View.GONE);
                return;
            case 4:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.target;
                // The chat dialog spans the width at the bottom. The chat button is disabled here.
                webViewPlayerActivityLiveNew.chatDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                webViewPlayerActivityLiveNew.chatDialog.getWindow().setGravity(Gravity.BOTTOM);
                webViewPlayerActivityLiveNew.binding.controls.chatButton.setEnabled(false);
                // The send button gets ClickHandler4 with kind 9 on the same activity. After
                // show(), SwitchRunnable kind 1 is posted to the message input with a 200 ms
                // delay, so it runs after the dialog has been asked to show.
                webViewPlayerActivityLiveNew.chatDialogBinding.sendButton.setOnClickListener(new ClickHandler4(webViewPlayerActivityLiveNew, 9));
                webViewPlayerActivityLiveNew.binding.controls.chatLayout.setVisibility(View.GONE);
                webViewPlayerActivityLiveNew.chatDialog.show();
                webViewPlayerActivityLiveNew.chatDialogBinding.messageInput.postDelayed(new SwitchRunnable(webViewPlayerActivityLiveNew, 1), 200);
                return;
            case 5:
                TimeTitleItemBinding timeTitleItemBinding = (TimeTitleItemBinding) this.target;
                // The binding's view is cast to TextView and clicked in code, so that view must be
                // a TextView and its own click listener does the work.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(timeTitleItemBinding, "$this_apply");
                ((TextView) timeTitleItemBinding.view).callOnClick();
                return;
            // Only dismisses the fragment's requestDemoDialog.
            case 6:
                ((CourseDetailFragment) this.target).requestDemoDialog.dismiss();
                return;
            case 7:
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtCommentsFragment, "this$0");
                DoubtCommentsBinding doubtCommentsBinding = doubtCommentsFragment.binding;
                if (doubtCommentsBinding != null) {
                    // The attachment layout and pendingUri are cleared together, as kind 0 does
                    // for the doubt form.
                    doubtCommentsBinding.attachmentLayout.setVisibility(View.GONE);
                    doubtCommentsFragment.pendingUri = null;
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 8:
                FinanceMainHomeFragment financeMainHomeFragment = (FinanceMainHomeFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(financeMainHomeFragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is not attached when
                // the click arrives.
                AppUtils.openHelp(financeMainHomeFragment.requireContext());
                return;
            case 9:
                YouTubePlayer youTubePlayer = (YouTubePlayer) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(youTubePlayer, "$youTubePlayer");
                // Starts or resumes playback on the captured YouTubePlayer.
                youTubePlayer.play();
                return;
            case 10:
                InstructorCoursesFragment instructorCoursesFragment = (InstructorCoursesFragment) this.target;
                // Clears the search text, requests the full course list for teacherId again, and
                // shows the loading layout and the recycler while hiding the no-data layout.
                instructorCoursesFragment.binding.searchInput.setText("");
                instructorCoursesFragment.courseViewModel.getInstructorCourses(instructorCoursesFragment, instructorCoursesFragment.teacherId);
                instructorCoursesFragment.binding.loadingLayout.setVisibility(View.VISIBLE);
                instructorCoursesFragment.binding.noDataLayout.setVisibility(View.GONE);
                instructorCoursesFragment.courseRecycler.setVisibility(View.VISIBLE);
                return;
            case 11:
                ContactFragment contactFragment = (ContactFragment) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                // requireContext throws if the fragment is detached, as in kind 8.
                AppUtils.openContact(contactFragment.requireContext(), "");
                return;
            default:
                // Any other kind, including negative values, forwards the click to the view
                // holder's itemView, whose own listener handles it.
                CustomIncomingMessageViewHolder customIncomingMessageViewHolder = (CustomIncomingMessageViewHolder) this.target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(customIncomingMessageViewHolder, "this$0");
                customIncomingMessageViewHolder.itemView.callOnClick();
                return;
        }
    }
}
