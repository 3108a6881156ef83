/*
 * Lists the stream qualities of one recording as buttons, one button per quality. Each button is
 * labelled with the quality name, and its click listener is built from this adapter and the row
 * position; the listener interface takes the chosen quality together with the recording the
 * adapter was made for.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllRecordModel;
import com.appx.core.model.LiveStreamModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

import app.listeners.PositionClickListener;

public final class QualityAdapter2 extends RecyclerView.Adapter {
    /**
     * The one recording shared by every row, handed back with whichever quality is chosen.
     */
    public final AllRecordModel record;
    public final List<LiveStreamModel> qualities;
    public final QualitySelectListener listener;

    public interface QualitySelectListener {
        void onQualitySelected(LiveStreamModel quality, AllRecordModel record);
    }

    public static final class QualityViewHolder extends RecyclerView.ViewHolder {
        public final Button qualityButton;

        public QualityViewHolder(View view) {
            super(view);
            this.qualityButton = view.findViewById(R.id.qualityButton);
        }
    }

    @Override
            public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
                ((QualityViewHolder) viewHolder).qualityButton.setText(this.qualities.get(position).getQuality());
                ((QualityViewHolder) viewHolder).qualityButton.setOnClickListener(new PositionClickListener(this, position, 1));
            }

    @Override
            public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
                return new QualityViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.single_quality_button, viewGroup, false));
            }

    @Override
            public final int getItemCount() {
                // One button per entry; an empty list shows none.
                return this.qualities.size();
            }

    public QualityAdapter2(List<LiveStreamModel> list, AllRecordModel recordModel, QualitySelectListener qualitySelectListener) {
        this.qualities = list;
        this.listener = qualitySelectListener;
        this.record = recordModel;
    }

}
