/*
 * Handles a tap on a test series row by either forwarding it to the row's action button or opening
 * the series through the adapter.
 */
package app.ui;

import android.view.View;

import com.appx.core.model.TestSeriesModel;

public final class TestSeriesClickListener implements View.OnClickListener {
    public final TestSeriesAdapter adapter;
    public final boolean enableCall;
    public final TestSeriesAdapter.TestSeriesViewHolder holder;
    public final TestSeriesModel model;

    public TestSeriesClickListener(TestSeriesAdapter adapter, boolean z, TestSeriesAdapter.TestSeriesViewHolder holder, TestSeriesModel model) {
        this.adapter = adapter;
        this.enableCall = z;
        this.holder = holder;
        this.model = model;
    }

    @Override
    public final void onClick(View view) {
        TestSeriesAdapter adapter = this.adapter;
        boolean enableCall = this.enableCall;
        TestSeriesAdapter.TestSeriesViewHolder holder = this.holder;
        TestSeriesModel model = this.model;
        // Forwarding needs both flags: enableCall, fixed when the listener was built, and
        // delegateClick, read from the adapter at click time; if either is false, the series opens
        // directly.
        if (adapter.delegateClick && enableCall) {
            holder.binding.actionButton.callOnClick();
        } else {
            adapter.openTestSeries(model);
        }
    }
}
