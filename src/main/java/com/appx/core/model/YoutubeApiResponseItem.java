/*
 * Holds one key string, read through the upper-case getter getAPIKEY.
 */
package com.appx.core.model;

public class YoutubeApiResponseItem {
    private String apikey;

    public String getAPIKEY() {
        return apikey;
    }
}
