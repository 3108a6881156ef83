/*
 * One college entry holding a single string, read through getCollege1.
 */
package com.appx.core.model.signup;

public class College {
    private String college1;

    public String getCollege1() {
        return college1;
    }
}
