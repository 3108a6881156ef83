package com.appx.core.model;

public class TestNavModel {
    private int state;

    public int getState() {
        return state;
    }
}
