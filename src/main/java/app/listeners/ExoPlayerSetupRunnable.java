/*
 * Sets up local-file playback for Exo2Activity. It builds an ExoPlayer, attaches it to the
 * binding's player view, loads the file at the activity's path as a progressive media source, and
 * starts playback with the activity registered as a player listener. Any exception during that
 * setup finishes the activity. The speed spinner is then filled from AppUtils.getSpeedOptions and
 * wired to a CallbackDispatcher2. The activity's binding and path must be set before run is
 * called.
 */
package app.listeners;

import android.net.Uri;

import app.binding.ExoPlayerBinding;
import app.util.AppUtils;
import com.appx.core.activity.Exo2Activity;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.jaredrummler.materialspinner.MaterialSpinner;

import java.io.File;
import java.util.List;

public final class ExoPlayerSetupRunnable implements Runnable {
    public final Exo2Activity activity;

    public ExoPlayerSetupRunnable(Exo2Activity exo2Activity) {
        this.activity = exo2Activity;
    }

    @Override
    public final void run() {
        Exo2Activity exo2Activity = this.activity;
        // Fails at once with a Kotlin null-parameter error if the runnable was built with a null
        // activity.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(exo2Activity, "this$0");
        try {
            // The player is stored on the activity before any view work, so the activity holds it
            // even if a later step throws.
            exo2Activity.player = new ExoPlayer.Builder(exo2Activity).build();
            ExoPlayerBinding binding = exo2Activity.binding;
            // Each nested check re-reads the binding field. A null binding throws the
            // uninitialized-property exception, which the catch below turns into finish().
            if (binding != null) {
                binding.playerView.setUseController(true);
                ExoPlayerBinding binding2 = exo2Activity.binding;
                if (binding2 != null) {
                    binding2.playerView.requestFocus();
                    ExoPlayerBinding binding3 = exo2Activity.binding;
                    if (binding3 != null) {
                        binding3.playerView.setPlayer(exo2Activity.player);
                        // The second argument is the user-agent string given to the data source
                        // factory.
                        DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(exo2Activity, "Alex Doe");
                        String str = exo2Activity.path;
                        if (str != null) {
                            // Uri.fromFile gives a file Uri for the path. The progressive source
                            // reads that file directly, using the default extractors to detect the
                            // container format.
                            File file = new File(str);
                            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                            ProgressiveMediaSource.Factory factory = new ProgressiveMediaSource.Factory(defaultDataSourceFactory, extractorsFactory);
                            MediaItem.Builder builder = new MediaItem.Builder();
                            builder.setUri(Uri.fromFile(file));
                            ProgressiveMediaSource mediaSource = factory.createMediaSource(builder.build());
                            ExoPlayer exoPlayer = exo2Activity.player;
                            // Guards the player field between building it and handing it the media
                            // source.
                            kotlin.jvm.internal.Intrinsics.checkNotNull(exoPlayer);
                            exoPlayer.setMediaSource(mediaSource);
                            // prepare is called before setPlayWhenReady(true), so playback begins
                            // once the source is ready. The activity itself receives player
                            // events.
                            exo2Activity.player.prepare();
                            exo2Activity.player.setPlayWhenReady(true);
                            exo2Activity.player.addListener(exo2Activity);
                        } else {
                            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("path");
                            throw null;
                        }
                    } else {
                        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } catch (Exception e) {
            exo2Activity.finish();
        }
        // Runs whether or not the setup succeeded. A null binding here is not caught and throws
        // out of run.
        List<String> speedOptions = AppUtils.getSpeedOptions();
        ExoPlayerBinding binding4 = exo2Activity.binding;
        if (binding4 != null) {
            binding4.spinner.setItems(speedOptions);
            ExoPlayerBinding binding5 = exo2Activity.binding;
            if (binding5 != null) {
                // The spinner items and the listener share the same list instance, so item
                // positions line up with list indices.
                binding5.spinner.setOnItemSelectedListener(new CallbackDispatcher2(speedOptions, exo2Activity, 0));
            } else {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
