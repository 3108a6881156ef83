/*
 * Describes one grid tile: an int item id, a name, an image, and a background colour and padding,
 * both held as int.
 */
package com.appx.core.model;

public class GridModel {
    private int itemID;
    private String name;
    private String image;
    /**
     * Both int fields default to 0 when never assigned, so a tile can have colour 0 and no
     * padding.
     */
    private int backgroundColor;
    private int padding;

    public int getItemID() {
        return itemID;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getPadding() {
        return padding;
    }
}
