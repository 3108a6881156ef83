/*
 * Handles the buy tap for a store product: if AppConfig reports the store disabled it shows a
 * short toast and stops; otherwise it opens StoreActivity and passes the product at the stored
 * position as the "data" extra.
 */
package app.ui;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import app.payment.AppConfig;

import com.appx.core.activity.StoreActivity;
import com.appx.core.model.ProductDataItem;

import java.util.Objects;

public final class StoreProductClickListener implements View.OnClickListener {
    public final StoreAdapter adapter;
    public final int position;

    public StoreProductClickListener(StoreAdapter adapter, ProductDataItem item, int i) {
        this.adapter = adapter;
        this.position = i;
    }

    @Override
    public final void onClick(View view) {
        StoreAdapter adapter = this.adapter;
        int i = this.position;
        Objects.requireNonNull(adapter);
        if (AppConfig.isStoreDisabled()) {
            Toast.makeText(adapter.context, "This option isn't available", Toast.LENGTH_SHORT).show();
            return;
        }
        Intent intent = new Intent(adapter.context, StoreActivity.class);
        // The item is read at click time, so if the list has changed since binding, whatever now
        // sits at that position is sent.
        intent.putExtra("data", adapter.items.get(i));
        adapter.context.startActivity(intent);
    }
}
