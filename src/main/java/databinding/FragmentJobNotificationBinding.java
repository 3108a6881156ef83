package databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.common.NoDataBinding;

/**
 * Holds the views that JobNotificationFragment looks up in its layout and hands to the constructor.
 * The variant number tells which layout filled the fields.
 */
public final class FragmentJobNotificationBinding {
    public final LinearLayout rootView;
    public final RecyclerView recycler;
    public final NoDataBinding noDataLayout;
    public final int variant;

    public FragmentJobNotificationBinding(LinearLayout rootView, RecyclerView recycler, NoDataBinding noDataLayout, int variant) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.noDataLayout = noDataLayout;
        this.variant = variant;
    }

    public LinearLayout getRoot() {
        return rootView;
    }
}
