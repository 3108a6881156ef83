/*
 * Pairs a question's solution with its AttemptType for an OMR result; fields have getters only.
 */
package com.appx.core.model;

public class TestOmrResultAttemptModel {
    private TestOmrSolutionModel solution;
    private AttemptType type;

    public TestOmrSolutionModel getSolution() {
        return solution;
    }

    public AttemptType getType() {
        return type;
    }
}
