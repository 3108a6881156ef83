/*
 * Handles spinner picks for two player screens, chosen by which constructor built the listener.
 * Mode 0 turns a speed label into playback speed for the ExoPlayer screen. Mode 1 turns a chat
 * label into a chat mode for the live screen and sets the chat up again. Both read the label at
 * the picked position from the stored list, not from the item argument.
 */
package app.listeners;

import com.appx.core.activity.CustomExoPlayerActivity;
import com.appx.core.activity.LivePlayer1Activity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

public final class SpinnerItemListener2 implements MaterialSpinner.OnItemSelectedListener {
    public final int mode;
    public final DashboardActivity owner;
    public final List items;

    @Override
    public final void onItemSelected(MaterialSpinner spinner, int pos, long id, Object item) {
        switch (mode) {
            case 0: {
                List t = items;
                CustomExoPlayerActivity o = (CustomExoPlayerActivity) owner;

                // Speed options look like "1.5x"; the part before "x" is the speed.
                Object option = t.get(pos);
                // For "1.5x", splitting on "x" gives "1.5" and "", and the first part parses to
                // 1.5f. A label with no number before "x" throws NumberFormatException.
                float select = Float.parseFloat((kotlin.text.StringsKt.split((CharSequence) option, new String[]{"x"}, false, 0)
                        .toArray(new String[0]))[0]);
                PlaybackParameters p = new PlaybackParameters(select);
                Player pl = o.player;
                // With no player yet, the pick is ignored and not applied later.
                if (pl != null) {
                    pl.setPlaybackParameters(p);
                }
                break;
            }
            default: {
                LivePlayer1Activity a = (LivePlayer1Activity) owner;
                String h = (String) items.get(pos);

                // Only the exact label "Self Chat" gives mode "2"; every other label gives "1".
                if (h.equals("Self Chat")) {
                    a.chatMode = "2";
                } else {
                    a.chatMode = "1";
                }

                // Called after chatMode is set, so the chat is rebuilt with the new mode.
                a.setupChat();
                break;
            }
        }
    }

    /**
     * The two constructors differ only in argument order and set the mode that onItemSelected
     * switches on.
     */
    public SpinnerItemListener2(LivePlayer1Activity activity, List items0r) {
        mode = 1;
        owner = activity;
        items = items0r;
    }

    public SpinnerItemListener2(List items0r, CustomExoPlayerActivity activity) {
        mode = 0;
        items = items0r;
        owner = activity;
    }
}
