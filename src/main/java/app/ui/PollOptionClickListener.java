package app.ui;

import android.view.View;

import com.appx.core.model.LivePollOptionModel;

/**
 * A tap on a poll option while votes are open: picks the option at once, with no debounce
 * (PollOptionAction does the picking).
 */
public final class PollOptionClickListener implements View.OnClickListener {
    public final LivePollOptionAdapter adapter;
    public final int position;
    public final LivePollOptionModel option;

    public PollOptionClickListener(LivePollOptionAdapter adapter, int position, LivePollOptionModel option) {
        this.adapter = adapter;
        this.position = position;
        this.option = option;
    }

    @Override
    public final void onClick(View view) {
        new PollOptionAction(adapter, position, option).invoke();
    }
}
