/*
 * Wraps a click on a bound video item's action view as a no-argument Kotlin function, so calling
 * invoke performs that view's click and returns Unit.
 */
package app.ui;

import app.binding.VideoItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickAction extends Lambda implements Function0 {
    public final VideoItemBinding holder;

    public ButtonClickAction(VideoItemBinding holder) {
        super(0);
        this.holder = holder;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.holder.actionView.callOnClick();
        return Unit.INSTANCE;
    }
}
