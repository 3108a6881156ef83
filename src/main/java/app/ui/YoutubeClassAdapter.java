/*
 * Binds each YouTube class to video_row2, showing its title and concept. A set thumbnail is loaded
 * as an image; otherwise it falls back to AppUtils.loadVideoThumbnail on the file link. Three
 * views in each row get click listeners: the row layout through ActionClickListener4 with kind 2,
 * and the title and icon through ItemClickListener4 and DispatchClickListener with kind 3. The
 * ViewHolder, ItemHolder and YoutubeClassHolder chain carries the views and the adapter, and the
 * three static open methods all end in the listener's openYoutubeClass.
 */
package app.ui;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.callback.YoutubeClassView;
import app.listeners.ActionClickListener4;
import app.listeners.DispatchClickListener;
import app.listeners.ItemClickListener4;
import app.util.AppUtils;

import com.appx.core.model.AllRecordYoutubeClassModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * One row per YouTube class: title, concept and thumbnail. A click on the row, its title or its
 * thumbnail opens the class through the listener.
 */
public final class YoutubeClassAdapter extends RecyclerView.Adapter<YoutubeClassAdapter.YoutubeClassHolder> {
    public final Activity activity;
    public final List<AllRecordYoutubeClassModel> classes;
    /**
     * Receives every open call, through the static helpers below.
     */
    public final YoutubeClassView listener;

    public YoutubeClassAdapter(Activity activity, List<AllRecordYoutubeClassModel> classes, YoutubeClassView listener) {
        this.activity = activity;
        this.classes = classes;
        this.listener = listener;
    }

    /**
     * Finds the four views once per holder; outer gives listeners that hold the holder a way to
     * reach this adapter.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final YoutubeClassAdapter outer;
        public final TextView title;
        public final TextView concept;
        public final ImageView icon;
        public final View layout;

        public ViewHolder(YoutubeClassAdapter outer, View view) {
            super(view);
            this.outer = outer;
            this.title = view.findViewById(R.id.youtubelive_title);
            this.concept = view.findViewById(R.id.youtubelive_examName);
            this.icon = view.findViewById(R.id.icon);
            this.layout = view.findViewById(R.id.layout);
        }
    }

    public static class ItemHolder extends ViewHolder {
        public ItemHolder(YoutubeClassAdapter outer, View view) {
            super(outer, view);
        }
    }

    /** The row holder; the click listeners cast it to each of the holder types above. */
    public static final class YoutubeClassHolder extends ItemHolder {
        /**
         * Holds the same adapter as outer, since both are set from the constructor argument.
         */
        public final YoutubeClassAdapter this$0;

        public YoutubeClassHolder(YoutubeClassAdapter outer, View view) {
            super(outer, view);
            this.this$0 = outer;
        }
    }

    /**
     * Static and given the adapter explicitly, so a listener that holds only a holder can call it
     * through outer. openVideo and openClass forward here, so all three names reach the same
     * listener method.
     */
    public static void openYoutubeClass(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        adapter.listener.openYoutubeClass(model);
    }

    public static void openVideo(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        openYoutubeClass(adapter, model);
    }

    public static void openClass(YoutubeClassAdapter adapter, AllRecordYoutubeClassModel model) {
        openYoutubeClass(adapter, model);
    }

    @Override
    public YoutubeClassHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new YoutubeClassHolder(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.video_row2, parent, false));
    }

    @Override
    public void onBindViewHolder(YoutubeClassHolder holder, int position) {
        AllRecordYoutubeClassModel model = classes.get(position);
        holder.title.setText(model.getTitle());
        holder.concept.setText(model.getConcept());
        // When AppUtils.isEmpty reports no thumbnail, the image is taken from the video's file
        // link instead.
        if (AppUtils.isEmpty(model.getThumbnail())) {
            AppUtils.loadVideoThumbnail(activity, holder.icon, model.getFile_link());
        } else {
            AppUtils.loadImage(activity, holder.icon, model.getThumbnail());
        }
        // Listeners are rebuilt on every bind, so a recycled row opens the class now at its
        // position.
        holder.layout.setOnClickListener(new ActionClickListener4(holder, model, 2));
        holder.title.setOnClickListener(new ItemClickListener4(holder, model, 3));
        holder.icon.setOnClickListener(new DispatchClickListener(holder, model, 3));
    }

    @Override
    public int getItemCount() {
        return classes.size();
    }
}
