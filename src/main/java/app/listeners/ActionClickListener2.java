/*
 * Runs one of eleven click actions, chosen by the action code fixed at construction. The target
 * and payload are untyped, and each branch casts them to the pair it expects, so a listener built
 * with a mismatched pair fails with ClassCastException only when clicked. The branches start a
 * test-series or course purchase, open installment, video, testimonial and category screens,
 * remove a download, gate a PDF, run the upsell payment and update a like count. Every branch
 * returns after its work, so none falls through into the next.
 */
package app.listeners;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.Toast;

import androidx.cardview.widget.CardView;

import com.appx.core.Appx;
import com.appx.core.activity.ApprovedTestimonialsActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.OfflineTestFormActivity;
import com.appx.core.activity.TestSeriesSubjectActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DialogPaymentModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.StudyMaterialUniqueCategoryData;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TestimonialsDataModel;
import com.appx.core.viewmodel.CustomPaymentViewModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import app.analytics.AnalyticsLogger;
import app.ui.AllRecordAdapter;
import app.ui.CourseAdapter;
import app.ui.CourseHolder;
import app.ui.CourseInstallmentScreen;
import app.ui.DownloadVideoAdapter;
import app.ui.StudyMaterialCategoryHolder;
import app.ui.AllRecordYoutubeAdapter;
import app.ui2.SubscriptionFolderCoursesFragment;
import app.ui2.VideoCourseDetailFragment;
import app.binding.PaymentsBinding;
import app.binding.TestimonialBinding;
import app.payment.AppConfig;
import app.payment.PaymentController;
import app.payment.PlayBillingHelper;
import app.util.AppUtils;

public final class ActionClickListener2 implements View.OnClickListener {
   /**
    * Picks the branch in onClick. Values 0 to 9 have their own case, and every other value,
    * negative ones included, runs the default like-count branch.
    */
   public final int action;
   /**
    * The object the branch acts on, which may be an activity, adapter, holder, fragment or
    * binding. Its real type depends on action and is checked only by the cast in onClick.
    */
   public final Object target;
   /**
    * The model the branch works with, such as a TestSeriesModel or CourseModel. Like target, it is
    * cast separately in each branch.
    */
   public final Object payload;

   /**
    * Stores the three values as given. Nothing here ties the action code to the target and payload
    * types, so the pairing must be right at the call site.
    */
   public ActionClickListener2(Object target, Object payload, int action) {
      this.action = action;
      this.target = target;
      this.payload = payload;
   }

   @Override
   public final void onClick(View view) {
      switch (this.action) {
         case 0:
            {
               TestSeriesSubjectActivity testSeriesSubjectActivity = (TestSeriesSubjectActivity) this.target;
               TestSeriesModel testSeriesModel = (TestSeriesModel) this.payload;
               // Throws at once if the activity is null, before any toast, analytics or purchase
               // step.
               Intrinsics.checkNotNullParameter(testSeriesSubjectActivity, "this$0");
               // When the config is restricted, the click only shows a toast. No analytics event
               // is sent and no purchase flow starts.
               if (AppConfig.isRestricted()) {
                  Toast.makeText(testSeriesSubjectActivity, "This option isn't available", Toast.LENGTH_SHORT).show();
               } else {
                  AnalyticsLogger analyticsLogger;
                  // The analytics logger is created only when all three configured string
                  // resources (app id, protocol scheme, client token) are non-empty. If any is
                  // missing, the logger stays null and the event below is skipped.
                  if (!AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_app_id))
                          && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.fb_login_protocol_scheme))
                          && !AppUtils.isNullOrEmpty(AppUtils.getString(R.string.facebook_client_token))) {
                     Appx appx = Appx.instance;
                     analyticsLogger = new AnalyticsLogger(appx);
                  } else {
                     analyticsLogger = null;
                  }

                  // The event parameters are the series id, the fixed type label and the title.
                  // For example, id 12 titled Mock 1 gives {id=12, type=Test-Series, title=Mock
                  // 1}.
                  Bundle params = new Bundle();
                  params.putString("id", testSeriesModel.getId());
                  params.putString("type", "Test-Series");
                  params.putString("title", testSeriesModel.getTitle());
                  if (analyticsLogger != null) {
                     analyticsLogger.logEvent("BUY_NOW_CLICKED_TEST_SERIES", params);
                  }

                  // A series counts as offline only when its flag equals "1" exactly. A null,
                  // empty, "0" or any other value goes to the online payment branch instead.
                  if (!AppUtils.isNullOrEmpty(testSeriesModel.getOfflineTest()) && testSeriesModel.getOfflineTest().equals("1")) {
                     TestSeriesViewModel testSeriesViewModel = testSeriesSubjectActivity.testSeriesViewModel;
                     // The activity's view model must already be initialised; otherwise this
                     // throws and the offline form is never opened.
                     if (testSeriesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("testSeriesViewModel");
                        throw null;
                     }

                     // The selected series is handed to the view model first, and only then is the
                     // offline form activity launched.
                     testSeriesViewModel.setOfflineTestSeries(testSeriesModel);
                     testSeriesSubjectActivity.startActivity(new Intent(testSeriesSubjectActivity, OfflineTestFormActivity.class));
                  } else {
                     // Id, title, logo and offer price must be non-null, or these checks throw.
                     // The price without GST, price, kicker and the two flags pass through
                     // unchecked.
                     String id = testSeriesModel.getId();
                     Intrinsics.checkNotNullExpressionValue(id, "getId(...)");
                     PurchaseType purchaseType = PurchaseType.TestSeries;
                     String title = testSeriesModel.getTitle();
                     Intrinsics.checkNotNullExpressionValue(title, "getTitle(...)");
                     String logo = testSeriesModel.getLogo();
                     Intrinsics.checkNotNullExpressionValue(logo, "getLogo(...)");
                     String offerPrice = testSeriesModel.getOfferPrice();
                     Intrinsics.checkNotNullExpressionValue(offerPrice, "getOfferPrice(...)");
                     String priceWithoutGst = testSeriesModel.getPriceWithoutGst();
                     String price = testSeriesModel.getPrice();
                     String priceKicker = testSeriesModel.getPriceKicker();
                     // The price plan id is read from the activity's preferences and falls back to
                     // the given default when no plan is stored.
                     String pricePlanId = testSeriesSubjectActivity.sharedPreferences.getString("COURSE_SELECTED_PRICE_PLAN_ID", "");
                     String testPassCompulsory = testSeriesModel.getTestPassCompulsory();
                     String disableDiscountCode = testSeriesModel.getDisableDiscountCode();
                     // The other constructor arguments are fixed zeros, blanks, nulls and false.
                     // Only the test-series fields, the plan id and the two flags change from
                     // click to click.
                     DialogPaymentModel model = new DialogPaymentModel(id, purchaseType, title, logo, offerPrice, priceWithoutGst, price, priceKicker, 0, 0, "", null, "", null, false, null, null, pricePlanId, "", 0, testPassCompulsory, disableDiscountCode, "", "");
                     // A new payment binding is inflated on every click and stored on the
                     // activity, replacing any earlier one, before it is read back below.
                     testSeriesSubjectActivity.paymentsBinding = PaymentsBinding.inflate(testSeriesSubjectActivity.getLayoutInflater());
                     PlayBillingHelper playBillingHelper = testSeriesSubjectActivity.playBillingHelper;
                     // The billing helper and the freshly stored binding must both be initialised.
                     // A missing one throws before the controller is built.
                     if (playBillingHelper == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("playBillingHelper");
                        throw null;
                     }

                     PaymentController controller = new PaymentController(testSeriesSubjectActivity, playBillingHelper);
                     PaymentsBinding paymentsBinding = testSeriesSubjectActivity.paymentsBinding;
                     if (paymentsBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("paymentsBinding");
                        throw null;
                     }

                     CustomPaymentViewModel customPaymentViewModel = testSeriesSubjectActivity.customPaymentViewModel;
                     // The payment view model must be non-null. The activity fills two separate
                     // parameters of startPayment, and the last argument is null.
                     Intrinsics.checkNotNullExpressionValue(customPaymentViewModel, "customPaymentViewModel");
                     controller.startPayment(paymentsBinding, model, customPaymentViewModel, testSeriesSubjectActivity, testSeriesSubjectActivity, null);
                  }
               }
               return;
            }
         case 1:
            {
               CourseAdapter courseAdapter = (CourseAdapter) this.target;
               CourseModel courseModel = (CourseModel) this.payload;
               // Only the adapter is null-checked here. The course model is used directly.
               Objects.requireNonNull(courseAdapter);
               // For a course with payment disabled, the click only shows a toast. Otherwise a
               // purchase starts and the course listener is asked to show the base course.
               if (AppUtils.isPaymentDisabled(courseModel)) {
                  Toast.makeText(courseAdapter.activity, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
               } else {
                  Activity activity = courseAdapter.activity;
                  String courseName = courseModel.getCourseName();
                  String courseId = courseModel.getId();
                  String thumbnail = courseModel.getCourseThumbnail();
                  String price = courseModel.getPrice();
                  String priceWithoutGst = courseModel.getPriceWithoutGst();
                  String mrp = courseModel.getMrp();
                  String testSeriesId = courseModel.getTest_series_id();
                  PurchaseType purchaseType = PurchaseType.Course;
                  // The purchase notification carries the name, id, thumbnail, three price fields
                  // and linked test-series id, tagged as a Course purchase.
                  AppUtils.startPurchase(activity, new PurchaseNotificationModel(courseName, courseId, thumbnail, price, priceWithoutGst, mrp, testSeriesId, purchaseType));
                  // The purchase type is passed as the string form of its key. It is the same
                  // Course type used for the notification just above.
                  courseAdapter.courseListener.showBaseCourse(courseModel, courseModel.getId(), String.valueOf(purchaseType.getKey()));
               }
               return;
            }
         case 2:
            {
               CourseInstallmentScreen courseInstallmentScreen = (CourseInstallmentScreen) this.target;
               CourseModel courseModel = (CourseModel) this.payload;
               // The whole course is stored as JSON under COURSE_INSTALLMENT_MODEL using apply(),
               // which writes asynchronously. The installment activity is started with no extras,
               // so the stored model is the only course data this click hands on.
               AppUtils.getPreferences(courseInstallmentScreen.activity).edit().putString("COURSE_INSTALLMENT_MODEL", new Gson().toJson(courseModel)).apply();
               Context context = courseInstallmentScreen.activity;
               ExampurStyleCourseActivity activity2 = courseInstallmentScreen.activity;
               context.startActivity(new Intent(activity2, CourseInstallmentActivity.class));
               return;
            }
         case 3:
            {
               AllRecordYoutubeAdapter youtubeClassView = (AllRecordYoutubeAdapter) this.target;
               AllRecordYoutubeClassModel youtubeClass = (AllRecordYoutubeClassModel) this.payload;
               Objects.requireNonNull(youtubeClassView);
               Activity activity3 = youtubeClassView.activity;
               // The player intent carries the file link as videoId, the title, a false
               // notification flag and the chat status.
               Intent intent = new Intent(activity3, YoutubePlayer2Activity.class);
               intent.putExtra("videoId", youtubeClass.getFile_link());
               intent.putExtra("title", youtubeClass.getTitle());
               intent.putExtra("is_notification", false);
               intent.putExtra("chat_status", youtubeClass.getChatStatus());
               // The adapter's dialog is closed only after the player activity has been launched.
               youtubeClassView.activity.startActivity(intent);
               youtubeClassView.dialog.dismiss();
               return;
            }
         case 4:
            {
               CourseHolder courseHolder = (CourseHolder) this.target;
               CourseModel course = (CourseModel) this.payload;
               // Both the holder and the course are null-checked, then opening the detail screen
               // is left to the holder's adapter.
               Intrinsics.checkNotNullParameter(courseHolder, "this$0");
               Intrinsics.checkNotNullParameter(course, "$course");
               courseHolder.adapter.openCourseDetail(course);
               return;
            }
         case 5:
            {
               DownloadVideoAdapter downloadVideoAdapter = (DownloadVideoAdapter) this.target;
               DownloadVideoAdapter.DownloadItem downloadItem = (DownloadVideoAdapter.DownloadItem) this.payload;
               // Only the id of the item's download task is passed to the listener. Nothing is
               // removed from this adapter here.
               downloadVideoAdapter.courseListener.onItemRemoved(downloadItem.task.getId());
               return;
            }
         case 6:
            {
               AllRecordAdapter.RecordRowHolder recordRowHolder = (AllRecordAdapter.RecordRowHolder) this.target;
               AllRecordModel allRecordModel = (AllRecordModel) this.payload;
               // A record for which isFreeRecord returns true gets the purchase-required toast.
               // Only the other records reach openPdf.
               if (recordRowHolder.adapter.isFreeRecord(allRecordModel)) {
                  Toast.makeText(recordRowHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
               } else {
                  AllRecordAdapter.openPdf(recordRowHolder.adapter, allRecordModel);
               }
               return;
            }
         case 7:
            {
               StudyMaterialCategoryHolder studyMaterialCategoryHolder = (StudyMaterialCategoryHolder) this.target;
               StudyMaterialUniqueCategoryData studyMaterialUniqueCategoryData = (StudyMaterialUniqueCategoryData) this.payload;
               Intrinsics.checkNotNullParameter(studyMaterialCategoryHolder, "this$0");
               Intrinsics.checkNotNullParameter(studyMaterialUniqueCategoryData, "$single");
               // After both null checks, the holder opens the category that was tapped.
               studyMaterialCategoryHolder.openCategory(studyMaterialUniqueCategoryData);
               return;
            }
         case 8:
            {
               TestimonialBinding testimonialBinding = (TestimonialBinding) this.target;
               TestimonialsDataModel testimonialData = (TestimonialsDataModel) this.payload;
               Intrinsics.checkNotNullParameter(testimonialBinding, "$this_apply");
               Intrinsics.checkNotNullParameter(testimonialData, "$testimonialData");
               // The card's context both builds and starts the intent, and the testimonial model
               // travels under the "testimonial" extra.
               Context context = testimonialBinding.cardView.getContext();
               Intent intent2 = new Intent(context, ApprovedTestimonialsActivity.class);
               intent2.putExtra("testimonial", testimonialData);
               testimonialBinding.cardView.getContext().startActivity(intent2);
               return;
            }
         case 9:
            {
               SubscriptionFolderCoursesFragment subscriptionFolderCoursesFragment = (SubscriptionFolderCoursesFragment) this.target;
               CourseModel courseModel = (CourseModel) this.payload;
               Intrinsics.checkNotNullParameter(subscriptionFolderCoursesFragment, "this$0");
               Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
               // The upsell dialog must be initialised even when it is not showing. The null check
               // throws before any state is saved.
               Dialog upSellDialog = subscriptionFolderCoursesFragment.upSellDialog;
               if (upSellDialog == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                  throw null;
               }

               // A visible dialog is closed before anything is saved or the payment starts.
               if (upSellDialog.isShowing()) {
                  Dialog shownDialog = subscriptionFolderCoursesFragment.upSellDialog;
                  if (shownDialog == null) {
                     Intrinsics.throwUninitializedPropertyAccessException("upSellDialog");
                     throw null;
                  }

                  shownDialog.dismiss();
               }

               // The selected upsell items are saved as JSON under COURSE_UPSELL_ITEMS before
               // startPayment runs. The map must be initialised or this throws, and in that case
               // payment never starts.
               SharedPreferences.Editor editor = subscriptionFolderCoursesFragment.preferences.edit();
               Gson gson = new Gson();
               ArrayMap selectedItems = subscriptionFolderCoursesFragment.upSellSelectedItems;
               if (selectedItems == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("upSellSelectedItems");
                  throw null;
               }

               editor.putString("COURSE_UPSELL_ITEMS", gson.toJson(selectedItems)).apply();
               // Payment starts for the clicked course, and only after the dialog is closed and
               // the selection is stored.
               subscriptionFolderCoursesFragment.startPayment(courseModel);
               return;
            }
         default:
            {
               VideoCourseDetailFragment videoCourseDetailFragment = (VideoCourseDetailFragment) this.target;
               CourseModel courseModel = (CourseModel) this.payload;
               Intrinsics.checkNotNullParameter(videoCourseDetailFragment, "this$0");
               Intrinsics.checkNotNullParameter(courseModel, "$courseModel");
               // Any action code other than 0 to 9 ends up here. It asks the course view model to
               // update the like count for this course id, passing the fixed value "1" and the
               // fragment itself as the first argument.
               videoCourseDetailFragment.getCourseViewModel().getUpdateLikeCount(videoCourseDetailFragment, courseModel.getId(), "1");
               return;
            }
      }
   }
}
