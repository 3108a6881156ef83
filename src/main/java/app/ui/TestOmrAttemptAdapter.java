/*
 * Lists the per-question results of an OMR test, one row per attempt, where a null entry stands
 * for a loading row. appendAttempts adds entries and redraws the whole list, and getItemViewType
 * maps null entries to the loading layout. onBindViewHolder fills each attempt row with the
 * question number, the solution as MathML or HTML, and a colour for correct, wrong or unattempted.
 * Wrong answers also read the chosen option from testOmr at the same position, so the attempts
 * list and testOmr.getTestAttempt() must stay index-aligned.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import app.binding.TestOmrAttemptItemBinding;
import app.listeners.LongClickNoOpListener;
import app.util.AppUtils;

import com.appx.core.model.AttemptType;
import com.appx.core.model.TestOmrAttemptModel;
import com.appx.core.model.TestOmrModel;
import com.appx.core.model.TestOmrResultAttemptModel;
import com.appx.core.model.TestOmrSolutionModel;
import com.qumfjx.qqfzms.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TestOmrAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Entries may be null, and each null becomes a loading row.
     */
    public List<TestOmrResultAttemptModel> attempts;
    /**
     * Read only for wrong answers, where it must be non-null.
     */
    public TestOmrModel testOmr;

    public final class AttemptViewHolder extends RecyclerView.ViewHolder {
        public final TestOmrAttemptItemBinding binding;

        /**
         * Binds the row views by hand and throws NullPointerException naming the first missing
         * view. The layout root must be a CardView.
         */
        public AttemptViewHolder(View view) {
            super(view);
            // missingId is advanced before each lookup, so after a failed lookup it holds that
            // view's ID for the error message.
            int missingId = R.id.number;
            TextView number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.number);
            if (number != null) {
                missingId = R.id.optionSelected;
                TextView optionSelected = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.optionSelected);
                if (optionSelected != null) {
                    missingId = R.id.question_solution;
                    AdvancedWebView questionSolution = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_solution);
                    if (questionSolution != null) {
                        missingId = R.id.question_solution_maths;
                        MathView questionSolutionMaths = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_solution_maths);
                        if (questionSolutionMaths != null) {
                            missingId = R.id.type;
                            View type = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.type);
                            if (type != null) {
                                this.binding = new TestOmrAttemptItemBinding((CardView) view, number, optionSelected, questionSolution, questionSolutionMaths, type);
                                return;
                            }
                        }
                    }
                }
            }
            // Reached only when one of the lookups returned null.
            String resourceName = view.getResources().getResourceName(missingId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }

    public final class LoadingViewHolder extends RecyclerView.ViewHolder {
        public LoadingViewHolder(View view) {
            super(view);
            LoadingItemBinding.bind(view);
        }
    }

    public TestOmrAttemptAdapter(TestOmrModel testOmrModel) {
        this.testOmr = testOmrModel;
        this.attempts = new ArrayList<>();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        if (viewHolder instanceof AttemptViewHolder) {
            AttemptViewHolder attemptViewHolder = (AttemptViewHolder) viewHolder;
            TestOmrResultAttemptModel testOmrResultAttemptModel = this.attempts.get(i);
            TestOmrAttemptItemBinding testOmrAttemptItemBinding = attemptViewHolder.binding;
            TextView textView = testOmrAttemptItemBinding.number;
            // Loading rows never reach here because null entries get view type 1. These checks
            // therefore fail only on an attempt without a solution.
            Intrinsics.checkNotNull(testOmrResultAttemptModel);
            TestOmrSolutionModel solution = testOmrResultAttemptModel.getSolution();
            Intrinsics.checkNotNull(solution);
            textView.setText(solution.getQuestion_no());
            TestOmrSolutionModel solution2 = testOmrResultAttemptModel.getSolution();
            Intrinsics.checkNotNull(solution2);
            String solution3 = solution2.getSolution();
            if (!AppUtils.isEmpty(solution3)) {
                // MathML solutions go to the MathView, others to the web view
                if (kotlin.text.StringsKt.contains(solution3, "</math>", false)) {
                    // The closing tag is matched case-sensitively, so a solution containing only
                    // "</MATH>" goes to the web view.
                    testOmrAttemptItemBinding.questionSolution.setVisibility(View.GONE);
                    testOmrAttemptItemBinding.questionSolutionMaths.setVisibility(View.VISIBLE);
                    testOmrAttemptItemBinding.questionSolutionMaths.setText(solution3);
                } else {
                    testOmrAttemptItemBinding.questionSolution.setVisibility(View.VISIBLE);
                    testOmrAttemptItemBinding.questionSolutionMaths.setVisibility(View.GONE);
                    testOmrAttemptItemBinding.questionSolution.loadHtml(solution3);
                }
            }
            // Both solution views share the noOpLongClick listener for long presses.
            testOmrAttemptItemBinding.questionSolution.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
            testOmrAttemptItemBinding.questionSolutionMaths.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
            // Hidden on every bind; only the wrong-answer branch shows it again.
            testOmrAttemptItemBinding.optionSelected.setVisibility(View.GONE);
            AttemptType type = testOmrResultAttemptModel.getType();
            // Tints the type strip green for correct, red for wrong, and grey for unattempted or
            // any other value.
            switch (type) {
                case correct:
                    testOmrAttemptItemBinding.type.setBackgroundTintList(ContextCompat.getColorStateList(testOmrAttemptItemBinding.root.getContext(), R.color.green_500));
                    break;
                case wrong:
                    testOmrAttemptItemBinding.type.setBackgroundTintList(ContextCompat.getColorStateList(testOmrAttemptItemBinding.root.getContext(), R.color.red_500));
                    TestOmrModel testOmrModel = this.testOmr;
                    Intrinsics.checkNotNull(testOmrModel);
                    // Uses position i in testOmr's attempt list rather than the attempts entry. A
                    // shift between the two lists would therefore show another question's answer.
                    if (!AppUtils.isEmpty(testOmrModel.getTestAttempt().get(i).getOptionSelected())) {
                        testOmrAttemptItemBinding.optionSelected.setVisibility(View.VISIBLE);
                        TextView textView2 = testOmrAttemptItemBinding.optionSelected;
                        // For a chosen option "B", the text reads "Your answer: B".
                        StringBuilder builder = new StringBuilder("Your answer: ");
                        TestOmrModel testOmrModel2 = this.testOmr;
                        Intrinsics.checkNotNull(testOmrModel2);
                        builder.append(testOmrModel2.getTestAttempt().get(i).getOptionSelected());
                        textView2.setText(builder.toString());
                    }
                    break;
                case unattempted:
                    testOmrAttemptItemBinding.type.setBackgroundTintList(ContextCompat.getColorStateList(testOmrAttemptItemBinding.root.getContext(), R.color.grey_40));
                    break;
                default:
                    testOmrAttemptItemBinding.type.setBackgroundTintList(ContextCompat.getColorStateList(testOmrAttemptItemBinding.root.getContext(), R.color.grey_40));
                    break;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        // View type 0 builds the attempt row. Any other type, which getItemViewType gives only for
        // null entries, builds the loading row.
        if (i == 0) {
            return new AttemptViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.test_omr_attempt_item_layout, viewGroup, false));
        }
        return new LoadingViewHolder(android.view.LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_loading, viewGroup, false));
    }

    public final void appendAttempts(List<TestOmrResultAttemptModel> list) {
        Intrinsics.checkNotNullParameter(list, "list");
        this.attempts.addAll(list);
        // notifyDataSetChanged rebinds every row rather than only the appended range.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.attempts.size();
    }

    // A null entry shows the loading row (type 1)
    @Override
    public int getItemViewType(int i) {
        return this.attempts.get(i) == null ? 1 : 0;
    }
}
