/*
 * Handles item clicks from several adapters, fragments and dialogs, with the action code choosing
 * the branch and first and second holding that branch's objects. Most branches open a screen. The
 * PDF viewer branches copy title, link and related fields from a model into an Intent, and the
 * broadcast branch picks the PDF viewer or the media player by message type. Others close a bottom
 * sheet and continue an installment or payment flow, open a video or invoice through an owner
 * object, or open a course through whichever known activity hosts the fragment.
 */
package app.listeners;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.CourseActivity;
import com.appx.core.activity.CourseInstallmentActivity;
import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.ExampurStyleCourseActivity;
import com.appx.core.activity.MainActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.BroadcastAdapterModel;
import com.appx.core.model.CourseModel;
import com.appx.core.model.CustomExoPlayerBundle;
import com.appx.core.model.FreeClassModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.NavigationLiveClassDataModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.utils.BroadcastCustomIncomingMessageViewHolder;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.Objects;

import app.payment.PaymentController;
import app.ui.BookAdapter;
import app.ui.ClassListAdapter;
import app.ui.NavigationAdapter;
import app.ui.PdfNotesAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui2.CourseDetailFragment;
import app.ui2.MyPurchasesFragment;
import app.util.AppUtils;

/* One click listener shared by several screens; the action selects what the click does. */
public final class ItemActionClickListener implements View.OnClickListener {
    /**
     * Values 0 to 7 select a numbered branch and any other value falls to the broadcast message
     * branch. Each branch casts first and second to its own types.
     */
    public final int action;
    public final Object first;
    public final Object second;

    /**
     * Callers must pass objects whose types match the branch the action selects, since onClick
     * casts without checking.
     */
    public ItemActionClickListener(Object first, Object second, int action) {
        this.action = action;
        this.first = first;
        this.second = second;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        Object second = this.second;
        Object first = this.first;
        switch (action) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) first;
                CourseInstallmentActivity courseInstallmentActivity = (CourseInstallmentActivity) second;
                // Throws if either captured object is null. The sheet is dismissed before proceed,
                // so it is gone when the installment flow continues with the stored book
                // selection.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog, "$bookSelectionDialog");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(courseInstallmentActivity, "this$0");
                bottomSheetDialog.dismiss();
                courseInstallmentActivity.proceed(courseInstallmentActivity.bookSelection);
                return;
            case 1:
                BookAdapter bookAdapter = (BookAdapter) first;
                StudyModel studyModel = (StudyModel) second;
                Objects.requireNonNull(bookAdapter);
                // The book's demo PDF opens in the viewer, launched from the adapter's activity.
                Intent intent = new Intent(bookAdapter.activity, PdfViewerActivity.class);
                intent.putExtra("title", studyModel.getTitle());
                intent.putExtra("url", studyModel.getDemoPdf());
                bookAdapter.activity.startActivity(intent);
                return;
            case 2:
                ((NavigationAdapter) first).openVideo((NavigationLiveClassDataModel) second);
                return;
            // The adapter's action listener must be a MyPurchasesFragment or the cast throws. The
            // invoice opens with the purchase's certificate URL.
            case 3:
                ((MyPurchasesFragment) ((PurchasedItemAdapter) first).actionListener).openInvoice(((MyPurchaseModel) second).getCertificateUrl());
                return;
            case 4:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) first;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) second;
                Objects.requireNonNull(pdfNotesAdapter);
                // Passes title, link, save flag and validity from the note to the PDF viewer,
                // started from the adapter's context.
                Intent intent2 = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent2.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent2.putExtra("url", pDFNotesDynamicListDataModel.getPdfLink());
                intent2.putExtra("save_flag", pDFNotesDynamicListDataModel.getSaveFlag());
                intent2.putExtra("validity", pDFNotesDynamicListDataModel.getValidity());
                pdfNotesAdapter.context.startActivity(intent2);
                return;
            case 5:
                ClassListAdapter classListAdapter = (ClassListAdapter) first;
                FreeClassModel freeClassModel = (FreeClassModel) second;
                Objects.requireNonNull(classListAdapter);
                // Opens the free class PDF from the adapter's context with url, title and
                // save_flag extras.
                Intent intent3 = new Intent(classListAdapter.context, PdfViewerActivity.class);
                intent3.putExtra("url", freeClassModel.getPdf_link());
                intent3.putExtra("title", freeClassModel.getTitle());
                intent3.putExtra("save_flag", freeClassModel.getPdf_link());
                classListAdapter.context.startActivity(intent3);
                return;
            case 6:
                CourseDetailFragment courseDetailFragment = (CourseDetailFragment) first;
                CourseModel courseModel = (CourseModel) second;
                // The course opens through whichever of the three activity types hosts the
                // fragment, and a host of another type opens nothing. In every case the host
                // activity is then finished.
                Activity activity = courseDetailFragment.getActivity();
                if (activity instanceof CourseActivity) {
                    ((CourseActivity) activity).openCourse(courseModel);
                } else if (activity instanceof MainActivity) {
                    ((MainActivity) activity).openCourse(courseModel);
                } else if (activity instanceof ExampurStyleCourseActivity) {
                    ((ExampurStyleCourseActivity) activity).openCourse(courseModel);
                }
                activity.finish();
                return;
            case 7:
                PaymentController paymentController = (PaymentController) second;
                BottomSheetDialog bottomSheetDialog2 = (BottomSheetDialog) first;
                // Throws if either object is null. The payment listener's onContinue runs before
                // the sheet is dismissed.
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(paymentController, "this$0");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bottomSheetDialog2, "$bottomSheetDialog");
                paymentController.listener.onContinue();
                bottomSheetDialog2.dismiss();
                return;
            default:
                BroadcastAdapterModel broadcastAdapterModel = (BroadcastAdapterModel) first;
                BroadcastCustomIncomingMessageViewHolder broadcastCustomIncomingMessageViewHolder = (BroadcastCustomIncomingMessageViewHolder) second;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(broadcastAdapterModel, "$message");
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(broadcastCustomIncomingMessageViewHolder, "this$0");
                // Nothing happens unless both type and URL are non-empty. Type is compared
                // ignoring case: video or audio opens the media player, pdf opens the PDF viewer,
                // and any other type does nothing. For example, type AUDIO with a URL opens the
                // player.
                if (!AppUtils.isEmptyText(broadcastAdapterModel.getType()) && !AppUtils.isEmptyText(broadcastAdapterModel.getUrl())) {
                    if (!kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "video", true) && !kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "audio", true)) {
                        if (kotlin.text.StringsKt.equals(broadcastAdapterModel.getType(), "pdf", true)) {
                            Context context = broadcastCustomIncomingMessageViewHolder.itemView.getContext();
                            Intent intent4 = new Intent(context, PdfViewerActivity.class);
                            // checkNotNull throws if the URL is null. The user comment becomes the
                            // viewer's title.
                            String url = broadcastAdapterModel.getUrl();
                            kotlin.jvm.internal.Intrinsics.checkNotNull(url);
                            intent4.putExtra("url", url);
                            intent4.putExtra("title", broadcastAdapterModel.getUserComment());
                            broadcastCustomIncomingMessageViewHolder.itemView.getContext().startActivity(intent4);
                            return;
                        }
                        return;
                    }
                    Context context2 = broadcastCustomIncomingMessageViewHolder.itemView.getContext();
                    Intent intent5 = new Intent(context2, CustomExoPlayerActivity.class);
                    String url2 = broadcastAdapterModel.getUrl();
                    kotlin.jvm.internal.Intrinsics.checkNotNull(url2);
                    String userComment = broadcastAdapterModel.getUserComment();
                    // The player gets the URL and user comment together in one
                    // CustomExoPlayerBundle under the key model.
                    intent5.putExtra("model", new CustomExoPlayerBundle(url2, userComment));
                    broadcastCustomIncomingMessageViewHolder.itemView.getContext().startActivity(intent5);
                    return;
                }
                return;
        }
    }

    /**
     * Sets up the payment branch directly: action 7, with the dialog as first and the controller
     * as second. This is the same layout the three-argument constructor would need for that
     * branch.
     */
    public ItemActionClickListener(PaymentController controller, BottomSheetDialog dialog) {
        this.action = 7;
        this.second = controller;
        this.first = dialog;
    }
}
