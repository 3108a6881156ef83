/*
 * Records one answer as a question id and the chosen option, both fixed at construction. The
 * constructor takes qid before option, the reverse of the field order.
 */
package com.appx.core.model;

public class QuizQuestionResponseModel {
    private String option;
    private String qid;

    public QuizQuestionResponseModel(String qid, String option) {
        this.qid = qid;
        this.option = option;
    }

    public String getOption() {
        return option;
    }

    public String getQid() {
        return qid;
    }
}
