package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/** Holds the views that OmrAttemptAdapter looks up in the layout it inflates and passes in. */
public final class OmrFullOptionItemBinding {
    public final RelativeLayout root;
    public final View clickableArea;
    public final RecyclerView options;
    public final TextView questionNo;

    public OmrFullOptionItemBinding(RelativeLayout rootView, View clickableArea, RecyclerView options, TextView questionNo) {
        this.root = rootView;
        this.clickableArea = clickableArea;
        this.options = options;
        this.questionNo = questionNo;
    }
}
