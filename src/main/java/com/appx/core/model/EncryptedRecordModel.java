/*
 * Holds a single quality string, which getQuality returns unchanged.
 */
package com.appx.core.model;

public class EncryptedRecordModel {
    private String quality;

    public String getQuality() {
        return quality;
    }
}
