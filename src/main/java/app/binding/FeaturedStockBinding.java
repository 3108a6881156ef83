package app.binding;

import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds the views that FeaturedStocksAdapter looks up in its layout and hands to the constructor.
 */
public final class FeaturedStockBinding {
    public final ImageView image;
    public final ImageView imgDown;
    public final ImageView imgUp;
    public final ImageView newBatchTag;
    public final ImageView share;
    public final TextView title;

    public FeaturedStockBinding(ImageView image, ImageView imgDown, ImageView imgUp, ImageView newBatchTag, ImageView share, TextView title) {
        this.image = image;
        this.imgDown = imgDown;
        this.imgUp = imgUp;
        this.newBatchTag = newBatchTag;
        this.share = share;
        this.title = title;
    }
}
