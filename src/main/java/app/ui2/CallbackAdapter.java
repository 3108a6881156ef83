/*
 * Lets one object serve as an ExoPlayer listener event, a swipe-to-refresh listener and a Play
 * Services task continuation, casting the stored target to the type each callback needs. invoke
 * tells each AnalyticsListener that the player was released at the target's EventTime; onRefresh
 * reloads the target MonthlyCaFragment's monthly data; then logs the outcome of a Crashlytics
 * report-send task. Each callback works only when target has its matching type; any other target
 * makes the cast throw ClassCastException.
 */
package app.ui2;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsReportWithSessionId;
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator;

import java.io.File;
import java.util.Objects;

public final class CallbackAdapter implements ListenerSet.Event, SwipeRefreshLayout.OnRefreshListener, Continuation {

    /**
     * Holds whichever object the active callback casts to; its type is not checked when it is
     * stored.
     */
    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }
    
    @Override
    public void invoke(Object listener) {
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
        ((AnalyticsListener) listener).onPlayerReleased(eventTime);
    }

    @Override
    public void onRefresh() {
        MonthlyCaFragment fragment = (MonthlyCaFragment) target;
        fragment.loadMonthlyData();
    }

    @Override
    public Object then(Task task) {
        SessionReportingCoordinator coordinator = (SessionReportingCoordinator) target;
        Objects.requireNonNull(coordinator);

        // On success the persisted report file is deleted; the result tells whether the send succeeded.
        boolean sent;
        if (task.isSuccessful()) {
            CrashlyticsReportWithSessionId result = (CrashlyticsReportWithSessionId) task.getResult();
            Logger logger = Logger.getLogger();
            String sessionId = result.getSessionId();
            logger.d("Report sent: " + sessionId);
            File file = result.getReportFile();
            if (file.delete()) {
                file.getPath();
                logger.d("Deleted report file: " + file.getPath());
            } else {
                file.getPath();
                logger.w("Could not delete report file: " + file.getPath());
            }
            // The result stays true even when the file could not be deleted; deletion only changes
            // what is logged.
            sent = true;
        } else {
            Logger logger = Logger.getLogger();
            task.getException();
            logger.w("Report not sent");
            sent = false;
        }
        return sent;
    }
}
