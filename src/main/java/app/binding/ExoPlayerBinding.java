/*
 * Builds the player screen's binding. inflate delegates to bind, which requires the container, the
 * player view and the spinner to exist and throws naming the first absent one. bind can also wrap
 * a view inflated elsewhere.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBindings;
import com.google.android.exoplayer2.ui.PlayerView;
import com.jaredrummler.materialspinner.MaterialSpinner;
import com.qumfjx.qqfzms.R;

/**
 * Views of exo_player.xml, looked up by id.
 */
public final class ExoPlayerBinding {
    public final LinearLayout rootView;
    public final LinearLayout playerContainer;
    public final PlayerView playerView;
    public final MaterialSpinner spinner;

    private ExoPlayerBinding(LinearLayout rootView, LinearLayout playerContainer, PlayerView playerView, MaterialSpinner spinner) {
        this.rootView = rootView;
        this.playerContainer = playerContainer;
        this.playerView = playerView;
        this.spinner = spinner;
    }

    public LinearLayout getRoot() {
        return rootView;
    }

    public static ExoPlayerBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and adds the view by hand only when asked, so parent must
     * be non-null in that case. bind runs after any attach, so if a required view is absent the
     * exception is thrown with the view already in parent.
     */
    public static ExoPlayerBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.exo_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ExoPlayerBinding bind(View rootView) {
        // id keeps the view being looked up, so the exception names the first missing one.
        int id;
        // Labeled block: a null lookup breaks out with id still holding the view that failed, and
        // otherwise the return inside exits, so the throw below runs only on failure. For example,
        // if player_view is absent, id is player_view's id at the break.
        missingId: {
            id = R.id.player_container;
            LinearLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }
            id = R.id.player_view;
            PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
            if (playerView == null) {
                break missingId;
            }
            id = R.id.spinner;
            // A view with this id but of another type throws ClassCastException on this
            // assignment.
            MaterialSpinner spinner = ViewBindings.findChildViewById(rootView, id);
            if (spinner == null) {
                break missingId;
            }
            // rootView itself is cast here, so the layout's root must be a LinearLayout.
            return new ExoPlayerBinding((LinearLayout) rootView, playerContainer, playerView, spinner);
        }
        String resourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
