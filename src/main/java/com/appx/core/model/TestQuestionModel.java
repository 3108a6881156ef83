/*
 * One question of a test with its text, heading, directive, up to three image links, answer, font
 * and options list. Extending TestNavModel adds the navigator state through getState and setState,
 * the only setter this type has.
 */
package com.appx.core.model;

import java.util.List;

public class TestQuestionModel extends TestNavModel {
    private String answer;
    private String directive;
    private String imageLink1;
    private String imageLink2;
    private String imageLink3;
    private String question;
    private String questionFont;
    private String questionHeading;
    private String questionId;
    private String sectionId;
    /**
     * questionNumber is an int, unlike the string ids, so it needs no parsing.
     */
    private int questionNumber;
    private String questionText;
    /**
     * The options list is returned as stored, so changing an option's selected flag through it
     * changes this question's own options.
     */
    private List<TestOptionModel> testOptionModelArrayList;

    public String getAnswer() {
        return answer;
    }

    public String getDirective() {
        return directive;
    }

    public String getImageLink1() {
        return imageLink1;
    }

    public String getImageLink2() {
        return imageLink2;
    }

    public String getImageLink3() {
        return imageLink3;
    }

    public String getQuestion() {
        return question;
    }

    public String getQuestionFont() {
        return questionFont;
    }

    public String getQuestionHeading() {
        return questionHeading;
    }

    public String getQuestionId() {
        return questionId;
    }

    public int getQuestionNumber() {
        return questionNumber;
    }

    public String getQuestionText() {
        return questionText;
    }

    public List<TestOptionModel> getTestOptionModelArrayList() {
        return testOptionModelArrayList;
    }

    public String getSectionId() {
        return sectionId;
    }
}
