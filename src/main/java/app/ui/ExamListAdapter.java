/*
 * Lists exams as cards, each showing the exam name, its lesson count and its logo. The constructor
 * stores the context and the list, and onCreateViewHolder inflates the same card layout for every
 * position. onBindViewHolder fills the card from the exam at that position and attaches a click
 * listener built from the adapter and that position.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;

import com.appx.core.model.YoutubeClassExamListModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

public final class ExamListAdapter extends RecyclerView.Adapter {
    public Context context;
    public ArrayList<YoutubeClassExamListModel> exams;

    /**
     * Holder for one exam card, built from item_custom_row_layout.
     */
    public final class ExamViewHolder extends RecyclerView.ViewHolder {
        public CardView cardView;
        public ImageView examIcon;
        public TextView label;
        public TextView labelVideo;

        public ExamViewHolder(View view) {
            super(view);
            this.label = (TextView) view.findViewById(R.id.item_label);
            this.cardView = (CardView) view.findViewById(R.id.cardviewrow);
            this.examIcon = (ImageView) view.findViewById(R.id.exam_icon);
            this.labelVideo = (TextView) view.findViewById(R.id.item_label_video);
        }
    }

    public ExamListAdapter(Context context, ArrayList<YoutubeClassExamListModel> exams) {
        this.context = context;
        this.exams = exams;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        ExamViewHolder examViewHolder = (ExamViewHolder) viewHolder;
        examViewHolder.label.setText(this.exams.get(i).getExam_name());
        // The total goes through %s, so a count of 12 reads "12 lessons" and a null count reads
        // "null lessons".
        examViewHolder.labelVideo.setText(String.format("%s lessons", this.exams.get(i).getTotalvideos()));
        AppUtils.loadImage(this.context, examViewHolder.examIcon, this.exams.get(i).getExam_logo());

        // ExamClickListener is given the adapter and the bound position rather than the model. It
        // is replaced on each bind, so a recycled card points to its current position.
        examViewHolder.cardView.setOnClickListener(new ExamClickListener(this, i));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // There is only one view type, so the type argument is not used.
        return new ExamViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_custom_row_layout, viewGroup, false));
    }

    @Override
    public final int getItemCount() {
        return this.exams.size();
    }
}
