package com.appx.core.model;

public class TestSectionServerModel {
    private String isOptional;
    private String sectionTitle;
    private String partTitle;

    public String getIsOptional() {
        return isOptional;
    }

    public String getSectionTitle() {
        return sectionTitle;
    }

    public String getPartTitle() {
        return partTitle;
    }
}
