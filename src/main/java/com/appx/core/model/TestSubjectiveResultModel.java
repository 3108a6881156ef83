/*
 * Holds only the link to a subjective test's result PDF.
 */
package com.appx.core.model;

public class TestSubjectiveResultModel {
    private String resultPdfLink;

    public String getResultPdfLink() {
        return resultPdfLink;
    }
}
