/*
 * Extends BaseView with callbacks for market data, each delivered separately so an implementer can
 * fill its sections in any order. The index response and the featured stocks arrive as single
 * models. Top losers, top gainers, trending news, shares, currencies and commodities each arrive
 * as their own list.
 */
package app.callback;

import com.appx.core.model.AllShareModel;
import com.appx.core.model.CommoditiesModel;
import com.appx.core.model.CurrencyModel;
import com.appx.core.model.FeatureStocksDataModel;
import com.appx.core.model.SensexNiftyResponseModel;
import com.appx.core.model.TopGainerX;
import com.appx.core.model.TopLooser;
import com.appx.core.model.TrendingNew;

import java.util.List;

public interface MarketView extends BaseView {
    void showSensexNifty(SensexNiftyResponseModel sensexNiftyResponseModel);

    void showTopLosers(List<TopLooser> list);

    void showFeatureStocks(FeatureStocksDataModel featureStocksDataModel);

    void showTrendingNews(List<TrendingNew> list);

    void showAllShares(List<AllShareModel> list);

    void showTopGainers(List<TopGainerX> list);

    void showCurrencies(List<CurrencyModel> list);

    void showCommodities(List<CommoditiesModel> list);
}
