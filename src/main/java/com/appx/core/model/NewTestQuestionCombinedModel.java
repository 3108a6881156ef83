/*
 * Ties a TestQuestionModel to the name of its section and an AttemptType, fixed at construction
 * and read back through getters.
 */
package com.appx.core.model;

public class NewTestQuestionCombinedModel {
    private TestQuestionModel questionModel;
    private String section;
    private AttemptType type;

    /**
     * No null checks; each argument is stored as given.
     */
    public NewTestQuestionCombinedModel(TestQuestionModel questionModel, String section, AttemptType type) {
        this.questionModel = questionModel;
        this.section = section;
        this.type = type;
    }

    public TestQuestionModel getQuestionModel() {
        return questionModel;
    }

    public String getSection() {
        return section;
    }

    public AttemptType getType() {
        return type;
    }
}
