/*
 * One poll option's text, with a list of Long values named correctAnswer, both read-only.
 */
package com.appx.core.model;

import java.util.List;

public class LivePollOptionModel {
    private List<Long> correctAnswer;
    private String option;

    public List<Long> getCorrectAnswer() {
        return correctAnswer;
    }

    public String getOption() {
        return option;
    }
}
