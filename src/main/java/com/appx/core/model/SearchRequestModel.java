/*
 * Bundles search filters plus an int start, all fixed in the constructor. The class has no
 * getters, so only reflection-based code reads the values. The no-argument constructor leaves the
 * strings null and start 0.
 */
package com.appx.core.model;

public class SearchRequestModel {
    private String search;
    private String screen;
    private String examId;
    private String categoryId;
    private String subCategoryId;
    private int start;
    private String teacherId;

    public SearchRequestModel(String search, String screen, String examId, String categoryId, String subCategoryId, int start, String teacherId) {
        this.search = search;
        this.screen = screen;
        this.examId = examId;
        this.categoryId = categoryId;
        this.subCategoryId = subCategoryId;
        this.start = start;
        this.teacherId = teacherId;
    }

    public SearchRequestModel() {
    }
}
