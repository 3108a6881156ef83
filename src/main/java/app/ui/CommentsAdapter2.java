package app.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.QuizBinding;
import app.listeners.ClickHandler5;
import app.listeners.ItemClickListener3;
import app.listeners.MultiClickListener5;
import app.ui2.PasswordDialogClickListener;
import app.util.AppUtils;

import com.appx.core.model.TestTitleModel;
import com.appx.core.viewmodel.TestSeriesViewModel;
import com.qumfjx.qqfzms.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * The tests of a test series, filled a page at a time; a null entry at the end is the loading
 * row. The start button starts, resumes or shows a test inside its time window
 * (TestSeriesClickListener2, which asks a test's password first, and which a course lesson's test runs
 * through too, with no row: RecordHost); a tap on a completed test opens it (MultiClickListener5 kind 7), on
 * another test is a tap on its start button (ClickHandler5 kind 12); a test's solution video plays
 * in the player (ItemClickListener3 kind 9).
 * The host sets networkTime from a time server, and currentTime is the time the windows are
 * checked against.
 */
public final class CommentsAdapter2 extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public final TestSeriesViewModel viewModel;
    public final TestListener listener;
    public final StateListener stateListener;
    public final String purchaseStatus;
    public final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT);
    public final ArrayList<TestTitleModel> items = new ArrayList<>();
    public long networkTime;
    public long currentTime = System.currentTimeMillis();

    public CommentsAdapter2(Context context, TestSeriesViewModel viewModel, TestListener listener, StateListener stateListener, String purchaseStatus) {
        this.context = context;
        this.viewModel = viewModel;
        this.listener = listener;
        this.stateListener = stateListener;
        this.purchaseStatus = purchaseStatus;
    }

    public interface TestListener {
        void openTest(TestTitleModel test, boolean showResult);
    }

    /**
     * Told before a test's start is checked.
     */
    public interface StateListener {
        void prepare();
    }

    /** Asks for a test's password; the right one starts the attempt (PasswordDialogClickListener). */
    public void askPassword(TestTitleModel test) {
        RelativeLayout root = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.dialog_test_password, null, false);
        QuizBinding passwordBinding = new QuizBinding(root, root.findViewById(R.id.password_box), root.findViewById(R.id.password_input),
                root.findViewById(R.id.password_submit), root.findViewById(R.id.password_message));
        Dialog dialog = new Dialog(context);
        dialog.setContentView(root);
        passwordBinding.imageView.setOnClickListener(new PasswordDialogClickListener(passwordBinding, test, dialog, this));
        dialog.show();
    }

    public void startTest(TestTitleModel test) {
        viewModel.startTest(test, false);
    }

    public void addItems(List<TestTitleModel> page) {
        int start = this.items.size();
        this.items.addAll(page);
        notifyItemRangeInserted(start, page.size());
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return this.items.get(position) == null ? 1 : 0;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1) {
            return new TestSeriesAdapter.LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
        }
        return new SeriesViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (!(holder instanceof SeriesViewHolder)) {
            return;
        }
        if (this.networkTime > 0) {
            this.currentTime = this.networkTime;
        }
        SeriesViewHolder seriesHolder = (SeriesViewHolder) holder;
        TestTitleModel test = this.items.get(position);
        TestSeriesAdapter.Binding row = seriesHolder.binding.row;
        boolean completed = test.isAttempted() && test.isCompleted();
        row.title.setText(test.getTitle());
        row.price.setText(String.format("%s Marks | %s", test.getMarks(), test.getTime()));
        row.logo.setVisibility(View.GONE);
        row.share.setVisibility(View.GONE);
        seriesHolder.binding.startButton.setText(completed ? "Result" : test.isAttempted() ? "Resume" : "Start");
        seriesHolder.binding.startButton.setActivated(true);
        seriesHolder.binding.startButton.setOnClickListener(new TestSeriesClickListener2(this, test, seriesHolder));
        // A tap on an unfinished test's row is a tap on its start button.
        row.rootLayout.setOnClickListener(completed ? new MultiClickListener5(this, test, 7) : new ClickHandler5(seriesHolder, 12));
        // A test with a solution video offers it in the player.
        seriesHolder.binding.solutionButton.setVisibility(AppUtils.isBlank(test.getTestSolutionsVideo()) ? View.GONE : View.VISIBLE);
        seriesHolder.binding.solutionButton.setOnClickListener(new ItemClickListener3(this, test, 9));
    }

    /**
     * The views of one test row.
     */
    public static final class Binding {
        public final TestSeriesAdapter.Binding row;
        public final Button startButton;
        public final Button replyButton;
        public final Button solutionButton;

        public Binding(View itemView) {
            this.row = new TestSeriesAdapter.Binding(itemView);
            this.startButton = this.row.actionButton;
            this.replyButton = this.row.actionButton;
            this.solutionButton = itemView.findViewById(R.id.solution_video);
        }
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        public final Binding binding;

        public CommentViewHolder(View itemView) {
            super(itemView);
            this.binding = new Binding(itemView);
        }
    }

    public static final class SeriesViewHolder extends CommentViewHolder {
        public SeriesViewHolder(View itemView) {
            super(itemView);
        }
    }
}
