/*
 * Extends BaseView with one callback that hands the view a single order model.
 */
package app.callback;

import com.appx.core.model.OrderModel;

public interface OrderView extends BaseView {
    void showOrder(OrderModel orderModel);
}
