/*
 * Extends BaseView with a callback for product items of any subtype and one for loading.
 */
package app.callback;

import com.appx.core.model.ProductDataItem;

import java.util.List;

public interface ProductListView extends BaseView {
    void showProductItems(List<? extends ProductDataItem> list);

    void showProductsLoading();
}
