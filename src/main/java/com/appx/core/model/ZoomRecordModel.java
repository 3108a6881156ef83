/*
 * Read-only record of one recorded session: date-time, thumbnail, title and link, all kept as
 * plain strings with no parsing here.
 */
package com.appx.core.model;

public class ZoomRecordModel {
    private String datetime;
    private String thumbnail;
    private String title;
    private String zoomlink;

    public String getDatetime() {
        return datetime;
    }

    public String getThumbnail() {
        return thumbnail;
    }

    public String getTitle() {
        return title;
    }

    public String getZoomlink() {
        return zoomlink;
    }
}
