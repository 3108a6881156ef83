package app.binding;

import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.qumfjx.qqfzms.R;

/** Views of activity_test_pass.xml, the screen of TestPassActivity. */
public final class ActivityTestPassBinding {
    public final SwipeRefreshLayout root;
    public final TextView title;
    public final TextView testPassName;
    public final TextView testPassPrice;
    public final Button buyButton;

    private ActivityTestPassBinding(SwipeRefreshLayout root) {
        this.root = root;
        title = root.findViewById(R.id.title);
        testPassName = root.findViewById(R.id.test_pass_name);
        testPassPrice = root.findViewById(R.id.test_pass_price);
        buyButton = root.findViewById(R.id.buyButton);
    }

    public SwipeRefreshLayout getRoot() {
        return root;
    }

    public static ActivityTestPassBinding inflate(LayoutInflater inflater) {
        return new ActivityTestPassBinding((SwipeRefreshLayout) inflater.inflate(R.layout.activity_test_pass, null, false));
    }
}
