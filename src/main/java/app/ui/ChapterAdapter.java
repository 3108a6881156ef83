/*
 * Shows chapters as rows with a title and a start timestamp, each row clickable.
 * onCreateViewHolder inflates the row layout and wraps its views in a binding held by
 * ChapterViewHolder. onBindViewHolder reads the chapter at the row's position from the list and
 * fills that binding. The chapter list and click callback are fixed at construction, and
 * getItemCount reads the same list, so the list's size bounds every position bound.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import binding.TranscriptRecyclerItemBinding;

import com.appx.core.model.ChapterData;
import com.appx.core.model.ChapterDataResponseModelKt;
import com.qumfjx.qqfzms.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ChapterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<ChapterData> chapters;
   public final Function1<ChapterData, Unit> onChapterClick;

   public ChapterAdapter(List<ChapterData> chapterDataList, Function1<? super ChapterData, Unit> onChapterClick) {
      this.chapters = chapterDataList;
      // The cast narrows the wildcard type so the field can hold a callback declared for any
      // supertype of ChapterData.
      this.onChapterClick = (Function1<ChapterData, Unit>) onChapterClick;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ChapterAdapter.ChapterViewHolder chapterHolder = (ChapterAdapter.ChapterViewHolder) holder;
      ChapterData data = this.chapters.get(position);
      chapterHolder.binding.startTitle.setText(data.getTitle());
      String fromTime = data.getFrom_time();
      String timeStamp;
      if (fromTime != null) {
         // from_time must be a whole number of seconds in decimal digits; Long.parseLong throws
         // NumberFormatException for text such as "1:30".
         long startSeconds = Long.parseLong(fromTime);
         // the end of the last chapter closes the time range
         String toTime = this.chapters.get(this.chapters.size() - 1).getTo_time();
         // With a null from_time or a null closing to_time the timestamp is null, and setText then
         // leaves the field empty.
         timeStamp = toTime != null ? ChapterDataResponseModelKt.convertSecondToTimeStamp(data, startSeconds, toTime) : null;
      } else {
         timeStamp = null;
      }
      chapterHolder.binding.startTimeStamp.setText(timeStamp);
      // A new listener is made on every bind, holding the adapter and this chapter, so a recycled
      // row does not keep the previous chapter.
      chapterHolder.binding.itemLayout.setOnClickListener(new ActionClickListener5(this, data, 0));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.transcript_recycler_item, parent, false);
      LinearLayout layout = (LinearLayout) view;
      // missingId always names the view about to be looked up, so when a lookup returns null the
      // exception at the end reports the first absent child.
      int missingId = R.id.playIcon;
      ImageView playIcon = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.playIcon);
      if (playIcon != null) {
         missingId = R.id.startTimeStamp;
         TextView startTimeStamp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.startTimeStamp);
         if (startTimeStamp != null) {
            missingId = R.id.startTitle;
            TextView startTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.startTitle);
            if (startTitle != null) {
               TranscriptRecyclerItemBinding binding = new TranscriptRecyclerItemBinding(layout, layout, playIcon, startTimeStamp, startTitle);
               return new ChapterAdapter.ChapterViewHolder(binding);
            }
         }
      }
      String resourceName = view.getResources().getResourceName(missingId);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
   }

   @Override
   public int getItemCount() {
      return this.chapters.size();
   }

   public final class ChapterViewHolder extends RecyclerView.ViewHolder {
      public final TranscriptRecyclerItemBinding binding;

      public ChapterViewHolder(TranscriptRecyclerItemBinding binding) {
         super(binding.rootLayout);
         this.binding = binding;
      }
   }
}
