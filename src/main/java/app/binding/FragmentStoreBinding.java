package app.binding;

import android.widget.RelativeLayout;
import androidx.recyclerview.widget.RecyclerView;
import app.common.NoDataBinding;

/**
 * Holds the views that StoreFragment2 looks up in its layout and hands to the constructor.
 */
public final class FragmentStoreBinding {
    public final RelativeLayout rootView;
    public final NoDataBinding noDataLayout;
    public final RecyclerView storeRecycler;

    public FragmentStoreBinding(RelativeLayout rootView, NoDataBinding noDataLayout, RecyclerView storeRecycler) {
        this.rootView = rootView;
        this.noDataLayout = noDataLayout;
        this.storeRecycler = storeRecycler;
    }

    public RelativeLayout getRoot() {
        return rootView;
    }
}
