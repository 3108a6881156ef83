/*
 * Describes one quiz title entry as read-only strings, including attempt status, marks and a
 * solutions video link. It is Serializable and declares no serialVersionUID, so the runtime
 * derives one from the field layout.
 */
package com.appx.core.model;

import java.io.Serializable;

public class QuizTitleModel implements Serializable {
    private String checkattempt;
    private String exam;
    private String id;
    private String image;
    private String marks;
    private String quizSolutionsVideo;
    private String title;
    /**
     * Held apart from id as a separate string, and nothing here links the two.
     */
    private String quizTitleId;

    public String getCheckattempt() {
        return checkattempt;
    }

    public String getExam() {
        return exam;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getMarks() {
        return marks;
    }

    public String getQuizSolutionsVideo() {
        return quizSolutionsVideo;
    }

    public String getTitle() {
        return title;
    }

    public String getQuizTitleId() {
        return quizTitleId;
    }
}
