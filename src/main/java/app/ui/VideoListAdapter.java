/*
 * Draws each video in the test series row layout through TestSeriesAdapter.Binding. The price view
 * shows the date and time, the logo shows the thumbnail, and the share icon is hidden. The action
 * button becomes a PDF button, visible only when the video has a PDF link. Its tap goes to
 * PlayerClickListener with the holder, the video and code 4.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PlayerClickListener;
import app.util.AppUtils;

import com.appx.core.model.LiveVideoModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Videos with their notes: the action button opens a video's PDF (PlayerClickListener kind 4),
 * shown only where the video has one.
 */
public final class VideoListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<LiveVideoModel> videos;

    public VideoListAdapter(Context context, List<LiveVideoModel> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public int getItemCount() {
        return this.videos.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder is given this adapter, so the listener built from the holder can reach it
        // through outer.
        return new ItemHolder(this, android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ItemHolder itemHolder = (ItemHolder) holder;
        LiveVideoModel video = this.videos.get(position);
        itemHolder.binding.title.setText(video.getTitle());
        itemHolder.binding.price.setText(video.getDateAndTime());
        AppUtils.loadImage(this.context, itemHolder.binding.logo, video.getThumbnail());
        // The share icon is hidden because this layout is shared with test series rows.
        itemHolder.binding.share.setVisibility(View.GONE);
        itemHolder.binding.actionButton.setText("PDF");
        // Visibility is set both ways on every bind, so a recycled row that had a PDF does not
        // keep its button for a video without one.
        itemHolder.binding.actionButton.setVisibility(AppUtils.isEmpty(video.getPdfLink()) ? View.GONE : View.VISIBLE);
        itemHolder.binding.actionButton.setOnClickListener(new PlayerClickListener(itemHolder, video, ItemHolder.PDF_CODE));
    }

    public static final class ItemHolder extends RecyclerView.ViewHolder {
        /**
         * The kind passed to PlayerClickListener for opening the video's PDF.
         */
        public static final int PDF_CODE = 4;
        public final VideoListAdapter outer;
        public final TestSeriesAdapter.Binding binding;

        public ItemHolder(VideoListAdapter outer, View itemView) {
            super(itemView);
            this.outer = outer;
            this.binding = new TestSeriesAdapter.Binding(itemView);
        }
    }
}
