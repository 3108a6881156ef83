/*
 * Handles clicks for course purchase screens from one View.OnClickListener class, with the branch
 * chosen by kind and three payloads cast to the types that kind expects. Kind 0 adds or removes an
 * installment in the activity's shared selectedInstallments list and highlights the row to match.
 * It only lets installments join the selection in consecutive order. Kind 1 closes a view and
 * starts streaming a record from its two download links. Every other kind saves a purchase
 * notification for the course, then asks the adapter's listener to start the purchase.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.binding.CourseInstallmentItemBinding;
import app.binding.CourseItemBinding2;
import app.util.AppUtils;

import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseInstallationModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;

import java.util.ArrayList;

public final class InstallmentClickListener implements View.OnClickListener {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                CourseInstallationModel installment = (CourseInstallationModel) first;
                CourseInstallmentAdapter adapter = (CourseInstallmentAdapter) second;
                CourseInstallmentItemBinding binding = (CourseInstallmentItemBinding) third;
                // An installment can be toggled only when it is marked selectable (1) and is not
                // paid. Anything else gets a toast.
                if (installment.getInsCanselect() == 1 && installment.getInsIspaid() != 1) {
                    ArrayList selected = adapter.activity.selectedInstallments;
                    // Membership is decided by the model's equals, so the same installment tapped
                    // again is removed rather than added twice.
                    if (!selected.contains(installment)) {
                        CourseInstallmentActivity activity = adapter.activity;
                        ArrayList selectedInstallments = activity.selectedInstallments;
                        boolean consecutive;
                        // With an empty selection, the loop sets lastPaidInstallment to the number
                        // of the last paid installment in list order. If none are paid, the field
                        // keeps whatever value it already had. For example, with 1 and 2 paid only
                        // installment 3 is accepted, and a value of 0 accepts any number.
                        if (AppUtils.isListEmpty(selectedInstallments)) {
                            // nothing selected yet: the choice has to follow the last paid installment
                            CourseModel courseModel = activity.courseModel;
                            for (CourseInstallationModel model : courseModel.getInstallationModels()) {
                                if (model.getInsIspaid() == 1) {
                                    activity.lastPaidInstallment = model.getInsNo();
                                }
                            }
                            int lastPaid = activity.lastPaidInstallment;
                            consecutive = lastPaid == 0 || lastPaid + 1 == installment.getInsNo();
                        } else {
                            // With a non-empty selection, the new installment must come right
                            // after the last one in the list. For example, with [3, 4] selected
                            // only 5 is accepted.
                            consecutive = ((CourseInstallationModel) kotlin.collections.CollectionsKt.last(selectedInstallments)).getInsNo() + 1 == installment.getInsNo();
                        }
                        boolean added = true;
                        if (consecutive) {
                            activity.selectedInstallments.add(installment);
                        } else {
                            Toast.makeText(activity, "Only consecutive installments can be selected", Toast.LENGTH_SHORT).show();
                            added = false;
                        }
                        if (added) {
                            // The row is highlighted only when the installment really joined the
                            // selection.
                            adapter.highlightItem(binding);
                        }
                    } else {
                        // Any selected installment can be removed, not only the last. Removing 4
                        // from [3, 4, 5] leaves [3, 5], so the next accepted number is 6.
                        adapter.resetItemStyle(binding);
                        CourseInstallmentActivity activity = adapter.activity;
                        activity.selectedInstallments.remove(installment);
                    }
                } else {
                    Toast.makeText(binding.root.getContext(), "This installment cannot be paid now", Toast.LENGTH_SHORT).show();
                }
            }
            break;
            case 1: {
                AllRecordModel record = (AllRecordModel) first;
                View close = (ImageView) second;
                CourseContentAdapter adapter = (CourseContentAdapter) third;
                app.logging.Logger2.debug(record.toString());
                // The close view's handler runs first. Streaming then gets both download links and
                // true as its last argument.
                close.callOnClick();
                adapter.startStreaming(record, record.getDownloadLink(), record.getDownloadLink2(), true);
            }
            break;
            // Covers kind 2 and any other value besides 0 and 1.
            default: {
                CourseItemBinding2 binding = (CourseItemBinding2) first;
                CourseModel course = (CourseModel) second;
                CourseListAdapter3 adapter = (CourseListAdapter3) third;
                Context context = binding.root.getContext();
                String courseName = course.getCourseName();
                String id = course.getId();
                String courseThumbnail = course.getCourseThumbnail();
                String price = course.getPrice();
                String priceWithoutGst = course.getPriceWithoutGst();
                String mrp = course.getMrp();
                String testSeriesId = course.getTest_series_id();
                PurchaseType type = PurchaseType.FolderCourse;
                // The notification is saved with the FolderCourse type before buyCourse is called.
                // The purchase receives that type's key as a string.
                AppUtils.savePurchaseNotification(context,
                        new PurchaseNotificationModel(courseName, id, courseThumbnail, price, priceWithoutGst, mrp,
                                testSeriesId, type));
                adapter.listener.buyCourse(course, course.getId(), String.valueOf(type.getKey()));
            }
        }
    }

    public InstallmentClickListener(Object first, Object second, Object third, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
