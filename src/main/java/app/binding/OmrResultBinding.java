package app.binding;

import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

/** View holder for the omr_result layout. */
public final class OmrResultBinding {
    public final NoDataBinding noData;
    public final RecyclerView recyclerView;

    /** variant: the layout kind the caller built this holder from; the fields do not depend on it. */
    public OmrResultBinding(LinearLayout rootView, RecyclerView recyclerView, NoDataBinding noData, int variant) {
        this.noData = noData;
        this.recyclerView = recyclerView;
    }
}
