package app.listeners;

import android.content.Intent;
import android.view.View;

import app.ui.AllRecordYoutubeAdapter;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordYoutubeClassModel;

/**
 * PDF button of a free video row (kind 3, the only kind callers use): opens the row's
 * second PDF link in the PDF viewer, as AllRecordYoutubeAdapter's own PDF openers do.
 */
public final class PdfTwoButtonClickListener implements View.OnClickListener {
    public final Object holder;
    public final Object model;
    public final int kind;

    public PdfTwoButtonClickListener(Object holder, Object model, int kind) {
        this.holder = holder;
        this.model = model;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        AllRecordYoutubeAdapter.VideoViewHolder videoViewHolder = (AllRecordYoutubeAdapter.VideoViewHolder) this.holder;
        AllRecordYoutubeClassModel classModel = (AllRecordYoutubeClassModel) this.model;
        Intent intent = new Intent(videoViewHolder.itemView.getContext(), PdfViewerActivity.class);
        intent.putExtra("url", classModel.getPdfLink2());
        intent.putExtra("title", classModel.getTitle());
        intent.putExtra("save_flag", classModel.getSave_flag());
        videoViewHolder.itemView.getContext().startActivity(intent);
    }
}
