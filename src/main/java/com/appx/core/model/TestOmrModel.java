/*
 * Answer sheet for a PDF test. The TestPdfModel constructor copies id, question count and time,
 * builds one row per question and derives the seconds left; afterwards only timeRemaining has a
 * setter, while rows change in place through the returned list.
 */
package com.appx.core.model;

import java.util.ArrayList;
import java.util.List;

public class TestOmrModel {
    private String id;
    private String questions;
    private List<TestOmrAttemptModel> testAttempt;
    private String time;
    private String timeRemaining;

    public TestOmrModel() {
    }

    /**
     * A fresh answer sheet for a PDF test: one unattempted row per question, numbered from 1, and
     * the whole time (given in minutes) left, in seconds.
     */
    public TestOmrModel(TestPdfModel testPdfModel) {
        this.id = testPdfModel.getId();
        this.questions = testPdfModel.getQuestions();
        this.time = testPdfModel.getTime();
        this.testAttempt = new ArrayList<>();
        // A null or non-numeric count parses to 0 and leaves the list empty; "5" gives rows
        // numbered "1" to "5".
        int count = toInt(this.questions);
        for (int i = 1; i <= count; i++) {
            this.testAttempt.add(new TestOmrAttemptModel(String.valueOf(i), "", TestOmrAttemptState.UNATTEMPTED));
        }
        int minutes = toInt(this.time);
        // Minutes are widened to long before multiplying so large values cannot overflow int; "90"
        // gives "5400", while 0, negative or unparsable time leaves timeRemaining null.
        this.timeRemaining = minutes > 0 ? String.valueOf(minutes * 60L) : null;
    }

    private static int toInt(String value) {
        try {
            // The null check runs before trim, and trimming lets " 12 " parse as 12.
            return value == null ? 0 : Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getId() {
        return id;
    }

    public String getQuestions() {
        return questions;
    }

    public List<TestOmrAttemptModel> getTestAttempt() {
        return testAttempt;
    }

    public String getTime() {
        return time;
    }

    public String getTimeRemaining() {
        return timeRemaining;
    }

    public void setTimeRemaining(String timeRemaining) {
        this.timeRemaining = timeRemaining;
    }
}
