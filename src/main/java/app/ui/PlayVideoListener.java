package app.ui;

import android.content.Context;
import android.view.View;

import com.appx.core.model.NewDownloadModel;

import java.io.File;

/**
 * The watch button of a completed download that is a single file: plays the saved file offline.
 */
public final class PlayVideoListener implements View.OnClickListener {
    public final DownloadVideoAdapter adapter;
    public final Context context;
    public final DownloadVideoAdapter.DownloadViewHolder holder;
    public final NewDownloadModel model;

    public PlayVideoListener(DownloadVideoAdapter adapter, Context context, DownloadVideoAdapter.DownloadViewHolder holder, NewDownloadModel model) {
        this.adapter = adapter;
        this.context = context;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        OpenVideoListener.play(context, new File(model.getSavedPath()), model.getName());
    }
}
