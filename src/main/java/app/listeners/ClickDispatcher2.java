/*
 * Handles clicks for many unrelated screens, choosing the action by an integer kind fixed at
 * construction and casting the stored target to the type that kind expects. Most kinds hand off to
 * one method or view on the target: unlocking a player, expanding a layout, toggling fullscreen or
 * chat, starting a payment, opening the dialer, fetching a quiz, disabling an account, verifying a
 * pincode or switching the language. Kind 5 and any value outside 0 to 15 fall to the default
 * branch, which treats the target as a Dialog and dismisses it.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderLevelCoursesActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TeacherDetailsActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.CustomOrderModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.material.snackbar.Snackbar;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.ui.AllRecordAdapter;
import app.ui.ComboAdapter;
import app.ui2.GeneralFragment;
import app.ui2.LanguageFragment;
import app.ui2.PincodeFragment;
import app.util.AppUtils;

public final class ClickDispatcher2 implements View.OnClickListener {
    /**
     * Selects the branch in onClick. It must match the runtime type of target, or the cast there
     * throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    public ClickDispatcher2(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) this.target;
                coreYoutubePlayer2Activity.isLocked = false;
                // isLocked is cleared before updateLockState runs, so the refresh sees the
                // unlocked state.
                coreYoutubePlayer2Activity.updateLockState();
                return;
            case 1:
                DashboardActivity baseActivity = (DashboardActivity) this.target;
                // Hides the show-more row and reveals the expanded layout; nothing in this class
                // reverses the change.
                baseActivity.binding.showMoreLayout.setVisibility(View.GONE);
                baseActivity.binding.expandedLayout.setVisibility(View.VISIBLE);
                return;
            case 2:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) this.target;
                exoLiveActivity.toggleFullscreen();
                return;
            case 3:
                FolderLevelCoursesActivity folderLevelCoursesActivity = (FolderLevelCoursesActivity) this.target;
                // Simulates a tap on the filter button, so that button's own listener does the
                // work.
                folderLevelCoursesActivity.binding.filterButton.callOnClick();
                return;
            case 4:
                LivePlayer1Activity livePlayer1Activity = (LivePlayer1Activity) this.target;
                // The underline flag is applied again after every setText.
                if (livePlayer1Activity.binding.chatLayout.chatContent.getVisibility() == View.VISIBLE) {
                    livePlayer1Activity.binding.chatLayout.toggleChatText.setText(AppUtils.getString(R.string.show));
                    livePlayer1Activity.binding.chatLayout.chatContent.setVisibility(View.GONE);
                } else {
                    livePlayer1Activity.binding.chatLayout.toggleChatText.setText(AppUtils.getString(R.string.hide));
                    livePlayer1Activity.binding.chatLayout.chatContent.setVisibility(View.VISIBLE);
                }
                TextView textView = livePlayer1Activity.binding.chatLayout.toggleChatText;
                textView.setPaintFlags(textView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                return;
            case 6:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) this.target;
                androidx.appcompat.app.AppCompatDialog bookSelectionDialog = paymentFormActivity.paymentDialog;
                // The dialog is closed before the payment starts. A null orderModel therefore
                // throws only after the dialog is already gone.
                bookSelectionDialog.dismiss();
                // ViewModelProvider is scoped to the activity, so repeated clicks get the same
                // CustomPaymentViewModel while the activity lives.
                CustomPaymentViewModel paymentViewModel = new androidx.lifecycle.ViewModelProvider(paymentFormActivity).get(CustomPaymentViewModel.class);
                CustomOrderModel orderModel = paymentFormActivity.orderModel;
                Objects.requireNonNull(orderModel);
                paymentViewModel.initiatePayment(paymentFormActivity, orderModel);
                return;
            case 7:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) this.target;
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call.
                Intent intent = new Intent("android.intent.action.DIAL");
                intent.setData(Uri.parse("tel:5550000000"));
                signUpWithExtraFieldsActivity.startActivity(intent);
                return;
            case 8:
                StreamingActivity streamingActivity = (StreamingActivity) this.target;
                // Requests the quiz for the live item's quiz title, with the activity passed as
                // the first argument.
                streamingActivity.quizViewModel.fetchQuizByTitleId(streamingActivity, streamingActivity.liveItem.getQuizTitleId());
                return;
            case 9:
                ((TeacherDetailsActivity) this.target).detailsDialog.dismiss();
                return;
            case 10:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) this.target;
                webViewPlayerActivityLiveNew.showChatDialog();
                return;
            case 11:
                ((ComboAdapter.ComboViewHolder) this.target).comboCardView.callOnClick();
                return;
            case 12:
                ((AllRecordAdapter.PdfRowHolder) this.target).binding.pdfRow.callOnClick();
                return;
            case 13:
                GeneralFragment generalFragment = (GeneralFragment) this.target;
                // Asks the view model to disable the account, with the fragment passed as the
                // first argument.
                generalFragment.accountViewModel.disableAccount(generalFragment);
                return;
            case 14:
                PincodeFragment pincodeFragment = (PincodeFragment) this.target;
                // Only a trimmed input of exactly six characters is sent. For example, " 123456 "
                // trims to six characters and is verified, while "12345" shows the snackbar
                // instead.
                if (pincodeFragment.binding.pincodeInput.getText().toString().trim().length() == 6) {
                    pincodeFragment.pincodeViewModel.verifyPincode(pincodeFragment.binding.pincodeInput.getText().toString().trim(), pincodeFragment);
                    return;
                } else {
                    Snackbar.make(pincodeFragment.binding.root, "Enter Valid Pincode", Snackbar.LENGTH_LONG).show();
                    return;
                }
            case 15:
                LanguageFragment languageFragment = (LanguageFragment) this.target;
                // Toggles between en and hi. Any other stored language is left unchanged, but the
                // activity still restarts.
                if ("en".equals(languageFragment.languagePrefs.getLanguage())) {
                    languageFragment.languagePrefs.setLanguage("hi");
                } else if ("hi".equals(languageFragment.languagePrefs.getLanguage())) {
                    languageFragment.languagePrefs.setLanguage("en");
                }
                // Restart the host activity so the new language is applied
                Intent intent2 = ((Activity) languageFragment.context).getIntent();
                languageFragment.requireActivity().finish();
                languageFragment.getActivity().startActivity(intent2);
                return;
            default:
                // Kind 5, and any kind not listed above, lands here and needs a Dialog target.
                Dialog dialog = (Dialog) this.target;
                dialog.dismiss();
                return;
        }
    }
}
