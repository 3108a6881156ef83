package com.appx.core.model;

/** A share's details: an item of the server's shares, read by its name. */
public class ShareDetailsModel {
    private String securityName;
    private String ltp;
    private String change;
    private String pChange;

    public String getSecurityName() {
        return securityName;
    }

    public String getLTP() {
        return ltp;
    }

    public String getChange() {
        return change;
    }

    public String getPChange() {
        return pChange;
    }
}
