/*
 * Shows a list of concepts as clickable cards, each with a logo image and a name.
 * onCreateViewHolder inflates one row layout and wraps it in a ConceptViewHolder, and
 * onBindViewHolder fills that holder from the concept at the same position. Each card's click goes
 * to an ItemClickListener6 built from this adapter, the bound concept and kind 2. The course,
 * subject, batch and title given to the constructor are kept in public fields on the adapter that
 * the listener is handed.
 */
package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ItemClickListener6;
import app.util.AppUtils;

import com.appx.core.model.AllConceptModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

public final class ConceptAdapter
extends RecyclerView.Adapter {
    public Context context;
    public String courseId;
    public List<AllConceptModel> topics;
    public String batchId;
    public String subjectId;
    public String title;
    // The topic these concepts belong to and whether its course is bought ("1"), handed on to a concept's videos.
    public String topicId;
    public String isPurchased;

    /**
     * Keeps a reference to the caller's list without copying it, so later changes to that list
     * show only after a notify call. topicId and isPurchased are not set here and stay null until
     * assigned from outside.
     */
    public ConceptAdapter(Context context, List<AllConceptModel> topics, String courseId, String subjectId, String batchId, String title) {
        this.context = context;
        this.topics = topics;
        this.courseId = courseId;
        this.subjectId = subjectId;
        this.batchId = batchId;
        this.title = title;
    }

    @Override
    public final int getItemCount() {
        // The row count is the size of the concept list, so the list must not be null when
        // RecyclerView asks for it.
        return this.topics.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int n10) {
        // The cast holds because onCreateViewHolder only ever returns ConceptViewHolder instances.
        ConceptViewHolder conceptViewHolder = (ConceptViewHolder)viewHolder;
        AllConceptModel allConceptModel = this.topics.get(n10);
        Context context = this.context;
        // The logo URL is handed to AppUtils.loadImage together with this adapter's context and
        // the row's image view.
        AppUtils.loadImage(context, conceptViewHolder.logoView, allConceptModel.getConcept_logo());
        conceptViewHolder.titleView.setText(allConceptModel.getConcept_name());
        // A fresh listener is set on every bind, so a recycled card always acts on the concept now
        // shown in it and not on the previous one.
        conceptViewHolder.card.setOnClickListener(new ItemClickListener6(this, allConceptModel, 2));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int n10) {
        LayoutInflater layoutInflater = LayoutInflater.from(this.context);
        View view = layoutInflater.inflate(R.layout.alltopicrow, viewGroup, false);
        // Fixes the row at full width and content height, replacing the params set at inflation.
        view.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
        return new ConceptViewHolder(view);
    }

    public final class ConceptViewHolder
    extends RecyclerView.ViewHolder {
        public CardView card;
        public TextView titleView;
        public ImageView logoView;

        /**
         * Looks up the card, title and logo once per holder by their ids in the alltopicrow
         * layout, so binding does not repeat the searches.
         */
        public ConceptViewHolder(View view) {
            super(view);
            this.card = (CardView)itemView.findViewById(R.id.topicrowcard);
            this.titleView = (TextView)itemView.findViewById(R.id.textviewtopic);
            this.logoView = (ImageView)itemView.findViewById(R.id.logo);
        }
    }

}
