package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

/** Holds the views that OmrResultFragment looks up in the layout it inflates and passes in. */
public final class OmrResultBinding {
    public final NoDataBinding noData;
    public final RecyclerView recyclerView;

    /** variant: the layout kind the caller built this holder from; the fields do not depend on it. */
    public OmrResultBinding(LinearLayout rootView, RecyclerView recyclerView, NoDataBinding noData, int variant) {
        this.noData = noData;
        this.recyclerView = recyclerView;
    }
}
