/*
 * Holds one url string, read-only and null unless set by reflection.
 */
package com.appx.core.model;

public class Progressive {
    private String url;

    public String getUrl() {
        return url;
    }
}
