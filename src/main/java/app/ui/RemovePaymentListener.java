/*
 * Removes one payment entry from a CartAdapter's list when its control is tapped, redraws the
 * whole list, then passes the removed item to the adapter's listener.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.DialogPaymentModel;

public final class RemovePaymentListener implements View.OnClickListener {
    public final CartAdapter adapter;
    public final int position;
    public final DialogPaymentModel item;

    public RemovePaymentListener(CartAdapter cartAdapter, int i, DialogPaymentModel dialogPaymentModel) {

        this.adapter = cartAdapter;
        this.position = i;
        this.item = dialogPaymentModel;
    }

    @Override
    public final void onClick(View view) {
        // The int field selects List.remove(int index), so the entry at the stored position is
        // removed rather than one matched by value; the position must still be in range, or
        // IndexOutOfBoundsException is thrown.
        this.adapter.items.remove(this.position);
        this.adapter.notifyDataSetChanged();
        // The callback runs after the list change and receives the item captured at construction.
        this.adapter.listener.onRemoveClicked(this.item);
    }
}
