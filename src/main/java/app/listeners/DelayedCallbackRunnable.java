package app.listeners;

import app.ui2.CourseTabsFragment;

/**
 * Posted by CourseTabsFragment a second after its tabs are wired (kind 3, the only kind callers
 * use): hides the loading shown while the courses were fetched.
 */
public final class DelayedCallbackRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedCallbackRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
        ((CourseTabsFragment) this.target).hideBaseLoading();
    }
}
