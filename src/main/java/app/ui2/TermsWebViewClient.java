/*
 * Pins a WebView to the terms page from a terms response. Any URL the WebView hands to the string
 * overload is dropped, and the response's terms URL is loaded in its place. Errors keep the
 * default WebViewClient handling and are logged for debugging.
 */
package app.ui2;

import android.net.http.SslError;
import android.webkit.SslErrorHandler;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.appx.core.model.TestTermsResponse;

public final class TermsWebViewClient extends WebViewClient {
    public final retrofit2.Response response;

    public TermsWebViewClient(retrofit2.Response response) {
        this.response = response;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        // Returning true after this load tells the WebView not to open the requested url itself.
        view.loadUrl(((TestTermsResponse) response.body()).getData().getTermsUrl());
        return true;
    }

    @Override
    public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
        super.onReceivedError(view, request, error);
        app.logging.Logger2.debug("onReceivedError : " + error);
    }

    @Override
    public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
        super.onReceivedHttpError(view, request, errorResponse);
        app.logging.Logger2.debug("onReceivedHttpError : " + errorResponse);
    }

    @Override
    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
        // The default handling cancels the load; the error is only logged.
        super.onReceivedSslError(view, handler, error);
        app.logging.Logger2.debug("onReceivedSslError : " + error);
    }
}
