/*
 * Serves three unrelated layouts through one type, one constructor per layout. The first fills the
 * testimonial card views under a LinearLayout root. The second fills a list with its empty layout
 * and title under a NestedScrollView. The third fills the ebook list views under a
 * ConstraintLayout. Every constructor sets all fields, and each leaves the fields of the other two
 * layouts null.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.mikhaellopez.circularimageview.CircularImageView;

/**
 * Holds the views that FreeCoursesFragment, FreeCoursesFragment2 and TestimonialAdapter look up in
 * their layouts and hand to a constructor; the fields that a layout lacks stay null.
 */
public final class FreeCoursesBinding {
    /**
     * The root is typed as plain View because it can be any of three layout classes. Code needing
     * the concrete type must cast it.
     */
    public final View rootView;
    public final CircularImageView image;
    public final ImageView lowerQuote;
    public final TextView name;
    public final RatingBar rating;
    public final TextView testimonial;
    public final RelativeLayout topLayout;
    public final ImageView upperQuote;
    public final RecyclerView list;
    public final LinearLayout noItemsLayout;
    public final TextView title;
    public final RecyclerView ebookRcv;
    public final TextView ebookNoData;
    public final TextView ebookNoInternet;
    public final SwipeRefreshLayout ebookRefresh;
    public final ImageView noDataImage;
    public final RelativeLayout noDataLayout;
    public final TextView noDataText;

    /**
     * Only rootView and the seven testimonial views are set here. Reading list, title or any ebook
     * field on this instance gives null.
     */
    public FreeCoursesBinding(LinearLayout rootView, CircularImageView image, ImageView lowerQuote, TextView name, RatingBar rating, TextView testimonial, RelativeLayout topLayout, ImageView upperQuote) {
        this.rootView = rootView;
        this.image = image;
        this.lowerQuote = lowerQuote;
        this.name = name;
        this.rating = rating;
        this.testimonial = testimonial;
        this.topLayout = topLayout;
        this.upperQuote = upperQuote;
        this.list = null;
        this.noItemsLayout = null;
        this.title = null;
        this.ebookRcv = null;
        this.ebookNoData = null;
        this.ebookNoInternet = null;
        this.ebookRefresh = null;
        this.noDataImage = null;
        this.noDataLayout = null;
        this.noDataText = null;
    }

    /**
     * The list variant sets only list, noItemsLayout and title besides the root. noItemsLayout is
     * a LinearLayout, distinct from the ebook variant's noDataLayout.
     */
    public FreeCoursesBinding(NestedScrollView rootView, RecyclerView list, LinearLayout noItemsLayout, TextView title) {
        this.rootView = rootView;
        this.image = null;
        this.lowerQuote = null;
        this.name = null;
        this.rating = null;
        this.testimonial = null;
        this.topLayout = null;
        this.upperQuote = null;
        this.list = list;
        this.noItemsLayout = noItemsLayout;
        this.title = title;
        this.ebookRcv = null;
        this.ebookNoData = null;
        this.ebookNoInternet = null;
        this.ebookRefresh = null;
        this.noDataImage = null;
        this.noDataLayout = null;
        this.noDataText = null;
    }

    /**
     * The ebook variant sets the list, its refresh container, and both message texts. It also sets
     * its own no-data image, layout and text, and nulls everything else.
     */
    public FreeCoursesBinding(ConstraintLayout rootView, RecyclerView ebookRcv, TextView ebookNoData, TextView ebookNoInternet, SwipeRefreshLayout ebookRefresh, ImageView noDataImage, RelativeLayout noDataLayout, TextView noDataText) {
        this.rootView = rootView;
        this.image = null;
        this.lowerQuote = null;
        this.name = null;
        this.rating = null;
        this.testimonial = null;
        this.topLayout = null;
        this.upperQuote = null;
        this.list = null;
        this.noItemsLayout = null;
        this.title = null;
        this.ebookRcv = ebookRcv;
        this.ebookNoData = ebookNoData;
        this.ebookNoInternet = ebookNoInternet;
        this.ebookRefresh = ebookRefresh;
        this.noDataImage = noDataImage;
        this.noDataLayout = noDataLayout;
        this.noDataText = noDataText;
    }

    /**
     * Returns the root as a View, whichever constructor built the instance.
     */
    public View getRoot() {
        return rootView;
    }
}
