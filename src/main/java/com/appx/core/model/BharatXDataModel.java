/*
 * Holds a single redirect URL and nothing else.
 */
package com.appx.core.model;

public class BharatXDataModel {
    private String redirectUrl;

    public String getRedirectUrl() {
        return redirectUrl;
    }
}
