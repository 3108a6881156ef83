package com.appx.core.model;

/** A short video of the shorts pager: its title and the link that its page plays. */
public class ShortsDataModel {
    private String id;
    private String title;
    private String fileLink;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getFileLink() {
        return fileLink;
    }
}
