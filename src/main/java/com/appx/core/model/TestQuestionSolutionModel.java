/*
 * Read-only solution for one question, keyed by id: a heading, text, a video link and two image
 * links, any of which reads null when never filled.
 */
package com.appx.core.model;

public class TestQuestionSolutionModel {
    private String id;
    private String solutionHeading;
    private String solutionText;
    private String solutionVideo;
    private String solution_image_1;
    private String solution_image_2;

    public String getId() {
        return id;
    }

    public String getSolutionHeading() {
        return solutionHeading;
    }

    public String getSolutionText() {
        return solutionText;
    }

    public String getSolutionVideo() {
        return solutionVideo;
    }

    public String getSolution_image_1() {
        return solution_image_1;
    }

    public String getSolution_image_2() {
        return solution_image_2;
    }
}
