/*
 * Tells DiffUtil that two SocialHelpModel entries are the same row when their icons match, and
 * that their shown contents are unchanged when the models are equal.
 */
package app.ui;

import androidx.recyclerview.widget.DiffUtil;

import com.appx.core.model.SocialHelpModel;

import kotlin.jvm.internal.Intrinsics;

public final class SocialHelpDiffCallback extends DiffUtil.ItemCallback<SocialHelpModel> {
    @Override
    public final boolean areContentsTheSame(SocialHelpModel oldItem, SocialHelpModel newItem) {
        // A null-safe equals, so content sameness follows SocialHelpModel's own equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }

    @Override
    public final boolean areItemsTheSame(SocialHelpModel oldItem, SocialHelpModel newItem) {
        return oldItem.getIcon() == newItem.getIcon();
    }
}
