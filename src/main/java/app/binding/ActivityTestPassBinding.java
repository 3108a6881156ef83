/*
 * Inflates the test-pass screen without a parent and resolves its title, pass name, price and buy
 * button, then wraps them with the SwipeRefreshLayout root. Lookup stops at the first missing view
 * and throws, so a returned binding always has all four views non-null.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBindings;

import com.qumfjx.qqfzms.R;

/** Views of activity_test_pass.xml, the screen of TestPassActivity. */
public final class ActivityTestPassBinding {
    public final SwipeRefreshLayout root;
    public final TextView title;
    public final TextView testPassName;
    public final TextView testPassPrice;
    public final Button buyButton;

    private ActivityTestPassBinding(SwipeRefreshLayout root, TextView title, TextView testPassName, TextView testPassPrice, Button buyButton) {
        this.root = root;
        this.title = title;
        this.testPassName = testPassName;
        this.testPassPrice = testPassPrice;
        this.buyButton = buyButton;
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static ActivityTestPassBinding inflate(LayoutInflater inflater) {
        // Passing a null parent leaves the root detached and without parent-derived layout params;
        // the caller decides where it goes.
        View view = inflater.inflate(R.layout.activity_test_pass, null, false);
        // resId keeps the last id tried, so the exception below names the first missing view.
        int resId = R.id.title;
        TextView title = ViewBindings.findChildViewById(view, resId);
        if (title != null) {
            resId = R.id.test_pass_name;
            TextView testPassName = ViewBindings.findChildViewById(view, resId);
            if (testPassName != null) {
                resId = R.id.test_pass_price;
                TextView testPassPrice = ViewBindings.findChildViewById(view, resId);
                if (testPassPrice != null) {
                    resId = R.id.buyButton;
                    Button buyButton = ViewBindings.findChildViewById(view, resId);
                    // Only when all four lookups succeed is the root cast to SwipeRefreshLayout; a
                    // different root type would throw ClassCastException here.
                    if (buyButton != null) {
                        return new ActivityTestPassBinding((SwipeRefreshLayout) view, title, testPassName, testPassPrice, buyButton);
                    }
                }
            }
        }
        // Example: if title and test_pass_name are found but test_pass_price is not, resId still
        // holds R.id.test_pass_price and the message ends with that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(resId)));
    }
}
