/*
 * Marks option A as the chosen answer: option B is reset to a plain background, A gets the
 * selected drawable, and the shared flag is set.
 */
package app.listeners;

import android.view.View;
import android.widget.TextView;

import com.appx.core.activity.LivePlayer1Activity;
import com.qumfjx.qqfzms.R;

public final class LivePlayerOptionListener implements View.OnClickListener {
    public final LivePlayer1Activity activity;
    /**
     * Array shared with the caller; only slot 0 is written, and the caller sees the change through
     * the same array.
     */
    public final Boolean[] answered;

    public LivePlayerOptionListener(LivePlayer1Activity livePlayer1Activity, Boolean[] boolArr) {
        this.activity = livePlayer1Activity;
        this.answered = boolArr;
    }

    @Override
    public final void onClick(View view) {
        LivePlayer1Activity livePlayer1Activity = this.activity;
        Boolean[] boolArr = this.answered;
        // -1 is the ARGB int for opaque white.
        livePlayer1Activity.optionsBinding.optionB.setBackgroundColor(-1);
        livePlayer1Activity.optionsBinding.optionA.setBackgroundResource(R.drawable.option_selected_drawable_ui4);
        "".equals(livePlayer1Activity.optionsBinding.optionA.getText().toString());
        boolArr[0] = Boolean.TRUE;
    }
}
