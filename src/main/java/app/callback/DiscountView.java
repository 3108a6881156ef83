/*
 * Standalone contract, not a BaseView, with callbacks for one featured discount or for a list of
 * them.
 */
package app.callback;

import com.appx.core.model.FeaturedDiscountDataModel;

import java.util.List;

public interface DiscountView {
    void showFeaturedDiscount(FeaturedDiscountDataModel featuredDiscountDataModel);

    void showFeaturedDiscounts(List<FeaturedDiscountDataModel> list);
}
