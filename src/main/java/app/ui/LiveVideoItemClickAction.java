package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * A tap on a LiveVideoAdapter2 row (run through DebouncedClickListener): does what the row's
 * watch button does.
 */
public final class LiveVideoItemClickAction implements Function0<Unit> {
    public final LiveVideoAdapter2.LiveVideoViewHolder holder;

    public LiveVideoItemClickAction(LiveVideoAdapter2.LiveVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Unit invoke() {
        holder.binding.watch.callOnClick();
        return Unit.INSTANCE;
    }
}
