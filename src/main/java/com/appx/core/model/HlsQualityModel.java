/*
 * Pairs an HLS stream URL with its resolution number res, which reads 0 when unset.
 */
package com.appx.core.model;

public class HlsQualityModel {
    private int res;
    private String url;

    public int getRes() {
        return res;
    }

    public String getUrl() {
        return url;
    }
}
