/*
 * Serves as one shared click listener whose behaviour is fixed at construction by an integer kind
 * and the object it acts on. onClick switches on kind and casts target to the screen, dialog or
 * view holder that branch expects. The branch then uploads a file, shows or dismisses a dialog,
 * starts another activity, opens the dialer or support chat, seeks playback, or forwards the click
 * to another view. Kind and target must be paired correctly, because each cast runs only when the
 * view is clicked.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.AadhaarActivity;
import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.ExoActivity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.InstructorSearchActivity;
import com.appx.core.activity.OTPSignInActivity;
import com.appx.core.activity.OpeningActivity;
import com.appx.core.activity.SignUpWithDropdownExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestOmrMainActivity;
import com.appx.core.activity.VideoDownloadActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.model.DiscountRequestModel;
import com.appx.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.appx.core.viewmodel.FormValidator;
import com.qumfjx.qqfzms.R;

import app.ui.DialogHolder;
import adapters.OptionListAdapter;
import app.ui2.ContactFragment;
import app.ui2.CouponFragment;
import app.ui2.DoubtCommentsFragment;
import app.ui2.QuizOverviewFragment;
import app.util.AppUtils;

import java.util.Objects;

// Routes a click to one of several screens, chosen by kind.
public final class ClickDispatcher implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0 to 16 each have a case, and any other value reaches the
     * default branch, which expects a BroadcastCustomIncomingMessageViewHolder.
     */
    public final int kind;
    /**
     * Object that the chosen branch casts and acts on; a mismatch with kind surfaces as a
     * ClassCastException at click time, not at construction.
     */
    public final Object target;

    /**
     * Arguments come target first, then kind, the reverse of the field order.
     */
    public ClickDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Uploads the picked file with its extension turned into a dot suffix; when no file
            // has been picked the click does nothing.
            case 0: {
                AadhaarActivity aadhaarActivity = (AadhaarActivity) this.target;
                Uri fileUri = aadhaarActivity.fileUri;
                if (fileUri != null) {
                    // A null or empty extension stops the upload and only shows a toast.
                    if (!AppUtils.isNullOrEmpty(aadhaarActivity.fileExtension)) {
                        if (Objects.equals(aadhaarActivity.fileExtension, "pdf")) {
                            aadhaarActivity.imageHelperViewModel.uploadByApi(aadhaarActivity, ".pdf", fileUri, null);
                        } else {
                            // Other extensions get a leading dot, so "jpg" becomes ".jpg".
                            aadhaarActivity.imageHelperViewModel.uploadByApi(aadhaarActivity,
                                    new StringBuilder().append('.').append(aadhaarActivity.fileExtension).toString(),
                                    fileUri, null);
                        }
                    } else {
                        Toast.makeText(aadhaarActivity, "Invalid type", Toast.LENGTH_SHORT).show();
                    }
                }
                return;
            }
            // Resets the settings dialog to its header-only state before showing it: the option
            // list is hidden, the title is set, and the header gets a PlayerClickDispatcher of
            // kind 0 as its click handler.
            case 1: {
                ExoActivity exoActivity = (ExoActivity) this.target;
                exoActivity.dialogBinding.optionsContainer.setVisibility(View.GONE);
                exoActivity.dialogBinding.headerText.setText(exoActivity.dialogTitle);
                exoActivity.dialogBinding.headerLayout.setOnClickListener(new PlayerClickDispatcher(exoActivity, 0));
                exoActivity.settingsDialog.show();
                return;
            }
            case 2: {
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                exoLiveActivity.settingsDialog.dismiss();
                // Closes the settings dialog and labels the options dialog with the optionList
                // entry at the spinner's selected index; the list's adapter and layout manager are
                // rebuilt on every click before the dialog is shown.
                exoLiveActivity.optionsBinding.selectedText.setText(
                        (CharSequence) exoLiveActivity.optionList.get(exoLiveActivity.playerBinding.optionSpinner.getSelectedIndex()));
                OptionListAdapter optionListAdapter = new OptionListAdapter(exoLiveActivity.optionList, -1, false, exoLiveActivity);
                exoLiveActivity.optionsBinding.optionsList.setLayoutManager(new LinearLayoutManager(exoLiveActivity));
                exoLiveActivity.optionsBinding.optionsList.setAdapter(optionListAdapter);
                exoLiveActivity.optionsDialog.show();
                return;
            }
            case 3: {
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
            }
            case 4: {
                Activity instructorSearchActivity = (InstructorSearchActivity) this.target;
                instructorSearchActivity.finish();
                return;
            }
            case 5: {
                // Opens the OTP sign-in screen and passes "SignInActivity" under the "activity"
                // extra.
                Context openingActivity = (OpeningActivity) this.target;
                Intent intent = new Intent(openingActivity, OTPSignInActivity.class);
                intent.putExtra("activity", "SignInActivity");
                openingActivity.startActivity(intent);
                return;
            }
            case 6: {
                Context signUpActivity = (SignUpWithDropdownExtraFieldsActivity) this.target;
                // ACTION_DIAL only opens the dialer with the number filled in; the user still
                // places the call, so no call permission is needed.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:5550100123"));
                signUpActivity.startActivity(intent);
                return;
            }
            case 7:
                ((StreamingActivity) this.target).settingsDialog.dismiss();
                return;
            case 8: {
                TestOmrMainActivity testOmrMainActivity = (TestOmrMainActivity) this.target;
                // Reuses whatever listener the primary button has, so this click behaves exactly
                // like tapping that button.
                testOmrMainActivity.binding.primaryButton.callOnClick();
                return;
            }
            case 9: {
                VideoDownloadActivity videoDownloadActivity = (VideoDownloadActivity) this.target;
                // Shows the forward overlay for 400 ms as feedback, then seeks forward; the hide
                // is posted to the overlay's own queue, so it runs on the UI thread.
                videoDownloadActivity.binding.forwardOverlay.setVisibility(View.VISIBLE);
                videoDownloadActivity.binding.forwardOverlay.postDelayed(() -> videoDownloadActivity.binding.forwardOverlay.setVisibility(View.GONE), 400L);
                videoDownloadActivity.seek("+");
                return;
            }
            case 10: {
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                // Opens the comments screen with the record title and with firebaseNode as the
                // "key" extra.
                Intent intent = new Intent(webViewPlayerActivityNew, AllCommentsActivity.class);
                intent.putExtra("title", webViewPlayerActivityNew.allRecordModel.getTitle());
                intent.putExtra("key", webViewPlayerActivityNew.firebaseNode);
                webViewPlayerActivityNew.startActivity(intent);
                return;
            }
            case 11:
                ((DialogHolder) this.target).dialog.dismiss();
                return;
            case 12: {
                DoubtCommentsFragment doubtCommentsFragment = (DoubtCommentsFragment) this.target;
                // Opens the doubt's image full screen; requireContext throws if the fragment is no
                // longer attached when clicked.
                Intent intent = new Intent(doubtCommentsFragment.requireContext(), FullImageViewActivity.class);
                intent.putExtra("image", doubtCommentsFragment.doubt.getImage());
                doubtCommentsFragment.startActivity(intent);
                return;
            }
            case 13: {
                Fragment financeMainHomeFragment = (FinanceMainHomeFragment) this.target;
                // Opens support chat without looking up a support number, unlike kind 15.
                AppUtils.openSupportChat(financeMainHomeFragment.requireContext(), "");
                return;
            }
            case 14: {
                QuizOverviewFragment quizOverviewFragment = (QuizOverviewFragment) this.target;
                quizOverviewFragment.navigateBack();
                return;
            }
            case 15: {
                Fragment contactFragment = (ContactFragment) this.target;
                // Any exception while fetching the support number falls back to the same call kind
                // 13 makes, so a chat still opens.
                try {
                    AppUtils.openSupportChat(contactFragment.requireContext(), AppUtils.getSupportNumber(contactFragment.requireContext()));
                } catch (Exception e) {
                    AppUtils.openSupportChat(contactFragment.requireContext(), "");
                    e.printStackTrace();
                }
                return;
            }
            case 16: {
                CouponFragment couponFragment = (CouponFragment) this.target;
                // A blank coupon field only shows the coupon alert toast and sends no request.
                if (FormValidator.isBlank(couponFragment.couponInput)) {
                    Toast.makeText(couponFragment.context,
                            couponFragment.getActivity().getResources().getString(R.string.coupon_alert), Toast.LENGTH_SHORT).show();
                } else {
                    if (!couponFragment.discountEnabled) {
                        couponFragment.couponInput.getText().toString();
                        throw null;
                    }
                    // Sends a discount request built from the typed coupon, the fixed values ""
                    // and "1", and the selected course's id, with discountListener passed as the
                    // callback.
                    couponFragment.viewModel.discount(couponFragment.discountListener,
                            new DiscountRequestModel(couponFragment.couponInput.getText().toString(), "", "1",
                                    couponFragment.selectedCourse.getId()));
                }
                return;
            }
            default: {
                // Any kind outside 0 to 16 lands here and forwards the click to the holder's item
                // view, so that view's own click listener runs.
                RecyclerView.ViewHolder viewHolder = (BroadcastCustomIncomingMessageViewHolder) this.target;
                viewHolder.itemView.callOnClick();
                return;
            }
        }
    }
}
