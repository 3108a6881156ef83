/*
 * Keeps a WebView on the terms page named in a terms response. Every link tap loads the response's
 * terms URL again instead of the link, while server redirects pass through unchanged. Load, HTTP
 * and SSL errors keep the default WebViewClient handling and are also written to the debug log.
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

public final class RetryTermsWebViewClient extends WebViewClient {
    /**
     * The response whose body supplies the terms URL each time a link is overridden; its body is
     * cast to TestTermsResponse.
     */
    public final retrofit2.Response response;

    public RetryTermsWebViewClient(retrofit2.Response response) {
        this.response = response;
    }

    /**
     * Any link reloads the terms URL; server redirects are followed. Returning true means the
     * WebView does not load the requested url.
     */
    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(((TestTermsResponse) response.body()).getData().getTermsUrl());
        return true;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Returning false lets the WebView follow a redirect itself, instead of sending it to the
        // string overload, which would replace it with the terms URL.
        if (request.isRedirect()) {
            return false;
        }
        return shouldOverrideUrlLoading(view, request.getUrl().toString());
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
        // The default handling cancels the load on a certificate error; the error is only logged
        // on top of that.
        super.onReceivedSslError(view, handler, error);
        app.logging.Logger2.debug("onReceivedSslError : " + error);
    }
}
