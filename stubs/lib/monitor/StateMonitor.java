// Stand-in for an unidentified library's state monitor (its package is served by no registry): the lock,
// the main-thread handler that results are posted to, the source that is checked, and the last results
// (app.listeners.DispatchRunnable2).
package monitor;

import android.os.Handler;
import android.os.Looper;

public class StateMonitor {
    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final Source source;
    /** The last results, checked with and without the flag. */
    public boolean withFlag, withoutFlag;

    public StateMonitor(Source source) {
        this.source = source;
    }

    public interface Source {
        boolean check(boolean flag);
    }
}
