/*
 * Read-only section record with id, section and part titles, and isOptional as a string flag whose
 * values the class does not interpret.
 */
package com.appx.core.model;

public class TestSectionServerModel {
    private String id;
    private String isOptional;
    private String sectionTitle;
    private String partTitle;

    public String getId() {
        return id;
    }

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
