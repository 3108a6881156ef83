/*
 * Reuses SubjectAdapter's grid cell and holder to show each topic's name. A tap goes to
 * PurchaseClickListener with this adapter, the topic and kind 5.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.PurchaseClickListener;

import com.appx.core.model.AllTopicModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The topics of a course subject; a tap loads the topic's concepts on the host
 * (PurchaseClickListener kind 5).
 */
public final class TopicAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<AllTopicModel> topics;
    public final TopicListener listener;

    public TopicAdapter(List<AllTopicModel> topics, TopicListener listener) {
        this.topics = topics;
        this.listener = listener;
    }

    /**
     * Declares no methods; the adapter only stores it.
     */
    public interface TopicListener {
    }

    @Override
    public int getItemCount() {
        return this.topics.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Uses the same layout and holder as SubjectAdapter, so onBindViewHolder can cast to
        // SubjectViewHolder and set its name view.
        return new SubjectAdapter.SubjectViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.grid_view_subject_element, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllTopicModel topic = this.topics.get(position);
        ((SubjectAdapter.SubjectViewHolder) holder).name.setText(topic.getTopic_name());
        // A new listener on every bind keeps a recycled cell tied to the topic it now shows.
        holder.itemView.setOnClickListener(new PurchaseClickListener(this, topic, 5));
    }
}
