/*
 * Holds one share's security name; showAllShares receives a list of these.
 */
package com.appx.core.model;

public class AllShareModel {
    private String securityName;

    public String getSecurityName() {
        return securityName;
    }
}
