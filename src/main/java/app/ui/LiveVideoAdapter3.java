/*
 * Shows live videos as rows with title, thumbnail, start time and an optional PDF button. The
 * context from the constructor is used to inflate rows and to load images and strings, and
 * onBindViewHolder reads the list by position. Each bind sets every field, background and
 * visibility, so recycled rows carry nothing from earlier positions.
 */
package app.ui;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.LiveVideoItemBinding;
import app.listeners.ClickActionHandler2;
import app.util.AppUtils;

import com.appx.core.model.LiveVideoModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class LiveVideoAdapter3 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public Context context;
   public List<LiveVideoModel> live_videos;

   public LiveVideoAdapter3(Context context, List<LiveVideoModel> live_videos) {
      this.context = context;
      this.live_videos = live_videos;
   }

   public static final class LiveVideoViewHolder extends RecyclerView.ViewHolder {
      public LiveVideoItemBinding binding;

      public LiveVideoViewHolder(View itemView) {
         super(itemView);
         this.binding = LiveVideoItemBinding.bind(itemView);
      }
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      // Inflates with the stored context rather than the parent's.
      View itemView = LayoutInflater.from(this.context).inflate(R.layout.upcomingmycourserow, parent, false);
      return new LiveVideoAdapter3.LiveVideoViewHolder(itemView);
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      LiveVideoModel model = this.live_videos.get(position);
      ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.title.setText(model.getTitle());
      // A non-empty thumbnail URL is loaded directly; otherwise loadFileThumbnail is given the
      // file link instead.
      if (!AppUtils.isEmpty(model.getThumbnail())) {
         AppUtils.loadImage(this.context, ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.thumbnail, model.getThumbnail());
      } else {
         AppUtils.loadFileThumbnail(this.context, ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.thumbnail, model.getFileLink());
      }

      // alternate row backgrounds
      switch (position % 2) {
         // Even positions get the first color and odd ones the second, so positions 0 and 2 match
         // and 1 differs.
         case 0:
            ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.rowLayout.setBackgroundColor(Color.parseColor("#FCFCFC"));
            break;
         case 1:
            ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.rowLayout.setBackgroundColor(Color.parseColor("#F5F5F5"));
      }

      ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.dateText.setText(this.context.getResources().getString(R.string.live_at) + " " + model.getDateAndTime());
      ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.itemLayout.setOnClickListener(new ClickActionHandler2(this, 11));
      // The PDF button shows only when the link is non-null, not "0" and not empty; INVISIBLE
      // rather than GONE keeps its space in the row.
      if (model.getPdfLink() != null && !"0".equals(model.getPdfLink()) && !model.getPdfLink().isEmpty()) {
         ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.pdfView.setVisibility(View.VISIBLE);
         ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.pdfView.setOnClickListener(new ActionClickListener6(this, model, 2));
      } else {
         ((LiveVideoAdapter3.LiveVideoViewHolder)holder).binding.pdfView.setVisibility(View.INVISIBLE);
      }

   }

   @Override
   public int getItemCount() {
      return this.live_videos.size();
   }
}
