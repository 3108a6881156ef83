/*
 * Tile with text colour, title and type, compared by value over all three fields.
 */
package com.appx.core.model;

import java.util.Objects;

public class Tile {
    private String textColor;
    private String title;
    private String type;

    public String getTextColor() {
        return textColor;
    }

    public String getTitle() {
        return title;
    }

    public String getType() {
        return type;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Tile)) {
            return false;
        }
        Tile that = (Tile) o;
        // equals and hashCode use the same three fields, so equal tiles hash alike, and two tiles
        // differing only in textColor are unequal.
        return Objects.equals(textColor, that.textColor) && Objects.equals(title, that.title) && Objects.equals(type, that.type);
    }

    @Override
    public int hashCode() {
        return Objects.hash(textColor, title, type);
    }
}
