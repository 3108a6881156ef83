package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that QuizNavAdapter and WebViewFragment look up in the layouts they inflate and
 * pass in.
 */
public final class QuizNavItemBinding {
    public final View rootView;
    public final RelativeLayout itemLayout;
    public final TextView questionNumber;
    public final SwipeRefreshLayout refreshLayout;
    /** The refresh layout, under the name WebViewFragment's error handler reads. */
    public final SwipeRefreshLayout swipeRefresh;
    public final WebView webView;

    public QuizNavItemBinding(RelativeLayout rootView, RelativeLayout itemLayout, TextView questionNumber) {
        this.rootView = rootView;
        this.itemLayout = itemLayout;
        this.questionNumber = questionNumber;
        this.refreshLayout = null;
        this.swipeRefresh = null;
        this.webView = null;
    }

    public QuizNavItemBinding(SwipeRefreshLayout rootView, SwipeRefreshLayout refreshLayout, WebView webView) {
        this.rootView = rootView;
        this.itemLayout = null;
        this.questionNumber = null;
        this.refreshLayout = refreshLayout;
        this.swipeRefresh = refreshLayout;
        this.webView = webView;
    }
}
