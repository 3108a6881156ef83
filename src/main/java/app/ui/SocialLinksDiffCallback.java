/*
 * Tells DiffUtil how to compare social link entries: item identity is decided by position, and
 * contents by equality.
 */
package app.ui;

import com.appx.core.model.SocialLinksModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialLinksDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        // Intrinsics.areEqual handles nulls and otherwise defers to the model's equals.
        return Intrinsics.areEqual((SocialLinksModel) oldItem, (SocialLinksModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        SocialLinksModel socialLinksModel = (SocialLinksModel) oldItem;
        SocialLinksModel socialLinksModel2 = (SocialLinksModel) newItem;
        // Two entries count as the same item when their positions match, even if other fields
        // differ; their contents are then compared separately.
        return socialLinksModel.getPosition() == socialLinksModel2.getPosition();
    }
}
