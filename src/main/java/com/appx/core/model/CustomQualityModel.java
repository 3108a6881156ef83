/*
 * Holds one URL string, readable through its getter; the class offers no setter.
 */
package com.appx.core.model;

public class CustomQualityModel {
    private String url;

    public String getUrl() {
        return url;
    }
}
