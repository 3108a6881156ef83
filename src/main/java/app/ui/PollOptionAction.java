/*
 * Wraps one poll option choice as a no-argument Kotlin function: invoking it tells the adapter's
 * listener which option was chosen and returns Unit.
 */
package app.ui;

import com.appx.core.model.LivePollOptionModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PollOptionAction extends Lambda implements Function0 {

            @Override
            public final Object invoke() {
                // The index is sent as text alongside the option's text, so option index 2 arrives
                // as "2".
                presenter.listener.onOptionSelected(String.valueOf(optionIndex), option.getOption().toString());
                return Unit.INSTANCE;
            }

            public PollOptionAction(LivePollOptionAdapter presenter, int optionIndex, LivePollOptionModel option) {
                // Arity 0 matches Function0, which takes no arguments.
                super(0);
                this.presenter = presenter;
                this.optionIndex = optionIndex;
                this.option = option;
            }

    public final int optionIndex;
    public final LivePollOptionModel option;
    public final LivePollOptionAdapter presenter;
}
