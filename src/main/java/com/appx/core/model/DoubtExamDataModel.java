/*
 * Read-only exam entry pairing an id with the exam's name.
 */
package com.appx.core.model;

public class DoubtExamDataModel {
    private String id;
    private String examName;

    public String getId() {
        return id;
    }

    public String getExamName() {
        return examName;
    }
}
