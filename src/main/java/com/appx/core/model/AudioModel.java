/*
 * An audio item's id, title, date-and-time text and download link, all read-only.
 */
package com.appx.core.model;

public class AudioModel {
    private String id;
    private String title;
    private String dateAndTime;
    private String decryptedDownloadLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getDateAndTime() {
        return dateAndTime;
    }

    public String getDecryptedDownloadLink() {
        return decryptedDownloadLink;
    }
}
