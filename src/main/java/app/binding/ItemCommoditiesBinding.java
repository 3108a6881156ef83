package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

/** Holds the views that CommodityAdapter looks up in the layout it inflates and passes in. */
public final class ItemCommoditiesBinding {
    public final ImageView imgDown;
    public final ImageView imgUp;
    public final TextView stockPrice;
    public final TextView title;
    public final TextView upOrDownTitle;

    public ItemCommoditiesBinding(ImageView rootView, ImageView imgDown, ImageView imgUp, TextView stockPrice, TextView title, TextView upOrDownTitle) {
        this.imgDown = imgDown;
        this.imgUp = imgUp;
        this.stockPrice = stockPrice;
        this.title = title;
        this.upOrDownTitle = upOrDownTitle;
    }
}
