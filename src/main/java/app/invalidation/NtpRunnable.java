/*
 * Runs one action per caseId on a single target. Depending on the case, it fires a query callback,
 * fetches the current time from an NTP server for a subjective-test adapter, hides a player view's
 * overlay, or forwards the iframe-API-ready signal to a YouTube player bridge. The time fetch is a
 * network request, so it blocks the calling thread until the server answers or the client's
 * timeout ends it. Ids must match the target's type or the casts throw.
 */
package app.invalidation;

import android.view.View;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayerBridge;

import com.appx.core.youtube.YTubePlayerView;

import java.net.DatagramSocket;
import java.net.InetAddress;

import app.ui.TestSeriesSubjectiveAdapter;

import app.ui2.SubjectiveTestFragment;

public final class NtpRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                QueryCallbackHolder holder = (QueryCallbackHolder) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.queryCallback.onQuery();
                return;
            case 1:
                SubjectiveTestFragment fragment = (SubjectiveTestFragment) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                // The adapter is checked before any network work, so a null adapter throws without
                // contacting the server.
                TestSeriesSubjectiveAdapter adapter = fragment.recyclerAdapter;
                if (adapter != null) {
                    // query the NTP server for the current time, 0 on any failure
                    long time;
                    try {
                        app.ntp.NtpClient client = new app.ntp.NtpClient();
                        // 5000 is given to the client as its timeout; a lookup, request or parsing
                        // failure throws and the catch sets time to 0.
                        client.timeout = 5000;
                        app.ntp.NtpTimeResult info = client.requestTime(InetAddress.getByName("pool.ntp.org"));
                        // computeDetails runs on the reply before the timestamp is read from its
                        // message.
                        info.computeDetails();
                        time = info.message.getTimestamp(32).getTime();
                        DatagramSocket socket = client.socket;
                        if (socket != null) {
                            socket.close();
                        }
                        // The socket field is cleared and open set to false after closing, so the
                        // client is left marked closed.
                        client.socket = null;
                        client.open = false;
                    } catch (Exception e) {
                        time = 0L;
                    }
                    // The adapter receives the fetched time or 0, with 0 standing for a failed
                    // fetch.
                    adapter.currentTime = time;
                    return;
                }
                // Reached only when recyclerAdapter is null; the helper throws with that field
                // name, so throw null never runs.
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 2:
                ((YTubePlayerView) target).overlayView.setVisibility(View.GONE);
                return;
            default:
                YouTubePlayerBridge.YouTubePlayerBridgeCallbacks player = (YouTubePlayerBridge.YouTubePlayerBridgeCallbacks) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                // Every caseId above 2 reaches this branch.
                player.onYouTubeIFrameAPIReady();
                return;
        }
    }

    public NtpRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
