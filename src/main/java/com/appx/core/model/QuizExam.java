/*
 * Pairs an exam name with an integer category. The two-argument constructor takes exam first, then
 * category. The no-argument constructor leaves exam null and category 0.
 */
package com.appx.core.model;

public class QuizExam {
    private int category;
    private String exam;

    public QuizExam(String exam, int category) {
        this.exam = exam;
        this.category = category;
    }

    public QuizExam() {
    }

    public int getCategory() {
        return category;
    }

    public String getExam() {
        return exam;
    }
}
