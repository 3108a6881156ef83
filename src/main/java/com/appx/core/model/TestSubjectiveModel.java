/*
 * Read-only description of a subjective test: its timing, marks, question and solution PDFs, and
 * free and save flags, all kept as strings.
 */
package com.appx.core.model;

public class TestSubjectiveModel {
    private String id;
    /**
     * dateTime, endDateTime and upcomingDateTime are unparsed strings; any comparison of them is
     * left to callers.
     */
    private String dateTime;
    private String endDateTime;
    private String freeFlag;
    private String marks;
    private String pdfUrl;
    private String questions;
    private String saveFlag;
    /**
     * There are two solution PDF fields, and each may be null on its own, so callers check both.
     */
    private String solutionsPdf;
    private String solutionsPdf2;
    /**
     * time and questions are text, not numbers, so they need parsing before arithmetic.
     */
    private String time;
    private String title;
    private String upcomingDateTime;

    public String getId() {
        return id;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getMarks() {
        return marks;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getSolutionsPdf() {
        return solutionsPdf;
    }

    public String getSolutionsPdf2() {
        return solutionsPdf2;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUpcomingDateTime() {
        return upcomingDateTime;
    }
}
