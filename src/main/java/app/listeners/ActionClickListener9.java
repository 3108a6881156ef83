/*
 * Handles a click in one of two unrelated ways, picked by the kind given at construction. Kind 0
 * first clicks a close image and then opens an activity's second PDF with its key. Every other
 * kind toggles a stock tracker item's bookmark. It checks whether the adapter's list already holds
 * the item, swaps the bookmark icon with Glide, and reports the new state to the adapter's
 * listener along with a flag for whether the adapter is in bookmark mode.
 */
package app.listeners;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import app.binding.PricingPlansBinding;
import app.ui.StockTrackerAdapter;
import app.util.AppUtils;

import com.appx.core.activity.WebViewPlayerActivityNew;
import com.appx.core.model.AllRecordModel;
import com.appx.core.model.StockTrackerDataModel;
import com.bumptech.glide.Glide;
import com.qumfjx.qqfzms.R;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ActionClickListener9 implements View.OnClickListener {
    /**
     * Chooses the branch in onClick: 0 is the PDF branch and any other value is the bookmark
     * branch. It also fixes the types that host, target and payload are cast to.
     */
    public final int kind;
    public final Object target;
    public final Object host;
    public final Object payload;

    /**
     * Arguments come in the order host, target, payload, kind. Kind 0 expects an ImageView, a
     * WebViewPlayerActivityNew and an AllRecordModel. Any other kind expects a
     * StockTrackerAdapter, a PricingPlansBinding and a StockTrackerDataModel; otherwise the casts
     * in onClick throw ClassCastException.
     */
    public ActionClickListener9(Object host, Object target, Object payload, int kind) {
        this.kind = kind;
        this.host = host;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View v) {
        switch (this.kind) {
            case 0:
                ImageView imageView = (ImageView) this.host;
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                AllRecordModel allRecordModel = (AllRecordModel) this.payload;
                // The Kotlin checks throw at click time if any captured object is null, before
                // anything is clicked or opened.
                Intrinsics.checkNotNullParameter(imageView, "$close");
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                Intrinsics.checkNotNullParameter(allRecordModel, "$allRecordModel");
                // The close image's own click listener runs first, so whatever it tears down is
                // gone before the PDF opens.
                imageView.callOnClick();
                String pdfLink2 = allRecordModel.getPdfLink2();
                // A null link or key from the model throws here rather than reaching openPdf.
                Intrinsics.checkNotNullExpressionValue(pdfLink2, "getPdfLink2(...)");
                String pdf2EncryptionKey = allRecordModel.getPdf2EncryptionKey();
                Intrinsics.checkNotNullExpressionValue(pdf2EncryptionKey, "getPdf2EncryptionKey(...)");
                webViewPlayerActivityNew.openPdf(pdfLink2, pdf2EncryptionKey);
                return;
            default:
                StockTrackerAdapter stockTrackerAdapter = (StockTrackerAdapter) this.host;
                PricingPlansBinding pricingPlansBinding = (PricingPlansBinding) this.target;
                StockTrackerDataModel stockTrackerDataModel = (StockTrackerDataModel) this.payload;
                Intrinsics.checkNotNullParameter(stockTrackerAdapter, "this$0");
                Intrinsics.checkNotNullParameter(pricingPlansBinding, "$this_apply");
                // In bookmark mode the listener's third argument is always true, and a null item
                // list counts as not bookmarked.
                if (stockTrackerAdapter.showBookmarks) {
                    List list = stockTrackerAdapter.items;
                    // unit stays null only when the list is null, which sends control to the
                    // fallback below.
                    Unit unit = null;
                    if (list != null) {
                        // contains uses the model's equals. A listed item is reported as false
                        // with the un-bookmark icon, and an unlisted one as true with the
                        // bookmarked icon; the icon is loaded before the listener is called.
                        if (list.contains(stockTrackerDataModel)) {
                            Glide.with(pricingPlansBinding.rootLayout.getContext()).load(Integer.valueOf(R.drawable.ic_un_bookmark)).into(pricingPlansBinding.bookmarkImage);
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            stockTrackerAdapter.listener.onBookmarkToggled(false, stockTrackerDataModel, true);
                        } else {
                            Glide.with(pricingPlansBinding.rootLayout.getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into(pricingPlansBinding.bookmarkImage);
                            Intrinsics.checkNotNull(stockTrackerDataModel);
                            stockTrackerAdapter.listener.onBookmarkToggled(true, stockTrackerDataModel, true);
                        }
                        unit = Unit.INSTANCE;
                    }
                    // Reached only with a null list: there is nothing to remove the item from, so
                    // it is reported as bookmarked.
                    if (unit == null) {
                        Glide.with(pricingPlansBinding.rootLayout.getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into(pricingPlansBinding.bookmarkImage);
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerAdapter.listener.onBookmarkToggled(true, stockTrackerDataModel, true);
                        return;
                    }
                    return;
                }
                // Outside bookmark mode the listener's third argument is false. When
                // AppUtils.isListEmpty reports the list empty, the click changes no icon and calls
                // no listener.
                if (!AppUtils.isListEmpty(stockTrackerAdapter.items)) {
                    List list2 = stockTrackerAdapter.items;
                    Intrinsics.checkNotNull(list2);
                    // Same rule as in bookmark mode: a present item is reported false with the
                    // un-bookmark icon, and an absent one true with the bookmarked icon.
                    if (list2.contains(stockTrackerDataModel)) {
                        Glide.with(pricingPlansBinding.rootLayout.getContext()).load(Integer.valueOf(R.drawable.ic_un_bookmark)).into(pricingPlansBinding.bookmarkImage);
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerAdapter.listener.onBookmarkToggled(false, stockTrackerDataModel, false);
                        return;
                    } else {
                        Glide.with(pricingPlansBinding.rootLayout.getContext()).load(Integer.valueOf(R.drawable.ic_bookmarked)).into(pricingPlansBinding.bookmarkImage);
                        Intrinsics.checkNotNull(stockTrackerDataModel);
                        stockTrackerAdapter.listener.onBookmarkToggled(true, stockTrackerDataModel, false);
                        return;
                    }
                }
                return;
        }
    }
}
