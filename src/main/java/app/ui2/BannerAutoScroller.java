/*
 * Runnable that moves the fragment's banner list one item forward on each run and reposts itself
 * on the fragment's handler. Once the stored position equals the adapter's item count, it wraps
 * back to zero. When the list reports it cannot scroll further, the adapter is set again.
 */
package app.ui2;

import android.os.Handler;

import com.appx.core.fragment.FinanceMainHomeFragment;

public final class BannerAutoScroller implements Runnable {

    public final FinanceMainHomeFragment fragment;
    public int position = 0;

    public BannerAutoScroller(FinanceMainHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        if (this.position == this.fragment.getBannerAdapter().getItemCount()) {
            this.position = 0;
        }
        if (this.position < this.fragment.getBannerAdapter().getItemCount()) {
            this.fragment.binding.emptyList.smoothScrollToPosition(++this.position);
            if (!this.fragment.binding.emptyList.canScrollHorizontally(0)) {
                this.fragment.binding.emptyList.setAdapter(this.fragment.getBannerAdapter());
            }
            final Handler handler = this.fragment.handler;
            if (handler != null) {
                // A zero delay queues the next step as soon as the handler's message queue allows;
                // a null handler ends the cycle.
                handler.postDelayed(this, 0);
            }
        }
    }
}
