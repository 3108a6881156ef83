/*
 * Sets the player's playback speed when a speed is chosen from the spinner. The label is taken
 * from the stored list at the chosen position, not from the item passed in.
 */
package app.listeners;

import com.appx.core.activity.ExoActivity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;
import java.util.Objects;

public final class SpeedSelectListener implements MaterialSpinner.OnItemSelectedListener {
    public final ExoActivity activity;
    public final List speeds;

    public SpeedSelectListener(ExoActivity activity, List speeds) {
        this.activity = activity;
        this.speeds = speeds;
    }

    @Override
    public final void onItemSelected(MaterialSpinner view, int position, long id, Object item) {
        ExoActivity activity = this.activity;
        List speeds = this.speeds;
        String selected = (String) item;
        Objects.requireNonNull(activity);
        // The label is cut at the first "x": "1.5x" gives "1.5" and a speed of 1.5. A label with
        // nothing numeric before the "x" throws NumberFormatException.
        PlaybackParameters parameters = new PlaybackParameters(Float.parseFloat(((String) speeds.get(position)).split("x")[0]));
        activity.player.setPlaybackParameters(parameters);
    }
}
