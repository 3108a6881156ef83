/*
 * Shows a mixed list of course materials in a RecyclerView, picking for each item either a plain
 * PDF row or a richer video row. getItemViewType reads each model's material type, and
 * onCreateViewHolder inflates the layout for that type. onBindViewHolder then casts the recycled
 * holder back and fills it. Video rows load a thumbnail and show zero, one or two PDF buttons,
 * depending on which PDF links the item has. The static openPdf helpers start PdfViewerActivity
 * from the adapter's activity, passing one model's link, title and save flag.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.YoutubeClassView;
import app.payment.AppConfig;
import app.listeners.LayoutClickListener;
import app.listeners.PdfButtonClickListener;
import app.listeners.PdfLinkTwoClickListener;
import app.listeners.PdfTwoButtonClickListener;
import app.util.AppUtils;

import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.model.AllRecordYoutubeClassModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class AllRecordYoutubeAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final List<AllRecordYoutubeClassModel> models;
    /**
     * True only when a course is configured and its redirect setting is exactly the string "1".
     * hasCourse is tested first, so getCourse is not reached without a course, and calling equals
     * on the literal keeps a null setting from throwing.
     */
    public boolean redirectToYoutube = AppConfig.INSTANCE.hasCourse() && "1".equals(AppConfig.INSTANCE.getConfiguration().getCourse().getREDIRECT_FREE_VIDEOS_TO_YOUTUBE());
    public YoutubeClassView listener;
    public final Dialog dialog;

    /**
     * Holder for PDF materials, built from the pdf_row layout; only the title and the info button
     * are filled when it is bound.
     */
    public final class RecordYoutubeHolder extends RecyclerView.ViewHolder {
        /**
         * View type that getItemViewType returns for PDF materials; every other material gets type
         * 1.
         */
        public static final int PDF_TYPE = 0;
        public LinearLayout infoButton;
        public ImageView icon;
        public TextView title;
        /** The adapter of this row, for the PDF opener. */
        public final AllRecordYoutubeAdapter outer = AllRecordYoutubeAdapter.this;

        public RecordYoutubeHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.name);
            this.icon = (ImageView) view.findViewById(com.qumfjx.qqfzms.R.id.icon);
            this.infoButton = (LinearLayout) view.findViewById(R.id.info_button);
        }
    }

    /**
     * Holder for non-PDF materials, built from the video_row2 layout, with a thumbnail, title,
     * concept line, a video button and two PDF buttons.
     */
    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public LinearLayout layout;
        public LinearLayout youtubeVideoButton;
        public TextView title;
        public TextView examName;
        public Button viewPdfButton;
        public Button viewPdf2Button;
        /** The adapter of this row, for the video opener. */
        public final AllRecordYoutubeAdapter owner = AllRecordYoutubeAdapter.this;

        public VideoViewHolder(View view) {
            super(view);
            this.title = (TextView) view.findViewById(R.id.youtubelive_title);
            this.examName = (TextView) view.findViewById(R.id.youtubelive_examName);
            this.layout = (LinearLayout) view.findViewById(R.id.layout);
            this.icon = (ImageView) view.findViewById(com.qumfjx.qqfzms.R.id.icon);
            this.youtubeVideoButton = (LinearLayout) view.findViewById(R.id.youtubevideobutton);
            this.viewPdfButton = (Button) view.findViewById(R.id.viewpdfbutton);
            this.viewPdf2Button = (Button) view.findViewById(R.id.view_pdf_2);
        }
    }

    public AllRecordYoutubeAdapter(Activity activity, List<AllRecordYoutubeClassModel> models, YoutubeClassView listener) {
        this.activity = activity;
        this.context = activity;
        this.models = models;
        this.listener = listener;
        this.dialog = new Dialog(activity);
    }

    /**
     * Opens the model's first PDF link in PdfViewerActivity under the extras "url", "title" and
     * "save_flag".
     */
    public static void openPdf(AllRecordYoutubeAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdf_link());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    /**
     * Works like openPdf but passes the second PDF link as "url"; the title and save flag are the
     * same whichever link is opened.
     */
    public static void openPdfLink2(AllRecordYoutubeAdapter adapter, AllRecordYoutubeClassModel model) {
        Intent intent = new Intent(adapter.activity, PdfViewerActivity.class);
        intent.putExtra("url", model.getPdfLink2());
        intent.putExtra("title", model.getTitle());
        intent.putExtra("save_flag", model.getSave_flag());
        adapter.activity.startActivity(intent);
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder viewHolder, int i) {
        RecordYoutubeHolder recordYoutubeHolder;
        AllRecordYoutubeClassModel recordClassModel;
        // The casts below hold because RecyclerView builds each holder in onCreateViewHolder with
        // the value getItemViewType returned for the same position.
        int itemViewType = getItemViewType(i);
        if (itemViewType != RecordYoutubeHolder.PDF_TYPE) {
            if (itemViewType == 1) {
                VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
                AllRecordYoutubeClassModel recordClassModel2 = this.models.get(i);
                videoViewHolder.title.setText(recordClassModel2.getTitle());
                videoViewHolder.examName.setText(recordClassModel2.getConcept());
                // When the thumbnail URL is empty, the icon is drawn from the video file link
                // instead; otherwise the thumbnail image itself is loaded.
                if (AppUtils.isEmpty(recordClassModel2.getThumbnail())) {
                    AppUtils.loadVideoThumbnail(activity, videoViewHolder.icon, recordClassModel2.getFile_link());
                } else {
                    AppUtils.loadImage(activity, videoViewHolder.icon, recordClassModel2.getThumbnail());
                }
                // Listeners are set again on every bind, so a recycled row never keeps the model
                // of the item it showed before.
                videoViewHolder.youtubeVideoButton.setOnClickListener(new ActionClickListener(videoViewHolder, recordClassModel2, 2));
                videoViewHolder.layout.setOnClickListener(new LayoutClickListener(videoViewHolder, 10));
                // Show one or two PDF buttons depending on which links the item has
                if (AppUtils.isEmpty(recordClassModel2.getPdf_link()) && AppUtils.isEmpty(recordClassModel2.getPdfLink2())) {
                    // Rows are recycled, so every branch
                    // sets both buttons; otherwise a row could keep the buttons of the item shown
                    // in it before.
                    videoViewHolder.viewPdfButton.setVisibility(View.GONE);
                    videoViewHolder.viewPdf2Button.setVisibility(View.GONE);
                } else if (!AppUtils.isEmpty(recordClassModel2.getPdf_link()) && AppUtils.isEmpty(recordClassModel2.getPdfLink2())) {
                    videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                    videoViewHolder.viewPdf2Button.setVisibility(View.GONE);
                    videoViewHolder.viewPdfButton.setOnClickListener(new PdfButtonClickListener(videoViewHolder, recordClassModel2, 2));
                } else if (AppUtils.isEmpty(recordClassModel2.getPdf_link()) && !AppUtils.isEmpty(recordClassModel2.getPdfLink2())) {
                    videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                    videoViewHolder.viewPdf2Button.setVisibility(View.GONE);
                    videoViewHolder.viewPdfButton.setOnClickListener(new PdfLinkTwoClickListener(videoViewHolder, recordClassModel2, 3));
                } else if (!AppUtils.isEmpty(recordClassModel2.getPdf_link()) && !AppUtils.isEmpty(recordClassModel2.getPdfLink2())) {
                    videoViewHolder.viewPdfButton.setVisibility(View.VISIBLE);
                    videoViewHolder.viewPdf2Button.setVisibility(View.VISIBLE);
                    videoViewHolder.viewPdfButton.setOnClickListener(new PdfButtonClickListener(videoViewHolder, recordClassModel2, 2));
                    videoViewHolder.viewPdf2Button.setOnClickListener(new PdfTwoButtonClickListener(videoViewHolder, recordClassModel2, 3));
                }
                return;
            } else {
                return;
            }
        } else {
            recordYoutubeHolder = (RecordYoutubeHolder) viewHolder;
            recordClassModel = this.models.get(i);
        }
        // PDF rows show only the title; the info button gets a new listener holding this row's
        // model.
        recordYoutubeHolder.title.setText(recordClassModel.getTitle());
        recordYoutubeHolder.infoButton.setOnClickListener(new ClickActionListener(recordYoutubeHolder, recordClassModel, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Type 0 gets the pdf_row layout and any other type gets video_row2, matching the two
        // values getItemViewType returns. Views are inflated with attachToRoot false because
        // RecyclerView attaches them itself.
        if (i != 0) {
            return new VideoViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.video_row2, viewGroup, false));
        }
        return new RecordYoutubeHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.pdf_row, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.models.size();
    }

    // PDF materials use the PDF row, everything else the video row
    @Override
    public final int getItemViewType(int i) {
        // The match ignores case, so "pdf" or "Pdf" also give 0, while "video" gives 1. Each model
        // needs a non-null material type, since equalsIgnoreCase is called on it.
        return this.models.get(i).getMaterial_type().equalsIgnoreCase("PDF") ? 0 : 1;
    }

    /** The context that the PDF rows open their viewer from: the activity. */
    public final Context context;

    /** Free videos open on YouTube when the course configuration asks for it. */
    public boolean youtubeEnabled = redirectToYoutube;
}
