package app.ui;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.listeners.MultiActionClickListener5;
import app.util.AppUtils;

import com.appx.core.model.TestOmrTestStatus;
import com.appx.core.model.TestPdfModel;
import com.qumfjx.qqfzms.R;

import java.util.List;

/**
 * Test papers of a course: a tap opens the paper's PDF, or for an OMR paper starts, resumes or
 * shows the result of the attempt (ActionClickListener2 kind 5; free papers, or any paper inside a
 * purchased course); the action button opens the paper's solution (MultiActionClickListener5).
 * The host sets networkTime from a time server.
 */
public final class RecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Activity activity;
    public final String courseId;
    public final List<TestPdfModel> papers;
    public final Presenter presenter;
    public final PaperListener listener;
    public long networkTime;

    public RecyclerAdapter(Activity activity, String courseId, List<TestPdfModel> papers, Presenter presenter, PaperListener listener) {
        this.activity = activity;
        this.courseId = courseId;
        this.papers = papers;
        this.presenter = presenter;
        this.listener = listener;
    }

    public interface PaperListener {
        void openTestPdf(TestPdfModel paper, boolean solution);
    }

    /**
     * The OMR attempts of the papers.
     */
    public interface Presenter {
        boolean hasTestAttempt(TestPdfModel paper);

        AttemptStatus getTestStatus(TestPdfModel paper);

        void setTestStatus(TestOmrTestStatus status);

        void openOmrResult(TestPdfModel paper);

        void resumeOmrTest(TestPdfModel paper);

        void openTest(TestPdfModel paper, boolean resume);
    }

    public interface AttemptStatus {
        boolean getCompleted();
    }

    @Override
    public int getItemCount() {
        return this.papers.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new CourseItemAdapter.ItemViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_test_series, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        TestSeriesAdapter.Binding binding = ((CourseItemAdapter.ItemViewHolder) holder).binding;
        TestPdfModel paper = this.papers.get(position);
        binding.title.setText(paper.getTitle());
        binding.price.setText(String.format("%s Questions | %s", paper.getQuestions(), paper.getTime()));
        binding.logo.setVisibility(View.GONE);
        binding.share.setVisibility(View.GONE);
        binding.actionButton.setText("Solution");
        binding.actionButton.setVisibility(AppUtils.isEmpty(paper.getSolutionPdf()) ? View.GONE : View.VISIBLE);
        binding.actionButton.setOnClickListener(new MultiActionClickListener5(this, paper, -1));
        binding.rootLayout.setOnClickListener(new ActionClickListener2(this, paper, 5));
    }
}
