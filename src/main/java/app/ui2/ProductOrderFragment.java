package app.ui2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import app.util.AppUtils;

import com.appx.core.model.ProductDataItem;
import com.appx.core.model.PurchaseType;
import com.qumfjx.qqfzms.R;

/**
 * The order of a store product, as ProductInfoFragment hands it over ("order": the chosen colours,
 * sizes and price; "originalProduct": the product): placing it sends the order to the server
 * through the payment view model, which keeps it unpaid until the payment.
 */
public class ProductOrderFragment extends BaseFragment {
    public ProductDataItem order;
    public ProductDataItem product;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_order, container, false);
        view.findViewById(R.id.product_order_place).setOnClickListener(v -> placeOrder());
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        order = (ProductDataItem) requireArguments().getSerializable("order");
        product = (ProductDataItem) requireArguments().getSerializable("originalProduct");
        ((TextView) view.findViewById(R.id.product_order_title)).setText(product.getTitle());
        ((TextView) view.findViewById(R.id.product_order_price)).setText(AppUtils.formatPrice(order.getPrice()));
    }

    public void placeOrder() {
        showBaseLoading();
        paymentViewModel.callPaymentApi(this, order.getId(), PurchaseType.Store.getKey(), product.getTitle(), order.getPrice(),
                requireActivity(), 0, 0, 0);
    }

    @Override
    public void showBaseError(String message) {
        hideBaseLoading();
        Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show();
    }
}
