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

/**
 * One class serves three listener roles. Each role casts target to a different type, so an
 * instance works only in the role it was built for.
 */
public final class CallbackAdapter implements ListenerSet.Event, SwipeRefreshLayout.OnRefreshListener, Continuation {

    public final Object target;

    public CallbackAdapter(Object target) {
        this.target = target;
    }
    
    @Override
    public void invoke(Object listener) {
        // Throws ClassCastException unless target is an EventTime.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) target;
        ((AnalyticsListener) listener).w0(eventTime);
    }

    @Override
    public void onRefresh() {
        MonthlyCaFragment fragment = (MonthlyCaFragment) target;
        int i = MonthlyCaFragment.DEFAULT_ID;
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
            Logger logger = Logger.b;
            result.d();
            logger.a(3);
            File file = result.c();
            if (file.delete()) {
                file.getPath();
                logger.a(3);
            } else {
                file.getPath();
                logger.a(5);
            }
            // This counts as sent even when deleting the file fails; that failure is only logged.
            sent = true;
        } else {
            Logger logger = Logger.b;
            // A failed task returns false and leaves the report file on disk.
            task.getException();
            logger.a(5);
            sent = false;
        }
        return sent;
    }
}
