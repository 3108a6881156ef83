package app.ui;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.activity.ExoLiveActivity;
import com.appx.core.model.LiveStreamModel;
import com.appx.core.model.LiveVideoModel;

import java.util.List;

/**
 * The stream qualities of a live class, one button each; a tap closes the quality dialog and
 * opens the live player on that stream.
 */
public class StreamQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<LiveStreamModel> streams;
    /** The live class, when the caller has it at hand. */
    public final LiveVideoModel liveVideo;
    public final LiveVideoAdapter adapter;

    public StreamQualityAdapter(List<LiveStreamModel> streams, LiveVideoModel liveVideo, LiveVideoAdapter adapter) {
        this.streams = streams;
        this.liveVideo = liveVideo;
        this.adapter = adapter;
    }

    @Override
    public int getItemCount() {
        return streams.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new RecyclerView.ViewHolder(new Button(parent.getContext())) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        LiveStreamModel stream = streams.get(position);
        Button button = (Button) holder.itemView;
        button.setText(stream.getQuality());
        button.setOnClickListener(view -> {
            adapter.qualityDialog.dismiss();
            Intent intent = new Intent(adapter.context, ExoLiveActivity.class);
            intent.putExtra("url", stream.getPath());
            intent.putExtra("quality", stream.getQuality());
            adapter.context.startActivity(intent);
        });
    }
}
