/*
 * Connects one callback object to three interfaces: a spinner item selection, a critical section
 * run under a synchronization guard, and a listener-set event. Each interface method casts the two
 * untyped targets to its own types. In execute, target is the event store; in invoke, it is the
 * event time. Only onItemSelected reads kind, which picks between two playback screens. In both
 * spinner branches, target is the list of speed labels and target2 is the activity whose player
 * speed changes.
 */
package app.listeners;

import com.appx.core.activity.InstantDoubtsAnswerActivity;
import com.appx.core.activity.NewStreamingActivity;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jaredrummler.materialspinner.MaterialSpinner;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;

public final class ActionCallback implements MaterialSpinner.OnItemSelectedListener, SynchronizationGuard.CriticalSection, ListenerSet.Event {
    /**
     * Read only by onItemSelected: 0 selects the InstantDoubtsAnswerActivity branch, and any other
     * value selects the NewStreamingActivity branch.
     */
    public final int kind;
    /**
     * Meaning depends on the interface method called: event store, speed-label list, or analytics
     * event time.
     */
    public final Object target;
    /**
     * Meaning depends on the interface method called: the Iterable passed to recordSuccess, the
     * activity owning the player, or the Tracks passed to listeners.
     */
    public final Object target2;

    public ActionCallback(Object obj, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.target2 = obj2;
    }

    /**
     * Runs as the guard's critical section, with target taken as the event store and target2 as the
     * Iterable handed on. Always returns null.
     */
    @Override
    public final Object execute() {
        ((EventStore) this.target).recordSuccess((Iterable) this.target2);
        return null;
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        switch (this.kind) {
            case 0:
                List list = (List) this.target;
                InstantDoubtsAnswerActivity instantDoubtsAnswerActivity = (InstantDoubtsAnswerActivity) this.target2;
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(instantDoubtsAnswerActivity, "this$0");
                // The label is looked up by the spinner position i, so the list must line up with
                // the spinner items; the passed item obj is not used.
                Object speedItem = list.get(i);
                Intrinsics.checkNotNullExpressionValue(speedItem, "get(...)");
                // The label is split on "x" and the first piece is parsed, so "1.5x" gives ["1.5",
                // ""] and a speed of 1.5f. A label such as "x" gives an empty first piece, and
                // parseFloat then throws NumberFormatException.
                PlaybackParameters playbackParameters2 = new PlaybackParameters(Float.parseFloat(kotlin.text.StringsKt.split((CharSequence) speedItem, new String[]{"x"}, false, 0).toArray(new String[0])[0]));
                Player player = instantDoubtsAnswerActivity.player;
                // The player must already exist; a null player throws here before any speed is
                // set.
                Intrinsics.checkNotNull(player);
                player.setPlaybackParameters(playbackParameters2);
                return;
            default:
                List list2 = (List) this.target;
                NewStreamingActivity newStreamingActivity = (NewStreamingActivity) this.target2;
                String str2 = (String) obj;
                Intrinsics.checkNotNullParameter(newStreamingActivity, "this$0");
                Object selectedItem = list2.get(i);
                Intrinsics.checkNotNullExpressionValue(selectedItem, "get(...)");
                // Uses a regex split, so "2x" yields ["2", ""]; trimming then leaves ["2"], which
                // parses to 2.0f.
                List parts = new kotlin.text.Regex("x").split((CharSequence) selectedItem, 0);
                // Drop trailing empty parts of the split
                Collection collection = null;
                if (!parts.isEmpty()) {
                    ListIterator listIterator = parts.listIterator(parts.size());
                    while (true) {
                        if (listIterator.hasPrevious()) {
                            if (((String) listIterator.previous()).length() != 0) {
                                // After previous(), nextIndex() is the index of the non-empty
                                // element just read, so adding 1 keeps every part up to and
                                // including it.
                                collection = CollectionsKt.take(parts, listIterator.nextIndex() + 1);
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // When every part is empty, the list stays empty and the [0] index below throws
                // ArrayIndexOutOfBoundsException.
                if (collection == null) {
                    collection = java.util.Collections.emptyList();
                }
                PlaybackParameters playbackParameters3 = new PlaybackParameters(Float.parseFloat(((String[]) collection.toArray(new String[0]))[0]));
                Player player2 = newStreamingActivity.player;
                Intrinsics.checkNotNull(player2);
                player2.setPlaybackParameters(playbackParameters3);
                Object speedItem2 = list2.get(i);
                Intrinsics.checkNotNullExpressionValue(speedItem2, "get(...)");
                // Stores the raw label, for example "2x", only after the player has accepted the
                // new speed.
                newStreamingActivity.playbackSpeed = (String) speedItem2;
                return;
        }
    }

    /**
     * Called by the listener set once per registered listener; it forwards the stored event time
     * and tracks to onTracksChanged.
     */
    @Override
    public final void invoke(Object obj) {
        ((AnalyticsListener) obj).onTracksChanged((AnalyticsListener.EventTime) this.target, (Tracks) this.target2);
    }
}
