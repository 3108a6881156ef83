/*
 * Wraps a YouTubePlayerView in a FrameLayout and adds two overlay views on top, both hidden at
 * first. A listener fills player once the player is ready and updates currentSecond on each time
 * report. seekBy uses both values to jump ten seconds from the last reported second. Until onReady
 * runs, player is null and seeking does nothing.
 */
package com.appx.core.youtube;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.YouTubePlayer;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.listeners.AbstractYouTubePlayerListener;
import com.pierfrancescosoffritti.androidyoutubeplayer.core.player.views.YouTubePlayerView;

/**
 * A YouTube player view with two overlays, one shown while seeking back and one while seeking
 * forward. Each seek moves the video by ten seconds.
 */
public class YTubePlayerView extends FrameLayout {
    public static final float SEEK_SECONDS = 10f;

    public final YouTubePlayerView playerView;
    /** Shown while seeking back. */
    public final View overlayView;
    /** Shown while seeking forward. */
    public final View forwardOverlay;
    public YouTubePlayer player;
    public float currentSecond;

    public YTubePlayerView(Context context) {
        this(context, null);
    }

    public YTubePlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The player is added first, so the overlays added after it are drawn above it.
        playerView = new YouTubePlayerView(context);
        addView(playerView);
        overlayView = overlay(context, LEFT_HALF);
        forwardOverlay = overlay(context, RIGHT_HALF);
        playerView.addYouTubePlayerListener(new AbstractYouTubePlayerListener() {
            @Override
            public void onReady(YouTubePlayer youTubePlayer) {
                player = youTubePlayer;
            }

            @Override
            public void onCurrentSecond(YouTubePlayer youTubePlayer, float second) {
                currentSecond = second;
            }
        });
    }

    /**
     * These gravities go into the overlays' layout params. Because both dimensions are
     * MATCH_PARENT, each overlay still covers the whole frame.
     */
    private static final int LEFT_HALF = android.view.Gravity.START;
    private static final int RIGHT_HALF = android.view.Gravity.END;

    private View overlay(Context context, int gravity) {
        View view = new View(context);
        // White at alpha 96 of 255 tints the video without hiding it. GONE keeps both overlays out
        // of layout until code shows one.
        view.setBackgroundColor(Color.argb(96, 255, 255, 255));
        view.setVisibility(View.GONE);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    /** "+" seeks forward, anything else seeks back; nothing happens before the player is ready. */
    public void seekBy(String direction) {
        if (player != null) {
            // At 4.5 s, a back seek targets -5.5, which Math.max clamps to 0, while a forward seek
            // goes to 14.5. No upper bound is checked here.
            float target = currentSecond + ("+".equals(direction) ? SEEK_SECONDS : -SEEK_SECONDS);
            player.seekTo(Math.max(0f, target));
        }
    }

    public void sendCommand(String direction) {
        seekBy(direction);
    }
}
