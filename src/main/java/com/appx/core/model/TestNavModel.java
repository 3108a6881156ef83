package com.appx.core.model;

/** A question's cell in the test's navigator: its state, 1 unanswered, 2 answered, 3 starred for review. */
public class TestNavModel {
    private int state;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }
}
