package app.ui2;

import app.config.AppSession;

/**
 * The web store tab of the books screen: the store's web page (setting WEB_STORE_URL) in a web view.
 */
public class WebStoreFragment extends WebViewFragment {
    public WebStoreFragment() {
        this.url = AppSession.value("WEB_STORE_URL", "");
    }
}
