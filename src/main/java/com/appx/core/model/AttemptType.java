package com.appx.core.model;

/** How a quiz or test question was answered. */
public enum AttemptType {
    correct,
    wrong,
    unattempted,
    combined;

    /** A quiz question's type by the option chosen ("0" none) against its answer. */
    public static AttemptType of(QuizQuestionsModel question) {
        String chosen = question.getSelectedOption();
        return chosen == null || "0".equals(chosen) ? unattempted : chosen.equals(question.getAnswer()) ? correct : wrong;
    }
}
