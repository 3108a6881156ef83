package app.format;

import android.content.Context;

import java.util.Locale;

/**
 * Texts of a running download's row: the time left and the transfer speed.
 */
public final class FormatUtils {
    private FormatUtils() {
    }

    /** Milliseconds left as "1h 2m 3s left", "2m 3s left" or "3s left". */
    public static String formatRemainingTime(Context context, long millis) {
        long seconds = Math.max(0, millis / 1000);
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        if (hours > 0) {
            return String.format(Locale.ENGLISH, "%dh %dm %ds left", hours, minutes, secs);
        }
        if (minutes > 0) {
            return String.format(Locale.ENGLISH, "%dm %ds left", minutes, secs);
        }
        return String.format(Locale.ENGLISH, "%ds left", secs);
    }

    /** Bytes per second as "512 B/s", "1.5 KB/s" or "2.3 MB/s". */
    public static String formatSpeed(Context context, long bytesPerSecond) {
        if (bytesPerSecond < 1024) {
            return String.format(Locale.ENGLISH, "%d B/s", Math.max(0, bytesPerSecond));
        }
        if (bytesPerSecond < 1024 * 1024) {
            return String.format(Locale.ENGLISH, "%.1f KB/s", bytesPerSecond / 1024.0);
        }
        return String.format(Locale.ENGLISH, "%.1f MB/s", bytesPerSecond / (1024.0 * 1024.0));
    }
}
