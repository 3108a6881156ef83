/*
 * Read-only eligibility entry: an id, title, int type, URL and a state string.
 */
package com.appx.core.model;

public class EligibilityListModel {
    private String id;
    private String title;
    /**
     * type is a bare int code, and this class defines no names for its values.
     */
    private int type;
    private String url;
    /** The state whose users may prepare for it. */
    private String state;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getState() {
        return state;
    }
}
