package databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the views that SubCategoryBookFragment looks up in the layout it inflates and passes in. */
public final class SubcategoryBookFragmentBinding {
    public final RelativeLayout root;
    public final int layoutType;
    public final LinearLayout noItemLayout;
    public final RecyclerView recycler;

    public SubcategoryBookFragmentBinding(RelativeLayout rootView, ImageView imageView, TextView textView, LinearLayout noItemLayout, RecyclerView recycler) {
        this.root = rootView;
        this.layoutType = 0;
        this.noItemLayout = noItemLayout;
        this.recycler = recycler;
    }
}
