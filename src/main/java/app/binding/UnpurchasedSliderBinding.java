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

import backoff.BackoffController;
import backoff.BackoffPolicy;
import client.ClientRequest;
import client.ClientResponse;
import client.ExecutionHandle;
import exec.ChainExecutor;
import protocol.RequestContext;
import routing.Route;

/**
 * Serves two roles, chosen by the constructor arguments. One is a slider view binding. The other
 * is a request executor whose root, indicator and pager fields hold the next executor, a backoff
 * policy and a backoff controller.
 */
public final class UnpurchasedSliderBinding implements ChainExecutor {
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

    // Delegates the request and lets the policy decide whether the controller backs off
    @Override
    public final ClientResponse execute(Route plan, ClientRequest request, RequestContext context, ExecutionHandle handle) throws IOException, HttpException {
        // Only valid when the fields hold a ChainExecutor, a BackoffPolicy and a
        // BackoffController; otherwise the casts below throw ClassCastException.
        ClientResponse response;
        java.util.Objects.requireNonNull(plan, "HTTP route");
        try {
            response = ((ChainExecutor) this.root).execute(plan, request, context, handle);
        } catch (Exception ex) {
            // The policy is consulted for every failure, including runtime exceptions, and backoff
            // happens before the rethrow, so the caller still sees the original exception.
            if (((BackoffPolicy) this.indicator).shouldBackOffOnError()) {
                ((BackoffController) this.pager).backOff();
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
        // Every returned response either triggers backoff or calls recover, so each successful
        // call updates the controller.
        if (((BackoffPolicy) this.indicator).shouldBackOffOnResponse()) {
            ((BackoffController) this.pager).backOff();
        } else {
            ((BackoffController) this.pager).recover();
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
