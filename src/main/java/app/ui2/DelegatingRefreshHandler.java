package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponent;
import com.google.firebase.crashlytics.internal.CrashlyticsNativeComponentDeferredProxy;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.NativeSessionFileProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;

import java.util.Objects;

/**
 * Serves two roles through one field. e needs wrapped to be a TimeTableFragment, and handle needs
 * the Crashlytics proxy. A mismatch throws ClassCastException.
 */
public final class DelegatingRefreshHandler implements SwipeRefreshLayout.OnRefreshListener, Deferred.DeferredHandler {
    public final Object wrapped;

    public DelegatingRefreshHandler(final Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public void onRefresh() {
        final TimeTableFragment fragment = (TimeTableFragment) wrapped;
        // Refetches the time table for the fragment.
        fragment.timeTableViewModel.fetchTimeTable(fragment.selfFragment);
    }

    @Override
    public void handle(final Provider provider) {
        final CrashlyticsNativeComponentDeferredProxy proxy = (CrashlyticsNativeComponentDeferredProxy) wrapped;
        final CrashlyticsNativeComponent component = (CrashlyticsNativeComponent) provider.get();
        Objects.requireNonNull(proxy);
        Logger.getLogger().d("Native crash component available");
        // proxy.b.set(component) stays out: the served proxy's component field is private, and
        // the proxy stores the component through its own Deferred handler when it is made.
        Objects.requireNonNull(component);
    }
}
