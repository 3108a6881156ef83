/*
 * Extends BaseView with empty and error callbacks and one that shows a single discount.
 */
package app.callback;

import com.appx.core.model.DiscountModel;

public interface DiscountListView extends BaseView {
    void showCoursesEmpty();

    void showCoursesError();

    void showDiscount(DiscountModel discountModel);
}
