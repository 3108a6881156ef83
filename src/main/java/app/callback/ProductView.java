/*
 * Extends BaseView with empty, list, status and loading callbacks for products.
 */
package app.callback;

import com.appx.core.model.ProductDataItem;

import java.util.List;

public interface ProductView extends BaseView {
    void showProductsEmpty();

    void showProductList(List<ProductDataItem> list);

    /**
     * The flag is a boxed Boolean, so null compiles here and the implementer must allow for it.
     */
    void showProductStatus(Boolean success, String message);

    void setProductLoading(boolean isLoading);
}
