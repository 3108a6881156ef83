/*
 * An index entry with a string id and title and an int icon, which defaults to 0 when unset.
 */
package com.appx.core.model;

public class IndexesModel {
    private String id;
    private String title;
    private int icon;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public int getIcon() {
        return icon;
    }
}
