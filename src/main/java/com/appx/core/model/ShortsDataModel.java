package com.appx.core.model;

/** A short video of the shorts pager: the link that its page plays. */
public class ShortsDataModel {
    private String id;
    private String fileLink;

    public String getId() {
        return id;
    }

    public String getFileLink() {
        return fileLink;
    }
}
