// Stand-in for the advanced web view library (im.delight.android:android-advancedwebview, served by no
// registry): a WebView with JavaScript on that loads HTML given as text.
package im.delight.android.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class AdvancedWebView extends WebView {
    public AdvancedWebView(Context context) {
        super(context);
        getSettings().setJavaScriptEnabled(true);
    }

    public AdvancedWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getSettings().setJavaScriptEnabled(true);
    }

    public void loadHtml(String html) {
        loadDataWithBaseURL("about:blank", html, "text/html", "utf-8", null);
    }
}
