/*
 * Read-only description of a PDF-based test: counts, marks, flags and links, all strings with
 * getters only. TestOmrModel reads getId, getQuestions and getTime from it to build an answer
 * sheet, taking questions as the row count and time as minutes.
 */
package com.appx.core.model;

public class TestPdfModel {
    private String id;
    private String time;
    private String allQuestionCompulsory;
    private String freeFlag;
    /**
     * negativeMark and positiveMark are text; any marking arithmetic must parse them and handle
     * null.
     */
    private String negativeMark;
    private String optionCount;
    private String pdfUrl;
    private String positiveMark;
    private String questions;
    /**
     * saveFlag, showResult, showTotalStudents and show_rank are flags held as strings; the class
     * gives their values no meaning of its own.
     */
    private String saveFlag;
    private String showResult;
    private String showTotalStudents;
    private String show_rank;
    private String solutionPdf;
    private String title;
    private String type;

    public String getAllQuestionCompulsory() {
        return allQuestionCompulsory;
    }

    public String getFreeFlag() {
        return freeFlag;
    }

    public String getNegativeMark() {
        return negativeMark;
    }

    public String getOptionCount() {
        return optionCount;
    }

    public String getPdfUrl() {
        return pdfUrl;
    }

    public String getPositiveMark() {
        return positiveMark;
    }

    public String getQuestions() {
        return questions;
    }

    public String getSaveFlag() {
        return saveFlag;
    }

    public String getShowResult() {
        return showResult;
    }

    public String getShowTotalStudents() {
        return showTotalStudents;
    }

    public String getShow_rank() {
        return show_rank;
    }

    public String getSolutionPdf() {
        return solutionPdf;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    public String getId() {
        return id;
    }

    public String getTime() {
        return time;
    }
}
