/*
 * Turns one click into one of eight actions, picked by kind, for list items and a course screen.
 * The owner is the screen, adapter or view holder that handles the click, and argument is the item
 * that was clicked. Both are cast to the types that kind expects, so a mismatched pair throws
 * ClassCastException only when the view is clicked. Kinds 0 to 6 each have their own branch. Any
 * other value falls to the quality-selection branch.
 */
package app.listeners;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.appx.core.activity.FolderCourseDetailActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.CourseModel;
import com.appx.core.model.EncryptedRecordModel;
import com.appx.core.model.MyPurchaseModel;
import com.appx.core.model.PDFNotesDynamicListDataModel;
import com.appx.core.model.StudyModel;
import com.appx.core.model.Tile;
import com.google.gson.Gson;

import app.ui.CourseListAdapter;
import app.ui.FolderCourseAdapter;
import app.ui.HomeGridAdapter;
import app.ui.PdfNotesAdapter;
import app.ui.PurchasedItemAdapter;
import app.ui.QualityAdapter;
import app.ui.StudyMaterialAdapter;
import app.ui2.MyPurchasesFragment;

import java.util.Objects;

public final class ActionClickListener13 implements View.OnClickListener {
    /**
     * Picks the branch in onClick. Values outside 0 to 6 all use the default branch.
     */
    public final int kind;
    public final Object owner;
    public final Object argument;

    /**
     * The argument order is owner, clicked item, then kind. This differs from the field order.
     */
    public ActionClickListener13(Object obj, Object obj2, int i) {
        this.kind = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                FolderCourseDetailActivity folderCourseDetailActivity = (FolderCourseDetailActivity) this.owner;
                CourseModel courseModel2 = (CourseModel) this.argument;
                int i = FolderCourseDetailActivity.UPSELL_REQUEST;
                // The upsell dialog is dismissed only if it is showing, so the course opens
                // without the dialog left over it.
                Dialog dialog = folderCourseDetailActivity.upSellDialog;
                if (dialog.isShowing()) {
                    Dialog upSellDialog = folderCourseDetailActivity.upSellDialog;
                    upSellDialog.dismiss();
                }
                // The current upsell items are written as JSON under COURSE_UPSELL_ITEMS with
                // apply(), before openCourse runs with a null second argument.
                folderCourseDetailActivity.sharedPreferences.edit().putString("COURSE_UPSELL_ITEMS", new Gson().toJson(folderCourseDetailActivity.upsellItems)).apply();
                folderCourseDetailActivity.openCourse(courseModel2, null);
                return;
            case 1:
                FolderCourseAdapter folderCourseAdapter = (FolderCourseAdapter) this.owner;
                CourseModel courseModel3 = (CourseModel) this.argument;
                folderCourseAdapter.listener.onCourseDetailsClick(courseModel3);
                return;
            case 2:
                ((CourseListAdapter) this.owner).selectCourse((CourseModel) this.argument);
                return;
            case 3:
                ((MyPurchasesFragment) ((PurchasedItemAdapter) this.owner).actionListener).openInvoice(((MyPurchaseModel) this.argument).getCertificateUrl());
                return;
            case 4:
                HomeGridAdapter homeGridAdapter2 = (HomeGridAdapter) this.owner;
                Tile tile = (Tile) this.argument;
                homeGridAdapter2.listener.onTileClick(tile);
                return;
            case 5:
                PdfNotesAdapter pdfNotesAdapter = (PdfNotesAdapter) this.owner;
                PDFNotesDynamicListDataModel pDFNotesDynamicListDataModel = (PDFNotesDynamicListDataModel) this.argument;
                // Fails with NullPointerException here if the adapter is null, before its context
                // is read.
                Objects.requireNonNull(pdfNotesAdapter);
                Intent intent = new Intent(pdfNotesAdapter.context, PdfViewerActivity.class);
                intent.putExtra("title", pDFNotesDynamicListDataModel.getTitle());
                intent.putExtra("url", pDFNotesDynamicListDataModel.getPdfLink());
                intent.putExtra("save_flag", pDFNotesDynamicListDataModel.getSaveFlag());
                // Only notes opened from this branch carry a validity extra. Paid study material
                // in kind 6 sends title, url and save_flag only.
                intent.putExtra("validity", pDFNotesDynamicListDataModel.getValidity());
                pdfNotesAdapter.context.startActivity(intent);
                return;
            case 6:
                StudyMaterialAdapter.PaidStudyViewHolder paidStudyViewHolder = (StudyMaterialAdapter.PaidStudyViewHolder) this.owner;
                StudyModel studyModel = (StudyModel) this.argument;
                Objects.requireNonNull(paidStudyViewHolder);
                // The viewer is started from the enclosing adapter's context, reached through the
                // holder's outer reference.
                Intent intent2 = new Intent(paidStudyViewHolder.outer.context, PdfViewerActivity.class);
                intent2.putExtra("title", studyModel.getTitle());
                intent2.putExtra("url", studyModel.getPdfLink());
                intent2.putExtra("save_flag", studyModel.getSaveFlag());
                paidStudyViewHolder.outer.context.startActivity(intent2);
                return;
            default:
                // Kind 7 and every other value not matched above land here, so owner must be a
                // QualityAdapter.
                QualityAdapter qualityAdapter = (QualityAdapter) this.owner;
                EncryptedRecordModel encryptedRecordModel2 = (EncryptedRecordModel) this.argument;
                QualityAdapter.QualityListener qualityListener = qualityAdapter.listener;
                qualityListener.onQualitySelected(encryptedRecordModel2);
                return;
        }
    }
}
