/*
 * Watches network connectivity for a WebViewPlayerActivityNew and moves each change onto its UI
 * thread. onAvailable posts NoOpRunnable.INSTANCE, and onLost posts a new MiscRunnable built with
 * the activity and 1.
 */
package app.listeners;

import android.net.ConnectivityManager;
import android.net.Network;

import com.appx.core.activity.WebViewPlayerActivityNew;

import app.invalidation.MiscRunnable;

public final class NetworkChangeCallback extends ConnectivityManager.NetworkCallback {

    public final WebViewPlayerActivityNew activity;

    public NetworkChangeCallback(WebViewPlayerActivityNew activity) {
        this.activity = activity;
    }

    public static final int initialState = 0;

    @Override
    public void onAvailable(Network network) {
        activity.runOnUiThread(NoOpRunnable.INSTANCE);
    }

    @Override
    public void onLost(Network network) {
        // the player tells of it and clears its page (MiscRunnable case 1 names this callback)
        activity.runOnUiThread(new MiscRunnable(activity, 1));
    }
}
