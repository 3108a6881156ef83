/*
 * Gives each recording quality one plain Button labelled with its quality name. A click closes the
 * LiveVideoAdapter's quality dialog and starts StreamingActivity through that adapter's context.
 * The extras carry the chosen quality's path and the live video's id and title.
 */
package app.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;

import java.util.List;

/**
 * The qualities of a finished live class's recording, one button each; a tap closes the quality
 * dialog and plays the recording in that quality.
 */
public class DownloadQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<QualityModel> qualities;
    public final LiveVideoModel liveVideo;
    public final LiveVideoAdapter adapter;

    public DownloadQualityAdapter(List<QualityModel> qualities, LiveVideoModel liveVideo, LiveVideoAdapter adapter) {
        this.qualities = qualities;
        this.liveVideo = liveVideo;
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return qualities.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass; the Button
        // itself is the item view that onBindViewHolder casts back.
        return new RecyclerView.ViewHolder(new Button(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QualityModel quality = qualities.get(position);
        Button button = (Button) holder.itemView;
        button.setText(quality.getQuality());
        button.setOnClickListener(view -> {
            // The dialog is dismissed before the player starts, so it is no longer showing when
            // the user comes back.
            adapter.qualityDialog.dismiss();
            Intent intent = new Intent(adapter.context, StreamingActivity.class);
            intent.putExtra("url", quality.getPath());
            intent.putExtra("id", liveVideo.getId());
            intent.putExtra("title", liveVideo.getTitle());
            // Always true for playback started from this adapter.
            intent.putExtra("specialClass", true);
            adapter.context.startActivity(intent);
        });
    }
}
