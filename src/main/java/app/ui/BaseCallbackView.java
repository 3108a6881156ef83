/*
 * Shows one alltopicrow per topic, with the row's logo hidden. Binding sets the topic's name and
 * gives the row's card a fresh TopicClickListener holding this adapter and that topic. examId and
 * subjectId are not final, so they can be changed after construction.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.AllTopicYoutubeClassModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * A free subject's topics (FreeCourseTopicActivity), a row each; a row's click (TopicClickListener)
 * reads the context to start the recorded classes screen from, and the exam and subject that the
 * topics belong to.
 */
public class BaseCallbackView extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    /**
     * Not final, so it can be reassigned after the adapter is built.
     */
    public String examId;
    public String subjectId;
    public final List<AllTopicYoutubeClassModel> topics;

    public BaseCallbackView(Context context, String examId, String subjectId, List<AllTopicYoutubeClassModel> topics) {
        this.context = context;
        this.examId = examId;
        this.subjectId = subjectId;
        this.topics = topics;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.alltopicrow, parent, false);
        // The logo is hidden once, when the row is created, so a recycled row never shows it
        // again.
        row.findViewById(R.id.logo).setVisibility(View.GONE);
        // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. Views are
        // looked up by id on every bind.
        return new RecyclerView.ViewHolder(row) { };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        AllTopicYoutubeClassModel topic = topics.get(position);
        ((TextView) holder.itemView.findViewById(R.id.textviewtopic)).setText(topic.getTopic_name());
        // A new listener on each bind, so a recycled card always points at the topic it now shows.
        holder.itemView.findViewById(R.id.topicrowcard).setOnClickListener(new TopicClickListener(this, topic));
    }

    @Override
    public int getItemCount() {
        // The list is kept as passed in and must not be null; the count follows its current size.
        return topics.size();
    }
}
