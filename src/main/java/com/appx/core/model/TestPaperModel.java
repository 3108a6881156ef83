package com.appx.core.model;

import java.util.ArrayList;

public class TestPaperModel {
    private TestTitleModel testTitleModel;
    private ArrayList questions;
    private boolean completed;

    public TestPaperModel(TestTitleModel testTitleModel, ArrayList questions) {
        this.testTitleModel = testTitleModel;
        this.questions = questions;
    }

    public TestPaperModel() {
    }

    public TestTitleModel getTestTitleModel() {
        return testTitleModel;
    }

    public ArrayList getQuestions() {
        return questions;
    }

    public boolean isCompleted() {
        return completed;
    }
}
