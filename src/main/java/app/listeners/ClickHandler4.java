/*
 * Routes a view click to one of twenty behaviours, chosen by the integer action fixed at
 * construction, and each behaviour works on the single target object given to the constructor.
 * onClick casts target to the type its case expects, so whoever creates the listener must pair
 * each action number with a matching object, or the cast throws ClassCastException at click time.
 * The cases range from player seeking and orientation toggles to payment sheets, uploads, comment
 * posting and camera capture, and most of them read or write the target's fields directly. Actions
 * 0 to 18 each have their own case, and every other value dismisses a WaitDialog.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.view.View;
import android.content.pm.ActivityInfo;

import androidx.core.content.res.ResourcesCompat;

import com.appx.core.Appx;
import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.activity.FolderCoursesActivity;
import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NewPDFViewerActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SettingActivity;
import com.appx.core.activity.SplashActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.TestActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.google.android.gms.tasks.Tasks;
import com.google.android.youtube.player.YouTubePlayer;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Objects;

import app.ui.ItemAdapter;
import app.analytics.AnalyticsLogger;
import app.binding.HomeScreenBinding2;
import app.binding.PaymentsBinding;
import app.binding.PdfViewerBinding2;
import app.binding.VideoDialogBinding;
import app.logging.Logger2;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;
import app.listeners.ApplyCouponClickListener;
import app.ui2.ContentFragment;
import app.ui2.ContentLoaderFragment;
import app.ui2.CouponClickListener;
import app.ui2.CouponFragment;
import app.ui2.FileUploadFragment;
import app.ui2.GoogleDriveCourseDetailFragment;
import app.ui2.TestSeriesShareFragment;
import app.ui2.VideoDoubtFragment;
import app.util.AppUtils;
import app.util.WaitDialog;
import app.common.NoDataBinding;
import kotlin.jvm.internal.Intrinsics;

public final class ClickHandler4 implements android.view.View.OnClickListener {
    /**
     * Selects which case of the switch in onClick runs. It is final, so one instance always
     * performs the same behaviour.
     */
    public final int action;
    /**
     * The object the chosen case casts and acts on. Its required type depends on action: for
     * example a CoreYoutubePlayer2Activity for 0, a SettingActivity for 6, and a WaitDialog for
     * any value outside 0 to 18.
     */
    public final Object target;

    @Override
    public final void onClick(android.view.View view) {
        // Read once into a local so that every case casts the same reference.
        Object obj = this.target;
        switch (this.action) {
            case 0:
                CoreYoutubePlayer2Activity coreYoutubePlayer2Activity = (CoreYoutubePlayer2Activity) obj;
                // The player can still be null, for example before initialisation has finished,
                // and the click then does nothing.
                YouTubePlayer youTubePlayer = coreYoutubePlayer2Activity.youTubePlayer;
                if (youTubePlayer != null) {
                    int currentTime = youTubePlayer.getCurrentTimeMillis();
                    // Jumps five seconds ahead of the current position. At 42000 ms the seek
                    // target is 47000 ms. No upper bound is applied here.
                    coreYoutubePlayer2Activity.youTubePlayer.seekToMillis(currentTime + 5000);
                    return;
                }
                return;
            case 1:
                ExoLiveActivity exoLiveActivity = (ExoLiveActivity) obj;
                // A null target fails here with NullPointerException, before any dialog is built.
                Objects.requireNonNull(exoLiveActivity);
                ExoLiveActivity exoLiveActivity2 = exoLiveActivity.activity;
                // The dialog is built on the activity's own activity field rather than directly on
                // the target.
                android.app.Dialog dialog = new android.app.Dialog(exoLiveActivity2);
                dialog.setCancelable(true);
                android.graphics.drawable.Drawable drawable;
                drawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(exoLiveActivity, R.drawable.ic_warning);
                // Feature 1 is Window.FEATURE_NO_TITLE. It has to be requested before
                // setContentView on the next lines, or the window rejects it.
                dialog.requestWindowFeature(1);
                // A fresh report binding is inflated on every click and stored on the activity,
                // replacing any earlier one.
                exoLiveActivity.reportBinding = VideoDialogBinding.inflateReportVideo(exoLiveActivity.getLayoutInflater());
                dialog.setContentView(exoLiveActivity.reportBinding.getContainer());
                ((TextView) exoLiveActivity.reportBinding.firstView).setCompoundDrawablesRelativeWithIntrinsicBounds((android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, drawable, (android.graphics.drawable.Drawable) null);
                ((TextView) exoLiveActivity.reportBinding.secondView).setCompoundDrawablesRelativeWithIntrinsicBounds((android.graphics.drawable.Drawable) null, (android.graphics.drawable.Drawable) null, drawable, (android.graphics.drawable.Drawable) null);
                // A one-element array that the three listeners below share, so a value written by
                // one of them is seen by the others. It starts as false.
                Boolean[] boolArr = {Boolean.FALSE};
                ((TextView) exoLiveActivity.reportBinding.firstView).setOnClickListener(new MultiClickListener2(exoLiveActivity, "", boolArr, 2));
                ((TextView) exoLiveActivity.reportBinding.secondView).setOnClickListener(new DialogClickListener(exoLiveActivity, "", boolArr, 1));
                ((Button) exoLiveActivity.reportBinding.thirdView).setOnClickListener(new DialogClickListener5(exoLiveActivity, boolArr, dialog, 0));
                // The dialog is cancelable, so back or an outside tap can close it without any
                // option being chosen.
                dialog.show();
                return;
            case 2:
                FolderNewCourseDetailActivity folderNewCourseDetailActivity = (FolderNewCourseDetailActivity) obj;
                // Throws at once if the target is null.
                Intrinsics.checkNotNullParameter(folderNewCourseDetailActivity, "this$0");
                AnalyticsLogger analyticsLogger = null;
                // The analytics logger is created only when all three string resources are
                // non-empty. If any is empty, the event below is skipped but the purchase flow
                // still continues.
                if (!AppUtils.isEmpty(AppUtils.getString(R.string.facebook_app_id)) && !AppUtils.isEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme)) && !AppUtils.isEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                    analyticsLogger = new AnalyticsLogger(Appx.instance);
                }
                Bundle bundle = new Bundle();
                CourseModel courseModel = folderNewCourseDetailActivity.courseModel;
                // courseModel is checked again on every read. If it was never set,
                // UninitializedPropertyAccessException is thrown and nothing is bought.
                if (courseModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                bundle.putString("id", courseModel.getId());
                bundle.putString("type", "Course");
                CourseModel courseModel2 = folderNewCourseDetailActivity.courseModel;
                if (courseModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                bundle.putString("title", courseModel2.getCourseName());
                if (analyticsLogger != null) {
                    analyticsLogger.logEvent("BUY_NOW_CLICKED_COURSE", bundle);
                }
                CourseModel courseModel3 = folderNewCourseDetailActivity.courseModel;
                if (courseModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                String price = courseModel3.getPrice();
                // A null price throws NullPointerException here. A non-integer price such as
                // "12.5" makes parseInt throw NumberFormatException on the next line.
                Intrinsics.checkNotNullExpressionValue(price, "getPrice(...)");
                // Purchase is blocked only when the price is negative and the paid flag reads "0".
                // Price "-1" with flag 0 shows the toast, while price "-1" with flag 1, or price
                // "0", reaches proceedToBuy.
                if (Integer.parseInt(price) < 0) {
                    CourseModel courseModel4 = folderNewCourseDetailActivity.courseModel;
                    if (courseModel4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                        throw null;
                    }
                    if (Intrinsics.areEqual("0", courseModel4.getIsPaid().toString())) {
                        Toast.makeText(folderNewCourseDetailActivity, AppUtils.getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                        return;
                    }
                }
                // Reached for every price that is zero or more, and for negative prices on items
                // whose paid flag is not "0".
                folderNewCourseDetailActivity.proceedToBuy();
                return;
            case 3:
                MainActivity mainActivity = (MainActivity) obj;
                Objects.requireNonNull(mainActivity);
                try {
                    // Stays at this initial value when the package lookup below throws
                    // NameNotFoundException.
                    String str = "";
                    PackageManager packageManager = mainActivity.getPackageManager();
                    try {
                        // The prefix depends on whether the installed package's version code is at
                        // or above the threshold in this check.
                        if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
                            str = "fb://facewebmodal/f?href=";
                        } else {
                            str = "fb://page/";
                        }
                    } catch (PackageManager.NameNotFoundException unused) {
                    }
                    // The chosen prefix is handed to the activity, which builds and opens the
                    // page.
                    mainActivity.openFacebookPage(str);
                    return;
                } catch (Exception e) {
                    mainActivity.openFacebookPage("");
                    e.printStackTrace();
                    return;
                }
            case 4:
                NewPDFViewerActivity newPDFViewerActivity = (NewPDFViewerActivity) obj;
                Intrinsics.checkNotNullParameter(newPDFViewerActivity, "this$0");
                // The flag holds the current mode. The icon and the requested orientation are
                // switched to the other mode first, and only then is the flag flipped.
                if (newPDFViewerActivity.isLandscape) {
                    PdfViewerBinding2 binding = newPDFViewerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.orientationButton.setIcon(ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), 2131232187, newPDFViewerActivity.getTheme()));
                    // -1 is SCREEN_ORIENTATION_UNSPECIFIED, which lets the system choose.
                    // PdfViewerActivity in the next case forces portrait instead.
                    newPDFViewerActivity.setRequestedOrientation(-1);
                } else {
                    PdfViewerBinding2 binding = newPDFViewerActivity.binding;
                    if (binding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    binding.orientationButton.setIcon(ResourcesCompat.getDrawable(newPDFViewerActivity.getResources(), 2131232186, newPDFViewerActivity.getTheme()));
                    newPDFViewerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                // XOR with true flips the flag, so true becomes false and false becomes true,
                // matching the orientation just requested.
                newPDFViewerActivity.isLandscape ^= true;
                return;
            case 5:
                PdfViewerActivity pdfViewerActivity = (PdfViewerActivity) obj;
                if (pdfViewerActivity.isLandscape) {
                    // This activity's binding is used without an initialisation check, unlike the
                    // NewPDFViewerActivity case above.
                    pdfViewerActivity.binding.orientationButton.setIcon(ResourcesCompat.getDrawable(pdfViewerActivity.getResources(), 2131232187, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                } else {
                    pdfViewerActivity.binding.orientationButton.setIcon(ResourcesCompat.getDrawable(pdfViewerActivity.getResources(), 2131232186, pdfViewerActivity.getTheme()));
                    pdfViewerActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
                }
                pdfViewerActivity.isLandscape ^= true;
                return;
            case 6:
                SettingActivity settingActivity = (SettingActivity) obj;
                // Once ACTIVATE_SCREENSHOT is stored as true, taps only show a toast and the
                // counter is left unchanged.
                if (!settingActivity.sharedPreferences.getBoolean("ACTIVATE_SCREENSHOT", false)) {
                    int i7 = settingActivity.tapCount;
                    // Seven taps are needed to trigger a fetch. If the counter starts at 1, six
                    // taps raise it to 7 and the seventh tap fetches and resets it to 1.
                    if (i7 == 7) {
                        FirebaseRemoteConfig instance = FirebaseRemoteConfig.getInstance();
                        FirebaseRemoteConfigSettings.Builder builder = new FirebaseRemoteConfigSettings.Builder();
                        // 3600 seconds sets a one-hour minimum gap between remote config fetches.
                        builder.setMinimumFetchIntervalInSeconds(3600L);
                        instance.setConfigSettingsAsync(new FirebaseRemoteConfigSettings(builder));
                        // The outcome is handled asynchronously by the two listeners. The counter
                        // below is reset at once, without waiting for the fetch to finish.
                        instance.fetchAndActivate().addOnSuccessListener(new DeveloperModeConfigListener(settingActivity, instance)).addOnFailureListener(new SettingFetchFailureListener(settingActivity));
                        settingActivity.tapCount = 1;
                        return;
                    } else if (i7 < 7) {
                        settingActivity.tapCount = i7 + 1;
                        return;
                    } else {
                        return;
                    }
                } else {
                    Toast.makeText(settingActivity, "Screenshot Already Enabled", Toast.LENGTH_SHORT).show();
                    return;
                }
            case 7:
                StreamingActivity streamingActivity = (StreamingActivity) obj;
                // Current playback is stopped before the web player takes over.
                if (streamingActivity.player.isPlaying()) {
                    streamingActivity.player.stop();
                }
                String str2 = "";
                // On the DRM path both query values are URL-encoded as UTF-8, which every Java
                // runtime must support, so the catch below does not run in practice. With no
                // quality selected, only a toast is shown and the web player is not opened.
                if (streamingActivity.drmEnabled) {
                    if (streamingActivity.selectedQuality != null) {
                        Logger2.log("Model : %s", streamingActivity.videoModel.toString());
                        Logger2.log("qualityModel : %s", streamingActivity.selectedQuality.toString());
                        try {
                            str2 = "https://drm-player.example/drm-player?src=" + URLEncoder.encode(streamingActivity.selectedQuality.getPathSecured(), "UTF-8") + "&video_key=" + URLEncoder.encode(streamingActivity.videoModel.getVideoKeySecured(), "UTF-8");
                        } catch (UnsupportedEncodingException e2) {
                            Logger2.log("UnsupportedEncodingException : %s", e2.toString());
                        }
                    } else {
                        Toast.makeText(streamingActivity, "Quality is empty", Toast.LENGTH_SHORT).show();
                        return;
                    }
                } else {
                    // On the non-DRM path the current URL is appended without any encoding.
                    str2 = new StringBuilder("https://cms.streamos.co/embed?url=").append(streamingActivity.videoModel.getCurrentUrl()).toString();
                }
                Logger2.log("webUrl : %s", str2);
                // The embed URL is set before serialisation, so the saved JSON contains it.
                streamingActivity.videoModel.setEmbedUrl(str2);
                // The whole video model is saved as JSON before the player activity is started.
                AppUtils.saveModelJson(streamingActivity, new Gson().toJson(streamingActivity.videoModel));
                Intent intent = new Intent(streamingActivity, WebViewPlayerActivity.class);
                // The extra is always true on this path.
                intent.putExtra("hide_download_buttons", true);
                streamingActivity.startActivity(intent);
                return;
            case 8:
                TestActivity testActivity = (TestActivity) obj;
                // The exit dialog is dismissed first in every branch, including when the device is
                // offline.
                testActivity.exitDialog.dismiss();
                // When offline, only the toast is shown, and the test stays on screen without any
                // other change.
                if (!AppUtils.isOnline(testActivity)) {
                    Toast.makeText(testActivity, "No Internet Connection", Toast.LENGTH_SHORT).show();
                } else if (testActivity.restartOnExit) {
                    // finishAffinity closes the activities in this task, and then the splash
                    // screen starts the app again.
                    testActivity.finishAffinity();
                    testActivity.startActivity(new Intent(testActivity, SplashActivity.class));
                } else if (testActivity.overlayLayout.getVisibility() == 0) {
                    testActivity.overlayLayout.setVisibility(View.GONE);
                    testActivity.overlayShadow.setVisibility(View.GONE);
                } else {
                    android.os.CountDownTimer countDownTimer = testActivity.countDownTimer;
                    // A null timer means no timed attempt is running. In that case nothing is
                    // cancelled and the attempt is not updated.
                    if (countDownTimer != null) {
                        countDownTimer.cancel();
                        testActivity.testViewModel.updateTestAttempt(testActivity.testAttempt);
                    }
                    // If fragments are on the back stack, only the top one is popped. Otherwise
                    // the activity finishes.
                    if (testActivity.getSupportFragmentManager().getBackStackEntryCount() > 0) {
                        testActivity.getSupportFragmentManager().popBackStack();
                        return;
                    } else {
                        testActivity.finish();
                        return;
                    }
                }
                return;
            case 9:
                WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = (WebViewPlayerActivityLiveNew) obj;
                String comment = webViewPlayerActivityLiveNew.commentBinding.commentText.getText().toString();
                // If the comment is empty, the toast is shown and the dialog stays open with its
                // text.
                if (AppUtils.isEmpty(comment)) {
                    Toast.makeText(webViewPlayerActivityLiveNew, webViewPlayerActivityLiveNew.getResources().getString(R.string.enter_comment_first), Toast.LENGTH_SHORT).show();
                    return;
                }
                // The field is cleared and the dialog closed before the comment is posted.
                webViewPlayerActivityLiveNew.commentBinding.commentText.setText("");
                webViewPlayerActivityLiveNew.commentDialog.dismiss();
                webViewPlayerActivityLiveNew.postComment(comment);
                // After posting, the comment box container is made visible.
                webViewPlayerActivityLiveNew.binding.commentBox.container.setVisibility(View.VISIBLE);
                return;
            case 10:
                ((ItemAdapter.Holder) obj).clickView.performClick();
                return;
            case 11:
                NoDataBinding noDataBinding = (NoDataBinding) obj;
                Intrinsics.checkNotNullParameter(noDataBinding, "$this_apply");
                // Forwards the click to the no-data layout's button, which runs that button's
                // listener.
                noDataBinding.getButton().performClick();
                return;
            case 12:
                GoogleDriveCourseDetailFragment googleDriveCourseDetailFragment = (GoogleDriveCourseDetailFragment) obj;
                Objects.requireNonNull(googleDriveCourseDetailFragment);
                androidx.fragment.app.FragmentActivity fragmentActivity = googleDriveCourseDetailFragment.getActivity();
                // A new bottom sheet is built on every click and replaces any earlier one in
                // paymentDialog.
                googleDriveCourseDetailFragment.paymentDialog = new com.google.android.material.bottomsheet.BottomSheetDialog(fragmentActivity);
                googleDriveCourseDetailFragment.paymentDialog.setContentView(R.layout.dialog_payments);
                googleDriveCourseDetailFragment.paymentDialog.setCanceledOnTouchOutside(true);
                // The looked-up views are stored in fragment fields. This gives the coupon
                // listeners attached below access to the same views as this dialog.
                googleDriveCourseDetailFragment.applyCouponText = (android.widget.TextView) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.apply_coupon);
                googleDriveCourseDetailFragment.couponInputLayout = (android.widget.LinearLayout) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.coupon_layout);
                googleDriveCourseDetailFragment.couponCode2 = (android.widget.EditText) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.coupon_text);
                googleDriveCourseDetailFragment.submitCoupon = (android.widget.LinearLayout) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.submit_coupon);
                googleDriveCourseDetailFragment.couponResultLayout = (android.widget.LinearLayout) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.coupon_message_layout);
                googleDriveCourseDetailFragment.couponStatusIcon = (android.widget.ImageView) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.coupon_icon);
                googleDriveCourseDetailFragment.couponMessage = (android.widget.TextView) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.coupon_message);
                // Coupon entry is shown only when the course has discounts enabled.
                if (googleDriveCourseDetailFragment.driveCourse.isDiscountEnabled()) {
                    googleDriveCourseDetailFragment.applyCouponText.setVisibility(View.VISIBLE);
                } else {
                    googleDriveCourseDetailFragment.applyCouponText.setVisibility(View.GONE);
                }
                googleDriveCourseDetailFragment.applyCouponText.setOnClickListener(new app.ui2.ApplyCouponClickListener(googleDriveCourseDetailFragment));
                googleDriveCourseDetailFragment.submitCoupon.setOnClickListener(new CouponClickListener(googleDriveCourseDetailFragment));
                // 14 selects which action ViewActionClickListener2 performs when the layout below
                // is tapped.
                int i9 = 14;
                ((android.widget.LinearLayout) googleDriveCourseDetailFragment.paymentDialog.findViewById(R.id.razorpay_layout)).setOnClickListener(new ViewActionClickListener2(googleDriveCourseDetailFragment, i9));
                // The sheet is shown only if it is not already showing.
                if (!googleDriveCourseDetailFragment.paymentDialog.isShowing()) {
                    googleDriveCourseDetailFragment.paymentDialog.show();
                    return;
                }
                return;
            case 13:
                ContentFragment contentFragment = (ContentFragment) obj;
                Intrinsics.checkNotNullParameter(contentFragment, "this$0");
                // The course filter is written to preferences before the next activity starts.
                contentFragment.sharedPreferences.edit().putString("NEW_COURSE_FILTER", AppConfig.getCourseFilter()).apply();
                Intent intent2 = new Intent(contentFragment.context, FolderCoursesActivity.class);
                HomeScreenBinding2 homeScreenBinding2 = contentFragment.binding;
                if (homeScreenBinding2 != null) {
                    // The new screen's title is the formatted text of label2.
                    intent2.putExtra("title", AppUtils.formatTitle(homeScreenBinding2.label2.getText().toString()));
                    contentFragment.startActivity(intent2);
                    return;
                }
                // Reached only when binding was never set. It throws instead of starting the
                // activity.
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            case 14:
                ContentLoaderFragment contentLoaderFragment = (ContentLoaderFragment) obj;
                Objects.requireNonNull(contentLoaderFragment);
                // The footer is made full width with wrap-content height and given a top margin of
                // the dp15 dimension.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                int dimensionPixelSize = contentLoaderFragment.getResources().getDimensionPixelSize(R.dimen.dp15);
                layoutParams.setMargins(0, dimensionPixelSize, 0, 0);
                contentLoaderFragment.binding.footer.setLayoutParams(layoutParams);
                // requestLayout applies the new parameters.
                contentLoaderFragment.binding.footer.requestLayout();
                // The panel is hidden.
                contentLoaderFragment.binding.panel.setVisibility(View.GONE);
                return;
            case 15:
                TestSeriesShareFragment testSeriesShareFragment = (TestSeriesShareFragment) obj;
                Intrinsics.checkNotNullParameter(testSeriesShareFragment, "this$0");
                // When payment is disabled, only a toast is shown and no payment model is built.
                if (AppConfig.isPaymentDisabled()) {
                    Toast.makeText(testSeriesShareFragment.context, "This option isn't available", Toast.LENGTH_SHORT).show();
                    return;
                }
                QuizTestSeriesDataModel testSeriesModel = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String id = testSeriesModel.getId();
                // id, title, logo and offer price each throw NullPointerException if null. The
                // price without GST, the price and the price kicker are passed unchecked.
                Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                PurchaseType purchaseType = PurchaseType.TestSeries;
                QuizTestSeriesDataModel testSeriesModel2 = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String title = testSeriesModel2.getTitle();
                Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                QuizTestSeriesDataModel testSeriesModel3 = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String logo = testSeriesModel3.getLogo();
                Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                QuizTestSeriesDataModel testSeriesModel4 = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String offerPrice = testSeriesModel4.getOfferPrice();
                Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                QuizTestSeriesDataModel testSeriesModel5 = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String priceWithoutGst = testSeriesModel5.getPriceWithoutGst();
                QuizTestSeriesDataModel testSeriesModel6 = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String testSeriesPrice = testSeriesModel6.getPrice();
                QuizTestSeriesDataModel testSeriesModel7 = testSeriesShareFragment.testSeriesModel;
                if (testSeriesModel7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                    throw null;
                }
                String priceKicker = testSeriesModel7.getPriceKicker();
                // If no price plan id has been stored, the lookup falls back to the default given
                // here.
                String pricePlanId = testSeriesShareFragment.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                // The arguments after the price kicker are fixed values, apart from the price plan
                // id taken from preferences.
                DialogPaymentModel dialogPaymentModel = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, testSeriesPrice, priceKicker, 0, 0, "", (String) null, "", (String) null, false, (String) null, (String) null, pricePlanId, "", 0, "0", "0", "", "");
                // A new payments binding is inflated on every click, replacing any earlier one.
                testSeriesShareFragment.paymentsBinding = PaymentsBinding.inflate(testSeriesShareFragment.getLayoutInflater());
                Context context = testSeriesShareFragment.context;
                Intrinsics.checkNotNullExpressionValue(context, "context");
                PlayBillingHelper playBillingHelper = testSeriesShareFragment.playBillingHelper;
                if (playBillingHelper != null) {
                    // The billing helper must be set. If it is not, the code jumps to the throw
                    // below.
                    PaymentController paymentController = new PaymentController(context, playBillingHelper);
                    PaymentsBinding paymentsBinding = testSeriesShareFragment.paymentsBinding;
                    if (paymentsBinding != null) {
                        CustomPaymentViewModel customPaymentViewModel = testSeriesShareFragment.customPaymentViewModel;
                        Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                        // The fragment is passed for two separate parameters of showPayment.
                        paymentController.showPayment(paymentsBinding, dialogPaymentModel, customPaymentViewModel, testSeriesShareFragment, testSeriesShareFragment, null);
                        return;
                    }
                    // Reached only if paymentsBinding is null right after the inflate above.
                    Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                    throw null;
                }
                Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                throw null;
            case 16:
                ((CouponFragment) obj).contentView.setVisibility(View.VISIBLE);
                return;
            case 17:
                FileUploadFragment fileUploadFragment = (FileUploadFragment) obj;
                // If no file has been chosen, a toast is shown and no upload starts.
                if (fileUploadFragment.selectedFile == null) {
                    android.content.Context context2 = fileUploadFragment.activity;
                    Toast.makeText(context2, context2.getResources().getString(R.string.please_select_the_file_to_upload), Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The progress dialog is shown before the upload call. The ".pdf" argument
                    // goes to uploadByApi together with the selected file.
                    fileUploadFragment.activity.showProgressDialog();
                    fileUploadFragment.viewModel.uploadByApi(fileUploadFragment, ".pdf", fileUploadFragment.selectedFile, null);
                    return;
                }
            case 18:
                VideoDoubtFragment videoDoubtFragment = (VideoDoubtFragment) obj;
                Intrinsics.checkNotNullParameter(videoDoubtFragment, "this$0");
                // Users who have not purchased the course are stopped here, before any permission
                // or camera step.
                if (videoDoubtFragment.isNotPurchased()) {
                    Toast.makeText(videoDoubtFragment.context, "You have to purchase the course to post doubts", Toast.LENGTH_SHORT).show();
                    return;
                } else if (AppUtils.hasCameraPermission(videoDoubtFragment.requireActivity())) {
                    android.content.Intent intent3 = new android.content.Intent("android.media.action.IMAGE_CAPTURE");
                    // If no app can handle the capture intent, the method returns without any
                    // message.
                    if (intent3.resolveActivity(videoDoubtFragment.requireActivity().getPackageManager()) != null) {
                        File file = null;
                        try {
                            // An IOException while creating the file leaves it null: the camera
                            // does not start and the user is told.
                            file = AppUtils.createImageFile(videoDoubtFragment.requireContext());
                        } catch (IOException unused2) {
                            Toast.makeText(videoDoubtFragment.requireContext(), "Unable to create image file", Toast.LENGTH_SHORT).show();
                        }
                        if (file != null) {
                            String absolutePath = file.getAbsolutePath();
                            Intrinsics.checkNotNullExpressionValue(absolutePath, "getAbsolutePath(...)");
                            // The photo path is stored on the fragment before the camera launches,
                            // so it names the file the camera will write to.
                            videoDoubtFragment.currentPhotoPath = absolutePath;
                            // The authority is the package name plus ".provider". FileProvider
                            // throws IllegalArgumentException if no provider with that authority
                            // is declared.
                            android.net.Uri photoUri = androidx.core.content.FileProvider.getUriForFile(videoDoubtFragment.requireContext(), videoDoubtFragment.requireActivity().getApplicationContext().getPackageName() + ".provider", file);
                            Intrinsics.checkNotNullExpressionValue(photoUri, "getUriForFile(...)");
                            androidx.activity.result.ActivityResultLauncher takePictureLauncher = videoDoubtFragment.takePicture;
                            if (takePictureLauncher != null) {
                                // The launcher is given the content URI, not the file path.
                                takePictureLauncher.launch(photoUri);
                                return;
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("takePicture");
                                throw null;
                            }
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    // Without camera permission, this click only requests the permission and does
                    // not take a picture.
                    androidx.activity.result.ActivityResultLauncher cameraPermissionLauncher = videoDoubtFragment.cameraPermission;
                    if (cameraPermissionLauncher != null) {
                        cameraPermissionLauncher.launch("android.permission.CAMERA");
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cameraPermission");
                        throw null;
                    }
                }
            default:
                ((WaitDialog) obj).dismiss();
                return;
        }
    }

    /**
     * Stores the action and the target. Nothing is checked here, so a mismatched pair only fails
     * when the view is clicked.
     */
    public ClickHandler4(Object obj, int i) {
        this.action = i;
        this.target = obj;
    }
}
