package com.appx.core.model;

import java.util.Locale;

/** Helpers for the chapters (transcript sections) of a video. */
public final class ChapterDataResponseModelKt {

    private ChapterDataResponseModelKt() {
    }

    /**
     * Formats a chapter's start, in seconds, as a time stamp: h:mm:ss when the video (whose end,
     * in seconds, is totalSeconds) runs an hour or more, else mm:ss.
     */
    public static String convertSecondToTimeStamp(ChapterData chapter, long seconds, String totalSeconds) {
        long hours = seconds / 3600;
        long minutes = (seconds % 3600) / 60;
        long secs = seconds % 60;
        long total;
        try {
            total = Long.parseLong(totalSeconds.trim());
        } catch (NumberFormatException e) {
            total = seconds;
        }
        if (total >= 3600 || hours > 0) {
            return String.format(Locale.US, "%d:%02d:%02d", hours, minutes, secs);
        }
        return String.format(Locale.US, "%02d:%02d", minutes, secs);
    }
}
