/*
 * Wraps a live video row as a no-argument Kotlin function; invoking it clicks the row's action
 * view and returns null.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class ClickInvoker implements Function0 {

    public final LiveVideoAdapter.LiveVideoViewHolder holder;

    public ClickInvoker(LiveVideoAdapter.LiveVideoViewHolder liveVideoViewHolder) {
        this.holder = liveVideoViewHolder;
    }

    @Override
    public final Object invoke() {
        this.holder.binding.actionView.performClick();
        return null;
    }
}
