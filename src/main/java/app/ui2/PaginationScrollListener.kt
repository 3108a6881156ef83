/*
 * Watches TestSeriesShareFragment's scroll view. At the very bottom, when not already loading and
 * when the adapter's item count differs from recyclerList's size, it appends a null row and runs
 * DelayedLoadRunnable on the main thread one second later.
 */
package app.ui2

import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewTreeObserver
import app.listeners.DelayedLoadRunnable

class PaginationScrollListener(private val context: TestSeriesShareFragment) :
    ViewTreeObserver.OnScrollChangedListener {

    override fun onScrollChanged() {
        val view = context.binding.scrollView.getChildAt(context.binding.scrollView.childCount - 1) as View
        // diff is the distance left below the viewport. For example, bottom 2400 minus (height
        // 1800 + scrollY 600) is 0; any other value, even 1, does nothing.
        val diff = view.bottom - (context.binding.scrollView.height + context.binding.scrollView.scrollY)
        if (diff == 0) {
            if (!context.isLoadingMore) {
                try {
                    if (context.recyclerAdapter.itemCount != context.recyclerList.size) {
                        context.recyclerAdapter.items.add(null)
                        context.recyclerAdapter.notifyItemInserted(context.recyclerAdapter.itemCount - 1)
                        // isLoadingMore blocks further triggers from later scroll events until it
                        // is reset.
                        context.isLoadingMore = true
                        Handler(Looper.getMainLooper()).postDelayed(
                            DelayedLoadRunnable(context, 2)
                            , 1000
                        )
                    }
                } catch (e: Exception) { }
            }
        }
    }
}
