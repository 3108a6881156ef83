/*
 * Lists the quiz records of a course folder in the element_test_series layout, holding each row in
 * CourseItemAdapter's ItemViewHolder. isLocked marks each row as locked or not. The tap listener
 * gets this adapter and the record, and it reports to QuizListener.openQuiz.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiClickListener5;
import app.util.AppUtils;

import com.appx.core.model.AllRecordModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * The quizzes of a course folder. A tap opens the quiz (MultiClickListener5 kind 3); a quiz that
 * is not free stays locked until the course is purchased.
 */
public final class QuizRecordAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final List<AllRecordModel> records;
    public final QuizListener listener;
    public final boolean purchased;

    public QuizRecordAdapter(Context context, List<AllRecordModel> records, QuizListener listener, boolean purchased) {
        this.context = context;
        this.records = records;
        this.listener = listener;
        this.purchased = purchased;
    }

    public interface QuizListener {
        void openQuiz(String quizTitleId, boolean fromFolder);
    }

    /**
     * A purchased course unlocks every record; otherwise only a free flag of exactly "1" unlocks
     * one, so with purchased false a flag of "0" or null gives true.
     */
    public boolean isLocked(AllRecordModel record) {
        return !this.purchased && !"1".equals(record.getFreeFlag());
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        AllRecordModel record = this.records.get(position);
        binding.title.setText(record.getTitle());
        // The price view carries the lock label; the empty string clears a label left on a
        // recycled row.
        binding.price.setText(isLocked(record) ? "Locked" : "");
        AppUtils.loadImage(this.context, binding.logo, record.getThumbnail());
        // The share icon and the action button are hidden on every bind, since these rows use
        // neither.
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        binding.rootLayout.setOnClickListener(new MultiClickListener5(this, record, 3));
    }
}
