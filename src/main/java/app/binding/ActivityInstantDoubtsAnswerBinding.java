/*
 * Inflates activity_instant_doubts_answer with no parent, so the root's layout_ attributes are not
 * applied, and looks up the PlayerView once; playerView is null if its id is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_instant_doubts_answer.xml, the screen of InstantDoubtsAnswerActivity. */
public final class ActivityInstantDoubtsAnswerBinding {
    public final LinearLayout root;
    public final PlayerView playerView;

    private ActivityInstantDoubtsAnswerBinding(LinearLayout root) {
        this.root = root;
        playerView = root.findViewById(R.id.player_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityInstantDoubtsAnswerBinding inflate(LayoutInflater inflater) {
        return new ActivityInstantDoubtsAnswerBinding((LinearLayout) inflater.inflate(R.layout.activity_instant_doubts_answer, null, false));
    }
}
