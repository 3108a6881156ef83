/*
 * Lists video quality options as buttons, one per QualityModel, for either a recorded video or a
 * live one. Each constructor sets only one of allRecord and liveVideo and leaves the other null,
 * matching the two callbacks of QualitySelectListener. Each button gets a DistrictClickListener
 * holding this adapter and the row position.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.logging.AppLogger;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveVideoModel;
import com.appx.core.model.QualityModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class QualityButtonAdapter extends RecyclerView.Adapter {
   public AllRecordModel allRecord;
   public final QualitySelectListener listener;
   public LiveVideoModel liveVideo;
   public final List<QualityModel> qualities;

   /**
    * Used for recorded videos; liveVideo stays null.
    */
   public QualityButtonAdapter(List<QualityModel> qualities, AllRecordModel allRecord, QualitySelectListener listener) {
      this.qualities = qualities;
      this.listener = listener;
      this.allRecord = allRecord;
   }

   /**
    * Used for live videos; allRecord stays null.
    */
   public QualityButtonAdapter(List<QualityModel> qualities, LiveVideoModel liveVideo, QualitySelectListener listener) {
      this.qualities = qualities;
      this.listener = listener;
      this.liveVideo = liveVideo;
   }

   @Override
   public final int getItemCount() {
      return this.qualities.size();
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      QualityViewHolder qualityHolder = (QualityViewHolder) holder;
      // The quality label is logged on every bind before it becomes the button text.
      AppLogger.log(this.qualities.get(position).getQuality());
      qualityHolder.button.setText(this.qualities.get(position).getQuality());
      // The position is captured at bind time, and the listener is replaced each time the row is
      // bound again.
      qualityHolder.button.setOnClickListener(new DistrictClickListener(this, position));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new QualityViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
   }

   public interface QualitySelectListener {
      void onLiveQualityClick(QualityModel quality, LiveVideoModel liveVideo);

      void onRecordQualityClick(QualityModel quality, AllRecordModel allRecord);
   }

   public static final class QualityViewHolder extends RecyclerView.ViewHolder {
      public final Button button;

      public QualityViewHolder(View view) {
         super(view);
         this.button = (Button) view.findViewById(R.id.qualityButton);
      }
   }
}
