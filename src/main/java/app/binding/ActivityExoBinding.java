/*
 * Inflates activity_exo with no parent and looks up the ExoPlayer PlayerView once in the
 * constructor; if the id is absent, playerView is null and no exception is raised.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

/** Views of activity_exo.xml, the screen of ExoActivity. */
public final class ActivityExoBinding {
    public final LinearLayout root;
    public final PlayerView playerView;

    private ActivityExoBinding(LinearLayout root) {
        this.root = root;
        playerView = root.findViewById(R.id.player_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivityExoBinding inflate(LayoutInflater inflater) {
        return new ActivityExoBinding((LinearLayout) inflater.inflate(R.layout.activity_exo, null, false));
    }
}
