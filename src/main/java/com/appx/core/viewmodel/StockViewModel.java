package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.StockTrackerDataModel;

import java.util.List;

import app.callback.StockTrackerView;

/**
 * The companies of a stock tracker list.
 */
public class StockViewModel extends BaseViewModel {

    public StockViewModel(Application application) {
        super(application);
    }

    public void getStockCompanies(String listId, StockTrackerView view) {
        request(api().getStockCompanies(params("listId", listId)), view,
                (List<StockTrackerDataModel> data) -> view.showStockTracker(data));
    }
}
