/*
 * Same shape as TopGainerX, with title, change, pChange and ltp as strings and getters only, but
 * it is a separate type.
 */
package com.appx.core.model;

public class TopLooser {
    private String change;
    private String ltp;
    private String pChange;
    private String title;

    public String getChange() {
        return change;
    }

    public String getLTP() {
        return ltp;
    }

    public String getPChange() {
        return pChange;
    }

    public String getTitle() {
        return title;
    }
}
