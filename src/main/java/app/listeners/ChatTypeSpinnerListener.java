/*
 * Maps a chat-type spinner choice onto the activity's chatType code and then asks the activity to
 * refresh its chat, so the code is always set before refreshChat runs.
 */
package app.listeners;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

public final class ChatTypeSpinnerListener implements MaterialSpinner.OnItemSelectedListener {
        public final WebViewPlayerActivityLiveNew activity;
        public final List items;

    public ChatTypeSpinnerListener(final WebViewPlayerActivityLiveNew activity, final List items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public  void onItemSelected(final MaterialSpinner spinner, final int position, final long id, final Object item) {
        // Only the exact, case-sensitive label "Self Chat" yields code "2"; every other entry
        // falls back to "1".
        if (((String) this.items.get(position)).equals("Self Chat")) {
            this.activity.chatType = "2";
        } else {
            this.activity.chatType = "1";
        }
        this.activity.refreshChat();
    }
}
