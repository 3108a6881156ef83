/*
 * Carries an event time and a metadata object. When a listener set invokes it for each registered
 * listener, it forwards both to that listener's onMetadata.
 */
package app.listeners;

import app.dialogs.DatePickerDialogFragment;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.util.ListenerSet;

public final class MetadataEventInvoker implements DatePickerDialogFragment.EventListener, ListenerSet.Event {
    public final Object eventTime;
    public final Object metadata;

    public MetadataEventInvoker(Object eventTime, Object metadata) {
        this.eventTime = eventTime;
        this.metadata = metadata;
    }

    @Override
    public final void invoke(Object obj) {
        // Both fields are stored as Object and cast here, so they must be an EventTime and a
        // Metadata.
        AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.eventTime;
        Metadata metadata = (Metadata) this.metadata;
        ((AnalyticsListener) obj).onMetadata(eventTime, metadata);
    }
}
