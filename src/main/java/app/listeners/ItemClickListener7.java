/*
 * Sends a fixed list position either to a live player or to a note-category adapter's listener,
 * chosen by kind.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.LivePlayer2Activity;

import app.ui.NoteCategoryAdapter;

// Click listener bound to a list position; kind selects the receiver.
public final class ItemClickListener7 implements View.OnClickListener {

    public final int kind;
    public final Object target;
    /**
     * Captured when the listener is built, so the click uses this value even if the list changes
     * later; the adapter case reads the item at this index.
     */
    public final int position;

    public ItemClickListener7(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                LivePlayer2Activity playerActivity = (LivePlayer2Activity) this.target;
                int selected = this.position;
                playerActivity.selectPosition(selected);
                return;
            }
            // Reached for any kind other than 0; the target must be a NoteCategoryAdapter.
            default: {
                NoteCategoryAdapter adapter = (NoteCategoryAdapter) this.target;
                int selected = this.position;
                adapter.listener.onCategorySelected(adapter.items.get(selected));
                return;
            }
        }
    }
}
