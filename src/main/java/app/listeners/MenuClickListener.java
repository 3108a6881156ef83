/*
 * Sends a click to one of fifteen actions, selected by a fixed integer type, and casts the untyped
 * target to the class that case expects. Most cases start a screen or a plain-text share, switch
 * view visibility, or pass the click on to another view. Others start a payment from the form's
 * price and phone number, update the user's name through the API client, hand a built order to a
 * product-order fragment, or skip a player forward. Type and target never change after
 * construction. A target of the wrong class fails with ClassCastException on the click.
 */
package app.listeners;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PaymentFormActivity;
import com.appx.core.activity.ReferralActivity;
import com.appx.core.activity.SearchActivity;
import com.appx.core.activity.SignUpWithExtraFieldsActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.ProductDataItem;
import com.appx.core.viewmodel.BharatXViewModel;
import com.appx.core.viewmodel.PaymentViewModel;
import com.appx.core.youtube.YTubePlayerView;
import com.qumfjx.qqfzms.R;

import app.binding.ItemSelectionBinding;
import app.api.ApiClient;
import app.payment.ExpandableSection;
import app.ui.LiveClassAdapter2;
import app.ui2.DismissListener;
import app.ui2.GeneralFragment;
import app.ui2.ProductInfoFragment;
import app.ui2.ProductOrderFragment;

public final class MenuClickListener implements View.OnClickListener {
    public final Object target;
    public final int type; // Selects which behavior onClick runs

    public MenuClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Values outside 0 to 13 reach the default branch, which expects a YTubePlayerView.
        switch (type) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) target;
                // These are the same "title" and "key" extras the other comment-screen launchers
                // in this package build.
                Intent commentsIntent = new Intent(coreYoutubePlayer2Activity, AllCommentsActivity.class);
                commentsIntent.putExtra("title", coreYoutubePlayer2Activity.allRecordModel.getTitle());
                commentsIntent.putExtra("key", coreYoutubePlayer2Activity.firebaseNode);
                coreYoutubePlayer2Activity.startActivity(commentsIntent);
                break;
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) target;
                exoLiveActivity.handleMenuClick();
                break;
            case 2:
                MainActivity mainActivity = (MainActivity) target;
                Intent searchIntent = new Intent(mainActivity, SearchActivity.class);
                // Marks where search was opened from, with "Dashboard" under the "ScreenName"
                // extra.
                searchIntent.putExtra("ScreenName", "Dashboard");
                mainActivity.startActivity(searchIntent);
                break;
            case 3:
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) target;
                Intent sliderIntent = new Intent(newStreamingActivity, SliderCourseActivity.class);
                sliderIntent.putExtra("id", newStreamingActivity.specialCourseModel.getCourseID());
                // The course id comes from the activity's special course model, and the boolean
                // extra isSpecial is set to true.
                sliderIntent.putExtra("isSpecial", true);
                newStreamingActivity.startActivity(sliderIntent);
                break;
            case 4:
                PaymentFormActivity paymentFormActivity = (PaymentFormActivity) target;
                // The dialog is dismissed before any price parsing. If parsing then fails, the
                // dialog is already gone.
                paymentFormActivity.paymentDialog.dismiss();
                BharatXViewModel bharatXViewModel = paymentFormActivity.bharatXViewModel;
                PaymentViewModel paymentViewModel = paymentFormActivity.paymentViewModel;
                // Every "EMI - " occurrence is removed, case-sensitively because ignoreCase is
                // false, before the view model turns the price into a transaction price. So "EMI -
                // 4999" goes in as "4999". The result goes through Long.parseLong, which throws
                // NumberFormatException unless it is a plain integer.
                String transactionPrice = paymentViewModel.getTransactionPrice(
                        kotlin.text.StringsKt.replace(paymentFormActivity.customOrderModel.getPrice(), "EMI - ", "", false));
                long amount = Long.parseLong(transactionPrice);
                int itemType = paymentFormActivity.customOrderModel.getItemType();
                int itemId = paymentFormActivity.customOrderModel.getItemId();
                // The phone number typed in the form goes out with the amount, item type and item
                // id.
                bharatXViewModel.initiatePayment(paymentFormActivity, amount, itemType, itemId,
                        paymentFormActivity.paymentsBinding.phoneInput.getText().toString());
                break;
            case 5:
                ReferralActivity referralActivity = (ReferralActivity) target;
                // An ACTION_SEND intent of type text/plain with the referral message. Android
                // resolves which app receives it.
                Intent shareIntent = new Intent();
                shareIntent.setAction("android.intent.action.SEND");
                shareIntent.putExtra("android.intent.extra.TEXT", referralActivity.shareMessage);
                shareIntent.setType("text/plain");
                referralActivity.startActivity(shareIntent);
                break;
            case 6:
                SignUpWithExtraFieldsActivity signUpWithExtraFieldsActivity = (SignUpWithExtraFieldsActivity) target;
                // ACTION_VIEW on the terms address, so the system picks the app that opens it.
                Intent termsIntent = new Intent("android.intent.action.VIEW");
                termsIntent.setData(Uri.parse("https://www.learning-portal.example/terms-conditions"));
                signUpWithExtraFieldsActivity.startActivity(termsIntent);
                break;
            case 7:
                StreamingActivity streamingActivity = (StreamingActivity) target;
                // Restarts playback with the URL, title and key already stored on the activity.
                streamingActivity.playStream(streamingActivity.streamUrl, streamingActivity.streamTitle,
                        streamingActivity.streamKey);
                break;
            case 8:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) target;
                // Hides the overlay and shows the content view. No branch here reverses this.
                webViewPlayerActivityLiveNew.binding.overlayLayout.overlayView.setVisibility(View.GONE);
                webViewPlayerActivityLiveNew.binding.contentLayout.contentView.setVisibility(View.VISIBLE);
                break;
            case 9:
                LiveClassAdapter2.ViewHolder holder = (LiveClassAdapter2.ViewHolder) target;
                // Passes the row tap to its action button, so both run the button's handler.
                holder.binding.actionButton.performClick();
                break;
            case 10:
                ItemSelectionBinding selectionBinding = (ItemSelectionBinding) target;
                selectionBinding.getRoot().performClick();
                break;

            case 11:
                GeneralFragment generalFragment = (GeneralFragment) target;
                // When offline, a cancelable alert with an Ok button is shown and nothing is sent.
                // When online, the cursor is hidden, and an empty name gets a toast instead of a
                // request.
                if (generalFragment.isNetworkAvailable()) {
                    generalFragment.binding.nameInput.setCursorVisible(false);
                    if (generalFragment.binding.nameInput.getText().toString().isEmpty()) {
                        Toast.makeText(generalFragment.getActivity(), "Your Name cannot be blank", Toast.LENGTH_SHORT).show();
                    } else {
                        // The progress dialog is shown before the asynchronous enqueue call and
                        // then passed to UpdateNameCallback with the fragment. This listener keeps
                        // no reference to it afterwards.
                        ProgressDialog dialog = new ProgressDialog(generalFragment.getActivity());
                        dialog.setTitle("Updating Name");
                        dialog.setMessage("Please wait...");
                        dialog.show();
                        ApiClient.getInstance().getApiService()
                                .updateName(generalFragment.userId, generalFragment.binding.nameInput.getText().toString())
                                .enqueue(new app.ui2.UpdateNameCallback(generalFragment, dialog));
                    }
                } else {
                    AlertDialog.Builder builder = new AlertDialog.Builder(generalFragment.getActivity());
                    builder.setMessage("No Internet Connection");
                    builder.setCancelable(true).setPositiveButton("Ok", DismissListener.INSTANCE).create().show();
                }
                break;
            case 12:
                ProductInfoFragment productInfoFragment = (ProductInfoFragment) target;
                ProductDataItem item = new ProductDataItem();
                Fragment orderFragment = new ProductOrderFragment();
                Bundle bundle = new Bundle();
                // The order item copies the user's colour, size, total price and selected
                // quantity, with the quantity stored through setStatus. The installment amount and
                // id come from the product, and the full product goes into the bundle separately
                // under "originalProduct".
                item.setColors(productInfoFragment.selectedColor);
                item.setSizes(productInfoFragment.selectedSize);
                item.setPrice(productInfoFragment.totalPrice);
                item.setInstallmentAmount(productInfoFragment.product.getInstallmentAmount());
                item.setId(productInfoFragment.product.getId());
                item.setStatus(productInfoFragment.selectedQuantity);
                bundle.putSerializable("order", item);
                bundle.putSerializable("originalProduct", productInfoFragment.product);
                orderFragment.setArguments(bundle);
                androidx.fragment.app.FragmentManager fragmentManager = productInfoFragment.getActivity().getSupportFragmentManager();
                androidx.fragment.app.FragmentTransaction transaction = fragmentManager.beginTransaction();
                // Replaces whatever fragment occupies R.id.frame. commitAllowingStateLoss lets the
                // commit run even after the activity has saved its state, but then the change can
                // be lost if that saved state is restored.
                transaction.replace(R.id.frame, orderFragment, null);
                transaction.commitAllowingStateLoss();
                break;

            case 13:
                ExpandableSection expandableSection = (ExpandableSection) target;
                // The layout's visibility serves as the expanded flag. When visible, it collapses
                // and the arrow turns to 360 degrees. Otherwise it expands and the arrow turns to
                // 180.
                if (expandableSection.binding.expandableLayout.getVisibility() == View.VISIBLE) {
                    expandableSection.binding.arrowIcon.setRotation(360.0F);
                    expandableSection.binding.expandableLayout.setVisibility(View.GONE);
                } else {
                    expandableSection.binding.arrowIcon.setRotation(180.0F);
                    expandableSection.binding.expandableLayout.setVisibility(View.VISIBLE);
                }
                break;

            default:
                YTubePlayerView yTubePlayerView = (YTubePlayerView) target;
                // The forward overlay is shown, an ActionRunnable of type 3 is posted on it to run
                // 400 ms later, and the player then seeks forward with "+".
                yTubePlayerView.forwardOverlay.setVisibility(View.VISIBLE);
                yTubePlayerView.forwardOverlay.postDelayed(new ActionRunnable(yTubePlayerView, 3), 400L);
                yTubePlayerView.seekBy("+");
                break;
        }
    }

}
