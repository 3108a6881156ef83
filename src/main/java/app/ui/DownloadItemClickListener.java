/*
 * Handles a tap on one of two kinds of row. It opens a purchased record's second PDF. It also
 * opens a downloaded item, either its course screen or its saved file in the PDF viewer. Each
 * constructor fills one group of fields, and onClick picks its path by whether owner is set. A
 * record-row listener therefore never reads the download fields, and a download-row listener never
 * reads owner or data.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.Toast;

import com.appx.core.activity.FolderNewCourseDetailActivity;
import com.appx.core.activity.PdfViewerActivity;
import com.appx.core.activity.SliderCourseActivity;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.NewDownloadModel;
import com.qumfjx.qqfzms.R;

import java.io.File;

import app.util.AppUtils;

public final class DownloadItemClickListener implements View.OnClickListener {
    public final DownloadHelper helper;
    public final NewDownloadModel model;
    public final DownloadHelper.DownloadViewHolder holder;
    public final Context context;

    /**
     * Download-row constructor: owner stays null, so onClick takes the download path and uses
     * helper, model, holder and context.
     */
    public DownloadItemClickListener(DownloadHelper helper, NewDownloadModel model, DownloadHelper.DownloadViewHolder holder, Context context) {
        this.helper = helper;
        this.model = model;
        this.holder = holder;
        this.context = context;
    }

    /**
     * Kind 4: the PDF button of an AllRecordAdapter row whose record has only its second PDF link
     * (owner is the RecordRowHolder, data the record).
     */
    public DownloadItemClickListener(Object owner, Object data, int kind) {
        // The download fields are nulled because the owner != null test in onClick returns before
        // any of them is read.
        this.helper = null;
        this.model = null;
        this.holder = null;
        this.context = null;
        this.owner = owner;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public void onClick(View v) {
        if (owner != null) {
            AllRecordAdapter.RecordRowHolder recordHolder = (AllRecordAdapter.RecordRowHolder) owner;
            AllRecordModel record = (AllRecordModel) data;
            // A record that isFreeRecord reports as free only gets a purchase toast, and its PDF
            // is not opened.
            if (recordHolder.adapter.isFreeRecord(record)) {
                Toast.makeText(recordHolder.adapter.activity, "You have to purchase the course to view this PDF", Toast.LENGTH_SHORT).show();
            } else {
                AllRecordAdapter.openSecondPdf(recordHolder.adapter, record);
            }
            return;
        }
        if (helper.isCourseDownload(model)) {
            if (!AppUtils.isNullOrEmpty(model.getCourseId())) {
                Intent intent;
                // The test is a substring match, so types such as "1", "10" or "21" all open the
                // folder course screen, while "2" or an empty type opens the slider screen.
                if (!AppUtils.isNullOrEmpty(model.getType()) && model.getType().contains("1")) {
                    intent = new Intent(holder.binding.rootView.getContext(), FolderNewCourseDetailActivity.class);
                    intent.putExtra("id", model.getCourseId());
                } else {
                    intent = new Intent(holder.binding.rootView.getContext(), SliderCourseActivity.class);
                    intent.putExtra("id", model.getCourseId());
                }
                holder.binding.rootView.getContext().startActivity(intent);
            } else {
                // With no course id there is nowhere to navigate, so the course view is hidden
                // instead.
                holder.binding.courseView.setVisibility(View.GONE);
            }
        } else if (!helper.isCourseDownload(model)) {
            // Builds a file Uri from the saved path and passes it with the remote link, save flag
            // and key, so the viewer gets both the local copy and the remote source.
            Intent intent = new Intent(context, PdfViewerActivity.class);
            Uri uri = Uri.fromFile(new File(model.getSavedPath()));
            intent.putExtra("title", model.getName());
            intent.putExtra("uri", uri);
            intent.putExtra("url", model.getDownloadLink());
            intent.putExtra("save_flag", model.getSaveFlag());
            intent.putExtra("key", model.getKey());
            context.startActivity(intent);
        } else {
            Toast.makeText(context, context.getResources().getString(R.string.download_file_error), Toast.LENGTH_SHORT).show();
        }
    }

    public Object owner;
    public Object data;
    public int kind;
}
