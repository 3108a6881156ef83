package app.invalidation;

import com.appx.core.youtube.YTubePlayerView;

import java.net.DatagramSocket;
import java.net.InetAddress;

import app.ui.TestSeriesSubjectiveAdapter;

import app.ui2.SubjectiveTestFragment;

import app.invalidation.w_2;

/**
 * Multiplexed by caseId. Ids above 2 run the player default.
 */
public final class NtpRunnable implements Runnable {
    public final int caseId;
    public final Object target;

    @Override
    public final void run() {
        switch (caseId) {
            case 0:
                w_2 holder = (w_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$0");
                holder.a.a();
                return;
            case 1:
                SubjectiveTestFragment fragment = (SubjectiveTestFragment) target;
                int classId = SubjectiveTestFragment.CLASS_ID;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
                TestSeriesSubjectiveAdapter adapter = fragment.recyclerAdapter;
                // The lookup is blocking network I/O. On Android a main-thread call throws, and
                // the catch turns that into 0.
                if (adapter != null) {
                    // query the NTP server for the current time, 0 on any failure
                    long time;
                    try {
                        xd.a_2 client = new xd.a_2();
                        client.a = 5000;
                        xd.c_2 info = client.a(InetAddress.getByName("pool.ntp.org"));
                        info.a();
                        time = info.a.c(32).c();
                        DatagramSocket socket = client.b;
                        if (socket != null) {
                            socket.close();
                        }
                        client.b = null;
                        client.c = false;
                    } catch (Exception e) {
                        time = 0L;
                    }
                    // A currentTime of 0 means the query threw.
                    adapter.currentTime = time;
                    return;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("recyclerAdapter");
                throw null;
            case 2:
                ((YTubePlayerView) target).overlayView.setVisibility(8);
                return;
            default:
                k8.j_2 player = (k8.j_2) target;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(player, "this$0");
                player.a.a();
                return;
        }
    }

    public NtpRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }
}
