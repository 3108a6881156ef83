/*
 * Serves two different layouts with one type: each constructor fills the fields its layout has and
 * sets the rest to null, so callers must know which constructor built an instance before reading a
 * field.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.common.NoDataBinding;

/**
 * Holds the views that SearchShareAdapter and TelegramFragment2 look up in the layouts they
 * inflate and pass in.
 */
public final class SearchShareBinding {
    public final CardView card;
    public final NoDataBinding noDataBinding;
    public final RecyclerView recyclerView;
    public final TextView title;

    public SearchShareBinding(CardView rootView, TextView textView, CardView card, TextView title) {
        this.card = card;
        this.noDataBinding = null;
        this.recyclerView = null;
        this.title = title;
    }

    /**
     * List form: card and title are null here, and the NoInternetBinding argument is not stored in
     * any field.
     */
    public SearchShareBinding(RelativeLayout rootView, NoDataBinding noDataBinding, NoInternetBinding bind2, RecyclerView recyclerView) {
        this.card = null;
        this.noDataBinding = noDataBinding;
        this.recyclerView = recyclerView;
        this.title = null;
    }
}
