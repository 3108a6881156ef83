/*
 * Maps a question number to its solution text, both strings, read-only.
 */
package com.appx.core.model;

public class TestOmrSolutionModel {
    private String question_no;
    private String solution;

    public String getQuestion_no() {
        return question_no;
    }

    public String getSolution() {
        return solution;
    }
}
