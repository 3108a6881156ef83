package listeners;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import app.ui.PurchasedItemAdapter;

import com.appx.core.model.MyPurchaseModel;

/**
 * The download button of a purchased test series in PurchasedItemAdapter: opens the purchase's
 * download link in the app that handles it.
 */
public final class TestSeriesDownloadClickListener implements View.OnClickListener {
    public final PurchasedItemAdapter.TestSeriesViewHolder holder;
    public final MyPurchaseModel purchase;
    public final int kind;

    public TestSeriesDownloadClickListener(PurchasedItemAdapter.TestSeriesViewHolder holder, MyPurchaseModel purchase, int kind) {
        this.holder = holder;
        this.purchase = purchase;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Context context = holder.itemView.getContext();
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(purchase.getDownloadLink())));
    }
}
