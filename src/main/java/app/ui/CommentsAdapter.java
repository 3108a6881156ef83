/*
 * Shows comments as rows built from the test-series row layout, filling the title with the user
 * name and the price line with the comment text. Every list the host supplies goes through
 * setComments, which replaces the whole list and redraws it. Each row's tap carries the adapter
 * and the row position to a click object that reaches the listener.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.IndexedClickListener2;

import com.appx.core.model.RecordedCommentModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Comments under a recorded video, newest first. Each entry maps the comment's key to the comment;
 * a comment just sent has the empty key until the server echoes it. A tap hands the comment to
 * the listener.
 */
public final class CommentsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final CommentListener listener;
    /**
     * Starts empty, so the count is 0 before the host supplies a list; setComments then swaps in
     * the caller's list without copying it.
     */
    public List<Map<String, RecordedCommentModel>> comments = new ArrayList<>();

    public CommentsAdapter(CommentListener listener) {
        this.listener = listener;
    }

    public interface CommentListener {
        void onCommentClicked(Map<String, RecordedCommentModel> comment);
    }

    public void setComments(List<Map<String, RecordedCommentModel>> comments) {
        this.comments = comments;
        // A full refresh, since the new list may share nothing with the old one.
        notifyDataSetChanged();
    }

    /**
     * Same as setComments; kept under this name for callers that use it, as is updateList.
     */
    public void updateComments(List<Map<String, RecordedCommentModel>> comments) {
        setComments(comments);
    }

    public void updateList(List<Map<String, RecordedCommentModel>> comments) {
        setComments(comments);
    }

    @Override
    public int getItemCount() {
        return this.comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CommentViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CommentViewHolder) holder).binding;
        Map<String, RecordedCommentModel> entry = this.comments.get(position);
        // Only the first value is shown; an empty map gives a blank row, and for a map with
        // several entries the one shown follows the map's iteration order.
        RecordedCommentModel comment = entry.isEmpty() ? null : entry.values().iterator().next();
        binding.title.setText(comment == null ? "" : comment.getUserName());
        binding.price.setText(comment == null ? "" : comment.getComment());
        // The borrowed layout's logo, share and action views have no use for a comment, so they
        // are hidden.
        binding.logo.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setVisibility(View.GONE);
        // The position is fixed when the row is bound, and -1 is passed as given.
        binding.rootLayout.setOnClickListener(new IndexedClickListener2(this, position, -1));
    }

    public static final class CommentViewHolder extends RecyclerView.ViewHolder {
        public final TestSeriesAdapter.Binding binding;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.binding = new TestSeriesAdapter.Binding(itemView);
        }
    }
}
