package app.listeners;

import android.view.View;

import app.ui.ExamSpecialListener;
import app.ui.SpecialLiveAdapter;

import com.appx.core.model.ExamSpecialModel;

/**
 * Play button of a special live exam row (kind 8, the only kind callers use): hands the row's
 * item to the screen's video opener, as MultiClickListener's kind 8 hands it to the item click.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ActionClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        SpecialLiveAdapter.LiveItemHolder liveItemHolder = (SpecialLiveAdapter.LiveItemHolder) this.target;
        SpecialLiveAdapter specialLiveAdapter = liveItemHolder.adapter;
        ExamSpecialListener examSpecialListener = specialLiveAdapter.itemListener;
        // With no listener set, the click does nothing.
        if (examSpecialListener != null) {
            examSpecialListener.onVideoClick(specialLiveAdapter.items.get(liveItemHolder.getAdapterPosition()));
        }
    }
}
