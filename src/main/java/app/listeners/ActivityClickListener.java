/*
 * Runs one of thirteen click actions, picked by the integer type fixed at construction, and casts
 * the untyped target to the screen class that case expects. The actions open comment, sign-in and
 * test-series screens, start a payment or course purchase, toggle the player orientation, mark a
 * lecture complete, fetch a quiz, or pass the click on to another view. Type and target are final,
 * so an instance always does the same thing to the same object. If the target does not match the
 * type, nothing fails until onClick casts it, which then throws ClassCastException.
 */
package app.listeners;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.AllCommentsActivity;
import com.appx.core.activity.CartActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.OfflineCenterCoursesActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SignInActivity;
import com.appx.core.activity.SignUpActivity;
import com.appx.core.activity.TestSeriesActivity;
import com.appx.core.activity.VideoDoubtPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

import app.binding.ItemOptionBinding;
import app.ui2.ChatFragment;
import app.ui2.CourseDetailFragment;
import app.ui2.CourseDetailFragment2;
import app.ui2.CoursesFragment;
import app.util.AppUtils;

public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one listener class can serve many unrelated screens and bindings. Each
     * case in onClick casts it to the one class that case expects.
     */
    public final Object target;
    public final int type; // Selects which behavior onClick runs


    public ActivityClickListener(Object target, int type) {
        this.target = target;
        this.type = type;
    }

    @Override
    public final void onClick(View v) {
        // Types 0 to 11 have their own cases. Any other value, negatives included, falls to the
        // default branch, which treats the target as a ChatFragment.
        switch (type) {
            case 0:
                CartActivity cartActivity = (CartActivity) target;
                // The payment dialog is dismissed first, so it is already closed when the view
                // model receives the activity and its order model.
                cartActivity.paymentDialog.dismiss();
                cartActivity.viewModel.initiatePayment(cartActivity, cartActivity.orderModel);
                break;
            case 1:
                NewStreamingActivity streamingActivity = (NewStreamingActivity) target;
                // The comments screen gets the record title under "title" and the node key under
                // "key". Case 6 builds the same two extras for WebViewPlayerActivity.
                Intent streamingCommentsIntent = new Intent(streamingActivity, AllCommentsActivity.class);
                streamingCommentsIntent.putExtra("title", streamingActivity.allRecordModel.getTitle());
                streamingCommentsIntent.putExtra("key", streamingActivity.firebaseNode);
                streamingActivity.startActivity(streamingCommentsIntent);
                break;
            case 2:
                OfflineCenterCoursesActivity offlineCenterCoursesActivity = (OfflineCenterCoursesActivity) target;
                // This only reveals the view. No branch of this listener hides it again.
                offlineCenterCoursesActivity.hiddenView.setVisibility(View.VISIBLE);
                break;
            case 3:
                PlayerRecordYoutube2Activity playerRecordYoutube2Activity = (PlayerRecordYoutube2Activity) target;
                // Completion is recorded with the record and progress store first. The button is
                // then removed so it is not offered again, and a short toast confirms the change.
                AppUtils.markAsCompleted(playerRecordYoutube2Activity.allRecordModel, playerRecordYoutube2Activity,
                        playerRecordYoutube2Activity.progressStore);
                playerRecordYoutube2Activity.binding.markCompleteButton.setVisibility(View.GONE);
                Toast.makeText(playerRecordYoutube2Activity, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                break;
            case 4:
                SignUpActivity signUpActivity = (SignUpActivity) target;
                Intent signInIntent = new Intent(signUpActivity, SignInActivity.class);
                // Finishing sign-up before starting sign-in takes sign-up off the back stack, so
                // pressing Back from sign-in does not return to it.
                signUpActivity.finish();
                signUpActivity.startActivity(signInIntent);
                break;
            case 5:
                VideoDoubtPlayerActivity videoDoubtPlayerActivity = (VideoDoubtPlayerActivity) target;
                // Toggles between free rotation and sensor landscape
                videoDoubtPlayerActivity.setRequestedOrientation(videoDoubtPlayerActivity.isLandscape
                        ? ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
                        : ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                // XOR with true flips the flag after the request, so the flag records the mode
                // that was just asked for. Starting from false, a click requests sensor landscape
                // and sets the flag true. The next click requests unspecified and sets it false.
                videoDoubtPlayerActivity.isLandscape ^= true;
                break;
            case 6:
                WebViewPlayerActivity webViewPlayerActivity = (WebViewPlayerActivity) target;
                Intent webViewCommentsIntent = new Intent(webViewPlayerActivity, AllCommentsActivity.class);
                webViewCommentsIntent.putExtra("title", webViewPlayerActivity.allRecordModel.getTitle());
                webViewCommentsIntent.putExtra("key", webViewPlayerActivity.firebaseNode);
                webViewPlayerActivity.startActivity(webViewCommentsIntent);
                break;
            case 7:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) target;
                // trimIndent drops the blank first and last lines and the shared 20-space indent.
                // With a model string that has no line breaks, the log reads "onCreate: ", then
                // "<model>.quizTitleId", then the user id, each on its own line.
                StringBuilder logBuilder = new StringBuilder()
                        .append("\n                    onCreate: \n                    ");
                app.logging.Logger2.debug(kotlin.text.StringsKt.trimIndent(logBuilder.append(webViewPlayerActivityNew.allRecordModel)
                        .append(".quizTitleId\n                    ")
                        .append(webViewPlayerActivityNew.loginManager.getUserId())
                        .append("\n                    ").toString()));
                // The activity and the record's quiz title id go to the view model, which performs
                // the fetch.
                webViewPlayerActivityNew.videoQuizViewModel.fetchQuizByTitleId(webViewPlayerActivityNew,
                        webViewPlayerActivityNew.allRecordModel.getQuizTitleId());
                break;
            case 8:
                ItemOptionBinding optionBinding = (ItemOptionBinding) target;
                // Passes the tap to the item's root view, so the root's own click listener runs as
                // if the row had been tapped.
                optionBinding.getRoot().performClick();
                break;
            case 9:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) target;
                // The behaviour lives in the fragment's handleClick. This branch only casts and
                // delegates.
                courseDetailFragment.handleClick();
                break;

            case 10:
                CourseDetailFragment2 detailFragment2 = (CourseDetailFragment2) target;
                androidx.fragment.app.FragmentActivity detailActivity = detailFragment2.getActivity();
                String courseName = detailFragment2.courseModel.getCourseName();
                String courseId = detailFragment2.courseModel.getId();
                String courseThumbnail = detailFragment2.courseModel.getCourseThumbnail();
                String price = detailFragment2.courseModel.getPrice();
                String priceWithoutGst = detailFragment2.courseModel.getPriceWithoutGst();
                String mrp = detailFragment2.courseModel.getMrp();
                String testSeriesId = detailFragment2.courseModel.getTest_series_id();
                PurchaseType purchaseType = PurchaseType.FolderCourse;
                // The purchase notification is built from the course's name, id, thumbnail, prices
                // and test series id and shown first. Then buyCourse starts the purchase with the
                // same course id and the FolderCourse key as a String.
                AppUtils.showPurchaseNotification(detailActivity,
                        new PurchaseNotificationModel(courseName, courseId, courseThumbnail, price, priceWithoutGst, mrp,
                        testSeriesId, purchaseType));
                CourseModel courseModel = detailFragment2.courseModel;
                detailFragment2.buyCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
                break;

            case 11:
                CoursesFragment coursesFragment = (CoursesFragment) target;
                androidx.fragment.app.FragmentActivity coursesActivity = coursesFragment.getActivity();
                // The fragment starts the activity, and its host activity serves as the Intent
                // context. getActivity returns null while the fragment is not attached.
                coursesFragment.startActivity(new Intent(coursesActivity, TestSeriesActivity.class));
                break;
            default:
                ChatFragment chatFragment = (ChatFragment) target;
                // The social links from the fragment's settings model are passed to AppUtils
                // together with the host activity.
                AppUtils.openSocialLinks(chatFragment.getActivity(), chatFragment.settingsModel.getSocialLinks());
                break;

        }
    }

}
