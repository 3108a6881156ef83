/*
 * Click handler that reports a chosen player setting: it captures the adapter, the setting string
 * and its position when it is created, and on each click passes them through onSettingSelected to
 * the adapter's listener, with true as the first argument.
 */
package app.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class SettingSelectClickListener
        implements View.OnClickListener {
    public final PlayerSettingsAdapter owner;
    public final String item;
    public final int position;

    @Override public final void onClick(View view) {
        PlayerSettingsAdapter owner = this.owner;
        String item = this.item;
        int n = this.position;
        // A null owner or item makes these checks throw before the callback runs.
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(item, "$item");

        owner.listener.onSettingSelected(true, item, n);
    }

    public SettingSelectClickListener(PlayerSettingsAdapter owner, String item, int position) {
        this.owner = owner;
        this.item = item;
        this.position = position;
    }
}
