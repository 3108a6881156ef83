/*
 * Adapts pairs of captured objects to four callback interfaces: a Remote Config task continuation,
 * a deferred auth-provider handler, a spinner selection listener and a player listener event. Each
 * callback casts the shared first and second fields to the types it needs, so an instance only
 * works for the callback whose types it was built with, and type only steers invoke.
 */
package app.listeners;

import com.appx.core.activity.Exo2Activity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.android.exoplayer2.video.VideoSize;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.internal.InternalAuthProvider;
import com.google.firebase.database.core.TokenProvider;
import com.google.firebase.inject.Deferred;
import com.google.firebase.inject.Provider;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;
import app.util.StringUtils;

public final class CallbackDispatcher2 implements MaterialSpinner.OnItemSelectedListener, ListenerSet.Event, Deferred.DeferredHandler, Continuation {
    /**
     * Untyped captured values whose meaning depends on which callback method runs; a mismatch
     * fails with ClassCastException at the cast.
     */
    public final Object first;
    public final Object second;
    /**
     * Read only by invoke: 1 selects the player-released event, and any other value selects the
     * video-size event.
     */
    public final int type;

    public CallbackDispatcher2(Object first, Object second, int type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler configFetchHandler = (ConfigFetchHandler) this.first;
        Map map = (Map) this.second;
        return configFetchHandler.b(task, 0L, map);
    }

    /**
     * Once the auth provider is available, registers a token listener; each token change is handed
     * to the captured executor, so the TokenChangeListener runs as an executor task.
     */
    @Override
    public final void handle(Provider provider) {
        ExecutorService executorService = (ExecutorService) this.first;
        TokenProvider.TokenChangeListener listener = (TokenProvider.TokenChangeListener) this.second;
        ((InternalAuthProvider) provider.get()).addIdTokenListener(tokenResult -> executorService.execute(() -> listener.onTokenChange(tokenResult.getToken())));
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int position, long id, Object item) {
        List speedOptions = (List) this.first;
        Exo2Activity exo2Activity = (Exo2Activity) this.second;
        String selectedItem = (String) item;
        Intrinsics.checkNotNullParameter(exo2Activity, "this$0");
        // The speed label is read from speedOptions at the selected position, so that list must be
        // in the same order as the spinner's items.
        Object speedOption = speedOptions.get(position);
        Intrinsics.checkNotNullExpressionValue(speedOption, "get(...)");
        Player player = exo2Activity.player;
        // Throws if the activity has no player yet, so a selection made before the player exists
        // crashes.
        Intrinsics.checkNotNull(player);
        // Options look like "1.5x"; the part before "x" is the playback speed
        player.setPlaybackParameters(new PlaybackParameters(Float.parseFloat(StringUtils.split((CharSequence) speedOption, new String[]{"x"}).toArray(new String[0])[0])));
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.type) {
            case 1:
                ((AnalyticsListener) obj).onPlayerReleased((AnalyticsListener.EventTime) this.first);
                return;
            default:
                // Covers every type other than 1; the listener gets both the VideoSize overload
                // and the older one taking width, height, rotation and pixel ratio separately.
                AnalyticsListener.EventTime eventTime = (AnalyticsListener.EventTime) this.first;
                VideoSize videoSize = (VideoSize) this.second;
                AnalyticsListener listener = (AnalyticsListener) obj;
                listener.onVideoSizeChanged(eventTime, videoSize);
                int width = videoSize.width;
                listener.onVideoSizeChanged(eventTime, width, videoSize.height, videoSize.unappliedRotationDegrees, videoSize.pixelWidthHeightRatio);
                return;
        }
    }
}
