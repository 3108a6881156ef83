/*
 * Extends BaseView with one callback that hands the view a list of stock tracker entries.
 */
package app.callback;

import com.appx.core.model.StockTrackerDataModel;

import java.util.List;

public interface StockTrackerView extends BaseView {
    void showStockTracker(List<StockTrackerDataModel> list);
}
