/*
 * Binds a fixed index to a click. Any click on the view calls
 * WebViewPlayerActivityLiveNew.onIndexSelected with the index captured at construction, and the
 * clicked view itself is ignored.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;

public final class IndexClickListener implements View.OnClickListener {

    private final WebViewPlayerActivityLiveNew activity;
    private final int index;

    public IndexClickListener(WebViewPlayerActivityLiveNew activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        WebViewPlayerActivityLiveNew webViewPlayerActivityLiveNew = activity;
        int i10 = index;
        webViewPlayerActivityLiveNew.onIndexSelected(i10);
    }
}
