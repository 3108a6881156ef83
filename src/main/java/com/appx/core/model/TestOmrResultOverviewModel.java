/*
 * Read-only OMR result summary: correct, incorrect and unattempted counts as ints, and accuracy,
 * score and maxScore as doubles. Nothing here computes accuracy or score from the counts; all
 * values are read as stored.
 */
package com.appx.core.model;

public class TestOmrResultOverviewModel {
    private double accuracy;
    private int correct;
    private int incorrect;
    private double maxScore;
    private double score;
    private int unattempted;

    public double getAccuracy() {
        return accuracy;
    }

    public int getCorrect() {
        return correct;
    }

    public int getIncorrect() {
        return incorrect;
    }

    public double getMaxScore() {
        return maxScore;
    }

    public double getScore() {
        return score;
    }

    public int getUnattempted() {
        return unattempted;
    }
}
