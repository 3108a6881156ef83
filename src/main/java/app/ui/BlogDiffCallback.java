/*
 * Lets DiffUtil compare blog lists: two entries count as the same item when their ids are equal,
 * and as unchanged only when the whole models are equal, so an edited post keeps its row but is
 * rebound.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.NewBlogsDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class BlogDiffCallback extends DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((NewBlogsDataModel) oldItem, (NewBlogsDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        NewBlogsDataModel oldModel = (NewBlogsDataModel) oldItem;
        NewBlogsDataModel newModel = (NewBlogsDataModel) newItem;

        // Intrinsics.areEqual treats two null ids as equal.
        return Intrinsics.areEqual(oldModel.getId(), newModel.getId());
    }
}
