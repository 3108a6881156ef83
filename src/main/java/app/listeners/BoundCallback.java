package app.listeners;

import com.appx.core.activity.LivePlayer2Activity;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;

/**
 * One holder for two unrelated callbacks. What target and argument hold depends on which
 * interface it was created for; the casts throw ClassCastException if it is used for another.
 */
public final class BoundCallback implements MaterialSpinner.OnItemSelectedListener, SynchronizationGuard.CriticalSection {

    public final Object target, argument;

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        LivePlayer2Activity activity = (LivePlayer2Activity) this.target;
        // The list must be indexed like the spinner items; the match below is exact and
        // case-sensitive.
        List options = (List) this.argument;
        // "Self Chat" switches to chat type "2", every other option to "1"
        if (((String) options.get(position)).equals("Self Chat")) {
            activity.chatType = "2";
        } else {
            activity.chatType = "1";
        }
        // The reload runs on every selection, even when chatType is unchanged.
        activity.reloadChat();
    }

    public BoundCallback(Object obj, Object obj2) {
        this.target = obj;
        this.argument = obj2;
    }

    @Override
    public final Object execute() {
        EventStore eventStore = (EventStore) this.target;
        TransportContext transportContext = (TransportContext) this.argument;
        return eventStore.loadBatch(transportContext);
    }
}
