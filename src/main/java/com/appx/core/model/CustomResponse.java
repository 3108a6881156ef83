/*
 * Holds one message string, readable through its getter; the class offers no setter.
 */
package com.appx.core.model;

public class CustomResponse {
    private String message;

    public String getMessage() {
        return message;
    }
}
