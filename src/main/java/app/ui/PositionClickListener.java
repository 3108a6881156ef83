/*
 * When the view is tapped, passes the group at a fixed index of a TelegramGroupAdapter's list to
 * that adapter's clickListener.
 */
package app.ui;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final TelegramGroupAdapter adapter;
    public final int position;

    public PositionClickListener(TelegramGroupAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        TelegramGroupAdapter adapter = this.adapter;
        int i = this.position;
        // The group is looked up at tap time, so the list must still hold the index and
        // clickListener must be set.
        adapter.clickListener.onItemClick(adapter.groups.get(i));
    }
}
