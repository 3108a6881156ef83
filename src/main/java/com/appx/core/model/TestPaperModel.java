/*
 * Bundles a test's title record with its question list; completed stays false unless set from
 * outside the class.
 */
package com.appx.core.model;

import java.util.List;

public class TestPaperModel {
    private TestTitleModel testTitleModel;
    private List<TestQuestionModel> questions;
    private boolean completed;

    public TestPaperModel(TestTitleModel testTitleModel, List<TestQuestionModel> questions) {
        this.testTitleModel = testTitleModel;
        // The list is stored by reference, so later changes to the caller's list show here.
        this.questions = questions;
    }

    public TestPaperModel() {
    }

    public TestTitleModel getTestTitleModel() {
        return testTitleModel;
    }

    public boolean isCompleted() {
        return completed;
    }
}
