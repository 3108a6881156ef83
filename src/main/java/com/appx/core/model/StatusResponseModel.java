/*
 * Holds a single message string from a status reply, read-only.
 */
package com.appx.core.model;

public class StatusResponseModel {
    private String message;

    public String getMessage() {
        return message;
    }
}
