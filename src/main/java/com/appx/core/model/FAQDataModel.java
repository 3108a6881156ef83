/*
 * Read-only question and answer pair, both held as plain strings.
 */
package com.appx.core.model;

public class FAQDataModel {
    private String question;
    private String answer;

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
