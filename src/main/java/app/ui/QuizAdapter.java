/*
 * Shows each quiz title as a row of the shared element_test_series layout, wrapped in this file's
 * Binding so that the attempt button is the row's action button. onBindViewHolder fills the title,
 * marks, logo and attempt label. It then builds fresh listeners that hold this adapter, the quiz
 * and the holder, so a tap can reach the listener and the navigator. openQuiz passes a test series
 * straight to the navigator's openQuizSeries.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.ActionClickListener14;
import app.listeners.ClickActionHandler;
import app.listeners.NavigationClickListener;
import app.util.AppUtils;

import com.appx.core.model.DynamicLinkModel;
import com.appx.core.model.QuizTestSeriesDataModel;
import com.appx.core.model.QuizTitleModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Quiz titles. A tap selects the quiz and opens it (MultiClickListener kind 1), the attempt
 * button hands it to the listener (ActionClickListener14), the share icon shares it
 * (NavigationClickListener kind 6) and a long press plays its solutions video
 * (ClickActionHandler kind 5). An attempted quiz offers a re-attempt.
 */
public final class QuizAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final List<QuizTitleModel> quizzes;
    public final QuizListener listener;
    public final Navigator navigator;
    public final Object fragment;
    public final boolean purchaseEnabled;
    public final boolean useDynamicLink;

    public QuizAdapter(List<QuizTitleModel> quizzes, QuizListener listener, Navigator navigator, Object fragment, boolean purchaseEnabled) {
        this.quizzes = quizzes;
        this.listener = listener;
        this.navigator = navigator;
        this.fragment = fragment;
        this.purchaseEnabled = purchaseEnabled;
        // The quiz screens build no links, so sharing sends the title alone.
        this.useDynamicLink = false;
    }

    /**
     * Only setSelectedQuiz has no default body, so a host must implement it; the other callbacks
     * do nothing unless the host overrides them.
     */
    public interface QuizListener {
        void setSelectedQuiz(QuizTitleModel quiz);

        default void onQuizTitleClick(QuizTitleModel quiz) {
        }

        default void onQuizClicked(QuizTitleModel quiz) {
        }

        default void openDynamicLink(DynamicLinkModel link) {
        }

        default void showLinkError(String title) {
        }
    }

    public interface Navigator {
        void openQuiz(QuizTitleModel quiz);

        void openQuizSeries(QuizTestSeriesDataModel series);
    }

    public void openQuiz(QuizTestSeriesDataModel series) {
        this.navigator.openQuizSeries(series);
    }

    @Override
    public int getItemCount() {
        return this.quizzes.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated against the parent to get its layout params but is not attached,
        // because RecyclerView attaches it itself.
        return new QuizViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates a QuizViewHolder.
        QuizViewHolder quizHolder = (QuizViewHolder) holder;
        QuizTitleModel quiz = this.quizzes.get(position);
        TestSeriesAdapter.Binding row = quizHolder.binding.row;
        row.title.setText(quiz.getTitle());
        // For example, marks "50" shows as "50 Marks".
        row.price.setText(String.format("%s Marks", quiz.getMarks()));
        AppUtils.loadImage(holder.itemView.getContext(), row.logo, quiz.getImage());
        // Only a checkattempt of exactly "1" gives the re-attempt label; "0", any other value or
        // null gives "Attempt".
        quizHolder.binding.attemptButton.setText("1".equals(quiz.getCheckattempt()) ? AppUtils.getString(R.string.reattempt) : "Attempt");
        // The listeners are rebuilt on every bind, so a recycled row never acts on the quiz it
        // showed before.
        row.rootLayout.setOnClickListener(new MultiClickListener(this, quiz, quizHolder, 1));
        row.actionButton.setOnClickListener(new ActionClickListener14(this, quiz, quizHolder, -1));
        row.share.setOnClickListener(new NavigationClickListener(this, quiz, 6));
        // Passing null when the quiz has no solutions video also removes a long-press listener
        // left on a recycled row.
        row.rootLayout.setOnLongClickListener(AppUtils.isEmpty(quiz.getQuizSolutionsVideo()) ? null : new SolutionsLongClickListener(quizHolder, quiz));
    }

    /**
     * A long press plays the quiz's solutions video.
     */
    public static final class SolutionsLongClickListener implements View.OnLongClickListener {
        public final ClickActionHandler handler;

        public SolutionsLongClickListener(QuizViewHolder holder, QuizTitleModel quiz) {
            this.handler = new ClickActionHandler(holder, quiz, 5);
        }

        @Override
        public boolean onLongClick(View view) {
            this.handler.onClick(view);
            // Returning true marks the long press as handled, so the row's tap listener does not
            // also fire.
            return true;
        }
    }

    /**
     * The views of one quiz row.
     */
    public static final class Binding {
        public final TestSeriesAdapter.Binding row;
        public final Button attemptButton;
        public final Button attemptText;

        public Binding(View itemView) {
            this.row = new TestSeriesAdapter.Binding(itemView);
            // attemptButton and attemptText both refer to the row's action button, so either name
            // changes the same view.
            this.attemptButton = this.row.actionButton;
            this.attemptText = this.row.actionButton;
        }

        public LinearLayout getRoot() {
            return this.row.rootLayout;
        }
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        /**
         * The binding is built once per holder and reused on every later bind of that holder.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            this.binding = new Binding(itemView);
        }
    }

    public static final class QuizViewHolder extends ViewHolder {
        public QuizViewHolder(View itemView) {
            super(itemView);
        }
    }
}
