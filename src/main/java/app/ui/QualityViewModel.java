package app.ui;

import com.appx.core.model.EncryptedRecordModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * The diff callback of QualityAdapter's list: two entries are the same item, with the same
 * contents, when they name the same quality.
 */
public final class QualityViewModel extends androidx.recyclerview.widget.DiffUtil.ItemCallback<EncryptedRecordModel> {
    @Override
    public final boolean areItemsTheSame(EncryptedRecordModel oldItem, EncryptedRecordModel newItem) {
        return Intrinsics.areEqual(oldItem.getQuality(), newItem.getQuality());
    }

    @Override
    public final boolean areContentsTheSame(EncryptedRecordModel oldItem, EncryptedRecordModel newItem) {
        return Intrinsics.areEqual(oldItem.getQuality(), newItem.getQuality());
    }
}
