/*
 * One click listener class serving eleven branches chosen by kind. The constructor takes a target
 * (an activity, adapter, view holder or fragment) and an item (a model, view or dialog), and
 * onClick casts both to the types that kind needs before acting. Actions include phone-number
 * validation, like-count updates, and opening records, PDFs, courses, tracking links, full images
 * and a checkout URL. Casts happen at click time, so a mismatch between kind and the objects
 * passed only surfaces then, as a ClassCastException.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import app.binding.DoubtViewHolder;
import app.logging.Logger2;
import app.payment.AppConfig;
import app.ui.AudioAdapter;
import app.ui.CourseItemAdapter;
import app.ui.CourseListAdapter;
import app.ui.LiveVideoAdapter2;
import app.ui.PurchasedItemAdapter;
import app.ui.StudyMaterialAdapter;
import app.ui.TestSectionAdapter;
import app.ui2.CheckoutFragment;
import app.util.AppUtils;
import com.appx.core.activity.FullImageViewActivity;
import com.appx.core.activity.GoogleDriveCourseActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.AudioModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PurchasedOrderModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TestSectionServerModel;
import com.appx.core.model.VideoDoubtUserDataModel;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

public final class MultiClickListener4 implements View.OnClickListener {
    /**
     * Per-click data paired with target; its type depends on kind.
     */
    public final Object item;
    public final int kind;
    /**
     * Owner of the action for the chosen kind; each branch casts it to a different type.
     */
    public final Object target;

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                GoogleDriveCourseActivity googleDriveCourseActivity = (GoogleDriveCourseActivity) this.target;
                EditText editText = (EditText) this.item;
                Objects.requireNonNull(googleDriveCourseActivity);
                // Empty text is rejected first, then the length from InputUtils.getTextLength must
                // be exactly 10. For example, 9 digits shows the 10-digit toast, while 10 digits
                // shows the success toast and dismisses requestDialog.
                if (editText.getText().toString().isEmpty()) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter your phone number to continue", Toast.LENGTH_LONG).show();
                    return;
                } else if (InputUtils.getTextLength(editText) == 10) {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Your Request is successfully Submitted", Toast.LENGTH_LONG).show();
                    googleDriveCourseActivity.requestDialog.dismiss();
                    return;
                } else {
                    Toast.makeText(googleDriveCourseActivity.getApplicationContext(), "Please Enter 10 digit number", Toast.LENGTH_LONG).show();
                    return;
                }
            case 1:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.target;
                CourseModel courseModel = (CourseModel) this.item;
                // The target is used without a null check, so a null target throws
                // NullPointerException when courseViewModel is read.
                sliderCourseActivity.courseViewModel.getUpdateLikeCount(sliderCourseActivity, courseModel.getId(), "1");
                return;
            case 2:
                AudioAdapter audioAdapter = (AudioAdapter) this.target;
                AudioModel audioModel = (AudioModel) this.item;
                Objects.requireNonNull(audioAdapter);
                // The record is built from the audio's id, title and decrypted download link and
                // passed to listener.openRecord. The StreamingActivity intent carries no extras.
                AllRecordModel allRecordModel = new AllRecordModel(audioModel.getId(), audioModel.getTitle(), audioModel.getDecryptedDownloadLink());
                audioAdapter.listener.openRecord(allRecordModel);
                Logger2.log("Hi : " + allRecordModel.toString());
                audioAdapter.activity.startActivity(new Intent(audioAdapter.activity, StreamingActivity.class));
                return;
            case 3:
                LiveVideoAdapter2 liveVideoAdapter2 = (LiveVideoAdapter2) this.target;
                LiveVideoModel liveVideoModel = (LiveVideoModel) this.item;
                // With showLocked off the PDF always opens. With it on, an item for which
                // isFreeItem returns true gets the purchase toast, and any other item opens.
                if (!liveVideoAdapter2.showLocked) {
                    liveVideoAdapter2.openPdf(liveVideoModel);
                    return;
                } else if (liveVideoAdapter2.isFreeItem(liveVideoModel)) {
                    Toast.makeText(liveVideoAdapter2.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    liveVideoAdapter2.openPdf(liveVideoModel);
                    return;
                }
            case 4:
                CourseItemAdapter courseItemAdapter = (CourseItemAdapter) this.target;
                CourseModel model = (CourseModel) this.item;
                // Both the adapter and the model must be non-null, or a Kotlin null-parameter
                // error is thrown before the listener is called.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseItemAdapter, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(model, "$item");
                courseItemAdapter.courseListener.onCourseSelected(model);
                return;
            case 5:
                ((CourseListAdapter) this.target).openCourse((CourseModel) this.item);
                return;
            case 6:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) this.target;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.item;
                // Only the first order's tracking link is opened in an ACTION_VIEW intent; an
                // empty orders list throws IndexOutOfBoundsException.
                purchasedItemAdapter.context.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(myPurchaseModel.getOrders().get(0).getTracking_link())));
                return;
            case 7:
                StudyMaterialAdapter.PaidStudyViewHolder paidStudyViewHolder = (StudyMaterialAdapter.PaidStudyViewHolder) this.target;
                StudyModel studyModel = (StudyModel) this.item;
                // Reaches the enclosing adapter's listener through the holder's outer field. The
                // link is tagged as AppLinkType.Pdf and carries the study item's id, title and
                // image.
                paidStudyViewHolder.outer.listener.openDynamicLink(new DynamicLinkModel(studyModel.getId(), studyModel.getTitle(), AppLinkType.Pdf, studyModel.getImage()));
                return;
            case 8:
                TestSectionAdapter testSectionAdapter = (TestSectionAdapter) this.target;
                TestSectionServerModel testSectionServerModel = (TestSectionServerModel) this.item;
                Objects.requireNonNull(testSectionAdapter);
                // Only sections whose isOptional is exactly the string "1" go to selectSection.
                // Any other value, including null, shows the mandatory-section toast. Comparing
                // from the literal keeps a null value from throwing.
                if ("1".equals(testSectionServerModel.getIsOptional())) {
                    testSectionAdapter.listener.selectSection(testSectionServerModel);
                    return;
                } else {
                    Context context = testSectionAdapter.activity;
                    Toast.makeText(context, context.getResources().getString(R.string.mandatory_section_cannot_be_deselected), Toast.LENGTH_SHORT).show();
                    return;
                }
            case 9:
                DoubtViewHolder doubtViewHolder = (DoubtViewHolder) this.target;
                VideoDoubtUserDataModel item = (VideoDoubtUserDataModel) this.item;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(doubtViewHolder, "$this_apply");
                // The photo value is sent under the "image" extra key, and FullImageViewActivity
                // is started from the root view's context.
                Intent intent = new Intent(doubtViewHolder.rootView.getContext(), FullImageViewActivity.class);
                intent.putExtra("image", item.getPhoto());
                doubtViewHolder.rootView.getContext().startActivity(intent);
                return;
            default:
                CheckoutFragment checkoutFragment = (CheckoutFragment) this.target;
                Dialog dialog = (Dialog) this.item;
                Objects.requireNonNull(checkoutFragment);
                // The dialog is dismissed before the URL check, so it closes even when the URL is
                // empty and only the toast follows.
                dialog.dismiss();
                String url = AppConfig.getUrl();
                // A URL that AppUtils.isNullOrEmpty reports as non-empty opens in an ACTION_VIEW
                // intent; otherwise a toast is shown on checkoutHost.
                if (!AppUtils.isNullOrEmpty(url)) {
                    checkoutFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
                    return;
                } else {
                    Toast.makeText(checkoutFragment.checkoutHost, "Url is empty", Toast.LENGTH_SHORT).show();
                    return;
                }
        }
    }

    /**
     * Argument order is target, item, kind. For example, new
     * MultiClickListener4(courseListAdapter, courseModel, 5) opens that course through
     * CourseListAdapter.
     */
    public MultiClickListener4(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.item = obj2;
    }
}
