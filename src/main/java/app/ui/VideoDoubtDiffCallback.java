/*
 * DiffUtil callback for video doubt user entries. An entry's identity is its photo value alone, so
 * entries that share a photo count as the same item, including two entries whose photo is null. A
 * content change is detected through the model's equals.
 */
package app.ui;

import com.appx.core.model.VideoDoubtUserDataModel;

import kotlin.jvm.internal.Intrinsics;

public final class VideoDoubtDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return Intrinsics.areEqual((VideoDoubtUserDataModel) oldItem, (VideoDoubtUserDataModel) newItem);
    }

    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        VideoDoubtUserDataModel oldModel = (VideoDoubtUserDataModel) oldItem;
        VideoDoubtUserDataModel newModel = (VideoDoubtUserDataModel) newItem;
        return Intrinsics.areEqual(oldModel.getPhoto(), newModel.getPhoto());
    }
}
