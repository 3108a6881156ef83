/*
 * Tells DiffUtil how to compare stock tracker entries. Two entries are the same item when their
 * ids are equal, and they have the same contents when the models are equal by equals. Only rows
 * whose contents differ are rebound.
 */
package app.ui;

import com.appx.core.model.StockTrackerDataModel;

public final class StockTrackerDiffCallback extends androidx.recyclerview.widget.DiffUtil.ItemCallback {
    @Override
    public boolean areContentsTheSame(Object obj, Object obj2) {
        return kotlin.jvm.internal.Intrinsics.areEqual((StockTrackerDataModel) obj, (StockTrackerDataModel) obj2);
    }

    @Override
    public boolean areItemsTheSame(Object obj, Object obj2) {
        StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) obj;
        StockTrackerDataModel stockTrackerDataModel2 = (StockTrackerDataModel) obj2;
        return kotlin.jvm.internal.Intrinsics.areEqual(stockTrackerDataModel.getId(), stockTrackerDataModel2.getId());
    }
}
