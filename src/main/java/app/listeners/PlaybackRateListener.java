/*
 * Applies a playback speed chosen from a spinner of strings such as "1.5x". Kind 0 targets a
 * StreamingActivity using ExoPlayer, and any other kind targets a YoutubePlayer2Activity using the
 * YouTube player; the two-argument constructor sets kind to 1. The spinner position indexes into
 * the rates list, and the selected item passed in is not used. The class also acts as an ExoPlayer
 * ListenerSet event that calls onRenderedFirstFrame on each listener it is invoked with.
 */
package app.listeners;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.PlayerConstants;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;

import com.appx.core.activity.StreamingActivity;
import com.appx.core.activity.YoutubePlayer2Activity;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.util.ListenerSet;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.Objects;

public final class PlaybackRateListener implements MaterialSpinner.OnItemSelectedListener, ListenerSet.Event {
    /**
     * Cast to StreamingActivity or to YoutubePlayer2Activity, depending on kind.
     */
    public final Object activity;
    public final int kind;
    /**
     * List of rate strings whose positions match the spinner items.
     */
    public final Object rates;

    public PlaybackRateListener(Object obj, Object obj2, int i) {
        this.kind = i;
        this.activity = obj;
        this.rates = obj2;
    }

    @Override
    public final void onItemSelected(MaterialSpinner materialSpinner, int i, long j, Object obj) {
        switch (this.kind) {
            case 0:
                StreamingActivity streamingActivity = (StreamingActivity) this.activity;
                List rates = (List) this.rates;
                String item = (String) obj;
                Objects.requireNonNull(streamingActivity);
                // Takes the text before the first "x" as the speed: "1.5x" splits to ["1.5"],
                // giving PlaybackParameters(1.5f). A string with no number before the "x" makes
                // parseFloat throw NumberFormatException.
                PlaybackParameters playbackParameters = new PlaybackParameters(Float.parseFloat(((String) rates.get(i)).split("x")[0]));
                streamingActivity.player.setPlaybackParameters(playbackParameters);
                // The raw list string, such as "1.5x", is kept on the activity as selectedSpeed.
                streamingActivity.selectedSpeed = (String) rates.get(i);
                return;
            default:
                List rates2 = (List) this.rates;
                YoutubePlayer2Activity activity = (YoutubePlayer2Activity) this.activity;
                String item2 = (String) obj;
                PlayerConstants.PlaybackRate defaultRate = PlayerConstants.PlaybackRate.RATE_1;
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(activity, "this$0");
                Object rate = rates2.get(i);
                kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(rate, "get(...)");
                // Kotlin's Regex.split keeps trailing empty strings, so "1.5x" gives ["1.5", ""];
                // a limit of 0 means no limit.
                List split = new kotlin.text.Regex("x").split((CharSequence) rate, 0);
                // Drop trailing empty parts of the split result
                Collection parts = java.util.Collections.emptyList();
                if (!split.isEmpty()) {
                    // Walks back from the end to the last non-empty part and keeps everything up
                    // to it, so ["1.5", ""] becomes ["1.5"]. If every part is empty, parts stays
                    // the empty list and the [0] lookup below throws
                    // ArrayIndexOutOfBoundsException.
                    ListIterator iterator = split.listIterator(split.size());
                    while (iterator.hasPrevious()) {
                        if (((String) iterator.previous()).length() != 0) {
                            parts = kotlin.collections.CollectionsKt.take(split, iterator.nextIndex() + 1);
                            break;
                        }
                    }
                }
                // Only these four exact strings map to specific rates. For example, "1.25" or "1"
                // without ".0" goes to default and falls through to RATE_1 below.
                switch (((String[]) parts.toArray(new String[0]))[0]) {
                    case "0.5":
                        // Each branch throws the Kotlin uninitialized-property exception if the
                        // activity's youTubePlayer has not been set yet.
                        YouTubePlayer player = activity.youTubePlayer;
                        if (player != null) {
                            player.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_0_5);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    case "1.0":
                        YouTubePlayer player2 = activity.youTubePlayer;
                        if (player2 != null) {
                            player2.setPlaybackRate(defaultRate);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    case "1.5":
                        YouTubePlayer player3 = activity.youTubePlayer;
                        if (player3 != null) {
                            player3.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_1_5);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    case "2.0":
                        YouTubePlayer player4 = activity.youTubePlayer;
                        if (player4 != null) {
                            player4.setPlaybackRate(PlayerConstants.PlaybackRate.RATE_2);
                            return;
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                            throw null;
                        }
                    default:
                        break;
                }
                // Fallback for any unmatched speed string: normal rate, with the same
                // uninitialized-player check.
                YouTubePlayer player5 = activity.youTubePlayer;
                if (player5 != null) {
                    player5.setPlaybackRate(defaultRate);
                    return;
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("youtubePlayer");
                    throw null;
                }
        }
    }

    /**
     * Always sets kind to 1, so onItemSelected takes the YouTube branch.
     */
    public PlaybackRateListener(List rates, YoutubePlayer2Activity activity) {
        this.kind = 1;
        this.rates = rates;
        this.activity = activity;
    }

    @Override
    public final void invoke(Object obj) {
        ((com.google.android.exoplayer2.Player.Listener) obj).onRenderedFirstFrame();
    }
}
