/*
 * Keeps the market ticker moving by reposting itself every 500 ms on the given handler.
 */
package app.ui2;

import android.os.Handler;

import app.ui.TickerAdapter;

import com.appx.core.fragment.MarketFragmentFinance;
import com.appx.core.model.SensexNiftyResponseModelItem;

import java.util.ArrayList;

public final class TickerRunnable implements Runnable {
    public final MarketFragmentFinance finance;
    public final kotlin.jvm.internal.Ref.IntRef counter;
    public final Handler handler;

    public TickerRunnable(MarketFragmentFinance finance, kotlin.jvm.internal.Ref.IntRef counter, Handler handler) {
        this.finance = finance;
        this.counter = counter;
        this.handler = handler;
    }

    @Override
    public final void run() {
        // The post-increment scrolls to the current counter value and then advances it. For
        // example, at 3 it scrolls to position 3 and leaves 4 for the next run. The counter is a
        // shared IntRef, so its creator sees the same value.
        this.finance.binding.tickerRecycler.smoothScrollToPosition(this.counter.element++);
        TickerAdapter adapter = this.finance.getTickerAdapter();
        ArrayList<SensexNiftyResponseModelItem> tickerDataList = this.finance.tickerDataList;
        adapter.setTickers(tickerDataList);
        this.finance.getTickerAdapter().notifyDataSetChanged();
        // Rescheduling itself makes this repeat until it is removed from the handler.
        this.handler.postDelayed(this, 500);
    }
}
