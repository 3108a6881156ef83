/*
 * Holds an int active value; isActive returns the int itself, not a boolean.
 */
package com.appx.core.model;

public class TilesModel {
    private int active;

    public int isActive() {
        return active;
    }
}
