package com.appx.core.model;

public class QuizQuestionResponseModel {
    private String option;
    private String qid;

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
