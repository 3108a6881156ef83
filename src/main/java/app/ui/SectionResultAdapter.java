/*
 * Shows one result row per SectionOverviewEntity: the section name, total time, the time spent on
 * correct, wrong and unattempted answers, the three question counts, the score and an optional
 * cutoff. onCreateViewHolder always builds a SectionResultViewHolder from element_section_result,
 * and its constructor finds every child view once. onBindViewHolder writes the entity's values
 * into that binding, with times given in seconds and turned into text by formatDuration.
 */
package app.ui;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.SectionOverviewEntity;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;

import app.binding.SectionResultBinding;
import app.util.AppUtils;

public final class SectionResultAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Held by reference, not copied, so getItemCount and binding read the caller's later changes
     * to the list once RecyclerView is notified.
     */
    public final ArrayList<SectionOverviewEntity> sections;

    public SectionResultAdapter(ArrayList<SectionOverviewEntity> sections) {
        this.sections = sections;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The item is fetched before the holder check, so every bind reads the entity at this
        // position.
        SectionOverviewEntity item = sections.get(position);
        if (holder instanceof SectionResultViewHolder) {
            SectionResultViewHolder vh = (SectionResultViewHolder) holder;

            vh.binding.title.setText(item.getSectionName());
            // Each time value is passed to formatDuration as a whole number of seconds.
            vh.binding.sectionTotalTime.setText(formatDuration(item.getTotalTimeConsumed()));
            vh.binding.correctTime.setText(formatDuration(item.getCorrectAnswerTimeConsumed()));
            vh.binding.incorrectTime.setText(formatDuration(item.getWrongAnswerTimeConsumed()));
            vh.binding.unattemptTime.setText(formatDuration(item.getUnAttemptedAnswerTimeConsumed()));
            // Concatenating with an empty string turns each count into text before it reaches
            // setText.
            vh.binding.correctQuestion.setText("" + item.getCorrect());
            vh.binding.wrongQuestion.setText("" + item.getIncorrect());
            vh.binding.unattemptQuestion.setText("" + item.getUnattempted());
            vh.binding.sectionScore.setText(item.getScore());

            // The cutoff is shown only for a non-empty value other than the exact string "-1.00";
            // the comparison is textual, so "-1" or "-1.0" would still be shown. Both hiding
            // branches set GONE explicitly because a recycled row may have shown a cutoff.
            if (!AppUtils.isNullOrEmpty(item.getCutOffScore())) {
                if (item.getCutOffScore().equals("-1.00")) {
                    vh.binding.sectionCutoffLayout.setVisibility(View.GONE);
                } else {
                    vh.binding.sectionCutoffLayout.setVisibility(View.VISIBLE);
                    vh.binding.sectionCutoff.setText(item.getCutOffScore());
                }
            } else {
                vh.binding.sectionCutoffLayout.setVisibility(View.GONE);
            }
        } else {
            // only SectionResultViewHolder is ever created by onCreateViewHolder
            PlaceholderViewHolder vh = (PlaceholderViewHolder) holder;
            float correct = item.correct;
            throw null;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SectionResultViewHolder(
                android.view.LayoutInflater.from(parent.getContext()).inflate(R.layout.element_section_result, parent, false)
        );
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }

    /**
     * Splits seconds into hours, minutes and seconds and leaves out only leading zero units.
     * Example: 3725 gives "1 hr 2 min 5 sec"; 3605 gives "1 hr 0 min 5 sec", since minutes are
     * always printed once hours are; 125 gives "2 min 5 sec"; 0 gives "0 sec".
     */
    public final String formatDuration(long totalSeconds) {
        long hours = totalSeconds / 3600;
        // Taking the remainder by 3600 first leaves only the part below an hour, so minutes stay
        // in 0 to 59 for non-negative input.
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        if (hours > 0) {
            return hours + " hr " + minutes + " min " + seconds + " sec";
        } else if (minutes > 0) {
            return minutes + " min " + seconds + " sec";
        } else {
            return seconds + " sec";
        }
    }

    public static final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
        public static final int defaultType = 0;

        protected PlaceholderViewHolder() {
            super(null);
        }
    }

    public static final class SectionResultViewHolder extends RecyclerView.ViewHolder {
        public final SectionResultBinding binding;

        public SectionResultViewHolder(View view) {
            super(view);
            // Same lookup pattern as the course row: id tracks the view about to be looked up so
            // the exception names the first missing one, and every listed child must exist.
            int id = R.id.correct_question;
            TextView correctQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.correct_question);
            if (correctQuestion != null) {
                id = R.id.correct_time;
                TextView correctTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.correct_time);
                if (correctTime != null) {
                    id = R.id.incorrect_time;
                    TextView incorrectTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.incorrect_time);
                    if (incorrectTime != null) {
                        id = R.id.section_cutoff;
                        TextView sectionCutoff = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_cutoff);
                        if (sectionCutoff != null) {
                            id = R.id.section_cutoff_layout;
                            LinearLayout sectionCutoffLayout = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_cutoff_layout);
                            if (sectionCutoffLayout != null) {
                                id = R.id.section_score;
                                TextView sectionScore = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_score);
                                if (sectionScore != null) {
                                    id = R.id.section_total_time;
                                    TextView sectionTotalTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.section_total_time);
                                    if (sectionTotalTime != null) {
                                        id = com.qumfjx.qqfzms.R.id.title;
                                        TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.title);
                                        if (title != null) {
                                            id = R.id.unattempt_question;
                                            TextView unattemptQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unattempt_question);
                                            if (unattemptQuestion != null) {
                                                id = R.id.unattempt_time;
                                                TextView unattemptTime = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unattempt_time);
                                                if (unattemptTime != null) {
                                                    id = R.id.wrong_question;
                                                    TextView wrongQuestion = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.wrong_question);
                                                    if (wrongQuestion != null) {
                                                        LinearLayout linearLayout = (LinearLayout) view;
                                                        // The binding keeps only the children; the root cast
                                                        // above requires the layout root to be a
                                                        // LinearLayout.
                                                        this.binding = new SectionResultBinding(correctQuestion, correctTime, incorrectTime, sectionCutoff, sectionCutoffLayout, sectionScore, sectionTotalTime, title, unattemptQuestion, unattemptTime, wrongQuestion);
                                                        return;
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Reached only when a lookup returned null; the message carries the resource name of
            // the missing view.
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
        }
    }
}
