/*
 * Handles a click for one of two adapters. The kind field chooses the branch, and the three Object
 * fields are cast to that branch's types at click time. Kind 0 opens a note's link from a
 * NotesAdapter row: a PDF link goes to PdfViewerActivity, any other link goes to WebViewActivity,
 * and an empty link shows a toast. Any other kind shows an AlertDialog asking whether to delete a
 * downloaded PDF, and hands the confirmation to DeletePdfClickListener.
 */
package app.ui;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.WebViewActivity;
import com.appx.core.model.JobNotification;
import com.qumfjx.qqfzms.R;

import java.util.Objects;

import app.util.AppUtils;

public final class ActionClickListener4 implements View.OnClickListener {
    /**
     * The caller must pass a NotesAdapter for kind 0 and a DownloadHelper for any other kind, or
     * the cast in onClick throws ClassCastException.
     */
    public final RecyclerView.Adapter adapter;
    public final Object holder;
    public final Object item;
    /**
     * 0 selects the notes link branch; every other value selects the delete dialog.
     */
    public final int kind;

    public ActionClickListener4(RecyclerView.Adapter adapter, Object item, Object holder, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                NotesAdapter notesAdapter = (NotesAdapter) this.adapter;
                JobNotification jobNotification = (JobNotification) this.item;
                NotesAdapter.NotesViewHolder notesViewHolder = (NotesAdapter.NotesViewHolder) this.holder;
                // A null adapter throws NullPointerException here, before any intent is built.
                Objects.requireNonNull(notesAdapter);
                if (!AppUtils.isEmpty(jobNotification.getLink())) {
                    // PDF links open in the PDF viewer, everything else in the web view.
                    if (jobNotification.getLink().contains(".pdf")) {
                        // The PDF test is a substring match, so a link such as "a.pdf?x=1" also
                        // opens the viewer. The viewer also receives save_flag as the string "0".
                        Intent intent = new Intent(notesAdapter.activity, PdfViewerActivity.class);
                        intent.putExtra("url", jobNotification.getLink());
                        intent.putExtra("title", jobNotification.getTitle());
                        intent.putExtra("save_flag", "0");
                        notesAdapter.activity.startActivity(intent);
                        return;
                    }
                    Intent intent2 = new Intent(notesAdapter.activity, WebViewActivity.class);
                    intent2.putExtra("title", jobNotification.getTitle());
                    intent2.putExtra("url", jobNotification.getLink());
                    notesAdapter.activity.startActivity(intent2);
                    return;
                }
                // Reached when AppUtils.isEmpty reports the link as empty. The toast takes its
                // context from the holder's root view.
                Toast.makeText(notesViewHolder.binding.root.getContext(), "Url is empty", Toast.LENGTH_SHORT).show();
                return;
            default:
                DownloadHelper downloadHelper = (DownloadHelper) this.adapter;
                Context context = (Context) this.item;
                DownloadHelper.DownloadViewHolder downloadViewHolder = (DownloadHelper.DownloadViewHolder) this.holder;
                Objects.requireNonNull(downloadHelper);
                // In this branch item is the Context used for the dialog. The Cancel button has no
                // listener, so it only closes the dialog.
                new AlertDialog.Builder(context).setMessage(context.getString(R.string.delete_pdf_title)).setPositiveButton(R.string.delete, new DeletePdfClickListener(downloadHelper, downloadViewHolder)).setNegativeButton(R.string.cancel, null).show();
                return;
        }
    }
}
