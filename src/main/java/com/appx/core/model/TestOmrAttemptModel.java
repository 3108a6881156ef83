package com.appx.core.model;

public class TestOmrAttemptModel {
    private String optionSelected;
    private String questionNo;
    private TestOmrAttemptState state;

    public TestOmrAttemptModel() {
    }

    public TestOmrAttemptModel(String questionNo, String optionSelected, TestOmrAttemptState state) {
        this.questionNo = questionNo;
        this.optionSelected = optionSelected;
        this.state = state;
    }

    public String getOptionSelected() {
        return optionSelected;
    }

    public String getQuestionNo() {
        return questionNo;
    }

    public TestOmrAttemptState getState() {
        return state;
    }
}
