/*
 * Runs one of several deferred actions chosen by kind, casting target to the type its branch
 * expects. The actions are closing a web screen, asking the web player page for its current time,
 * and fetching network time over NTP into a list adapter. As with the click listener, the caller
 * must pair kind with a target of the matching type, or the cast throws ClassCastException.
 */
package app.listeners;

import app.binding.WebPlayerBinding;
import app.ui2.RecyclerScreenActivity;
import app.ui.RecyclerAdapter;

import com.appx.core.activity.BharatXWebViewActivity;
import com.appx.core.activity.WebViewPlayerActivityNew;
import com.google.firebase.appcheck.internal.DefaultTokenRefresher;

import java.net.DatagramSocket;
import java.net.InetAddress;

import app.ntp.NtpClient;
import app.ntp.NtpTimeResult;
import kotlin.jvm.internal.Intrinsics;

public final class DeferredActionTask implements Runnable {
    public final int kind;
    public final Object target;

    public DeferredActionTask(Object obj, int kind) {
        this.kind = kind;
        this.target = obj;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                BharatXWebViewActivity bharatXWebViewActivity = (BharatXWebViewActivity) this.target;
                Intrinsics.checkNotNullParameter(bharatXWebViewActivity, "this$0");
                bharatXWebViewActivity.finish();
                break;
            case 1:
                WebViewPlayerActivityNew webViewPlayerActivityNew = (WebViewPlayerActivityNew) this.target;
                Intrinsics.checkNotNullParameter(webViewPlayerActivityNew, "this$0");
                WebPlayerBinding webPlayerBinding = webViewPlayerActivityNew.binding;
                if (webPlayerBinding != null) {
                    // Calls the page's get_current_time function. The JavaScript result is not
                    // returned here; it is delivered asynchronously to the shared
                    // WebViewPlayerValueCallback.
                    webPlayerBinding.webView.evaluateJavascript("get_current_time();", WebViewPlayerValueCallback.INSTANCE);
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            case 2:
                RecyclerScreenActivity recyclerScreenActivity = (RecyclerScreenActivity) this.target;
                Intrinsics.checkNotNullParameter(recyclerScreenActivity, "this$0");
                RecyclerAdapter recyclerAdapter = recyclerScreenActivity.recyclerAdapter;
                // The adapter is checked before the query, so a missing adapter throws without
                // making any network call.
                if (recyclerAdapter != null) {
                    long ntpTime;
                    try {
                        NtpClient ntpClient = new NtpClient();
                        ntpClient.timeout = 5000;
                        // Resolves the host and waits for a reply. This blocks the thread running
                        // the task until an answer arrives or the timeout set above passes.
                        NtpTimeResult timeResult = ntpClient.requestTime(InetAddress.getByName("pool.ntp.org"));
                        timeResult.computeDetails();
                        ntpTime = timeResult.message.getTimestamp(32).getTime();
                        DatagramSocket datagramSocket = ntpClient.socket;
                        if (datagramSocket != null) {
                            datagramSocket.close();
                        }
                        ntpClient.socket = null;
                        ntpClient.open = false;
                    } catch (Exception e) {
                        // Any failure, including name lookup or timeout, gives 0, so readers of
                        // networkTime see 0 after a failed query.
                        ntpTime = 0;
                    }
                    recyclerAdapter.networkTime = ntpTime;
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                    throw null;
                }
            default:
                ((DefaultTokenRefresher) this.target).a.getClass();
                throw null;
        }
    }
}
