/*
 * Shows an OMR answer sheet for a test, one row per attempt in the TestOmrModel. Each row is
 * labelled with its question number and holds a nested grid of option letters. Each bind builds a
 * new list of spanCount options A, B, C and so on, and marks the one that equals the attempt's
 * selected option. That list goes to a new OmrOptionAdapter in a GridLayoutManager with the same
 * span, so each question's options fill one row. The row root and its clickable area get handlers
 * built from the adapter or the binding.
 */
package app.ui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrOptionModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.OmrFullOptionItemBinding;
import app.listeners.ActionClickListener6;
import app.listeners.ToolbarActionClickListener;
import app.util.DateTimeUtil;
import app.util.GridSpacingDecoration;

public final class OmrAttemptAdapter extends RecyclerView.Adapter {
    /**
     * Sets both the number of columns in each option grid and the number of options offered per
     * question.
     */
    public final int spanCount;
    /**
     * getTestAttempt() is called on every getItemCount and every bind; the adapter keeps no list
     * of its own.
     */
    public final TestOmrModel testModel;
    public final OnAttemptClickListener listener;

    public interface OnAttemptClickListener {
        void onAttemptSelected(TestOmrAttemptModel model);
    }

    public OmrAttemptAdapter(TestOmrModel testModel, int spanCount, OnAttemptClickListener listener) {
        this.testModel = testModel;
        this.spanCount = spanCount;
        this.listener = listener;
    }

    public final class QuestionViewHolder extends RecyclerView.ViewHolder {
        public final OmrFullOptionItemBinding binding;

        public QuestionViewHolder(View view) {
            super(view);

            // id tracks the lookup in progress, so the exception names the first of
            // clickable_area, options or question_no that is missing.
            int id = R.id.clickable_area;
            View clickableArea = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.clickable_area);
            if (clickableArea != null) {
                id = R.id.options;
                RecyclerView options =  (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.options);
                if (options != null) {
                    id = R.id.question_no;
                    TextView questionNo = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_no);
                    if (questionNo != null) {
                        RelativeLayout root = (RelativeLayout) view;
                        binding = new OmrFullOptionItemBinding(root, clickableArea, options, questionNo);
                        return;
                    }
                }
            }
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.omr_full_option_item_layout, parent, false);
        return new QuestionViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        QuestionViewHolder questionViewHolder = (QuestionViewHolder)holder;
        TestOmrAttemptModel testAttemptModel = testModel.getTestAttempt().get(position);

        OmrFullOptionItemBinding binding = questionViewHolder.binding;
        // For example, question number 7 shows as Q-7.
        binding.questionNo.setText("Q-" + testAttemptModel.getQuestionNo());

        Context context = binding.root.getContext();
        // The span equals the number of options built below, so the letters fill a single row.
        binding.options.setLayoutManager(new GridLayoutManager(context, spanCount));
        binding.options.addItemDecoration(new GridSpacingDecoration(spanCount, DateTimeUtil.dpToPx(binding.root.getContext(), 0)));

        int maxOptions = spanCount;
        String optionSelected = testAttemptModel.getOptionSelected();
        List<TestOmrOptionModel> options = new ArrayList<>();
        // With spanCount 4 and selected option C, the list becomes A, B, C (marked selected), D. A
        // null selection matches no letter, so nothing is marked.
        for (int i = 0; i < maxOptions; i++) {
            // Option letters A..Z, wrapping after Z
            char c = (char) ((i % 26) + 65);

            // For example, i = 27 gives 27 % 26 + 65 = 66, which is the letter B.
            String option = String.valueOf(c);
            boolean selected = kotlin.jvm.internal.Intrinsics.areEqual(optionSelected, String.valueOf(c));

            options.add(new TestOmrOptionModel(option, selected));
        }

        OmrOptionAdapter optionAdapter = new OmrOptionAdapter(options, null);
        binding.options.setAdapter(optionAdapter);
        binding.root.setOnClickListener(new ActionClickListener6(this, testAttemptModel, 7));
        binding.clickableArea.setOnClickListener(new ToolbarActionClickListener(binding, 11));
    }

    @Override
    public int getItemCount() {
        return testModel.getTestAttempt().size();
    }
}
