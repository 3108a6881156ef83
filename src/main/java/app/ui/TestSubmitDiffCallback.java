/*
 * Lets DiffUtil match TestSubmitDetailsModel rows by section name and treat a row as unchanged
 * when the whole model is equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.TestSubmitDetailsModel;

import kotlin.jvm.internal.Intrinsics;

public final class TestSubmitDiffCallback extends DiffUtil.ItemCallback<TestSubmitDetailsModel> {
    @Override
    public final boolean areContentsTheSame(TestSubmitDetailsModel oldItem, TestSubmitDetailsModel newItem) {
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(TestSubmitDetailsModel oldItem, TestSubmitDetailsModel newItem) {
        // A null-safe comparison, so two rows that both have a null section name count as the same
        // item.
        return Intrinsics.areEqual(oldItem.getSectionName(), newItem.getSectionName());
    }
}
