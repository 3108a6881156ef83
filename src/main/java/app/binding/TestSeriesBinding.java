/*
 * Inflates or binds the test_series layout, requiring a buy button and a loading view. bind throws
 * with the missing view's resource name when either is absent.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** View binding of the test_series layout. */
public final class TestSeriesBinding {
    /**
     * Only these two views are kept; the root LinearLayout passed to the constructor is dropped,
     * so this holder cannot give the layout's root back.
     */
    public final Button buyButton;
    public final View loadingView;

    private TestSeriesBinding(LinearLayout rootView, Button buyButton, View loadingView) {
        this.buyButton = buyButton;
        this.loadingView = loadingView;
    }

    public static TestSeriesBinding inflate(LayoutInflater inflater) {
        // inflate inflates with no parent and passes the result to bind, so the same checks apply
        // to both entry points.
        return bind(inflater.inflate(R.layout.test_series, null, false));
    }

    public static TestSeriesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.buyButton;
            Button buyButton = ViewBindings.findChildViewById(rootView, id);
            if (buyButton == null) {
                break missingId;
            }

            // Reached only when buyButton was found, so a layout missing both views reports
            // buyButton.
            id = R.id.loading_view;
            View loadingView = ViewBindings.findChildViewById(rootView, id);
            if (loadingView == null) {
                break missingId;
            }

            return new TestSeriesBinding((LinearLayout) rootView, buyButton, loadingView);
        }
        // id holds whichever lookup failed last, as set before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
