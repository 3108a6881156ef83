package app.ui;

import android.view.View;

import com.appx.core.model.TestOmrOptionModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Handles a tap on an OMR answer option. It first reports the option's value to the listener, then
 * reads whether this option was selected, clears the selection on every option in the adapter, and
 * sets this option to the opposite of its earlier state, so tapping a selected option leaves none
 * selected. Reading the old state before clearing is what makes this toggle work. It then redraws
 * this row and the row stored in selectedIndex, and records the holder's current adapter position
 * as the new selectedIndex.
 */
public final class OmrOptionClickListener implements View.OnClickListener {

    public final OmrOptionAdapter.OmrOptionListener listener;

    public final TestOmrOptionModel option;

    public final OmrOptionAdapter adapter;

    public final int position;

    public final OmrOptionAdapter.ViewHolder holder;

    public OmrOptionClickListener(OmrOptionAdapter.OmrOptionListener omrOptionListener,
                                  TestOmrOptionModel testOmrOptionModel, OmrOptionAdapter adapter,
                                  int position, OmrOptionAdapter.ViewHolder holder) {
        this.listener = omrOptionListener;
        this.option = testOmrOptionModel;
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        OmrOptionAdapter.OmrOptionListener listener = this.listener;
        TestOmrOptionModel option2 = this.option;
        OmrOptionAdapter adapter = this.adapter;
        int position = this.position;
        OmrOptionAdapter.ViewHolder holder = this.holder;

        Intrinsics.checkNotNullParameter(listener, "$lit");
        Intrinsics.checkNotNullParameter(option2, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "$holder");

        listener.onOptionSelected(option2.getOption());
        boolean selected = option2.isSelected();
        for (TestOmrOptionModel model : adapter.options) {
            model.setSelected(false);
        }
        option2.setSelected(!selected);
        adapter.notifyItemChanged(position);
        adapter.notifyItemChanged(adapter.selectedIndex);
        adapter.selectedIndex = holder.getAdapterPosition();
    }
}
