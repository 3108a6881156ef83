/*
 * Shows a single product taken from the "data" argument and lets the user pick size, color and
 * quantity before buying. onViewCreated fills three spinners: sizes and colors are split from
 * comma-separated strings, and quantity is fixed at 1 to 10. It also loads the image with Glide,
 * sets the name, description and prices, and shows a struck-through MRP with a discount only when
 * the MRP exceeds the price. The spinner listeners write the current choices into selectedSize,
 * selectedColor and selectedQuantity, and the quantity listener also recomputes totalPrice. The
 * adapters and Glide are built from attachedContext, so onViewCreated relies on onAttach having
 * run first.
 */
package app.ui2;

import android.content.Context;
import android.os.Bundle;
import android.text.Spannable;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.appx.core.model.ProductDataItem;
import com.qumfjx.qqfzms.R;

import java.util.ArrayList;
import java.util.StringTokenizer;

import app.util.AppUtils;
import app.util.CourseDescriptionUtil;
import app.listeners.MenuClickListener;
import app.logging.Logger;
import app.binding.FragmentProductInfoBinding;

public class ProductInfoFragment extends BaseFragment {

    /**
     * Set in onAttach and cleared in onDetach; the spinner adapters and the Glide request in
     * onViewCreated are built from it.
     */
    public Context attachedContext;

    public FragmentProductInfoBinding binding;
    public ProductDataItem product;
    /**
     * Starts as the product's getPrice string and becomes unit price times quantity whenever the
     * quantity spinner changes.
     */
    public String totalPrice;
    /**
     * selectedSize and selectedColor stay null until their spinner reports a selection.
     */
    public String selectedSize;
    public String selectedColor;
    /**
     * Starts at "1", matching the first entry of the quantity spinner.
     */
    public String selectedQuantity = "1";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_product_info, null, false);
        // missingId is moved on before each lookup, so the exception names the first absent view.
        // The spinners and texts containers must exist, but they are not kept in the binding.
        int missingId = R.id.buyBtn;
        Button buyBtn = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.buyBtn);
        if (buyBtn != null) {
            missingId = R.id.discountPercentage;
            TextView discountPercentage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.discountPercentage);
            if (discountPercentage != null) {
                missingId = R.id.mrp;
                TextView mrp = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp);
                if (mrp != null) {
                    missingId = R.id.mrp_title;
                    TextView mrpTitle = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mrp_title);
                    if (mrpTitle != null) {
                        missingId = R.id.productColor;
                        Spinner productColor = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.productColor);
                        if (productColor != null) {
                            missingId = R.id.productDesc;
                            TextView productDesc = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.productDesc);
                            if (productDesc != null) {
                                missingId = R.id.productImage;
                                ImageView productImage = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.productImage);
                                if (productImage != null) {
                                    missingId = R.id.productName;
                                    TextView productName = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.productName);
                                    if (productName != null) {
                                        missingId = R.id.productPrice;
                                        TextView productPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.productPrice);
                                        if (productPrice != null) {
                                            missingId = R.id.productQuantity;
                                            Spinner productQuantity = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                    R.id.productQuantity);
                                            if (productQuantity != null) {
                                                missingId = R.id.productSize;
                                                Spinner productSize = (Spinner) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                        R.id.productSize);
                                                if (productSize != null) {
                                                    missingId = R.id.productTotal;
                                                    TextView productTotal = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                            R.id.productTotal);
                                                    if (productTotal != null) {
                                                        missingId = R.id.quantityChange;
                                                        TextView quantityChange = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                R.id.quantityChange);
                                                        if (quantityChange != null) {
                                                            missingId = R.id.shippingPrice;
                                                            TextView shippingPrice = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view,
                                                                    R.id.shippingPrice);
                                                            if (shippingPrice != null) {
                                                                missingId = R.id.spinners;
                                                                if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.spinners) != null) {
                                                                    missingId = R.id.texts;
                                                                    if (androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.texts) != null) {
                                                                        // The layout's root must be a RelativeLayout, or
                                                                        // this cast throws ClassCastException.
                                                                        RelativeLayout root = (RelativeLayout) view;
                                                                        binding = new FragmentProductInfoBinding(root, buyBtn,
                                                                                discountPercentage, mrp, mrpTitle, productColor,
                                                                                productDesc, productImage, productName,
                                                                                productPrice, productQuantity, productSize,
                                                                                productTotal, quantityChange, shippingPrice);
                                                                        return root;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String message = "Missing required view with ID: ".concat(view.getResources().getResourceName(missingId));
        throw new NullPointerException(message);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // getArguments() must be non-null here. A missing "data" entry leaves product null, which
        // fails at the first getSizes call below.
        product                     = (ProductDataItem) getArguments().get("data");

        ArrayList<String> sizes     = new ArrayList<>();
        ArrayList<String> colors    = new ArrayList<>();
        ArrayList<String> quantity  = new ArrayList<>();

        // The quantity choices are the strings "1" through "10"; the quantity listener parses the
        // chosen one back to an int.
        for (int unit = 1; unit <= 10; unit++)
            quantity.add(String.valueOf(unit));

        // StringTokenizer skips empty tokens and trim strips spaces, so "S, M,,L" yields S, M and
        // L, and an empty string yields no sizes. A null getSizes throws NullPointerException in
        // the constructor.
        StringTokenizer stringTokenizerSize = new StringTokenizer(product.getSizes(), ",");
        while (stringTokenizerSize.hasMoreTokens())
            sizes.add(stringTokenizerSize.nextToken().trim());

        StringTokenizer stringTokenizerColor = new StringTokenizer(product.getColors(), ",");
        while (stringTokenizerColor.hasMoreTokens())
            colors.add(stringTokenizerColor.nextToken().trim());

        ArrayAdapter<String> colorsAdp, sizeAdp, quantityAdp;

        // All three adapters use the platform's simple spinner row for the closed spinner and, as
        // set below, its dropdown row for the open list.
        colorsAdp = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, colors);
        sizeAdp = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, sizes);
        quantityAdp = new ArrayAdapter<>(attachedContext, android.R.layout.simple_spinner_item, quantity);

        colorsAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        sizeAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        quantityAdp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        binding.productSize.setAdapter(sizeAdp);
        binding.productColor.setAdapter(colorsAdp);
        binding.productQuantity.setAdapter(quantityAdp);

        // Glide loads whatever getImage returns into productImage without blocking this method.
        com.bumptech.glide.Glide.with(attachedContext).load(product.getImage()).into(binding.productImage);

        binding.productName.setText(product.getTitle());

        CourseDescriptionUtil.setupDescription(product.getDescription(), binding.productDesc, 500, null);

        totalPrice = product.getPrice();

        // Each price line is the rs string resource, a space, then the raw value: the price
        // without shipping, the shipping, and the total, which starts as getPrice.
        binding.productPrice.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getPriceWithoutShipping()));
        binding.shippingPrice.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getShippingPrice()));
        binding.productTotal.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), totalPrice));

        // && short-circuits, so an empty MRP or price is never parsed; otherwise both must be
        // integer strings or parseInt throws. MRP "500" with price "400" shows the strike and the
        // discount. "400" with "400" hides them, and so does a zero or negative value.
        if (!product.getMrp().isEmpty() && !product.getPrice().isEmpty() && Integer.parseInt(product.getMrp()) > Integer.parseInt(product.getPrice()) && Integer.parseInt(product.getMrp()) > 0 && Integer.parseInt(product.getPrice()) > 0) {

            binding.mrpTitle.setVisibility(View.VISIBLE);
            binding.mrp.setVisibility(View.VISIBLE);
            binding.discountPercentage.setVisibility(View.VISIBLE);

            StrikethroughSpan strikethroughSpan = new StrikethroughSpan();

            // BufferType.SPANNABLE makes getText return a Spannable, which the cast two lines down
            // needs. The span then covers the whole text, from 0 to its length, including the rs
            // prefix.
            binding.mrp.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), product.getMrp()), TextView.BufferType.SPANNABLE);

            binding.discountPercentage.setText(AppUtils.calculateDiscount(product.getMrp(), product.getPriceWithoutShipping()));
            ((Spannable) binding.mrp.getText()).setSpan(strikethroughSpan, 0, binding.mrp.getText().length(), 33);
        } else {
            // Without a valid discount, all three MRP views are hidden.
            binding.mrp.setVisibility(View.GONE);
            binding.mrpTitle.setVisibility(View.GONE);
            binding.discountPercentage.setVisibility(View.GONE);
        }

        binding.productQuantity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                Logger.debug("onItemSelected: %s", parent.getSelectedItem());
                // The same string is also shown in quantityChange, so the stored and displayed
                // quantities match.
                selectedQuantity = String.valueOf(parent.getSelectedItem());
                Object selectedItem = parent.getSelectedItem();
                binding.quantityChange.setText(String.valueOf(selectedItem));
                // The total is the unit price times the count, so price "250" at quantity 3 gives
                // "750". An empty price leaves the total as it is; any other getPrice must be an
                // integer string, or parseInt throws NumberFormatException.
                if (product.getPrice().isEmpty()) return;
                int unitPrice = Integer.parseInt(product.getPrice());
                int unitCount = Integer.parseInt(String.valueOf(selectedItem));
                totalPrice = String.valueOf(unitCount * unitPrice);
                binding.productTotal.setText(String.format("%s %s", getActivity().getResources().getString(R.string.rs), totalPrice));
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        // The size and color selections only record the chosen label; neither changes any price
        // shown.
        binding.productSize.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedSize = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.productColor.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int i, long id) {
                selectedColor = String.valueOf(parent.getSelectedItem());
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });

        binding.buyBtn.setOnClickListener(new MenuClickListener(this, 12));

    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Cleared after super.onDetach so the field holds no Context once the fragment is
        // detached.
        attachedContext = null;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        attachedContext = context;
    }

    public static final int INITIAL_INDEX = 0;
}
