/*
 * Shows a paged list of test questions with a loading row. Each question row shows its number,
 * text and section, with a colour for correct, wrong, unattempted or combined. addQuestions
 * appends pages to questions and secondaryQuestions together, and binding reads both at the same
 * position, so the two lists must stay index-aligned while the secondary list is non-empty. A null
 * entry in questions becomes the loading row through getItemViewType and onCreateViewHolder. When
 * the fragment's useSecondaryQuestions returns true, the secondary entry supplies the question
 * text, and the primary entry still supplies the number, section and type.
 */
package app.ui;

import app.listeners.LongClickNoOpListener;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingItemBinding;
import app.binding.TestAttemptBinding;
import app.callback.TestQuestionView;
import app.listeners.ClickDispatcher3;
import ui2.TestAttemptFragment;
import app.util.AppUtils;

import com.appx.core.model.AttemptType;
import com.appx.core.model.NewTestQuestionCombinedModel;
import com.appx.core.model.TestQuestionModel;
import com.qumfjx.qqfzms.R;

import im.delight.android.webview.AdvancedWebView;

import io.github.kexanie.library.MathView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.text.StringsKt;

public final class TestAttemptAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
   public final TestAttemptFragment fragment;
   public final TestQuestionView listener;
   public List<NewTestQuestionCombinedModel> questions;
   /**
    * A raw list read by position alongside questions; while it is empty, no alternate question
    * text is used.
    */
   public ArrayList secondaryQuestions;

   public TestAttemptAdapter(TestQuestionView listener, TestAttemptFragment fragment) {
      super();
      this.listener = listener;
      this.fragment = fragment;
      this.questions = new ArrayList<>();
      this.secondaryQuestions = new ArrayList<>();
   }

   /**
    * Keeps the input order and skips null items and items without a question model, so [A, null,
    * B] gives the models of A and B, and an empty list gives an empty result.
    */
   public final List<TestQuestionModel> extractQuestions(List<NewTestQuestionCombinedModel> list) {
      List<TestQuestionModel> questionModels = new ArrayList<>();
      Iterator<NewTestQuestionCombinedModel> iterator = list.iterator();

      while (iterator.hasNext()) {
         NewTestQuestionCombinedModel item = iterator.next();
         if (item != null) {
            TestQuestionModel questionModel = item.getQuestionModel();
            if (questionModel != null) {
               questionModels.add(questionModel);
            }
         }
      }

      return questionModels;
   }

   @Override
   public final int getItemCount() {
      return this.questions.size();
   }

   // A null entry stands for the loading row.
   @Override
   public final int getItemViewType(int position) {
      return this.questions.get(position) == null ? 1 : 0;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      // Loading rows get nothing bound; only question rows are filled in.
      if (holder instanceof QuestionViewHolder) {
         QuestionViewHolder questionHolder = (QuestionViewHolder) holder;
         NewTestQuestionCombinedModel model = this.questions.get(position);
         NewTestQuestionCombinedModel secondaryModel;
         // Reading at this position throws IndexOutOfBoundsException when the secondary list is
         // non-empty but shorter than questions.
         if (!AppUtils.isListEmpty(this.secondaryQuestions)) {
            ArrayList secondary = this.secondaryQuestions;
            secondaryModel = (NewTestQuestionCombinedModel) secondary.get(position);
         } else {
            secondaryModel = null;
         }

         TestAttemptBinding binding = questionHolder.binding;
         // Both renderers are hidden first, so a recycled row whose question text is empty or
         // absent shows neither.
         binding.questionSolution.setVisibility(View.GONE);
         binding.questionSolutionMaths.setVisibility(View.GONE);
         if (model.getQuestionModel() != null) {
            TextView numberView = binding.number;
            TestQuestionModel questionModel = model.getQuestionModel();
            numberView.setText(String.valueOf(questionModel.getQuestionNumber()));
            TestQuestionModel currentQuestionModel = model.getQuestionModel();
            String question = currentQuestionModel.getQuestion();
            // Only the text is swapped, and a secondary entry used here must carry a question
            // model.
            if (secondaryModel != null && this.fragment.useSecondaryQuestions()) {
               TestQuestionModel secondaryQuestionModel = secondaryModel.getQuestionModel();
               question = secondaryQuestionModel.getQuestion();
            }

            if (!AppUtils.isNullOrEmpty(question)) {
               // Render the question either as HTML or through the MathView.
               if (!StringsKt.contains(question, "</math>", false) && (!StringsKt.contains(question, "$", false) || AppUtils.isNullOrEmpty(""))) {
                  binding.questionSolution.setVisibility(View.VISIBLE);
                  binding.questionSolutionMaths.setVisibility(View.GONE);
                  binding.questionSolution.loadHtml(AppUtils.wrapHtml(question));
               } else {
                  // Text containing "</math>" always ends up here and is passed through
                  // AppUtils.formatMath before the MathView shows it.
                  binding.questionSolution.setVisibility(View.GONE);
                  binding.questionSolutionMaths.setVisibility(View.VISIBLE);
                  binding.questionSolutionMaths.setText(AppUtils.formatMath(question));
               }
            }
         }

         // Both renderers share one static long-click listener, which is set again on every bind.
         binding.questionSolution.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
         binding.questionSolutionMaths.setOnLongClickListener(LongClickNoOpListener.noOpLongClick);
         // The section card is hidden when the section is empty, so a section from a recycled row
         // does not linger.
         if (!AppUtils.isNullOrEmpty(model.getSection())) {
            binding.sectionCard.setVisibility(View.VISIBLE);
            binding.section.setText(model.getSection());
         } else {
            binding.sectionCard.setVisibility(View.GONE);
         }

         AttemptType type = model.getType();
         // Switching on a null type throws NullPointerException. Any value outside the four named
         // cases falls to the default grey, the same colour as unattempted.
         switch (type) {
            case correct:
               binding.type.setBackgroundTintList(ContextCompat.getColorStateList(binding.rootView.getContext(), R.color.green_500));
               break;
            case wrong:
               binding.type.setBackgroundTintList(ContextCompat.getColorStateList(binding.rootView.getContext(), R.color.red_500));
               break;
            case unattempted:
               binding.type.setBackgroundTintList(ContextCompat.getColorStateList(binding.rootView.getContext(), R.color.grey_40));
               break;
            case combined:
               binding.type.setBackgroundTintList(ContextCompat.getColorStateList(binding.rootView.getContext(), R.color.blue_400));
               break;
            default:
               binding.type.setBackgroundTintList(ContextCompat.getColorStateList(binding.rootView.getContext(), R.color.grey_40));
               break;
         }

         // The click listener receives the secondary model, which is null whenever the secondary
         // list is empty.
         binding.rootView.setOnClickListener(new QuestionClickListener(this, secondaryModel, model, position));
         binding.fullSolution.setOnClickListener(new ClickDispatcher3(binding, 12));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      RecyclerView.ViewHolder viewHolder;
      // Type 0 means a question row; any other value, which getItemViewType produces only as 1,
      // inflates the loading layout.
      if (viewType == 0) {
         viewHolder = new QuestionViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.new_test_attempt_item_layout, parent, false));
      } else {
         viewHolder = new LoadingViewHolder(android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.item_loading, parent, false));
      }

      return viewHolder;
   }

   public final void addQuestions(List<NewTestQuestionCombinedModel> list, List<NewTestQuestionCombinedModel> secondaryList) {
      this.questions.addAll(list);
      ArrayList secondary = this.secondaryQuestions;
      // Callers must either append a secondary page the same size as list each time, or never add
      // secondary items, to keep positions paired.
      if (secondary != null) {
         secondary.addAll(secondaryList);
      }

      // Refreshes every row, not only the appended range.
      this.notifyDataSetChanged();
   }

   public final class LoadingViewHolder extends RecyclerView.ViewHolder {
      public LoadingViewHolder(View view) {
         super(view);
         // The returned binding is not kept, because the loading row needs no view references.
         LoadingItemBinding.bind(view);
      }
   }

   public final class QuestionViewHolder extends RecyclerView.ViewHolder {
      public final TestAttemptBinding binding;

      public QuestionViewHolder(View view) {
         super(view);
         // Look up each bound view; the id of the first missing one is reported.
         int missingId = R.id.full_solution;
         Button fullSolution = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.full_solution);
         if (fullSolution != null) {
            missingId = R.id.number;
            TextView number = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.number);
            if (number != null) {
               missingId = R.id.question_solution;
               AdvancedWebView questionSolution = (AdvancedWebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_solution);
               if (questionSolution != null) {
                  missingId = R.id.question_solution_maths;
                  MathView questionSolutionMaths = (MathView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.question_solution_maths);
                  if (questionSolutionMaths != null) {
                     missingId = R.id.section;
                     TextView section = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section);
                     if (section != null) {
                        missingId = R.id.section_card;
                        CardView sectionCard = (CardView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_card);
                        if (sectionCard != null) {
                           missingId = R.id.type;
                           View type = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.type);
                           if (type != null) {
                              // All seven children have been found at this point, and the root
                              // must be a CardView for this cast to succeed.
                              this.binding = new TestAttemptBinding((CardView) view, fullSolution, number, questionSolution,
                                      questionSolutionMaths, section, sectionCard, type);
                              return;
                           }
                        }
                     }
                  }
               }
            }
         }
         String resourceName = view.getResources().getResourceName(missingId);
         throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
      }
   }
}
