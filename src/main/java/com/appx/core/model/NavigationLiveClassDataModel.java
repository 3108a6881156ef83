/*
 * A live class entry for navigation: title, date-and-time text, link, live status and video id,
 * each read-only and null when not filled.
 */
package com.appx.core.model;

public class NavigationLiveClassDataModel {
    /**
     * Kept as one raw string; this class does not parse it into a date or time.
     */
    private String dateAndTime;
    private String link;
    private String liveStatus;
    private String title;
    private String videoId;

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getLink() {
        return link;
    }

    public String getLiveStatus() {
        return liveStatus;
    }

    public String getTitle() {
        return title;
    }

    public String getVideoId() {
        return videoId;
    }
}
