/*
 * Lists recommended videos, each with a title and a thumbnail loaded from its link. The
 * constructor removes from the given list the first video whose title matches the passed-in title,
 * ignoring case. Because the list itself is changed, the caller's list is shorter too. Tapping the
 * row or its watch button goes through the same kind of DispatchingClickListener, built around the
 * holder.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.ExamSpecialModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.listeners.DispatchingClickListener;
import app.listeners.DispatchingClickListener;
import app.util.AppUtils;

public final class RecommendedVideosAdapter extends RecyclerView.Adapter {
    public ExamSpecialListener adapterHelper;
    public Context context;
    public List<ExamSpecialModel> videos;
    public final ExamSpecialListener listener;
    public String titleToRemove;

    public final class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public TextView title;
        /**
         * Lets code that holds only the view holder reach the outer adapter.
         */
        public final RecommendedVideosAdapter adapter = RecommendedVideosAdapter.this;

        public VideoViewHolder(View view) {
            super(view);
            this.thumbnail = (ImageView) view.findViewById(R.id.img);
            this.title = (TextView) view.findViewById(com.qumfjx.qqfzms.R.id.title);

            ((LinearLayout) view.findViewById(R.id.watch)).setOnClickListener(new DispatchingClickListener(this, 10));
            view.setOnClickListener(new DispatchingClickListener(this, 10));
        }


    }

    public RecommendedVideosAdapter(Context context, List<ExamSpecialModel> list, String str) {
        this.context = context;
        this.videos = list;
        // May be null. equalsIgnoreCase then returns false for every title, and nothing is
        // removed.
        this.titleToRemove = str;
        // A screen that handles video clicks is its own listener.
        this.listener = context instanceof ExamSpecialListener ? (ExamSpecialListener) context : null;
        // Drop the first video whose title matches the one being shown
        for (ExamSpecialModel examSpecialModel : list) {
            if (examSpecialModel.getTitle().equalsIgnoreCase(this.titleToRemove)) {
                // Returning right after the remove ends the loop before the iterator touches the
                // changed list. Continuing would raise ConcurrentModificationException.
                this.videos.remove(examSpecialModel);
                return;
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        VideoViewHolder videoViewHolder = (VideoViewHolder) viewHolder;
        ExamSpecialModel examSpecialModel = videos.get(i);
        AppUtils.loadThumbnail(context, videoViewHolder.thumbnail, examSpecialModel.getLink());
        videoViewHolder.title.setText(examSpecialModel.getTitle());

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new VideoViewHolder(LayoutInflater.from(context).inflate(R.layout.item_recommended_videos, viewGroup, false));
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }
}
