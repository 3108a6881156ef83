/*
 * Binds live poll options to RecyclerView rows in one of two layouts fixed at construction: result
 * mode or vote mode, each optionally compacted for landscape. Callers push state through
 * setOptions, updateSelectedOptions, updateVotes and clearVotes. Each of these replaces its own
 * fields and calls notifyDataSetChanged, so every row is rebound from the shared options,
 * selectedOptions, voteCounts and totalVotes. The first selection entry doubles as a status flag.
 * From it and the model's correct answer list, each row derives its enabled state, tick, coloured
 * background and vote percentage.
 */
package app.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.util.TypedValue;

import androidx.recyclerview.widget.RecyclerView;

import com.appx.core.model.LivePollOptionModel;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.List;

import app.binding.PollOptionItemBinding;
import app.callback.DebouncedClickListener;
import app.callback.PollView;
import app.util.CollectionUtils;
import kotlin.jvm.internal.Intrinsics;
import app.logging.AppLogger;
import app.util.AppUtils;

public final class LivePollOptionAdapter extends RecyclerView.Adapter {
    /**
     * Fixed at construction; when true, rows are shrunk in both onCreateViewHolder and
     * onBindViewHolder, vote mode shrinks long labels, and every log line ends in (Landscape)
     * instead of (Portrait).
     */
    public final boolean isLandscape;
    /**
     * Fixed at construction; true routes every bind through the result branch, which reads only
     * the first selection entry, and false through the vote branch, which tests membership across
     * the whole selection list.
     */
    public final boolean isResultMode;
    public final PollView listener;
    /**
     * Raw list of LivePollOptionModel, cast on each bind; it sets the row count and is replaced
     * wholesale by setOptions.
     */
    public ArrayList options;
    /**
     * The first entry works as a status: -1 enables rows, -2 disables them, and 0 or more is taken
     * as an option position that turns on ticks, highlighting and vote bars.
     */
    public List<Long> selectedOptions;
    /**
     * Denominator of every percentage and max of every progress bar; clearVotes resets it to 0.
     */
    public long totalVotes;
    /**
     * Per-option vote counts held as Number, read at the same index as options; an empty list
     * means no percentages are shown.
     */
    public ArrayList voteCounts;

    public LivePollOptionAdapter(PollView listener, boolean isResultMode, boolean isLandscape) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener = listener;
        this.isResultMode = isResultMode;
        this.isLandscape = isLandscape;
        this.voteCounts = new ArrayList();
        this.selectedOptions = new ArrayList();
        this.options = new ArrayList();
    }

    @Override
    public final int getItemCount() {
        return this.options.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        PollOptionViewHolder pollOptionViewHolder = (PollOptionViewHolder) holder;
        LivePollOptionModel livePollOptionModel = (LivePollOptionModel) this.options.get(position);
        // Landscape rows get the dp30 height and full width (-1 is MATCH_PARENT) on every bind,
        // overriding the dp40 height given in onCreateViewHolder.
        if (this.isLandscape) {
            PollOptionItemBinding pollOptionItemBinding = pollOptionViewHolder.binding;
            ViewGroup.LayoutParams layoutParams = pollOptionItemBinding.rootView.getLayoutParams();
            View rootView = pollOptionItemBinding.rootView;
            layoutParams.height = (int) rootView.getContext().getResources().getDimension(R.dimen.dp30);
            layoutParams.width = -1;
            rootView.setLayoutParams(layoutParams);
            // setTextSize with no unit is in sp, so this is 12sp; labels of 15 or more characters
            // are lowered to 11sp further down.
            pollOptionItemBinding.optionText.setTextSize(12.0f);
        }
        if (this.isResultMode) {
            PollOptionItemBinding pollOptionItemBinding2 = pollOptionViewHolder.binding;
            pollOptionItemBinding2.optionText.setText(livePollOptionModel.getOption().toString());
            // In result mode the 11sp shrink for labels of 15 or more characters applies in both
            // orientations.
            if (livePollOptionModel.getOption().toString().length() >= 15) {
                pollOptionItemBinding2.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
            }
            // The tick starts hidden and is shown again only for the chosen position when the
            // first entry is 0 or more.
            pollOptionItemBinding2.selected.setVisibility(View.GONE);
            // An empty selection list skips enabling, ticks, highlighting and vote bars entirely;
            // only the text, the tick hiding and the click handler are applied.
            if (!AppUtils.isEmptyList(this.selectedOptions)) {
                // -1 enables the row, while -2 and every other value, including a chosen position,
                // disable it.
                if (this.selectedOptions.get(0).longValue() == -1) {
                    pollOptionItemBinding2.rootView.setEnabled(true);
                } else if (this.selectedOptions.get(0).longValue() == -2) {
                    pollOptionItemBinding2.rootView.setEnabled(false);
                } else {
                    pollOptionItemBinding2.rootView.setEnabled(false);
                }
                // Only a first entry of 0 or more, read as the chosen position, reaches
                // highlighting and vote bars; -1 and -2 stop here.
                if (this.selectedOptions.get(0).longValue() >= 0) {
                    pollOptionItemBinding2.selected.setVisibility(this.selectedOptions.get(0).longValue() == ((long) position) ? View.VISIBLE : View.GONE);
                    List<Long> correctAnswer = livePollOptionModel.getCorrectAnswer();
                    if (correctAnswer != null) {
                        // Only the first correct answer and the first selection are compared, as
                        // strings of their long values. Example: correct [2] and selected [2] give
                        // row 2 the correct background; with selected [1], row 2 still gets the
                        // correct background, row 1 the incorrect one and every other row the
                        // plain item background.
                        if (Intrinsics.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(this.selectedOptions.get(0).longValue())) && this.selectedOptions.get(0).longValue() == ((long) position)) {
                            View rootView2 = pollOptionItemBinding2.rootView;
                            rootView2.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView2.getResources(), R.drawable.correct_option_poll_bg, pollOptionItemBinding2.rootView.getContext().getTheme()));
                        } else if (Intrinsics.areEqual(String.valueOf(correctAnswer.get(0).longValue()), String.valueOf(position))) {
                            View rootView3 = pollOptionItemBinding2.rootView;
                            rootView3.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView3.getResources(), R.drawable.correct_option_poll_bg, pollOptionItemBinding2.rootView.getContext().getTheme()));
                        } else if (this.selectedOptions.get(0).longValue() == ((long) position)) {
                            View rootView4 = pollOptionItemBinding2.rootView;
                            rootView4.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView4.getResources(), R.drawable.incorrect_option_poll_bg, pollOptionItemBinding2.rootView.getContext().getTheme()));
                        } else {
                            View rootView5 = pollOptionItemBinding2.rootView;
                            rootView5.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView5.getResources(), R.drawable.poll_option_item_bg, pollOptionItemBinding2.rootView.getContext().getTheme()));
                        }
                    }
                    // Percentages and bars appear only after updateVotes has stored counts; after
                    // clearVotes both are hidden here.
                    if (!AppUtils.isEmptyList(this.voteCounts)) {
                        // Max is the total and progress is the raw count, so the bar's fill
                        // matches the percentage text.
                        pollOptionItemBinding2.progressBar.setMax((int) this.totalVotes);
                        // Float division times 100, truncated by the int cast. Example: 3 of 7
                        // votes gives 42.857..., shown as 42 %.
                        int percent = (int) ((((float) ((Number) this.voteCounts.get(position)).longValue()) / ((float) this.totalVotes)) * 100.0f);
                        AppLogger.log(livePollOptionModel.getOption() + " - " + percent + " %");
                        pollOptionItemBinding2.percentage.setVisibility(View.VISIBLE);
                        pollOptionItemBinding2.progressBar.setVisibility(View.VISIBLE);
                        pollOptionItemBinding2.percentage.setText(percent + " %");
                        pollOptionItemBinding2.progressBar.setProgress((int) ((Number) this.voteCounts.get(position)).longValue());
                    } else {
                        pollOptionItemBinding2.percentage.setVisibility(View.GONE);
                        pollOptionItemBinding2.progressBar.setVisibility(View.GONE);
                    }
                }
            }
            // Result rows get their handler wrapped in DebouncedClickListener; the return keeps
            // the vote-mode code below from running on them.
            pollOptionViewHolder.binding.rootView.setOnClickListener(new DebouncedClickListener(new PollOptionAction(this, position, livePollOptionModel)));
            return;
        }
        // Vote mode reads the first selection entry with no emptiness check, so it needs
        // setOptions or updateSelectedOptions to have supplied at least one entry.
        PollOptionItemBinding pollOptionItemBinding3 = pollOptionViewHolder.binding;
        // -1 enables and -2 disables; any other first value leaves the enabled state as the view
        // already had it, apart from the membership check below.
        if (this.selectedOptions.get(0).longValue() == -1) {
            pollOptionItemBinding3.rootView.setEnabled(true);
        } else if (this.selectedOptions.get(0).longValue() == -2) {
            pollOptionItemBinding3.rootView.setEnabled(false);
        }
        // Membership over the whole list disables every selected position, so several chosen rows
        // can each be locked, unlike result mode, which looks only at the first entry.
        if (this.selectedOptions.contains(Long.valueOf(position))) {
            pollOptionItemBinding3.rootView.setEnabled(false);
        }
        // The max is set on every vote-mode bind, while progress is set only when counts exist,
        // and the bar's visibility is never changed here.
        pollOptionItemBinding3.progressBar.setMax((int) this.totalVotes);
        pollOptionItemBinding3.optionText.setText(livePollOptionModel.getOption().toString());
        // In vote mode long labels shrink to 11sp only in landscape.
        if (this.isLandscape && livePollOptionModel.getOption().toString().length() >= 15) {
            pollOptionItemBinding3.optionText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11.0f);
        }
        pollOptionItemBinding3.selected.setVisibility(View.GONE);
        // Results appear once the first entry is 0 or more. The percentage stays hidden while no
        // counts are loaded.
        if (this.selectedOptions.get(0).longValue() >= 0) {
            // Every position present in the selection list gets the tick, not just the first.
            pollOptionItemBinding3.selected.setVisibility(this.selectedOptions.contains(Long.valueOf(position)) ? View.VISIBLE : View.GONE);
            if (!AppUtils.isEmptyList(this.voteCounts)) {
                int percent2 = (int) ((((float) ((Number) this.voteCounts.get(position)).longValue()) / ((float) this.totalVotes)) * 100.0f);
                AppLogger.log(livePollOptionModel.getOption() + " - " + percent2 + " %");
                pollOptionItemBinding3.percentage.setVisibility(View.VISIBLE);
                pollOptionItemBinding3.percentage.setText(percent2 + " %");
                pollOptionItemBinding3.progressBar.setProgress((int) ((Number) this.voteCounts.get(position)).longValue());
            } else {
                pollOptionItemBinding3.percentage.setVisibility(View.GONE);
            }
            List<Long> correctAnswer2 = livePollOptionModel.getCorrectAnswer();
            if (correctAnswer2 != null) {
                // A row gets the correct background when it is selected and the first correct
                // answer is among the selections, or when its position is in the correct-answer
                // list. A selected row that matches neither gets the incorrect one. Example:
                // correct [1] with selected [3] colours row 1 correct and row 3 incorrect.
                if (this.selectedOptions.contains(correctAnswer2.get(0)) && this.selectedOptions.contains(Long.valueOf(position))) {
                    View rootView6 = pollOptionItemBinding3.rootView;
                    rootView6.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView6.getResources(), R.drawable.correct_option_poll_bg, pollOptionItemBinding3.rootView.getContext().getTheme()));
                } else if (correctAnswer2.contains(Long.valueOf(position))) {
                    View rootView7 = pollOptionItemBinding3.rootView;
                    rootView7.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView7.getResources(), R.drawable.correct_option_poll_bg, pollOptionItemBinding3.rootView.getContext().getTheme()));
                } else if (this.selectedOptions.contains(Long.valueOf(position))) {
                    View rootView8 = pollOptionItemBinding3.rootView;
                    rootView8.setBackground(androidx.core.content.res.ResourcesCompat.getDrawable(rootView8.getResources(), R.drawable.incorrect_option_poll_bg, pollOptionItemBinding3.rootView.getContext().getTheme()));
                }
            }
        } else {
            pollOptionItemBinding3.percentage.setVisibility(View.GONE);
        }
        // Vote rows use PollOptionClickListener directly, without the DebouncedClickListener
        // wrapper used in result mode.
        pollOptionItemBinding3.rootView.setOnClickListener(new PollOptionClickListener(this, position, livePollOptionModel));
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.live_class_poll_option_item_layout, parent, false);
        if (this.isLandscape) {
            int dimensionPixelOffset = inflate.getResources().getDimensionPixelOffset(R.dimen.dp40);
            // Landscape rows are full width and dp40 tall with a 30-pixel left margin; setMargins
            // takes pixels, not dp.
            ViewGroup.MarginLayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, dimensionPixelOffset);
            layoutParams.setMargins(30, 0, 0, 0);
            inflate.setLayoutParams(layoutParams);
        }
        Intrinsics.checkNotNull(inflate);
        return new PollOptionViewHolder(inflate);
    }

    /**
     * Replaces options and selection together and rebinds all rows; the selection list must be
     * non-null, while the options list is dereferenced for its size before being stored.
     */
    public final void setOptions(List<LivePollOptionModel> list, List<Long> selectedOptions) {
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        Object[] args = new Object[2];
        args[0] = Integer.valueOf(list.size());
        args[1] = selectedOptions.toString();
        String orientation;
        StringBuilder sb = new StringBuilder("Setting Options - Options - %s | SelectedList - %s ");
        if (this.isLandscape) {
            orientation = "(Landscape)";
        } else {
            orientation = "(Portrait)";
        }
        sb.append(orientation);
        AppLogger.log(sb.toString(), args);
        // The cast requires CollectionUtils.toMutableList to return an ArrayList, or a
        // ClassCastException is thrown.
        this.options = (ArrayList) CollectionUtils.toMutableList(list);
        this.selectedOptions = CollectionUtils.toMutableList(selectedOptions);
        notifyDataSetChanged();
    }

    /**
     * Replaces only the selection; options and vote counts stay, and the rebind reapplies
     * enabling, ticks and backgrounds from the new list.
     */
    public final void updateSelectedOptions(List<Long> selectedOptions) {
        Intrinsics.checkNotNullParameter(selectedOptions, "selectedOptions");
        String orientation;
        StringBuilder sb = new StringBuilder("Update Status - %s ");
        if (this.isLandscape) {
            orientation = "(Landscape)";
        } else {
            orientation = "(Portrait)";
        }
        sb.append(orientation);
        AppLogger.log(sb.toString(), selectedOptions.toString());
        this.selectedOptions = CollectionUtils.toMutableList(selectedOptions);
        notifyDataSetChanged();
    }

    /**
     * Stores the total and counts as a pair so each bind divides a count by its matching total;
     * entry i of optionsWithVotes is shown against option i.
     */
    public final void updateVotes(long totalVotes, List<Long> optionsWithVotes) {
        String orientation;
        Intrinsics.checkNotNullParameter(optionsWithVotes, "optionsWithVotes");
        Object[] args = new Object[2];
        args[0] = Long.valueOf(totalVotes);
        args[1] = optionsWithVotes;
        StringBuilder sb = new StringBuilder("Update Votes - Total - %s | OptionsWithVotes - %s ");
        if (this.isLandscape) {
            orientation = "(Landscape)";
        } else {
            orientation = "(Portrait)";
        }
        sb.append(orientation);
        AppLogger.log(sb.toString(), args);
        this.voteCounts = (ArrayList) CollectionUtils.toMutableList(optionsWithVotes);
        this.totalVotes = totalVotes;
        notifyDataSetChanged();
    }

    /**
     * Empty counts with a total of 0 make result mode hide the bars. Vote mode hides the
     * percentage while counts are empty.
     */
    public final void clearVotes() {
        AppLogger.log(new StringBuilder("Clearing Votes ").append(this.isLandscape ? "(Landscape)" : "(Portrait)").toString());
        this.voteCounts = new ArrayList();
        this.totalVotes = 0L;
        notifyDataSetChanged();
    }

    /**
     * Looks up the four required children, setting id before each lookup so that a missing view is
     * reported by its resource name in a NullPointerException; the root is cast to RelativeLayout
     * for the binding.
     */
    public final class PollOptionViewHolder extends RecyclerView.ViewHolder {
        public final PollOptionItemBinding binding;

        public PollOptionViewHolder(View view) {
            super(view);
            int id = R.id.option_text;
            TextView optionText = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.option_text);
            if (optionText != null) {
                id = R.id.percentage;
                TextView percentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.percentage);
                if (percentage != null) {
                    id = R.id.progress_bar;
                    ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.progress_bar);
                    if (progressBar != null) {
                        id = com.qumfjx.qqfzms.R.id.selected;
                        ImageView selected = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, com.qumfjx.qqfzms.R.id.selected);
                        if (selected != null) {
                            binding = new PollOptionItemBinding((RelativeLayout) view, optionText, percentage, progressBar, selected);
                            return;
                        }
                    }
                }
            }
            String resourceName = view.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
    }
}
