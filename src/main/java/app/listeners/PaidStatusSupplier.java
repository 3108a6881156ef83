/*
 * Supplies "1" when the selected test series has isPaid other than "0" or an offer price of zero
 * or less, and "0" otherwise.
 */
package app.listeners;

import com.appx.core.activity.TestSeriesActivity;

import java.util.function.Supplier;

public final class PaidStatusSupplier implements Supplier {
    public final TestSeriesActivity testSeriesActivity;

    public PaidStatusSupplier(TestSeriesActivity testSeriesActivity) {
        this.testSeriesActivity = testSeriesActivity;
    }

    @Override
    public final Object get() {
        TestSeriesActivity activity = this.testSeriesActivity;
        // The price is parsed only when isPaid is "0": with price "199" the result is "0", with
        // "0" it is "1", and a non-numeric price throws NumberFormatException.
        return !activity.testSeriesViewModel.getSelectedTestSeries().isPaid().equals("0")
                || Integer.parseInt(activity.testSeriesViewModel.getSelectedTestSeries().getOfferPrice()) <= 0 ? "1" : "0";
    }
}
