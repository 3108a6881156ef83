/*
 * Summarises one section of a test result. The counts of correct, incorrect and unattempted
 * answers are ints, the time totals are longs, and the score and cut-off are strings.
 */
package com.appx.core.model;

public class SectionOverviewEntity {
    public int correct;
    private long correctAnswerTimeConsumed;
    private String cutOffScore;
    private int incorrect;
    private String score;
    private String sectionName;
    /**
     * Four time fields split the time by answer outcome. Nothing here checks that the three parts
     * add up to totalTimeConsumed, and this class fixes no unit for them.
     */
    private long totalTimeConsumed;
    private long unAttemptedAnswerTimeConsumed;
    private int unattempted;
    private long wrongAnswerTimeConsumed;

    public int getCorrect() {
        return correct;
    }

    public long getCorrectAnswerTimeConsumed() {
        return correctAnswerTimeConsumed;
    }

    public String getCutOffScore() {
        return cutOffScore;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public String getScore() {
        return score;
    }

    public String getSectionName() {
        return sectionName;
    }

    public long getTotalTimeConsumed() {
        return totalTimeConsumed;
    }

    public long getUnAttemptedAnswerTimeConsumed() {
        return unAttemptedAnswerTimeConsumed;
    }

    public int getUnattempted() {
        return unattempted;
    }

    public long getWrongAnswerTimeConsumed() {
        return wrongAnswerTimeConsumed;
    }
}
