package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.github.islamkhsh.CardSliderIndicator;
import com.github.islamkhsh.CardSliderViewPager;
import com.qumfjx.qqfzms.R;

import java.io.IOException;
import java.lang.reflect.UndeclaredThrowableException;

import org.apache.http.HttpException;
import org.apache.http.client.BackoffManager;
import org.apache.http.client.ConnectionBackoffStrategy;
import org.apache.http.client.methods.CloseableHttpResponse;
import org.apache.http.client.methods.HttpExecutionAware;
import org.apache.http.client.methods.HttpRequestWrapper;
import org.apache.http.client.protocol.HttpClientContext;
import org.apache.http.conn.routing.HttpRoute;
import org.apache.http.impl.execchain.ClientExecChain;

/**
 * Serves two roles, chosen by the constructor arguments. One is a slider view binding. The other
 * is a request executor whose root, indicator and pager fields hold the next executor, a backoff
 * strategy and a backoff manager.
 */
public final class UnpurchasedSliderBinding implements ClientExecChain {
    public final int mode;
    public final Object root;
    public final Object pager;
    public final Object indicator;

    /**
     * Checks indicator, then pager, and throws NullPointerException naming the first missing ID.
     * The root must be a LinearLayout, and mode is set to 2.
     */
    public static UnpurchasedSliderBinding bind(View view) {
        int id = R.id.indicator;
        CardSliderIndicator indicator = (CardSliderIndicator) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.indicator);
        if (indicator != null) {
            id = R.id.unpurchased_slider;
            CardSliderViewPager pager = (CardSliderViewPager) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.unpurchased_slider);
            if (pager != null) {
                return new UnpurchasedSliderBinding((LinearLayout) view, indicator, pager, 2);
            }
        }
        String resourceName = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public UnpurchasedSliderBinding(LinearLayout root, ViewGroup loadingView, Object mainContent, int mode) {
        this.mode = mode;
        this.root = root;
        this.indicator = loadingView;
        this.pager = mainContent;
    }

    // Delegates the request and lets the strategy decide whether the manager backs off
    @Override
    public final CloseableHttpResponse execute(HttpRoute route, HttpRequestWrapper request, HttpClientContext context, HttpExecutionAware handle) throws IOException, HttpException {
        // Only valid when the fields hold a ClientExecChain, a ConnectionBackoffStrategy and a
        // BackoffManager; otherwise the casts below throw ClassCastException.
        CloseableHttpResponse response;
        java.util.Objects.requireNonNull(route, "HTTP route");
        try {
            response = ((ClientExecChain) this.root).execute(route, request, context, handle);
        } catch (Exception ex) {
            // The strategy is consulted for every failure, including runtime exceptions, and backoff
            // happens before the rethrow, so the caller still sees the original exception.
            if (((ConnectionBackoffStrategy) this.indicator).shouldBackoff(ex)) {
                ((BackoffManager) this.pager).backOff(route);
            }
            // Exceptions the signature allows keep their own type; any other checked exception is
            // wrapped in UndeclaredThrowableException.
            if (ex instanceof RuntimeException) {
                throw ((RuntimeException) ex);
            }
            if (ex instanceof HttpException) {
                throw ((HttpException) ex);
            }
            if (ex instanceof IOException) {
                throw ((IOException) ex);
            }
            throw new UndeclaredThrowableException(ex);
        }
        // Every returned response either triggers backoff or calls probe, so each successful
        // call updates the manager.
        if (((ConnectionBackoffStrategy) this.indicator).shouldBackoff(response)) {
            ((BackoffManager) this.pager).backOff(route);
        } else {
            ((BackoffManager) this.pager).probe(route);
        }
        return response;
    }

    /**
     * All modes give the same cast, which throws ClassCastException if root is not a LinearLayout.
     */
    public final LinearLayout getRoot() {
        switch (mode) {
            case 0:
                return (LinearLayout) root;
            case 1:
                return (LinearLayout) root;
            default:
                return (LinearLayout) root;
        }
    }
}
