/*
 * Function0 that clicks the holder's YouTube video button when invoked and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class PerformClickAction implements Function0 {
    public final LiveVideoAdapter.LiveVideoViewHolder holder;

    public PerformClickAction(LiveVideoAdapter.LiveVideoViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        this.holder.binding.youtubeVideoButton.performClick();
        return null;
    }
}
