package com.appx.core.viewmodel;

import android.app.Application;

import com.appx.core.model.AllShareModel;
import com.appx.core.model.CommoditiesModel;
import com.appx.core.model.CurrencyModel;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.StockTrackerDataModel;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.model.TrendingNew;

import java.util.List;

import app.callback.BaseView;
import app.callback.ShareView;
import app.callback.StockTrackerView;

/**
 * The companies of a stock tracker list, and the market: its indices, top gainers and losers,
 * trending news, currencies, commodities and shares, each handed to the screen's own method (the
 * market screen's are MarketView's).
 */
public class StockViewModel extends BaseViewModel {

    public StockViewModel(Application application) {
        super(application);
    }

    public void getStockCompanies(String listId, StockTrackerView view) {
        request(api().getStockCompanies(params("listId", listId)), view,
                (List<StockTrackerDataModel> data) -> view.showStockTracker(data));
    }

    public void getSensexNifty(BaseView view, Result<SensexNiftyResponseModel> result) {
        request(api().getSensexNifty(), view, result);
    }

    public void getTopGainers(BaseView view, Result<List<TopGainerX>> result) {
        request(api().getTopGainers(), view, result);
    }

    public void getTopLosers(BaseView view, Result<List<TopLooser>> result) {
        request(api().getTopLosers(), view, result);
    }

    public void getTrendingNews(BaseView view, Result<List<TrendingNew>> result) {
        request(api().getTrendingNews(), view, result);
    }

    public void getCurrencies(BaseView view, Result<List<CurrencyModel>> result) {
        request(api().getCurrencies(), view, result);
    }

    public void getCommodities(BaseView view, Result<List<CommoditiesModel>> result) {
        request(api().getCommodities(), view, result);
    }

    /** The shares holding the word (all of them for an empty one). */
    public void getAllShares(String word, BaseView view, Result<List<AllShareModel>> result) {
        request(api().getAllShares(params("search", word)), view, result);
    }

    public void getShareDetails(String securityName, ShareView view) {
        request(api().getShareDetails(params("securityName", securityName)), view, view::showShareDetails);
    }

    /** A screen that shows share details hears of a failure as a share error. */
    @Override
    protected void error(BaseView view, String message) {
        if (view instanceof ShareView) {
            ((ShareView) view).showShareError(message);
        } else {
            super.error(view, message);
        }
    }
}
