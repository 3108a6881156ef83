/*
 * Dispatches a click to one of seven actions chosen by a type code, each working on a pair of
 * objects cast from the two fields. Most cases forward the tapped item to a listener held by the
 * adapter. The others close a bottom sheet, start EmiActivity, or open a PDF viewer with the
 * item's details.
 */
package app.listeners;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import com.appx.core.activity.EmiActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.AppLinkType;
import com.appx.core.model.CourseModel;
import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.HlsQualityModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.OfflineCenterCourseModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.TrendingNew;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.ui.CourseInstallmentScreen;
import app.ui.HlsQualityAdapter;
import app.ui.OfflineCenterCourseAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.StudyMaterialAdapter;
import app.ui.TrendingNewsAdapter;
import app.ui2.MyPurchasesFragment;
import app.callback.PurchaseActionListener;
import app.tasks.IndexedRunnable;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    // Selects which click action this instance performs
    public final int type;
    /**
     * Owner of the action, usually an adapter or view holder; second holds the tapped item. Both
     * casts depend on type, so a mismatched pair throws ClassCastException on click.
     */
    public final Object first;
    public final Object second;

    public ItemClickListener(Object obj, Object obj2, int type) {
        this.type = type;
        this.first = obj;
        this.second = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                SliderCourseActivity sliderCourseActivity = (SliderCourseActivity) this.first;
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) this.second;
                Objects.requireNonNull(sliderCourseActivity);
                // The sheet is dismissed before the selection is applied with zeros and a null.
                bottomSheetDialog.dismiss();
                sliderCourseActivity.applySelection(0, 0, null);
                return;
            case 1:
                CourseInstallmentScreen courseInstallmentScreen = (CourseInstallmentScreen) this.first;
                CourseModel courseModel = (CourseModel) this.second;
                // With dynamic links disabled, the listener receives only the course name, to
                // report the error.
                if (courseInstallmentScreen.isDynamicLinkEnabled) {
                    courseInstallmentScreen.listener.openDynamicLink(new DynamicLinkModel(courseModel.getId(), courseModel.getCourseName(), AppLinkType.Course, courseModel.getCourseThumbnail()));
                    return;
                } else {
                    courseInstallmentScreen.listener.showLinkError(courseModel.getCourseName());
                    return;
                }
            case 2:
                HlsQualityAdapter hlsQualityAdapter = (HlsQualityAdapter) this.first;
                HlsQualityModel hlsQualityModel = (HlsQualityModel) this.second;
                Intrinsics.checkNotNullParameter(hlsQualityAdapter, "this$0");
                Intrinsics.checkNotNullParameter(hlsQualityModel, "$item");
                // Forwards the tapped quality unchanged to the adapter's listener.
                hlsQualityAdapter.listener.onQualitySelected(hlsQualityModel);
                return;
            case 3:
                PurchasedItemAdapter purchasedItemAdapter = (PurchasedItemAdapter) this.first;
                MyPurchaseModel myPurchaseModel = (MyPurchaseModel) this.second;
                PurchaseActionListener purchaseActionListener = purchasedItemAdapter.actionListener;
                String invoiceURL = myPurchaseModel.getInvoiceURL();
                ((MyPurchasesFragment) purchaseActionListener).openInvoice(invoiceURL);
                return;
            case 4:
                OfflineCenterCourseAdapter offlineCenterCourseAdapter = (OfflineCenterCourseAdapter) this.first;
                OfflineCenterCourseModel offlineCenterCourseModel = (OfflineCenterCourseModel) this.second;
                Objects.requireNonNull(offlineCenterCourseAdapter);
                Intent intent = new Intent(offlineCenterCourseAdapter.context, EmiActivity.class);
                // EmiActivity receives the course id under the extra key itemId.
                intent.putExtra("itemId", offlineCenterCourseModel.getId());
                offlineCenterCourseAdapter.context.startActivity(intent);
                return;
            case 5:
                StudyMaterialAdapter.FreeStudyViewHolder freeStudyViewHolder = (StudyMaterialAdapter.FreeStudyViewHolder) this.first;
                StudyModel studyModel = (StudyModel) this.second;
                // Disabling the button blocks repeated taps. IndexedRunnable with code 1 is posted
                // 2500 ms later on the main looper, because the no-argument Handler binds to the
                // calling thread and click handlers run there.
                freeStudyViewHolder.binding.studyItemViewBtn.setEnabled(false);
                new Handler().postDelayed(new IndexedRunnable(freeStudyViewHolder, 1), 2500);
                // The viewer gets title, url and save_flag extras from the study item, and the
                // context comes from the view holder's outer adapter.
                Intent pdfIntent = new Intent(freeStudyViewHolder.outer.context, PdfViewerActivity.class);
                pdfIntent.putExtra("title", studyModel.getTitle());
                pdfIntent.putExtra("url", studyModel.getPdfLink());
                pdfIntent.putExtra("save_flag", studyModel.getSaveFlag());
                freeStudyViewHolder.outer.context.startActivity(pdfIntent);
                return;
            default:
                // Every type code above 5 falls through to forwarding the news item.
                TrendingNewsAdapter trendingNewsAdapter = (TrendingNewsAdapter) this.first;
                TrendingNew trendingNew = (TrendingNew) this.second;
                Intrinsics.checkNotNullParameter(trendingNewsAdapter, "this$0");
                Intrinsics.checkNotNullParameter(trendingNew, "$indexes");
                trendingNewsAdapter.listener.onNewsClick(trendingNew);
                return;
        }
    }
}
