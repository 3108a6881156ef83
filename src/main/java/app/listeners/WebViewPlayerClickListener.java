/*
 * Forwards a click to the player activity's onOptionClicked with the position captured at
 * construction, so each listener instance always reports one fixed option.
 */
package app.listeners;

import android.view.View;

import com.appx.core.activity.WebViewPlayerActivityLiveNew;

public final class WebViewPlayerClickListener implements View.OnClickListener {

    public final WebViewPlayerActivityLiveNew playerActivity;
    public final int position;

    public WebViewPlayerClickListener(WebViewPlayerActivityLiveNew playerActivity, int position) {
        this.playerActivity = playerActivity;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        playerActivity.onOptionClicked(position);
    }
}
