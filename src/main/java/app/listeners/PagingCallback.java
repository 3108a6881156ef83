package app.listeners;

/**
 * The next-page hook that SpecialLiveAdapter holds: names the screen whose list it pages
 * (LiveExamFragment, kind 2); the adapter's scroll listener does the paging on it.
 */
public final class PagingCallback {
    public final Object fragment;
    public final int kind;

    public PagingCallback(Object fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }
}
