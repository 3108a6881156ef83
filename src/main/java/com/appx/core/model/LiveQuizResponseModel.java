package com.appx.core.model;

import java.util.List;

/** A live class's quiz: the questions asked during the class. */
public class LiveQuizResponseModel {
    private String id;
    private String title;
    private List<QuizQuestionsModel> questions;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public List<QuizQuestionsModel> getQuestions() {
        return questions;
    }
}
