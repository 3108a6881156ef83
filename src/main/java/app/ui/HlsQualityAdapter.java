/*
 * Shows one button per available stream quality and labels it from the stream's resolution. The
 * list is fixed at construction; onBindViewHolder picks the label and attaches a click handler
 * holding this adapter and the quality.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener;
import ui.ButtonBinding;

import com.appx.core.model.HlsQualityModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class HlsQualityAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final List<HlsQualityModel> qualities;
   public final QualitySelectListener listener;

   public HlsQualityAdapter(List<HlsQualityModel> qualities, QualitySelectListener listener) {
      this.qualities = qualities;
      this.listener = listener;
   }

   @Override
   public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      HlsQualityModel quality = this.qualities.get(position);
      ButtonBinding binding = ((HlsQualityAdapter.QualityViewHolder)holder).binding;
      // resolution 0 is the audio-only stream
      if (quality.getRes() == 0 && this.getItemCount() == 1) {
         binding.qualityButton.setText("Audio Only");
      } else if (quality.getRes() == 0) {
         binding.qualityButton.setText("Audio");
      } else {
         binding.qualityButton.setText(quality.getRes() + "p");
      }

      // A fresh handler on each bind keeps a recycled button tied to the quality now shown.
      binding.qualityButton.setOnClickListener(new ItemClickListener(this, quality, 2));
   }

   @Override
   public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      return new HlsQualityAdapter.QualityViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.single_quality_button, parent, false));
   }

   @Override
   public int getItemCount() {
      return this.qualities.size();
   }

   public interface QualitySelectListener {
      void onQualitySelected(HlsQualityModel quality);
   }

   public final class QualityViewHolder extends RecyclerView.ViewHolder {
      public final ButtonBinding binding;

      public QualityViewHolder(View itemView) {
         super(itemView);
         // The inflated layout's root must be a Button; it serves as both the binding root and
         // qualityButton.
         Button button = (Button)itemView;
         this.binding = new ButtonBinding(button, button);
      }
   }
}
