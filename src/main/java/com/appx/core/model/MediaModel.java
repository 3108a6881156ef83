/*
 * Pairs a media name with an int size; the constructor takes the name first, then the size.
 */
package com.appx.core.model;

public class MediaModel {
    private int size;
    private String name;

    public MediaModel(String name, int size) {
        this.name = name;
        this.size = size;
    }

    public MediaModel() {
    }

    public String getName() {
        return name;
    }
}
