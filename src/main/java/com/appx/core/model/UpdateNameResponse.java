/*
 * Reply holding a message and an untyped data payload that callers must cast.
 */
package com.appx.core.model;

public class UpdateNameResponse {
    private Object data;
    private String message;

    public Object getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }
}
