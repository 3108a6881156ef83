/*
 * Shared click handler whose action depends on mode, with the three Object fields cast to
 * different types for each mode. Mode 0 triggers a close image's own click and then opens the PDF
 * viewer for a record. Mode 1 opens a paid course directly, or else sends a purchase notification
 * and starts the purchase flow. Any other mode forwards an outgoing chat message click to a
 * supplied item listener. If the fields do not match the types that mode expects, the casts throw
 * ClassCastException.
 */
package app.listeners;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import app.callback.ItemClickListener;
import app.ui.CourseAdapter2;
import app.util.AppUtils;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.FolderCoursesContentsActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AdapterFolderCourseChatModel;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.PurchaseNotificationModel;
import com.appx.core.model.PurchaseType;
import com.appx.core.utils.CustomOutgoingMessageViewHolder;
import com.qumfjx.qqfzms.R;

public final class CourseItemClickListener implements View.OnClickListener {
    /**
     * Picks the branch in onClick: 0, 1, or any other value for the chat-message branch.
     */
    public final int mode;
    /**
     * The fields are cast per mode (0, 1, other). first is the close ImageView, CourseModel or
     * ItemClickListener. second is the FolderCoursesContentsActivity, Context or
     * CustomOutgoingMessageViewHolder. third is the AllRecordModel, CourseAdapter2 or
     * AdapterFolderCourseChatModel.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    public CourseItemClickListener(Object first, Object second, Object third, int mode) {
        this.mode = mode;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0: {
                ImageView imageView = (ImageView) first;
                FolderCoursesContentsActivity activity = (FolderCoursesContentsActivity) second;
                AllRecordModel allRecordModel = (AllRecordModel) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(imageView, "$close");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                // Runs the close image's click listener first, so its action finishes before the
                // viewer is launched.
                imageView.callOnClick();
                // The activity's inner reference must be set before this click; if it is null,
                // UninitializedPropertyAccessException is thrown naming it.
                FolderCoursesContentsActivity folderActivity = activity.folderCoursesContentsActivity;
                if (folderActivity == null) {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("folderCoursesContentsActivity");
                    throw null;
                }
                // The intent is built from the stored inner reference, but it is started from the
                // outer activity.
                Intent intent = new Intent(folderActivity, PdfViewerActivity.class);
                intent.putExtra("url", allRecordModel.getPdfLink());
                intent.putExtra("title", allRecordModel.getTitle());
                // The key extra is sent only when the flag is exactly the string "1". For any
                // other value, including null, the viewer gets no key.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", allRecordModel.getIsPdfEncrypted())) {
                    intent.putExtra("key", allRecordModel.getPdfEncryptionKey());
                }
                intent.putExtra("save_flag", allRecordModel.getSaveFlag());
                activity.startActivity(intent);
                return;
            }
            case 1: {
                CourseModel course = (CourseModel) first;
                Context context = (Context) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter((CourseAdapter2) third, "this$0");
                // A course whose isPaid is "1" opens directly. If the context is neither
                // CourseActivity nor MainActivity, nothing happens.
                if (kotlin.jvm.internal.Intrinsics.areEqual("1", course.getIsPaid())) {
                    if (context instanceof CourseActivity) {
                        ((CourseActivity) context).openCourse(course);
                    } else if (context instanceof MainActivity) {
                        ((MainActivity) context).openCourse(course);
                    }
                } else {
                    // Unpaid path. The context and the required strings are null-checked first,
                    // and a purchase notification tagged PurchaseType.Course is sent before any
                    // dialog appears.
                    kotlin.jvm.internal.Intrinsics.checkNotNull(context);
                    String courseName = course.getCourseName();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseName, "getCourseName(...)");
                    String courseId = course.getId();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseId, "getId(...)");
                    String courseThumbnail = course.getCourseThumbnail();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(courseThumbnail, "getCourseThumbnail(...)");
                    String price = course.getPrice();
                    // price, priceWithoutGst and mrp are passed without null checks, unlike the
                    // name, id, thumbnail and test series id.
                    String priceWithoutGst = course.getPriceWithoutGst();
                    String mrp = course.getMrp();
                    String testSeriesId = course.getTest_series_id();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(testSeriesId, "getTest_series_id(...)");
                    AppUtils.sendPurchaseNotification(context, new PurchaseNotificationModel(courseName,
                            courseId, courseThumbnail, price, priceWithoutGst, mrp, testSeriesId, PurchaseType.Course));
                    String currentPrice = course.getPrice();
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(currentPrice, "getPrice(...)");
                    // The flow goes on when the price parses to zero or more, or when isPaid is
                    // anything other than "0". For example, price "-5" with isPaid "0" reaches the
                    // toast, while price "-5" with isPaid "2" still opens the dialog. A price that
                    // is not a plain integer, such as "99.5", makes parseInt throw
                    // NumberFormatException.
                    if (Integer.parseInt(currentPrice) >= 0 || !kotlin.jvm.internal.Intrinsics.areEqual("0", course.getIsPaid())) {
                        if (context instanceof CourseActivity) {
                            CourseActivity activity = (CourseActivity) context;
                            // With no pricing plans, the single purchase dialog opens with "-1" as
                            // its second argument; otherwise the plan list is shown.
                            if (AppUtils.isEmptyList(course.getPricingPlans())) {
                                activity.showPurchaseDialog(course, "-1");
                            } else {
                                activity.showPricingPlans(course);
                            }
                        } else if (context instanceof MainActivity) {
                            // Same choice as the CourseActivity branch. Any other context type
                            // gets neither a dialog nor a toast.
                            MainActivity activity = (MainActivity) context;
                            if (AppUtils.isEmptyList(course.getPricingPlans())) {
                                activity.showPurchaseDialog(course, "-1");
                            } else {
                                activity.showPricingPlans(course);
                            }
                        }

                    } else {
                        // Reached only for a negative price combined with isPaid "0".
                        Toast.makeText(context, context.getResources().getString(R.string.price_invalid), Toast.LENGTH_SHORT).show();
                    }
                }

                return;
            }
            default: {
                ItemClickListener clickListener = (ItemClickListener) first;
                CustomOutgoingMessageViewHolder holder = (CustomOutgoingMessageViewHolder) second;
                AdapterFolderCourseChatModel message = (AdapterFolderCourseChatModel) third;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickListener, "$clickListener");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(message, "$message");
                // The holder's whole item view, not the clicked view, is passed to the listener
                // together with the message.
                View itemView = holder.itemView;
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                clickListener.onItemClick(itemView, message);
                return;
            }
        }
    }

}
