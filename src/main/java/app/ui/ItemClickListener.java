/*
 * Click handler for one settings entry: it hands the entry's text and position to the listener of
 * the PlayerSettingsAdapter it was built with.
 */
package app.ui;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final PlayerSettingsAdapter adapter;
    public final String item;
    public final int position;

    public ItemClickListener(PlayerSettingsAdapter playerSettingsAdapter, String str, int i) {
        this.adapter = playerSettingsAdapter;
        this.item = str;
        this.position = i;
    }

    @Override 
    public final void onClick(View view) {
        PlayerSettingsAdapter playerSettingsAdapter = this.adapter;
        String str = this.item;
        int i = this.position;
        // This handler always passes false as the first argument.
        playerSettingsAdapter.listener.onSettingSelected(false, str, i);
    }
}
