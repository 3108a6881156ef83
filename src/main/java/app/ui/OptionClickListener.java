package app.ui;

import android.view.View;

import com.appx.core.model.TestOptionModel;

/**
 * A tap on one answer option of a test question: it becomes the question's only selected option,
 * its number is kept as the answer, and the list redraws the selection.
 */
public final class OptionClickListener implements View.OnClickListener {
    public final TestOptionAdapter adapter;
    public final TestOptionModel option;
    public final int position;
    public final TestOptionAdapter.OptionViewHolder holder;

    public OptionClickListener(TestOptionAdapter adapter, TestOptionModel option, int position, TestOptionAdapter.OptionViewHolder holder) {
        this.adapter = adapter;
        this.option = option;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        for (TestOptionModel other : adapter.options) {
            other.setSelected(other == option);
        }
        adapter.selectedPosition = position;
        if (adapter.question != null && adapter.activity.testViewModel != null) {
            adapter.activity.testViewModel.updateOptionState(adapter.question.getQuestionNumber(), String.valueOf(option.getOptionNumber()));
        }
        adapter.notifyDataSetChanged();
    }
}
