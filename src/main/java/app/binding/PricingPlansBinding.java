/*
 * Serves two shapes of view through one class: the pricing_plans sheet, built by bind around its
 * single list, and a row built directly from a bookmark image and a text view. Both constructors
 * point the three root aliases at the same layout. The sheet form points all four list aliases at
 * one RecyclerView and leaves the image and text fields null, while the row form does the reverse.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/**
 * Holds the pricing plans sheet (the pricing_plans layout, whose list callers read under four
 * names) or, built by StockTrackerAdapter, a stock row: its bookmark image and company name.
 */
public final class PricingPlansBinding {
    public final RelativeLayout root;
    public final RelativeLayout rootView;
    public final RelativeLayout rootLayout;
    public final RecyclerView pricingPlansList;
    public final RecyclerView recyclerView;
    public final RecyclerView recycler;
    public final RecyclerView plansRecycler;
    public final ImageView imageView;
    public final ImageView bookmarkImage;
    public final TextView textView;

    /**
     * Private, so only bind reaches this form, and only after it has checked that the list exists.
     */
    private PricingPlansBinding(RelativeLayout rootView, RecyclerView pricingPlansList) {
        this.root = rootView;
        this.rootView = rootView;
        this.rootLayout = rootView;
        this.pricingPlansList = pricingPlansList;
        this.recyclerView = pricingPlansList;
        this.recycler = pricingPlansList;
        this.plansRecycler = pricingPlansList;
        this.imageView = null;
        this.bookmarkImage = null;
        this.textView = null;
    }

    /** variant: the row kind StockTrackerAdapter passes; the fields do not depend on it. */
    public PricingPlansBinding(RelativeLayout rootView, ImageView bookmark, TextView company, int variant) {
        this.root = rootView;
        this.rootView = rootView;
        this.rootLayout = rootView;
        // The row form has no list, so all four list aliases are null here, and code reading them
        // must first know which form it holds.
        this.pricingPlansList = null;
        this.recyclerView = null;
        this.recycler = null;
        this.plansRecycler = null;
        this.imageView = bookmark;
        this.bookmarkImage = bookmark;
        this.textView = company;
    }

    /**
     * Returns the root, the same object that root and rootLayout hold.
     */
    public RelativeLayout getRootLayout() {
        return rootView;
    }

    public static PricingPlansBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.pricing_plans, null, false));
    }

    /**
     * Only pricing_plans_list is required, and if it is absent the message names it. Otherwise the
     * root is cast to RelativeLayout, which throws ClassCastException for any other root type.
     */
    public static PricingPlansBinding bind(View rootView) {
        int id = R.id.pricing_plans_list;
        RecyclerView pricingPlansList = ViewBindings.findChildViewById(rootView, id);
        if (pricingPlansList == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        return new PricingPlansBinding((RelativeLayout) rootView, pricingPlansList);
    }
}
