/*
 * Refreshes the YouTube player's time label and seek bar once a second while a player exists. run
 * reads the current position in whole seconds, passes it to updateTime, then shows the activity's
 * hours, minutes and seconds strings. Finally it posts itself again on the activity's handler.
 */
package app.listeners;

import android.widget.TextView;

import com.appx.core.activity.CoreYoutubePlayer2Activity;
import com.google.android.youtube.player.YouTubePlayer;

public final class PlaybackProgressUpdater implements Runnable {
    public final CoreYoutubePlayer2Activity activity;

    @Override
    public void run() {
        YouTubePlayer p = activity.youTubePlayer;
        if (p != null) {
            int msec = p.getCurrentTimeMillis();
            // Integer division drops the milliseconds, so 65 432 ms becomes 65 s.
            int sec = (msec / 1000);
            // The label reads activity.hours, minutes and seconds after this call, so it shows
            // whatever updateTime has set in them.
            activity.updateTime(sec);
            TextView n = activity.timeText;
            String str;
            // Hours are only shown when they are not zero.
            if (!activity.hours.equals("0")) {
                Object[] objArr = new Object[3];
                objArr[0] = activity.hours;
                objArr[1] = activity.minutes;
                objArr[2] = activity.seconds;
                str = String.format("%s:%s:%s", objArr);
            } else {
                Object[] objArr = new Object[2];
                objArr[0] = activity.minutes;
                objArr[1] = activity.seconds;
                str = String.format("%s:%s", objArr);
            }
            n.setText(str);
            // The seek bar is driven in seconds, so its maximum must be in seconds too.
            activity.seekBar.setProgress(sec);
            // Reposts only inside the null check, so the loop ends on the first run after
            // youTubePlayer becomes null.
            activity.handler.postDelayed(this, 1L * 1000);
        }
    }

    public PlaybackProgressUpdater(CoreYoutubePlayer2Activity activity) {
        this.activity = activity;
    }
}
