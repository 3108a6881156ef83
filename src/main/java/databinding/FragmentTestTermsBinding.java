/*
 * Carries the views of the test-terms screen exactly as the constructor receives them. Three views
 * are reachable under two names each: startButton is testTermsAgreeBtn, contentLayout is
 * testTermsInternet, and messageText is testTermsNoInternet.
 */
package databinding;

import android.webkit.WebView;
import android.widget.Button;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Holds the views that TestTermsFragment looks up in its layout and hands to the constructor.
 */
public final class FragmentTestTermsBinding {
    /**
     * rootView and swipeRefreshLayout are both SwipeRefreshLayout fields but come from separate
     * arguments. The constructor does not require them to be the same view.
     */
    public final SwipeRefreshLayout rootView;
    public final TextView testTermDuration;
    public final TextView testTermMarks;
    public final Button testTermsAgreeBtn;
    public final Button startButton;
    public final ConstraintLayout testTermsInternet;
    public final ConstraintLayout contentLayout;
    public final TextView testTermsName;
    public final TextView testTermsNoData;
    public final TextView testTermsNoInternet;
    public final TextView messageText;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final WebView webView;

    /**
     * Ten arguments fill thirteen fields: each alias field is set from the same argument as its
     * twin.
     */
    public FragmentTestTermsBinding(SwipeRefreshLayout rootView, TextView testTermDuration, TextView testTermMarks, Button testTermsAgreeBtn, ConstraintLayout testTermsInternet, TextView testTermsName, TextView testTermsNoData, TextView testTermsNoInternet, SwipeRefreshLayout swipeRefreshLayout, WebView webView) {
        this.rootView = rootView;
        this.testTermDuration = testTermDuration;
        this.testTermMarks = testTermMarks;
        this.testTermsAgreeBtn = testTermsAgreeBtn;
        this.startButton = testTermsAgreeBtn;
        this.testTermsInternet = testTermsInternet;
        this.contentLayout = testTermsInternet;
        this.testTermsName = testTermsName;
        this.testTermsNoData = testTermsNoData;
        this.testTermsNoInternet = testTermsNoInternet;
        this.messageText = testTermsNoInternet;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.webView = webView;
    }

    /**
     * Returns the rootView argument, typed so callers need no cast.
     */
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }
}
