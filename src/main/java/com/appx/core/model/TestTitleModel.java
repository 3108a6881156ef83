/*
 * Read-only header of one test: schedule, marks, password, links and display options as strings,
 * plus attempted and completed as booleans. TestPaperModel pairs an instance with the test's
 * question list.
 */
package com.appx.core.model;

public class TestTitleModel {
    /**
     * dateTime and endDateTime stay unparsed text; any check against the current time is done by
     * callers.
     */
    private String dateTime;
    private String attemptMandatory;
    private String endDateTime;
    private String freeFlag;
    private String id;
    private String marks;
    private String password;
    private String saveFlag;
    private String showResult;
    /**
     * showResult, showSectionSelector, attemptMandatory and freeFlag are flags kept as strings, so
     * their truth depends on the text callers compare against.
     */
    private String showSectionSelector;
    private String telegramLink;
    private String testQuestionUrl;
    private String testSeriesId;
    private String testSolutionsPdf;
    private String testSolutionsVideo;
    private String time;
    private String title;
    /**
     * uiType is the string that TestUiTypes values are matched against; it is not an enum here, so
     * a layout name outside that enum passes through unchanged.
     */
    private String uiType;
    /**
     * attempted and completed are primitive booleans and default to false when no value is
     * assigned.
     */
    private boolean attempted;
    private boolean completed;

    public String getDateTime() {
        return dateTime;
    }

    public String getEndDateTime() {
        return endDateTime;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getId() {
        return id;
    }

    public String getMarks() {
        return marks;
    }

    public String getPassword() {
        return password;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowSectionSelector() {
        return showSectionSelector;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public String getTestQuestionUrl() {
        return testQuestionUrl;
    }

    public String getTestSeriesId() {
        return testSeriesId;
    }

    public String getTestSolutionsPdf() {
        return testSolutionsPdf;
    }

    public String getTestSolutionsVideo() {
        return testSolutionsVideo;
    }

    public String getTime() {
        return time;
    }

    public String getTitle() {
        return title;
    }

    public String getUiType() {
        return uiType;
    }

    public boolean isAttempted() {
        return attempted;
    }

    public boolean isCompleted() {
        return completed;
    }

    public String getAttemptMandatory() {
        return attemptMandatory;
    }
}
