/*
 * One question's row on an OMR answer sheet: its number, the chosen option and whether it counts
 * as attempted. setOptionSelected keeps the state in step with the option it stores.
 */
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

    /** Marks the option (a letter) as the answer, or clears the answer with an empty one. */
    public void setOptionSelected(String optionSelected) {
        this.optionSelected = optionSelected;
        // Null and empty both mean no answer: setOptionSelected("") gives UNATTEMPTED and
        // setOptionSelected("B") gives ATTEMPTED, so after this call state matches the option.
        this.state = optionSelected == null || optionSelected.isEmpty() ? TestOmrAttemptState.UNATTEMPTED : TestOmrAttemptState.ATTEMPTED;
    }
}
