/*
 * A sign-in reply made of an int status, a message and untyped data.
 */
package com.appx.core.model;

public class OTPSignInResponse {
    private int status;
    private String message;
    /**
     * Typed Object, so callers must cast or convert it to the shape they expect.
     */
    private Object data;

    public OTPSignInResponse(int status, String message, Object data) {
        this.status = status;
        this.message = message;
        this.data = data;
    }

    /**
     * The empty constructor leaves status at 0 and message and data null.
     */
    public OTPSignInResponse() {
    }

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public Object getData() {
        return data;
    }
}
