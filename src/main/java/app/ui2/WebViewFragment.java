package app.ui2;

import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.QuizNavItemBinding;
import app.listeners.LongClickNoOpListener;
import app.listeners.RefreshErrorHandler;

import com.qumfjx.qqfzms.R;

public class WebViewFragment extends CheckoutFragment {
    public String url;

    public QuizNavItemBinding binding;


    public static WebViewFragment newInstance(String url) {
        WebViewFragment webViewFragment = new WebViewFragment();
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        webViewFragment.setArguments(bundle);
        webViewFragment.url = url;
        return webViewFragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        View view = layoutInflater.inflate(R.layout.fragment_web_view, null, false);
        SwipeRefreshLayout refreshLayout = (SwipeRefreshLayout) view;
        WebView webView = (WebView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.webView);
        if (webView == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.webView)));
        }
        this.binding = new QuizNavItemBinding(refreshLayout, refreshLayout, webView);
        return refreshLayout;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        WebView webView = this.binding.webView;
        app.logging.Logger2.debug(this.url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebChromeClient(new WebChromeClient());
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setCacheMode(1);
        webView.loadUrl(this.url);
        webView.setOnLongClickListener(LongClickNoOpListener.defaultLongClick);
        webView.setLongClickable(false);
        webView.setWebViewClient(new WebViewClient() {
            // Refuses the invalid certificate and opens the page in the browser instead
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                switch (sslError.getPrimaryError()) {
                    case 0:
                        Toast.makeText(WebViewFragment.this.requireContext(), "The certificate is not yet valid.", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        Toast.makeText(WebViewFragment.this.requireContext(), "The certificate has expired.", Toast.LENGTH_SHORT).show();
                        break;
                    case 2:
                        Toast.makeText(WebViewFragment.this.requireContext(), "The certificate Hostname mismatch.", Toast.LENGTH_SHORT).show();
                        break;
                    case 3:
                        Toast.makeText(WebViewFragment.this.requireContext(), "The certificate authority is not trusted.", Toast.LENGTH_SHORT).show();
                        break;
                }
                sslErrorHandler.cancel();
                Toast.makeText(WebViewFragment.this.requireContext(), "Redirecting to browser", Toast.LENGTH_SHORT).show();
                WebViewFragment.this.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(WebViewFragment.this.url)));
            }
        });
        binding.refreshLayout.setOnRefreshListener(new RefreshErrorHandler(this, 3));
    }
}
