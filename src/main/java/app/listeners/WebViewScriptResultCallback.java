/*
 * Ends the loading state of the web player screen once the WebView delivers a value to this
 * callback. The player container becomes visible and the loading view is removed from layout.
 */
package app.listeners;

import android.webkit.ValueCallback;
import android.view.View;

import com.appx.core.activity.WebViewPlayerActivityNew;

import app.binding.WebPlayerBinding;
import kotlin.jvm.internal.Intrinsics;

public final class WebViewScriptResultCallback implements ValueCallback {

    public final WebViewPlayerActivityNew activity;

    public WebViewScriptResultCallback(WebViewPlayerActivityNew webViewPlayerActivityNew) {
        this.activity = webViewPlayerActivityNew;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        WebViewPlayerActivityNew webViewPlayerActivityNew = this.activity;
        // The delivered string is not used; only the arrival of the callback matters.
        String str = (String) obj;
        Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
        WebPlayerBinding binding = webViewPlayerActivityNew.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The player is shown before the loader is hidden.
        binding.playerContainer.setVisibility(View.VISIBLE);
        // The binding is read and checked again, so either step throws if the activity has no
        // binding yet.
        WebPlayerBinding currentBinding = webViewPlayerActivityNew.binding;
        if (currentBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        currentBinding.loadingView.setVisibility(View.GONE);
    }
}
