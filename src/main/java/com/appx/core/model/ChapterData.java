/*
 * One chapter of a video: its title and its start and end times, kept as text that a caller must
 * parse before doing arithmetic.
 */
package com.appx.core.model;

public class ChapterData {
    private String title;
    private String from_time;
    private String to_time;

    public String getTitle() {
        return title;
    }

    public String getFrom_time() {
        return from_time;
    }

    public String getTo_time() {
        return to_time;
    }
}
