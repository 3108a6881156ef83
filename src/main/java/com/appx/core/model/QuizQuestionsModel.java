/*
 * Describes one quiz question with exactly four option strings, its answer, score and solution
 * links. It is Serializable, so the object can be written out and restored with Java
 * serialization.
 */
package com.appx.core.model;

import java.io.Serializable;

public class QuizQuestionsModel implements Serializable {
    private String answer;
    private String correctScore;
    private String id;
    private String option1;
    private String option2;
    private String option3;
    private String option4;
    private String question;
    /**
     * The only mutable field. setSelectedOption records the user's choice on the question object
     * itself, so the same instance carries both the question and the response.
     */
    private String selectedOption;
    private String solutionText;
    private String solutionVideo;

    public String getAnswer() {
        return answer;
    }

    public String getCorrectScore() {
        return correctScore;
    }

    public String getId() {
        return id;
    }

    public String getOption1() {
        return option1;
    }

    public String getOption2() {
        return option2;
    }

    public String getOption3() {
        return option3;
    }

    public String getOption4() {
        return option4;
    }

    public String getQuestion() {
        return question;
    }

    public String getSelectedOption() {
        return selectedOption;
    }

    public void setSelectedOption(String selectedOption) {
        this.selectedOption = selectedOption;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }
}
