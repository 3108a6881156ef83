package app.ui;

import android.view.View;

/**
 * A row of PlayerSettingsAdapter's checked list: forwards the click to the adapter's listener
 * with true and the item and position captured when this listener was built (ItemClickListener
 * does the same for the plain list, with false).
 */
public final class ActionClickListener3 implements View.OnClickListener {
    public final PlayerSettingsAdapter adapter;
    public final String item;
    public final int position;

    public ActionClickListener3(PlayerSettingsAdapter adapter, String item, int position) {
        this.adapter = adapter;
        this.item = item;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        adapter.listener.onSettingSelected(true, item, position);
    }
}
