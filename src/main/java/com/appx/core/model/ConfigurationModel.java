package com.appx.core.model;

public class ConfigurationModel {
    private String enableReferEarn;

    public String getEnableReferEarn() {
        return enableReferEarn;
    }
}
