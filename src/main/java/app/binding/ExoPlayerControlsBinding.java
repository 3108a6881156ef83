/*
 * Inflates the player controls layout with no parent and finds its fullscreen toggle and player
 * view once by id, so callers attach getRoot() and use the fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.qumfjx.qqfzms.R;

/** Views of exo_player_controls.xml, the screen of ExoActivity. */
public final class ExoPlayerControlsBinding {
    public final LinearLayout root;
    public final ImageButton fullscreenToggle;
    public final PlayerView playerView;

    /**
     * Plain findViewById: an absent id leaves the field null instead of throwing, unlike the
     * checked lookups in ExoPlayerBinding.bind.
     */
    private ExoPlayerControlsBinding(LinearLayout root) {
        this.root = root;
        fullscreenToggle = root.findViewById(R.id.fullscreen_toggle);
        playerView = root.findViewById(R.id.player_view);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ExoPlayerControlsBinding inflate(LayoutInflater inflater) {
        return new ExoPlayerControlsBinding((LinearLayout) inflater.inflate(R.layout.exo_player_controls, null, false));
    }
}
