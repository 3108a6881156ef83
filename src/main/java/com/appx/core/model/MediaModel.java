package com.appx.core.model;

public class MediaModel {
    private int index;
    private String name;

    public MediaModel(String name, int index) {
        this.name = name;
        this.index = index;
    }

    public MediaModel() {
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }
}
