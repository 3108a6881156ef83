/*
 * Routes clicks from many unrelated screens through one View.OnClickListener. The constructor
 * stores a target object and an integer type, and onClick switches on the type, casts the target
 * to the class that case expects and runs that screen's action. Actions range from toggling layout
 * visibility and showing dialogs to checking storage permissions, building share text, validating
 * installment selections and starting other activities. The caller must pair each type with a
 * target of the matching class, or the click fails with ClassCastException. Any type outside 0 to
 * 19 falls to the default case, which treats the target as a PaymentsBinding.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.content.pm.PackageManager;

import androidx.fragment.app.FragmentActivity;

import com.appx.core.activity.CartActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.LivePlayer2Activity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.NavigationLiveClassActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.appx.core.activity.PlayerRecordYoutube2Activity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.SliderCourseClickHandler;
import com.appx.core.activity.TestimonialActivity;
import com.appx.core.activity.TrendingNewsListActivity;
import com.appx.core.activity.WebViewPlayerActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.fragment.FinanceMainHomeFragment;
import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.model.TestSeriesModel;
import com.appx.core.model.TrendingNew;
import com.google.gson.Gson;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.Objects;

import app.binding.ActivityWebViewPlayerBinding;
import app.binding.CourseFragmentBinding;
import app.binding.PaymentsBinding;
import app.binding.PlayerSettingsBinding;
import app.binding.WebPlayerBinding;
import app.payment.AppConfig;
import app.ui.CaAdapter;
import app.ui.FeedAdapter;
import app.ui2.ContactFragment;
import app.ui2.ContentFragment2;
import app.ui2.CourseDetailFragment;
import app.ui2.CourseDetailFragment2;
import app.ui2.CoursesFragment;
import app.ui2.SubjectiveTestFragment;
import app.util.AppUtils;

/**
 * Click listener shared by several screens; {@code type} selects the action run on {@code target}.
 */
public final class ClickDispatcher6 implements View.OnClickListener {
    /**
     * Chooses the switch case run by onClick; it is fixed at construction.
     */
    public final int type;
    /**
     * The object the chosen case acts on; its runtime class must match the class that case casts
     * to.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        // Both fields are copied into locals once, so every case reads the same pair.
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                CartActivity activity = (CartActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                // A null binding throws UninitializedPropertyAccessException instead of being
                // skipped, so the cart screen's binding must be set before this click.
                PaymentsBinding paymentBinding = activity.paymentBinding;
                if (paymentBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("paymentBinding");
                    throw null;
                }
                // Only reveals the payment layout; nothing is hidden or reset here.
                paymentBinding.paymentLayout.setVisibility(View.VISIBLE);
                return;
            case 1:
                CourseInstallmentActivity activity2 = (CourseInstallmentActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity2, "this$0");
                // The selection goes through three stages in order: an empty selection stops with
                // a toast, then the list is sorted, then the first entry and each neighbouring
                // pair must be consecutive.
                ArrayList selected = activity2.selectedInstallments;
                if (selected == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                    throw null;
                }
                if (AppUtils.isListEmpty(selected)) {
                    Toast.makeText(activity2, "Select at least one installment to buy", Toast.LENGTH_SHORT).show();
                    return;
                }
                ArrayList selected2 = activity2.selectedInstallments;
                if (selected2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                    throw null;
                }
                // The sort runs in place on the activity's own list, so the selection keeps this
                // order after the click. A single element is not sorted. The checks below compare
                // neighbours by getInsNo, so they pass only if the comparator leaves them in
                // ascending installment order.
                if (selected2.size() > 1) {
                    java.util.Collections.sort(selected2, new app.listeners.InstallmentNumberComparator<>());
                }
                // valid works as a flag that stays 1 until any check below fails, then becomes 0.
                // With 2 installments paid, a selection of 3,4,5 passes, while 4,5 or 3,5 fails.
                int paidCount = activity2.paidInstallmentCount;
                int valid = 1;
                ArrayList sortedSelection = activity2.selectedInstallments;
                if (sortedSelection == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                    throw null;
                }
                // The selection has to start right after the installments already paid
                if (paidCount != 0) {
                    // Only the first sorted entry is compared here: with paidCount 2 it must be
                    // installment 3, and when nothing is paid the else branch requires installment
                    // 1.
                    if (paidCount + 1 != ((CourseInstallationModel) kotlin.collections.CollectionsKt.first(sortedSelection)).getInsNo()) {
                        valid = 0;
                    }
                } else if (((CourseInstallationModel) kotlin.collections.CollectionsKt.first(sortedSelection)).getInsNo() != 1) {
                    valid = 0;
                }
                // The neighbour check runs only if the first-entry check passed.
                if (valid != 0) {
                    ArrayList loopSelection = activity2.selectedInstallments;
                    if (loopSelection == null) {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                        throw null;
                    }
                    // Each selected installment has to follow the previous one
                    int index = 0;
                    for (Object obj : loopSelection) {
                        // i is the index of the next element, and the size test below skips the
                        // last entry, which has no successor. For 3,4,5 the pairs checked are 3 to
                        // 4 and 4 to 5.
                        int i = index + 1;
                        // Guards against the running index wrapping past Integer.MAX_VALUE.
                        if (index < 0) {
                            kotlin.collections.CollectionsKt.throwIndexOverflow();
                            throw null;
                        }
                        CourseInstallationModel model = (CourseInstallationModel) obj;
                        ArrayList selected3 = activity2.selectedInstallments;
                        if (selected3 == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                            throw null;
                        }
                        if (i <= selected3.size() - 1) {
                            int i2 = model.getInsNo() + 1;
                            ArrayList selected4 = activity2.selectedInstallments;
                            if (selected4 == null) {
                                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedInstallments");
                                throw null;
                            }
                            // A failed pair clears the flag, but the loop still runs to the end;
                            // the flag never returns to 1.
                            if (i2 != ((CourseInstallationModel) selected4.get(i)).getInsNo()) {
                                valid = 0;
                            }
                        }
                        index = i;
                    }
                }
                if (valid != 0) {
                    // A passing selection still stops here if installments are switched off in
                    // AppConfig. That check comes before the direct payment setting, and the
                    // installment payment flow starts only when neither setting applies.
                    if (AppConfig.isInstallmentOptionDisabled()) {
                        Toast.makeText(activity2, "This option isn't available", Toast.LENGTH_SHORT).show();
                    } else if (AppConfig.isDirectPaymentEnabled()) {
                        CourseModel courseModel = activity2.courseModel;
                        if (courseModel == null) {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                            throw null;
                        }
                        // Passes the course model read from the activity; a null model throws
                        // before the call.
                        activity2.startDirectPayment(courseModel);
                    } else {
                        activity2.startInstallmentPayment();
                    }
                } else {
                    Toast.makeText(activity2, "Invalid installments are selected. Select consecutive installments and then proceed", Toast.LENGTH_SHORT).show();
                }
                return;
            case 2:
                ((GoogleDriveCourseActivity) target).hiddenLayout.setVisibility(View.VISIBLE);
                return;
            case 3:
                LivePlayer2Activity activity3 = (LivePlayer2Activity) target;
                // The error layout is swapped out for the
                // player.
                activity3.binding.errorLayout.root.setVisibility(View.GONE);
                activity3.binding.playerLayout.container.setVisibility(View.VISIBLE);
                return;
            case 4:
                ((MainActivity) target).dialog.dismiss();
                return;
            case 5:
                NewStreamingActivity activity4 = (NewStreamingActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity4, "this$0");
                // The settings binding is read again before each use, and each read throws if the
                // binding is still unset.
                PlayerSettingsBinding settingsBinding = activity4.playerSettingsLayoutBinding;
                if (settingsBinding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                    throw null;
                }
                // The speed sub-layout is hidden and the current selectedSpeed is written into its
                // label before the dialog opens. The dialog therefore shows the current speed with
                // the speed options collapsed.
                settingsBinding.speedOptionLayout.setVisibility(View.GONE);
                PlayerSettingsBinding settingsBinding2 = activity4.playerSettingsLayoutBinding;
                if (settingsBinding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                    throw null;
                }
                TextView speedValue = settingsBinding2.speedValueText;
                String selectedSpeed = activity4.selectedSpeed;
                if (selectedSpeed == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("selectedSpeed");
                    throw null;
                }
                speedValue.setText(selectedSpeed);
                PlayerSettingsBinding settingsBinding3 = activity4.playerSettingsLayoutBinding;
                if (settingsBinding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                    throw null;
                }
                // Listeners for the speed and quality rows are attached again on every click,
                // replacing any earlier ones; the dialog is shown last.
                settingsBinding3.speedOptionLayout.setOnClickListener(new app.listeners.ClickActionListener2(activity4, 4));
                PlayerSettingsBinding settingsBinding4 = activity4.playerSettingsLayoutBinding;
                if (settingsBinding4 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("playerSettingsLayoutBinding");
                    throw null;
                }
                settingsBinding4.qualityOptionLayout.setOnClickListener(new app.listeners.ClickActionListener3(activity4, 8));
                Dialog settingsDialog = activity4.settingsDialog;
                if (settingsDialog == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("settingsDialog");
                    throw null;
                }
                settingsDialog.show();
                return;
            case 6:
                PlayerRecordYoutube2Activity activity5 = (PlayerRecordYoutube2Activity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity5, "this$0");
                // From API level 33 (TIRAMISU) on, the READ_EXTERNAL_STORAGE check is skipped and
                // the action proceeds as if access were granted.
                boolean isTizer = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU;
                if (isTizer) {
                    activity5.onStoragePermissionGranted();
                } else if (androidx.core.content.ContextCompat.checkSelfPermission(activity5, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    activity5.onStoragePermissionGranted();
                } else if (androidx.core.app.ActivityCompat.shouldShowRequestPermissionRationale(activity5, "android.permission.READ_EXTERNAL_STORAGE")) {
                    Toast.makeText(activity5, activity5.getResources().getString(R.string.storage_permission), Toast.LENGTH_SHORT).show();
                } else {
                    // The answer is delivered to the activity under storagePermissionRequestCode;
                    // onStoragePermissionGranted is not called from here in this branch.
                    androidx.core.app.ActivityCompat.requestPermissions(activity5, new String[]{"android.permission.READ_EXTERNAL_STORAGE"}, activity5.storagePermissionRequestCode);
                }
                return;
            case 7:
                SliderCourseClickHandler holder = (SliderCourseClickHandler) target;
                // Each course field is read from the activity's courseModel to build the
                // notification; a null model throws NullPointerException here.
                SliderCourseActivity courseActivity = holder.activity;
                String courseName = courseActivity.courseModel.getCourseName();
                String id = holder.activity.courseModel.getId();
                String courseThumbnail = holder.activity.courseModel.getCourseThumbnail();
                String price = holder.activity.courseModel.getPrice();
                String priceWithoutGst = holder.activity.courseModel.getPriceWithoutGst();
                String mrp = holder.activity.courseModel.getMrp();
                String test_series_id = holder.activity.courseModel.getTest_series_id();
                PurchaseType type2 = PurchaseType.Course;
                // The purchase notification is sent before purchaseCourse is called. Both use
                // PurchaseType.Course, whose key is passed to purchaseCourse as a string.
                AppUtils.sendPurchaseNotification(courseActivity, new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp, test_series_id, type2));
                SliderCourseActivity activity6 = holder.activity;
                CourseModel sliderCourse = activity6.courseModel;
                activity6.purchaseCourse(sliderCourse, sliderCourse.getId(), String.valueOf(type2.getKey()));
                return;
            case 8:
                WebViewPlayerActivity activity7 = (WebViewPlayerActivity) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity7, "this$0");
                ActivityWebViewPlayerBinding binding = activity7.binding;
                if (binding == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // Shows the content and hides the overlay; each read of binding throws if it is
                // unset.
                binding.contentLayout.setVisibility(View.VISIBLE);
                ActivityWebViewPlayerBinding binding2 = activity7.binding;
                if (binding2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding2.overlayLayout.root.setVisibility(View.GONE);
                return;
            case 9:
                WebViewPlayerActivityNew activity8 = (WebViewPlayerActivityNew) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity8, "this$0");
                AllRecordModel allRecordModel = activity8.allRecordModel;
                if (allRecordModel == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("allRecordModel");
                    throw null;
                }
                // No result of markAsCompleted is checked here: the button is hidden and the toast
                // is shown as soon as the call returns.
                AppUtils.markAsCompleted(allRecordModel, activity8, activity8.completionListener);
                WebPlayerBinding binding3 = activity8.binding;
                if (binding3 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                binding3.markCompleteButton.setVisibility(View.GONE);
                Toast.makeText(activity8, "Mark as Completed Done", Toast.LENGTH_SHORT).show();
                return;
            case 10:
                CaAdapter.CaViewHolder holder2 = (CaAdapter.CaViewHolder) target;
                // Sharing needs WRITE_EXTERNAL_STORAGE. Without it, a request with code 9 is made
                // and nothing is shared on this click.
                if (androidx.core.content.ContextCompat.checkSelfPermission(holder2.outer.context, "android.permission.WRITE_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED) {
                    // The item is looked up by getAdapterPosition on each use. A tag of "daily" in
                    // any letter case picks the daily string, and every other tag picks the
                    // monthly one. The message is that prefix, a quoted title, a newline, the PDF
                    // link, a newline and then the download_the string.
                    String shareMessage = (holder2.outer.tag.equalsIgnoreCase("Daily") ? holder2.outer.context.getResources().getString(R.string.daily_article_l, "Arun Menon") : holder2.outer.context.getResources().getString(R.string.monthly_article_l)) + " \"" + holder2.outer.items.get(holder2.getAdapterPosition()).getTitle() + "\" \n" + holder2.outer.items.get(holder2.getAdapterPosition()).getPdfLink() + "\n" + holder2.outer.context.getResources().getString(R.string.download_the);
                    app.logging.Logger2.debug("Link - %s", holder2.outer.items.get(holder2.getAdapterPosition()).getPdfLink());
                    app.logging.Logger2.debug("text - %s", shareMessage);
                    AppUtils.shareText(holder2.outer.context, shareMessage);
                } else {
                    androidx.core.app.ActivityCompat.requestPermissions(holder2.outer.activity, new String[]{"android.permission.WRITE_EXTERNAL_STORAGE"}, 9);
                }
                return;
            case 11:
                ((FeedAdapter.FeedViewHolder) target).binding.actionButton.callOnClick();
                return;
            case 12:
                CourseDetailFragment fragment = (CourseDetailFragment) target;
                fragment.showRequestDemoDialog();
                return;
            case 13:
                FinanceMainHomeFragment fragment2 = (FinanceMainHomeFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment2, "this$0");
                // Opens TestimonialActivity with no extras.
                fragment2.startActivity(new Intent(fragment2.context, TestimonialActivity.class));
                return;
            case 14:
                CourseDetailFragment2 courseDetailFragment2 = (CourseDetailFragment2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseDetailFragment2, "this$0");
                CourseModel courseModel2 = courseDetailFragment2.courseModel;
                if (courseModel2 == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
                // A course with payment disabled only gets a toast, and the installment screen is
                // not opened.
                if (AppUtils.isPaymentDisabled(courseModel2)) {
                    Toast.makeText(courseDetailFragment2.context, "Payment is disabled for this Course", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The course is serialised with Gson under COURSE_INSTALLMENT_MODEL before the
                // activity starts. apply() updates the in-memory preferences at once, so readers
                // of the same SharedPreferences see the value even before the disk write finishes.
                SharedPreferences.Editor editor = courseDetailFragment2.sharedPreferences.edit();
                Gson gson = new Gson();
                CourseModel courseModel3 = courseDetailFragment2.courseModel;
                if (courseModel3 != null) {
                    editor.putString("COURSE_INSTALLMENT_MODEL", gson.toJson(courseModel3)).apply();
                    courseDetailFragment2.startActivity(new Intent(courseDetailFragment2.context, CourseInstallmentActivity.class));
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("courseModel");
                    throw null;
                }
            case 15:
                CoursesFragment fragment3 = (CoursesFragment) target;
                Objects.requireNonNull(fragment3);
                Intent intent = new Intent(fragment3.getActivity(), NavigationLiveClassActivity.class);
                // The opened screen receives its title only through the "title" extra.
                intent.putExtra("title", "Featured Videos");
                fragment3.startActivity(intent);
                return;
            case 16:
                MarketFragmentFinance marketFragmentFinance = (MarketFragmentFinance) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(marketFragmentFinance, "this$0");
                ArrayList<TrendingNew> trendingNew = marketFragmentFinance.trendingNewsList;
                if (trendingNew == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("trendingNewsList");
                    throw null;
                } else if (trendingNew.size() > 0) {
                    FragmentActivity fragmentActivity = marketFragmentFinance.activity;
                    if (fragmentActivity != null) {
                        marketFragmentFinance.startActivity(new Intent(fragmentActivity, TrendingNewsListActivity.class));
                        return;
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("activity");
                        throw null;
                    }
                } else {
                    return;
                }
            case 17:
                SubjectiveTestFragment subjectiveTestFragment = (SubjectiveTestFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(subjectiveTestFragment, "this$0");
                TestSeriesModel testSeriesModel = subjectiveTestFragment.testSeriesModel;
                if (testSeriesModel != null) {
                    // getTitle must return non-null, or the expression check throws.
                    String string = testSeriesModel.getTitle();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(string, "getTitle(...)");
                    // "PREVIOUS" is matched case-sensitively anywhere in the title, so "PREVIOUS
                    // Papers Set" picks prev_paper_from and "Previous Papers" falls to
                    // test_series_from. The message is test_series_get, the quoted title, that
                    // choice, a newline and then download_the.
                    String shareMessage2 = subjectiveTestFragment.getResources().getString(R.string.test_series_get) + " \"" + string + "\" " + (kotlin.text.StringsKt.contains(string, "PREVIOUS", false) ? subjectiveTestFragment.getResources().getString(R.string.prev_paper_from, "Arun Menon") : subjectiveTestFragment.getResources().getString(R.string.test_series_from, "Arun Menon")) + '\n' + subjectiveTestFragment.requireActivity().getResources().getString(R.string.download_the);
                    AppUtils.shareText(subjectiveTestFragment.getActivity(), shareMessage2);
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("testSeriesModel");
                throw null;
            case 18:
                ContactFragment contactFragment = (ContactFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(contactFragment, "this$0");
                CourseFragmentBinding courseBinding = contactFragment.binding;
                if (courseBinding != null) {
                    ((View) courseBinding.pager.root).callOnClick();
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 19:
                ContentFragment2 contentFragment2 = (ContentFragment2) target;
                Objects.requireNonNull(contentFragment2);
                // Each tap builds a new dialog and overwrites requestDemoDialog, numberInput,
                // submitButton and cancelButton on the fragment, so those fields always point at
                // the most recent dialog.
                Dialog dialog = new Dialog(contentFragment2.mainActivity);
                contentFragment2.requestDemoDialog = dialog;
                // The window feature is requested before setContentView, which Dialog requires.
                dialog.requestWindowFeature(1);
                contentFragment2.requestDemoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
                contentFragment2.requestDemoDialog.setContentView(R.layout.dialog_request_demo);
                contentFragment2.numberInput = (EditText) contentFragment2.requestDemoDialog.findViewById(R.id.number);
                contentFragment2.submitButton = (Button) contentFragment2.requestDemoDialog.findViewById(R.id.submit_request);
                contentFragment2.cancelButton = (Button) contentFragment2.requestDemoDialog.findViewById(R.id.cancel_request);
                contentFragment2.requestDemoDialog.show();
                // The listeners are attached after show(), and the cancel and submit handlers
                // receive the fragment rather than the dialog.
                contentFragment2.cancelButton.setOnClickListener(new CancelClickDispatcher(contentFragment2, 15));
                contentFragment2.submitButton.setOnClickListener(new SubmitClickDispatcher(contentFragment2, 16));
                return;
            default:
                // Any type not matched above lands here and treats the target as the
                // PaymentsBinding itself. It shows that binding's payment layout, like case 0, but
                // without going through an activity.
                PaymentsBinding binding4 = (PaymentsBinding) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(binding4, "$paymentsBinding");
                binding4.paymentLayout.setVisibility(View.VISIBLE);
                return;
        }
    }

    /**
     * The arguments come in the order target then type, the reverse of the field declarations.
     */
    public ClickDispatcher6(Object obj, int i) {
        this.type = i;
        this.target = obj;
    }
}
