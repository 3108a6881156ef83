/*
 * DiffUtil callback for Tile lists. Two tiles count as the same item when their types are equal,
 * so two tiles of one type in a list are treated as one item. They count as unchanged only when
 * equals holds for the whole Tile.
 */
package app.ui;

import com.appx.core.model.Tile;

import kotlin.jvm.internal.Intrinsics;

public final class TileDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((Tile) oldItem, (Tile) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        Tile oldTile = (Tile) oldItem;
        Tile newTile = (Tile) newItem;
        return Intrinsics.areEqual(oldTile.getType(), newTile.getType());
    }
}
