package app.listeners;

import android.view.View;

import app.binding.RecentClassBinding;

/**
 * Click on a recorded class row (kind 9, the only kind callers use): does what the row's play
 * button does.
 */
public final class ItemRootClickListener implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ItemRootClickListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        ((RecentClassBinding) this.target).play.performClick();
    }
}
