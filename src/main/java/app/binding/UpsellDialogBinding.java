/*
 * Holds the price text, header, proceed control and list of a course upsell dialog. It is either
 * inflated from the dialog layout or built from a card's views. Each view is stored under two
 * field names, so both sets of names refer to the same objects. variant records the source:
 * inflate passes 0, the card constructor sets 2, and the first constructor takes whatever the
 * caller passes.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.qumfjx.qqfzms.R;

public final class UpsellDialogBinding {

    public final int variant;
    public final ViewGroup root;

    public final TextView price;
    public final ViewGroup header;
    public final View proceed;
    public final ViewGroup upSellRecycler;
    // The same views under the names that the course screen uses.
    public final View totalPriceText;
    public final ViewGroup recyclerView;
    public final View proceedButton;

    /**
     * price and totalPriceText get the same TextView. proceed and proceedButton share one view,
     * and so do upSellRecycler and recyclerView.
     */
    public UpsellDialogBinding(RelativeLayout relativeLayout, TextView textView2, ViewGroup frameLayout, View button2, RecyclerView recyclerView3, int variant) {
        this.variant = variant;
        root = relativeLayout;
        price = textView2;
        header =  frameLayout;
        proceed = button2;
        upSellRecycler = recyclerView3;
        totalPriceText = textView2;
        this.recyclerView = recyclerView3;
        proceedButton = button2;
    }

    /**
     * Inflates without a parent, then checks final_price, header, proceed and up_sell_recycler in
     * that order, stopping at the first one missing.
     */
    public static UpsellDialogBinding inflate(LayoutInflater layoutInflater) {
        View view = layoutInflater.inflate(R.layout.course_upsell_dialog_layout, null, false);

        int resId;

        resId = R.id.final_price;
        TextView price = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
        if(price != null) {

            resId = R.id.header;
            FrameLayout header = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
            if(header != null) {

                resId = R.id.proceed;
                Button proceed = (Button) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
                if(proceed != null) {

                    resId = R.id.up_sell_recycler;
                    RecyclerView upSellRecycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, resId);
                    if(upSellRecycler != null) {
                        return new UpsellDialogBinding((RelativeLayout) view, price, header, proceed, upSellRecycler,0);
                    }
                }
            }
        }

        // resId still holds the failed ID. For example, it names up_sell_recycler when only the
        // list is absent.
        String resourceName = view.getResources().getResourceName(resId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    /**
     * Casts root to RelativeLayout for every variant. Callers may use this only when root is a
     * RelativeLayout; a CardView root from the card constructor throws ClassCastException.
     */
    public RelativeLayout getRootLayout() {
        switch (variant) {
            case 0:
                return (RelativeLayout)root;
            default:
                return (RelativeLayout)root;
        }
    }

    /**
     * Card form: proceed holds an ImageView and upSellRecycler holds a CardView, so the list-named
     * fields do not hold a list here. Cast them only after checking that variant is 2.
     */
    public UpsellDialogBinding(CardView cardView, LinearLayout linearLayout, ImageView imageView, CardView cardView2, TextView textView) {
        this.variant = 2;
        this.root = cardView;
        this.header = linearLayout;
        this.proceed = imageView;
        this.upSellRecycler = cardView2;
        this.price = textView;
        this.totalPriceText = textView;
        this.recyclerView = cardView2;
        this.proceedButton = imageView;
    }

}
