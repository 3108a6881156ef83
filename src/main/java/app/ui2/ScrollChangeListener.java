package app.ui2;

import android.view.View;

/**
 * Keeps a scrolled view from moving sideways: a solution's web view (TestSolutionFragment) and a
 * course's player view (VideoCourseDetailFragment) scroll only up and down.
 */
public final class ScrollChangeListener implements View.OnScrollChangeListener {
    public final Object host;
    public final int kind;

    public ScrollChangeListener(Object host) {
        this(host, 0);
    }

    public ScrollChangeListener(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    @Override
    public final void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
        if (scrollX != 0) {
            view.scrollTo(0, scrollY);
        }
    }
}
